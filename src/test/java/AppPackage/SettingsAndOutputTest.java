/*
 * Each test starts a fresh main window through WindowTestBase. The tests cover the iteration
 * settings window, the interpolation-point limits set by the layer count, and editing and deleting
 * rows of the loaded database. They also run a back-calculation and check the output views and
 * charts.
 */
package AppPackage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.nio.file.Files;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class SettingsAndOutputTest extends WindowTestBase {

    /**
     * Counts showing JFrames on the event thread; a one-slot array carries the count out, because
     * the lambda cannot assign a local variable.
     */
    int frames() throws Exception {
        int[] n = {0};
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JFrame && w.isShowing()) {
                    n[0]++;
                }
            }
        });
        return n[0];
    }

    @Test
    public void iterationSettingsAreSavedAndOutOfRangePointsRejected() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        threeLayers();
        // With three layers the window offers at most 10 interpolation points, so entering 11 must
        // be refused.
        bot.click(GuiBot.button(gui.Rtcl_Optns, "Configurar iteraciones"));
        assertTrue(gui.ITERATOR_FRAME.isShowing());
        assertEquals("10", gui.L_S01_Intr_max.getText());
        bot.run(() -> {
            gui.INTER_PTS_S1.setText("11");
            gui.Range_Box.setSelectedItem("30%");
            gui.Itrtns_Slider.setValue(50);
        });
        bot.click(GuiBot.button(gui.ITERATOR_FRAME.getContentPane(), "Guardar"));
        assertTrue(bot.messages.stream().anyMatch(m -> m.contains("fuera del rango")));
        // The refused save must leave the settings marked unsaved and the window open for a
        // corrected value.
        assertFalse(PrincipalGUI.Globales_RTRO.Iter_Saved);
        bot.run(() -> gui.INTER_PTS_S1.setText("8"));
        bot.click(GuiBot.button(gui.ITERATOR_FRAME.getContentPane(), "Guardar"));
        // The second save stores 8 points, turns "30%" into the fraction 0.3, and stores slider
        // position 50 as an Iter_Max of 600.
        assertEquals(8, PrincipalGUI.Globales_RTRO.s1_IP);
        assertEquals(0.3, PrincipalGUI.Globales_RTRO.Range, 1e-12);
        assertEquals(600, PrincipalGUI.Globales_RTRO.Iter_Max);
        assertFalse(gui.ITERATOR_FRAME.isShowing());
    }

    @Test
    public void aFourLayerSectionAllowsFifteenInterpolationPoints() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        bot.run(() -> {
            gui.Layer_Sel.setSelectedItem("4");
            // LAY_ACT is called directly with the main window so that the four-layer limits are
            // applied without any Guardar.
            gui.STRCT.LAY_ACT(gui);
        });
        assertEquals(6, PrincipalGUI.Globales_RTRO.s1_IP_min);
        assertEquals(15, PrincipalGUI.Globales_RTRO.s1_IP_max);
    }

    @Test
    public void editAndDeleteDatabaseRows() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        bot.click(GuiBot.button(gui.DB, "Editar"));
        assertTrue(gui.DB_Table.isEnabled());
        // Rows 4 and 5 are both selected, so one Del_Rows press removes two rows, leaving 4 of the
        // sample's 6.
        bot.run(() -> gui.DB_Table.setRowSelectionInterval(4, 5));
        bot.click(gui.Del_Rows);
        assertEquals(4, gui.DB_Table.getRowCount());
        // Column 5 is the sixth field of the saved line, so the first row is written as
        // "...;40.01;360;".
        bot.run(() -> gui.DB_Table.setValueAt("360", 0, 5));
        bot.click(GuiBot.button(gui.DB, "Guardar cambios"));
        assertFalse(gui.DB_Table.isEnabled());
        String dat = Files.readString(projectFile("ruta1").toPath());
        assertTrue(dat.contains("Lineas;4;"));
        assertTrue(dat.contains("100;1;1;566.0;40.01;360;"));
    }

    @Test
    public void outputViewsAndCharts() throws Exception {
        readyToRun("Espesor equivalente (MET)");
        bot.click(gui.RUN_RTRO);
        assertTrue(gui.Station_Mods.isSelected());
        assertEquals(1, gui.Result_Graph.getComponentCount());
        int columns = gui.Results_UPPER.getColumnCount();
        // Switching the upper results table to deflection differences must change its column
        // count.
        bot.click(gui.Dif_Dflct);
        assertTrue(gui.Results_UPPER.getColumnCount() != columns);
        int before = frames();
        bot.click(GuiBot.button(gui.Output, "Ampliar gráfico"));
        assertTrue(gui.Output_Graphs.isShowing());
        bot.click(GuiBot.button(gui.Output, "Cuenca de deflexiones"));
        bot.click(GuiBot.button(gui.Output, "Módulo de superficie"));
        // Each of the three buttons opens one more showing frame.
        assertEquals(before + 3, frames());
        // A delta of 0 means the calculated basin must match the last iteration's deflections
        // exactly.
        assertArrayEquals(Iteracion.Iteracion_2.deflex, PrincipalGUI.Globales_RTRO.Deflex_Cal, 0);
        assertTrue(Double.isFinite(PrincipalGUI.Globales_RTRO.E_Sup_Cal[0]));
        bot.click(gui.Edit_BTN);
        assertTrue(gui.Save_BACK_STTG.isEnabled());
        click("Acerca de");
        assertTrue(gui.About_Frame.isShowing());
    }
}

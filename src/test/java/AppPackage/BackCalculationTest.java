/*
 * End-to-end back-calculation runs through the main window: each test builds a project from the
 * sample FWD data, starts RUN_RTRO and checks what the run leaves behind, from the output table
 * and project file to the charts, the non-linear view and the warning when a station lacks the
 * chosen drop. The runned flag and the result fields are read statically, so each assertion sees
 * state the run itself set.
 */
package AppPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Iteracion.Iteracion_2;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;
import org.jfree.chart.ChartPanel;
import org.jfree.data.xy.XYDataset;
import org.junit.Test;

public class BackCalculationTest extends WindowTestBase {

    @Test
    public void metRunFillsTheOutputTab() throws Exception {
        readyToRun("Espesor equivalente (MET)");
        assertTrue(gui.Project.isEnabledAt(gui.Project.indexOfComponent(gui.Rtcl_Optns)));
        // The layer line is already in the project file before the run, so the setup has saved the
        // structure.
        assertTrue(Files.readString(projectFile("ruta1").toPath()).contains("Capa_2;h;250.0;E;300000.0;v;0.35"));
        assertTrue(gui.RUN_RTRO.isEnabled());
        bot.click(gui.RUN_RTRO);
        assertTrue(PrincipalGUI.Globales_Out.runned);
        assertTrue(gui.Project.isEnabledAt(gui.Project.indexOfComponent(gui.Output)));
        assertEquals(3, gui.Results_UPPER.getRowCount());
        // After the run the project file also holds the output info line.
        assertTrue(Files.readString(projectFile("ruta1").toPath()).contains(PrincipalGUI.Globales_SV.OUTPUT_Info_Line));
    }

    @Test
    public void melRunFillsTheOutputTabAndItsCharts() throws Exception {
        readyToRun("Multicapa elástica (MEL)");
        bot.click(gui.RUN_RTRO);
        assertTrue(PrincipalGUI.Globales_Out.runned);
        assertEquals(3, gui.Results_UPPER.getRowCount());
        click("Cuenca de deflexiones");
        click("Módulo de superficie");
        List<ChartPanel> charts = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                // Every other showing window that holds a chart panel counts, one per chart button
                // clicked.
                if (w != gui && w.isShowing() && GuiBot.find((Container) w, ChartPanel.class) != null) {
                    charts.add(GuiBot.find((Container) w, ChartPanel.class));
                }
            }
        });
        assertEquals(2, charts.size());
        // The first chart found is read as the deflection basin; its series 0 must match
        // Iteracion_2.deflex point by point within 1e-9.
        XYDataset basin = charts.get(0).getChart().getXYPlot().getDataset();
        for (int i = 0; i < Iteracion_2.deflex.length; i++) {
            assertEquals(Iteracion_2.deflex[i], basin.getYValue(0, i), 1e-9);
        }
    }

    @Test
    public void nonLinearRunEnablesTheNonLinearView() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        threeLayers();
        tickAll();
        // Ticked before the settings are saved, so the saved settings include the non-linear
        // option.
        bot.click(gui.MET_NL_CB);
        bot.click(gui.Save_BACK_STTG);
        bot.click(gui.RUN_RTRO);
        assertTrue(gui.Non_Linear.isEnabled());
        bot.click(gui.Non_Linear);
        assertEquals(1, gui.Result_Graph.getComponentCount());
    }

    @Test
    public void aStationWithoutTheChosenDropDoesNotStopTheRun() throws Exception {
        newProject("ruta1");
        // Station 300 keeps only its first drop.
        loadDatabase("sample.fwd", s -> s
                .replace("drops:       6", "drops:       5").replace(" 707 418 335 276 208 154  94  44\n", ""));
        threeLayers();
        tickAll();
        // The first two drop check boxes are toggled, changing which drops the run uses.
        bot.click(GuiBot.all(gui.Drop_Slct, JCheckBox.class).get(0));
        bot.click(GuiBot.all(gui.Drop_Slct, JCheckBox.class).get(1));
        bot.click(GuiBot.button(gui.Rtcl_Optns, "Espesor equivalente (MET)"));
        bot.click(gui.Save_BACK_STTG);
        bot.click(gui.RUN_RTRO);
        assertTrue(PrincipalGUI.Globales_Out.runned);
        assertEquals(3, gui.Results_UPPER.getRowCount());
        // The run still ends with three result rows; the missing drop only shows a message that
        // the optimum was not found.
        assertTrue(bot.messages.toString(), bot.messages.stream().anyMatch(m -> m.contains("no se encontró el óptimo")));
    }
}

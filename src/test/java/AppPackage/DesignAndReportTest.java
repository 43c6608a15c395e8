/*
 * Overlay design and report tests, run after a MET back-calculation unless they check the state
 * before one: a filled design yields fatigue and permanent deformation results, empty fields block
 * saving, the deformation limit follows the distance unit, and both reports reach disk. Dialogs
 * are answered and recorded by the shared bot, so refusals are checked through its messages.
 */
package AppPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class DesignAndReportTest extends WindowTestBase {

    /**
     * Shared setup: runs the back-calculation, opens the design tab, fills every design field,
     * then saves and runs the design.
     */
    void runAndDesign() throws Exception {
        readyToRun("Espesor equivalente (MET)");
        bot.click(gui.RUN_RTRO);
        bot.click(GuiBot.button(gui.Output, "Diseño de sobrecapa"));
        // Texts are set on the event thread, and invokeAndWait returns only once they are set, so
        // DT_Save sees them.
        SwingUtilities.invokeAndWait(() -> {
            gui.DT_MOD.setText("3000");
            gui.DT_ESC.setText("50");
            gui.DT_BINDER.setText("11");
            gui.DT_AIR.setText("5");
            gui.DT_ESALS.setText("1000000");
            gui.DT_Life.setText("20");
            gui.DT_TL.setText("20");
            gui.DT_TP.setText("0.55");
            gui.DT_W2.setText("10");
            gui.DT_W3.setText("20");
        });
        bot.click(gui.DT_Save);
        bot.click(gui.DT_Run);
    }

    @Test
    public void overlayDesignCheckGivesFatigueAndPermanentDeformation() throws Exception {
        runAndDesign();
        assertTrue(PrincipalGUI.Globales_OVO.runned);
        // Both results must have left the placeholder text they show before an analysis.
        assertNotEquals("Realizar el análisis ", gui.DT_FC_Result.getText());
        assertNotEquals("Realizar el análisis ", gui.DT_PD_Result.getText());
        assertTrue(PrincipalGUI.Globales_OVL.Def_FC < 0);
        for (double strain : PrincipalGUI.Globales_OVL.Def_PD) {
            assertTrue(strain > 0);
        }
        assertTrue(gui.DT_Results.getRowCount() > 0);
        // A finished design locks saving and offers DTB_EDIT; clicking it reverses both.
        assertFalse(gui.DT_Save.isEnabled());
        assertTrue(gui.DTB_EDIT.isVisible());
        bot.click(gui.DTB_EDIT);
        assertTrue(gui.DT_Save.isEnabled());
        assertFalse(gui.DTB_EDIT.isVisible());
    }

    @Test
    public void designDataWithAnEmptyFieldAreNotSaved() throws Exception {
        readyToRun("Espesor equivalente (MET)");
        bot.click(gui.RUN_RTRO);
        bot.click(GuiBot.button(gui.Output, "Diseño de sobrecapa"));
        // Saving with every design field still empty.
        bot.click(gui.DT_Save);
        assertTrue(bot.messages.toString(), bot.messages.stream().anyMatch(m -> m.contains("Debe llenar todos los campos")));
        assertFalse(PrincipalGUI.Globales_OVL.Design_Data);
        assertFalse(gui.DT_Run.isEnabled());
    }

    @Test
    public void thePermanentDeformationLimitIsInTheUnitOfTheDeformation() throws Exception {
        runAndDesign();
        // With the default distance unit the limit reads 25.0.
        assertEquals("25.0", gui.DT_PD_CRIT.getText());
        bot.click(gui.DTB_EDIT);
        // The same design with distances in inches: the deformation is then in inches too.
        PrincipalGUI.Globales_DBD.Distance_U = "in";
        bot.click(gui.DT_Save);
        bot.click(gui.DT_Run);
        assertEquals("1.0", gui.DT_PD_CRIT.getText());
        // PD_Design must be true exactly when PD is below 25 / 25.4, about 0.984 in, the limit of
        // 25 converted to inches.
        assertEquals(PrincipalGUI.Globales_OVO.PD < 25 / 25.4, PrincipalGUI.Globales_OVO.PD_Design);
    }

    @Test
    public void bothReportsAreWritten() throws Exception {
        runAndDesign();
        File bc = new File(tmp.getRoot(), "retro");
        // The chooser gets this path; the report lands beside it with .txt appended, e.g.
        // retro.txt.
        bot.files.add(bc);
        click("Reporte de retrocálculo");
        String text = Files.readString(new File(bc.getPath() + ".txt").toPath());
        assertTrue(text.contains("SAMPLE01"));
        File ovd = new File(tmp.getRoot(), "diseno");
        bot.files.add(ovd);
        click("Reporte de diseño");
        assertTrue(new File(ovd.getPath() + ".txt").length() > 0);
    }

    @Test
    public void beforeARunTheDesignTabAndReportsStayClosed() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        bot.click(GuiBot.button(gui.Output, "Diseño de sobrecapa"));
        assertFalse(gui.Project.isEnabledAt(gui.Project.indexOfComponent(gui.Design_Pane)));
        click("Reporte de retrocálculo");
        // One refusal comes from the design button and one from the report, each containing
        // primero.
        assertEquals(2, bot.messages.stream().filter(m -> m.contains("primero")).count());
    }
}

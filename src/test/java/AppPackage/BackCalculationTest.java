package AppPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import org.junit.Test;

public class BackCalculationTest extends WindowTestBase {

    @Test
    public void metRunFillsTheOutputTab() throws Exception {
        readyToRun("Espesor equivalente (MET)");
        assertTrue(gui.Project.isEnabledAt(gui.Project.indexOfComponent(gui.Rtcl_Optns)));
        assertTrue(Files.readString(projectFile("ruta1").toPath()).contains("Capa_2;h;250.0;E;300000.0;v;0.35"));
        assertTrue(gui.RUN_RTRO.isEnabled());
        bot.click(gui.RUN_RTRO);
        assertTrue(PrincipalGUI.Globales_Out.runned);
        assertTrue(gui.Project.isEnabledAt(gui.Project.indexOfComponent(gui.Output)));
        assertEquals(3, gui.Results_UPPER.getRowCount());
        assertTrue(Files.readString(projectFile("ruta1").toPath()).contains(PrincipalGUI.Globales_SV.OUTPUT_Info_Line));
    }

    @Test
    public void melRunFillsTheOutputTab() throws Exception {
        readyToRun("Multicapa elástica (MEL)");
        bot.click(gui.RUN_RTRO);
        assertTrue(PrincipalGUI.Globales_Out.runned);
        assertEquals(3, gui.Results_UPPER.getRowCount());
    }

    @Test
    public void nonLinearRunEnablesTheNonLinearView() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        threeLayers();
        tickAll();
        bot.click(gui.MET_NL_CB);
        bot.click(gui.Save_BACK_STTG);
        bot.click(gui.RUN_RTRO);
        assertTrue(gui.Non_Linear.isEnabled());
        bot.click(gui.Non_Linear);
        assertEquals(1, gui.Result_Graph.getComponentCount());
    }
}

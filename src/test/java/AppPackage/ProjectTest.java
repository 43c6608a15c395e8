/*
 * Project life-cycle tests on the main window: creating, editing, saving and reopening project
 * files, and loading the sample .fwd and .f25 databases, some edited in place by string
 * replacement to reach special cases. Assertions check tab enablement, table contents, static
 * fields and the text written to the project file. Files and dialog answers go through the shared
 * bot, whose recorded messages show each refusal.
 */
package AppPackage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class ProjectTest extends WindowTestBase {

    @Test
    public void createProjectWritesTheProjectFileAndOpensTheDatabaseTab() throws Exception {
        newProject("ruta1");
        assertTrue(projectFile("ruta1").isFile());
        assertTrue(gui.Project.isEnabledAt(gui.Project.indexOfComponent(gui.DB)));
        assertEquals("ruta1", gui.TXT_NAME.getText());
    }

    @Test
    public void loadFwdFillsTheTableAndOffersTheRecordedTemperature() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        assertEquals(6, gui.DB_Table.getRowCount());
        // The sample gives six table rows, station 100 first, and six drops; REC_CORR enabled
        // means a recorded temperature is on offer.
        assertEquals("100", gui.DB_Table.getValueAt(0, 0));
        assertEquals("6", gui.T_Drops.getText());
        assertTrue(gui.Project.isEnabledAt(gui.Project.indexOfComponent(gui.Structure)));
        assertTrue(gui.REC_CORR.isEnabled());
        // The project file holds SAMPLE01 once the database is loaded.
        assertTrue(Files.readString(projectFile("ruta1").toPath()).contains("SAMPLE01"));
    }

    @Test
    public void loadF25CountsItsRowsWhenRecord5029GivesNone() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.f25");
        assertEquals(6, gui.DB_Table.getRowCount());
        // The same six rows from the .f25 sample, station 300 last.
        assertEquals("300", gui.DB_Table.getValueAt(5, 0));
        assertEquals("6", gui.T_Drops.getText());
        assertTrue(gui.REC_CORR.isEnabled());
    }

    @Test
    public void loadF25ReadsEveryRowWhenRecord5029GivesTheDropsOfEachStation() throws Exception {
        newProject("ruta1");
        // Only the last field of record 5029 changes, from 0 to 2; the table must still reach six
        // rows.
        loadDatabase("sample.f25", s -> s.replace("5029,0,0", "5029,0,2"));
        assertEquals(6, gui.DB_Table.getRowCount());
    }

    @Test
    public void anInchF25KeepsItsPlateRadiusAndOffsetsForTheCalculation() throws Exception {
        newProject("ruta1");
        // The 5020 record now starts with 5.9; the test expects that as the plate radius a and the
        // values after it, 0 to 59, as the offsets xk.
        loadDatabase("sample.f25", s -> s
                .replace("5010,0,0,0,0,0,0,0,2,1,0,0", "5010,0,0,0,0,0,1,0,2,1,0,1")
                .replace("5020,150,0,200,300,450,600,900,1500,", "5020,5.9,0,7.9,11.8,17.7,23.6,35.4,59,"));
        assertEquals(5.9, PrincipalGUI.Globales_RTRO.a, 1e-12);
        assertEquals(15, PrincipalGUI.Globales_RTRO.qat, 0);
        assertArrayEquals(new double[]{0, 7.9, 11.8, 17.7, 23.6, 35.4, 59}, PrincipalGUI.Globales_RTRO.xk, 1e-12);
        // The database globals hold the same radius as the back-calculation globals.
        assertEquals(5.9, PrincipalGUI.Globales_DBD.a, 1e-12);
    }

    @Test
    public void aFwdWithMoreRowsThanLine29GivesIsReported() throws Exception {
        newProject("ruta1");
        // The header then announces fewer drops than the data holds; the load must be refused and
        // the Structure tab stay closed.
        loadDatabase("sample.fwd", s -> s.replace("drops:       6", "drops:       4"));
        assertTrue(bot.messages.toString(), bot.messages.stream().anyMatch(m -> m.contains("No se pudo leer")));
        assertFalse(gui.Project.isEnabledAt(gui.Project.indexOfComponent(gui.Structure)));
    }

    @Test
    public void aLayerModulusThatIsNotANumberIsRefused() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        // The modulus text is not a number, so no layers are stored and S1LAYERS stays 0.
        threeLayers("100", "3OOOOO");
        assertTrue(bot.messages.toString(), bot.messages.stream().anyMatch(m -> m.contains("deben ser números")));
        assertEquals(0, PrincipalGUI.Globales_STR.S1LAYERS);
    }

    @Test
    public void aStationWithoutAsphaltTemperatureLeavesTheRecordedOptionOff() throws Exception {
        newProject("ruta1");
        // Both formats are loaded in turn; the table still fills, but the recorded temperature
        // option stays off.
        bot.files.add(withoutAsphaltTemperature("sample.fwd"));
        click("Cargar base de datos");
        assertEquals(6, gui.DB_Table.getRowCount());
        assertFalse(gui.REC_CORR.isEnabled());
        bot.files.add(withoutAsphaltTemperature("sample.f25"));
        click("Cargar base de datos");
        assertEquals(6, gui.DB_Table.getRowCount());
        assertFalse(gui.REC_CORR.isEnabled());
    }

    @Test
    public void aProjectSavedWithoutDatabaseReopensWithoutError() throws Exception {
        newProject("ruta1");
        // Cleared so only messages from reopening are checked.
        bot.messages.clear();
        openProject(projectFile("ruta1"));
        assertTrue(bot.messages.toString(), bot.messages.stream().noneMatch(m -> m.contains("error")));
        assertEquals("ruta1", gui.TXT_NAME.getText());
        assertFalse(java.util.Arrays.toString(gui.ST_ARR).contains("Lineas"));
    }

    @Test
    public void openSavedProjectRestoresDatabaseStructureAndResults() throws Exception {
        readyToRun("Espesor equivalente (MET)");
        bot.click(gui.RUN_RTRO);
        // Reopening the project restores the table, layer 1's modulus text, three result rows and
        // the Edit button.
        openProject(projectFile("ruta1"));
        assertTrue(bot.messages.toString(), bot.messages.stream().noneMatch(m -> m.contains("error")));
        assertEquals(6, gui.DB_Table.getRowCount());
        assertEquals("3000000.0", gui.T_E_L_1.getText());
        assertEquals(3, gui.Results_UPPER.getRowCount());
        assertTrue(gui.Edit_BTN.isVisible());
    }

    @Test
    public void aNewProjectAfterARunStartsWithoutResults() throws Exception {
        readyToRun("Espesor equivalente (MET)");
        bot.click(gui.RUN_RTRO);
        newProject("ruta2");
        // The new project file carries no output line, and the design tab refuses to open.
        assertFalse(Files.readString(projectFile("ruta2").toPath()).contains(PrincipalGUI.Globales_SV.OUTPUT_Info_Line));
        bot.click(GuiBot.button(gui.Output, "Diseño de sobrecapa"));
        assertTrue(bot.messages.toString(), bot.messages.stream().anyMatch(m -> m.contains("Debe ejecutar el retrocálculo primero.")));
        assertFalse(gui.Project.isEnabledAt(gui.Project.indexOfComponent(gui.Design_Pane)));
    }

    @Test
    public void editGeneralInformationIsSaved() throws Exception {
        newProject("ruta1");
        click("Editar");
        assertTrue(gui.TXT_NAME.isEditable());
        // Set on the event thread, then saved through the General tab's own Guardar button.
        SwingUtilities.invokeAndWait(() -> gui.TXT_ANALYST.setText("Ana Solís"));
        bot.click(GuiBot.button(gui.General, "Guardar"));
        assertFalse(gui.TXT_NAME.isEditable());
        assertTrue(Files.readString(projectFile("ruta1").toPath()).contains("Ana Solís"));
    }

    @Test
    public void saveMenuRewritesTheProjectFile() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        // Deleted first, so the later read proves the Guardar menu item wrote the file again.
        assertTrue(projectFile("ruta1").delete());
        click("Guardar");
        assertTrue(Files.readString(projectFile("ruta1").toPath()).contains("SAMPLE01"));
    }

    @Test
    public void saveAsWritesTheProjectInsideTheNewFolder() throws Exception {
        newProject("ruta1");
        // The chosen path ruta2 becomes the new project folder.
        bot.files.add(new File(tmp.getRoot(), "ruta2"));
        click("Guardar como");
        assertTrue(projectFile("ruta2").isFile());
    }
}

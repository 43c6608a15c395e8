package AppPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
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
    public void loadFwdFillsTheTable() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        assertEquals(6, gui.DB_Table.getRowCount());
        assertEquals("100", gui.DB_Table.getValueAt(0, 0));
        assertTrue(gui.Project.isEnabledAt(gui.Project.indexOfComponent(gui.Structure)));
        assertTrue(Files.readString(projectFile("ruta1").toPath()).contains("SAMPLE01"));
    }

    @Test
    public void loadF25FillsTheTable() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.f25");
        assertEquals(6, gui.DB_Table.getRowCount());
        assertEquals("300", gui.DB_Table.getValueAt(5, 0));
    }
}

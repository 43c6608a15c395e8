/*
 * Drives the main window as a user would to check section definition. A project with the sample
 * database is split at station 200, and the test checks the section buttons and the saved project
 * file. The project is then reopened and the second section erased. A split whose first section
 * ends at its own start must be refused with a message.
 */
package AppPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import org.junit.Test;

public class SectionsTest extends WindowTestBase {

    @Test
    public void twoSectionsShowTheirButtonsAndComeBackWithTheProject() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        twoSections("200");
        assertTrue(gui.BTN_SEC_1.isVisible());
        assertTrue(gui.BTN_SEC_2.isVisible());
        assertFalse(gui.BTN_SEC_3.isVisible());
        String dat = Files.readString(projectFile("ruta1").toPath());
        // The project file records the section count, and the second section is stored with its
        // start, its end and its name.
        assertTrue(dat.contains("Secciones;2"));
        assertTrue(dat.contains("S02;200;300;Sur"));

        // Reopening reads the file back into the static section count, so the value checked here
        // comes from disk.
        openProject(projectFile("ruta1"));
        assertEquals(2, PrincipalGUI.Globales_SEC.SectionNumb);
        assertTrue(gui.BTN_SEC_2.isVisible());

        Sections s = openSections();
        assertEquals("Sur", s.SECT2.getText());
        // Erasing in the sections window drops the count to one and hides the second section's
        // button.
        bot.click(s.BTN_ERASE);
        assertEquals(1, PrincipalGUI.Globales_SEC.SectionNumb);
        assertFalse(gui.BTN_SEC_2.isVisible());
    }

    @Test
    public void aSectionThatStartsAndEndsAtTheSameStationIsRejected() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        twoSections("100");
        // The collected messages are the failure text, so a mismatch shows what was actually said.
        assertTrue(bot.messages.toString(), bot.messages.stream().anyMatch(m -> m.contains("no deben coincidir")));
        assertFalse(gui.BTN_SEC_2.isVisible());
    }
}

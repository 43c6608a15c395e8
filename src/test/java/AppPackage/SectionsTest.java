package AppPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.nio.file.Files;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class SectionsTest extends WindowTestBase {

    /** Estructura → Definir secciones; returns the window it opened. */
    Sections openSections() throws Exception {
        bot.click(GuiBot.button(gui.Structure, "Definir secciones"));
        Sections[] found = {null};
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Sections && w.isShowing()) {
                    found[0] = (Sections) w;
                }
            }
        });
        return found[0];
    }

    /** Two sections, 100-200 and 200-300, or the first one ending at the given station. */
    void twoSections(String firstEnd) throws Exception {
        Sections s = openSections();
        bot.run(() -> s.SLCT_SCTN.setSelectedItem("2"));
        bot.run(() -> {
            s.SLCT_STF1.setSelectedItem(firstEnd);
            s.SLCT_STI2.setSelectedItem("200");
            s.SECT1.setText("Norte");
            s.SECT2.setText("Sur");
        });
        bot.click(s.BTN_SAVE);
    }

    @Test
    public void twoSectionsShowTheirButtonsAndComeBackWithTheProject() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        twoSections("200");
        assertTrue(gui.BTN_SEC_1.isVisible());
        assertTrue(gui.BTN_SEC_2.isVisible());
        assertFalse(gui.BTN_SEC_3.isVisible());
        String dat = Files.readString(projectFile("ruta1").toPath());
        assertTrue(dat.contains("Secciones;2"));
        assertTrue(dat.contains("S02;200;300;Sur"));

        openProject(projectFile("ruta1"));
        assertEquals(2, PrincipalGUI.Globales_SEC.SectionNumb);
        assertTrue(gui.BTN_SEC_2.isVisible());

        Sections s = openSections();
        assertEquals("Sur", s.SECT2.getText());
        bot.click(s.BTN_ERASE);
        assertEquals(1, PrincipalGUI.Globales_SEC.SectionNumb);
        assertFalse(gui.BTN_SEC_2.isVisible());
    }

    @Test
    public void aSectionThatStartsAndEndsAtTheSameStationIsRejected() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        twoSections("100");
        assertTrue(bot.messages.toString(), bot.messages.stream().anyMatch(m -> m.contains("no deben coincidir")));
        assertFalse(gui.BTN_SEC_2.isVisible());
    }
}

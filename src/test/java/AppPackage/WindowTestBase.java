package AppPackage;

import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the main window as main() does and drives it the way a user would. */
abstract class WindowTestBase {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    PrincipalGUI gui;
    final GuiBot bot = new GuiBot();

    @Before
    public void openWindow() throws Exception {
        PrincipalGUI.main(new String[0]);
        while (gui == null) {
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof PrincipalGUI && w.isShowing()) {
                        gui = (PrincipalGUI) w;
                    }
                }
            });
        }
    }

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    AbstractButton button(String text) {
        return GuiBot.button(gui, text);
    }

    void click(String text) throws Exception {
        bot.click(button(text));
    }

    /** Archivo → Nuevo proyecto, with the name typed and the temporary folder chosen. */
    void newProject(String name) throws Exception {
        click("Nuevo proyecto");
        gui.NPGUI.TXT_NAME.setText(name);
        bot.files.add(tmp.getRoot());
        bot.click(gui.NPGUI.BTN_SP);
    }

    File sample(String name) throws Exception {
        File f = new File(tmp.getRoot(), name);
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return f;
    }

    /** Base de datos → Cargar base de datos, choosing the sample file. */
    void loadDatabase(String name) throws Exception {
        bot.files.add(sample(name));
        click("Cargar base de datos");
    }

    File projectFile(String name) {
        String folder = name.substring(0, 1).toUpperCase() + name.substring(1);
        return new File(new File(tmp.getRoot(), folder), name + ".DAT");
    }
}

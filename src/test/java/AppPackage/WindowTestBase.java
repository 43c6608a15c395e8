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

    /** Base de datos → Cargar base de datos, choosing a copy of the sample with its text edited. */
    void loadDatabase(String name, java.util.function.UnaryOperator<String> edit) throws Exception {
        File f = sample(name);
        Files.writeString(f.toPath(), edit.apply(Files.readString(f.toPath())));
        bot.files.add(f);
        click("Cargar base de datos");
    }

    void threeLayers() throws Exception {
        threeLayers("100");
    }

    void threeLayers(String asphalt) throws Exception {
        threeLayers(asphalt, "300000");
    }

    /** Fills the shown section with three layers and presses the structure tab's Guardar. */
    void threeLayers(String asphalt, String baseModulus) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            gui.Layer_Sel.setSelectedItem("3");
            gui.T_L_T_1.setSelectedIndex(1);
            gui.T_L_T_2.setSelectedIndex(2);
            gui.T_H_L_1.setText(asphalt);
            gui.T_H_L_2.setText("250");
            gui.T_E_L_1.setText("3000000");
            gui.T_E_L_2.setText(baseModulus);
            gui.T_E_L_3.setText("80000");
        });
        bot.click(GuiBot.button(gui.Structure, "Guardar"));
    }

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

    /** Ticks the first drop and every section and station box, as a user would. */
    void tickAll() throws Exception {
        bot.click(GuiBot.find(gui.Drop_Slct, javax.swing.JCheckBox.class));
        for (javax.swing.JPanel p : new javax.swing.JPanel[]{gui.SEC_Slct, gui.ST_Select}) {
            for (javax.swing.JCheckBox box : GuiBot.all(p, javax.swing.JCheckBox.class)) {
                if (!box.isSelected()) {
                    bot.click(box);
                }
            }
        }
    }

    /** A project with the sample .fwd, one section of three layers, and the settings saved. */
    void readyToRun(String method) throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        threeLayers();
        tickAll();
        bot.click(GuiBot.button(gui.Rtcl_Optns, method));
        bot.click(gui.Save_BACK_STTG);
    }

    /** Archivo → Abrir proyecto: saves the open project when asked, then picks the file. */
    void openProject(File dat) throws Exception {
        bot.files.add(dat);
        click("Abrir proyecto");
    }

    /** The sample with the asphalt temperature of station 200 left blank. */
    File withoutAsphaltTemperature(String name) throws Exception {
        File f = sample(name);
        String s = Files.readString(f.toPath());
        s = name.endsWith(".fwd") ? s.replace(" 27.0   30", "        30") : s.replace("5303,0,27.0,", "5303,0,,");
        Files.writeString(f.toPath(), s);
        return f;
    }

    File projectFile(String name) {
        String folder = name.substring(0, 1).toUpperCase() + name.substring(1);
        return new File(new File(tmp.getRoot(), folder), name + ".DAT");
    }
}

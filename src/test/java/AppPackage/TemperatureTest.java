/*
 * Drives the temperature-correction window opened from the back-calculation options. Each test
 * picks the Taiwan or Bells model, with calibrated or user coefficients, then saves. It then
 * checks the temperature globals and the asphalt temperature written into the database table.
 * Helpers prepare a project, find the window, fill coefficient fields and press the model and main
 * Guardar buttons in order. A value of 28.5 is what the first row keeps when no correction is
 * applied, so any other value shows a correction ran.
 */
package AppPackage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class TemperatureTest extends WindowTestBase {

    /**
     * Set by showTemperatureWindow, or read from gui.Temp_Cal after the window is reopened from
     * the menu.
     */
    Temp temp;

    /** A project ready for settings, then Retrocálculo → Configurar temperatura. */
    void openTemperatureWindow() throws Exception {
        newProject("ruta1");
        loadDatabase("sample.fwd");
        threeLayers();
        showTemperatureWindow();
    }

    void showTemperatureWindow() throws Exception {
        // Every drop, section and station box is ticked before the window is opened. If several
        // Temp windows were showing, the last one returned by Window.getWindows() is kept; if none
        // were, temp keeps its old value.
        tickAll();
        bot.click(GuiBot.button(gui.Rtcl_Optns, "Configurar temperatura"));
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Temp && w.isShowing()) {
                    temp = (Temp) w;
                }
            }
        });
    }

    /**
     * Field i gets values[i], and fields past the end of values are cleared. Passing 5 values to
     * the 12 Taiwan fields therefore leaves β5 to β11 blank.
     */
    void fill(JFormattedTextField[] fields, double... values) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < fields.length; i++) {
                fields[i].setText(i < values.length ? String.valueOf(values[i]) : "");
            }
        });
    }

    JFormattedTextField[] taiwanFields() {
        // The twelve Taiwan coefficient fields, in the order in which TWN_b is expected to hold
        // them.
        return new JFormattedTextField[]{temp.TWN_USR_B00, temp.TWN_USR_B01, temp.TWN_USR_B02, temp.TWN_USR_B03,
            temp.TWN_USR_B04, temp.TWN_USR_B05, temp.TWN_USR_B06, temp.TWN_USR_B07, temp.TWN_USR_B08,
            temp.TWN_USR_B09, temp.TWN_USR_B10, temp.TWN_USR_B11};
    }

    JFormattedTextField[] bellsFields() {
        // The six Bells user-coefficient fields, in order.
        return new JFormattedTextField[]{temp.BLL_USR_B00, temp.BLL_USR_B01, temp.BLL_USR_B02, temp.BLL_USR_B03,
            temp.BLL_USR_B04, temp.BLL_USR_B05};
    }

    /** Sub-window of the model: picks the option, then its Guardar. */
    void configure(javax.swing.JFrame frame, javax.swing.JRadioButton option) throws Exception {
        bot.run(option::doClick);
        bot.click(GuiBot.button(frame.getContentPane(), "Guardar"));
    }

    /** Main Guardar of the temperature window, then the back-calculation settings are saved. */
    void saveAndApply() throws Exception {
        bot.click(GuiBot.button(temp.getContentPane(), "Guardar"));
        bot.click(gui.Save_BACK_STTG);
    }

    Object asphaltTemperature(int row) {
        // The asphalt temperature is taken from the fifth column from the end of the database
        // model.
        return PrincipalGUI.Globales_DBD.D_Model.getValueAt(row, PrincipalGUI.Globales_DBD.D_Model.getColumnCount() - 5);
    }

    @Test
    public void taiwanCalibratedWritesComputedAsphaltTemperatures() throws Exception {
        openTemperatureWindow();
        bot.click(GuiBot.button(temp.getContentPane(), "Configurar"));
        configure(temp.Config_Taiwan, temp.SEL_TWN_CAL);
        saveAndApply();
        assertTrue(gui.CORR_TEMP.isSelected());
        assertEquals(1, PrincipalGUI.Globales_RTRO.Temp_Method);
        double t = Double.parseDouble(asphaltTemperature(0).toString());
        // A computed value must differ from the uncorrected 28.5 and still fall between 0 and 80.
        assertNotEquals(28.5, t, 1e-9);
        assertTrue(t > 0 && t < 80);
    }

    @Test
    public void aStationSharedByTwoSectionsTakesTheMeanAsphaltDepth() throws Exception {
        newProject("ruta1");
        // Station 200 lies between its neighbours in surface and air temperature and hour.
        loadDatabase("sample.fwd", s -> s
                .replace(" 27.0   30 23", " 29.0   32 25").replace(" 29.5   32 25", " 30.5   34 25"));
        // Station 200 ends the first section and starts the second, so it belongs to both.
        twoSections("200");
        threeLayers("100");
        bot.click(gui.BTN_SEC_2);
        // The second section, shown by its button, gets 80 mm of asphalt against 100 in the first.
        threeLayers("80");
        showTemperatureWindow();
        bot.click(GuiBot.button(temp.getContentPane(), "Configurar"));
        configure(temp.Config_Taiwan, temp.SEL_TWN_CAL);
        saveAndApply();
        double[] t = new double[3];
        for (int i = 0; i < 3; i++) {
            // Rows 0, 2 and 4 are taken, for i = 0, 1 and 2; row 2 is the shared station 200.
            t[i] = Double.parseDouble(asphaltTemperature(2 * i).toString());
        }
        // A mean asphalt depth at station 200 should put its temperature strictly between those of
        // its neighbours.
        assertTrue(java.util.Arrays.toString(t), t[1] > Math.min(t[0], t[2]) && t[1] < Math.max(t[0], t[2]));
    }

    @Test
    public void taiwanUserCoefficientsAreUsed() throws Exception {
        openTemperatureWindow();
        bot.click(GuiBot.button(temp.getContentPane(), "Configurar"));
        double[] b = {-18, 21, -4, 0.1, 1, 0.5, -0.04, -0.7, 6, 0, 1.5, 0.4};
        fill(taiwanFields(), b);
        // The user option must copy all twelve typed coefficients into TWN_b unchanged.
        configure(temp.Config_Taiwan, temp.SEL_TWN_USR);
        saveAndApply();
        assertTrue(PrincipalGUI.Globales_TMP.TWN_USR);
        assertArrayEquals(b, PrincipalGUI.Globales_TMP.TWN_b, 1e-12);
        assertTrue(Double.parseDouble(asphaltTemperature(0).toString()) != 28.5);
    }

    @Test
    public void aMissingUserCoefficientIsReported() throws Exception {
        openTemperatureWindow();
        bot.click(GuiBot.button(temp.getContentPane(), "Configurar"));
        fill(taiwanFields(), -18, 21, -4, 0.1, 1);
        configure(temp.Config_Taiwan, temp.SEL_TWN_USR);
        // The first blank coefficient is β5, the sixth, and the message must name it in its HTML
        // subscript form.
        assertTrue(bot.messages.toString(), bot.messages.stream().anyMatch(m -> m.contains("\u03b2<sub>5</sub>")));
    }

    @Test
    public void bells2WithThePreviousDayTemperatureIsKeptUntilAChangeIsConfirmed() throws Exception {
        openTemperatureWindow();
        bot.run(temp.Bells_SEL::doClick);
        // The second JButton in the window's content pane is the one that opens the Bells
        // configuration.
        bot.click(GuiBot.all(temp.getContentPane(), javax.swing.JButton.class).get(1));
        configure(temp.Config_Bells, temp.SEL_BLL2);
        SwingUtilities.invokeAndWait(() -> temp.Temp_D_1.setText("25.0"));
        saveAndApply();
        // BLL2 must load its fixed coefficient set into BLL_b and keep the previous-day
        // temperature of 25.0.
        assertArrayEquals(Temp.Globales_TM.BLL2_B, PrincipalGUI.Globales_TMP.BLL_b, 1e-12);
        assertEquals(25.0, PrincipalGUI.Globales_TMP.temp_d_1, 1e-12);
        assertTrue(Double.parseDouble(asphaltTemperature(0).toString()) != 28.5);
        // Another variant is not dropped unasked, and a failed save keeps the saved model.
        bot.click(GuiBot.button(gui.Rtcl_Optns, "Configurar temperatura"));
        // On reopening, the window is reached through gui.Temp_Cal instead of a search of showing
        // windows.
        temp = gui.Temp_Cal;
        bot.click(GuiBot.all(temp.getContentPane(), javax.swing.JButton.class).get(1));
        configure(temp.Config_Bells, temp.SEL_BLL3);
        // Closing after picking BLL3 without the main Guardar must warn that changes are unsaved.
        bot.run(() -> temp.dispatchEvent(new java.awt.event.WindowEvent(temp, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        assertTrue(bot.messages.toString(), bot.messages.stream().anyMatch(m -> m.contains("sin guardar")));
        bot.click(GuiBot.button(gui.Rtcl_Optns, "Configurar temperatura"));
        temp = gui.Temp_Cal;
        // With the previous-day temperature cleared, this Guardar must leave the saved Bells model
        // in place.
        SwingUtilities.invokeAndWait(() -> temp.Temp_D_1.setText(""));
        bot.click(GuiBot.button(temp.getContentPane(), "Guardar"));
        assertTrue(PrincipalGUI.Globales_TMP.Bells);
        assertFalse(PrincipalGUI.Globales_TMP.Taiwan);
    }


    @Test
    public void bellsUserCoefficientsAreSelectedAgainAfterReopening() throws Exception {
        openTemperatureWindow();
        bot.run(temp.Bells_SEL::doClick);
        bot.click(GuiBot.all(temp.getContentPane(), javax.swing.JButton.class).get(1));
        fill(bellsFields(), 2.0, 0.9, -0.4, 0.5, 2.5, 0.03);
        configure(temp.Config_Bells, temp.SEL_BLL_USR);
        SwingUtilities.invokeAndWait(() -> temp.Temp_D_1.setText("-2.5"));
        saveAndApply();
        // Reopening the project must restore the Bells user choice from the saved file.
        openProject(projectFile("ruta1"));
        assertTrue(PrincipalGUI.Globales_TMP.Bells);
        assertTrue(PrincipalGUI.Globales_TMP.BLL_USR);
        bot.click(GuiBot.button(gui.Rtcl_Optns, "Configurar temperatura"));
        SwingUtilities.invokeAndWait(() -> {
            // gui.Temp_Cal is read on the event thread, after the menu button has rebuilt the
            // window.
            temp = gui.Temp_Cal;
        });
        assertTrue(temp.Bells_SEL.isSelected());
        assertTrue(temp.SEL_BLL_USR.isSelected());
        // The previous-day temperature must come back exactly as it was typed.
        assertEquals("-2.5", temp.Temp_D_1.getText());
    }

    @Test
    public void switchingTheCorrectionOff() throws Exception {
        openTemperatureWindow();
        // Switching off selects NO_CORR in the main window, and Temp_Method 4 is saved.
        bot.click(GuiBot.button(temp.getContentPane(), "Desactivar corrección"));
        assertTrue(gui.NO_CORR.isSelected());
        bot.click(gui.Save_BACK_STTG);
        assertEquals(4, PrincipalGUI.Globales_RTRO.Temp_Method);
        // Without correction the first row keeps the sample's 28.5.
        assertEquals("28.5", asphaltTemperature(0).toString());
    }
}

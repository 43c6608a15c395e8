/*
 * Window where the user sets the temperature correction of the asphalt modulus: the temperature
 * model (Taiwan or BELLS, each with its coefficient set in a sub-window) and the modulus
 * correction (Kim, Stubstad or Baltzer-Jansen). The buttons forward this frame to the Controller,
 * which checks, saves, reloads and closes it.
 */
package AppPackage;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * Besides the main window, builds the two coefficient sub-windows, Config_Taiwan and Config_Bells,
 * without showing them; all widgets are public so the Controller's handlers can read and set them
 * directly.
 */
public class Temp extends javax.swing.JFrame {

    /**
     * Kept for the Desactivar button, which hands it to TempGUI_Deac together with this frame.
     */
    PrincipalGUI PGUI;
    public Controller Cntrl;

    /** Builds the window without showing it; Temp_Cfg_RCT shows it. */
    public Temp(PrincipalGUI PRO, Controller cntrl) {
        // Runs before Cntrl is set, which works because the button lambdas read Cntrl only when
        // clicked; it must run before the next assignment, since Config_Bells is created inside
        // it.
        initComponents();
        this.PGUI = PRO;
        this.Cntrl = cntrl;
        // BLL_CONFIG is a second reference to the same BELLS sub-window, not a copy.
        BLL_CONFIG = Config_Bells;
        // Called last, so the Controller sees every widget built and PGUI and Cntrl already set.
        Cntrl.TempGUI_Post_Init(this);
    }

    /** Coefficient sets and the choice made in the sub-windows. */
    public static class Globales_TM {
        /**
         * Static, so the choice outlives this frame and is shared by every Temp instance; the
         * defaults match the calibrated radio buttons selected in both sub-windows.
         */
        public static boolean TWN_CAL = true, TWN_ORI = false, TWN_USR = false;
        public static int TWN_SEL = 1;
        public static boolean BLL_CAL = true, BLL_BLL2 = false, BLL_BLL3 = false, BLL_USR = false;
        public static int BLL_SEL = 1;
        // The built-in set that Cal_Temp uses by default.
        public static double[] TWN_CAL_B = {-19.720, 21.440, -4.150, 0.130, 1.030, 0.510, -0.040, -0.730, 6.100, 0.000, 1.540, 0.440};
        // The original Taiwan set stands nowhere in the code: the built-in set is reused.
        public static double[] TWN_B = TWN_CAL_B.clone();
        /**
         * Twelve zeros until the user saves a set, one entry per Taiwan field β0 to β11.
         */
        public static double[] TWN_USR_B = new double[12];
        // BELLS2 and BELLS3, in Bells_EQ's order.
        public static double[] BLL2_B = {2.78, 0.912, -0.428, 0.553, 2.63, 0.027};
        /**
         * Six coefficients like BLL2_B, one per BELLS field β0 to β5.
         */
        public static double[] BLL3_B = {0.95, 0.892, -0.448, 0.621, 1.83, 0.042};
        // The calibrated Bells set stands nowhere in the code: the BELLS3 set is reused.
        public static double[] BLL_CAL_B = BLL3_B.clone();
        /**
         * Six zeros until the user saves a set of their own.
         */
        public static double[] BLL_USR_B = new double[6];
    }

    public boolean save_this = false;
    public JFrame BLL_CONFIG;

    private void initComponents() {
        setTitle("Corrección por temperatura");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Loaded once, relative to this class's package, and reused for this window and both
        // sub-windows.
        ImageIcon icon = new ImageIcon(getClass().getResource("ICON.png"));
        setIconImage(icon.getImage());

        // Two separate groups, so one temperature model and one modulus correction are each
        // selected at a time, independently of each other.
        ButtonGroup Model_Group = new ButtonGroup();
        Taiwan_SEL = PrincipalGUI.radio("Modelo de Taiwán", Model_Group);
        Bells_SEL = PrincipalGUI.radio("Modelo BELLS", Model_Group);
        Taiwan_SEL.setSelected(true);
        ButtonGroup EC_Group = new ButtonGroup();
        EC_Kim = PrincipalGUI.radio("Kim", EC_Group);
        EC_Stu = PrincipalGUI.radio("Stubstad", EC_Group);
        EC_BaJ = PrincipalGUI.radio("Baltzer-Jansen", EC_Group);
        EC_Kim.setSelected(true);
        D_after = new JLabel("Temperatura del día anterior:");
        Temp_D_1 = number();
        Stu_ref_temp = number();
        // Rows are listed top to bottom; each Configurar button calls the Controller's handler for
        // its model's sub-window, and Desactivar also passes PGUI.
        PrincipalGUI.grid(getContentPane(),
            new Component[]{new JLabel("Modelo de temperatura")},
            new Component[]{Taiwan_SEL, PrincipalGUI.button("Configurar", evt -> Cntrl.TempGUI_TWN_CFG(this))},
            new Component[]{Bells_SEL, PrincipalGUI.button("Configurar", evt -> Cntrl.TempGUI_BLL_CFG(this))},
            new Component[]{D_after, Temp_D_1},
            new Component[]{new JLabel("Corrección del módulo")},
            new Component[]{EC_Kim},
            new Component[]{EC_Stu, new JLabel("Temperatura de referencia:"), Stu_ref_temp},
            new Component[]{EC_BaJ},
            new Component[]{PrincipalGUI.button("Guardar", evt -> Cntrl.TempGUI_Main_Save(this)),
                PrincipalGUI.button("Desactivar corrección", evt -> Cntrl.TempGUI_Deac(PGUI, this)),
                PrincipalGUI.button("Cancelar", evt -> Cntrl.WIN_Close(this))});
        // Sizes only the main window; the sub-windows are built after it.
        pack();

        Config_Taiwan = new JFrame("Coeficientes del modelo de Taiwán");
        Config_Taiwan.setIconImage(icon.getImage());
        ButtonGroup TWN_Group = new ButtonGroup();
        SEL_TWN_CAL = PrincipalGUI.radio("Coeficientes calibrados", TWN_Group);
        SEL_TWN = PrincipalGUI.radio("Coeficientes originales", TWN_Group);
        SEL_TWN_USR = PrincipalGUI.radio("Coeficientes del usuario", TWN_Group);
        SEL_TWN_CAL.setSelected(true);
        // Twelve user-coefficient fields, all created before the rows below refer to them.
        JFormattedTextField[] TWN = new JFormattedTextField[12];
        // Eight rows: the radio buttons, six rows of fields, then the buttons.
        Component[][] TWN_Rows = new Component[8][];
        TWN_Rows[0] = new Component[]{SEL_TWN_CAL, SEL_TWN, SEL_TWN_USR};
        for (int i = 0; i < 12; i++) {
            TWN[i] = number();
        }
        for (int i = 0; i < 6; i++) {
            // Each row pairs βi with βi+6, so i = 0 puts β0 beside β6 and i = 5 puts β5 beside
            // β11.
            TWN_Rows[i + 1] = new Component[]{beta(i), TWN[i], beta(i + 6), TWN[i + 6]};
        }
        TWN_Rows[7] = new Component[]{PrincipalGUI.button("Guardar", evt -> Cntrl.TempGUI_Save_TWN(this)),
            PrincipalGUI.button("Cancelar", evt -> Cntrl.TempGUI_Cancel_TWN(this)), PrincipalGUI.button("Limpiar", evt -> Cntrl.clear_TWN(this))};
        // Each TWN[k] stays reachable after this method as TWN_USR_Bk, e.g. TWN[10] as
        // TWN_USR_B10.
        TWN_USR_B00 = TWN[0]; TWN_USR_B01 = TWN[1]; TWN_USR_B02 = TWN[2]; TWN_USR_B03 = TWN[3];
        TWN_USR_B04 = TWN[4]; TWN_USR_B05 = TWN[5]; TWN_USR_B06 = TWN[6]; TWN_USR_B07 = TWN[7];
        TWN_USR_B08 = TWN[8]; TWN_USR_B09 = TWN[9]; TWN_USR_B10 = TWN[10]; TWN_USR_B11 = TWN[11];
        PrincipalGUI.grid(Config_Taiwan.getContentPane(), TWN_Rows);

        Config_Bells = new JFrame("Coeficientes del modelo BELLS");
        Config_Bells.setIconImage(icon.getImage());
        ButtonGroup BLL_Group = new ButtonGroup();
        SEL_BLL_CAL = PrincipalGUI.radio("Coeficientes calibrados", BLL_Group);
        SEL_BLL2 = PrincipalGUI.radio("BELLS2", BLL_Group);
        SEL_BLL3 = PrincipalGUI.radio("BELLS3", BLL_Group);
        SEL_BLL_USR = PrincipalGUI.radio("Coeficientes del usuario", BLL_Group);
        SEL_BLL_CAL.setSelected(true);
        JFormattedTextField[] BLL = new JFormattedTextField[6];
        // Five rows: the radio buttons, three rows of fields, then the buttons.
        Component[][] BLL_Rows = new Component[5][];
        BLL_Rows[0] = new Component[]{SEL_BLL_CAL, SEL_BLL2, SEL_BLL3, SEL_BLL_USR};
        for (int i = 0; i < 6; i++) {
            BLL[i] = number();
        }
        for (int i = 0; i < 3; i++) {
            // Pairs βi with βi+3: i = 2 puts β2 beside β5.
            BLL_Rows[i + 1] = new Component[]{beta(i), BLL[i], beta(i + 3), BLL[i + 3]};
        }
        BLL_Rows[4] = new Component[]{PrincipalGUI.button("Guardar", evt -> Cntrl.TempGUI_Save_BLL(this)),
            PrincipalGUI.button("Cancelar", evt -> Cntrl.TempGUI_Cancel_BLL(this)), PrincipalGUI.button("Limpiar", evt -> Cntrl.clear_BLL(this))};
        // Each BLL[k] is kept as BLL_USR_Bk, e.g. BLL[3] as BLL_USR_B03.
        BLL_USR_B00 = BLL[0]; BLL_USR_B01 = BLL[1]; BLL_USR_B02 = BLL[2];
        BLL_USR_B03 = BLL[3]; BLL_USR_B04 = BLL[4]; BLL_USR_B05 = BLL[5];
        PrincipalGUI.grid(Config_Bells.getContentPane(), BLL_Rows);
    }

    private static JLabel beta(int i) {
        // The HTML label draws β with the index as a subscript, e.g. β with a subscript 7 for i =
        // 7.
        return new JLabel("<html>\u03b2<sub>" + i + "</sub></html>");
    }

    /** A field for any number, negative ones too, written with '.' whatever the locale. */
    private static JFormattedTextField number() {
        // The pattern shows at least one digit before the point and one to ten after it, so 5
        // shows as 5.0 and -0.04 as -0.04, and an eleventh decimal is rounded away.
        DecimalFormat df = new DecimalFormat("#0.0#########", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Without grouping, 1000000 shows as 1000000.0 with no separators.
        df.setGroupingUsed(false);
        JFormattedTextField f = new JFormattedTextField(new DefaultFormatterFactory(new NumberFormatter(df)));
        // Eight columns wide, the same for every number field in this frame and its sub-windows.
        f.setColumns(8);
        return f;
    }

    // Variables declaration
    public JLabel D_after;
    public JFormattedTextField Temp_D_1, Stu_ref_temp;
    public JRadioButton Taiwan_SEL, Bells_SEL, EC_Kim, EC_Stu, EC_BaJ;
    public JFrame Config_Taiwan, Config_Bells;
    public JRadioButton SEL_TWN_CAL, SEL_TWN, SEL_TWN_USR, SEL_BLL_CAL, SEL_BLL2, SEL_BLL3, SEL_BLL_USR;
    public JFormattedTextField TWN_USR_B00, TWN_USR_B01, TWN_USR_B02, TWN_USR_B03, TWN_USR_B04, TWN_USR_B05,
            TWN_USR_B06, TWN_USR_B07, TWN_USR_B08, TWN_USR_B09, TWN_USR_B10, TWN_USR_B11;
    public JFormattedTextField BLL_USR_B00, BLL_USR_B01, BLL_USR_B02, BLL_USR_B03, BLL_USR_B04, BLL_USR_B05;
    // End of variables declaration
}

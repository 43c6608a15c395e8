/*
 * Main window of the program. It holds the project tabs (general information, database, pavement
 * structure, back-calculation options, results and overlay design), the iteration and "about"
 * frames, and the static Globales_* classes that every part of the program shares. The handlers
 * only forward this frame, and the session's Save, Load, Structure_2 and Report objects, to the
 * Controller, so the window has no logic of its own.
 */
package AppPackage;

import DradaVo.E_Sup;
import Plotter.Plotter_Deflex;
import Plotter.Plotter_E_Sup;
import SolroRia.Load;
import SolroRia.Report;
import SolroRia.Save;
import Structure.Structure_2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Each handler passes this frame to the Controller, Save, Report or Structure_2 object that does
 * the work. Components are public fields so those classes can reach them through the frame. The
 * Globales_* classes are static and nested, so their state is shared across the whole program
 * rather than held per window.
 */
public class PrincipalGUI extends javax.swing.JFrame {

    // One of each for the whole session: the Controller, Load and Save keep state between jobs.
    Controller Cntrl = new Controller();
    /**
     * The same Save, Load and Structure_2 objects are handed to the Controller in the constructor
     * and captured directly by several handlers, so both paths act on one object each.
     */
    Save SD = new Save();
    Load LD = new Load();
    Structure_2 STRCT = new Structure_2();
    Report RPT = new Report();
    /**
     * Assigned last in the constructor, after initComponents has already created the handlers that
     * pass it on. Those lambdas read the field when clicked, not when created, so they see this
     * instance rather than null.
     */
    NewProjectGUI NPGUI;

    /**
     * Components are built first. Next, the Controller's S_D, M_LOAD and STRCT fields are pointed
     * at this frame's objects. Only then is the frame handed to Post_Init, so that call sees both
     * the finished window and the wired Controller. NewProjectGUI is created after Post_Init and
     * gets the same Controller, Save and Load objects.
     */
    public PrincipalGUI() {
        initComponents();
        Cntrl.S_D = SD;
        Cntrl.M_LOAD = LD;
        Cntrl.STRCT = STRCT;
        Cntrl.Post_Init(this);
        NPGUI = new NewProjectGUI(this, Cntrl, SD, LD);
    }

    /**
     * A static field with the same name as the nested class below. In an expression, Java takes
     * the simple name to mean this field. Every member of Globales_SEC is static, so going through
     * the instance or through the class reaches the same values.
     */
    public static Globales_SEC Globales_SEC = new Globales_SEC();

    public static class Globales_Calc {
        public static double[] e;
    }

    /** Database metadata of the loaded .fwd or .f25 file. */
    public static class Globales_DBD {
        /**
         * The strings start empty rather than null, so they can be shown or concatenated before
         * any database is loaded.
         */
        public static String Filename = "", Date = "", Drops = "", F_ST = "", L_ST = "", R_Plt = "";
        /**
         * Eighteen D_ strings, as many as the D1 to D18 label pairs built for the database tab.
         */
        public static String D_1 = "", D_2 = "", D_3 = "", D_4 = "", D_5 = "", D_6 = "", D_7 = "", D_8 = "", D_9 = "";
        public static String D_10 = "", D_11 = "", D_12 = "", D_13 = "", D_14 = "", D_15 = "", D_16 = "", D_17 = "", D_18 = "";
        public static String Force_U = "", Location_U = "", Distance_U = "", Pressure_U = "", Dlfct_U = "", Temp_U = "";
        /**
         * Dflctrs_Num starts at 0, D_Model at null, and the arrays at null until something assigns
         * them.
         */
        public static int Dflctrs_Num;
        public static DefaultTableModel D_Model;
        public static boolean Exist_AT, GPS_DATA;
        /**
         * These xk, yk, zk, a and qat are separate from the fields with the same names in
         * Globales_RTRO. Writing one set does not change the other.
         */
        public static double[] xk, yk, zk;
        public static double a, qat;
    }

    /** General information of the project. */
    public static class Globales_NP {
        /**
         * Sixteen strings, as many as the read-only TXT_ fields of the general-information tab.
         * All start empty.
         */
        public static String ProjectName = "", ProjectLocation = "", ProjectCode = "", ProjectSection = "";
        public static String Analyst = "", Date = "", Province = "", Canton = "", District = "", D_Life = "";
        public static String Base_CM = "", Base_CY = "", Pav_CM = "", Pav_CY = "", Open_M = "", Open_Y = "";
    }

    /** Overlay design input. */
    public static class Globales_OVL {
        /**
         * Every number here starts at 0.0 or 0, every flag at false, and the arrays and table
         * model at null.
         */
        public static double DM, TH, Vb, Va, ESALS, TIRE_L, TIRE_P, Dual_S, W2, W3, W4, W5;
        public static int ESALS_LC;
        public static boolean Dual, P_16, Design_Data;
        public static double Def_FC, Def_FC2;
        public static double[] Def_PD, Def_PD2;
        public static DefaultTableModel DEF_ST_model;
    }

    /** Overlay design output. */
    public static class Globales_OVO {
        /**
         * runned starts false, so code that checks it sees no overlay result until something sets
         * it.
         */
        public static double FC, PD;
        public static boolean FC_Design, PD_Design, runned;
        public static double[] zki;
    }

    /** Back-calculation results. */
    public static class Globales_Out {
        /**
         * The lists are created empty when the class loads, so they can be read or iterated before
         * any run. Being static and mutable, they keep their entries until something clears them.
         */
        public static ArrayList<double[]> Output_E = new ArrayList<>(), Output_Dflx_Cal = new ArrayList<>();
        public static ArrayList<double[]> Output_Dflx_Dif = new ArrayList<>(), Output_Dflx_Mes = new ArrayList<>();
        public static ArrayList<Double> Output_RMS = new ArrayList<>(), Output_C = new ArrayList<>(), Output_n = new ArrayList<>();
        public static ArrayList<String> Section = new ArrayList<>(), Station = new ArrayList<>();
        public static DefaultTableModel E_ST_model, E_Mean_model, NL_ST_model, NL_Prom_model, dif_ST_model;
        /**
         * Starts false, before any back-calculation has stored results.
         */
        public static boolean runned;
    }

    /** Back-calculation settings and the state of the station being solved. */
    public static class Globales_RTRO {
        /**
         * The three lists start empty and Selected_Drop starts as an empty string. Method and
         * Temp_Method start at 0.
         */
        public static ArrayList<String> STNS = new ArrayList<>(), ALL_STNS = new ArrayList<>(), SCTNS = new ArrayList<>();
        public static String Selected_Drop = "";
        public static int Method, Temp_Method;
        public static boolean Temp_Check, Temp_CORR, Iter_Saved;
        // 300 is the value of the slider's starting position (20).
        public static int Iter_Max = 300;
        // The fraction of the starting "50%" item of Range_Box.
        public static double Range = 0.5;
        /**
         * One s*_IP value, minimum, maximum and Show flag per section. This gives five sets,
         * matching the five rows of the iterations frame.
         */
        public static int Iter_Pts;
        public static int s1_IP, s2_IP, s3_IP, s4_IP, s5_IP;
        public static int s1_IP_min, s2_IP_min, s3_IP_min, s4_IP_min, s5_IP_min;
        public static int s1_IP_max, s2_IP_max, s3_IP_max, s4_IP_max, s5_IP_max;
        public static boolean s1_IP_Show, s2_IP_Show, s3_IP_Show, s4_IP_Show, s5_IP_Show;
        /**
         * Four flags, one for each pair of consecutive sections from 1-2 to 4-5. All start false.
         */
        public static boolean nxt_1_2, nxt_2_3, nxt_3_4, nxt_4_5;
        /**
         * The two counters start at 0.
         */
        public static int SC_time_counter, ST_time_counter;
        /**
         * loadNumb starts at 1, matching the one-element xl and yl arrays below. layeNumb and
         * poinNumb start at 0.
         */
        public static int loadNumb = 1, layeNumb, poinNumb;
        // One load, centred at the origin.
        public static double[] xl = {0.0}, yl = {0.0};
        /**
         * All of these arrays start null, so they must be assigned before anything indexes them.
         */
        public static double[] Pl, ql, E, v, h, he, Deflex_Med, Deflex_Cal, E_F, E_Sup_Cal, E_Sup_Med;
        public static double[] xk, yk, zk;
        public static double a, qat, Asphalt_temp, RMS_F, n_F, f, f1, fn, n;
    }

    /** Sections of the road and the selections of the back-calculation tab. */
    public static class Globales_SEC {
        /**
         * The section count starts at 1, not 0. The five start, end and name strings of each kind
         * start empty.
         */
        public static int SectionNumb = 1;
        public static String STSCI1 = "", STSCI2 = "", STSCI3 = "", STSCI4 = "", STSCI5 = "";
        public static String STSCF1 = "", STSCF2 = "", STSCF3 = "", STSCF4 = "", STSCF5 = "";
        public static String SC1N = "", SC2N = "", SC3N = "", SC4N = "", SC5N = "";
        /**
         * The lists are created empty when the class loads and are shared by every user of this
         * class.
         */
        public static ArrayList<String> SEC_List = new ArrayList<>(), ST_List = new ArrayList<>(), ST_NAME = new ArrayList<>();
        public static ArrayList<String> DRP_List = new ArrayList<>(), Drop_STR = new ArrayList<>();
        /**
         * Both the order flag and the five per-section flags start false.
         */
        public static boolean ASCENDING;
        public static boolean s1, s2, s3, s4, s5;
    }

    /** Layers of each section. */
    public static class Globales_STR {
        /**
         * The active section is kept as the text "1", not as a number.
         */
        public static String Act_Sec = "1";
        /**
         * One layer count and one set of E, v, h, type and description arrays per section, five in
         * all. The arrays are null until a section's structure is stored.
         */
        public static int S1LAYERS, S2LAYERS, S3LAYERS, S4LAYERS, S5LAYERS;
        public static double[] S1E, S1v, S1h, S2E, S2v, S2h, S3E, S3v, S3h, S4E, S4v, S4h, S5E, S5v, S5h;
        public static String[] S1Type, S1Descrp, S2Type, S2Descrp, S3Type, S3Descrp, S4Type, S4Descrp, S5Type, S5Descrp;
    }

    /** Project paths, save state and the block markers of the project file. */
    public static class Globales_SV {
        /**
         * All paths start empty, not null.
         */
        public static String Project_Dir = "", ProjectFile = "", Aux_Dir = "", DB_File_L = "", DB_File_LA = "";
        /**
         * Each of the eleven markers starts with '#' and no two are equal, so any one of them
         * identifies a single block.
         */
        public static String First_Line = "#Proyecto_Retrocalculo";
        public static String G_Info_Line = "#Informacion_General";
        public static String DB_Info_Line = "#Base_de_Datos";
        public static String SEC_Info_Line = "#Secciones";
        public static String ST_Info_Line = "#Estructura";
        public static String TEMPCFG_Info_Line = "#Configuracion_Temperatura";
        public static String ITRCFG_Info_Line = "#Configuracion_Iteraciones";
        public static String CFG_RTRO_Info_Line = "#Configuracion_Retrocalculo";
        public static String OUTPUT_Info_Line = "#Resultados_Retrocalculo";
        public static String OVDATA_Info_Line = "#Datos_Sobrecapa";
        public static String OVD_Info_Line = "#Resultados_Sobrecapa";
        /**
         * Every flag in this line starts false.
         */
        public static boolean Success, next_DB, next_STR, next_RTC, next_DSN, DSND, RTO_CFG, ready_run;
    }

    /** Temperature correction; the default is the built-in Taiwan set with Kim's correction. */
    public static class Globales_TMP {
        /**
         * All the flags in this line and in the Saved line start false. dflt_Stng is the only flag
         * in the class that starts true.
         */
        public static boolean Taiwan, Bells, TWN_CAL, TWN_ORI, TWN_USR, BLL_CAL, BLL_BLL2, BLL_BLL3, BLL_USR;
        public static int TWN_SEL, BLL_SEL;
        public static double[] TWN_b, BLL_b, TWN_b_USR, BLL_b_USR;
        /**
         * Starting values are CORR_EC = 1, a reference temperature of 20.0 and div_prof of 2.0.
         * temp_d_1 starts at 0.0 and the coefficient arrays start null.
         */
        public static int CORR_EC = 1;
        public static double div_prof = 2.0, ref_temp = 20.0, temp_d_1;
        public static boolean dflt_Stng = true;
        public static boolean Saved, CRCT_TMP, TWN_Coefs, BLL_Coefs, save_TWN, save_BLL;
        /**
         * The warning texts start empty rather than null.
         */
        public static String WRN_Coefs_TWN = "", WRN_Coefs_BLL = "";
    }

    public String[] ST_ARR;
    public JMenu Menu_PN;
    public JFileChooser FileChooser;
    public JFrame Output_Graphs;
    public Temp Temp_Cal;

    /** Builds every component, its listener and its layout; it runs once, from the constructor. */
    private void initComponents() {
        setTitle("Retrocálculo FWD");
        // Closing the main window ends the JVM, so the iterations and about frames close with it.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        // The icon is looked up next to this class in the AppPackage package on the classpath. If
        // ICON.png is not there, getResource returns null and building the ImageIcon throws, so
        // the window never appears.
        setIconImage(new ImageIcon(getClass().getResource("ICON.png")).getImage());

        // Menu
        StartMenuBar = new JMenuBar();
        JMenu File_Menu = new JMenu("Archivo");
        // New project and Open project pass LD so the Controller can use the shared Load object.
        // Save goes only through the Controller, but Save as calls the shared Save object
        // directly.
        File_Menu.add(item("Nuevo proyecto", e -> Cntrl.New_Project(this, LD, NPGUI)));
        File_Menu.add(item("Abrir proyecto", e -> Cntrl.Load_File_Menu(this, LD, SD)));
        File_Menu.add(item("Guardar", e -> Cntrl.Save_Menu(this)));
        File_Menu.add(item("Guardar como", e -> SD.SAVE_AS(this)));
        JMenu Report_Menu = new JMenu("Reportes");
        // Both reports are built by the one Report object created with the frame. They receive
        // only the frame and do not go through the Controller.
        Report_Menu.add(item("Reporte de retrocálculo", e -> RPT.BC_Report_File(this)));
        Report_Menu.add(item("Reporte de diseño", e -> RPT.OVD_Report_File(this)));
        JMenu Help_Menu = new JMenu("Ayuda");
        // Unlike the other menu items, Help is kept in a field, so it can be reached after
        // construction.
        Help = item("Ayuda", e -> Cntrl.help_Button());
        Help_Menu.add(Help);
        Help_Menu.add(item("Acerca de", e -> Cntrl.About_Menu(this)));
        StartMenuBar.add(File_Menu);
        StartMenuBar.add(Report_Menu);
        StartMenuBar.add(Help_Menu);
        setJMenuBar(StartMenuBar);

        Project = new JTabbedPane();

        // General information
        General = new JPanel();
        TXT_NAME = text(); TXT_LOCATION = text(); TXT_PCODE = text(); TXT_SCODE = text();
        TXT_ANALYST = text(); TXT_CANTON = text(); TXT_A_DATE = text(); TXT_DISTRICT = text();
        TXT_PROVINCE = text(); TXT_LIFE = text(); TXT_BASE_CM = text(); TXT_BASE_CY = text();
        TXT_PAV_CM = text(); TXT_PAV_CY = text(); TXT_OPEN_M = text(); TXT_OPEN_Y = text();
        // All sixteen general-information fields start read-only. The array only drives this loop,
        // so its order has no effect.
        JTextField[] gen = {TXT_NAME, TXT_LOCATION, TXT_PCODE, TXT_SCODE, TXT_ANALYST, TXT_A_DATE, TXT_PROVINCE, TXT_CANTON,
            TXT_DISTRICT, TXT_LIFE, TXT_BASE_CM, TXT_BASE_CY, TXT_PAV_CM, TXT_PAV_CY, TXT_OPEN_M, TXT_OPEN_Y};
        for (JTextField t : gen) {
            t.setEditable(false);
        }
        P_FILE = new JLabel("Archivo:");
        // The widest row has four cells, so the tab gets four aligned columns. The Cantón and
        // Distrito rows fill only columns 0 and 1. The button row puts Editar and Guardar in
        // columns 0 and 1 and P_FILE in column 2.
        grid(General,
            row(new JLabel("Nombre del proyecto:"), TXT_NAME, new JLabel("Vida de diseño (años):"), TXT_LIFE),
            row(new JLabel("Ubicación:"), TXT_LOCATION, new JLabel("Base construida (mes):"), TXT_BASE_CM),
            row(new JLabel("Código de proyecto:"), TXT_PCODE, new JLabel("Base construida (año):"), TXT_BASE_CY),
            row(new JLabel("Código de sección:"), TXT_SCODE, new JLabel("Pavimento construido (mes):"), TXT_PAV_CM),
            row(new JLabel("Analista:"), TXT_ANALYST, new JLabel("Pavimento construido (año):"), TXT_PAV_CY),
            row(new JLabel("Fecha de análisis:"), TXT_A_DATE, new JLabel("Apertura (mes):"), TXT_OPEN_M),
            row(new JLabel("Provincia:"), TXT_PROVINCE, new JLabel("Apertura (año):"), TXT_OPEN_Y),
            row(new JLabel("Cantón:"), TXT_CANTON),
            row(new JLabel("Distrito:"), TXT_DISTRICT),
            row(button("Editar", e -> Cntrl.Edit_Button_GIT(this)), button("Guardar", e -> Cntrl.Save_Button_GIT(this, NPGUI, SD)), P_FILE));

        // Database
        DB = new JPanel(new BorderLayout());
        FWD_CONFIG = new JPanel();
        T_FILENAME = new JLabel(); T_DATE = new JLabel(); T_Drops = new JLabel(); T_FST = new JLabel();
        T_LST = new JLabel(); T_GEOPH = new JLabel(); T_PR = new JLabel();
        T_U_L_1 = new JLabel(); T_U_L_2 = new JLabel(); T_U_L_3 = new JLabel(); T_U_L_4 = new JLabel();
        T_U_M_1 = new JLabel(); T_U_M_2 = new JLabel(); T_U_M_3 = new JLabel(); T_U_M_4 = new JLabel(); T_U_M_5 = new JLabel();
        // Label texts come from i + 1, so i = 0 gives "D1:" and i = 17 gives "D18:". The eighteen
        // value labels start with no text.
        JLabel[] T = new JLabel[18], L = new JLabel[18];
        for (int i = 0; i < 18; i++) {
            T[i] = new JLabel();
            L[i] = new JLabel(String.format("D%d:", i + 1));
        }
        // The named fields point at the same label objects as the arrays. The grid built from the
        // arrays therefore shows exactly what is later set through T_01 to T_18 and L_01 to L_18.
        T_01 = T[0]; T_02 = T[1]; T_03 = T[2]; T_04 = T[3]; T_05 = T[4]; T_06 = T[5]; T_07 = T[6]; T_08 = T[7]; T_09 = T[8];
        T_10 = T[9]; T_11 = T[10]; T_12 = T[11]; T_13 = T[12]; T_14 = T[13]; T_15 = T[14]; T_16 = T[15]; T_17 = T[16]; T_18 = T[17];
        L_01 = L[0]; L_02 = L[1]; L_03 = L[2]; L_04 = L[3]; L_05 = L[4]; L_06 = L[5]; L_07 = L[6]; L_08 = L[7]; L_09 = L[8];
        L_10 = L[9]; L_11 = L[10]; L_12 = L[11]; L_13 = L[12]; L_14 = L[13]; L_15 = L[14]; L_16 = L[15]; L_17 = L[16]; L_18 = L[17];
        // The second row is the widest, with thirteen cells: four label-value cells and nine unit
        // labels. The grid therefore has thirteen columns. The first row fills ten of them and
        // each D row fills twelve, as six label-value pairs.
        grid(FWD_CONFIG,
            row(new JLabel("Archivo:"), T_FILENAME, new JLabel("Fecha:"), T_DATE, new JLabel("Caídas:"), T_Drops,
                new JLabel("Estación inicial:"), T_FST, new JLabel("Estación final:"), T_LST),
            row(new JLabel("Geófonos:"), T_GEOPH, new JLabel("Radio del plato:"), T_PR, T_U_L_1, T_U_L_2, T_U_L_3, T_U_L_4,
                T_U_M_1, T_U_M_2, T_U_M_3, T_U_M_4, T_U_M_5),
            row(L[0], T[0], L[1], T[1], L[2], T[2], L[3], T[3], L[4], T[4], L[5], T[5]),
            row(L[6], T[6], L[7], T[7], L[8], T[8], L[9], T[9], L[10], T[10], L[11], T[11]),
            row(L[12], T[12], L[13], T[13], L[14], T[14], L[15], T[15], L[16], T[16], L[17], T[17]));
        // The model starts with no rows and sixteen columns, seven of them D1 to D7.
        DB_Table = new JTable(new DefaultTableModel(new Object[][]{}, new String[]{"Estación", "Medición", "Caída", "Esfuerzo",
            "Peso", "D1", "D2", "D3", "D4", "D5", "D6", "D7", "T. Asfalto", "T. Super.", "T. Aire", "GPS"}));
        // A disabled JTable takes no mouse selection or cell editing, so the user cannot change
        // the loaded rows until something enables it.
        DB_Table.setEnabled(false);
        Del_Rows = button("Eliminar filas", e -> Cntrl.Del_Button_DBT(this));
        BTN_SECTIONS = new JButton("Secciones");
        JPanel DB_Buttons = new JPanel();
        DB_Buttons.add(button("Cargar base de datos", e -> Cntrl.Load_DB_File_DBT(this, LD, SD)));
        DB_Buttons.add(button("Editar", e -> Cntrl.Edit_Button_DBT(this)));
        DB_Buttons.add(Del_Rows);
        DB_Buttons.add(button("Guardar cambios", e -> Cntrl.Save_Chngs_Button_DBT(this, SD)));
        DB_Buttons.add(BTN_SECTIONS);
        // The buttons sit on top, the scrollable table takes the centre and all spare space, and
        // the FWD header labels sit below.
        DB.add(DB_Buttons, BorderLayout.NORTH);
        DB.add(new JScrollPane(DB_Table), BorderLayout.CENTER);
        DB.add(FWD_CONFIG, BorderLayout.SOUTH);

        // Pavement structure
        Structure = new JPanel();
        // Putting the five section toggles in one ButtonGroup keeps at most one of them pressed at
        // a time.
        ButtonGroup SEC_Group = new ButtonGroup();
        // Each toggle calls its own section handler on the Controller and passes the shared
        // Structure_2 object.
        BTN_SEC_1 = toggle("Sección 1", SEC_Group, e -> Cntrl.S1_Button_SCT(this, STRCT));
        BTN_SEC_2 = toggle("Sección 2", SEC_Group, e -> Cntrl.S2_Button_SCT(this, STRCT));
        BTN_SEC_3 = toggle("Sección 3", SEC_Group, e -> Cntrl.S3_Button_SCT(this, STRCT));
        BTN_SEC_4 = toggle("Sección 4", SEC_Group, e -> Cntrl.S4_Button_SCT(this, STRCT));
        BTN_SEC_5 = toggle("Sección 5", SEC_Group, e -> Cntrl.S5_Button_SCT(this, STRCT));
        BTN_STRC_CHECK = new JButton("Revisar");
        ST_TITLE = new JLabel();
        L_FST = new JLabel("Estación inicial:"); L_LST = new JLabel("Estación final:"); L_STN = new JLabel("Nombre:");
        SEC_FST = new JLabel(); SEC_LST = new JLabel(); SEC_STN = new JLabel();
        // The listener is added after the combo is built, so the initial selection of "2" does not
        // call Act_Layers during construction. Later selections, by the user or by code, do. The
        // call goes to Structure_2, which receives the frame and the Controller.
        Layer_Sel = new JComboBox<>(new DefaultComboBoxModel<>(new String[]{"2", "3", "4", "5"}));
        Layer_Sel.addActionListener(e -> STRCT.Act_Layers(this, Cntrl));
        // Each combo gets its own DefaultComboBoxModel, so choosing a type in one layer row does
        // not change the others.
        String[] types = {"Carpeta asfáltica", "Base granular", "Subbase granular", "Base estabilizada", "Subrasante"};
        T_L_T_1 = new JComboBox<>(new DefaultComboBoxModel<>(types)); T_L_T_2 = new JComboBox<>(new DefaultComboBoxModel<>(types));
        T_L_T_3 = new JComboBox<>(new DefaultComboBoxModel<>(types)); T_L_T_4 = new JComboBox<>(new DefaultComboBoxModel<>(types));
        T_L_T_5 = new JComboBox<>(new DefaultComboBoxModel<>(types));
        // Only four thickness fields exist. Row 5 of the grid puts an empty label in the thickness
        // column instead.
        T_H_L_1 = new JTextField(6); T_H_L_2 = new JTextField(6); T_H_L_3 = new JTextField(6); T_H_L_4 = new JTextField(6);
        T_E_L_1 = new JTextField(8); T_E_L_2 = new JTextField(8); T_E_L_3 = new JTextField(8); T_E_L_4 = new JTextField(8);
        T_E_L_5 = new JTextField(8);
        // Read back with Double.parseDouble, so the text keeps '.' as decimal separator in any locale.
        NumberFormat US = NumberFormat.getNumberInstance(Locale.US);
        // With the default focus-lost behaviour of JFormattedTextField, text the format cannot
        // parse is reverted when the field loses focus.
        T_P_L_1 = new JFormattedTextField(US); T_P_L_2 = new JFormattedTextField(US); T_P_L_3 = new JFormattedTextField(US);
        T_P_L_4 = new JFormattedTextField(US); T_P_L_5 = new JFormattedTextField(US);
        L01_DSCRP = new JTextField(12); L02_DSCRP = new JTextField(12); L03_DSCRP = new JTextField(12);
        L04_DSCRP = new JTextField(12); L05_DSCRP = new JTextField(12);
        // The first two rows have seven cells each, which sets the column count. "Definir
        // secciones" creates a new Sections window, given this frame and the Controller, on every
        // click.
        grid(Structure,
            row(BTN_SEC_1, BTN_SEC_2, BTN_SEC_3, BTN_SEC_4, BTN_SEC_5,
                button("Definir secciones", e -> new Sections(this, Cntrl).setVisible(true)), BTN_STRC_CHECK),
            row(ST_TITLE, L_FST, SEC_FST, L_LST, SEC_LST, L_STN, SEC_STN),
            row(new JLabel("Número de capas:"), Layer_Sel),
            row(new JLabel("Capa"), new JLabel("Tipo"), new JLabel("Espesor (mm)"), new JLabel("Módulo semilla (kPa)"),
                new JLabel("Poisson"), new JLabel("Descripción")),
            row(new JLabel("1"), T_L_T_1, T_H_L_1, T_E_L_1, T_P_L_1, L01_DSCRP),
            row(new JLabel("2"), T_L_T_2, T_H_L_2, T_E_L_2, T_P_L_2, L02_DSCRP),
            row(new JLabel("3"), T_L_T_3, T_H_L_3, T_E_L_3, T_P_L_3, L03_DSCRP),
            row(new JLabel("4"), T_L_T_4, T_H_L_4, T_E_L_4, T_P_L_4, L04_DSCRP),
            row(new JLabel("5"), T_L_T_5, new JLabel(), T_E_L_5, T_P_L_5, L05_DSCRP),
            row(button("Guardar", e -> Cntrl.Save_Button_SCT(this, STRCT, SD))));

        // Back-calculation options
        Rtcl_Optns = new JPanel();
        // The drops, sections and stations panels are created here with no children.
        Drop_Slct = new JPanel();
        SEC_Slct = new JPanel();
        ST_Select = new JPanel();
        ST_Scroll = new JScrollPane(ST_Select);
        // A fixed preferred size of 200 by 274 keeps the stations list from growing the tab: once
        // there are more stations than fit, the scroll pane scrolls instead.
        ST_Scroll.setPreferredSize(new java.awt.Dimension(200, 274));
        // lngGrp starts with no buttons in it.
        lngGrp = new ButtonGroup();
        ButtonGroup Temp_Group = new ButtonGroup();
        // The four temperature options share one group, so exactly one stays selected, starting
        // with NO_CORR.
        CORR_TEMP = radio("Corregir temperatura (modelo)", Temp_Group);
        SUP_TEMP = radio("Temperatura superficial como la del asfalto", Temp_Group);
        REC_CORR = radio("Temperatura del asfalto registrada", Temp_Group);
        NO_CORR = radio("Sin corrección", Temp_Group);
        NO_CORR.setSelected(true);
        // MET starts selected. MET_NL_CB is a plain check box outside the group, so it can be
        // ticked whichever method is chosen.
        ButtonGroup Method_Group = new ButtonGroup();
        MET_RDBTN = radio("Espesor equivalente (MET)", Method_Group);
        MEL_RDBTN = radio("Multicapa elástica (MEL)", Method_Group);
        MET_RDBTN.setSelected(true);
        MET_NL_CB = new JCheckBox("No lineal");
        Save_BACK_STTG = button("Guardar configuración", e -> Cntrl.Save_Button_RCT(this, SD));
        // The run button starts disabled, so a back-calculation cannot be started from a freshly
        // built window.
        RUN_RTRO = button("Ejecutar retrocálculo", e -> Cntrl.Run_Button_RCT(this, SD, LD));
        RUN_RTRO.setEnabled(false);
        Edit_BTN = button("Editar configuración", e -> Cntrl.Recalc(this));
        // Both bars are stored in static fields. If a second frame were built, static code would
        // see the bars of the last one created.
        ProgressBar_SEC = new JProgressBar();
        ProgressBar_ST = new JProgressBar();
        // The temperature and method columns are built with column(), each a small panel. Each
        // panel takes one cell of the second row.
        grid(Rtcl_Optns,
            row(new JLabel("Caídas"), new JLabel("Secciones"), new JLabel("Estaciones"), new JLabel("Temperatura"), new JLabel("Método")),
            row(Drop_Slct, SEC_Slct, ST_Scroll, column(CORR_TEMP, SUP_TEMP, REC_CORR, NO_CORR,
                button("Configurar temperatura", e -> Cntrl.Temp_Cfg_RCT(this))),
                column(MET_RDBTN, MEL_RDBTN, MET_NL_CB, button("Configurar iteraciones", e -> Cntrl.Iter_Cfg_RCT(this)))),
            row(Save_BACK_STTG, RUN_RTRO, Edit_BTN),
            row(new JLabel("Secciones:"), ProgressBar_SEC, new JLabel("Estación:"), ProgressBar_ST));

        // Results
        Output = new JPanel(new BorderLayout());
        // One group for the three result views keeps only one of them pressed.
        ButtonGroup View_Group = new ButtonGroup();
        Station_Mods = toggle("Módulos por estación", View_Group, e -> Cntrl.Set_E_TG(this));
        Non_Linear = toggle("No lineal", View_Group, e -> Cntrl.Set_NL_TG(this));
        Dif_Dflct = toggle("Diferencia de deflexiones", View_Group, e -> Cntrl.Set_Dflx_TG(this));
        // Both result tables start with JTable's default empty model.
        Results_UPPER = new JTable();
        Results_LOWER = new JTable();
        Result_Graph = new JPanel(new BorderLayout());
        JPanel Out_Buttons = new JPanel();
        Out_Buttons.add(Station_Mods);
        Out_Buttons.add(Non_Linear);
        Out_Buttons.add(Dif_Dflct);
        Out_Buttons.add(button("Ampliar gráfico", e -> Cntrl.Graph_max(this)));
        // This plotter call is static and gets nothing from the frame.
        Out_Buttons.add(button("Cuenca de deflexiones", e -> Plotter_Deflex.RUN()));
        // E_Sup.RUN runs before Plotter_E_Sup.RUN, both in the same click on the event thread, so
        // the window does not respond until both return.
        Out_Buttons.add(button("Módulo de superficie", e -> {
            E_Sup.RUN();
            Plotter_E_Sup.RUN();
        }));
        Out_Buttons.add(button("Diseño de sobrecapa", e -> Cntrl.DesingTAB(this)));
        // GridLayout(2, 1) splits the centre into two equal halves, upper and lower table.
        JPanel Tables = new JPanel(new java.awt.GridLayout(2, 1));
        Tables.add(new JScrollPane(Results_UPPER));
        Tables.add(new JScrollPane(Results_LOWER));
        Output.add(Out_Buttons, BorderLayout.NORTH);
        Output.add(Tables, BorderLayout.CENTER);
        Output.add(Result_Graph, BorderLayout.EAST);
        // The graph panel sits at EAST, so BorderLayout uses its preferred width of 520.
        Result_Graph.setPreferredSize(new java.awt.Dimension(520, 400));

        // Overlay design
        Design_Pane = new JPanel();
        DT_MOD = new JTextField(8); DT_ESC = new JTextField(8); DT_BINDER = new JTextField(8); DT_AIR = new JTextField(8);
        DT_ESALS = new JTextField(8); DT_Life = new JTextField(8); DT_TP = new JTextField(8); DT_TL = new JTextField(8);
        DT_TDA_S = new JTextField(8); DT_TEMP = new JTextField(8);
        DT_W2 = new JTextField(8); DT_W3 = new JTextField(8); DT_W4 = new JTextField(8); DT_W5 = new JTextField(8);
        DT_W2_L = new JLabel("Humedad capa 2 (%):"); DT_W3_L = new JLabel("Humedad capa 3 (%):");
        DT_W4_L = new JLabel("Humedad capa 4 (%):"); DT_W5_L = new JLabel("Humedad capa 5 (%):");
        DT_DUAL_CHK = new JCheckBox("Eje dual");
        DT_SEL_16 = new JCheckBox("Usar percentil 16");
        DTL_MOD_U = new JLabel(); DTL_TP_U = new JLabel(); DTL_TE_U = new JLabel(); DTL_H_U = new JLabel();
        DTL_TDAS_U = new JLabel(); DTL_TL_U = new JLabel(); DT_PD_U = new JLabel(); DT_PD_CRIT_U = new JLabel();
        DT_FC = new JLabel(); DT_PD = new JLabel(); DT_HD_AL = new JLabel(); DT_PD_CRIT = new JLabel();
        // The two result labels start with a prompt to run the analysis.
        DT_FC_Result = new JLabel("Realizar el análisis "); DT_PD_Result = new JLabel("Realizar el análisis ");
        DT_Save = button("Guardar datos", e -> Cntrl.DT_Save(this, SD));
        DT_Run = button("Ejecutar análisis", e -> Cntrl.DT_Analisis(this));
        // This is the only handler in the window that does its work in this class rather than in
        // another object.
        DTB_EDIT = button("Editar datos", e -> DTB_EDITActionPerformed(e));
        // The design results table starts with no rows and two columns, depth and vertical strain.
        DT_Results = new JTable(new DefaultTableModel(new Object[][]{}, new String[]{"Profundidad", "Deformación Vertical"}));
        JScrollPane DT_Scroll = new JScrollPane(DT_Results);
        DT_Scroll.setPreferredSize(new java.awt.Dimension(300, 200));
        // One adapter instance serves DT_Life and the five interpolation-point fields. It forwards
        // only keyTyped events, and any filtering is done by Not_a_Number.
        KeyAdapter Integer_Only = new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Cntrl.Not_a_Number(evt);
            }
        };
        // DT_Life is the only design field given this key listener, so the other design fields
        // accept any typed character.
        DT_Life.addKeyListener(Integer_Only);
        // The widest rows have six cells. The last row holds only the scrolled results table, in
        // column 0.
        grid(Design_Pane,
            row(new JLabel("Módulo de la sobrecapa:"), DT_MOD, DTL_MOD_U, new JLabel("Carga por llanta:"), DT_TL, DTL_TL_U),
            row(new JLabel("Espesor de la sobrecapa:"), DT_ESC, DTL_H_U, new JLabel("Presión de llanta:"), DT_TP, DTL_TP_U),
            row(new JLabel("Vb (%):"), DT_BINDER, new JLabel(), DT_DUAL_CHK, DT_TDA_S, DTL_TDAS_U),
            row(new JLabel("Va (%):"), DT_AIR, new JLabel(), new JLabel("Temperatura:"), DT_TEMP, DTL_TE_U),
            row(new JLabel("ESALs:"), DT_ESALS, new JLabel(), DT_W2_L, DT_W2),
            row(new JLabel("Vida de diseño (años):"), DT_Life, new JLabel(), DT_W3_L, DT_W3),
            row(DT_SEL_16, new JLabel(), new JLabel(), DT_W4_L, DT_W4),
            row(DT_Save, DT_Run, DTB_EDIT, DT_W5_L, DT_W5),
            row(new JLabel("Fatiga:"), DT_FC, DT_FC_Result),
            row(new JLabel("Deformación permanente:"), DT_PD, DT_PD_U, DT_PD_Result),
            row(new JLabel("Criterio:"), DT_PD_CRIT, DT_PD_CRIT_U, DT_HD_AL),
            row(DT_Scroll));

        // Tabs take indices 0 to 5 in the order added. Anything that selects or enables tabs by
        // index depends on this order.
        Project.addTab("Información general", General);
        Project.addTab("Base de datos", DB);
        Project.addTab("Estructura", Structure);
        Project.addTab("Retrocálculo", Rtcl_Optns);
        Project.addTab("Resultados", Output);
        Project.addTab("Diseño", Design_Pane);
        // The tabbed pane goes into the centre of the content pane's default BorderLayout, so it
        // fills the window.
        getContentPane().add(Project);

        // Iterations frame
        ITERATOR_FRAME = new JFrame("Configuración de iteraciones");
        INTER_PTS_S1 = new JTextField(5); INTER_PTS_S2 = new JTextField(5); INTER_PTS_S3 = new JTextField(5);
        INTER_PTS_S4 = new JTextField(5); INTER_PTS_S5 = new JTextField(5);
        // The same key adapter as DT_Life, so the five interpolation-point fields share that one
        // handler.
        for (JTextField t : new JTextField[]{INTER_PTS_S1, INTER_PTS_S2, INTER_PTS_S3, INTER_PTS_S4, INTER_PTS_S5}) {
            t.addKeyListener(Integer_Only);
        }
        L_S01 = new JLabel("Sección 1:"); L_S02 = new JLabel("Sección 2:"); L_S03 = new JLabel("Sección 3:");
        L_S04 = new JLabel("Sección 4:"); L_S05 = new JLabel("Sección 5:");
        L_S01_Intr_min = new JLabel(); L_S02_Intr_min = new JLabel(); L_S03_Intr_min = new JLabel();
        L_S04_Intr_min = new JLabel(); L_S05_Intr_min = new JLabel();
        L_S01_Intr_max = new JLabel(); L_S02_Intr_max = new JLabel(); L_S03_Intr_max = new JLabel();
        L_S04_Intr_max = new JLabel(); L_S05_Intr_max = new JLabel();
        Range_Box = new JComboBox<>(new DefaultComboBoxModel<>(new String[]{"10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%"}));
        // The item is selected by its exact text. On this non-editable combo, a string not in the
        // list would leave the selection unchanged.
        Range_Box.setSelectedItem("50%");
        // The range runs from 0 to 100 with major ticks every 10. With snapping on, a drag settles
        // on one of eleven values: 0, 10, 20, and so on up to 100. The slider starts at 20.
        Itrtns_Slider = new JSlider(0, 100, 20);
        Itrtns_Slider.setMajorTickSpacing(10);
        Itrtns_Slider.setSnapToTicks(true);
        Itrtns_Slider.setPaintLabels(true);
        Itrtns_Slider.setPaintTicks(true);
        // Each row has at most four cells: section label, minimum, maximum and entry field. The
        // Guardar and Cancelar buttons fill the first two columns.
        grid(ITERATOR_FRAME.getContentPane(),
            row(new JLabel("Puntos de interpolación"), new JLabel("Mínimo"), new JLabel("Máximo"), new JLabel()),
            row(L_S01, L_S01_Intr_min, L_S01_Intr_max, INTER_PTS_S1),
            row(L_S02, L_S02_Intr_min, L_S02_Intr_max, INTER_PTS_S2),
            row(L_S03, L_S03_Intr_min, L_S03_Intr_max, INTER_PTS_S3),
            row(L_S04, L_S04_Intr_min, L_S04_Intr_max, INTER_PTS_S4),
            row(L_S05, L_S05_Intr_min, L_S05_Intr_max, INTER_PTS_S5),
            row(new JLabel("Rango:"), Range_Box),
            row(new JLabel("Iteraciones máximas:"), Itrtns_Slider),
            row(button("Guardar", e -> Cntrl.Save_CFG_ITR(this)), button("Cancelar", e -> Cntrl.Cancel_CFG_ITR(this))));

        // About frame
        About_Frame = new JFrame("Acerca de");
        // The HTML text centres the two lines, split by the <br> tag.
        JLabel About_Text = new JLabel("<html><center>Retrocálculo de módulos de pavimento a partir de datos FWD"
                + "<br>y revisión del diseño de sobrecapas.</center></html>");
        // A style of 1 is Font.BOLD. If the named family is not installed, Java falls back to its
        // default logical font.
        About_Text.setFont(new Font("Calibri", 1, 14));
        About_Text.setHorizontalAlignment(SwingConstants.CENTER);
        grid(About_Frame.getContentPane(), row(About_Text));

        // pack() must come after every tab is added to the content pane, because it sizes the
        // window to the preferred size of what it holds.
        pack();
        // Centring on the screen with null relies on pack() having set the size first.
        setLocationRelativeTo(null);
    }

    /** Does the reverse of what DT_Analisis does to the design tab, so the data can be edited again. */
    private void DTB_EDITActionPerformed(ActionEvent evt) {
        // Only these two components change. DT_Run and the input fields keep whatever state they
        // had.
        DT_Save.setEnabled(true);
        DTB_EDIT.setVisible(false);
    }

    private static JTextField text() {
        // Fifteen columns wide, with text aligned to the right.
        JTextField t = new JTextField(15);
        t.setHorizontalAlignment(SwingConstants.RIGHT);
        return t;
    }

    private static JMenuItem item(String label, ActionListener action) {
        JMenuItem i = new JMenuItem(label);
        i.addActionListener(action);
        return i;
    }

    /**
     * Package-private, unlike item and toggle, so other classes in AppPackage can build buttons
     * and layouts with the same helpers.
     */
    static JButton button(String label, ActionListener action) {
        JButton b = new JButton(label);
        b.addActionListener(action);
        return b;
    }

    /**
     * Adding the toggle to the group makes pressing it release the group's other toggle. The
     * listener fires on every click, even on a toggle that is already pressed.
     */
    private static JToggleButton toggle(String label, ButtonGroup group, ActionListener action) {
        JToggleButton b = new JToggleButton(label);
        group.add(b);
        b.addActionListener(action);
        return b;
    }

    /**
     * No listener is attached, so selecting one of these buttons calls nothing by itself. Only its
     * selection state changes.
     */
    static JRadioButton radio(String label, ButtonGroup group) {
        JRadioButton b = new JRadioButton(label);
        group.add(b);
        return b;
    }

    /**
     * The varargs array becomes one row for grid().
     */
    private static Component[] row(Component... c) {
        return c;
    }

    /** A panel that stacks the given components vertically. */
    private static JPanel column(Component... c) {
        JPanel p = new JPanel();
        // Each component becomes a one-cell row, so grid builds a single column. For example,
        // column(a, b, c) gives rows {a}, {b}, {c}, stacked with cols = 1.
        grid(p, java.util.Arrays.stream(c).map(x -> new Component[]{x}).toArray(Component[][]::new));
        return p;
    }

    /** Lays the rows out with GroupLayout, the cells of each column aligned on their leading edge. */
    static void grid(Container panel, Component[]... rows) {
        // GroupLayout needs every component in both a horizontal and a vertical group. The loops
        // below put each cell in exactly one column group and one row group.
        GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);
        // Both gap settings put standard spacing between neighbouring components and around the
        // panel edge.
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The column count is the length of the longest row. For rows {a, b} and {c}, cols = 2,
        // column 0 holds a and c, and column 1 holds only b. With no rows, cols stays 0 and both
        // groups are empty.
        int cols = 0;
        for (Component[] r : rows) {
            cols = Math.max(cols, r.length);
        }
        GroupLayout.SequentialGroup horizontal = layout.createSequentialGroup();
        for (int c = 0; c < cols; c++) {
            GroupLayout.ParallelGroup column = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
            for (Component[] r : rows) {
                // Shorter rows skip the columns they lack, so their cells stay left-aligned.
                if (c < r.length) {
                    column.addComponent(r[c]);
                }
            }
            horizontal.addGroup(column);
        }
        GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
        for (Component[] r : rows) {
            // Each row becomes one BASELINE parallel group, so its labels and fields line up on
            // their text baseline.
            GroupLayout.ParallelGroup line = layout.createParallelGroup(GroupLayout.Alignment.BASELINE);
            for (Component c : r) {
                line.addComponent(c);
            }
            vertical.addGroup(line);
        }
        layout.setHorizontalGroup(horizontal);
        layout.setVerticalGroup(vertical);
    }

    public static void main(String args[]) {
        // Numbers are written and read back with '.' as decimal separator (DecimalFormat, String.format
        // and parseDouble), whatever the machine's locale; the texts stay in Spanish.
        Locale.setDefault(Locale.Category.FORMAT, Locale.ROOT);
        // Uses the Windows look and feel when it is installed; otherwise Swing's default stays.
        try {
            // The loop stops at the first installed look and feel named "Windows". If none is
            // found, nothing is set.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(PrincipalGUI.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Building and showing the frame is posted to the event dispatch thread, where Swing
        // components must be created and used.
        EventQueue.invokeLater(() -> new PrincipalGUI().setVisible(true));
    }

    // Variables declaration
    public JMenuBar StartMenuBar;
    public JMenuItem Help;
    public JTabbedPane Project;
    public JPanel General, DB, Structure, Rtcl_Optns, Output, Design_Pane, FWD_CONFIG, Drop_Slct, SEC_Slct, ST_Select, Result_Graph;
    public JScrollPane ST_Scroll;
    public ButtonGroup lngGrp;
    /**
     * Static, unlike the other components, so the progress bars can be reached without a reference
     * to the frame.
     */
    public static JProgressBar ProgressBar_SEC, ProgressBar_ST;
    public JFrame About_Frame, ITERATOR_FRAME;
    public JTextField TXT_NAME, TXT_LOCATION, TXT_PCODE, TXT_SCODE, TXT_ANALYST, TXT_CANTON, TXT_A_DATE, TXT_DISTRICT,
            TXT_PROVINCE, TXT_LIFE, TXT_BASE_CM, TXT_BASE_CY, TXT_PAV_CM, TXT_PAV_CY, TXT_OPEN_M, TXT_OPEN_Y;
    public JLabel P_FILE;
    public JTable DB_Table;
    public JButton Del_Rows, BTN_SECTIONS;
    public JLabel T_FILENAME, T_DATE, T_Drops, T_FST, T_LST, T_GEOPH, T_PR;
    public JLabel T_01, T_02, T_03, T_04, T_05, T_06, T_07, T_08, T_09, T_10, T_11, T_12, T_13, T_14, T_15, T_16, T_17, T_18;
    public JLabel L_01, L_02, L_03, L_04, L_05, L_06, L_07, L_08, L_09, L_10, L_11, L_12, L_13, L_14, L_15, L_16, L_17, L_18;
    public JLabel T_U_L_1, T_U_L_2, T_U_L_3, T_U_L_4, T_U_M_1, T_U_M_2, T_U_M_3, T_U_M_4, T_U_M_5;
    public JToggleButton BTN_SEC_1, BTN_SEC_2, BTN_SEC_3, BTN_SEC_4, BTN_SEC_5;
    public JButton BTN_STRC_CHECK;
    public JLabel ST_TITLE, L_FST, L_LST, L_STN, SEC_FST, SEC_LST, SEC_STN;
    public JComboBox<String> Layer_Sel, T_L_T_1, T_L_T_2, T_L_T_3, T_L_T_4, T_L_T_5;
    public JTextField T_H_L_1, T_H_L_2, T_H_L_3, T_H_L_4, T_E_L_1, T_E_L_2, T_E_L_3, T_E_L_4, T_E_L_5;
    public JFormattedTextField T_P_L_1, T_P_L_2, T_P_L_3, T_P_L_4, T_P_L_5;
    public JTextField L01_DSCRP, L02_DSCRP, L03_DSCRP, L04_DSCRP, L05_DSCRP;
    public JRadioButton CORR_TEMP, SUP_TEMP, REC_CORR, NO_CORR, MEL_RDBTN, MET_RDBTN;
    public JCheckBox MET_NL_CB;
    public JButton RUN_RTRO, Save_BACK_STTG, Edit_BTN;
    public JTextField INTER_PTS_S1, INTER_PTS_S2, INTER_PTS_S3, INTER_PTS_S4, INTER_PTS_S5;
    public JLabel L_S01, L_S02, L_S03, L_S04, L_S05;
    public JLabel L_S01_Intr_min, L_S02_Intr_min, L_S03_Intr_min, L_S04_Intr_min, L_S05_Intr_min;
    public JLabel L_S01_Intr_max, L_S02_Intr_max, L_S03_Intr_max, L_S04_Intr_max, L_S05_Intr_max;
    public JComboBox<String> Range_Box;
    public JSlider Itrtns_Slider;
    public JTable Results_UPPER, Results_LOWER, DT_Results;
    public JToggleButton Station_Mods, Non_Linear, Dif_Dflct;
    public JTextField DT_MOD, DT_ESC, DT_BINDER, DT_AIR, DT_ESALS, DT_Life, DT_TP, DT_TL, DT_TDA_S, DT_TEMP;
    public JTextField DT_W2, DT_W3, DT_W4, DT_W5;
    public JLabel DT_W2_L, DT_W3_L, DT_W4_L, DT_W5_L;
    public JCheckBox DT_DUAL_CHK, DT_SEL_16;
    public JButton DT_Save, DT_Run, DTB_EDIT;
    public JLabel DT_FC, DT_PD, DT_HD_AL, DT_PD_CRIT, DT_FC_Result, DT_PD_Result;
    public JLabel DTL_MOD_U, DTL_TP_U, DTL_TE_U, DTL_H_U, DTL_TDAS_U, DTL_TL_U, DT_PD_U, DT_PD_CRIT_U;
    // End of variables declaration
}

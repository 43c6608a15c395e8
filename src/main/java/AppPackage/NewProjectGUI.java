/*
 * Builds a Swing popup form where the user types the general data of a new project: name,
 * location, province, canton, district, project and section codes, analysis date and analyst, with
 * Spanish labels. The constructor stores the PrincipalGUI, Controller, Save and Load objects it
 * receives. It then passes the finished frame to the Controller, so the form has no logic of its
 * own. The Save and Cancel buttons only forward this frame, and for Save the stored objects, to
 * Controller methods. The nested static class keeps project values in class-wide fields that every
 * instance and every other class share.
 */
package AppPackage;

import SolroRia.Load;
import SolroRia.Save;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * A JFrame subclass whose components are all created in initComponents and exposed as public
 * fields, so any code holding the frame can read or change the form directly.
 */
public class NewProjectGUI extends javax.swing.JFrame {

    /**
     * Main window reference, handed unchanged to the Controller when Save is pressed; it is
     * package-private, unlike the three fields after it.
     */
    PrincipalGUI PGUI;
    public Save S_D;
    public Controller Cntrl;
    public Load M_LOAD;

    /**
     * Builds the components before storing PGUI and Cntrl; button handlers read those fields only
     * when clicked, after the constructor has finished. Cntrl is used at the end of the
     * constructor, so a null Controller makes construction fail with a NullPointerException.
     */
    public NewProjectGUI(PrincipalGUI PRO, Controller Cntr, Save SD, Load LD) {

        // Save and Load are stored before initComponents, but nothing during construction reads
        // them; they are only passed on by the Save button handler.
        S_D = SD;
        M_LOAD = LD;

        initComponents();
        this.PGUI = PRO;
        this.Cntrl = Cntr;

        NewProjectGUI NPGUI = this;

        // Must stay after Cntrl is assigned, because the call goes through the field, and after
        // initComponents, so the Controller gets a frame whose components already exist.
        Cntrl.NP_Close_OP(NPGUI);

    }

    public String Slctd_dir = null;

    /**
     * All members are static, so values written here belong to the class, not to one form: a
     * second NewProjectGUI sees and overwrites the same values.
     */
    public static class Globales_NP_TEMP {

        /**
         * The only field left null by default; every other field starts as an empty string, so
         * code reading it before it is set must handle null.
         */
        public static String ProjectName;
        public static String ProjectLocation = "";
        public static String ProjectCode = "";
        public static String ProjectSection = "";
        public static String Analyst = "";
        public static String Date = "";
        public static String Province = "";
        public static String Canton = "";
        public static String District = "";
        public static String Base_CM = "";
        public static String Base_CY = "";
        public static String Pav_CM = "";
        public static String Pav_CY = "";
        public static String Open_M = "";
        public static String Open_Y = "";
        public static String D_Life = "";

    }
    public String Project_Drtr = null;
    public String ProjectFile = null;

    /**
     * All three flags start false, and no method in this class changes them.
     */
    public boolean save = false;
    boolean saved = false;
    boolean cancel = false;

    /**
     * Creates every component, wires its listener, lays the form out with GroupLayout and packs
     * the window; it runs once, from the constructor.
     */
    private void initComponents() {

        Chooser = new JFileChooser();
        GEN_INF = new JLabel();
        NAME = new JLabel();
        TXT_NAME = new JTextField();
        LOCATION = new JLabel();
        TXT_LOCATION = new JTextField();
        PCODE = new JLabel();
        TXT_PCODE = new JTextField();
        SCODE = new JLabel();
        TXT_SCODE = new JTextField();
        ANALYST = new JLabel();
        TXT_ANALYST = new JTextField();
        BTN_SP = new JButton();
        BTN_Cancel = new JButton();
        TXT_PROVINCE = new JTextField();
        PROVINCE_L = new JLabel();
        TXT_CANTON = new JTextField();
        CANTON_L = new JLabel();
        TXT_DISTRICT = new JTextField();
        DISTRICT_L = new JLabel();
        TXT_A_DATE = new JTextField();
        DATE = new JLabel();
        INFO = new JLabel();

        setTitle("Crear Proyecto");
        // The icon is loaded relative to this class's package, so ICON.png must sit beside
        // NewProjectGUI on the classpath; if getResource finds nothing, the ImageIcon constructor
        // gets null and construction fails.
        setIconImage(new ImageIcon(getClass().getResource("ICON.png")).getImage());
        // setType is only allowed while the window is not yet displayable, so it must run before
        // pack() at the end of this method.
        setType(Window.Type.POPUP);

        // Style 1 is Font.BOLD, so the section heading is bold 14-point Calibri.
        GEN_INF.setFont(new Font("Calibri", 1, 14)); // NOI18N
        GEN_INF.setHorizontalAlignment(SwingConstants.CENTER);
        GEN_INF.setText("Información General");
        GEN_INF.setFocusable(false);
        GEN_INF.setHorizontalTextPosition(SwingConstants.RIGHT);

        NAME.setText("Nombre del Proyeto:*");

        // Every text field is right-aligned, so typed values hug the right edge of their
        // fixed-width box.
        TXT_NAME.setHorizontalAlignment(SwingConstants.RIGHT);
        // Pressing Enter in a text field fires its action event, which reaches a handler that does
        // nothing; the field's text is only used when something else reads it.
        TXT_NAME.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TXT_NAMEActionPerformed(evt);
            }
        });

        LOCATION.setText("Ubicación del Proyeto:");

        TXT_LOCATION.setHorizontalAlignment(SwingConstants.RIGHT);
        TXT_LOCATION.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TXT_LOCATIONActionPerformed(evt);
            }
        });

        PCODE.setText("Código de Proyecto:");

        TXT_PCODE.setHorizontalAlignment(SwingConstants.RIGHT);
        TXT_PCODE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TXT_PCODEActionPerformed(evt);
            }
        });

        SCODE.setText("Código de Sección:");

        TXT_SCODE.setHorizontalAlignment(SwingConstants.RIGHT);
        TXT_SCODE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TXT_SCODEActionPerformed(evt);
            }
        });

        ANALYST.setText("Analista:");

        TXT_ANALYST.setHorizontalAlignment(SwingConstants.RIGHT);
        TXT_ANALYST.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TXT_ANALYSTActionPerformed(evt);
            }
        });

        BTN_SP.setText("Guardar");
        // Save is the only control that starts the Controller's save path.
        BTN_SP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BTN_SPActionPerformed(evt);
            }
        });

        BTN_Cancel.setText("Cancelar");
        BTN_Cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BTN_CancelActionPerformed(evt);
            }
        });

        TXT_PROVINCE.setHorizontalAlignment(SwingConstants.RIGHT);
        TXT_PROVINCE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TXT_PROVINCEActionPerformed(evt);
            }
        });

        PROVINCE_L.setText("Provincia:");

        TXT_CANTON.setHorizontalAlignment(SwingConstants.RIGHT);
        TXT_CANTON.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TXT_CANTONActionPerformed(evt);
            }
        });

        CANTON_L.setText("Cantón:");

        TXT_DISTRICT.setHorizontalAlignment(SwingConstants.RIGHT);
        TXT_DISTRICT.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TXT_DISTRICTActionPerformed(evt);
            }
        });

        DISTRICT_L.setText("Distrito:");

        TXT_A_DATE.setHorizontalAlignment(SwingConstants.RIGHT);
        TXT_A_DATE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                TXT_A_DATEActionPerformed(evt);
            }
        });

        DATE.setText("Fecha de Analisis:");

        INFO.setText("(*) Campo Obligatorio");

        // The layout is bound to the content pane, so the components added through the groups
        // below become children of that pane.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Each text field and the analyst column use 171 as preferred, minimum and maximum width,
        // so they never stretch. Gaps that may grow to Short.MAX_VALUE push labels to the left
        // edge and fields to the right edge. The LOCATION gap prefers 37 pixels. The PCODE label
        // and TXT_PCODE sit in separate horizontal groups yet share one row vertically. Save and
        // Cancel live in the non-resizable analyst column, so the two buttons together span that
        // 171-pixel width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(GEN_INF, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(SCODE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(TXT_SCODE, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(LOCATION)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 37, Short.MAX_VALUE)
                        .addComponent(TXT_LOCATION, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(PCODE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(NAME)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(TXT_NAME, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(TXT_PCODE, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(PROVINCE_L)
                            .addComponent(CANTON_L)
                            .addComponent(DISTRICT_L))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(TXT_PROVINCE, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)
                            .addComponent(TXT_CANTON, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)
                            .addComponent(TXT_DISTRICT, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(DATE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(TXT_A_DATE, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(ANALYST)
                            .addComponent(INFO))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(TXT_ANALYST, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(BTN_SP)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(BTN_Cancel)))))
                .addContainerGap())
        );
        // Rows run top to bottom: heading, name, location, province, canton, district, project
        // code, section code, date, analyst, then buttons and the required-field note. This order
        // differs from the order the components were created in. The heading is fixed at 17 pixels
        // high, and a fixed 18-pixel gap separates the analyst row from the buttons.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(GEN_INF, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(NAME)
                    .addComponent(TXT_NAME, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(LOCATION)
                    .addComponent(TXT_LOCATION, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(TXT_PROVINCE, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(PROVINCE_L))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(TXT_CANTON, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CANTON_L))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(TXT_DISTRICT, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(DISTRICT_L))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(PCODE)
                    .addComponent(TXT_PCODE, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(SCODE)
                    .addComponent(TXT_SCODE, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(TXT_A_DATE, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(DATE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(ANALYST)
                    .addComponent(TXT_ANALYST, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(BTN_SP)
                    .addComponent(BTN_Cancel)
                    .addComponent(INFO))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the window to the preferred sizes computed by the layout, which also makes it
        // displayable.
        pack();
    }

    /**
     * Empty handlers: the Enter key in these fields has no effect, and they exist only as listener
     * targets.
     */
    private void TXT_NAMEActionPerformed(ActionEvent evt) {

    }

    private void TXT_LOCATIONActionPerformed(ActionEvent evt) {

    }

    private void TXT_PCODEActionPerformed(ActionEvent evt) {

    }

    private void TXT_SCODEActionPerformed(ActionEvent evt) {

    }

    private void TXT_ANALYSTActionPerformed(ActionEvent evt) {

    }

    /**
     * Passes only this frame; what Cancel does to it is decided by the Controller.
     */
    private void BTN_CancelActionPerformed(ActionEvent evt) {

        Cntrl.NP_Cancel_Button(this);

    }

    /**
     * Hands the Controller the main window, this form and the Save and Load objects from the
     * constructor, so they must be set before the button can be clicked, which the constructor
     * guarantees.
     */
    private void BTN_SPActionPerformed(ActionEvent evt) {

        Cntrl.NP_Save_Button(PGUI, this, S_D, M_LOAD);

    }

    private void TXT_PROVINCEActionPerformed(ActionEvent evt) {

    }

    private void TXT_CANTONActionPerformed(ActionEvent evt) {

    }

    private void TXT_DISTRICTActionPerformed(ActionEvent evt) {

    }

    private void TXT_A_DATEActionPerformed(ActionEvent evt) {

    }

    /**
     * Entry point that can be run on its own; the look-and-feel choice applies process-wide
     * through UIManager.
     */
    public static void main(String args[]) {

        try {
            // Uses the first installed look and feel named exactly "Windows"; on platforms without
            // it the loop ends with nothing changed and the default look and feel stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            // A failure to load the chosen look and feel is logged at SEVERE with no message text
            // and the program keeps going with the current look and feel.
            Logger.getLogger(NewProjectGUI.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(() -> {

        });
    }

    /**
     * Public component fields, filled in by initComponents; they are null until the constructor
     * has run it.
     */
    public JLabel ANALYST;
    public JButton BTN_Cancel;
    public JButton BTN_SP;
    public JLabel CANTON_L;
    public JFileChooser Chooser;
    public JLabel DATE;
    public JLabel DISTRICT_L;
    public JLabel GEN_INF;
    public JLabel INFO;
    public JLabel LOCATION;
    public JLabel NAME;
    public JLabel PCODE;
    public JLabel PROVINCE_L;
    public JLabel SCODE;
    public JTextField TXT_ANALYST;
    public JTextField TXT_A_DATE;
    public JTextField TXT_CANTON;
    public JTextField TXT_DISTRICT;
    public JTextField TXT_LOCATION;
    public JTextField TXT_NAME;
    public JTextField TXT_PCODE;
    public JTextField TXT_PROVINCE;
    public JTextField TXT_SCODE;

}

/*
 * Window where the user splits the road into 2 to 5 sections: the number of sections, and the start
 * station, end station and name of each one. The stations come from the loaded database. The window
 * has no logic of its own: the combo box and the three buttons forward this frame to the
 * Controller, which fills, checks, saves and closes it.
 */
package AppPackage;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class Sections extends javax.swing.JFrame {

    PrincipalGUI PGUI;
    public Controller Cntrl;

    /**
     * Builds the window without showing it: Load_File builds one only to restore the saved
     * sections. The Controller's PostInit adds the blank count and the closing listener.
     */
    public Sections(PrincipalGUI PRO, Controller cntrl) {
        initComponents();
        this.PGUI = PRO;
        this.Cntrl = cntrl;
        Cntrl.SectionsGUI_PostInit(this);
    }

    /** Shared with the Controller: the chosen count, the stations and the check results. */
    public static class Globales_S {
        public static String Sections = "";
        public static String[] Station_Ar;
        public static boolean Reload_Err = false;
        public static boolean Save1 = true;
        public static String WRN_MSG = "";
        public static int ISCF1, ISCI2, ISCF2, ISCI3, ISCF3, ISCI4, ISCF4, ISCI5;
    }

    public boolean saved = false;
    public boolean cancel = false;

    private void initComponents() {
        setTitle("Secciones");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setIconImage(new ImageIcon(getClass().getResource("ICON.png")).getImage());

        SLCT_SCTN = new JComboBox<>(new DefaultComboBoxModel<>(new String[]{"2", "3", "4", "5"}));
        SLCT_SCTN.addActionListener(evt -> Cntrl.SectionsGUI_LOAD(this));
        JComboBox<String>[] STI = combos(5), STF = combos(5);
        SLCT_STI1 = STI[0]; SLCT_STI2 = STI[1]; SLCT_STI3 = STI[2]; SLCT_STI4 = STI[3]; SLCT_STI5 = STI[4];
        SLCT_STF1 = STF[0]; SLCT_STF2 = STF[1]; SLCT_STF3 = STF[2]; SLCT_STF4 = STF[3]; SLCT_STF5 = STF[4];
        SECT1 = new JTextField(12); SECT2 = new JTextField(12); SECT3 = new JTextField(12);
        SECT4 = new JTextField(12); SECT5 = new JTextField(12);
        JTextField[] names = {SECT1, SECT2, SECT3, SECT4, SECT5};
        BTN_SAVE = PrincipalGUI.button("Guardar", evt -> Cntrl.SectionsGUI_Save_Button(this));
        BTN_CANCEL = PrincipalGUI.button("Cancelar", evt -> Cntrl.SectionsGUI_Cancel_Button(this));
        BTN_ERASE = PrincipalGUI.button("Eliminar secciones", evt -> Cntrl.SectionsGUI_Erase_SEC_Button(this));

        Component[][] rows = new Component[8][];
        rows[0] = new Component[]{new JLabel("Número de secciones:"), SLCT_SCTN};
        rows[1] = new Component[]{new JLabel(), new JLabel("Estación inicial"), new JLabel("Estación final"), new JLabel("Nombre")};
        for (int i = 0; i < 5; i++) {
            rows[i + 2] = new Component[]{new JLabel("Sección " + (i + 1)), STI[i], STF[i], names[i]};
        }
        rows[7] = new Component[]{BTN_SAVE, BTN_CANCEL, BTN_ERASE};
        PrincipalGUI.grid(getContentPane(), rows);
        pack();
    }

    @SuppressWarnings("unchecked")
    private static JComboBox<String>[] combos(int n) {
        JComboBox<String>[] c = new JComboBox[n];
        for (int i = 0; i < n; i++) {
            c[i] = new JComboBox<>(new DefaultComboBoxModel<>(new String[]{}));
            c[i].setPrototypeDisplayValue("0000000000");
        }
        return c;
    }

    // Variables declaration
    public JComboBox<String> SLCT_SCTN;
    public JComboBox<String> SLCT_STI1, SLCT_STI2, SLCT_STI3, SLCT_STI4, SLCT_STI5;
    public JComboBox<String> SLCT_STF1, SLCT_STF2, SLCT_STF3, SLCT_STF4, SLCT_STF5;
    public JTextField SECT1, SECT2, SECT3, SECT4, SECT5;
    public JButton BTN_SAVE, BTN_CANCEL, BTN_ERASE;
    // End of variables declaration
}

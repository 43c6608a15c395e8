package AppPackage;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import javax.swing.JOptionPane;

/**
 * Helper for the Sections and PrincipalGUI windows. It sets up the station combos for the chosen
 * number of sections and copies the choices into the shared global fields.
 */
public class Controller {

    /**
     * Reassigned by every method that takes a Sections, so it holds whichever window was passed
     * last.
     */
    public Sections SECT;

    /**
     * Disables and blanks the start combo, end combo and name field of section Sctns (1 to 5). Any
     * other value does nothing.
     */
    private void SectionsGUI_FL(int Sctns, Sections SEC)
    {
        SECT = SEC;

        switch (Sctns) {
            case 1:

                SECT.SLCT_STI1.setEnabled(false);
                // Puts a blank entry first and selects it, so a disabled section reads as "" in
                // SectionsGUI_GET_SEL. Each call adds another blank to the current model.
                SECT.SLCT_STI1.insertItemAt("", 0);
                SECT.SLCT_STI1.setSelectedIndex(0);

                SECT.SLCT_STF1.setEnabled(false);
                SECT.SLCT_STF1.insertItemAt("", 0);
                SECT.SLCT_STF1.setSelectedIndex(0);

                SECT.SECT1.setEnabled(false);
                SECT.SECT1.setText("");

                break;

            case 2:

                SECT.SLCT_STI2.setEnabled(false);
                SECT.SLCT_STI2.insertItemAt("", 0);
                SECT.SLCT_STI2.setSelectedIndex(0);

                SECT.SLCT_STF2.setEnabled(false);
                SECT.SLCT_STF2.insertItemAt("", 0);
                SECT.SLCT_STF2.setSelectedIndex(0);

                SECT.SECT2.setEnabled(false);
                SECT.SECT2.setText("");

                break;

            case 3:

                SECT.SLCT_STI3.setEnabled(false);
                SECT.SLCT_STI3.insertItemAt("", 0);
                SECT.SLCT_STI3.setSelectedIndex(0);

                SECT.SLCT_STF3.setEnabled(false);
                SECT.SLCT_STF3.insertItemAt("", 0);
                SECT.SLCT_STF3.setSelectedIndex(0);

                SECT.SECT3.setEnabled(false);
                SECT.SECT3.setText("");

                break;

            case 4:

                SECT.SLCT_STI4.setEnabled(false);
                SECT.SLCT_STI4.insertItemAt("", 0);
                SECT.SLCT_STI4.setSelectedIndex(0);

                SECT.SLCT_STF4.setEnabled(false);
                SECT.SLCT_STF4.insertItemAt("", 0);
                SECT.SLCT_STF4.setSelectedIndex(0);

                SECT.SECT4.setEnabled(false);
                SECT.SECT4.setText("");

                break;

            case 5:

                SECT.SLCT_STI5.setEnabled(false);
                SECT.SLCT_STI5.insertItemAt("", 0);
                SECT.SLCT_STI5.setSelectedIndex(0);

                SECT.SLCT_STF5.setEnabled(false);
                SECT.SLCT_STF5.insertItemAt("", 0);
                SECT.SLCT_STF5.setSelectedIndex(0);

                SECT.SECT5.setEnabled(false);
                SECT.SECT5.setText("");

                break;

        }

    }

    /**
     * Fills both station combos of section Sctns (1 to 5) with the full station list and enables
     * them and the name field. Any other value does nothing.
     */
    public void SectionsGUI_Enb_CB(int Sctns, Sections SEC)
    {
        SECT = SEC;

        switch (Sctns) {
            case 1:

                if (SECT.SLCT_STI1.isEnabled()) {
                    // A new model is built on every call, so any earlier selection and any blank
                    // entry added by SectionsGUI_FL are dropped.
                    SECT.SLCT_STI1.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                } else {

                    SECT.SLCT_STI1.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                    SECT.SLCT_STI1.setEnabled(true);
                }

                if (SECT.SLCT_STF1.isEnabled()) {
                    SECT.SLCT_STF1.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                } else {

                    SECT.SLCT_STF1.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                    SECT.SLCT_STF1.setEnabled(true);
                }

                SECT.SECT1.setEnabled(true);

                break;

            case 2:

                if (SECT.SLCT_STI2.isEnabled()) {
                    SECT.SLCT_STI2.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                } else {

                    SECT.SLCT_STI2.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                    SECT.SLCT_STI2.setEnabled(true);
                }

                if (SECT.SLCT_STF2.isEnabled()) {
                    SECT.SLCT_STF2.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                } else {

                    SECT.SLCT_STF2.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                    SECT.SLCT_STF2.setEnabled(true);
                }

                SECT.SECT2.setEnabled(true);

                break;

            case 3:

                if (SECT.SLCT_STI3.isEnabled()) {
                    SECT.SLCT_STI3.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                } else {

                    SECT.SLCT_STI3.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                    SECT.SLCT_STI3.setEnabled(true);
                }

                if (SECT.SLCT_STF3.isEnabled()) {
                    SECT.SLCT_STF3.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                } else {

                    SECT.SLCT_STF3.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                    SECT.SLCT_STF3.setEnabled(true);
                }

                SECT.SECT3.setEnabled(true);

                break;

            case 4:

                if (SECT.SLCT_STI4.isEnabled()) {
                    SECT.SLCT_STI4.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                } else {

                    SECT.SLCT_STI4.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                    SECT.SLCT_STI4.setEnabled(true);
                }

                if (SECT.SLCT_STF4.isEnabled()) {
                    SECT.SLCT_STF4.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                } else {

                    SECT.SLCT_STF4.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                    SECT.SLCT_STF4.setEnabled(true);
                }

                SECT.SECT4.setEnabled(true);

                break;

            case 5:

                if (SECT.SLCT_STI5.isEnabled()) {
                    SECT.SLCT_STI5.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                } else {

                    SECT.SLCT_STI5.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                    SECT.SLCT_STI5.setEnabled(true);
                }

                if (SECT.SLCT_STF5.isEnabled()) {
                    SECT.SLCT_STF5.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                } else {

                    SECT.SLCT_STF5.setModel(new javax.swing.DefaultComboBoxModel<>(Sections.Globales_S.Station_Ar));
                    SECT.SLCT_STF5.setEnabled(true);
                }

                SECT.SECT5.setEnabled(true);

                break;

        }

    }

    /**
     * Limits the first section's start combo to the first station only. It throws if Station_Ar is
     * empty.
     */
    public void SectionsGUI_FSB(Sections SEC)
    {

        SECT = SEC;
        // A one-element array, so the combo offers exactly one choice.
        String AR[] = {Sections.Globales_S.Station_Ar[0]};

        SECT.SLCT_STI1.setModel(new javax.swing.DefaultComboBoxModel<>(AR));

    }

    /**
     * Limits the end combo of the last section (Sctns 2 to 5) to the last station. Sctns 1 matches
     * no case.
     */
    public void SectionsGUI_LSB(int Sctns, Sections SEC)
    {
        SECT = SEC;
        // An empty Station_Ar gives -1 here, and the array access below throws
        // ArrayIndexOutOfBoundsException. SectionsGUI_LOAD catches it and shows it in its error
        // dialog.
        int i = Sections.Globales_S.Station_Ar.length - 1;

        String AR[] = {Sections.Globales_S.Station_Ar[i]};

        // Cases fall through with no break until case 5. Choosing 2 also sets STF3, STF4 and STF5
        // to the last station, and SectionsGUI_LOAD then blanks the unused ones with
        // SectionsGUI_FL.
        switch (Sctns) {

            case 2:

                SECT.SLCT_STF2.setModel(new javax.swing.DefaultComboBoxModel<>(AR));

            case 3:

                SECT.SLCT_STF3.setModel(new javax.swing.DefaultComboBoxModel<>(AR));

            case 4:

                SECT.SLCT_STF4.setModel(new javax.swing.DefaultComboBoxModel<>(AR));

            case 5:

                SECT.SLCT_STF5.setModel(new javax.swing.DefaultComboBoxModel<>(AR));

                break;

        }

    }

    public void SectionsGUI_WIN_Close(Sections SEC) {
        SECT = SEC;
        // Posting WINDOW_CLOSING goes through the window's listeners and default close operation,
        // as a user close would. It is queued, so the window closes after this method returns.
        WindowEvent W_Close = new WindowEvent(SECT, WindowEvent.WINDOW_CLOSING);
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(W_Close);
    }

    public void SectionsGUI_SECTIONON(javax.swing.JToggleButton BTN) {

        BTN.setVisible(true);

    }

    PrincipalGUI PGUI;

    public void SectionsGUI_LABELSECON(PrincipalGUI PRO) {

        PGUI = PRO;

        PGUI.ST_TITLE.setVisible(true);

        PGUI.L_FST.setVisible(true);
        PGUI.SEC_FST.setVisible(true);
        PGUI.L_LST.setVisible(true);
        PGUI.SEC_LST.setVisible(true);

        PGUI.L_STN.setVisible(true);
        PGUI.L_STN.setVisible(true);
        PGUI.SEC_STN.setVisible(true);

    }

    public void SectionsGUI_GET_SEL(Sections SEC) {

        SECT = SEC;

        // Integer.parseInt throws NumberFormatException if the selected item is not a whole
        // number.
        Sections.Globales_S.Sections = SECT.SLCT_SCTN.getSelectedItem().toString();
        PrincipalGUI.Globales_SEC.SectionNumb = Integer.parseInt(Sections.Globales_S.Sections);

        // Blanked sections return "" here, and index 0 for the blank entry.
        PrincipalGUI.Globales_SEC.STSCI1 = SECT.SLCT_STI1.getSelectedItem().toString();
        PrincipalGUI.Globales_SEC.STSCF1 = SECT.SLCT_STF1.getSelectedItem().toString();
        Sections.Globales_S.ISCF1 = SECT.SLCT_STF1.getSelectedIndex();

        PrincipalGUI.Globales_SEC.STSCI2 = SECT.SLCT_STI2.getSelectedItem().toString();
        Sections.Globales_S.ISCI2 = SECT.SLCT_STI2.getSelectedIndex();
        PrincipalGUI.Globales_SEC.STSCF2 = SECT.SLCT_STF2.getSelectedItem().toString();
        Sections.Globales_S.ISCF2 = SECT.SLCT_STF2.getSelectedIndex();

        PrincipalGUI.Globales_SEC.STSCI3 = SECT.SLCT_STI3.getSelectedItem().toString();
        Sections.Globales_S.ISCI3 = SECT.SLCT_STI3.getSelectedIndex();
        PrincipalGUI.Globales_SEC.STSCF3 = SECT.SLCT_STF3.getSelectedItem().toString();
        Sections.Globales_S.ISCF3 = SECT.SLCT_STF3.getSelectedIndex();

        PrincipalGUI.Globales_SEC.STSCI4 = SECT.SLCT_STI4.getSelectedItem().toString();
        Sections.Globales_S.ISCI4 = SECT.SLCT_STI4.getSelectedIndex();
        PrincipalGUI.Globales_SEC.STSCF4 = SECT.SLCT_STF4.getSelectedItem().toString();
        Sections.Globales_S.ISCF4 = SECT.SLCT_STF4.getSelectedIndex();

        PrincipalGUI.Globales_SEC.STSCI5 = SECT.SLCT_STI5.getSelectedItem().toString();
        Sections.Globales_S.ISCI5 = SECT.SLCT_STI5.getSelectedIndex();
        PrincipalGUI.Globales_SEC.STSCF5 = SECT.SLCT_STF5.getSelectedItem().toString();

        PrincipalGUI.Globales_SEC.SC1N = SECT.SECT1.getText();
        PrincipalGUI.Globales_SEC.SC2N = SECT.SECT2.getText();
        PrincipalGUI.Globales_SEC.SC3N = SECT.SECT3.getText();
        PrincipalGUI.Globales_SEC.SC4N = SECT.SECT4.getText();
        PrincipalGUI.Globales_SEC.SC5N = SECT.SECT5.getText();
    }

    public void SectionsGUI_LOAD(Sections SEC) { // LOAD GUI DEPENDIENDO LA ELECCIÓN DE SECCIONES 

        SECT = SEC;

        Sections.Globales_S.Sections = SECT.SLCT_SCTN.getSelectedItem().toString();

        // Anything thrown while filling the combos, such as an empty station list, ends up in the
        // dialog below. Steps already applied stay applied.
        try {

            // Only "2" to "5" are handled. Any other selection, "1" included, changes no combo and
            // no s*_IP_Show flag.
            if (Sections.Globales_S.Sections.equals("2")) {

                SectionsGUI_Enb_CB(1, SEC);
                // Runs after SectionsGUI_Enb_CB(1) so the first section's start stays limited to
                // the first station instead of being reset to the full list.
                SectionsGUI_FSB(SEC);
                SectionsGUI_Enb_CB(2, SEC);
                // This must come after SectionsGUI_Enb_CB for the same section, which would
                // replace this one-station model with the full list. It must come before
                // SectionsGUI_FL on higher sections, so the blank entry is added to the final
                // model.
                SectionsGUI_LSB(2, SEC);

                SectionsGUI_FL(3, SEC);
                SectionsGUI_FL(4, SEC);
                SectionsGUI_FL(5, SEC);

                // Section n is shown exactly when n is at most the chosen count. For example, 3
                // sets flags 1 to 3 true and flags 4 and 5 false.
                PrincipalGUI.Globales_RTRO.s1_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s2_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s3_IP_Show = false;
                PrincipalGUI.Globales_RTRO.s4_IP_Show = false;
                PrincipalGUI.Globales_RTRO.s5_IP_Show = false;

            }

            if (Sections.Globales_S.Sections.equals("3")) {

                SectionsGUI_Enb_CB(1, SEC);
                SectionsGUI_FSB(SEC);
                SectionsGUI_Enb_CB(2, SEC);
                SectionsGUI_Enb_CB(3, SEC);
                SectionsGUI_LSB(3, SEC);

                SectionsGUI_FL(4, SEC);
                SectionsGUI_FL(5, SEC);

                PrincipalGUI.Globales_RTRO.s1_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s2_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s3_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s4_IP_Show = false;
                PrincipalGUI.Globales_RTRO.s5_IP_Show = false;
            }

            if (Sections.Globales_S.Sections.equals("4")) {

                SectionsGUI_Enb_CB(1, SEC);
                SectionsGUI_FSB(SEC);
                SectionsGUI_Enb_CB(2, SEC);
                SectionsGUI_Enb_CB(3, SEC);
                SectionsGUI_Enb_CB(4, SEC);
                SectionsGUI_LSB(4, SEC);

                SectionsGUI_FL(5, SEC);

                PrincipalGUI.Globales_RTRO.s1_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s2_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s3_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s4_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s5_IP_Show = false;

            }

            if (Sections.Globales_S.Sections.equals("5")) {

                SectionsGUI_Enb_CB(1, SEC);
                SectionsGUI_FSB(SEC);
                SectionsGUI_Enb_CB(2, SEC);
                SectionsGUI_Enb_CB(3, SEC);
                SectionsGUI_Enb_CB(4, SEC);
                SectionsGUI_Enb_CB(5, SEC);
                SectionsGUI_LSB(5, SEC);

                PrincipalGUI.Globales_RTRO.s1_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s2_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s3_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s4_IP_Show = true;
                PrincipalGUI.Globales_RTRO.s5_IP_Show = true;

            }

        } catch (Exception e) {

            String Message = (e.toString());
            String EM_Error = "Se produjo un error cargando las estaciones.";
            String EM_Title = "Error";

            // The exception text is placed inside HTML, so a message containing markup characters
            // is rendered as markup.
            JOptionPane.showMessageDialog(null, "<html><center>" + EM_Error + "<br>" + Message + "</center></html>", EM_Title, JOptionPane.INFORMATION_MESSAGE);

        }

    }

}

/*
 * Runs the layer table of a PrincipalGUI form for sections of two to five layers. It switches on
 * the inputs that the chosen layer count needs, validates them, and stores them as per-section
 * static arrays of PrincipalGUI.Globales_STR. LoadS1 to LoadS5 write the stored values back, and
 * Check_if_Changes reports whether the form differs from the stored copy. Methods share results
 * through the static Globales_ST flags, the PGUI field and PrincipalGUI.Globales_STR.Act_Sec,
 * which names the section that saving and comparing target. Structure calls Check_if_Complete
 * first and stores only when its save flag ends true. LAY_ACT and Iter_PTS derive each section's
 * IP range in Globales_RTRO from the layer counts.
 */
package Structure;

import AppPackage.Controller;
import AppPackage.PrincipalGUI;

import java.awt.Color;

import javax.swing.JOptionPane;

/**
 * Each instance keeps its own references to the form and the controller, but every flag it reads
 * or writes is a static member. All instances therefore share one validation and save state, and a
 * result left by one instance is what the next instance sees.
 */
public class Structure_2 {

    /**
     * Reassigned by most public entry points. The Save_ and LoadS methods use whatever was
     * set last and assign nothing themselves.
     */
    PrincipalGUI PGUI;
    /**
     * Used here only by Act_Layers, whose default branch clears the form and then passes it to
     * Layer_Dis. Like PGUI, it is overwritten on every entry point that takes a controller, so it
     * holds the controller of the most recent such call.
     */
    public Controller Cntrl;

    /**
     * Static, public state that all Structure_2 instances share and that any other class can read.
     * The methods here report their results by setting these members rather than by returning
     * them. Check_if_Sections is the one exception: it also returns M_save.
     */
    public static class Globales_ST {

        /**
         * The layer count parsed from Layer_Sel by Check_if_Complete, Check_if_Changes and
         * LAY_ACT. Every Save_ method sizes its array from it and fills entries through a switch
         * on it, so it must hold 2 to 5 when they run. Structure sets it back to 0 once they have
         * finished.
         */
        public static int LayerNumb;

        /**
         * The result of Check_if_Complete. It is true only for a count from 2 to 5 in which every
         * required field is filled, every required type is chosen, and every enabled thickness and
         * modulus field parses as a number once its commas are removed.
         */
        public static boolean save;
        /**
         * saves1 to saves5 record that section 1 to 5 has been stored at least once. filled_sect
         * sets them and nothing here sets them back to false. Check_if_Sections combines them, and
         * Check_if_Changes compares a section only when its flag is set.
         */
        public static boolean saves1 = false;
        public static boolean saves2 = false;
        public static boolean saves3 = false;
        public static boolean saves4 = false;
        public static boolean saves5 = false;
        /**
         * True when every section from 1 to SectionNumb has been stored. Check_if_Sections
         * recomputes it, and Structure triggers that on each successful save.
         */
        public static boolean M_save = false;
        /**
         * The answer from Check_if_Changes. It is true when the form matches the stored copy of
         * the active section, and also when that section has never been stored at all.
         */
        public static boolean No_changes;

        /**
         * Asks Structure to show Err_MSG as a warning. For counts 2 to 5, Check_if_Complete leaves
         * it equal to the negation of save, so every rejected form with a valid count shows the
         * message.
         */
        public static boolean dspl_e_m;
        /**
         * Asks Structure to show Wrng_MSG. Check_if_Complete raises it when at least one Poisson
         * field was empty and received the default ratio.
         */
        public static boolean dspl_w_m;

        /**
         * Rebuilt at the start of each Check_if_Complete call: an HTML heading followed by one
         * line per failed check. Structure displays it only when dspl_e_m is set.
         */
        public static String Err_MSG;
        /**
         * A fixed notice naming the same 0.35 that Check_if_Complete writes into empty Poisson
         * fields. If either value changes, the other has to change with it, or the notice will
         * describe a different value from the one stored.
         */
        public static String Wrng_MSG = "Como no se introdujo un valor de coeficiente de poisson, se utilizará un valor de 0.35";
    }

    /**
     * The entry point for storing the form into the active section. Nothing is written unless
     * Check_if_Complete leaves save true. A rejected form with a count of 2 to 5 only shows the
     * accumulated Err_MSG. A selector value outside 2 to 5 is rejected with no message at all,
     * because the default branch of Check_if_Complete clears dspl_e_m.
     */
    public void Structure(PrincipalGUI PRO, Controller Cntr) {
        // Both references are set first because the Save_ methods take no parameters and read the
        // form through PGUI. Check_if_Complete assigns the same form to PGUI again.
        PGUI = PRO;
        Cntrl = Cntr;
        Check_if_Complete(PGUI);
        // save is read from the static flag that Check_if_Complete has just set, and nothing runs
        // between the two steps to change it.
        if (Globales_ST.save == true) {
            // Must run before Save_E() through Save_Descrp(). It stores the layer count for
            // Act_Sec and resets that section's IP, IP_min and IP_max.
            LAY_ACT(PRO);
            // Check_if_Complete has already put 0.35 into every empty Poisson field, so this
            // notice describes the values Save_v() is about to read.
            if (Globales_ST.dspl_w_m == true) {
                String Title = "Información";
                JOptionPane.showMessageDialog(PRO, Globales_ST.Wrng_MSG, Title, JOptionPane.INFORMATION_MESSAGE);
            }

            // filled_sect has to run before Check_if_Sections so that the section being saved
            // already counts as stored when M_save is computed. The boolean Check_if_Sections
            // returns is not used here, only the M_save it sets.
            filled_sect();
            Check_if_Sections();
            // Each of the five Save_ calls allocates a new array sized by LayerNumb and assigns it
            // to the slot chosen by Act_Sec, replacing that section's previous array as a whole.
            // Their order among themselves does not matter, since none of them reads another's
            // result.
            Save_E();
            Save_v();
            Save_h();
            Save_Type();
            Save_Descrp();

            // Cleared once all arrays are built. Check_if_Complete, Check_if_Changes and LAY_ACT
            // each parse the count again before using it, but a Save_ method called on its own
            // after this point would size its array to 0 and fill nothing.
            Globales_ST.LayerNumb = 0;

        } else {
            // Reached when validation failed. Err_MSG then holds either the chain of
            // required-field lines, which starts at the first missing item and runs to the end of
            // that count's checks, or a single line about number format.
            if (Globales_ST.dspl_e_m == true) {
                String Title = "Advertencia";
                JOptionPane.showMessageDialog(null, Globales_ST.Err_MSG, Title, JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * Makes the enabled inputs match the layer count chosen in Layer_Sel. Layer k owns T_H_L_k,
     * T_E_L_k, T_P_L_k, T_L_T_k and L0k_DSCRP. The last layer never gets a thickness field, and no
     * T_H_L_5 is used at all. Its type box is set to index 5 in every layout. Enabled inputs turn
     * white and disabled ones light gray. Disabled fields keep their text, which later steps
     * ignore because they read fields by count or by enabled state.
     */
    public void Act_Layers(PrincipalGUI PRO, Controller Cntr) {
        PGUI = PRO;
        Cntrl = Cntr;
        // The selected item is compared as text. Items "2" to "5" pick a layout, and any other
        // item goes to the default branch.
        String Layers = PGUI.Layer_Sel.getSelectedItem().toString();
        switch (Layers) {
            case "2":

                // Layer 1 is always present. Its thickness field's enabled state serves as the
                // sign that the whole layer was switched off, so the block runs only in that case
                // and otherwise leaves layer 1 untouched.
                if (PGUI.T_H_L_1.isEnabled() == false) {
                    PGUI.T_H_L_1.setEnabled(true);
                    PGUI.T_H_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_E_L_1.setEnabled(true);
                    PGUI.T_E_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_1.setEnabled(true);
                    PGUI.T_P_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_1.setEnabled(true);
                    PGUI.T_L_T_1.setBackground(new Color(255, 255, 255));
                    PGUI.L01_DSCRP.setEnabled(true);
                    PGUI.L01_DSCRP.setBackground(new Color(255, 255, 255));
                }
                // An enabled T_H_L_2 means layer 2 still had a thickness, so the previous count
                // was 3 or more. Layer 2 then becomes the last layer: its thickness goes off, and
                // its type is fixed at index 5 and disabled. Otherwise layer 2 was absent or
                // already last. In that case only its modulus, Poisson ratio and description are
                // switched on, and its type is set to index 5 while its enabled state stays as it
                // was.
                if (PGUI.T_H_L_2.isEnabled() == true) {
                    PGUI.T_H_L_2.setEnabled(false);
                    PGUI.T_H_L_2.setBackground(Color.LIGHT_GRAY);
                    PGUI.T_L_T_2.setSelectedIndex(5);
                    PGUI.T_L_T_2.setEnabled(false);
                    PGUI.T_L_T_2.setBackground(Color.LIGHT_GRAY);

                    // Layers 3 to 5 are dropping out, so their types go back to index 0. A later
                    // switch to a larger count then starts them unchosen, and Check_if_Complete
                    // will ask for them. Their boxes are disabled further down in this case.
                    PGUI.T_L_T_3.setSelectedIndex(0);
                    PGUI.T_L_T_3.setBackground(Color.LIGHT_GRAY);
                    PGUI.T_L_T_4.setSelectedIndex(0);
                    PGUI.T_L_T_4.setBackground(Color.LIGHT_GRAY);
                    PGUI.T_L_T_5.setSelectedIndex(0);
                    PGUI.T_L_T_5.setBackground(Color.LIGHT_GRAY);
                } else {
                    // Layer 2's thickness stays off in this branch because the last layer never
                    // has one.
                    PGUI.T_E_L_2.setEnabled(true);
                    PGUI.T_E_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_2.setEnabled(true);
                    PGUI.T_P_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_2.setSelectedIndex(5);
                    PGUI.L02_DSCRP.setEnabled(true);
                    PGUI.L02_DSCRP.setBackground(new Color(255, 255, 255));
                }

                // No layer above the last may keep the type "Subrasante". Such a choice is cleared
                // to index 0, which Check_if_Complete then reports as an unchosen type. Example:
                // going from 3 layers to 2, layer 1 keeps whatever type was picked unless that
                // type reads "Subrasante".
                if (PGUI.T_L_T_1.getSelectedItem().equals("Subrasante")) {
                    PGUI.T_L_T_1.setSelectedIndex(0);
                }

                // Layers 3 to 5 are switched off in the 2-layer layout whatever their previous
                // state was. Layer 5 has no thickness field to disable.
                PGUI.T_H_L_3.setEnabled(false);
                PGUI.T_H_L_3.setBackground(Color.LIGHT_GRAY);
                PGUI.T_E_L_3.setEnabled(false);
                PGUI.T_E_L_3.setBackground(Color.LIGHT_GRAY);
                PGUI.T_P_L_3.setEnabled(false);
                PGUI.T_P_L_3.setBackground(Color.LIGHT_GRAY);
                PGUI.T_L_T_3.setEnabled(false);
                PGUI.T_L_T_3.setBackground(Color.LIGHT_GRAY);

                PGUI.T_H_L_4.setEnabled(false);
                PGUI.T_H_L_4.setBackground(Color.LIGHT_GRAY);
                PGUI.T_E_L_4.setEnabled(false);
                PGUI.T_E_L_4.setBackground(Color.LIGHT_GRAY);
                PGUI.T_P_L_4.setEnabled(false);
                PGUI.T_P_L_4.setBackground(Color.LIGHT_GRAY);
                PGUI.T_L_T_4.setEnabled(false);
                PGUI.T_L_T_4.setBackground(Color.LIGHT_GRAY);

                PGUI.T_E_L_5.setEnabled(false);
                PGUI.T_E_L_5.setBackground(Color.LIGHT_GRAY);
                PGUI.T_P_L_5.setEnabled(false);
                PGUI.T_P_L_5.setBackground(Color.LIGHT_GRAY);
                PGUI.T_L_T_5.setEnabled(false);
                PGUI.T_L_T_5.setBackground(Color.LIGHT_GRAY);

                PGUI.L03_DSCRP.setEnabled(false);
                PGUI.L03_DSCRP.setBackground(Color.LIGHT_GRAY);
                PGUI.L04_DSCRP.setEnabled(false);
                PGUI.L04_DSCRP.setBackground(Color.LIGHT_GRAY);
                PGUI.L05_DSCRP.setEnabled(false);
                PGUI.L05_DSCRP.setBackground(Color.LIGHT_GRAY);

                break;
            // The same scheme for three layers: layers 1 and 2 become full layers with thickness
            // and type, and layer 3 becomes the last one.
            case "3":
                if (PGUI.T_H_L_1.isEnabled() == false) {
                    PGUI.T_H_L_1.setEnabled(true);
                    PGUI.T_H_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_E_L_1.setEnabled(true);
                    PGUI.T_E_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_1.setEnabled(true);
                    PGUI.T_P_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_1.setEnabled(true);
                    PGUI.T_L_T_1.setBackground(new Color(255, 255, 255));
                    PGUI.L01_DSCRP.setEnabled(true);
                    PGUI.L01_DSCRP.setBackground(new Color(255, 255, 255));
                }
                // Switched on without a condition, so layer 1's type is usable even when its
                // thickness field was already on and the block above was skipped.
                PGUI.T_L_T_1.setEnabled(true);

                // An enabled T_H_L_2 means layer 2 was already a full layer, so only its type box
                // is switched on again. Otherwise the previous layout had two layers or none, and
                // every layer-2 input is switched on. T_L_T_2 keeps the index it held, which the
                // 2-layer layout had set to 5.
                if (PGUI.T_H_L_2.isEnabled() == true) {
                    PGUI.T_L_T_2.setEnabled(true);
                    PGUI.T_L_T_2.setBackground(new Color(255, 255, 255));
                } else {
                    PGUI.T_H_L_2.setEnabled(true);
                    PGUI.T_H_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_E_L_2.setEnabled(true);
                    PGUI.T_E_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_2.setEnabled(true);
                    PGUI.T_P_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_2.setEnabled(true);
                    PGUI.T_L_T_2.setBackground(new Color(255, 255, 255));
                    PGUI.L02_DSCRP.setEnabled(true);
                    PGUI.L02_DSCRP.setBackground(new Color(255, 255, 255));
                }
                // An enabled T_H_L_3 means the previous count was 4 or 5, so layer 3 is demoted to
                // last: thickness and type are switched off, the type is set to index 5, and the
                // types of layers 4 and 5 go back to index 0. Otherwise layer 3 is new and gets
                // its modulus, Poisson ratio and description switched on, with its type at index
                // 5.
                if (PGUI.T_H_L_3.isEnabled() == true) {
                    PGUI.T_H_L_3.setEnabled(false);
                    PGUI.T_H_L_3.setBackground(Color.LIGHT_GRAY);
                    PGUI.T_L_T_3.setEnabled(false);
                    PGUI.T_L_T_3.setBackground(Color.LIGHT_GRAY);
                    PGUI.T_L_T_3.setSelectedIndex(5);

                    PGUI.T_L_T_4.setSelectedIndex(0);
                    PGUI.T_L_T_5.setSelectedIndex(0);
                } else {
                    PGUI.T_E_L_3.setEnabled(true);
                    PGUI.T_E_L_3.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_3.setEnabled(true);
                    PGUI.T_P_L_3.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_3.setSelectedIndex(5);
                    PGUI.L03_DSCRP.setEnabled(true);
                    PGUI.L03_DSCRP.setBackground(new Color(255, 255, 255));
                }
                // Example, going from 2 layers to 3: layer 2 arrives from the 2-layer layout with
                // its type at index 5. If that item reads "Subrasante", it is cleared here to
                // index 0, and the form cannot be saved until a type is chosen for layer 2.
                if (PGUI.T_L_T_1.getSelectedItem().equals("Subrasante")) {
                    PGUI.T_L_T_1.setSelectedIndex(0);
                }
                if (PGUI.T_L_T_2.getSelectedItem().equals("Subrasante")) {
                    PGUI.T_L_T_2.setSelectedIndex(0);
                }

                // Layers 4 and 5 are always switched off for three layers. Description 3 stays as
                // the branch above left it, which is enabled.
                PGUI.T_H_L_4.setEnabled(false);
                PGUI.T_H_L_4.setBackground(Color.LIGHT_GRAY);
                PGUI.T_E_L_4.setEnabled(false);
                PGUI.T_E_L_4.setBackground(Color.LIGHT_GRAY);
                PGUI.T_P_L_4.setEnabled(false);
                PGUI.T_P_L_4.setBackground(Color.LIGHT_GRAY);
                PGUI.T_L_T_4.setEnabled(false);
                PGUI.T_L_T_4.setBackground(Color.LIGHT_GRAY);

                PGUI.T_E_L_5.setEnabled(false);
                PGUI.T_E_L_5.setBackground(Color.LIGHT_GRAY);
                PGUI.T_P_L_5.setEnabled(false);
                PGUI.T_P_L_5.setBackground(Color.LIGHT_GRAY);
                PGUI.T_L_T_5.setEnabled(false);
                PGUI.T_L_T_5.setBackground(Color.LIGHT_GRAY);

                PGUI.L04_DSCRP.setEnabled(false);
                PGUI.L04_DSCRP.setBackground(Color.LIGHT_GRAY);
                PGUI.L05_DSCRP.setEnabled(false);
                PGUI.L05_DSCRP.setBackground(Color.LIGHT_GRAY);
                break;
            // Four layers: layers 1 to 3 are made fully usable, layer 4 becomes the last one, and
            // layer 5 is switched off.
            case "4":
                if (PGUI.T_H_L_1.isEnabled() == false) {
                    PGUI.T_H_L_1.setEnabled(true);
                    PGUI.T_H_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_E_L_1.setEnabled(true);
                    PGUI.T_E_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_1.setEnabled(true);
                    PGUI.T_P_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_1.setEnabled(true);
                    PGUI.T_L_T_1.setBackground(new Color(255, 255, 255));
                    PGUI.L01_DSCRP.setEnabled(true);
                    PGUI.L01_DSCRP.setBackground(new Color(255, 255, 255));
                }

                // The same test as in the 3-layer case. When the thickness shows that layer 2 was
                // already full, only its type box needs switching on.
                if (PGUI.T_H_L_2.isEnabled() == true) {
                    PGUI.T_L_T_2.setEnabled(true);
                    PGUI.T_L_T_2.setBackground(new Color(255, 255, 255));
                } else {
                    PGUI.T_H_L_2.setEnabled(true);
                    PGUI.T_H_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_E_L_2.setEnabled(true);
                    PGUI.T_E_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_2.setEnabled(true);
                    PGUI.T_P_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_2.setEnabled(true);
                    PGUI.T_L_T_2.setBackground(new Color(255, 255, 255));
                    PGUI.L02_DSCRP.setEnabled(true);
                    PGUI.L02_DSCRP.setBackground(new Color(255, 255, 255));
                }

                // Layer 3 may have been the last layer of a 3-layer layout. In that case T_H_L_3
                // is off, every layer-3 input is switched on, and its type keeps index 5 until the
                // "Subrasante" check below.
                if (PGUI.T_H_L_3.isEnabled() == true) {
                    PGUI.T_L_T_3.setEnabled(true);
                    PGUI.T_L_T_3.setBackground(new Color(255, 255, 255));
                } else {
                    PGUI.T_H_L_3.setEnabled(true);
                    PGUI.T_H_L_3.setBackground(new Color(255, 255, 255));
                    PGUI.T_E_L_3.setEnabled(true);
                    PGUI.T_E_L_3.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_3.setEnabled(true);
                    PGUI.T_P_L_3.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_3.setEnabled(true);
                    PGUI.T_L_T_3.setBackground(new Color(255, 255, 255));
                    PGUI.L03_DSCRP.setEnabled(true);
                    PGUI.L03_DSCRP.setBackground(new Color(255, 255, 255));
                }

                // An enabled T_H_L_4 means layer 4 had a thickness, as in the 5-layer layout.
                // Layer 4 then becomes last and layer 5's type returns to index 0. In the other
                // branch T_H_L_4 is left alone because it is already off.
                if (PGUI.T_H_L_4.isEnabled() == true) {
                    PGUI.T_H_L_4.setEnabled(false);
                    PGUI.T_H_L_4.setBackground(Color.LIGHT_GRAY);
                    PGUI.T_L_T_4.setEnabled(false);
                    PGUI.T_L_T_4.setBackground(Color.LIGHT_GRAY);
                    PGUI.T_L_T_4.setSelectedIndex(5);
                    PGUI.T_L_T_5.setSelectedIndex(0);

                } else {
                    PGUI.T_E_L_4.setEnabled(true);
                    PGUI.T_E_L_4.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_4.setEnabled(true);
                    PGUI.T_P_L_4.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_4.setSelectedIndex(5);
                    PGUI.L04_DSCRP.setEnabled(true);
                    PGUI.L04_DSCRP.setBackground(new Color(255, 255, 255));
                }
                // Layers 1 to 3 each lose a "Subrasante" type here, since layer 4 is the last
                // layer in this layout.
                if (PGUI.T_L_T_1.getSelectedItem().equals("Subrasante")) {
                    PGUI.T_L_T_1.setSelectedIndex(0);
                }
                if (PGUI.T_L_T_2.getSelectedItem().equals("Subrasante")) {
                    PGUI.T_L_T_2.setSelectedIndex(0);
                }
                if (PGUI.T_L_T_3.getSelectedItem().equals("Subrasante")) {
                    PGUI.T_L_T_3.setSelectedIndex(0);
                }



                // Layer 5 has no thickness field, so switching off its modulus, Poisson ratio,
                // type and description removes it entirely.
                PGUI.T_E_L_5.setEnabled(false);
                PGUI.T_E_L_5.setBackground(Color.LIGHT_GRAY);
                PGUI.T_P_L_5.setEnabled(false);
                PGUI.T_P_L_5.setBackground(Color.LIGHT_GRAY);
                PGUI.T_L_T_5.setEnabled(false);
                PGUI.T_L_T_5.setBackground(Color.LIGHT_GRAY);

                PGUI.L05_DSCRP.setEnabled(false);
                PGUI.L05_DSCRP.setBackground(Color.LIGHT_GRAY);
                break;
            // Five layers: layers 1 to 4 become full layers and layer 5 is the last one. Unlike
            // the other cases, the last layer's type box is not disabled here. It keeps the
            // enabled state that the 2, 3 and 4 layouts give it, which is off.
            case "5":
                // Layer 1's type box is left out of this block and handled right after it,
                // together with its background.
                if (PGUI.T_H_L_1.isEnabled() == false) {
                    PGUI.T_H_L_1.setEnabled(true);
                    PGUI.T_H_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_E_L_1.setEnabled(true);
                    PGUI.T_E_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_1.setEnabled(true);
                    PGUI.T_P_L_1.setBackground(new Color(255, 255, 255));
                    PGUI.L01_DSCRP.setEnabled(true);
                    PGUI.L01_DSCRP.setBackground(new Color(255, 255, 255));
                }
                PGUI.T_L_T_1.setEnabled(true);
                PGUI.T_L_T_1.setBackground(new Color(255, 255, 255));

                // For layers 2 to 4 the same rule holds. An enabled thickness means the layer was
                // already full, so only its type box is switched on. Otherwise every input of that
                // layer is switched on, including a type box that keeps whatever index it held.
                if (PGUI.T_H_L_2.isEnabled() == true) {
                    PGUI.T_L_T_2.setEnabled(true);
                    PGUI.T_L_T_2.setBackground(new Color(255, 255, 255));

                } else {
                    PGUI.T_H_L_2.setEnabled(true);
                    PGUI.T_H_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_E_L_2.setEnabled(true);
                    PGUI.T_E_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_2.setEnabled(true);
                    PGUI.T_P_L_2.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_2.setEnabled(true);
                    PGUI.T_L_T_2.setBackground(new Color(255, 255, 255));
                    PGUI.L02_DSCRP.setEnabled(true);
                    PGUI.L02_DSCRP.setBackground(new Color(255, 255, 255));
                }
                if (PGUI.T_H_L_3.isEnabled() == true) {
                    PGUI.T_L_T_3.setEnabled(true);
                    PGUI.T_L_T_3.setBackground(new Color(255, 255, 255));

                } else {
                    PGUI.T_H_L_3.setEnabled(true);
                    PGUI.T_H_L_3.setBackground(new Color(255, 255, 255));
                    PGUI.T_E_L_3.setEnabled(true);
                    PGUI.T_E_L_3.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_3.setEnabled(true);
                    PGUI.T_P_L_3.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_3.setEnabled(true);
                    PGUI.T_L_T_3.setBackground(new Color(255, 255, 255));
                    PGUI.L03_DSCRP.setEnabled(true);
                    PGUI.L03_DSCRP.setBackground(new Color(255, 255, 255));
                }
                if (PGUI.T_H_L_4.isEnabled() == true) {
                    PGUI.T_L_T_4.setEnabled(true);
                    PGUI.T_L_T_4.setBackground(new Color(255, 255, 255));

                } else {
                    PGUI.T_H_L_4.setEnabled(true);
                    PGUI.T_H_L_4.setBackground(new Color(255, 255, 255));
                    PGUI.T_E_L_4.setEnabled(true);
                    PGUI.T_E_L_4.setBackground(new Color(255, 255, 255));
                    PGUI.T_P_L_4.setEnabled(true);
                    PGUI.T_P_L_4.setBackground(new Color(255, 255, 255));
                    PGUI.T_L_T_4.setEnabled(true);
                    PGUI.T_L_T_4.setBackground(new Color(255, 255, 255));
                    PGUI.L04_DSCRP.setEnabled(true);
                    PGUI.L04_DSCRP.setBackground(new Color(255, 255, 255));

                }
                // Layers 1 to 4 each lose a "Subrasante" type. Layer 4 arrives with index 5 when
                // the previous layout had four layers, so this check decides whether the user has
                // to choose layer 4's type again.
                if (PGUI.T_L_T_1.getSelectedItem().equals("Subrasante")) {
                    PGUI.T_L_T_1.setSelectedIndex(0);
                }
                if (PGUI.T_L_T_2.getSelectedItem().equals("Subrasante")) {
                    PGUI.T_L_T_2.setSelectedIndex(0);
                }
                if (PGUI.T_L_T_3.getSelectedItem().equals("Subrasante")) {
                    PGUI.T_L_T_3.setSelectedIndex(0);
                }
                if (PGUI.T_L_T_4.getSelectedItem().equals("Subrasante")) {
                    PGUI.T_L_T_4.setSelectedIndex(0);
                }


                // Layer 5's modulus, Poisson ratio and description are switched on, and its type
                // is set to index 5 while T_L_T_5 keeps its enabled state.
                PGUI.T_E_L_5.setEnabled(true);
                PGUI.T_E_L_5.setBackground(new Color(255, 255, 255));
                PGUI.T_P_L_5.setEnabled(true);
                PGUI.T_P_L_5.setBackground(new Color(255, 255, 255));
                PGUI.T_L_T_5.setSelectedIndex(5);

                PGUI.L05_DSCRP.setEnabled(true);
                PGUI.L05_DSCRP.setBackground(new Color(255, 255, 255));
                break;

            // Any other selector text clears every field with CLEANSLATE and then passes the form
            // to the controller's Layer_Dis.
            default:
                CLEANSLATE(PGUI);
                Cntrl.Layer_Dis(PGUI);
                break;
        }
    }

    /**
     * Copies the descriptions of the first LayerNumb layers into a new array, turning every comma
     * into a space, and stores it as the active section's description list. Example: "Base,
     * granular" is stored as "Base  granular", with two spaces. A count outside 2 to 5 fills no
     * entry. An Act_Sec outside "1" to "5" builds the array and then drops it.
     */
    private void Save_Descrp() {
        String D[] = new String[Globales_ST.LayerNumb];

        switch (Globales_ST.LayerNumb) {
            case 2:
                // replaceAll takes a regular expression, and "," as a pattern matches only the
                // comma character itself, so no other text is altered.
                D[0] = PGUI.L01_DSCRP.getText().replaceAll(",", " ");
                D[1] = PGUI.L02_DSCRP.getText().replaceAll(",", " ");
                break;

            case 3:
                D[0] = PGUI.L01_DSCRP.getText().replaceAll(",", " ");
                D[1] = PGUI.L02_DSCRP.getText().replaceAll(",", " ");
                D[2] = PGUI.L03_DSCRP.getText().replaceAll(",", " ");
                break;
            case 4:
                D[0] = PGUI.L01_DSCRP.getText().replaceAll(",", " ");
                D[1] = PGUI.L02_DSCRP.getText().replaceAll(",", " ");
                D[2] = PGUI.L03_DSCRP.getText().replaceAll(",", " ");
                D[3] = PGUI.L04_DSCRP.getText().replaceAll(",", " ");
                break;
            case 5:
                D[0] = PGUI.L01_DSCRP.getText().replaceAll(",", " ");
                D[1] = PGUI.L02_DSCRP.getText().replaceAll(",", " ");
                D[2] = PGUI.L03_DSCRP.getText().replaceAll(",", " ");
                D[3] = PGUI.L04_DSCRP.getText().replaceAll(",", " ");
                D[4] = PGUI.L05_DSCRP.getText().replaceAll(",", " ");
                break;
            default:
                break;
        }


        // Act_Sec selects which section's slot receives the array. The same five-way switch closes
        // each Save_ method, so all the arrays written in one Structure call land in the same
        // section.
        switch (PrincipalGUI.Globales_STR.Act_Sec) {
            case "1":
                PrincipalGUI.Globales_STR.S1Descrp = D;
                break;
            case "2":
                PrincipalGUI.Globales_STR.S2Descrp = D;
                break;
            case "3":
                PrincipalGUI.Globales_STR.S3Descrp = D;
                break;
            case "4":
                PrincipalGUI.Globales_STR.S4Descrp = D;
                break;
            case "5":
                PrincipalGUI.Globales_STR.S5Descrp = D;
                break;
            default:
                break;
        }




    }

    /**
     * Parses the modulus of each of the first LayerNumb layers into a new array and stores it for
     * the active section. Every layer, the last included, has a modulus, so the array is full: for
     * 3 layers E = {E1, E2, E3}. Text that fails to parse throws NumberFormatException out of this
     * method. Structure calls it only after Check_if_Complete has test-parsed the enabled
     * thickness and modulus fields.
     */
    public void Save_E() {
        // A new array on each call, so arrays already stored for other sections, or handed out
        // earlier, keep their contents.
        double E[] = new double[Globales_ST.LayerNumb];

        switch (Globales_ST.LayerNumb) {
            case 2:
                // Commas are stripped as grouping separators, so "1,500.5" becomes 1500.5.
                // Check_if_Complete has already refused text that is still not a number.
                E[0] = Double.parseDouble(PGUI.T_E_L_1.getText().replaceAll(",", ""));
                E[1] = Double.parseDouble(PGUI.T_E_L_2.getText().replaceAll(",", ""));
                break;

            case 3:
                E[0] = Double.parseDouble(PGUI.T_E_L_1.getText().replaceAll(",", ""));
                E[1] = Double.parseDouble(PGUI.T_E_L_2.getText().replaceAll(",", ""));
                E[2] = Double.parseDouble(PGUI.T_E_L_3.getText().replaceAll(",", ""));
                break;
            case 4:
                E[0] = Double.parseDouble(PGUI.T_E_L_1.getText().replaceAll(",", ""));
                E[1] = Double.parseDouble(PGUI.T_E_L_2.getText().replaceAll(",", ""));
                E[2] = Double.parseDouble(PGUI.T_E_L_3.getText().replaceAll(",", ""));
                E[3] = Double.parseDouble(PGUI.T_E_L_4.getText().replaceAll(",", ""));
                break;
            case 5:
                E[0] = Double.parseDouble(PGUI.T_E_L_1.getText().replaceAll(",", ""));
                E[1] = Double.parseDouble(PGUI.T_E_L_2.getText().replaceAll(",", ""));
                E[2] = Double.parseDouble(PGUI.T_E_L_3.getText().replaceAll(",", ""));
                E[3] = Double.parseDouble(PGUI.T_E_L_4.getText().replaceAll(",", ""));
                E[4] = Double.parseDouble(PGUI.T_E_L_5.getText().replaceAll(",", ""));
                break;
            default:
                break;
        }




        // An unknown Act_Sec leaves every stored modulus array as it was.
        switch (PrincipalGUI.Globales_STR.Act_Sec) {
            case "1":
                PrincipalGUI.Globales_STR.S1E = E;
                break;
            case "2":
                PrincipalGUI.Globales_STR.S2E = E;
                break;
            case "3":
                PrincipalGUI.Globales_STR.S3E = E;
                break;
            case "4":
                PrincipalGUI.Globales_STR.S4E = E;
                break;
            case "5":
                PrincipalGUI.Globales_STR.S5E = E;
                break;
            default:
                break;
        }



    }

    /**
     * Same shape as Save_E(), for Poisson values. Empty fields already hold 0.35 from
     * Check_if_Complete, so the parse reads that default.
     */
    public void Save_v() {
        // Poisson text is parsed here without an earlier format test, since Check_if_Complete
        // tests only thickness and modulus fields. A non-numeric ratio therefore raises
        // NumberFormatException from this call, after Save_E has already replaced the section's
        // modulus array.
        double v[] = new double[Globales_ST.LayerNumb];

        switch (Globales_ST.LayerNumb) {
            case 2:
                v[0] = Double.parseDouble(PGUI.T_P_L_1.getText().replaceAll(",", ""));
                v[1] = Double.parseDouble(PGUI.T_P_L_2.getText().replaceAll(",", ""));
                break;

            case 3:
                v[0] = Double.parseDouble(PGUI.T_P_L_1.getText().replaceAll(",", ""));
                v[1] = Double.parseDouble(PGUI.T_P_L_2.getText().replaceAll(",", ""));
                v[2] = Double.parseDouble(PGUI.T_P_L_3.getText().replaceAll(",", ""));
                break;
            case 4:
                v[0] = Double.parseDouble(PGUI.T_P_L_1.getText().replaceAll(",", ""));
                v[1] = Double.parseDouble(PGUI.T_P_L_2.getText().replaceAll(",", ""));
                v[2] = Double.parseDouble(PGUI.T_P_L_3.getText().replaceAll(",", ""));
                v[3] = Double.parseDouble(PGUI.T_P_L_4.getText().replaceAll(",", ""));
                break;
            case 5:
                v[0] = Double.parseDouble(PGUI.T_P_L_1.getText().replaceAll(",", ""));
                v[1] = Double.parseDouble(PGUI.T_P_L_2.getText().replaceAll(",", ""));
                v[2] = Double.parseDouble(PGUI.T_P_L_3.getText().replaceAll(",", ""));
                v[3] = Double.parseDouble(PGUI.T_P_L_4.getText().replaceAll(",", ""));
                v[4] = Double.parseDouble(PGUI.T_P_L_5.getText().replaceAll(",", ""));
                break;
            default:
                break;
        }




        // The array length equals the layer count, so for 4 layers S_kv holds four ratios, one per
        // layer including the last.
        switch (PrincipalGUI.Globales_STR.Act_Sec) {
            case "1":
                PrincipalGUI.Globales_STR.S1v = v;
                break;
            case "2":
                PrincipalGUI.Globales_STR.S2v = v;
                break;
            case "3":
                PrincipalGUI.Globales_STR.S3v = v;
                break;
            case "4":
                PrincipalGUI.Globales_STR.S4v = v;
                break;
            case "5":
                PrincipalGUI.Globales_STR.S5v = v;
                break;
            default:
                break;
        }



    }

    /**
     * Builds a thickness array of length LayerNumb but fills only the first LayerNumb − 1 entries,
     * because the last layer has no thickness field. The final slot keeps Java's default 0.0.
     * Example for 3 layers: h = {h1, h2, 0.0}. LoadS1 to LoadS5 and Check_if_Changes read only
     * those first count − 1 entries.
     */
    public void Save_h() {
        double h[] = new double[Globales_ST.LayerNumb];

        switch (Globales_ST.LayerNumb) {
            case 2:
                // Two layers: only layer 1 has a thickness, and h[1] stays 0.0.
                h[0] = Double.parseDouble(PGUI.T_H_L_1.getText().replaceAll(",", ""));

                break;

            case 3:
                h[0] = Double.parseDouble(PGUI.T_H_L_1.getText().replaceAll(",", ""));
                h[1] = Double.parseDouble(PGUI.T_H_L_2.getText().replaceAll(",", ""));
                break;
            case 4:
                h[0] = Double.parseDouble(PGUI.T_H_L_1.getText().replaceAll(",", ""));
                h[1] = Double.parseDouble(PGUI.T_H_L_2.getText().replaceAll(",", ""));
                h[2] = Double.parseDouble(PGUI.T_H_L_3.getText().replaceAll(",", ""));
                break;
            case 5:
                h[0] = Double.parseDouble(PGUI.T_H_L_1.getText().replaceAll(",", ""));
                h[1] = Double.parseDouble(PGUI.T_H_L_2.getText().replaceAll(",", ""));
                h[2] = Double.parseDouble(PGUI.T_H_L_3.getText().replaceAll(",", ""));
                h[3] = Double.parseDouble(PGUI.T_H_L_4.getText().replaceAll(",", ""));

                break;
            default:
                break;
        }




        // The new array replaces the previous one for that section even when the count changed,
        // for example from five entries to three.
        switch (PrincipalGUI.Globales_STR.Act_Sec) {
            case "1":
                PrincipalGUI.Globales_STR.S1h = h;
                break;
            case "2":
                PrincipalGUI.Globales_STR.S2h = h;
                break;
            case "3":
                PrincipalGUI.Globales_STR.S3h = h;
                break;
            case "4":
                PrincipalGUI.Globales_STR.S4h = h;
                break;
            case "5":
                PrincipalGUI.Globales_STR.S5h = h;
                break;
            default:
                break;
        }



    }

    /**
     * Records the selected item of each layer's type box as text, including the last layer, whose
     * box Act_Layers sets to index 5. Check_if_Changes compares against these strings with equals,
     * and LoadS1 to LoadS5 restore them with setSelectedItem. The stored text therefore has to
     * match an item of the box for a load to select it again.
     */
    public void Save_Type() {

        String[] Type = new String[Globales_ST.LayerNumb];

        switch (Globales_ST.LayerNumb) {
            case 2:
                Type[0] = PGUI.T_L_T_1.getSelectedItem().toString();
                Type[1] = PGUI.T_L_T_2.getSelectedItem().toString();
                break;

            case 3:
                Type[0] = PGUI.T_L_T_1.getSelectedItem().toString();
                Type[1] = PGUI.T_L_T_2.getSelectedItem().toString();
                Type[2] = PGUI.T_L_T_3.getSelectedItem().toString();
                break;
            case 4:
                Type[0] = PGUI.T_L_T_1.getSelectedItem().toString();
                Type[1] = PGUI.T_L_T_2.getSelectedItem().toString();
                Type[2] = PGUI.T_L_T_3.getSelectedItem().toString();
                Type[3] = PGUI.T_L_T_4.getSelectedItem().toString();
                break;
            case 5:
                Type[0] = PGUI.T_L_T_1.getSelectedItem().toString();
                Type[1] = PGUI.T_L_T_2.getSelectedItem().toString();
                Type[2] = PGUI.T_L_T_3.getSelectedItem().toString();
                Type[3] = PGUI.T_L_T_4.getSelectedItem().toString();
                Type[4] = PGUI.T_L_T_5.getSelectedItem().toString();
                break;
            default:
                break;
        }




        // An unknown Act_Sec leaves every stored type list unchanged.
        switch (PrincipalGUI.Globales_STR.Act_Sec) {
            case "1":
                PrincipalGUI.Globales_STR.S1Type = Type;
                break;
            case "2":
                PrincipalGUI.Globales_STR.S2Type = Type;
                break;
            case "3":
                PrincipalGUI.Globales_STR.S3Type = Type;
                break;
            case "4":
                PrincipalGUI.Globales_STR.S4Type = Type;
                break;
            case "5":
                PrincipalGUI.Globales_STR.S5Type = Type;
                break;
            default:
                break;
        }

    }

    /**
     * Validates the form for the count in Layer_Sel and reports through save, dspl_e_m, dspl_w_m
     * and Err_MSG. For a count n it requires the thickness of layers 1 to n − 1, the modulus of
     * layers 1 to n, and a type other than index 0 for layers 1 to n − 1. The last layer's type is
     * not checked. Poisson fields are optional: once everything else passes, empty ones receive
     * 0.35. Finally, every enabled thickness and modulus field must parse as a number.
     */
    public void Check_if_Complete(PrincipalGUI PRO) {
        PGUI = PRO;
        // The default Poisson ratio written into empty fields. Wrng_MSG states the same value in
        // words.
        double poisson = 0.35;
        // Err_MSG restarts here so that lines from an earlier call do not accumulate.
        Globales_ST.Err_MSG = "<html><center>Infomación incompleta:</center></html>\n";
        try {
            // If the selector text is not a number, the dialog is shown and LayerNumb keeps its
            // previous value. After a save that value is 0, which sends the switch to its default
            // branch and rejects the form without a message.
            Globales_ST.LayerNumb = Integer.parseInt(PGUI.Layer_Sel.getSelectedItem().toString());
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "<html><center>Se detectó un error:</center></html>\n-" + ex.toString(), "Error", JOptionPane.ERROR_MESSAGE);
        }

        // All three flags start false so that each call produces a fresh result. The default
        // branch sets them again for counts outside 2 to 5.
        Globales_ST.save = false;
        Globales_ST.dspl_e_m = false;
        Globales_ST.dspl_w_m = false;
        switch (Globales_ST.LayerNumb) {
            case 2:
                // Each check is ANDed with the running result. After the first failure save stays
                // false, so every later check in the same case appends its line too, whether or
                // not its field is filled. Example, 2 layers with only T_H_L_1 empty: all four
                // lines are appended. When only the type of layer 1 is missing, just that one line
                // appears.
                Globales_ST.save = !PGUI.T_H_L_1.getText().isEmpty();
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el espesor de la primera capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_1.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la primera capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_2.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la segunda capa.\n";
                }
                // Index 0 of a type box counts as no type chosen. This is the last required check
                // for two layers, so dspl_e_m ends true whenever any check above failed as well.
                Globales_ST.save = PGUI.T_L_T_1.getSelectedIndex() != 0 && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe elegir un tipo de capa para la primera capa.\n";
                    Globales_ST.dspl_e_m = true;
                }

                // Poisson defaults are written into the fields only when every other check passed,
                // so a rejected form keeps its empty Poisson fields. setValue changes the field
                // text, which Save_v() later parses.
                if (Globales_ST.save) {
                    // Only empty fields are touched. A Poisson field holding any text, numeric or
                    // not, keeps it and is not tested here.
                    if (PGUI.T_P_L_1.getText().isEmpty()) {
                        PGUI.T_P_L_1.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                    if (PGUI.T_P_L_2.getText().isEmpty()) {
                        PGUI.T_P_L_2.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                }


                break;

            case 3:
                // Three layers add the thickness of layer 2, the modulus of layer 3 and the type
                // of layer 2. The order of the checks fixes the order of the lines: thicknesses,
                // then moduli, then types.
                Globales_ST.save = !PGUI.T_H_L_1.getText().isEmpty();
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el espesor de la primera capa.\n";
                }
                Globales_ST.save = !PGUI.T_H_L_2.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el espesor de la segunda capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_1.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la primera capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_2.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la segunda capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_3.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la tercera capa.\n";
                }
                Globales_ST.save = PGUI.T_L_T_1.getSelectedIndex() != 0 && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe elegir un tipo de capa para la primera capa.\n";
                }
                // The last required check for three layers. As in every case, dspl_e_m is raised
                // only at this point, which covers any failure above because save stays false once
                // a check fails.
                Globales_ST.save = PGUI.T_L_T_2.getSelectedIndex() != 0 && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe elegir un tipo de capa para la segunda capa.\n";
                    Globales_ST.dspl_e_m = true;
                }

                // Up to three Poisson fields get the 0.35 default when empty. The fields of layers
                // 4 and 5 are not looked at.
                if (Globales_ST.save) {
                    if (PGUI.T_P_L_1.getText().isEmpty()) {
                        PGUI.T_P_L_1.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                    if (PGUI.T_P_L_2.getText().isEmpty()) {
                        PGUI.T_P_L_2.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                    if (PGUI.T_P_L_3.getText().isEmpty()) {
                        PGUI.T_P_L_3.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                }



                break;
            case 4:
                // Four layers require thicknesses 1 to 3, moduli 1 to 4 and types 1 to 3, checked
                // in that order.
                Globales_ST.save = !PGUI.T_H_L_1.getText().isEmpty();
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el espesor de la primera capa.\n";
                }
                Globales_ST.save = !PGUI.T_H_L_2.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el espesor de la segunda capa.\n";
                }
                Globales_ST.save = !PGUI.T_H_L_3.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el espesor de la tercera capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_1.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la primera capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_2.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la segunda capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_3.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la tercera capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_4.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la cuarta capa.\n";
                }
                Globales_ST.save = PGUI.T_L_T_1.getSelectedIndex() != 0 && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe elegir un tipo de capa para la primera capa.\n";
                }
                Globales_ST.save = PGUI.T_L_T_2.getSelectedIndex() != 0 && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe elegir un tipo de capa para la segunda capa.\n";
                }

                // The last required check for four layers, so its outcome decides dspl_e_m.
                Globales_ST.save = PGUI.T_L_T_3.getSelectedIndex() != 0 && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe elegir un tipo de capa para la tercera capa.\n";
                    Globales_ST.dspl_e_m = true;
                }

                // Each default raises dspl_w_m on its own, so a single empty field is enough for
                // Structure to show the notice, and it is shown once however many fields were
                // filled.
                if (Globales_ST.save) {
                    if (PGUI.T_P_L_1.getText().isEmpty()) {
                        PGUI.T_P_L_1.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                    if (PGUI.T_P_L_2.getText().isEmpty()) {
                        PGUI.T_P_L_2.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                    if (PGUI.T_P_L_3.getText().isEmpty()) {
                        PGUI.T_P_L_3.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                    if (PGUI.T_P_L_4.getText().isEmpty()) {
                        PGUI.T_P_L_4.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                }


                break;
            case 5:
                // Five layers require thicknesses 1 to 4, moduli 1 to 5 and types 1 to 4. This is
                // the longest chain, with up to thirteen lines when layer 1's thickness is the
                // first thing missing.
                Globales_ST.save = !PGUI.T_H_L_1.getText().isEmpty();
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el espesor de la primera capa.\n";
                }
                Globales_ST.save = !PGUI.T_H_L_2.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el espesor de la segunda capa.\n";
                }
                Globales_ST.save = !PGUI.T_H_L_3.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el espesor de la tercera capa.\n";
                }
                Globales_ST.save = !PGUI.T_H_L_4.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el espesor de la cuarta capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_1.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la primera capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_2.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la segunda capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_3.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la tercera capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_4.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la cuarta capa.\n";
                }
                Globales_ST.save = !PGUI.T_E_L_5.getText().isEmpty() && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe indicar el modulo semilla de la quinta capa.\n";
                }
                Globales_ST.save = PGUI.T_L_T_1.getSelectedIndex() != 0 && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe elegir un tipo de capa para la primera capa.\n";
                }
                Globales_ST.save = PGUI.T_L_T_2.getSelectedIndex() != 0 && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe elegir un tipo de capa para la segunda capa.\n";
                }

                Globales_ST.save = PGUI.T_L_T_3.getSelectedIndex() != 0 && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe elegir un tipo de capa para la tercera capa.\n";
                }

                // The last required check for five layers. Its failure branch raises dspl_e_m.
                Globales_ST.save = PGUI.T_L_T_4.getSelectedIndex() != 0 && Globales_ST.save;
                if (!Globales_ST.save) {
                    Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Debe elegir un tipo de capa para la cuarta capa.\n";
                    Globales_ST.dspl_e_m = true;
                }

                // Up to five Poisson defaults. dspl_w_m stays false when none of the fields was
                // empty.
                if (Globales_ST.save) {
                    if (PGUI.T_P_L_1.getText().isEmpty()) {
                        PGUI.T_P_L_1.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                    if (PGUI.T_P_L_2.getText().isEmpty()) {
                        PGUI.T_P_L_2.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                    if (PGUI.T_P_L_3.getText().isEmpty()) {
                        PGUI.T_P_L_3.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                    if (PGUI.T_P_L_4.getText().isEmpty()) {
                        PGUI.T_P_L_4.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                    if (PGUI.T_P_L_5.getText().isEmpty()) {
                        PGUI.T_P_L_5.setValue(poisson);
                        Globales_ST.dspl_w_m = true;
                    }
                }
                break;
            default:
                // Counts outside 2 to 5, including the 0 that Structure leaves behind, reject the
                // form with no message and no warning. The numeric loop below then does nothing,
                // because save is false.
                Globales_ST.save = false;
                Globales_ST.dspl_e_m = false;
                Globales_ST.dspl_w_m = false;
                break;
        }
        // A thickness or modulus that is not a number once its commas are stripped rejects the
        // form too, before Structure stores anything of it.
        for (javax.swing.JTextField field : new javax.swing.JTextField[]{PGUI.T_H_L_1, PGUI.T_H_L_2, PGUI.T_H_L_3,
            PGUI.T_H_L_4, PGUI.T_E_L_1, PGUI.T_E_L_2, PGUI.T_E_L_3, PGUI.T_E_L_4, PGUI.T_E_L_5}) {
            // Fields are picked by enabled state, not by LayerNumb, so this test relies on
            // Act_Layers having switched on exactly the current count's fields. Once one field
            // fails, save is false and the remaining fields are skipped, so at most one format
            // line is appended. Example: "1,500.5" passes as 1500.5, while "15 cm" fails.
            try {
                if (Globales_ST.save && field.isEnabled()) {
                    Double.parseDouble(field.getText().replaceAll(",", ""));
                }
            } catch (NumberFormatException ex) {
                Globales_ST.save = false;
                Globales_ST.dspl_e_m = true;
                Globales_ST.Err_MSG = Globales_ST.Err_MSG + "- Los espesores y módulos deben ser números.\n";
            }
        }
    }

    /**
     * Decides whether the form still matches the stored copy of the active section and leaves the
     * answer in No_changes. A section never stored counts as unchanged. For a stored one, each
     * compared number is parsed with its commas removed and compared with ==. Types and
     * descriptions are compared as text with equals. A different layer count always counts as a
     * change.
     */
    public void Check_if_Changes(PrincipalGUI PRO) {

        // Starts true so that a section with no stored copy reports no changes.
        Globales_ST.No_changes = true;
        PGUI = PRO;

        double[] E = null;
        double h[] = null;
        double[] v = null;
        String[] T = null;
        String D1[] = null;
        int layers = 0;
        boolean next;



        // Takes the arrays of the active section only if its saves flag is set. Otherwise next is
        // false and the whole comparison is skipped.
        switch (PrincipalGUI.Globales_STR.Act_Sec) {
            case "1":
                if (Globales_ST.saves1 == true) {
                    layers = PrincipalGUI.Globales_STR.S1LAYERS;
                    E = PrincipalGUI.Globales_STR.S1E;
                    h = PrincipalGUI.Globales_STR.S1h;
                    v = PrincipalGUI.Globales_STR.S1v;
                    T = PrincipalGUI.Globales_STR.S1Type;
                    D1 = PrincipalGUI.Globales_STR.S1Descrp;
                    next = true;
                } else {
                    next = false;
                }
                break;
            case "2":
                if (Globales_ST.saves2 == true) {
                    layers = PrincipalGUI.Globales_STR.S2LAYERS;
                    E = PrincipalGUI.Globales_STR.S2E;
                    h = PrincipalGUI.Globales_STR.S2h;
                    v = PrincipalGUI.Globales_STR.S2v;
                    T = PrincipalGUI.Globales_STR.S2Type;
                    D1 = PrincipalGUI.Globales_STR.S2Descrp;
                    next = true;

                } else {
                    next = false;
                }
                break;
            case "3":
                if (Globales_ST.saves3 == true) {
                    layers = PrincipalGUI.Globales_STR.S3LAYERS;
                    E = PrincipalGUI.Globales_STR.S3E;

                    h = PrincipalGUI.Globales_STR.S3h;
                    v = PrincipalGUI.Globales_STR.S3v;
                    T = PrincipalGUI.Globales_STR.S3Type;
                    D1 = PrincipalGUI.Globales_STR.S3Descrp;
                    next = true;
                } else {
                    next = false;
                }
                break;
            case "4":
                if (Globales_ST.saves4 == true) {
                    layers = PrincipalGUI.Globales_STR.S4LAYERS;
                    E = PrincipalGUI.Globales_STR.S4E;
                    h = PrincipalGUI.Globales_STR.S4h;
                    v = PrincipalGUI.Globales_STR.S4v;
                    T = PrincipalGUI.Globales_STR.S4Type;
                    D1 = PrincipalGUI.Globales_STR.S4Descrp;
                    next = true;
                } else {
                    next = false;
                }
                break;
            case "5":

                if (Globales_ST.saves5 == true) {
                    layers = PrincipalGUI.Globales_STR.S5LAYERS;
                    E = PrincipalGUI.Globales_STR.S5E;
                    h = PrincipalGUI.Globales_STR.S5h;
                    v = PrincipalGUI.Globales_STR.S5v;
                    T = PrincipalGUI.Globales_STR.S5Type;
                    D1 = PrincipalGUI.Globales_STR.S5Descrp;
                    next = true;
                } else {
                    next = false;
                }
                break;
            // An Act_Sec outside "1" to "5" is compared against section 1, whereas the Save_
            // methods store nothing for such a value.
            default:

                if (Globales_ST.saves1 == true) {
                    layers = PrincipalGUI.Globales_STR.S1LAYERS;
                    E = PrincipalGUI.Globales_STR.S1E;
                    h = PrincipalGUI.Globales_STR.S1h;
                    v = PrincipalGUI.Globales_STR.S1v;
                    T = PrincipalGUI.Globales_STR.S1Type;
                    D1 = PrincipalGUI.Globales_STR.S1Descrp;
                    next = true;
                } else {
                    next = false;
                }
                break;
        }
        // LayerNumb is parsed again here because Structure resets it to 0 after each save. Its
        // only use is the count comparison at the end. If the parse fails, the dialog shows and
        // the old value is kept.
        if (next) {

            try {
                Globales_ST.LayerNumb = Integer.parseInt(PGUI.Layer_Sel.getSelectedItem().toString());
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(null, "<html><center>Se detectó un error con las capas:</center></html>\n-" + ex.toString(), "Error", JOptionPane.ERROR_MESSAGE);
            }
            // The switch follows the stored count, not the selector, so the fields compared are
            // the ones the stored arrays cover. Example: with 3 layers stored and the selector at
            // 4, the 3-layer fields are compared and then the count test below marks the form
            // changed.
            switch (layers) {
                case 2:

                    // Each comparison after the first is ANDed onto the running result. The null
                    // branch of each number and type test yields false, because a string built
                    // with + is never null, so a null text or selection counts as a change.
                    try {

                        //altura
                        Globales_ST.No_changes = (PGUI.T_H_L_1.getText() == null ? E[0] + "" == null : Double.parseDouble(PGUI.T_H_L_1.getText().replaceAll(",", "")) == h[0]);
                        //Modulo
                        Globales_ST.No_changes = ((PGUI.T_E_L_1.getText() == null ? E[0] + "" == null : Double.parseDouble(PGUI.T_E_L_1.getText().replaceAll(",", "")) == E[0])) && Globales_ST.No_changes;
                        // Example: the stored modulus 1500.5 came from "1,500.5". A field now
                        // reading "1500.5" or "1,500.50" parses to the same double and counts as
                        // unchanged. An empty field makes parseDouble throw, and the catch below
                        // marks the form changed.
                        Globales_ST.No_changes = ((PGUI.T_E_L_2.getText() == null ? E[1] + "" == null : Double.parseDouble(PGUI.T_E_L_2.getText().replaceAll(",", "")) == E[1])) && Globales_ST.No_changes;
                        //Poisson
                        Globales_ST.No_changes = (PGUI.T_P_L_1.getText() == null ? v[0] + "" == null : (Double.parseDouble(PGUI.T_P_L_1.getText().replaceAll(",", "")) == v[0])) && Globales_ST.No_changes;
                        // Poisson ratios are compared for every layer, the last one included,
                        // whereas the type of the last layer is not compared.
                        Globales_ST.No_changes = (PGUI.T_P_L_2.getText() == null ? v[1] + "" == null : (Double.parseDouble(PGUI.T_P_L_2.getText().replaceAll(",", "")) == v[1])) && Globales_ST.No_changes;
                        //tipo
                        Globales_ST.No_changes = (PGUI.T_L_T_1.getSelectedItem() == null ? T[0] + "" == null : PGUI.T_L_T_1.getSelectedItem().equals(T[0])) && Globales_ST.No_changes;
                        //Descripcion
                        Globales_ST.No_changes = (PGUI.L01_DSCRP.getText() == null ? D1[0] == null : PGUI.L01_DSCRP.getText().equals(D1[0])) && Globales_ST.No_changes;
                        // Stored descriptions came through Save_Descrp(), which turns commas into
                        // spaces. A description whose current text contains a comma therefore
                        // never equals its stored copy and counts as a change.
                        Globales_ST.No_changes = (PGUI.L02_DSCRP.getText() == null ? D1[1] == null : PGUI.L02_DSCRP.getText().equals(D1[1])) && Globales_ST.No_changes;

                    } catch (NumberFormatException ex) {
                        // When a field is not numeric, the dialog is shown and the form counts as
                        // changed, since a stored value always reads back as a number.
                        JOptionPane.showMessageDialog(null, "<html><center>Se detectó un error cargando la estructura:</center></html>\nRevise la información\n-" + ex.toString(), "Error", JOptionPane.ERROR_MESSAGE);
                        Globales_ST.No_changes = false;
                    }

                    break;

                // Three layers compare two thicknesses, three moduli, three Poisson ratios, two
                // types and three descriptions. The last layer's type is skipped, since Act_Layers
                // fixes it at index 5.
                case 3:

                    try {

                        //altura
                        Globales_ST.No_changes = (PGUI.T_H_L_1.getText() == null ? h[0] + "" == null : Double.parseDouble(PGUI.T_H_L_1.getText().replaceAll(",", "")) == h[0]);
                        Globales_ST.No_changes = ((PGUI.T_H_L_2.getText() == null ? h[1] + "" == null : Double.parseDouble(PGUI.T_H_L_2.getText().replaceAll(",", "")) == h[1])) && Globales_ST.No_changes;

                        //Modulo
                        Globales_ST.No_changes = ((PGUI.T_E_L_1.getText() == null ? E[0] + "" == null : Double.parseDouble(PGUI.T_E_L_1.getText().replaceAll(",", "")) == E[0])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_E_L_2.getText() == null ? E[1] + "" == null : Double.parseDouble(PGUI.T_E_L_2.getText().replaceAll(",", "")) == E[1])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_E_L_3.getText() == null ? E[2] + "" == null : Double.parseDouble(PGUI.T_E_L_3.getText().replaceAll(",", "")) == E[2])) && Globales_ST.No_changes;

                        //Poisson
                        Globales_ST.No_changes = (PGUI.T_P_L_1.getText() == null ? v[0] + "" == null : Double.parseDouble(PGUI.T_P_L_1.getText().replaceAll(",", "")) == v[0]) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_P_L_2.getText() == null ? v[1] + "" == null : Double.parseDouble(PGUI.T_P_L_2.getText().replaceAll(",", "")) == v[1]) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_P_L_3.getText() == null ? v[2] + "" == null : Double.parseDouble(PGUI.T_P_L_3.getText().replaceAll(",", "")) == v[2]) && Globales_ST.No_changes;

                        //tipo
                        Globales_ST.No_changes = (PGUI.T_L_T_1.getSelectedItem() == null ? T[0] + "" == null : PGUI.T_L_T_1.getSelectedItem().equals(T[0])) && Globales_ST.No_changes;
                        // Only the types of layers 1 and 2 are compared here.
                        Globales_ST.No_changes = (PGUI.T_L_T_2.getSelectedItem() == null ? T[1] + "" == null : PGUI.T_L_T_2.getSelectedItem().equals(T[1])) && Globales_ST.No_changes;

                        //Descripcion
                        Globales_ST.No_changes = (PGUI.L01_DSCRP.getText() == null ? D1[0] == null : PGUI.L01_DSCRP.getText().equals(D1[0])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.L02_DSCRP.getText() == null ? D1[1] == null : PGUI.L02_DSCRP.getText().equals(D1[1])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.L03_DSCRP.getText() == null ? D1[2] == null : PGUI.L03_DSCRP.getText().equals(D1[2])) && Globales_ST.No_changes;


                    } catch (NumberFormatException ex) {
                        JOptionPane.showMessageDialog(null, "<html><center>Se detectó un error cargando la estructura:</center></html>\nRevise la información\n-" + ex.toString(), "Error", JOptionPane.ERROR_MESSAGE);
                        Globales_ST.No_changes = false;
                    }
                    break;
                // Four layers compare three thicknesses, four moduli and four Poisson ratios,
                // three types and four descriptions.
                case 4:

                    try {
                        //altura
                        Globales_ST.No_changes = (PGUI.T_H_L_1.getText() == null ? h[0] + "" == null : Double.parseDouble(PGUI.T_H_L_1.getText().replaceAll(",", "")) == h[0]);
                        Globales_ST.No_changes = ((PGUI.T_H_L_2.getText() == null ? h[1] + "" == null : Double.parseDouble(PGUI.T_H_L_2.getText().replaceAll(",", "")) == h[1])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_H_L_3.getText() == null ? h[2] + "" == null : Double.parseDouble(PGUI.T_H_L_3.getText().replaceAll(",", "")) == h[2])) && Globales_ST.No_changes;
                        //Modulo
                        Globales_ST.No_changes = ((PGUI.T_E_L_1.getText() == null ? E[0] + "" == null : Double.parseDouble(PGUI.T_E_L_1.getText().replaceAll(",", "")) == E[0])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_E_L_2.getText() == null ? E[1] + "" == null : Double.parseDouble(PGUI.T_E_L_2.getText().replaceAll(",", "")) == E[1])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_E_L_3.getText() == null ? E[2] + "" == null : Double.parseDouble(PGUI.T_E_L_3.getText().replaceAll(",", "")) == E[2])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_E_L_4.getText() == null ? E[3] + "" == null : Double.parseDouble(PGUI.T_E_L_4.getText().replaceAll(",", "")) == E[3])) && Globales_ST.No_changes;

                        //Poisson
                        Globales_ST.No_changes = (PGUI.T_P_L_1.getText() == null ? v[0] + "" == null : Double.parseDouble(PGUI.T_P_L_1.getText().replaceAll(",", "")) == v[0]) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_P_L_2.getText() == null ? v[1] + "" == null : Double.parseDouble(PGUI.T_P_L_2.getText().replaceAll(",", "")) == v[1]) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_P_L_3.getText() == null ? v[2] + "" == null : Double.parseDouble(PGUI.T_P_L_3.getText().replaceAll(",", "")) == v[2]) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_P_L_4.getText() == null ? v[3] + "" == null : Double.parseDouble(PGUI.T_P_L_4.getText().replaceAll(",", "")) == v[3]) && Globales_ST.No_changes;

                        //tipo
                        Globales_ST.No_changes = (PGUI.T_L_T_1.getSelectedItem() == null ? T[0] + "" == null : PGUI.T_L_T_1.getSelectedItem().equals(T[0])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_L_T_2.getSelectedItem() == null ? T[1] + "" == null : PGUI.T_L_T_2.getSelectedItem().equals(T[1])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_L_T_3.getSelectedItem() == null ? T[2] + "" == null : PGUI.T_L_T_3.getSelectedItem().equals(T[2])) && Globales_ST.No_changes;

                        //Descripcion
                        Globales_ST.No_changes = (PGUI.L01_DSCRP.getText() == null ? D1[0] == null : PGUI.L01_DSCRP.getText().equals(D1[0])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.L02_DSCRP.getText() == null ? D1[1] == null : PGUI.L02_DSCRP.getText().equals(D1[1])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.L03_DSCRP.getText() == null ? D1[2] == null : PGUI.L03_DSCRP.getText().equals(D1[2])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.L04_DSCRP.getText() == null ? D1[3] == null : PGUI.L04_DSCRP.getText().equals(D1[3])) && Globales_ST.No_changes;

                    } catch (NumberFormatException ex) {
                        // The dialog text differs slightly from the other cases, but the outcome
                        // is the same: a field that does not parse counts as a change.
                        JOptionPane.showMessageDialog(null, "<html><center>Se detectó un error cargando la estructura:</center></html>\nSRevise la información\n-" + ex.toString(), "Error", JOptionPane.ERROR_MESSAGE);
                        Globales_ST.No_changes = false;
                    }

                    break;
                // Five layers compare every field of the form except layer 5's type.
                case 5:

                    try {
                        //altura
                        Globales_ST.No_changes = (PGUI.T_H_L_1.getText() == null ? h[0] + "" == null : Double.parseDouble(PGUI.T_H_L_1.getText().replaceAll(",", "")) == h[0]);
                        Globales_ST.No_changes = ((PGUI.T_H_L_2.getText() == null ? h[1] + "" == null : Double.parseDouble(PGUI.T_H_L_2.getText().replaceAll(",", "")) == h[1])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_H_L_3.getText() == null ? h[2] + "" == null : Double.parseDouble(PGUI.T_H_L_3.getText().replaceAll(",", "")) == h[2])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_H_L_4.getText() == null ? h[3] + "" == null : Double.parseDouble(PGUI.T_H_L_4.getText().replaceAll(",", "")) == h[3])) && Globales_ST.No_changes;

                        //Modulo
                        Globales_ST.No_changes = ((PGUI.T_E_L_1.getText() == null ? E[0] + "" == null : Double.parseDouble(PGUI.T_E_L_1.getText().replaceAll(",", "")) == E[0])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_E_L_2.getText() == null ? E[1] + "" == null : Double.parseDouble(PGUI.T_E_L_2.getText().replaceAll(",", "")) == E[1])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_E_L_3.getText() == null ? E[2] + "" == null : Double.parseDouble(PGUI.T_E_L_3.getText().replaceAll(",", "")) == E[2])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_E_L_4.getText() == null ? E[3] + "" == null : Double.parseDouble(PGUI.T_E_L_4.getText().replaceAll(",", "")) == E[3])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = ((PGUI.T_E_L_5.getText() == null ? E[4] + "" == null : Double.parseDouble(PGUI.T_E_L_5.getText().replaceAll(",", "")) == E[4])) && Globales_ST.No_changes;
                        //Poisson
                        Globales_ST.No_changes = (PGUI.T_P_L_1.getText() == null ? v[0] + "" == null : Double.parseDouble(PGUI.T_P_L_1.getText().replaceAll(",", "")) == v[0]) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_P_L_2.getText() == null ? v[1] + "" == null : Double.parseDouble(PGUI.T_P_L_2.getText().replaceAll(",", "")) == v[1]) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_P_L_3.getText() == null ? v[2] + "" == null : Double.parseDouble(PGUI.T_P_L_3.getText().replaceAll(",", "")) == v[2]) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_P_L_4.getText() == null ? v[3] + "" == null : Double.parseDouble(PGUI.T_P_L_4.getText().replaceAll(",", "")) == v[3]) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_P_L_5.getText() == null ? v[4] + "" == null : Double.parseDouble(PGUI.T_P_L_5.getText().replaceAll(",", "")) == v[4]) && Globales_ST.No_changes;

                        //tipo
                        Globales_ST.No_changes = (PGUI.T_L_T_1.getSelectedItem() == null ? T[0] + "" == null : PGUI.T_L_T_1.getSelectedItem().equals(T[0])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_L_T_2.getSelectedItem() == null ? T[1] + "" == null : PGUI.T_L_T_2.getSelectedItem().equals(T[1])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_L_T_3.getSelectedItem() == null ? T[2] + "" == null : PGUI.T_L_T_3.getSelectedItem().equals(T[2])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.T_L_T_4.getSelectedItem() == null ? T[3] + "" == null : PGUI.T_L_T_4.getSelectedItem().equals(T[3])) && Globales_ST.No_changes;

                        //Descripcion
                        Globales_ST.No_changes = (PGUI.L01_DSCRP.getText() == null ? D1[0] == null : PGUI.L01_DSCRP.getText().equals(D1[0])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.L02_DSCRP.getText() == null ? D1[1] == null : PGUI.L02_DSCRP.getText().equals(D1[1])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.L03_DSCRP.getText() == null ? D1[2] == null : PGUI.L03_DSCRP.getText().equals(D1[2])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.L04_DSCRP.getText() == null ? D1[3] == null : PGUI.L04_DSCRP.getText().equals(D1[3])) && Globales_ST.No_changes;
                        Globales_ST.No_changes = (PGUI.L05_DSCRP.getText() == null ? D1[4] == null : PGUI.L05_DSCRP.getText().equals(D1[4])) && Globales_ST.No_changes;

                    } catch (NumberFormatException ex) {
                        JOptionPane.showMessageDialog(null, "<html><center>Se detectó un error cargando la estructura:</center></html>\nRevise la información\n-" + ex.toString(), "Error", JOptionPane.ERROR_MESSAGE);
                        Globales_ST.No_changes = false;
                    }
                    break;
                // A stored count outside 2 to 5 compares nothing and leaves No_changes true until
                // the count test below.
                default:
                    break;
            }
            // Applies even when every compared field matched. Example: 2 layers stored with the
            // selector now at 3 counts as a change.
            if (layers != Globales_ST.LayerNumb) {
                if (Globales_ST.No_changes == true) {
                }
                Globales_ST.No_changes = false;
            }
        }
    }

    /**
     * Marks the active section as stored. Structure calls it only after validation has passed.
     * Nothing here ever sets a saves flag back to false, so M_save and Check_if_Changes treat the
     * section as stored from then on.
     */
    public void filled_sect() {
        switch (PrincipalGUI.Globales_STR.Act_Sec) {
            case "1":
                Globales_ST.saves1 = true;
                break;
            case "2":
                Globales_ST.saves2 = true;
                break;
            case "3":
                Globales_ST.saves3 = true;
                break;
            case "4":
                Globales_ST.saves4 = true;
                break;
            case "5":
                Globales_ST.saves5 = true;
                break;
            default:
                break;
        }
    }

    /**
     * Returns whether every section from 1 to SectionNumb has been stored, and keeps the same
     * value in M_save. Example: SectionNumb 3 with saves1 and saves3 set but not saves2 gives
     * false. Sections above SectionNumb are ignored, and a count outside 1 to 5 gives false.
     */
    public boolean Check_if_Sections() {

        switch (PrincipalGUI.Globales_SEC.SectionNumb) {
            case 1:
                Globales_ST.M_save = Globales_ST.saves1;
                break;
            case 2:
                Globales_ST.M_save = Globales_ST.saves1 && Globales_ST.saves2;
                break;
            case 3:
                Globales_ST.M_save = Globales_ST.saves1 && Globales_ST.saves2 && Globales_ST.saves3;
                break;
            case 4:
                Globales_ST.M_save = Globales_ST.saves1 && Globales_ST.saves2 && Globales_ST.saves3 && Globales_ST.saves4;
                break;
            case 5:
                Globales_ST.M_save = Globales_ST.saves1 && Globales_ST.saves2 && Globales_ST.saves3 && Globales_ST.saves4 && Globales_ST.saves5;
                break;
            default:
                Globales_ST.M_save = false;
                break;
        }
        return Globales_ST.M_save;
    }

    /**
     * Writes section 1's stored layer count and values back into the form through the PGUI set by
     * the last entry point. Numbers are written with Double.toString, for example 1500.5 as
     * "1500.5" and 15000000.0 as "1.5E7". parseDouble reads both back to the same double, so
     * Check_if_Changes finds them unchanged as long as the fields keep that text. A stored count
     * outside 2 to 5 writes nothing.
     */
    public void LoadS1() {
        switch (PrincipalGUI.Globales_STR.S1LAYERS) {
            case 2:
                // The selector is set first. JComboBox notifies its listeners synchronously when
                // the selection changes, so any handler tied to it has run before the stored
                // values below are written.
                PGUI.Layer_Sel.setSelectedItem("2");
                // Only count − 1 thicknesses are written, matching Save_h, whose last entry is an
                // unused 0.0.
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S1h[0] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S1E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S1E[1] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S1v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S1v[1] + "");

                // When a box is not editable, setSelectedItem keeps its current selection if the
                // stored text is not one of its items.
                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[1]);

                // Descriptions come back without commas, just as Save_Descrp stored them, so right
                // after a load they equal what Check_if_Changes compares against.
                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[1]);
                break;
            // The fields of layers beyond the stored count are not written, so any text they held
            // before the load stays. CLEANSLATE is what empties them.
            case 3:
                PGUI.Layer_Sel.setSelectedItem("3");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S1h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S1h[1] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S1E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S1E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S1E[2] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S1v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S1v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S1v[2] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[2]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[2]);

                break;
            case 4:
                PGUI.Layer_Sel.setSelectedItem("4");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S1h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S1h[1] + "");
                PGUI.T_H_L_3.setText(PrincipalGUI.Globales_STR.S1h[2] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S1E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S1E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S1E[2] + "");
                PGUI.T_E_L_4.setText(PrincipalGUI.Globales_STR.S1E[3] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S1v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S1v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S1v[2] + "");
                PGUI.T_P_L_4.setText(PrincipalGUI.Globales_STR.S1v[3] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[2]);
                PGUI.T_L_T_4.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[3]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[2]);
                PGUI.L04_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[3]);
                break;
            // Five layers write every field that CLEANSLATE clears, so after this branch nothing
            // typed earlier remains in the form.
            case 5:
                PGUI.Layer_Sel.setSelectedItem("5");

                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S1h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S1h[1] + "");
                PGUI.T_H_L_3.setText(PrincipalGUI.Globales_STR.S1h[2] + "");
                PGUI.T_H_L_4.setText(PrincipalGUI.Globales_STR.S1h[3] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S1E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S1E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S1E[2] + "");
                PGUI.T_E_L_4.setText(PrincipalGUI.Globales_STR.S1E[3] + "");
                PGUI.T_E_L_5.setText(PrincipalGUI.Globales_STR.S1E[4] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S1v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S1v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S1v[2] + "");
                PGUI.T_P_L_4.setText(PrincipalGUI.Globales_STR.S1v[3] + "");
                PGUI.T_P_L_5.setText(PrincipalGUI.Globales_STR.S1v[4] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[2]);
                PGUI.T_L_T_4.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[3]);
                PGUI.T_L_T_5.setSelectedItem(PrincipalGUI.Globales_STR.S1Type[4]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[2]);
                PGUI.L04_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[3]);
                PGUI.L05_DSCRP.setText(PrincipalGUI.Globales_STR.S1Descrp[4]);
                break;

            default:
                break;
        }
    }

    /**
     * The same as LoadS1, for section 2, driven by S2LAYERS and the S2 arrays. It checks neither
     * Act_Sec nor saves2, so S2LAYERS alone decides what is written.
     */
    public void LoadS2() {
        switch (PrincipalGUI.Globales_STR.S2LAYERS) {
            case 2:
                // For two layers, layer 2's thickness field is not written. It keeps its text, and
                // Act_Layers leaves it disabled in this layout.
                PGUI.Layer_Sel.setSelectedItem("2");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S2h[0] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S2E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S2E[1] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S2v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S2v[1] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[1]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[1]);

                break;
            case 3:
                PGUI.Layer_Sel.setSelectedItem("3");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S2h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S2h[1] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S2E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S2E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S2E[2] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S2v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S2v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S2v[2] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[2]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[2]);

                break;
            case 4:
                PGUI.Layer_Sel.setSelectedItem("4");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S2h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S2h[1] + "");
                PGUI.T_H_L_3.setText(PrincipalGUI.Globales_STR.S2h[2] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S2E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S2E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S2E[2] + "");
                PGUI.T_E_L_4.setText(PrincipalGUI.Globales_STR.S2E[3] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S2v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S2v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S2v[2] + "");
                PGUI.T_P_L_4.setText(PrincipalGUI.Globales_STR.S2v[3] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[2]);
                PGUI.T_L_T_4.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[3]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[2]);
                PGUI.L04_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[3]);
                break;
            case 5:
                PGUI.Layer_Sel.setSelectedItem("5");

                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S2h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S2h[1] + "");
                PGUI.T_H_L_3.setText(PrincipalGUI.Globales_STR.S2h[2] + "");
                PGUI.T_H_L_4.setText(PrincipalGUI.Globales_STR.S2h[3] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S2E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S2E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S2E[2] + "");
                PGUI.T_E_L_4.setText(PrincipalGUI.Globales_STR.S2E[3] + "");
                PGUI.T_E_L_5.setText(PrincipalGUI.Globales_STR.S2E[4] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S2v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S2v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S2v[2] + "");
                PGUI.T_P_L_4.setText(PrincipalGUI.Globales_STR.S2v[3] + "");
                PGUI.T_P_L_5.setText(PrincipalGUI.Globales_STR.S2v[4] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[2]);
                PGUI.T_L_T_4.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[3]);
                PGUI.T_L_T_5.setSelectedItem(PrincipalGUI.Globales_STR.S2Type[4]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[2]);
                PGUI.L04_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[3]);
                PGUI.L05_DSCRP.setText(PrincipalGUI.Globales_STR.S2Descrp[4]);
                break;

            default:
                break;
        }
    }

    /**
     * The same as LoadS1, for section 3, reading S3LAYERS and the S3 arrays. The array lengths
     * match that count because LAY_ACT and the Save_ methods write both in the same Structure
     * call.
     */
    public void LoadS3() {
        switch (PrincipalGUI.Globales_STR.S3LAYERS) {
            case 2:
                PGUI.Layer_Sel.setSelectedItem("2");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S3h[0] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S3E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S3E[1] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S3v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S3v[1] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[1]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[1]);
                break;
            case 3:
                PGUI.Layer_Sel.setSelectedItem("3");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S3h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S3h[1] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S3E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S3E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S3E[2] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S3v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S3v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S3v[2] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[2]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[2]);

                break;
            case 4:
                PGUI.Layer_Sel.setSelectedItem("4");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S3h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S3h[1] + "");
                PGUI.T_H_L_3.setText(PrincipalGUI.Globales_STR.S3h[2] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S3E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S3E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S3E[2] + "");
                PGUI.T_E_L_4.setText(PrincipalGUI.Globales_STR.S3E[3] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S3v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S3v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S3v[2] + "");
                PGUI.T_P_L_4.setText(PrincipalGUI.Globales_STR.S3v[3] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[2]);
                PGUI.T_L_T_4.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[3]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[2]);
                PGUI.L04_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[3]);
                break;
            case 5:
                PGUI.Layer_Sel.setSelectedItem("5");

                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S3h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S3h[1] + "");
                PGUI.T_H_L_3.setText(PrincipalGUI.Globales_STR.S3h[2] + "");
                PGUI.T_H_L_4.setText(PrincipalGUI.Globales_STR.S3h[3] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S3E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S3E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S3E[2] + "");
                PGUI.T_E_L_4.setText(PrincipalGUI.Globales_STR.S3E[3] + "");
                PGUI.T_E_L_5.setText(PrincipalGUI.Globales_STR.S3E[4] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S3v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S3v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S3v[2] + "");
                PGUI.T_P_L_4.setText(PrincipalGUI.Globales_STR.S3v[3] + "");
                PGUI.T_P_L_5.setText(PrincipalGUI.Globales_STR.S3v[4] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[2]);
                PGUI.T_L_T_4.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[3]);
                PGUI.T_L_T_5.setSelectedItem(PrincipalGUI.Globales_STR.S3Type[4]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[2]);
                PGUI.L04_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[3]);
                PGUI.L05_DSCRP.setText(PrincipalGUI.Globales_STR.S3Descrp[4]);
                break;

            default:
                break;
        }
    }

    /**
     * The same as LoadS1, for section 4. Each case reads exactly count − 1 thicknesses and count
     * moduli, ratios, types and descriptions from the S4 arrays.
     */
    public void LoadS4() {
        switch (PrincipalGUI.Globales_STR.S4LAYERS) {
            case 2:
                PGUI.Layer_Sel.setSelectedItem("2");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S4h[0] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S4E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S4E[1] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S4v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S4v[1] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[1]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[1]);
                break;
            case 3:
                PGUI.Layer_Sel.setSelectedItem("3");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S4h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S4h[1] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S4E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S4E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S4E[2] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S4v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S4v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S4v[2] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[2]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[2]);

                break;
            case 4:
                PGUI.Layer_Sel.setSelectedItem("4");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S4h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S4h[1] + "");
                PGUI.T_H_L_3.setText(PrincipalGUI.Globales_STR.S4h[2] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S4E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S4E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S4E[2] + "");
                PGUI.T_E_L_4.setText(PrincipalGUI.Globales_STR.S4E[3] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S4v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S4v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S4v[2] + "");
                PGUI.T_P_L_4.setText(PrincipalGUI.Globales_STR.S4v[3] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[2]);
                PGUI.T_L_T_4.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[3]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[2]);
                PGUI.L04_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[3]);
                break;
            case 5:
                PGUI.Layer_Sel.setSelectedItem("5");

                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S4h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S4h[1] + "");
                PGUI.T_H_L_3.setText(PrincipalGUI.Globales_STR.S4h[2] + "");
                PGUI.T_H_L_4.setText(PrincipalGUI.Globales_STR.S4h[3] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S4E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S4E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S4E[2] + "");
                PGUI.T_E_L_4.setText(PrincipalGUI.Globales_STR.S4E[3] + "");
                PGUI.T_E_L_5.setText(PrincipalGUI.Globales_STR.S4E[4] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S4v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S4v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S4v[2] + "");
                PGUI.T_P_L_4.setText(PrincipalGUI.Globales_STR.S4v[3] + "");
                PGUI.T_P_L_5.setText(PrincipalGUI.Globales_STR.S4v[4] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[2]);
                PGUI.T_L_T_4.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[3]);
                PGUI.T_L_T_5.setSelectedItem(PrincipalGUI.Globales_STR.S4Type[4]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[2]);
                PGUI.L04_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[3]);
                PGUI.L05_DSCRP.setText(PrincipalGUI.Globales_STR.S4Descrp[4]);
                break;

            default:
                break;
        }
    }

    /**
     * The same as LoadS1, for section 5, driven by S5LAYERS. A count outside 2 to 5 leaves the
     * form as it is.
     */
    public void LoadS5() {
        switch (PrincipalGUI.Globales_STR.S5LAYERS) {
            case 2:
                PGUI.Layer_Sel.setSelectedItem("2");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S5h[0] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S5E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S5E[1] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S5v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S5v[1] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[1]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[1]);
                break;
            case 3:
                PGUI.Layer_Sel.setSelectedItem("3");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S5h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S5h[1] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S5E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S5E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S5E[2] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S5v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S5v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S5v[2] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[2]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[2]);

                break;
            case 4:
                PGUI.Layer_Sel.setSelectedItem("4");
                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S5h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S5h[1] + "");
                PGUI.T_H_L_3.setText(PrincipalGUI.Globales_STR.S5h[2] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S5E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S5E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S5E[2] + "");
                PGUI.T_E_L_4.setText(PrincipalGUI.Globales_STR.S5E[3] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S5v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S5v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S5v[2] + "");
                PGUI.T_P_L_4.setText(PrincipalGUI.Globales_STR.S5v[3] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[2]);
                PGUI.T_L_T_4.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[3]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[2]);
                PGUI.L04_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[3]);
                break;
            case 5:
                PGUI.Layer_Sel.setSelectedItem("5");

                PGUI.T_H_L_1.setText(PrincipalGUI.Globales_STR.S5h[0] + "");
                PGUI.T_H_L_2.setText(PrincipalGUI.Globales_STR.S5h[1] + "");
                PGUI.T_H_L_3.setText(PrincipalGUI.Globales_STR.S5h[2] + "");
                PGUI.T_H_L_4.setText(PrincipalGUI.Globales_STR.S5h[3] + "");

                PGUI.T_E_L_1.setText(PrincipalGUI.Globales_STR.S5E[0] + "");
                PGUI.T_E_L_2.setText(PrincipalGUI.Globales_STR.S5E[1] + "");
                PGUI.T_E_L_3.setText(PrincipalGUI.Globales_STR.S5E[2] + "");
                PGUI.T_E_L_4.setText(PrincipalGUI.Globales_STR.S5E[3] + "");
                PGUI.T_E_L_5.setText(PrincipalGUI.Globales_STR.S5E[4] + "");

                PGUI.T_P_L_1.setText(PrincipalGUI.Globales_STR.S5v[0] + "");
                PGUI.T_P_L_2.setText(PrincipalGUI.Globales_STR.S5v[1] + "");
                PGUI.T_P_L_3.setText(PrincipalGUI.Globales_STR.S5v[2] + "");
                PGUI.T_P_L_4.setText(PrincipalGUI.Globales_STR.S5v[3] + "");
                PGUI.T_P_L_5.setText(PrincipalGUI.Globales_STR.S5v[4] + "");

                PGUI.T_L_T_1.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[0]);
                PGUI.T_L_T_2.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[1]);
                PGUI.T_L_T_3.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[2]);
                PGUI.T_L_T_4.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[3]);
                PGUI.T_L_T_5.setSelectedItem(PrincipalGUI.Globales_STR.S5Type[4]);

                PGUI.L01_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[0]);
                PGUI.L02_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[1]);
                PGUI.L03_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[2]);
                PGUI.L04_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[3]);
                PGUI.L05_DSCRP.setText(PrincipalGUI.Globales_STR.S5Descrp[4]);
                break;

            default:
                break;
        }
    }

    /**
     * Stores the selector's layer count as the active section's count and resets that section's IP
     * range: IP_min is the count plus 2, IP starts at IP_min, and IP_max is (count + 1) / 2 ×
     * IP_min. Structure calls it before the Save_ methods, so a section's count and its arrays are
     * written in the same call.
     */
    public void LAY_ACT(PrincipalGUI PRO) {
        PGUI = PRO;

        try {
            // On a parse failure only a console line is printed, and LayerNumb keeps its previous
            // value, which is then stored as the count.
            Globales_ST.LayerNumb = Integer.parseInt(PGUI.Layer_Sel.getSelectedItem().toString());
        } catch (NumberFormatException ex) {
            System.out.println(ex.toString());
        }

        switch (PrincipalGUI.Globales_STR.Act_Sec) {
            case "1":
                PrincipalGUI.Globales_STR.S1LAYERS = Globales_ST.LayerNumb;
                // IP_min is two more than the layer count, and IP is reset to it, so any earlier
                // IP for this section is discarded.
                PrincipalGUI.Globales_RTRO.s1_IP_min = PrincipalGUI.Globales_STR.S1LAYERS + 2;
                PrincipalGUI.Globales_RTRO.s1_IP = PrincipalGUI.Globales_RTRO.s1_IP_min;
                // The same bound as Iter_PTS: 2 layers gives min 4 and max 6; 3 layers 5 and 10;
                // 4 layers 6 and 15; 5 layers 7 and 21.
                PrincipalGUI.Globales_RTRO.s1_IP_max = (int) (((PrincipalGUI.Globales_STR.S1LAYERS + 1.0) / 2.0) * PrincipalGUI.Globales_RTRO.s1_IP_min);
                break;
            case "2":
                PrincipalGUI.Globales_STR.S2LAYERS = Globales_ST.LayerNumb;
                PrincipalGUI.Globales_RTRO.s2_IP_min = PrincipalGUI.Globales_STR.S2LAYERS + 2;
                PrincipalGUI.Globales_RTRO.s2_IP = PrincipalGUI.Globales_RTRO.s2_IP_min;
                // (count + 1) × (count + 2) is a product of consecutive integers and is therefore
                // always even. The double result is thus a whole number and the int cast loses
                // nothing: for count 4, 2.5 × 6 = 15.0 gives 15.
                PrincipalGUI.Globales_RTRO.s2_IP_max = (int) (((PrincipalGUI.Globales_STR.S2LAYERS + 1.0) / 2.0) * PrincipalGUI.Globales_RTRO.s2_IP_min);
                break;
            case "3":
                PrincipalGUI.Globales_STR.S3LAYERS = Globales_ST.LayerNumb;
                PrincipalGUI.Globales_RTRO.s3_IP_min = PrincipalGUI.Globales_STR.S3LAYERS + 2;
                PrincipalGUI.Globales_RTRO.s3_IP = PrincipalGUI.Globales_RTRO.s3_IP_min;
                PrincipalGUI.Globales_RTRO.s3_IP_max = (int) (((PrincipalGUI.Globales_STR.S3LAYERS + 1.0) / 2.0) * PrincipalGUI.Globales_RTRO.s3_IP_min);
                break;
            case "4":
                PrincipalGUI.Globales_STR.S4LAYERS = Globales_ST.LayerNumb;
                PrincipalGUI.Globales_RTRO.s4_IP_min = PrincipalGUI.Globales_STR.S4LAYERS + 2;
                PrincipalGUI.Globales_RTRO.s4_IP = PrincipalGUI.Globales_RTRO.s4_IP_min;
                PrincipalGUI.Globales_RTRO.s4_IP_max = (int) (((PrincipalGUI.Globales_STR.S4LAYERS + 1.0) / 2.0) * PrincipalGUI.Globales_RTRO.s4_IP_min);
                break;
            case "5":
                PrincipalGUI.Globales_STR.S5LAYERS = Globales_ST.LayerNumb;
                PrincipalGUI.Globales_RTRO.s5_IP_min = PrincipalGUI.Globales_STR.S5LAYERS + 2;
                PrincipalGUI.Globales_RTRO.s5_IP = PrincipalGUI.Globales_RTRO.s5_IP_min;
                PrincipalGUI.Globales_RTRO.s5_IP_max = (int) (((PrincipalGUI.Globales_STR.S5LAYERS + 1.0) / 2.0) * PrincipalGUI.Globales_RTRO.s5_IP_min);
                break;
            // An Act_Sec outside "1" to "5" stores no count and leaves every IP value as it was.
            default:
                break;
        }




    }

    /**
     * Recomputes the IP range of each section from 1 up to SectionNumb from its stored layer
     * count, using the same formulas as LAY_ACT, and resets each IP to its minimum. Example:
     * SectionNumb 2 with S1LAYERS 3 and S2LAYERS 5 gives section 1 a min of 5 and a max of 10, and
     * section 2 a min of 7 and a max of 21. Sections above SectionNumb keep their values.
     */
    public void Iter_PTS(PrincipalGUI PRO) {
        PGUI = PRO;
        try {
            // The tests cascade: each one is met by every larger SectionNumb, so a value of 4
            // updates sections 1 to 4.
            if (PrincipalGUI.Globales_SEC.SectionNumb >= 1) {
                PrincipalGUI.Globales_RTRO.s1_IP_min = PrincipalGUI.Globales_STR.S1LAYERS + 2;
                PrincipalGUI.Globales_RTRO.s1_IP = PrincipalGUI.Globales_RTRO.s1_IP_min;
                PrincipalGUI.Globales_RTRO.s1_IP_max = (int) (((PrincipalGUI.Globales_STR.S1LAYERS + 1.0) / 2.0) * PrincipalGUI.Globales_RTRO.s1_IP_min);
            }

            if (PrincipalGUI.Globales_SEC.SectionNumb >= 2) {
                PrincipalGUI.Globales_RTRO.s2_IP_min = PrincipalGUI.Globales_STR.S2LAYERS + 2;
                PrincipalGUI.Globales_RTRO.s2_IP = PrincipalGUI.Globales_RTRO.s2_IP_min;
                PrincipalGUI.Globales_RTRO.s2_IP_max = (int) (((PrincipalGUI.Globales_STR.S2LAYERS + 1.0) / 2.0) * PrincipalGUI.Globales_RTRO.s2_IP_min);
            }
            if (PrincipalGUI.Globales_SEC.SectionNumb >= 3) {
                PrincipalGUI.Globales_RTRO.s3_IP_min = PrincipalGUI.Globales_STR.S3LAYERS + 2;
                PrincipalGUI.Globales_RTRO.s3_IP = PrincipalGUI.Globales_RTRO.s3_IP_min;
                PrincipalGUI.Globales_RTRO.s3_IP_max = (int) (((PrincipalGUI.Globales_STR.S3LAYERS + 1.0) / 2.0) * PrincipalGUI.Globales_RTRO.s3_IP_min);
            }
            if (PrincipalGUI.Globales_SEC.SectionNumb >= 4) {
                PrincipalGUI.Globales_RTRO.s4_IP_min = PrincipalGUI.Globales_STR.S4LAYERS + 2;
                PrincipalGUI.Globales_RTRO.s4_IP = PrincipalGUI.Globales_RTRO.s4_IP_min;
                PrincipalGUI.Globales_RTRO.s4_IP_max = (int) (((PrincipalGUI.Globales_STR.S4LAYERS + 1.0) / 2.0) * PrincipalGUI.Globales_RTRO.s4_IP_min);
            }
            if (PrincipalGUI.Globales_SEC.SectionNumb == 5) {
                PrincipalGUI.Globales_RTRO.s5_IP_min = PrincipalGUI.Globales_STR.S5LAYERS + 2;
                PrincipalGUI.Globales_RTRO.s5_IP = PrincipalGUI.Globales_RTRO.s5_IP_min;
                PrincipalGUI.Globales_RTRO.s5_IP_max = (int) (((PrincipalGUI.Globales_STR.S5LAYERS + 1.0) / 2.0) * PrincipalGUI.Globales_RTRO.s5_IP_min);
            }
        } catch (Exception ex) {
            // Any exception is only printed to the console. Sections updated before it keep their
            // new values, and the rest keep their old ones.
            System.out.println(ex.toString());
        }
    }

    /**
     * Empties every text field of the five layers and sets every type box to index 0, which
     * Check_if_Complete treats as no type chosen. Enabled states and backgrounds are not changed,
     * and no stored section data is touched.
     */
    public void CLEANSLATE(PrincipalGUI PRO) {

        PGUI = PRO;

        // Four thickness fields exist, one for each layer except the last.
        PGUI.T_H_L_1.setText("");
        PGUI.T_H_L_2.setText("");
        PGUI.T_H_L_3.setText("");
        PGUI.T_H_L_4.setText("");

        PGUI.T_E_L_1.setText("");
        PGUI.T_E_L_2.setText("");
        PGUI.T_E_L_3.setText("");
        PGUI.T_E_L_4.setText("");
        PGUI.T_E_L_5.setText("");

        PGUI.T_P_L_1.setText("");
        PGUI.T_P_L_2.setText("");
        PGUI.T_P_L_3.setText("");
        PGUI.T_P_L_4.setText("");
        PGUI.T_P_L_5.setText("");

        // Index 0 is the unchosen type, the same one Act_Layers gives layers that drop out of a
        // layout.
        PGUI.T_L_T_1.setSelectedIndex(0);
        PGUI.T_L_T_2.setSelectedIndex(0);
        PGUI.T_L_T_3.setSelectedIndex(0);
        PGUI.T_L_T_4.setSelectedIndex(0);
        PGUI.T_L_T_5.setSelectedIndex(0);

        // Descriptions are emptied last. An empty description is accepted by Check_if_Complete, so
        // after this call the required fields alone block a save.
        PGUI.L01_DSCRP.setText("");
        PGUI.L02_DSCRP.setText("");
        PGUI.L03_DSCRP.setText("");
        PGUI.L04_DSCRP.setText("");
        PGUI.L05_DSCRP.setText("");

    }
}

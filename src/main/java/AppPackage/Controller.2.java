package AppPackage;

import SolroRia.Load;
import SolroRia.Save;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Builds the section and station checkbox panels and opens a database file. Every public method
 * first stores the PrincipalGUI it receives in PGUI, so the last caller's window is the one later
 * listeners act on. The section and station lists live in the static PrincipalGUI.Globales_SEC and
 * are shared by every instance.
 */
public class Controller {

    PrincipalGUI PGUI;

    public Save S_D;
    public Load M_LOAD;

    /**
     * Rebuilds one checkbox per section from SEC_List. When it finishes, every section is checked
     * and the station panel is rebuilt to match. With an empty SEC_List, nothing is clicked and
     * the station panel is left as it was.
     */
    public void SEC_SELECTOR(PrincipalGUI PRO) {
        PGUI = PRO;
        GET_SEC_SELECTOR(PRO);
        // One listener is shared by all section boxes. Any toggle rebuilds the station boxes
        // unselected and then re-derives them from the section states, so stations picked by hand
        // are lost on every section change.
        ActionListener actionListener = actionEvent -> {
            PGUI.RUN_RTRO.setEnabled(false);
            ST_SELECTOR(PRO);
            on_off_st(PRO);
        };
        PGUI.SEC_Slct.setPreferredSize(new Dimension(178, 274));
        PGUI.SEC_Slct.removeAll();
        int count = PrincipalGUI.Globales_SEC.SEC_List.size();
        PGUI.SEC_Slct.setLayout(new GridLayout(count, 1));
        for (int h = 0; h < count; h++) {
            JCheckBox box = new JCheckBox(PrincipalGUI.Globales_SEC.SEC_List.get(h));
            int Action_Sec = h + 1;
            JLabel multiLineLabel = new JLabel(PrincipalGUI.Globales_SEC.SEC_List.get(h));
            multiLineLabel.setLabelFor(box);
            // The name is the 1-based section number ("1" to "5"). on_off_st compares it with the
            // prefix before ";" in each station box name, so the two must stay in the same form.
            box.setName(Action_Sec + "");
            box.addActionListener(actionListener);
            PGUI.SEC_Slct.add(box);
            box.setHorizontalAlignment(SwingConstants.LEFT);
            box.setBackground(Color.gray);
        }

        PGUI.SEC_Slct.revalidate();

        // Después de agregar los componentes con sus estilos de borde, establecemos
        // todos los JCheckBox como seleccionados y luego hacemos clic en el último
        int SEC_componentCount = PGUI.SEC_Slct.getComponentCount();
        for (int i = 0; i < SEC_componentCount; i++) {
            Component SEC_component = PGUI.SEC_Slct.getComponent(i);
            if (SEC_component instanceof JCheckBox) {
                JCheckBox checkBox = (JCheckBox) SEC_component;
                if (i == SEC_componentCount - 1) {
                    // Only the last box is clicked. doClick selects it and fires the shared
                    // listener once, after the others are already selected without events, so the
                    // station panel is built a single time with all sections on.
                    checkBox.doClick();
                } else {
                    checkBox.setSelected(true);
                }
            }
        }
    }
    /**
     * Rewrites SEC_List with one HTML label per section, 1 to SectionNumb. The first section
     * starts at the first station, and the last section ends at the last station of ST_ARR. Every
     * other bound comes from the STSCI/STSCF fields.
     */
    public void GET_SEC_SELECTOR(PrincipalGUI PRO) {
        PGUI = PRO;
        PrincipalGUI.Globales_SEC.SEC_List.clear();
        String Name, ST_ini, ST_fin;
        Name = "";
        ST_ini = "";
        ST_fin = "";

        for (int i = 1; i <= PrincipalGUI.Globales_SEC.SectionNumb; i++) {
            switch (i) {
                case 1:
                    ST_ini = PGUI.ST_ARR[0];
                    if (PrincipalGUI.Globales_SEC.SectionNumb == 1) {
                        ST_fin = PGUI.ST_ARR[PGUI.ST_ARR.length - 1];
                    } else {
                        ST_fin = PrincipalGUI.Globales_SEC.STSCF1;
                    }
                    if (!PrincipalGUI.Globales_SEC.SC1N.isEmpty()) {
                        Name = PrincipalGUI.Globales_SEC.SC1N;
                    } else {
                        Name = "";
                    }
                    break;
                case 2:
                    ST_ini = PrincipalGUI.Globales_SEC.STSCI2;
                    if (PrincipalGUI.Globales_SEC.SectionNumb == 2) {
                        ST_fin = PGUI.ST_ARR[PGUI.ST_ARR.length - 1];
                    } else {
                        ST_fin = PrincipalGUI.Globales_SEC.STSCF2;
                    }
                    if (!PrincipalGUI.Globales_SEC.SC2N.isEmpty()) {
                        Name = PrincipalGUI.Globales_SEC.SC2N;
                    } else {
                        Name = "";
                    }
                    break;
                case 3:
                    ST_ini = PrincipalGUI.Globales_SEC.STSCI3;
                    if (PrincipalGUI.Globales_SEC.SectionNumb == 3) {
                        ST_fin = PGUI.ST_ARR[PGUI.ST_ARR.length - 1];
                    } else {
                        ST_fin = PrincipalGUI.Globales_SEC.STSCF3;
                    }
                    if (!PrincipalGUI.Globales_SEC.SC3N.isEmpty()) {
                        Name = PrincipalGUI.Globales_SEC.SC3N;
                    } else {
                        Name = "";
                    }
                    break;
                case 4:
                    ST_ini = PrincipalGUI.Globales_SEC.STSCI4;
                    if (PrincipalGUI.Globales_SEC.SectionNumb == 4) {
                        ST_fin = PGUI.ST_ARR[PGUI.ST_ARR.length - 1];
                    } else {
                        ST_fin = PrincipalGUI.Globales_SEC.STSCF4;
                    }
                    if (!PrincipalGUI.Globales_SEC.SC4N.isEmpty()) {
                        Name = PrincipalGUI.Globales_SEC.SC4N;
                    } else {
                        Name = "";
                    }
                    break;
                case 5:
                    ST_ini = PrincipalGUI.Globales_SEC.STSCI5;
                    if (PrincipalGUI.Globales_SEC.SectionNumb == 5) {
                        ST_fin = PGUI.ST_ARR[PGUI.ST_ARR.length - 1];
                    } else {
                        ST_fin = PrincipalGUI.Globales_SEC.STSCF5;
                    }
                    if (!PrincipalGUI.Globales_SEC.SC5N.isEmpty()) {
                        Name = PrincipalGUI.Globales_SEC.SC5N;
                    } else {
                        Name = "";
                    }
                    break;
            }
            // An empty section name leaves a blank line between the section number and the
            // stations.
            PrincipalGUI.Globales_SEC.SEC_List.add("<html>Sección: " + i + "<br>" + Name + "<br>Est.Ini: " + ST_ini + " Est.Fin: " + ST_fin);
        }


    }
    /**
     * Recreates the station boxes from ST_List, using ST_NAME for the box names. Both lists must
     * have the same length and order, since index h is read from each.
     */
    public void ST_SELECTOR(PrincipalGUI PRO) {
        PGUI = PRO;
        GET_ST_SELECTOR(PRO);
        ActionListener actionListener = e -> PGUI.RUN_RTRO.setEnabled(false);
        PGUI.ST_Select.removeAll();
        // Obtener la cantidad de elementos en ST_List
        int count = PrincipalGUI.Globales_SEC.ST_List.size();
        // Establecer el layout en una columna
        PGUI.ST_Select.setLayout(new GridLayout(count, 1));
        for (int h = 0; h < count; h++) {
            JCheckBox box = new JCheckBox(PrincipalGUI.Globales_SEC.ST_List.get(h));
            // Boxes start unselected. Selection is decided afterwards by on_off_st from the
            // section boxes.
            box.setSelected(false);
            box.addActionListener(actionListener);
            // The name has the form "<section>;<station>" or "<a>_<b>;<station>" for a station
            // shared by sections a and b. on_off_st relies on this.
            box.setName(PrincipalGUI.Globales_SEC.ST_NAME.get(h));
            PGUI.ST_Select.add(box);
            box.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10)); // margen de 10 píxeles
            box.setHorizontalAlignment(SwingConstants.LEFT);
            box.setBackground(Color.gray);
        }
        PGUI.ST_Select.revalidate();
        // The scrollbar moves 16 pixels per wheel or arrow step.
        PGUI.ST_Scroll.getVerticalScrollBar().setUnitIncrement(16);
    }
    /**
     * Sets the station boxes from the section boxes. A station box follows its section, and a
     * shared station ("1_2" up to "4_5") is handled again by each neighbouring section, so the
     * decision for the higher section is the one that remains.
     */
    public void on_off_st(PrincipalGUI PRO) {
        PGUI = PRO;
        int SEC_componentCount = PGUI.SEC_Slct.getComponentCount();
        int ST_componentCount = PGUI.ST_Select.getComponentCount();
        boolean uno, dos, tres, cuatro;
        // uno to cuatro record that sections 1 to 4 have been found unchecked. They start true and
        // only turn false.
        uno = dos = tres = cuatro = true;

        // Sections are visited in their panel order, which is ascending section number. So when a
        // section's shared station with the section below is reached, the lower section's flag is
        // already known.
        for (int i = 0; i < SEC_componentCount; i++) {
            Component SEC_component = PGUI.SEC_Slct.getComponent(i);
            if (SEC_component instanceof JCheckBox) {
                JCheckBox checkBox = (JCheckBox) SEC_component;
                String SEC_name = checkBox.getName();
                if (checkBox.isSelected()) {
                    for (int j = 0; j < ST_componentCount; j++) {
                        Component ST_component = PGUI.ST_Select.getComponent(j);
                        if (ST_component instanceof JCheckBox) {
                            JCheckBox ST_checkBox = (JCheckBox) ST_component;
                            // Only the section tag before ";" is compared, never the station
                            // value.
                            String ST__SEC_name = ST_checkBox.getName().split(";")[0];
                            if (SEC_name.equals(ST__SEC_name)) {
                                ST_checkBox.setSelected(true);
                            } else {
                                // A checked section also checks the shared stations on either side
                                // of it.
                                if (SEC_name.equals("1") && ST__SEC_name.equals("1_2")) {
                                    ST_checkBox.setSelected(true);
                                } else if (SEC_name.equals("2") && (ST__SEC_name.equals("1_2") || ST__SEC_name.equals("2_3"))) {
                                    ST_checkBox.setSelected(true);
                                } else if (SEC_name.equals("3") && (ST__SEC_name.equals("2_3") || ST__SEC_name.equals("3_4"))) {
                                    ST_checkBox.setSelected(true);
                                } else if (SEC_name.equals("4") && (ST__SEC_name.equals("3_4") || ST__SEC_name.equals("4_5"))) {
                                    ST_checkBox.setSelected(true);
                                } else if (SEC_name.equals("5") && ST__SEC_name.equals("4_5")) {
                                    ST_checkBox.setSelected(true);
                                }
                            }
                        }
                    }
                } else { //CHECK BOX APAGADO
                    for (int j = 0; j < ST_componentCount; j++) {
                        Component ST_component = PGUI.ST_Select.getComponent(j);
                        if (ST_component instanceof JCheckBox) {
                            JCheckBox ST_checkBox = (JCheckBox) ST_component;
                            String ST__SEC_name = ST_checkBox.getName().split(";")[0];
                            if (SEC_name.equals(ST__SEC_name)) {
                                ST_checkBox.setSelected(false);
                            }
                            // The flag is set inside the station loop, before the shared-station
                            // checks below that read it.
                            switch (SEC_name) {
                                case "1":
                                    uno = false;
                                    break;
                                case "2":
                                    dos = false;
                                    break;
                                case "3":
                                    tres = false;
                                    break;
                                case "4":
                                    cuatro = false;
                                    break;
                            }
                            if (SEC_name.equals("1") && ST__SEC_name.equals("1_2")) {
                                ST_checkBox.setSelected(false);
                            } else if (SEC_name.equals("2") && ST__SEC_name.equals("1_2")) {
                                // A shared station of an unchecked section stays checked while the
                                // section below it is still checked.
                                if (!uno) {
                                    ST_checkBox.setSelected(false);
                                } else {
                                    ST_checkBox.setSelected(true);
                                }
                            } else if (SEC_name.equals("2") && ST__SEC_name.equals("2_3")) {
                                ST_checkBox.setSelected(false);
                            } else if (SEC_name.equals("3") && (ST__SEC_name.equals("2_3") || ST__SEC_name.equals("3_4"))) {
                                if (!dos) {
                                    ST_checkBox.setSelected(false);
                                } else {
                                    ST_checkBox.setSelected(true);
                                }
                            } else if (SEC_name.equals("3") && ST__SEC_name.equals("3_4")) {
                                ST_checkBox.setSelected(false);
                            } else if (SEC_name.equals("4") && ST__SEC_name.equals("3_4")) {
                                if (!tres) {
                                    ST_checkBox.setSelected(false);
                                } else {
                                    ST_checkBox.setSelected(true);
                                }
                            } else if (SEC_name.equals("4") && ST__SEC_name.equals("4_5")) {
                                ST_checkBox.setSelected(false);
                            } else if (SEC_name.equals("5") && ST__SEC_name.equals("4_5")) {
                                if (!cuatro) {
                                    ST_checkBox.setSelected(false);
                                } else {
                                    ST_checkBox.setSelected(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Rebuilds ST_List (labels) and ST_NAME (section tags) from ST_ARR. ST_ARR needs at least two
     * entries, because its first two values decide the direction.
     */
    public void GET_ST_SELECTOR(PrincipalGUI PRO) {
        PGUI = PRO;
        PrincipalGUI.Globales_SEC.ST_List.clear();
        PrincipalGUI.Globales_SEC.ST_NAME.clear();
        // A station or section bound that is not a number ends the build at that point, and the
        // lists keep what was added so far.
        try {
            if (Double.parseDouble(PGUI.ST_ARR[0]) < Double.parseDouble(PGUI.ST_ARR[1])) {
                PrincipalGUI.Globales_SEC.ASCENDING = true;
            }
            for (String ST_ARR1 : PGUI.ST_ARR) {
                // With a single section, every station is tagged "1" and no section bounds are
                // read.
                if (PrincipalGUI.Globales_SEC.SectionNumb == 1) {
                    PrincipalGUI.Globales_SEC.ST_List.add("Estación: " + ST_ARR1 + " " + PrincipalGUI.Globales_DBD.Location_U);
                    PrincipalGUI.Globales_SEC.ST_NAME.add("1;" + ST_ARR1);
                } else {
                    // In ascending order, a station goes to the first section whose end STSCFn it
                    // is below. A station equal to an end is shared ("n_n+1"), unless it is the
                    // last station. Example: stations 0, 100, 200, 300 with STSCF1 = 100 and
                    // STSCF2 = 300 give 1;0, 1_2;100, 2;200, 2;300.
                    if (PrincipalGUI.Globales_SEC.ASCENDING) {
                        PrincipalGUI.Globales_SEC.ST_List.add("Estación: " + ST_ARR1 + " " + PrincipalGUI.Globales_DBD.Location_U);
                        if (Double.parseDouble(ST_ARR1) < Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF1)) {
                            PrincipalGUI.Globales_SEC.ST_NAME.add("1;" + ST_ARR1);
                        } else {
                            if (Double.parseDouble(ST_ARR1) == Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF1)) {
                                // "Last" is tested by text against the final entry of ST_ARR, so
                                // an earlier entry with the same text also counts as last.
                                if (ST_ARR1.equals(PGUI.ST_ARR[PGUI.ST_ARR.length - 1])) {
                                    PrincipalGUI.Globales_SEC.ST_NAME.add("1;" + ST_ARR1);
                                } else {
                                    PrincipalGUI.Globales_SEC.ST_NAME.add("1_2;" + ST_ARR1);
                                }
                            } else {
                                if (Double.parseDouble(ST_ARR1) < Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF2)) {
                                    PrincipalGUI.Globales_SEC.ST_NAME.add("2;" + ST_ARR1);
                                } else if (Double.parseDouble(ST_ARR1) == Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF2)) {
                                    if (ST_ARR1.equals(PGUI.ST_ARR[PGUI.ST_ARR.length - 1])) {
                                        PrincipalGUI.Globales_SEC.ST_NAME.add("2;" + ST_ARR1);
                                    } else {
                                        PrincipalGUI.Globales_SEC.ST_NAME.add("2_3;" + ST_ARR1);
                                    }
                                } else {
                                    if (Double.parseDouble(ST_ARR1) < Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF3)) {
                                        PrincipalGUI.Globales_SEC.ST_NAME.add("3;" + ST_ARR1);
                                    } else if (Double.parseDouble(ST_ARR1) == Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF3)) {
                                        if (ST_ARR1.equals(PGUI.ST_ARR[PGUI.ST_ARR.length - 1])) {
                                            PrincipalGUI.Globales_SEC.ST_NAME.add("3;" + ST_ARR1);
                                        } else {
                                            PrincipalGUI.Globales_SEC.ST_NAME.add("3_4;" + ST_ARR1);
                                        }
                                    } else {
                                        if (Double.parseDouble(ST_ARR1) < Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF4)) {
                                            PrincipalGUI.Globales_SEC.ST_NAME.add("4;" + ST_ARR1);
                                        } else if (Double.parseDouble(ST_ARR1) == Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF4)) {
                                            if (ST_ARR1.equals(PGUI.ST_ARR[PGUI.ST_ARR.length - 1])) {
                                                PrincipalGUI.Globales_SEC.ST_NAME.add("4;" + ST_ARR1);
                                            } else {
                                                PrincipalGUI.Globales_SEC.ST_NAME.add("4_5;" + ST_ARR1);
                                            }
                                        } else {
                                            // Only stations past STSCF4 reach here, so section 5
                                            // gets the rest.
                                            if (Double.parseDouble(ST_ARR1) > Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF4)) {
                                                PrincipalGUI.Globales_SEC.ST_NAME.add("5;" + ST_ARR1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        PrincipalGUI.Globales_SEC.ST_List.add("Estación: " + ST_ARR1 + " " + PrincipalGUI.Globales_DBD.Location_U);
                        // Descending order mirrors the ascending rules, with ">" in place of "<".
                        if (Double.parseDouble(ST_ARR1) > Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF1)) {
                            PrincipalGUI.Globales_SEC.ST_NAME.add("1;" + ST_ARR1);
                        } else {
                            // Equality is numeric, so "100" and "100.0" both match a bound of 100.
                            if (Double.parseDouble(ST_ARR1) == Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF1)) { //CRITICO
                                if (ST_ARR1.equals(PGUI.ST_ARR[PGUI.ST_ARR.length - 1])) {
                                    PrincipalGUI.Globales_SEC.ST_NAME.add("1;" + ST_ARR1);
                                } else {
                                    PrincipalGUI.Globales_SEC.ST_NAME.add("1_2;" + ST_ARR1);
                                }
                            } else {
                                if (Double.parseDouble(ST_ARR1) > Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF2)) {
                                    PrincipalGUI.Globales_SEC.ST_NAME.add("2;" + ST_ARR1);
                                } else if (Double.parseDouble(ST_ARR1) == Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF2)) {
                                    if (ST_ARR1.equals(PGUI.ST_ARR[PGUI.ST_ARR.length - 1])) {
                                        PrincipalGUI.Globales_SEC.ST_NAME.add("2;" + ST_ARR1);
                                    } else {
                                        PrincipalGUI.Globales_SEC.ST_NAME.add("2_3;" + ST_ARR1);
                                    }
                                } else {
                                    if (Double.parseDouble(ST_ARR1) > Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF3)) {
                                        PrincipalGUI.Globales_SEC.ST_NAME.add("3;" + ST_ARR1);
                                    } else if (Double.parseDouble(ST_ARR1) == Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF3)) {
                                        if (ST_ARR1.equals(PGUI.ST_ARR[PGUI.ST_ARR.length - 1])) {
                                            PrincipalGUI.Globales_SEC.ST_NAME.add("3;" + ST_ARR1);
                                        } else {
                                            PrincipalGUI.Globales_SEC.ST_NAME.add("3_4;" + ST_ARR1);
                                        }
                                    } else {
                                        if (Double.parseDouble(ST_ARR1) > Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF4)) {
                                            PrincipalGUI.Globales_SEC.ST_NAME.add("4;" + ST_ARR1);
                                        } else if (Double.parseDouble(ST_ARR1) == Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF4)) {
                                            if (ST_ARR1.equals(PGUI.ST_ARR[PGUI.ST_ARR.length - 1])) {
                                                PrincipalGUI.Globales_SEC.ST_NAME.add("4;" + ST_ARR1);
                                            } else {
                                                PrincipalGUI.Globales_SEC.ST_NAME.add("4_5;" + ST_ARR1);
                                            }
                                        } else {
                                            if (Double.parseDouble(ST_ARR1) < Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF4)) {
                                                PrincipalGUI.Globales_SEC.ST_NAME.add("5;" + ST_ARR1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (NumberFormatException ignored) {

        }


    }
    /**
     * Opens a database. If a file is already loaded, the user must confirm first, and the section
     * and pavement-structure data are cleared.
     */
    public void Load_DB_File_DBT(PrincipalGUI PRO, Load LD, Save SD) {
        PGUI = PRO;
        M_LOAD = LD;
        S_D = SD;
        // The db flag is set on the loader before any dialog, so it stays set even when the user
        // declines.
        M_LOAD.db = true;
        if (PrincipalGUI.Globales_DBD.Filename.isEmpty()) {
            boolean next = OPEN_DB(PRO, LD, SD);
            if (next) {
                PGUI.Drop_Slct.removeAll();
                DRP_SELECTOR(PRO);
                SEC_SELECTOR(PRO);
            }
        } else {
            int dialogButton = JOptionPane.YES_NO_OPTION;
            String Titulo = "Advertencia";
            String Mensaje = "<html><center>¿Está seguro que desea abrir otra base de datos?<br>Se sobreescribirán todos los datos.<br>Se perderan los datos de secciones y estructura de pavimento</html></center>";
            int dialogResult = JOptionPane.showConfirmDialog(null, Mensaje, Titulo, dialogButton);
            // 0 is JOptionPane.YES_OPTION. Closing the dialog gives CLOSED_OPTION and counts as
            // no.
            if (dialogResult == 0) {
                // The clearing happens before OPEN_DB, so it stands even when OPEN_DB returns
                // false.
                M_LOAD.Clean_SEC_DATA();
                SECTIONSOFF(PRO);
                M_LOAD.Clean_STR_Data();
                Layer_Dis(PRO);
                boolean next = OPEN_DB(PRO, LD, SD);
                if (next) {
                    // Drop_Slct is emptied before DRP_SELECTOR refills it. The section panel, and
                    // through its final click the station panel, is rebuilt after it.
                    PGUI.Drop_Slct.removeAll();
                    DRP_SELECTOR(PRO);
                    SEC_SELECTOR(PRO);
                }
            }
        }
    }

}

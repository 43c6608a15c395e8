package AppPackage;

import JALLANIA.Fatigue;
import JALLANIA.Perm_Def_Asph;
import JALLANIA.Perm_Def_GB;
import JALLANIA.Perm_Def_SG;
import SolroRia.Save;
import java.text.DecimalFormat;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Drives the design-data tab: it sets unit labels, checks and stores the inputs in the shared
 * globals, runs the fatigue and permanent deformation models, and fills the result fields and
 * table.
 */
public class Controller {
    PrincipalGUI PGUI;
    public Save S_D;

    /**
     * Labels and layer fields follow the globals. The W2–W5 fields shown here must stay gated by
     * the same S1LAYERS tests as DT_Check and DT_Save.
     */
    public void Set_DT_UL(PrincipalGUI PRO) {
        PGUI = PRO;
        //Set units
        if (PrincipalGUI.Globales_DBD.Pressure_U.equals("kPa")) {
            PGUI.DTL_MOD_U.setText("MPa");
            PGUI.DTL_TP_U.setText("MPa");
        } else {
            PGUI.DTL_MOD_U.setText(PrincipalGUI.Globales_DBD.Pressure_U);
            PGUI.DTL_TP_U.setText(PrincipalGUI.Globales_DBD.Pressure_U);
        }
        PGUI.DT_TEMP.setText(PrincipalGUI.Globales_TMP.ref_temp + "");
        PGUI.DT_TEMP.setEditable(false);
        PGUI.DTL_TE_U.setText(PrincipalGUI.Globales_DBD.Temp_U);
        //General
        PGUI.DTL_H_U.setText(PrincipalGUI.Globales_DBD.Distance_U);
        //tire load
        PGUI.DTL_TDAS_U.setText(PrincipalGUI.Globales_DBD.Distance_U);
        PGUI.DTL_TL_U.setText(PrincipalGUI.Globales_DBD.Force_U);
        PGUI.DT_PD_CRIT_U.setText(PrincipalGUI.Globales_DBD.Distance_U);
        PGUI.DT_PD_U.setText(PrincipalGUI.Globales_DBD.Distance_U);

        //disable and hide the layer text boxes, then show those the structure uses
        PGUI.DT_W2.setEnabled(false);
        PGUI.DT_W3.setEnabled(false);
        PGUI.DT_W4.setEnabled(false);
        PGUI.DT_W5.setEnabled(false);
        PGUI.DT_W2.setVisible(false);
        PGUI.DT_W3.setVisible(false);
        PGUI.DT_W4.setVisible(false);
        PGUI.DT_W5.setVisible(false);
        PGUI.DT_W2_L.setVisible(false);
        PGUI.DT_W3_L.setVisible(false);
        PGUI.DT_W4_L.setVisible(false);
        PGUI.DT_W5_L.setVisible(false);
        // The count is cumulative, so 3 layers shows W2 and W3. W5 appears only when the count is
        // exactly 5.
        if (PrincipalGUI.Globales_STR.S1LAYERS >= 2) {
            PGUI.DT_W2.setEnabled(true);
            PGUI.DT_W2.setVisible(true);
            PGUI.DT_W2_L.setVisible(true);
        }
        if (PrincipalGUI.Globales_STR.S1LAYERS >= 3) {
            PGUI.DT_W3.setEnabled(true);
            PGUI.DT_W3.setVisible(true);
            PGUI.DT_W3_L.setVisible(true);
        }
        if (PrincipalGUI.Globales_STR.S1LAYERS >= 4) {
            PGUI.DT_W4.setEnabled(true);
            PGUI.DT_W4.setVisible(true);
            PGUI.DT_W4_L.setVisible(true);
        }
        if (PrincipalGUI.Globales_STR.S1LAYERS == 5) {
            PGUI.DT_W5.setEnabled(true);
            PGUI.DT_W5.setVisible(true);
            PGUI.DT_W5_L.setVisible(true);
        }
    }

    public void DT_Save(PrincipalGUI PRO, Save SD) {
        PGUI = PRO;
        S_D = SD;

        if (DT_Check(PRO)) {
            // Commas are stripped as thousands separators, so "1,000,000" parses as 1000000.
            PrincipalGUI.Globales_OVL.DM = Double.parseDouble(PGUI.DT_MOD.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.TH = Double.parseDouble(PGUI.DT_ESC.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.Vb = Double.parseDouble(PGUI.DT_BINDER.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.Va = Double.parseDouble(PGUI.DT_AIR.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.ESALS = Double.parseDouble(PGUI.DT_ESALS.getText().replaceAll(",", ""));
            // This field goes through Integer.parseInt, so text such as "20.5" throws
            // NumberFormatException.
            PrincipalGUI.Globales_OVL.ESALS_LC = Integer.parseInt(PGUI.DT_Life.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.TIRE_L = Double.parseDouble(PGUI.DT_TL.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.TIRE_P = Double.parseDouble(PGUI.DT_TP.getText().replaceAll(",", ""));

            //Dual
            PrincipalGUI.Globales_OVL.Dual = PGUI.DT_DUAL_CHK.isSelected();
            // Dual_S is read only for dual tires. Otherwise it keeps whatever value it held
            // before.
            if (PGUI.DT_DUAL_CHK.isSelected()) {
                PrincipalGUI.Globales_OVL.Dual_S = Double.parseDouble(PGUI.DT_TDA_S.getText().replaceAll(",", ""));
            }
            //Variation for unbound layers
            if (PrincipalGUI.Globales_STR.S1LAYERS >= 2) {
                PrincipalGUI.Globales_OVL.W2 = Double.parseDouble(PGUI.DT_W2.getText().replaceAll(",", ""));
            }
            if (PrincipalGUI.Globales_STR.S1LAYERS >= 3) {
                PrincipalGUI.Globales_OVL.W3 = Double.parseDouble(PGUI.DT_W3.getText().replaceAll(",", ""));
            }
            if (PrincipalGUI.Globales_STR.S1LAYERS >= 4) {
                PrincipalGUI.Globales_OVL.W4 = Double.parseDouble(PGUI.DT_W4.getText().replaceAll(",", ""));
            }
            if (PrincipalGUI.Globales_STR.S1LAYERS == 5) {
                PrincipalGUI.Globales_OVL.W5 = Double.parseDouble(PGUI.DT_W5.getText().replaceAll(",", ""));
            }
            PrincipalGUI.Globales_OVL.P_16 = PGUI.DT_SEL_16.isSelected();

        } else {
            String Pane_Message = "Debe llenar todos los campos requeridos";
            String Title = "Información";
            JOptionPane.showMessageDialog(null, "<html><center>" + Pane_Message + "</center></html>", Title, JOptionPane.INFORMATION_MESSAGE);
        }
        //Saving data
        S_D.Master_Save(PRO);
        PrincipalGUI.Globales_OVL.Design_Data = true;
        PGUI.DT_Run.setEnabled(true);
    }

    /**
     * Only emptiness is tested. Non-numeric text passes here and throws when DT_Save parses it.
     * Every test is applied with &=, so the result is false if any required field is blank.
     */
    public boolean DT_Check(PrincipalGUI PRO) {
        PGUI = PRO;
        boolean complete = !PGUI.DT_MOD.getText().isEmpty();
        complete &= !PGUI.DT_ESC.getText().isEmpty();
        complete &= !PGUI.DT_BINDER.getText().isEmpty();
        complete &= !PGUI.DT_AIR.getText().isEmpty();
        complete &= !PGUI.DT_ESALS.getText().isEmpty();
        complete &= !PGUI.DT_Life.getText().isEmpty();
        complete &= !PGUI.DT_TP.getText().isEmpty();
        complete &= !PGUI.DT_TL.getText().isEmpty();

        if (PGUI.DT_DUAL_CHK.isSelected()) {
            complete &= !PGUI.DT_TDA_S.getText().isEmpty();
        }
        if (PrincipalGUI.Globales_STR.S1LAYERS >= 2) {
            complete &= !PGUI.DT_W2.getText().isEmpty();
        }
        if (PrincipalGUI.Globales_STR.S1LAYERS >= 3) {
            complete &= !PGUI.DT_W3.getText().isEmpty();
        }
        if (PrincipalGUI.Globales_STR.S1LAYERS >= 4) {
            complete &= !PGUI.DT_W4.getText().isEmpty();
        }
        if (PrincipalGUI.Globales_STR.S1LAYERS == 5) {
            complete &= !PGUI.DT_W5.getText().isEmpty();
        }

        return complete;
    }

    public void DT_Analisis(PrincipalGUI PRO) {
        PGUI = PRO;
        //Deformation by JALLANIA
        PrincipalGUI.Globales_OVO.zki = DT_DEF(PRO);
        //Fatigue Cracking and Permanent Deformation
        if (PrincipalGUI.Globales_OVL.Dual) {
            double FC1 = Fatigue.FC_Run(PrincipalGUI.Globales_OVL.TH, PrincipalGUI.Globales_STR.S1h[0],
                    PrincipalGUI.Globales_OVL.Vb, PrincipalGUI.Globales_OVL.Va, PrincipalGUI.Globales_OVL.ESALS,
                    PrincipalGUI.Globales_OVL.Def_FC, PrincipalGUI.Globales_OVL.DM);
            double PD1 = DT_PD(PRO, PrincipalGUI.Globales_OVO.zki, PrincipalGUI.Globales_OVL.Def_PD);

            double FC2 = Fatigue.FC_Run(PrincipalGUI.Globales_OVL.TH, PrincipalGUI.Globales_STR.S1h[0],
                    PrincipalGUI.Globales_OVL.Vb, PrincipalGUI.Globales_OVL.Va, PrincipalGUI.Globales_OVL.ESALS,
                    PrincipalGUI.Globales_OVL.Def_FC2, PrincipalGUI.Globales_OVL.DM);
            double PD2 = DT_PD(PRO, PrincipalGUI.Globales_OVO.zki, PrincipalGUI.Globales_OVL.Def_PD2);
            // The larger (worst) result governs. A tie goes to the second set. Def_PD and Def_FC
            // are overwritten with that set so the table and DT_HD_AL show the governing values.
            if (PD1 > PD2) {
                PrincipalGUI.Globales_OVO.PD = PD1;
            } else {
                PrincipalGUI.Globales_OVO.PD = PD2;
                PrincipalGUI.Globales_OVL.Def_PD = PrincipalGUI.Globales_OVL.Def_PD2;
            }
            if (FC1 > FC2) {
                PrincipalGUI.Globales_OVO.FC = FC1;
            } else {
                PrincipalGUI.Globales_OVO.FC = FC2;
                PrincipalGUI.Globales_OVL.Def_FC = PrincipalGUI.Globales_OVL.Def_FC2;
            }
        } else {
            PrincipalGUI.Globales_OVO.FC = Fatigue.FC_Run(PrincipalGUI.Globales_OVL.TH, PrincipalGUI.Globales_STR.S1h[0],
                    PrincipalGUI.Globales_OVL.Vb, PrincipalGUI.Globales_OVL.Va, PrincipalGUI.Globales_OVL.ESALS,
                    PrincipalGUI.Globales_OVL.Def_FC, PrincipalGUI.Globales_OVL.DM);
            //Permanent Deformation Design
            PrincipalGUI.Globales_OVO.PD = DT_PD(PRO, PrincipalGUI.Globales_OVO.zki, PrincipalGUI.Globales_OVL.Def_PD);

        }
        //Check Performance Criteria
        check_FC(PRO);
        check_PD(PRO);
        //Fill Result_Table
        Set_Result_DT(PRO, DT_DEF_TABLE(PrincipalGUI.Globales_OVO.zki));

        // Save and Run stay disabled until DTB_EDIT is used.
        PGUI.DT_Save.setEnabled(false);
        PGUI.DT_Run.setEnabled(false);
        PGUI.DTB_EDIT.setVisible(true);

        PrincipalGUI.Globales_OVO.runned = true;
    }

    public void check_FC(PrincipalGUI PRO) {
        PGUI = PRO;
        // The test is strict, so FC of exactly 25 fails.
        PrincipalGUI.Globales_OVO.FC_Design = PrincipalGUI.Globales_OVO.FC < 25;
        DecimalFormat D_Format2 = new DecimalFormat("0.###E0");
        // Formatting and then parsing rounds to four significant digits. For example, 12.3456
        // becomes "1.235E1" and then 12.35.
        PGUI.DT_FC.setText(Double.valueOf(D_Format2.format(PrincipalGUI.Globales_OVO.FC)).toString());
        if (PrincipalGUI.Globales_OVO.FC_Design) {
            PGUI.DT_FC_Result.setText("<html><p style=\"text-align:justify\"><b>"
                    + "El diseño cumple con el criterio de desempeño por fatiga."
                    + "</b></p></html>");
        } else {
            PGUI.DT_FC_Result.setText("<html><p style=\"text-align:justify\"><b>"
                    + "<font color=\"red\">"
                    + "El diseño NO cumple con el criterio de desempeño por fatiga."
                    + "</font>"
                    + "</b></p></html>");
        }
    }

    public void check_PD(PrincipalGUI PRO) {
        PGUI = PRO;
        double criterio;
        // Limits by traffic: up to 3,000,000 ESALs the limit is 25, up to 15,000,000 it is 20, and
        // above that it is 12.7. For example, 5,000,000 ESALs gives 20. PD must be strictly below
        // the limit.
        if (PrincipalGUI.Globales_OVL.ESALS <= 3000000.00) {
            criterio = 25;
        } else if (PrincipalGUI.Globales_OVL.ESALS <= 15000000.00) {
            criterio = 20;
        } else {
            criterio = 12.7;
        }
        PrincipalGUI.Globales_OVO.PD_Design = PrincipalGUI.Globales_OVO.PD < criterio;
        DecimalFormat D_Format1 = new DecimalFormat("#.#");
        PGUI.DT_PD_CRIT.setText(Double.valueOf(D_Format1.format(criterio)).toString());
        DecimalFormat D_Format2 = new DecimalFormat("0.###E0");
        PGUI.DT_PD.setText(Double.valueOf(D_Format2.format(PrincipalGUI.Globales_OVO.PD)).toString());
        if (PrincipalGUI.Globales_OVO.PD_Design) {
            PGUI.DT_PD_Result.setText("<html><p style=\"text-align:justify\"><b>"
                    + "El diseño cumple con el criterio de deformación permanente."
                    + "</b></p></html>");
        } else {
            PGUI.DT_PD_Result.setText("<html><p style=\"text-align:justify\"><b>"
                    + "<font color=\"red\">"
                    + "El diseño NO cumple con el criterio de deformación permanente."
                    + "</font>" + "</b></p></html>");
        }
    }

    /**
     * The Def_PD layout is the asphalt value first, then one value per intermediate layer, and
     * finally two subgrade values. The length therefore fixes which W is the subgrade's. For
     * example, length 5 computes layers 2 and 3 from Def_PD[1] and Def_PD[2], and the subgrade
     * from W4 with Def_PD[3] and Def_PD[4].
     */
    public double DT_PD(PrincipalGUI PRO, double[] zki, double[] Def_PD) {
        PGUI = PRO;
        double Asph;
        double Layer_2 = 0;
        double Layer_3 = 0;
        double Layer_4 = 0;
        double w_sg;
        switch (Def_PD.length) {
            case 3:
                w_sg = PrincipalGUI.Globales_OVL.W2;
                break;
            case 4:
                w_sg = PrincipalGUI.Globales_OVL.W3;
                break;
            case 5:
                w_sg = PrincipalGUI.Globales_OVL.W4;
                break;
            case 6:
                w_sg = PrincipalGUI.Globales_OVL.W5;
                break;
            // An unexpected length leaves w_sg at 0 and skips all intermediate layers.
            default:
                w_sg = 0;
                break;
        }
        //Asph layers deformation
        Asph = Perm_Def_Asph.PD_Run(PrincipalGUI.Globales_OVL.TH, PrincipalGUI.Globales_STR.S1h[0], zki[1],
                PrincipalGUI.Globales_OVL.ESALS, Def_PD[0], PrincipalGUI.Globales_TMP.ref_temp);
        //layer 2
        if (Def_PD.length > 3) {
            Layer_2 = Perm_Def_GB.PD_Run(PrincipalGUI.Globales_STR.S1h[1], PrincipalGUI.Globales_OVL.W2,
                    PrincipalGUI.Globales_OVL.ESALS, Def_PD[1]);
        }
        if (Def_PD.length > 4) {
            Layer_3 = Perm_Def_GB.PD_Run(PrincipalGUI.Globales_STR.S1h[2], PrincipalGUI.Globales_OVL.W3,
                    PrincipalGUI.Globales_OVL.ESALS, Def_PD[2]);
        }
        if (Def_PD.length > 5) {
            Layer_4 = Perm_Def_GB.PD_Run(PrincipalGUI.Globales_STR.S1h[3], PrincipalGUI.Globales_OVL.W4,
                    PrincipalGUI.Globales_OVL.ESALS, Def_PD[3]);
        }
        double SG = Perm_Def_SG.PD_Run(w_sg, PrincipalGUI.Globales_OVL.ESALS, Def_PD[Def_PD.length - 2],
                Def_PD[Def_PD.length - 1]);
        double PD = Asph + Layer_2 + Layer_3 + Layer_4 + SG;
        // The model sum is in inches. It is converted only when the display unit is mm, so 0.5
        // becomes 12.7.
        if (PrincipalGUI.Globales_DBD.Distance_U.equals("mm")) {
            PD *= 25.4;
        }

        return PD;
    }

    /**
     * Uses the PGUI field, so a method that sets it must run first. zki is read one index ahead of
     * Def_PD, so it needs at least Def_PD.length + 1 entries.
     */
    public DefaultTableModel DT_DEF_TABLE(double[] zki) {
        DecimalFormat D_Format1 = new DecimalFormat("#.#");
        DecimalFormat D_Format2 = new DecimalFormat("0.###E0");
        ArrayList<String> header_T1 = new ArrayList<>();
        header_T1.add("<html><center>Profundidad<br>" + PrincipalGUI.Globales_DBD.Distance_U + "</center></html>");
        header_T1.add("<html><center>Deformación<br>Vertical</center></html>");

        String[] M_Header = new String[header_T1.size()];
        header_T1.toArray(M_Header);
        int cols_T1 = M_Header.length;
        int rows_T1 = PrincipalGUI.Globales_OVL.Def_PD.length;

        String test[][] = new String[rows_T1][cols_T1];
        for (int i = 0; i < rows_T1; i++) {
            // Depth is scaled by 1000 and rounded to one decimal.
            test[i][0] = Double.valueOf(D_Format1.format(zki[i + 1] * 1000)).toString();
            test[i][1] = Double.valueOf(D_Format2.format(PrincipalGUI.Globales_OVL.Def_PD[i])).toString();
        }
        PGUI.DT_HD_AL.setText(Double.valueOf(D_Format2.format(PrincipalGUI.Globales_OVL.Def_FC)).toString());

        // The model is also kept in the globals for reuse outside this method.
        PrincipalGUI.Globales_OVL.DEF_ST_model = new DefaultTableModel(test, M_Header);
        return PrincipalGUI.Globales_OVL.DEF_ST_model;
    }

    public void Set_Result_DT(PrincipalGUI PRO, DefaultTableModel model) {
        PRO.DT_Results.setModel(new javax.swing.table.DefaultTableModel());
        PRO.DT_Results.setModel(model);
        PRO.DT_Results.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        DefaultTableCellRenderer renderer_up
                = (DefaultTableCellRenderer) PRO.DT_Results.getDefaultRenderer(Object.class);
        renderer_up.setHorizontalAlignment(JLabel.RIGHT);

        // This passes the column count as size, so the 360 px total is split evenly.
        resizeColumnWidth_DT(PRO.DT_Results, PRO.DT_Results.getColumnCount());
    }

    public void resizeColumnWidth_DT(JTable table, int size) {
        final TableColumnModel columnModel = table.getColumnModel();
        for (int column = 0; column < table.getColumnCount(); column++) {
            // Integer division is used, so 2 columns get 180 each and 7 columns get 51. The loop
            // never runs with zero columns, so no division by zero occurs.
            int width = 360 / size;
            columnModel.getColumn(column).setPreferredWidth(width);
        }
    }

    
}

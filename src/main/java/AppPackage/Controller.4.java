package AppPackage;

import Methods.Bells_EQ;
import Methods.Taiwan_EQ;
import SolroRia.Save;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/**
 * Reads the widgets of PrincipalGUI and writes the shared static Globales_* settings. Each public
 * entry point replaces PGUI with the frame passed in.
 */
public class Controller {
    PrincipalGUI PGUI;
    public Save S_D;

    /**
     * Clearing dflt_Stng means Cal_Temp stops using the built-in Taiwan coefficients until the
     * flag is set true again. If building Temp throws, the error is logged and no dialog appears.
     */
    public void Temp_Cfg_RCT(PrincipalGUI PRO){
        PGUI = PRO;
        PrincipalGUI.Globales_TMP.dflt_Stng = false;
        try {
            PGUI.Temp_Cal = new Temp(PGUI, this);
            PGUI.Temp_Cal.setVisible(true);
        } catch (Exception ex) {
            Logger.getLogger(PrincipalGUI.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Range is a fraction shown as a whole percent, e.g. 0.25 becomes "25%". The int cast
     * truncates, so 0.255 also gives "25%". The text must match a Range_Box entry exactly for the
     * selection to change.
     */
    public void set_Range(PrincipalGUI PRO){
        PGUI = PRO;
        String Range = (int) (PrincipalGUI.Globales_RTRO.Range*100) + "%";
        PGUI.Range_Box.setSelectedItem(Range);
    }
    
    public void set_IterMax(PrincipalGUI PRO){
        PGUI = PRO;
        int Value;
        // Maps 100..1000 in steps of 100 to slider positions 0..90 in steps of 10, and 2000 to
        // 100. Any other value resets Iter_Max itself to 300 and shows 20.
        switch (PrincipalGUI.Globales_RTRO.Iter_Max) {
            case 100:
                Value = 0;
                break;
            case 200:
                Value = 10;
                break;
            case 300:
                Value = 20;
                break;
            case 400:
                Value = 30;
                break;
            case 500:
                Value = 40;
                break;
            case 600:
                Value = 50;
                break;
            case 700:
                Value = 60;
                break;
            case 800:
                Value = 70;
                break;
            case 900:
                Value = 80;
                break;
            case 1000:
                Value = 90;
                break;
            case 2000:
                Value = 100;
                break;
            default:
                Value = 20;
                PrincipalGUI.Globales_RTRO.Iter_Max = 300;
                break;
        }
        PGUI.Itrtns_Slider.setValue(Value);
    }
    
    public void Iter_Cfg_RCT(PrincipalGUI PRO){
        PGUI = PRO;
        PGUI.ITERATOR_FRAME.pack();
        // ICON.png is resolved relative to this class's package.
        PGUI.ITERATOR_FRAME.setIconImage(new ImageIcon(getClass().getResource("ICON.png")).getImage());
        PGUI.ITERATOR_FRAME.setResizable(false);
        PGUI.ITERATOR_FRAME.setVisible(true);
        
        //Set the initials points selected.
        Set_Int_Pts(PRO);
        set_Range(PRO);
        set_IterMax(PRO);
        // Closing is left to the listener below, so an unsaved configuration can be confirmed
        // first.
        PGUI.ITERATOR_FRAME.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        PGUI.ITERATOR_FRAME.addWindowListener(
            new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent we) { 
                    if(PrincipalGUI.Globales_RTRO.Iter_Saved){
                        PGUI.ITERATOR_FRAME.dispose();
                    }else{
                        String ObjButtons[] = {"Aceptar", "Cancelar"};
                        String Title = "Información";
                        String MSG = "<html><center>Se utilizará la configuración predeterminada.</center></html>";
                        
                        int PromptResult = JOptionPane.showOptionDialog(PGUI,
                            MSG, Title, JOptionPane.DEFAULT_OPTION,
                            JOptionPane.WARNING_MESSAGE, null, ObjButtons,
                            ObjButtons[1]);
                        // showOptionDialog returns the index of the chosen button, so OK_OPTION
                        // (0) means "Aceptar". Choosing "Cancelar" or dismissing the dialog (-1)
                        // keeps the frame open. The initial focus is on "Cancelar".
                        if (PromptResult == JOptionPane.OK_OPTION) {
                            PGUI.ITERATOR_FRAME.dispose();
                        }
                    }
                }
            }
        );
    }
    
    /**
     * Nothing is changed or saved unless RTC_Config accepts the selection. It must run first
     * because it fills ALL_STNS and Temp_Check, which Cal_Temp and the branch below read.
     */
    public void Save_Button_RCT(PrincipalGUI PRO, Save SD){
        PGUI = PRO;
        S_D = SD;
        boolean next;
        next = RTC_Config(PRO);
        if(next){
            // Temp_Check takes precedence over the three radio buttons. Temp_Method 1 runs
            // Cal_Temp, 2 is SUP_TEMP, 3 is REC_CORR and 4 is no correction. If none of the three
            // buttons is selected, Temp_Method and Temp_CORR keep their earlier values.
            if(PrincipalGUI.Globales_RTRO.Temp_Check){
                PrincipalGUI.Globales_RTRO.Temp_Method = 1;
                Cal_Temp();
                PrincipalGUI.Globales_RTRO.Temp_CORR = true;
            }else{   
                if (PGUI.SUP_TEMP.isSelected()){
                    PrincipalGUI.Globales_RTRO.Temp_Method = 2;
                    Sup_temp();
                    PrincipalGUI.Globales_RTRO.Temp_CORR = true;
                }else if(PGUI.REC_CORR.isSelected()){
                    PrincipalGUI.Globales_RTRO.Temp_Method = 3;
                    PrincipalGUI.Globales_RTRO.Temp_CORR = true;
                }else if(PGUI.NO_CORR.isSelected()){
                    PrincipalGUI.Globales_RTRO.Temp_Method = 4;
                    PrincipalGUI.Globales_RTRO.Temp_CORR = false;
                }
            }
            PrincipalGUI.Globales_SV.ready_run = true;
            S_D.Master_Save(PGUI);
        }
    }
    
    /**
     * Rebuilds the station, section and drop selections from the checkboxes. Returns true only
     * when at least one drop is ticked. Temp_Check and Method are still updated when it returns
     * false.
     */
    public boolean RTC_Config(PrincipalGUI PRO){
        boolean next;
        PGUI = PRO;
        // Reset on every call so that sections unticked since the last save do not stay flagged.
        PrincipalGUI.Globales_SEC.s1 = false;
        PrincipalGUI.Globales_SEC.s2 = false;
        PrincipalGUI.Globales_SEC.s3 = false;
        PrincipalGUI.Globales_SEC.s4 = false;
        PrincipalGUI.Globales_SEC.s5 = false;
        
        // Both lists are cleared before refilling, so repeated saves do not accumulate duplicate
        // stations.
        PrincipalGUI.Globales_RTRO.STNS.clear();
        PrincipalGUI.Globales_RTRO.ALL_STNS.clear();
        int STNSCount = PGUI.ST_Select.getComponentCount();
        for(int i = 0; i < STNSCount; i++){
            Component STN = PGUI.ST_Select.getComponent(i);
            if(STN instanceof JCheckBox){
                JCheckBox checkBox = ((JCheckBox) STN);
                if(checkBox.isSelected()){
                    PrincipalGUI.Globales_RTRO.STNS.add(checkBox.getName());
                }
                // ALL_STNS gets every station checkbox, ticked or not, in panel order. Cal_Temp
                // walks it in that order.
                PrincipalGUI.Globales_RTRO.ALL_STNS.add(checkBox.getName());
            }
        }
        
        PrincipalGUI.Globales_RTRO.SCTNS.clear();
        int SECCount = PGUI.SEC_Slct.getComponentCount();
        for(int i = 0; i < SECCount; i++){
            Component SEC = PGUI.SEC_Slct.getComponent(i);
            if(SEC instanceof JCheckBox){
                JCheckBox checkBox = ((JCheckBox) SEC);
                if(checkBox.isSelected()){
                    PrincipalGUI.Globales_RTRO.SCTNS.add(checkBox.getName());
                    // Only the names "1" to "5" raise a section flag. Other names are still added
                    // to SCTNS.
                    switch (checkBox.getName()) {  
                        case "1":
                            PrincipalGUI.Globales_SEC.s1 = true;
                            break;
                        case "2":
                            PrincipalGUI.Globales_SEC.s2 = true;
                            break;
                        case "3":
                            PrincipalGUI.Globales_SEC.s3 = true;
                            break;
                        case "4":
                            PrincipalGUI.Globales_SEC.s4 = true;
                            break;
                        case "5":
                            PrincipalGUI.Globales_SEC.s5 = true;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        
        //Check if at least 1 drop was selected.
        int Sel_DRP = PGUI.Drop_Slct.getComponentCount();
        boolean check_DRP = false;
        for(int i = 0; i < Sel_DRP; i++){
            Component DRP = PGUI.Drop_Slct.getComponent(i);
            if(DRP instanceof JCheckBox){
                JCheckBox checkBox = ((JCheckBox) DRP);
                // With several drops ticked, the last one in panel order becomes Selected_Drop.
                if(checkBox.isSelected()){
                    check_DRP = true;
                    PrincipalGUI.Globales_RTRO.Selected_Drop = checkBox.getName();
                }
            }
        }
        if(!check_DRP){
            next = false;
            String MSG = "Debe seleccionar una de las caídas para realizar el cálculo.";
            String Title = "Información";
            JOptionPane.showMessageDialog(null, "<html><center>" + MSG + "</html></center>", Title, JOptionPane.INFORMATION_MESSAGE);
        }else{
            next = true;
            // RUN_RTRO is only ever enabled here. A failed check leaves its state as it was.
            PGUI.RUN_RTRO.setEnabled(true);
        }
        
        PrincipalGUI.Globales_RTRO.Temp_Check = PGUI.CORR_TEMP.isSelected();
        
        // MET alone gives 0 and MET with MET_NL_CB gives 2. With neither radio button selected,
        // Method keeps its previous value.
        if(PGUI.MEL_RDBTN.isSelected()){
            PrincipalGUI.Globales_RTRO.Method = 1;
        }else if(PGUI.MET_RDBTN.isSelected()){
            PrincipalGUI.Globales_RTRO.Method = 0;
            if(PGUI.MET_NL_CB.isSelected()){
                PrincipalGUI.Globales_RTRO.Method = 2;
            }
        }
        return next;
    }
    /**
     * Returns the sections interleaved with the transitions between them, e.g. SectionNumb 3 gives
     * 1, 1_2, 2, 2_3, 3. Cal_Temp relies on this order to match ALL_STNS. Any SectionNumb outside
     * 1..5 gives an empty list, so Cal_Temp writes nothing.
     */
    private ArrayList<String> Sec_list_ST(){ 
        ArrayList<String> SEC_List = new ArrayList<>();
        switch (PrincipalGUI.Globales_SEC.SectionNumb) {
            case 1:
                SEC_List.clear();
                SEC_List.add("1");
                break;
            case 2:
                SEC_List.clear();
                SEC_List.add("1");              
                SEC_List.add("1_2");
                SEC_List.add("2");
                break;
            case 3:
                SEC_List.clear();
                SEC_List.add("1");
                SEC_List.add("1_2");
                SEC_List.add("2");
                SEC_List.add("2_3");
                SEC_List.add("3");
                break;
            case 4:
                SEC_List.clear();
                SEC_List.add("1");
                SEC_List.add("1_2");
                SEC_List.add("2");
                SEC_List.add("2_3");
                SEC_List.add("3");
                SEC_List.add("3_4");
                SEC_List.add("4");
                break;
            case 5:
                SEC_List.clear();
                SEC_List.add("1");
                SEC_List.add("1_2");
                SEC_List.add("2");
                SEC_List.add("2_3");
                SEC_List.add("3");
                SEC_List.add("3_4");
                SEC_List.add("4");
                SEC_List.add("4_5");
                SEC_List.add("5");
                break;
            default:
                break;
        }
        return SEC_List;
    }
    
    /**
     * Walks three cursors in step: i over the section order from Sec_list_ST, j over ALL_STNS and
     * k over the rows of D_Model. This only works when ALL_STNS lists stations grouped in that
     * same section order and the table holds each station's rows together, in the same station
     * order. A station out of order ends the current section early, and the stations after it are
     * never reached.
     */
    public void Cal_Temp(){
        int i, j, k;
        boolean next_SEC = true, next_ST = true;
        ArrayList<String> SEC_List = Sec_list_ST();
                
        // Whenever dflt_Stng is true, the built-in coefficient set replaces TWN_b, so any
        // coefficients stored there before are overwritten on this path.
        if(PrincipalGUI.Globales_TMP.dflt_Stng == true){
            PrincipalGUI.Globales_TMP.TWN_b = new double[]{-19.720, 21.440, -4.150, 0.130, 1.030, 0.510, -0.040,
                    -0.730, 6.100, 0.000, 1.540, 0.440};
            
            k = 0;
            j = 0;
            for(i = 0; i < SEC_List.size(); i++){
                next_SEC = true;
                while(next_SEC){
                    if(j < PrincipalGUI.Globales_RTRO.ALL_STNS.size()){
                        // Every ALL_STNS entry must be "section;station". A name without ';' makes
                        // index 1 throw ArrayIndexOutOfBoundsException.
                        String temp_sec = PrincipalGUI.Globales_RTRO.ALL_STNS.get(j).split(";")[0];
                        String temp_st = PrincipalGUI.Globales_RTRO.ALL_STNS.get(j).split(";")[1];
                        next_ST = true;
                        // j moves on only when the station belongs to the current section. On a
                        // mismatch the section loop ends and the same station is tried against the
                        // next section.
                        if(SEC_List.get(i).equals(temp_sec)){
                            while(next_ST){
                                if(k < PrincipalGUI.Globales_DBD.D_Model.getRowCount()){
                                    // k advances while column 0 names the current station, so all
                                    // rows of one station must be adjacent. A station with no
                                    // matching row at k gets nothing written, and j still moves
                                    // on.
                                    if(PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, 0).equals(temp_st)){
                                        double Depth;
                                        switch (SEC_List.get(i)) {
                                            case "1":
                                                // For a single section the depth is half of that
                                                // section's first thickness entry, e.g. an S1h[0] of
                                                // 12 gives 6. Transition keys such as "1_2" are
                                                // built from both neighbouring sections' first
                                                // entries.
                                                Depth = PrincipalGUI.Globales_STR.S1h[0] / 2;
                                                break;
                                            case "1_2":
                                                Depth = ((((PrincipalGUI.Globales_STR.S1h[0] + PrincipalGUI.Globales_STR.S2h[0])/2)*10.0) / 2);
                                                break;
                                            case "2":
                                                Depth = PrincipalGUI.Globales_STR.S2h[0] / 2;
                                                break;
                                            case "2_3":
                                                Depth = ((PrincipalGUI.Globales_STR.S2h[0] + PrincipalGUI.Globales_STR.S3h[0])/2) / 2;
                                                break;
                                            case "3":
                                                Depth = PrincipalGUI.Globales_STR.S3h[0] / 2;
                                                break;
                                            case "3_4":
                                                Depth = ((((PrincipalGUI.Globales_STR.S3h[0] + PrincipalGUI.Globales_STR.S4h[0])/2)*10.0) / 2);
                                                break;
                                            case "4":
                                                Depth = PrincipalGUI.Globales_STR.S4h[0]  / 2;
                                                break;
                                            case "4_5":
                                                Depth = ((((PrincipalGUI.Globales_STR.S4h[0] + PrincipalGUI.Globales_STR.S5h[0])/2)*10.0) / 2);
                                                break;
                                            case "5":
                                                Depth = PrincipalGUI.Globales_STR.S5h[0] / 2;
                                                break;
                                            default:
                                                Depth = PrincipalGUI.Globales_STR.S1h[0] / 2;
                                                break;
                                        }
                                        // The last columns of the table have a fixed layout:
                                        // count-1 is the hour, count-3 the air temperature,
                                        // count-4 the infrared temperature, and count-5 receives
                                        // the computed asphalt temperature. A cell that does not
                                        // parse as a number throws NumberFormatException and stops
                                        // the pass part-way, with earlier rows already
                                        // overwritten.
                                        double temp_Air = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()- 3).toString()); //se despeja el valor
                                        double temp_IR = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()- 4).toString());
                                        String hour = PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()-1).toString();
                                        double Asph_Temp = Taiwan_EQ.temperature(Depth, PrincipalGUI.Globales_TMP.div_prof, temp_Air, temp_IR, PrincipalGUI.Globales_TMP.TWN_b, hour);
                                        PrincipalGUI.Globales_DBD.D_Model.setValueAt(Asph_Temp, k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()-5);
                                        k++;
                                        next_ST = true;
                                    }else{
                                        next_ST = false;
                                    }
                                }else{
                                    next_ST = false;
                                }
                            }
                            j++;
                        }else{
                            next_SEC = false;
                        }
                    }else{
                       next_SEC = false;
                    }
                }   
            }
        }else{
          // Only reached when defaults are off. The Taiwan branch takes priority over Bells, and
          // with neither flag set the table is left unchanged.
          if(PrincipalGUI.Globales_TMP.Taiwan == true){
            k = 0;
            j = 0;
            for(i = 0; i < SEC_List.size(); i++){
                next_SEC = true;
                while(next_SEC){
                    if(j < PrincipalGUI.Globales_RTRO.ALL_STNS.size()){
                        String temp_sec = PrincipalGUI.Globales_RTRO.ALL_STNS.get(j).split(";")[0];
                        String temp_st = PrincipalGUI.Globales_RTRO.ALL_STNS.get(j).split(";")[1];
                        next_ST = true;
                        if(SEC_List.get(i).equals(temp_sec)){
                            while(next_ST){
                                if(k < PrincipalGUI.Globales_DBD.D_Model.getRowCount()){
                                    if(PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, 0).equals(temp_st)){
                                        double Depth;
                                        switch (SEC_List.get(i)) {
                                            case "1":
                                                Depth = PrincipalGUI.Globales_STR.S1h[0] / 2;
                                                break;
                                            case "1_2":
                                                Depth = ((((PrincipalGUI.Globales_STR.S1h[0] + PrincipalGUI.Globales_STR.S2h[0])/2)*10.0) / 2);
                                                break;
                                            case "2":
                                                Depth = PrincipalGUI.Globales_STR.S2h[0] / 2;
                                                break;
                                            case "2_3":
                                                Depth = ((PrincipalGUI.Globales_STR.S2h[0] + PrincipalGUI.Globales_STR.S3h[0])/2) / 2;
                                                break;
                                            case "3":
                                                Depth = PrincipalGUI.Globales_STR.S3h[0] / 2;
                                                break;
                                            case "3_4":
                                                Depth = ((((PrincipalGUI.Globales_STR.S3h[0] + PrincipalGUI.Globales_STR.S4h[0])/2)*10.0) / 2);
                                                break;
                                            case "4":
                                                Depth = PrincipalGUI.Globales_STR.S4h[0]  / 2;
                                                break;
                                            case "4_5":
                                                Depth = ((((PrincipalGUI.Globales_STR.S4h[0] + PrincipalGUI.Globales_STR.S5h[0])/2)*10.0) / 2);
                                                break;
                                            case "5":
                                                Depth = PrincipalGUI.Globales_STR.S5h[0] / 2;
                                                break;
                                            default:
                                                Depth = PrincipalGUI.Globales_STR.S1h[0] / 2;
                                                break;
                                        }
                                        double temp_Air = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()- 3).toString()); //se despeja el valor
                                        double temp_IR = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()- 4).toString());
                                        String hour = PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()-1).toString();
                                        double Asph_Temp = Taiwan_EQ.temperature(Depth, PrincipalGUI.Globales_TMP.div_prof, temp_Air, temp_IR, PrincipalGUI.Globales_TMP.TWN_b, hour);
                                        PrincipalGUI.Globales_DBD.D_Model.setValueAt(Asph_Temp, k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()-5);
                                        k++;
                                        next_ST = true;
                                    }else{
                                        next_ST = false;
                                    }
                                }else{
                                    next_ST = false;
                                }
                            }
                            j++;
                        }else{
                            next_SEC = false;
                        }
                    }else{
                        next_SEC = false;
                    }
                }   
            }
        }else{
            if(PrincipalGUI.Globales_TMP.Bells == true){
                k = 0;
                j = 0;
                for(i = 0; i < SEC_List.size(); i++){
                    next_SEC = true;
                    while(next_SEC){
                        if(j < PrincipalGUI.Globales_RTRO.ALL_STNS.size()){
                            String temp_sec = PrincipalGUI.Globales_RTRO.ALL_STNS.get(j).split(";")[0];
                            String temp_st = PrincipalGUI.Globales_RTRO.ALL_STNS.get(j).split(";")[1];
                            next_ST = true;
                            if(SEC_List.get(i).equals(temp_sec)){
                                while(next_ST){
                                    if(k < PrincipalGUI.Globales_DBD.D_Model.getRowCount()){
                                        if(PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, 0).equals(temp_st)){
                                            double Depth;
                                            switch (SEC_List.get(i)) {
                                                case "1":
                                                    Depth = PrincipalGUI.Globales_STR.S1h[0] / 2;
                                                    break;
                                                case "1_2":
                                                    Depth = ((((PrincipalGUI.Globales_STR.S1h[0] + PrincipalGUI.Globales_STR.S2h[0])/2)*10.0) / 2);
                                                    break;
                                                case "2":
                                                    Depth = PrincipalGUI.Globales_STR.S2h[0] / 2;
                                                    break;
                                                case "2_3":
                                                    Depth = ((PrincipalGUI.Globales_STR.S2h[0] + PrincipalGUI.Globales_STR.S3h[0])/2) / 2;
                                                    break;
                                                case "3":
                                                    Depth = PrincipalGUI.Globales_STR.S3h[0] / 2;
                                                    break;
                                                case "3_4":
                                                    Depth = ((((PrincipalGUI.Globales_STR.S3h[0] + PrincipalGUI.Globales_STR.S4h[0])/2)*10.0) / 2);
                                                    break;
                                                case "4":
                                                    Depth = PrincipalGUI.Globales_STR.S4h[0]  / 2;
                                                    break;
                                                case "4_5":
                                                    Depth = ((((PrincipalGUI.Globales_STR.S4h[0] + PrincipalGUI.Globales_STR.S5h[0])/2)*10.0) / 2);
                                                    break;
                                                case "5":
                                                    Depth = PrincipalGUI.Globales_STR.S5h[0] / 2;
                                                    break;
                                                default:
                                                    Depth = PrincipalGUI.Globales_STR.S1h[0] / 2;
                                                    break;
                                            }
                                            double temp_IR = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()- 4).toString());
                                            String hour = PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()-1).toString();
                                            // Unlike the Taiwan branches, Bells takes the single
                                            // value temp_d_1 in place of the per-row air
                                            // temperature column, and it uses BLL_b.
                                            double Asph_Temp = Bells_EQ.temperature(Depth, PrincipalGUI.Globales_TMP.div_prof, PrincipalGUI.Globales_TMP.temp_d_1, temp_IR, PrincipalGUI.Globales_TMP.BLL_b, hour);
                                            PrincipalGUI.Globales_DBD.D_Model.setValueAt(Asph_Temp, k, PrincipalGUI.Globales_DBD.D_Model.getColumnCount()-5);
                                            k++;
                                            next_ST = true;
                                        }else{
                                            next_ST = false;
                                        }
                                    }else{
                                        next_ST = false;
                                    }
                                }
                                j++;
                            }else{
                                next_SEC = false;
                            }
                        }else{
                            next_SEC = false;
                        }
                    }   
                }
            }
        }
    }
  }
}

package AppPackage;

import SolroRia.Load;
import SolroRia.Save;
import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

public class Controller{

    PrincipalGUI PGUI;  
    public Save S_D;
    public Load M_LOAD;
    public Sections SECT;
    public Temp TMP;


    public void SectionsGUI_Erase_SEC_Button(Sections SEC){

        SECT=SEC;

        // An empty selection means there is nothing to erase, so the dialog just closes as
        // cancelled.
        if(SECT.SLCT_SCTN.getSelectedItem().toString().isEmpty()){

            SECT.cancel=true;
            SectionsGUI_WIN_Close(SECT);

        }else{

            String [] ObjButtons = {"Aceptar","Cancelar"};
            String Title = "Información";
            String MSG = "<html><center>¿Deséa Eliminar las secciones?<br>Se eliminara todala información de secciones previa.</center></html>";
            int PromptResult = JOptionPane.showOptionDialog(null,MSG,Title,JOptionPane.DEFAULT_OPTION ,JOptionPane.WARNING_MESSAGE,null,ObjButtons,ObjButtons[1]);
            // 0 is Aceptar. Cancelar or closing the prompt leaves the sections untouched and the
            // dialog open.
            if(PromptResult==0){
                
                // Only section 1 stays visible after the erase, and its button is clicked to show
                // it.
                PrincipalGUI.Globales_RTRO.s1_IP_Show=true;
                PrincipalGUI.Globales_RTRO.s2_IP_Show=false;
                PrincipalGUI.Globales_RTRO.s3_IP_Show=false;
                PrincipalGUI.Globales_RTRO.s4_IP_Show=false;
                PrincipalGUI.Globales_RTRO.s5_IP_Show=false;
                PGUI.BTN_SEC_1.doClick();
                
                M_LOAD=new Load();
                M_LOAD.Clean_SEC_DATA();

                SECTIONSOFF(PGUI);
                
                SECT.cancel=true;
                // S_D and PGUI are never assigned in this class, so the caller must set them
                // beforehand. Saving comes after Clean_SEC_DATA and SECTIONSOFF, so the state
                // written is the one after those calls.
                S_D.Master_Save(PGUI);
                SEC_SELECTOR(PGUI);
                SectionsGUI_WIN_Close(SECT);

            }
        } 
    }

    public void Open_Web(String Domain, String Adress){
        URL domain;
        URL url;
        try {
            domain = new URL(Domain);
            url = new URL(domain+Adress);
            openWebpage(url);
        } catch (MalformedURLException ex) {
            Logger.getLogger(Temp.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Does nothing when the platform has no desktop or no BROWSE support. Browse failures are only
     * printed.
     */
    public static void openWebpage(URI uri) {
        Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
        if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
            try {
                desktop.browse(uri);
            } catch (IOException e) {
                System.out.println("error " + e.getMessage());
            }
        }
    }

    public static void openWebpage(URL url) {
        try {
            // URLs that are not valid URIs, such as ones with unescaped spaces, are printed and
            // not opened.
            openWebpage(url.toURI());
        } catch (URISyntaxException e) {
            System.out.println("error " + e.getMessage());
        }
    }

    public void TempGUI_Post_Init(Temp tp){

        TMP=tp;

        TMP.D_after.setText("Temperatura del día anterior("+PrincipalGUI.Globales_DBD.Temp_U+"):");

        // The listener below decides whether to close. It disposes the window only when the
        // settings are saved, unchanged or explicitly discarded.
        TMP.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        TMP.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {

                boolean cont =true;
                
                // save_this is set after a successful save, so later closes skip every prompt.
                if(TMP.save_this){
                    
                    TMP.dispose();
                    
                }else{
                    if(PrincipalGUI.Globales_TMP.Saved){

                        // Reached only after an earlier save. If neither model's checkbox matches
                        // the saved state, cont stays true and the prompt is shown.
                        if(TMP.Taiwan_SEL.isSelected()==PrincipalGUI.Globales_TMP.Taiwan){ 

                            // Only the selection flags are compared. Editing user coefficient
                            // values without changing the selection counts as unchanged.
                            if(PrincipalGUI.Globales_TMP.TWN_CAL==Temp.Globales_TM.TWN_CAL && PrincipalGUI.Globales_TMP.TWN_ORI==Temp.Globales_TM.TWN_ORI && PrincipalGUI.Globales_TMP.TWN_USR==Temp.Globales_TM.TWN_USR){
                                TMP.dispose();
                                cont=false;
                            }else{
                                cont=true;
                            }

                        }else if(TMP.Bells_SEL.isSelected()==PrincipalGUI.Globales_TMP.Bells){

                            if(PrincipalGUI.Globales_TMP.BLL_CAL==Temp.Globales_TM.BLL_CAL && PrincipalGUI.Globales_TMP.BLL_BLL2==Temp.Globales_TM.BLL_BLL2&& PrincipalGUI.Globales_TMP.BLL_BLL3==Temp.Globales_TM.BLL_BLL3 && PrincipalGUI.Globales_TMP.BLL_USR==Temp.Globales_TM.BLL_USR){
                                TMP.dispose();
                                cont=false;
                            }else{
                                cont=true;
                            }
                        }

                        if(cont){
                            String [] ObjButtons = {"Continuar","Guardar","Desactivar Corrección","Cancelar"};
                            String Title = "Información";
                            String MSG = "<html><center>¿Desea continuar sin guardar cambios?<br>Puede guardar la configuración actual, desactivar la corección o cancelar para modificar su selección.</center></html>";
                            int PromptResult = JOptionPane.showOptionDialog(null,MSG,Title,JOptionPane.DEFAULT_OPTION ,JOptionPane.WARNING_MESSAGE,null,ObjButtons,ObjButtons[1]);
                            // 0 is Continuar, 1 Guardar and 2 Desactivar Corrección. Cancelar (3)
                            // and a dismissed prompt (-1) reach default and leave the window open.
                            switch (PromptResult) {
                                case 0:
                                {

                                    // Keeps the previously saved configuration; nothing from the
                                    // dialog is copied.
                                    PrincipalGUI.Globales_TMP.CRCT_TMP=true;

                                    TMP.dispose();
                                    String SV_Title = "Información";
                                    String SV_MSG = "<html><center>Se realizará la corrección de temperatura.<br>Con la configuración anterior.</html></center>";
                                    JOptionPane.showMessageDialog(null,SV_MSG,SV_Title,JOptionPane.INFORMATION_MESSAGE);

                                    break;
                                }
                                case 1:

                                // When save_CFG returns false it has already shown its own error,
                                // and the window stays open for correction.
                                TMP.save_this=save_CFG(TMP);
                                     
                                if(TMP.save_this){

                                    PrincipalGUI.Globales_TMP.CRCT_TMP=true;
                                    TMP.dispose();
                                    Send_Data();
                                    // The active model takes the coefficients of its selected
                                    // variant. The other model gets its calibration coefficients.
                                    if(PrincipalGUI.Globales_TMP.Taiwan){
                                        PrincipalGUI.Globales_TMP.TWN_b=factores_TWN();
                                        PrincipalGUI.Globales_TMP.BLL_b=Temp.Globales_TM.BLL_CAL_B;
                                    }else if(PrincipalGUI.Globales_TMP.Bells){
                                        PrincipalGUI.Globales_TMP.BLL_b=factores_BLL();
                                        PrincipalGUI.Globales_TMP.TWN_b=Temp.Globales_TM.TWN_CAL_B;
                                    }

                                    String SV_Title = "Información";
                                    String SV_MSG = "<html><center>Se realizará la corrección de temperatura.<br>Se han guardado los cambios.</html></center>";
                                    JOptionPane.showMessageDialog(null,SV_MSG,SV_Title,JOptionPane.INFORMATION_MESSAGE);
                                }
                                     
                                    break;
                                case 2:

                                    PrincipalGUI.Globales_TMP.CRCT_TMP=false;

                                    TMP.dispose();
                                    String CONT_Title = "Información";
                                    String CONT_MSG = "No se realizará la corrección de temperatura.";
                                    JOptionPane.showMessageDialog(null,CONT_MSG,CONT_Title,JOptionPane.WARNING_MESSAGE);
                                    break;
                                default:
                                    break;
                            }
                            
                        }
                    }else{

                        String [] ObjButtons = {"Continuar","Guardar","Cancelar"};
                        String Title = "Información";
                        String MSG = "<html><center>¿Desea cancelar la corrección por temperatura?<br>Puede guardar la configuración por defecto para realizar la corrección o cancelar para modificar su selección.</center></html>";
                        int PromptResult = JOptionPane.showOptionDialog(null,MSG,Title,JOptionPane.DEFAULT_OPTION ,JOptionPane.WARNING_MESSAGE,null,ObjButtons,ObjButtons[1]);
                        // Option indexes follow ObjButtons: 0 Continuar, 1 Guardar, 2 Cancelar.
                        // Guardar falls into default, and so does -1, which is returned when the
                        // prompt itself is closed. Dismissing this prompt therefore also attempts
                        // a save.
                        switch (PromptResult) {
                            case 0:

                                PrincipalGUI.Globales_TMP.CRCT_TMP=false;

                                TMP.dispose();
                                String CONT_Title = "Información";
                                String CONT_MSG = "No se realizará la corrección de temperatura.";
                                JOptionPane.showMessageDialog(null,CONT_MSG,CONT_Title,JOptionPane.WARNING_MESSAGE);
                                break;
                            case 2:
                                break;
                            default:

                                 TMP.save_this=save_CFG(TMP);

                                if(TMP.save_this){

                                        PrincipalGUI.Globales_TMP.CRCT_TMP=true;
                                        // Marks that correction runs with the default
                                        // configuration rather than a saved user one.
                                        PrincipalGUI.Globales_TMP.dflt_Stng=true;

                                        TMP.dispose();
                                        String SV_Title = "Información";
                                        String SV_MSG = "<html><center>Se realizará la corrección de temperatura.<br>Con la configuración por defecto.</html></center>";
                                        JOptionPane.showMessageDialog(null,SV_MSG,SV_Title,JOptionPane.INFORMATION_MESSAGE);
                                }
                                
                                break;
                        }
                    }
                } 
            }
        });

        // A saved configuration is restored into the controls. Otherwise both coefficient sets
        // start from the calibration arrays.
        if(PrincipalGUI.Globales_TMP.Saved){
            Reload(TMP);
        }else{
            PrincipalGUI.Globales_TMP.TWN_b=Temp.Globales_TM.TWN_CAL_B;
            PrincipalGUI.Globales_TMP.BLL_b=Temp.Globales_TM.BLL_CAL_B;
        }

    }

    /**
     * Copies selection flags and user coefficient arrays from the dialog globals to the main
     * globals. Arrays are assigned by reference, so afterwards both sides share the same array
     * objects.
     */
    private void Send_Data(){

        PrincipalGUI.Globales_TMP.BLL_CAL=Temp.Globales_TM.BLL_CAL;
        PrincipalGUI.Globales_TMP.BLL_BLL2=Temp.Globales_TM.BLL_BLL2;
        PrincipalGUI.Globales_TMP.BLL_BLL3=Temp.Globales_TM.BLL_BLL3;
        PrincipalGUI.Globales_TMP.BLL_USR=Temp.Globales_TM.BLL_USR;

        PrincipalGUI.Globales_TMP.TWN_CAL=Temp.Globales_TM.TWN_CAL;
        PrincipalGUI.Globales_TMP.TWN_ORI=Temp.Globales_TM.TWN_ORI;
        PrincipalGUI.Globales_TMP.TWN_USR=Temp.Globales_TM.TWN_USR; 

        PrincipalGUI.Globales_TMP.BLL_SEL=Temp.Globales_TM.BLL_SEL;
        PrincipalGUI.Globales_TMP.TWN_SEL=Temp.Globales_TM.TWN_SEL;

        PrincipalGUI.Globales_TMP.TWN_b_USR=Temp.Globales_TM.TWN_USR_B;
        PrincipalGUI.Globales_TMP.BLL_b_USR=Temp.Globales_TM.BLL_USR_B;
        
    }

    /**
     * Priority is CAL, then ORI, then USR. With no flag set it returns the calibration array.
     */
    public double[] factores_TWN(){

        double[] b;
       
        if(Temp.Globales_TM.TWN_CAL){
            b=Temp.Globales_TM.TWN_CAL_B;
        }else if(Temp.Globales_TM.TWN_ORI){
            b=Temp.Globales_TM.TWN_B;
        }else if(Temp.Globales_TM.TWN_USR){
            b=Temp.Globales_TM.TWN_USR_B;
        }else{
            b=Temp.Globales_TM.TWN_CAL_B;  
        }

    return b;
    }

    /**
     * Priority is CAL, BLL2, BLL3, then USR. With no flag set it returns the calibration array.
     */
    public double[] factores_BLL(){

        double[] b;
        
        if(Temp.Globales_TM.BLL_CAL){
            b=Temp.Globales_TM.BLL_CAL_B;
        }else if(Temp.Globales_TM.BLL_BLL2){
            b=Temp.Globales_TM.BLL2_B;
        }else if(Temp.Globales_TM.BLL_BLL3){
            b=Temp.Globales_TM.BLL3_B;
        }else if(Temp.Globales_TM.BLL_USR){
            b=Temp.Globales_TM.BLL_USR_B;
        }else{
            b=Temp.Globales_TM.BLL_CAL_B;  
        }

    return b;
    }

    public void WIN_Close(Temp tp){ 
        TMP=tp;
        // Posting WINDOW_CLOSING instead of calling dispose sends the close through the same
        // listener, so the unsaved-change prompts still apply.
        WindowEvent W_Close = new WindowEvent(TMP, WindowEvent.WINDOW_CLOSING);
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(W_Close);
    }

    /**
     * Clears the twelve Taiwan user fields B00 to B11. These are the fields Reload fills from
     * TWN_b_USR[0..11].
     */
    public void clear_TWN(Temp tp){ 

        TMP=tp;

        TMP.TWN_USR_B00.setValue(null);
        TMP.TWN_USR_B01.setValue(null);
        TMP.TWN_USR_B02.setValue(null);
        TMP.TWN_USR_B03.setValue(null);
        TMP.TWN_USR_B04.setValue(null);
        TMP.TWN_USR_B05.setValue(null);
        TMP.TWN_USR_B06.setValue(null);
        TMP.TWN_USR_B07.setValue(null);
        TMP.TWN_USR_B08.setValue(null);
        TMP.TWN_USR_B09.setValue(null);
        TMP.TWN_USR_B10.setValue(null);
        TMP.TWN_USR_B11.setValue(null);

    }

    /**
     * Clears the six Bells user fields, matching BLL_b_USR[0..5] in Reload.
     */
    public void clear_BLL(Temp tp){ 

        TMP=tp;

        TMP.BLL_USR_B00.setValue(null);
        TMP.BLL_USR_B01.setValue(null);
        TMP.BLL_USR_B02.setValue(null);
        TMP.BLL_USR_B03.setValue(null);
        TMP.BLL_USR_B04.setValue(null);
        TMP.BLL_USR_B05.setValue(null);

    }

    /**
     * When the user variant is saved, TWN_b_USR must hold at least 12 values and BLL_b_USR at
     * least 6. Otherwise indexing throws ArrayIndexOutOfBoundsException.
     */
    private void Reload(Temp tp){ 

        TMP=tp;
        
        if(PrincipalGUI.Globales_TMP.Taiwan){ 
            TMP.Taiwan_SEL.setSelected(true);

            if(PrincipalGUI.Globales_TMP.TWN_CAL){
                TMP.SEL_TWN_CAL.setSelected(true);
            }
            else if(PrincipalGUI.Globales_TMP.TWN_ORI){
                TMP.SEL_TWN.setSelected(true);
            }else if(PrincipalGUI.Globales_TMP.TWN_USR){
                TMP.SEL_TWN_USR.setSelected(true);

                TMP.TWN_USR_B00.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[0]);
                TMP.TWN_USR_B01.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[1]);
                TMP.TWN_USR_B02.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[2]);
                TMP.TWN_USR_B03.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[3]);
                TMP.TWN_USR_B04.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[4]);
                TMP.TWN_USR_B05.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[5]);
                TMP.TWN_USR_B06.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[6]);
                TMP.TWN_USR_B07.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[7]);
                TMP.TWN_USR_B08.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[8]);
                TMP.TWN_USR_B09.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[9]);
                TMP.TWN_USR_B10.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[10]);
                TMP.TWN_USR_B11.setValue(PrincipalGUI.Globales_TMP.TWN_b_USR[11]);
                
            }
            
        }else if(PrincipalGUI.Globales_TMP.Bells){ 
            TMP.Bells_SEL.setSelected(true);
            
            TMP.Temp_D_1.setValue(PrincipalGUI.Globales_TMP.temp_d_1);

            if(PrincipalGUI.Globales_TMP.BLL_CAL){
                TMP.SEL_BLL_CAL.setSelected(true);
            }else if(PrincipalGUI.Globales_TMP.BLL_BLL2){
                TMP.SEL_BLL2.setSelected(true);
            }else if(PrincipalGUI.Globales_TMP.BLL_BLL3){
                TMP.SEL_BLL3.setSelected(true);
            }else if(PrincipalGUI.Globales_TMP.BLL_USR){
                TMP.SEL_BLL_USR.setSelected(true);

                TMP.BLL_USR_B00.setValue(PrincipalGUI.Globales_TMP.BLL_b_USR[0]);
                TMP.BLL_USR_B01.setValue(PrincipalGUI.Globales_TMP.BLL_b_USR[1]);
                TMP.BLL_USR_B02.setValue(PrincipalGUI.Globales_TMP.BLL_b_USR[2]);
                TMP.BLL_USR_B03.setValue(PrincipalGUI.Globales_TMP.BLL_b_USR[3]);
                TMP.BLL_USR_B04.setValue(PrincipalGUI.Globales_TMP.BLL_b_USR[4]);
                TMP.BLL_USR_B05.setValue(PrincipalGUI.Globales_TMP.BLL_b_USR[5]);

            }
        }
        
        // CORR_EC codes match save_CFG: 1 is Kim, 2 is Stu with its reference temperature, 3 is
        // BaJ. Any other value leaves all three unselected.
        switch(PrincipalGUI.Globales_TMP.CORR_EC){
            case 1:
                TMP.EC_Kim.setSelected(true);
                break;
            case 2:
                TMP.EC_Stu.setSelected(true);
                TMP.Stu_ref_temp.setValue(PrincipalGUI.Globales_TMP.ref_temp);
                break;
            case 3:
                TMP.EC_BaJ.setSelected(true);
            default:
                break;
        }
    }

    /**
     * Returns true only when a model is chosen and its required fields are filled. Bells needs the
     * previous day's temperature and Stu needs a reference temperature. The text must parse as a
     * double, or parseDouble throws NumberFormatException.
     */
    public boolean save_CFG(Temp tp) {

        TMP=tp;

        boolean cont=false;

            if(TMP.Taiwan_SEL.isSelected()){

                PrincipalGUI.Globales_TMP.Taiwan = true;
                PrincipalGUI.Globales_TMP.Bells = false; 
                
                // Saving a configuration also switches on correction in the main window.
                if(!PGUI.CORR_TEMP.isSelected()){
                    PGUI.CORR_TEMP.setSelected(true);
                }

                PrincipalGUI.Globales_TMP.Saved=true;

                cont=true;
            }else if (TMP.Bells_SEL.isSelected()){


                if(!TMP.Temp_D_1.getText().isEmpty()){
                    PrincipalGUI.Globales_TMP.Taiwan=false;
                    PrincipalGUI.Globales_TMP.Bells=true;
                    PrincipalGUI.Globales_TMP.temp_d_1=Double.parseDouble(TMP.Temp_D_1.getText());
                    
                    if(!PGUI.CORR_TEMP.isSelected()){
                        PGUI.CORR_TEMP.setSelected(true);
                    }

                    PrincipalGUI.Globales_TMP.Saved=true;

                    cont=true;
                }else{
                    String Title = "Error";
                    String MSG = "Debe indicar la temperatura promedio del dia anterior";
                    JOptionPane.showMessageDialog(null,MSG,Title,JOptionPane.ERROR_MESSAGE);

                    // A missing temperature sets the flags back to the Taiwan model.
                    PrincipalGUI.Globales_TMP.Taiwan=true;
                    PrincipalGUI.Globales_TMP.Bells=false;
                    cont=false;
                }
            }

            // This block runs even when the model check failed. It can only clear cont, never set
            // it. Kim uses divisor 2.0, BaJ and Stu use 3.0, and Kim and BaJ fix the reference at
            // 20.0.
            if(TMP.EC_Kim.isSelected()){
                PrincipalGUI.Globales_TMP.CORR_EC=1;
                PrincipalGUI.Globales_TMP.div_prof=2.0;
                PrincipalGUI.Globales_TMP.ref_temp=20.0;

            }else if(TMP.EC_BaJ.isSelected()){
                PrincipalGUI.Globales_TMP.CORR_EC=3;
                PrincipalGUI.Globales_TMP.div_prof=3.0;
                PrincipalGUI.Globales_TMP.ref_temp=20.0;
            }else if(TMP.EC_Stu.isSelected()){
                PrincipalGUI.Globales_TMP.CORR_EC=2;
                PrincipalGUI.Globales_TMP.div_prof=3.0;
                if(TMP.Stu_ref_temp.getText().isEmpty()){
                    cont = false;
                    String Title = "Error";
                    String MSG = "Debe indicar la temperatura de referencia.";
                    JOptionPane.showMessageDialog(null,MSG,Title,JOptionPane.ERROR_MESSAGE);
                }else{
                    PrincipalGUI.Globales_TMP.ref_temp=Double.parseDouble(TMP.Stu_ref_temp.getText());
                }
            }
        

        return cont;

    }
 
}

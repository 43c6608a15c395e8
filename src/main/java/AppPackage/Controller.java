package AppPackage;

import RFILES.ReadF25;
import RFILES.ReadFWD;

import SolroRia.Load;
import SolroRia.Save;

import Structure.Structure_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class Controller{
    PrincipalGUI PGUI;                                          //GUI#1 Principal
    public Save S_D;                                            //Guarda datos
    public Load M_LOAD;                                         //Carga datos
    public Sections SECT;                                       //Controla la definición de secciones
    public ReadFWD RFWD;
    public ReadF25 RF25;
    public Structure_2 STRCT;
    //GUIs
    public NewProjectGUI NPGUI;                                 //GUI#2 Nuevo Proyecto
    public Temp TMP;                                            //GUI#3 Carga de Archivos
    
    Runnable runner;                                            //Ejecuta Recommended Corrections
    boolean stop_run;                                           //Si es verdadero Recommended Corrections se detiene      
    
    /**
     * Only builds a path in the system temp directory; no file is created on disk. A null prefix
     * or suffix counts as empty, and the same arguments always give the same path.
     */
    public File createTempFile(String prefix, String suffix){
        // Get the temporary directory using the system property 'java.io.tmpdir'
        String tempDir = System.getProperty("java.io.tmpdir");
    
        // Define the file name using the provided prefix and suffix
        String fileName = (prefix != null ? prefix : "") + (suffix != null ? suffix : "");
    
        // Create and return the temporary file object
        return new File(tempDir, fileName);
    }
    
    public void help_Button(){
        
    }
    
    public void New_Project(PrincipalGUI PRO, Load LD, NewProjectGUI NP){
        //Nuevo Proyecto
        this.PGUI = PRO;
        this.NPGUI = NP;
        // An empty Project_Dir means no project is open, so there is nothing to lose and no
        // confirmation is asked.
        if(PrincipalGUI.Globales_SV.Project_Dir.isEmpty()){
            NPGUI.setVisible(true);
        }
        else{
            int dialogButton = JOptionPane.YES_NO_OPTION;
            String Titulo = "Advertencia";
            String Mensaje = "<html><center>¿Esta seguro que desea empezar un proyecto nuevo?"
            + "<br>Perderá todos los cambios que no se hayan sido guardados.</html></center>";
            
            int dialogResult = JOptionPane.showConfirmDialog (this.PGUI, Mensaje, Titulo, dialogButton);
            
            // 0 is YES_OPTION. No and closing the dialog both leave the current project untouched.
            if(dialogResult == 0) {
                Clean(NP);
                Clean_all(PRO,LD);
                NPGUI.setVisible(true);
            }
        }
    }
    
    public void Edit_Button_GIT(PrincipalGUI PRO){
        //Edita la información del proyecto
        this.PGUI = PRO;
        
        if(PGUI.TXT_NAME.getText().isEmpty()){
            String MSG = "Para editar debe crear un proyecto nuevo.";
            String Title = "Información";
            // Message type 1 is INFORMATION_MESSAGE.
            JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
                 MSG + "</html></center>", Title, 1);
        }
        else if(!PGUI.TXT_NAME.isEditable()){
            ACT_BTNS_GIT(PRO,true);
        }
    }
    
    public void Save_Button_GIT(PrincipalGUI PRO,NewProjectGUI NP, Save SD){
        //Guarda la información
        this.PGUI = PRO;
        this.S_D=SD;
        this.NPGUI=NP;
        boolean save;
        
        if(PGUI.TXT_NAME.getText().isEmpty()){
            String MSG = "Para guardar debe crear un proyecto nuevo.";
            String Title = "Información";
            JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
                 MSG + "</html></center>", Title, 1);
        }
        else if(PGUI.TXT_NAME.isEditable()){
            // The fields are locked again whether or not CHCK_CHNGS finds modifications.
            ACT_BTNS_GIT(PRO,false);
            save = CHCK_CHNGS(NP);
            if (save){
              GET_ADATA_PGUI(PRO); //Spread Save  
              S_D.Master_Save(PGUI); //Master save
              String MSG = "Se guardaron las modificaciones.";
              String Title = "Información";
              JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
                 MSG + "</html></center>", Title, 1);
            }
            else{
             String MSG = "No se han realizado modificaciones.";
             String Title = "Información";
             JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
                 MSG + "</html></center>", Title, 1);   
            }
        }
    }
    
    public void ACT_BTNS_GIT(PrincipalGUI PRO, boolean st){
        //Activa o desactiva los botones de edición
        this.PGUI=PRO;
        PGUI.TXT_NAME.setEditable(st);
        PGUI.TXT_ANALYST.setEditable(st);
        PGUI.TXT_A_DATE.setEditable(st);
        PGUI.TXT_CANTON.setEditable(st);
        PGUI.TXT_DISTRICT.setEditable(st);
        PGUI.TXT_LOCATION.setEditable(st);
        PGUI.TXT_PCODE.setEditable(st);
        PGUI.TXT_PROVINCE.setEditable(st);
        PGUI.TXT_SCODE.setEditable(st);
        
        PGUI.TXT_BASE_CM.setEditable(st);
        PGUI.TXT_BASE_CY.setEditable(st);  
        PGUI.TXT_LIFE.setEditable(st);
        PGUI.TXT_PAV_CM.setEditable(st);
        PGUI.TXT_PAV_CY.setEditable(st);
        PGUI.TXT_OPEN_M.setEditable(st);
        PGUI.TXT_OPEN_Y.setEditable(st);
        
    }
    
    public void Post_Init(PrincipalGUI PRO){
        //Establece la configuración inicial
        this.PGUI = PRO;
        PGUI.Globales_SEC.SectionNumb = 1;
        // Order matters: InsertBlank adds the blank items that Layer_Dis selects.
        Sliderinit(PRO);
        InsertBlank(PRO); 
        SECTIONSOFF(PRO);
        Layer_Dis(PRO);
        PGUI.Del_Rows.setEnabled(false);
        PGUI.Edit_BTN.setVisible(false);
        PGUI.Edit_BTN.setEnabled(false);
        tabs(PRO);
        PGUI.Non_Linear.setEnabled(false);
        PGUI.DT_Run.setEnabled(false);
        PGUI.DTB_EDIT.setVisible(false);
        PGUI.Help.setEnabled(false);
        ADD_PN_BAR(PRO);
        
    }
    
    public void ADD_PN_BAR(PrincipalGUI PRO){
        //Crea el bloque que va en el menú
        this.PGUI = PRO;
        PGUI.Menu_PN = new JMenu();
        PGUI.Menu_PN.setText("");
        // The glue pushes Menu_PN to the right end of the menu bar. Its text stays empty until
        // Load_File sets the project name.
        PGUI.StartMenuBar.add(Box.createHorizontalGlue());
        PGUI.StartMenuBar.add(PGUI.Menu_PN);
    }
    
    public void Sliderinit(PrincipalGUI PRO){
        //Define la configuración inicial de los sliders
        this.PGUI = PRO;
        // Slider positions 0 to 90 in steps of 10 are labelled 100 to 1000, and position 100 is
        // labelled 2000, so the last step is not linear.
        Hashtable<Integer, JLabel> table = new Hashtable<Integer, JLabel>();
        table.put(0, new JLabel("100"));
        table.put(10, new JLabel("200"));
        table.put(20, new JLabel("300"));
        table.put(30, new JLabel("400"));
        table.put(40, new JLabel("500"));
        table.put(50, new JLabel("600"));
        table.put(60, new JLabel("700"));
        table.put(70, new JLabel("800"));
        table.put(80, new JLabel("900"));
        table.put(90, new JLabel("1000"));
        table.put(100, new JLabel("2000"));
        PGUI.Itrtns_Slider.setLabelTable(table);
        // Position 20 is the one labelled 300.
        PGUI.Itrtns_Slider.setValue(20);
    }
    
    public void InsertBlank(PrincipalGUI PRO){
        //Establece el first item de los drop down
        this.PGUI = PRO;
        // The blank entry at index 0 is what setSelectedIndex(0) in Layer_Dis selects, so
        // InsertBlank must run before Layer_Dis.
        PGUI.Layer_Sel.insertItemAt("",0);
        PGUI.T_L_T_1.insertItemAt("",0);
        PGUI.T_L_T_2.insertItemAt("",0);
        PGUI.T_L_T_3.insertItemAt("",0);
        PGUI.T_L_T_4.insertItemAt("",0);
        PGUI.T_L_T_5.insertItemAt("",0);
        
    }
 
    public void SECTIONSOFF(PrincipalGUI PRO){
        //Al inicio y al momento de crear un nuevo proyecto todos inactivos
        this.PGUI = PRO;
        PGUI.BTN_SEC_1.setVisible(false);
        PGUI.BTN_SEC_2.setVisible(false);
        PGUI.BTN_SEC_3.setVisible(false);
        PGUI.BTN_SEC_4.setVisible(false);
        PGUI.BTN_SEC_5.setVisible(false);
        PGUI.ST_TITLE.setVisible(false);
        PGUI.L_FST.setVisible(false);
        PGUI.SEC_FST.setVisible(false);
        PGUI.L_LST.setVisible(false);
        PGUI.SEC_LST.setVisible(false);
        PGUI.L_STN.setVisible(false);
        PGUI.SEC_STN.setVisible(false);
        
        // Sections, recommended corrections and structure check stay unavailable until a project
        // loads data that turns them on.
        PGUI.REC_CORR.setEnabled(false);
        PGUI.BTN_SECTIONS.setEnabled(false);
        PGUI.BTN_STRC_CHECK.setEnabled(false);        
        PGUI.BTN_SECTIONS.setVisible(false);
        PGUI.BTN_STRC_CHECK.setVisible(false);
    }
    
    public void Layer_Dis(PrincipalGUI PRO){
        this.PGUI = PRO;
        PGUI.Layer_Sel.setSelectedIndex(0);
        
        PGUI.T_H_L_1.setEnabled(false);
        PGUI.T_E_L_1.setEnabled(false);
        PGUI.T_P_L_1.setEnabled(false);
        PGUI.T_L_T_1.setEnabled(false);
        PGUI.T_L_T_1.setSelectedIndex(0);
        
        PGUI.T_H_L_2.setEnabled(false);
        PGUI.T_E_L_2.setEnabled(false);
        PGUI.T_P_L_2.setEnabled(false);
        PGUI.T_L_T_2.setEnabled(false);
        PGUI.T_L_T_2.setSelectedIndex(0);
        
        PGUI.T_H_L_3.setEnabled(false);
        PGUI.T_E_L_3.setEnabled(false);
        PGUI.T_P_L_3.setEnabled(false);
        PGUI.T_L_T_3.setEnabled(false);
        PGUI.T_L_T_3.setSelectedIndex(0);
        
        PGUI.T_H_L_4.setEnabled(false);
        PGUI.T_E_L_4.setEnabled(false);
        PGUI.T_P_L_4.setEnabled(false);
        PGUI.T_L_T_4.setEnabled(false);
        PGUI.T_L_T_4.setSelectedIndex(0);
        
        PGUI.T_E_L_5.setEnabled(false);
        PGUI.T_P_L_5.setEnabled(false);
        PGUI.T_L_T_5.setEnabled(false);
        PGUI.T_L_T_5.setSelectedIndex(0);
        
        PGUI.L01_DSCRP.setEnabled(false);    
        PGUI.L02_DSCRP.setEnabled(false);   
        PGUI.L03_DSCRP.setEnabled(false);   
        PGUI.L04_DSCRP.setEnabled(false);  
        PGUI.L05_DSCRP.setEnabled(false);    
        
        PGUI.T_H_L_1.setBackground(Color.LIGHT_GRAY);
        PGUI.T_E_L_1.setBackground(Color.LIGHT_GRAY);
        PGUI.T_P_L_1.setBackground(Color.LIGHT_GRAY);
        PGUI.T_L_T_1.setBackground(Color.LIGHT_GRAY);
        
        PGUI.T_H_L_2.setBackground(Color.LIGHT_GRAY);
        PGUI.T_E_L_2.setBackground(Color.LIGHT_GRAY);
        PGUI.T_P_L_2.setBackground(Color.LIGHT_GRAY);
        PGUI.T_L_T_2.setBackground(Color.LIGHT_GRAY);
        
        PGUI.T_H_L_3.setBackground(Color.LIGHT_GRAY);
        PGUI.T_E_L_3.setBackground(Color.LIGHT_GRAY);
        PGUI.T_P_L_3.setBackground(Color.LIGHT_GRAY);
        PGUI.T_L_T_3.setBackground(Color.LIGHT_GRAY);
        
        PGUI.T_H_L_4.setBackground(Color.LIGHT_GRAY);
        PGUI.T_E_L_4.setBackground(Color.LIGHT_GRAY);
        PGUI.T_P_L_4.setBackground(Color.LIGHT_GRAY);
        PGUI.T_L_T_4.setBackground(Color.LIGHT_GRAY);
        
        PGUI.T_E_L_5.setBackground(Color.LIGHT_GRAY);
        PGUI.T_P_L_5.setBackground(Color.LIGHT_GRAY);
        PGUI.T_L_T_5.setBackground(Color.LIGHT_GRAY);
        
        PGUI.L01_DSCRP.setBackground(Color.LIGHT_GRAY);    
        PGUI.L02_DSCRP.setBackground(Color.LIGHT_GRAY);   
        PGUI.L03_DSCRP.setBackground(Color.LIGHT_GRAY);   
        PGUI.L04_DSCRP.setBackground(Color.LIGHT_GRAY);  
        PGUI.L05_DSCRP.setBackground(Color.LIGHT_GRAY);  
            
    }
    
    public void tabs(PrincipalGUI PRO){
        this.PGUI=PRO;
        // Tabs are looked up by component, so reordering them in the pane does not affect this.
        PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.DB),false);
        PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Structure),false);
        PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Rtcl_Optns),false);
        PRO.Project.setEnabledAt(PRO.Project.indexOfComponent(PRO.Output),false);
        PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Design_Pane),false);
        
    }
    
    public void Save_Menu(PrincipalGUI PRO){
        this.PGUI=PRO;
        if(PGUI.TXT_NAME.getText().isEmpty()){
              String MSG = "Para Guardar primero debe crear o abrir un proyecto.";
              String Title = "Información";
              JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
                 MSG + "</html></center>", Title, 1);  
        }
        else{         
            // S_D is not assigned here. It must already hold the Save given to Save_Button_GIT or
            // Load_File_Menu.
            S_D.Master_Save(PGUI);       
            String MSG = "Se guardaron las modificaciones.";
            String Title = "Información";
            JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
            MSG + "</html></center>", Title, 1);
        }
    }
    
    public void Load_File_Menu(PrincipalGUI PRO, Load LD,Save SD){
        this.PGUI=PRO;
        this.M_LOAD=LD;
        this.S_D=SD;
        M_LOAD.db=false;
        
        // The flag is cleared before loading so that a previous project's value cannot make
        // Load_File fill the DB tab.
        if(PrincipalGUI.Globales_SV.Project_Dir.isEmpty()){
            Load_File(PRO,LD,SD);
        }
        else{
            int dialogButton = JOptionPane.YES_NO_OPTION;
            String Titulo = "Advertencia";
            String Mensaje = "<html><center>¿Desea guardar los cambios del proyecto actual antes de continuar?</html></center>";
            
            int dialogResult = JOptionPane.showConfirmDialog (this.PGUI, Mensaje, Titulo, dialogButton);
            // 0 is YES_OPTION. Closing the dialog returns CLOSED_OPTION, so it falls to the
            // "discard changes" question below, as No does.
            if(dialogResult == 0) {
                //El usuario desea salvar los datos del proyecto actual
                S_D.Master_Save(PGUI);
                Clean_all(PRO,LD);
                Load_File(PRO,LD,SD);
                
            }
            else{
                int dialogButton2 = JOptionPane.YES_NO_OPTION;
                String Titulo2 = "Advertencia";
                String Mensaje2 = "<html><center>Se perderan todos los datos que no fueron salvados. ¿Desea Continuar?</html></center>";
                int dialogResult2 = JOptionPane.showConfirmDialog (this.PGUI, Mensaje2, Titulo2, dialogButton2);
                if(dialogResult2 == 0) {
                  Clean_all(PRO,LD);
                  Load_File(PRO,LD,SD);
                }
            }
        }
    }
    
    public void Clean_all(PrincipalGUI PRO, Load LD){
        this.PGUI=PRO;
        this.M_LOAD=LD;
        
        M_LOAD.Clean_DB_Data();
        M_LOAD.Clean_DB(PRO);
        M_LOAD.Clean_Info(PRO);
        M_LOAD.Clean_SEC_DATA();
        M_LOAD.Clean_STR_Data();
        M_LOAD.Clean_STR_FORM(PRO);
        M_LOAD.Clean_DSG_Data();
        M_LOAD.Clean_DSG_FORM(PRO);
        SECTIONSOFF(PRO);
        tabs(PRO);
        // Selects the first tab, since tabs() has just disabled the others.
        PGUI.Project.setSelectedIndex(0);
    }
    
    public void Load_File(PrincipalGUI PRO, Load LD, Save SD){
        this.PGUI=PRO;
        this.M_LOAD=LD;
        
        M_LOAD.master_load(PRO);
        PGUI.Menu_PN.setText("Proyecto: "+PrincipalGUI.Globales_NP.ProjectName);
        // Forward slashes are shown as backslashes in the file label.
        PGUI.P_FILE.setText("Archivo "+ PrincipalGUI.Globales_SV.ProjectFile.replace("/", "\\"));
        if(M_LOAD.info){
            M_LOAD.Load_Save_file(PRO);
        }
        if(M_LOAD.db){
            M_LOAD.FILL_DB(PRO);
            DRP_SELECTOR(PRO);
            SEC_SELECTOR(PRO);
            // Recommended corrections are offered only when Exist_AT is set for the loaded DB.
            if(PrincipalGUI.Globales_DBD.Exist_AT){
                PGUI.REC_CORR.setEnabled(true);
            }
            else{
                PGUI.REC_CORR.setEnabled(false);
            }
        }
        if(M_LOAD.sec){ 
            // A new Sections object is built on each load that contains section data.
            SECT = new Sections(PRO,this);
            SEC_SELECTOR(PRO);
            ACT_BTNS(PRO);
        }
        // Each tab is enabled only if the saved project had reached that stage.
        if(PrincipalGUI.Globales_SV.next_DB){
            PRO.Project.setEnabledAt(PRO.Project.indexOfComponent(PRO.DB),true);
        }
        if(PrincipalGUI.Globales_SV.next_STR){
            PRO.Project.setEnabledAt(PRO.Project.indexOfComponent(PRO.Structure),true);
        }
        // Design_Data is set before DesingTAB and Fill_OVL run.
        if(PrincipalGUI.Globales_SV.next_DSN){
            PrincipalGUI.Globales_OVL.Design_Data=true;
            DesingTAB(PRO);
            M_LOAD.Fill_OVL(PRO);
            PGUI.DT_Run.setEnabled(true);
            PRO.Project.setEnabledAt(PRO.Project.indexOfComponent(PRO.Design_Pane),true);
        }
        // The stored design results are shown and the design buttons are locked, as after a run.
        if(PrincipalGUI.Globales_SV.DSND){
            Set_Result_DT(PRO,DT_DEF_TABLE(PrincipalGUI.Globales_OVO.zki));
            check_FC(PRO);
            check_PD(PRO);
            PGUI.DT_Save.setEnabled(false);
            PGUI.DT_Run.setEnabled(false);
            PGUI.DTB_EDIT.setVisible(true);
            PrincipalGUI.Globales_OVO.runned=true;
        }
        if(PrincipalGUI.Globales_SV.next_RTC){
            PRO.Project.setEnabledAt(PRO.Project.indexOfComponent(PRO.Rtcl_Optns),true);
            if(PrincipalGUI.Globales_SV.RTO_CFG){               
                M_LOAD.Fill_RTO(PRO);                               
                // doClick runs the button's action listeners as if it were pressed, applying the
                // settings just filled by Fill_RTO.
                PGUI.Save_BACK_STTG.doClick();
            } 
            // A finished back-calculation locks the run and settings buttons and only offers
            // Edit_BTN.
            if(PrincipalGUI.Globales_Out.runned){
                PGUI.RUN_RTRO.setEnabled(false);
                PGUI.Save_BACK_STTG.setEnabled(false);
                PGUI.Edit_BTN.setEnabled(true);
                PGUI.Edit_BTN.setVisible(true);
                Set_BC_DT(PRO,SD);
            }
        }
    }
    
    public void DRP_SELECTOR(PrincipalGUI PRO){
        //Extrae las caidas del DB
        this.PGUI=PRO;
        String Name;
        GET_DRP_SELECTOR(PRO);
        ActionListener actionListener;
        // Toggling any drop checkbox disables RUN_RTRO.
        actionListener = actionEvent -> {
            PGUI.RUN_RTRO.setEnabled(false);
        };
        ArrayList<JCheckBox> checkboxes = new ArrayList<>();
        int boxCount = PrincipalGUI.Globales_SEC.Drop_STR.size();
        PGUI.Drop_Slct.setPreferredSize(new Dimension(178, 274));
        // Old boxes are removed first so that reloading a project does not stack a second set in
        // the panel.
        PGUI.Drop_Slct.removeAll();
        // One column with one row per drop. The preferred size above stays fixed whatever the
        // count.
        PGUI.Drop_Slct.setLayout(new GridLayout(boxCount, 1));
        
        for (int h = 0; h < boxCount; h++){
            // The name is the 1-based position of the box in Drop_STR.
            Name=((h+1)+"");
            JCheckBox box = new JCheckBox(PrincipalGUI.Globales_SEC.Drop_STR.get(h));
            box.addActionListener(actionListener);
            box.setName(Name);
            checkboxes.add(box);
            PGUI.lngGrp.add(box);
            PGUI.Drop_Slct.add(box);
            box.setHorizontalAlignment(SwingConstants.LEFT);
            box.setBackground(Color.gray);
        }
        PGUI.Drop_Slct.revalidate();
    }
    
    public void GET_DRP_SELECTOR(PrincipalGUI PRO){
        //EXTRAE LOS DATOS DE DRP PARA LOS CHECKBOX DE RETROANÁLISIS;
        this.PGUI=PRO;
        PrincipalGUI.Globales_SEC.DRP_List.clear();
        int rows;
        String TempDRP;
        rows=PGUI.DB_Table.getRowCount();
        for (int i=0 ; i<rows;i++){
            // Every row needs a non-null value in column 2. Column 4 must also be non-null and
            // parse as a double, or the loop below throws.
            TempDRP=PGUI.DB_Table.getValueAt(i,2).toString();
            // DRP_List holds each column-2 value once, in first-seen row order. Drop_STR entry j
            // and checkbox j follow that same order.
            if(PrincipalGUI.Globales_SEC.DRP_List.contains(TempDRP)){}
            else{PrincipalGUI.Globales_SEC.DRP_List.add(TempDRP);}
        }
        int Lenght = PrincipalGUI.Globales_SEC.DRP_List.size();
        int j=0;
        int count;
        double sum;
        PrincipalGUI.Globales_SEC.Drop_STR.clear();
        while(j<Lenght){
            count=0;
            sum=0;
            for (int i=0 ; i<rows;i++){               
              if(PGUI.DB_Table.getValueAt(i,2).toString().equals(PrincipalGUI.Globales_SEC.DRP_List.get(j))){
                  sum=Double.parseDouble(PGUI.DB_Table.getValueAt(i,4).toString())+sum;
                  count++;
              }
            }      
            //Esfuerzo promedio redondeado al múltiplo de 5 más cercano
            PrincipalGUI.Globales_SEC.Drop_STR.add("Caída #:"+PrincipalGUI.Globales_SEC.DRP_List.get(j) + " Esfuerzo: "+ ((int)(Math.rint(((int)Math.round(sum/count))/5.0)*5.0)) +" "+PrincipalGUI.Globales_DBD.Force_U); 
            
            j++;
        }
       
    }
}

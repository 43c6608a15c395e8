/*
 * Drives the main window through a pavement back-calculation project: opening an FWD or F25 file,
 * splitting its stations into up to five sections, running Iteracion_2 for each checked station
 * and checking a design with the JALLANIA models. Nearly all state lives in static globals of
 * PrincipalGUI, Sections, Temp and Structure_2. The fields only hold the last window or helper
 * passed in, and some methods read them without taking a parameter. Checkbox names carry data,
 * such as the station name "1_2;10", which RTC_Config collects for Cal_Temp, Set_Rtc_Data and
 * Run_Button_RCT to walk in one order. Tabs unlock in sequence from database to design.
 */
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
import java.awt.Component;
import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;
import Methods.Bells_EQ;
import Methods.Taiwan_EQ;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.WindowConstants;
import Iteracion.Iteracion_2;
import Methods.Output_Calc;
import Methods.Stubstad;
import Plotter.Plotter_Graph_Dflx;
import Plotter.Plotter_Graph_E;
import Plotter.Plotter_Graph_NL;
import java.awt.event.KeyEvent;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;
import org.jfree.chart.ChartPanel;
import JALLANIA.Fatigue;
import JALLANIA.Perm_Def_Asph;
import JALLANIA.Perm_Def_GB;
import JALLANIA.Perm_Def_SG;
import java.text.DecimalFormat;
import CyvoLio.MEL_DT;
import java.awt.Toolkit;
import java.awt.Desktop;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import static AppPackage.NewProjectGUI.Globales_NP_TEMP;
import static AppPackage.PrincipalGUI.Globales_DBD;
import static AppPackage.PrincipalGUI.Globales_NP;
import static AppPackage.PrincipalGUI.Globales_OVL;
import static AppPackage.PrincipalGUI.Globales_Out;
import static AppPackage.PrincipalGUI.Globales_SEC;
import static AppPackage.PrincipalGUI.Globales_STR;
import static AppPackage.PrincipalGUI.Globales_SV;
import static AppPackage.Sections.Globales_S;
import static javax.swing.JOptionPane.DEFAULT_OPTION;
import static javax.swing.JOptionPane.INFORMATION_MESSAGE;
import static javax.swing.JOptionPane.WARNING_MESSAGE;
import static javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE;

public class Controller{
    /**
     * Nearly every method reassigns this from its PrincipalGUI argument. SectionsGUI_PostInit,
     * SectionsGUI_Save_Button, SectionsGUI_RELOAD, SectionsGUI_Erase_SEC_Button, save_CFG,
     * DT_DEF_TABLE and Recalc instead use whatever window an earlier call left here.
     */
    PrincipalGUI PGUI;                                          //GUI#1 Principal
    /**
     * Save_Menu, SectionsGUI_Save_Button and SectionsGUI_Erase_SEC_Button call this without
     * setting it, so one of the methods that take a Save must have run before them.
     */
    public Save S_D;                                            //Guarda datos
    /**
     * SectionsGUI_PostInit and SectionsGUI_Erase_SEC_Button replace this with a fresh Load rather
     * than reusing the one passed to other methods.
     */
    public Load M_LOAD;                                         //Carga datos
    /**
     * Load_File builds a new dialog here when the opened project has sections; the SectionsGUI_
     * methods set it from their argument.
     */
    public Sections SECT;                                       //Controla la definición de secciones
    /**
     * OPEN_DB creates a new reader on each .fwd open, and its ST_ARR becomes the main window's
     * station list.
     */
    public ReadFWD RFWD;
    /**
     * OPEN_DB creates this on each .f25 open, but it reads through ReadF25's static ReadFile and
     * ST_ARR, not through this instance.
     */
    public ReadF25 RF25;
    /**
     * The section buttons and Save_Button_SCT set this before they call into it.
     */
    public Structure_2 STRCT;
    //GUIs
    public NewProjectGUI NPGUI;                                 //GUI#2 Nuevo Proyecto
    /**
     * Every TempGUI_ method sets this, and the close listener installed by TempGUI_Post_Init reads
     * it.
     */
    public Temp TMP;                                            //GUI#3 Configuración de temperatura
    
    /**
     * Run_Button_RCT builds this and starts it with run(), so the loop runs on the caller's thread
     * and that method returns only after every station is processed.
     */
    Runnable runner;                                            //Ejecuta el retrocálculo
    boolean stop_run;                                           //Si es verdadero el retrocálculo se detiene      
    
    /**
     * Only a path is built; nothing is created on disk. For prefix "run" and suffix ".tmp" the
     * file is run.tmp inside the temporary directory.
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
    
    /**
     * Opens the new-project dialog. When a project directory is already set it asks first, and
     * only Yes clears the dialog fields and the current project before showing the dialog.
     */
    public void New_Project(PrincipalGUI PRO, Load LD, NewProjectGUI NP){
        //Nuevo Proyecto
        this.PGUI = PRO;
        this.NPGUI = NP;
        // An empty Project_Dir means no project is open, so there is nothing to lose and no
        // question is asked.
        if(PrincipalGUI.Globales_SV.Project_Dir.isEmpty()){
            NPGUI.setVisible(true);
        }
        else{
            int dialogButton = JOptionPane.YES_NO_OPTION;
            String Titulo = "Advertencia";
            String Mensaje = "<html><center>¿Esta seguro que desea empezar un proyecto nuevo?"
            + "<br>Perderá todos los cambios que no se hayan sido guardados.</html></center>";
            
            int dialogResult = JOptionPane.showConfirmDialog (this.PGUI, Mensaje, Titulo, dialogButton);
            
            // No and closing the dialog both leave the current project untouched.
            if(dialogResult == JOptionPane.YES_OPTION) {
                // Clean empties the dialog's nine fields, and Clean_all runs Load's clean-up steps
                // and disables the later tabs, so the new project starts blank.
                Clean(NP);
                Clean_all(PRO,LD);
                NPGUI.setVisible(true);
            }
        }
    }
    
    /**
     * Switches the project-info fields to editable. With no project name it only explains that a
     * project is needed first. If the fields are already editable, nothing happens.
     */
    public void Edit_Button_GIT(PrincipalGUI PRO){
        //Edita la información del proyecto
        this.PGUI = PRO;
        
        if(PGUI.TXT_NAME.getText().isEmpty()){
            String MSG = "Para editar debe crear un proyecto nuevo.";
            String Title = "Información";
            JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
                 MSG + "</html></center>", Title, JOptionPane.INFORMATION_MESSAGE);
        }
        else if(!PGUI.TXT_NAME.isEditable()){
            ACT_BTNS_GIT(PRO,true);
        }
    }
    
    /**
     * Second press of the edit cycle. With the fields editable it locks them again, saves only
     * when CHCK_CHNGS finds a difference and tells the user either way. When the fields are not
     * editable, nothing happens.
     */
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
                 MSG + "</html></center>", Title, JOptionPane.INFORMATION_MESSAGE);
        }
        else if(PGUI.TXT_NAME.isEditable()){
            ACT_BTNS_GIT(PRO,false);
            // Must run before GET_ADATA_PGUI. It compares the fields with the values still held in
            // Globales_NP, so copying first would make every comparison equal and the save would
            // be skipped.
            save = CHCK_CHNGS(NP);
            if (save){
              // Copies all sixteen fields into Globales_NP so that Master_Save receives the edited
              // values.
              GET_ADATA_PGUI(PRO); //Spread Save  
              S_D.Master_Save(PGUI); //Master save
              String MSG = "Se guardaron las modificaciones.";
              String Title = "Información";
              JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
                 MSG + "</html></center>", Title, JOptionPane.INFORMATION_MESSAGE);
            }
            else{
             String MSG = "No se han realizado modificaciones.";
             String Title = "Información";
             JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
                 MSG + "</html></center>", Title, JOptionPane.INFORMATION_MESSAGE);   
            }
        }
    }
    
    /**
     * Applies one editable state to all sixteen project fields: the nine identity fields plus
     * TXT_BASE_*, TXT_LIFE, TXT_PAV_* and TXT_OPEN_*.
     */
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
    
    /**
     * Sets the start-up state once the window is built. SectionNumb is reset to 1 so the station
     * and section lists treat the road as a single section until sections are saved.
     */
    public void Post_Init(PrincipalGUI PRO){
        //Establece la configuración inicial
        this.PGUI = PRO;
        PGUI.Globales_SEC.SectionNumb = 1;
        Sliderinit(PRO);
        // Must come before Layer_Dis, which selects index 0 of each layer-type box and relies on
        // it being the blank item inserted here.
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
        // Creates Menu_PN, which Load_File and NP_Save_Button later label with the project name,
        // so those calls depend on this one having run.
        ADD_PN_BAR(PRO);
        
    }
    
    /**
     * The horizontal glue takes up the free width of the menu bar and pushes the project-name menu
     * to its right end.
     */
    public void ADD_PN_BAR(PrincipalGUI PRO){
        //Crea el bloque que va en el menú
        this.PGUI = PRO;
        PGUI.Menu_PN = new JMenu();
        PGUI.Menu_PN.setText("");
        PGUI.StartMenuBar.add(Box.createHorizontalGlue());
        PGUI.StartMenuBar.add(PGUI.Menu_PN);
    }
    
    /**
     * Slider positions run 0 to 100 in steps of 10. They are labelled 100 to 1000 by hundreds,
     * except position 100, which is labelled 2000. set_IterMax and Save_CFG_ITR use the same
     * mapping in both directions.
     */
    public void Sliderinit(PrincipalGUI PRO){
        //Define la configuración inicial de los sliders
        this.PGUI = PRO;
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
        // Position 20 carries the label 300, the iteration count also used as the fallback in
        // set_IterMax and Save_CFG_ITR.
        PGUI.Itrtns_Slider.setValue(20);
    }
    
    /**
     * Puts an empty item first in the layer selector and in the five layer-type boxes, so index 0
     * stands for "no choice".
     */
    public void InsertBlank(PrincipalGUI PRO){
        //Establece el first item de los drop down
        this.PGUI = PRO;
        PGUI.Layer_Sel.insertItemAt("",0);
        PGUI.T_L_T_1.insertItemAt("",0);
        PGUI.T_L_T_2.insertItemAt("",0);
        PGUI.T_L_T_3.insertItemAt("",0);
        PGUI.T_L_T_4.insertItemAt("",0);
        PGUI.T_L_T_5.insertItemAt("",0);
        
    }
 
    /**
     * Hides the five section buttons and the section range labels, and disables and hides REC_CORR
     * and the section and structure-check buttons. Used at start, on a new database and when
     * sections are erased.
     */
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
        
        PGUI.REC_CORR.setEnabled(false);
        PGUI.BTN_SECTIONS.setEnabled(false);
        PGUI.BTN_STRC_CHECK.setEnabled(false);        
        PGUI.BTN_SECTIONS.setVisible(false);
        PGUI.BTN_STRC_CHECK.setVisible(false);
    }
    
    /**
     * Returns the layer form to its empty state: blank layer selection, with the T_H, T_E, T_P and
     * T_L_T fields of layers 1 to 4 disabled and greyed. For layer 5 only T_E, T_P and T_L_T are
     * handled.
     */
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
        
        // The five description fields are disabled and greyed with the rest of the form.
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
    
    /**
     * Disables the DB, Structure, Rtcl_Optns, Output and Design_Pane tabs; other tabs keep their
     * state. Later steps re-enable these one at a time as their data become available.
     */
    public void tabs(PrincipalGUI PRO){
        this.PGUI=PRO;
        PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.DB),false);
        PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Structure),false);
        PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Rtcl_Optns),false);
        PRO.Project.setEnabledAt(PRO.Project.indexOfComponent(PRO.Output),false);
        PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Design_Pane),false);
        
    }
    
    /**
     * Saves without any change check. S_D must already have been set by an earlier call, since
     * this method does not take a Save.
     */
    public void Save_Menu(PrincipalGUI PRO){
        this.PGUI=PRO;
        if(PGUI.TXT_NAME.getText().isEmpty()){
              String MSG = "Para Guardar primero debe crear o abrir un proyecto.";
              String Title = "Información";
              JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
                 MSG + "</html></center>", Title, JOptionPane.INFORMATION_MESSAGE);  
        }
        else{         
            S_D.Master_Save(PGUI);       
            String MSG = "Se guardaron las modificaciones.";
            String Title = "Información";
            JOptionPane.showMessageDialog(this.PGUI, "<html><center>" + 
            MSG + "</html></center>", Title, JOptionPane.INFORMATION_MESSAGE);
        }
    }
    
    /**
     * Opens a saved project after offering to save the current one. Every path that continues
     * cleans the current project and then runs Load_File.
     */
    public void Load_File_Menu(PrincipalGUI PRO, Load LD,Save SD){
        this.PGUI=PRO;
        this.M_LOAD=LD;
        this.S_D=SD;
        // db starts false here, so Load_File fills the database table only if master_load turns it
        // on while reading the project.
        M_LOAD.db=false;
        
        // With no project open, the file is loaded straight away.
        if(PrincipalGUI.Globales_SV.Project_Dir.isEmpty()){
            Load_File(PRO,LD,SD);
        }
        else{
            int dialogButton = JOptionPane.YES_NO_OPTION;
            String Titulo = "Advertencia";
            String Mensaje = "<html><center>¿Desea guardar los cambios del proyecto actual antes de continuar?</html></center>";
            
            int dialogResult = JOptionPane.showConfirmDialog (this.PGUI, Mensaje, Titulo, dialogButton);
            // Closing the dialog returns CLOSED_OPTION, so it falls to the
            // "discard changes" question below, as No does.
            if(dialogResult == JOptionPane.YES_OPTION) {
                //El usuario desea salvar los datos del proyecto actual
                S_D.Master_Save(PGUI);
                Clean_all(PRO,LD);
                Load_File(PRO,LD,SD);
                
            }
            else{
                // Second chance to stop: only Yes discards the unsaved work, while No or closing
                // the dialog leaves the current project as it is.
                int dialogButton2 = JOptionPane.YES_NO_OPTION;
                String Titulo2 = "Advertencia";
                String Mensaje2 = "<html><center>Se perderan todos los datos que no fueron salvados. ¿Desea Continuar?</html></center>";
                int dialogResult2 = JOptionPane.showConfirmDialog (this.PGUI, Mensaje2, Titulo2, dialogButton2);
                if(dialogResult2 == JOptionPane.YES_OPTION) {
                  Clean_all(PRO,LD);
                  Load_File(PRO,LD,SD);
                }
            }
        }
    }
    
    /**
     * Resets the project before a new or opened one takes over. It runs Load's clean-up for
     * database, info, sections, structure and design, hides the section controls, disables the
     * later tabs and shows the first tab.
     */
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
        // A new or opened project starts without results; Load_File restores the saved ones.
        PrincipalGUI.Globales_Out.runned = false;
        PrincipalGUI.Globales_OVO.runned = false;
        SECTIONSOFF(PRO);
        tabs(PRO);
        PGUI.Project.setSelectedIndex(0);
    }
    
    /**
     * Rebuilds the window from the project file in the order the data depend on: info, then the
     * database table with its drop and section lists, then sections, then each later tab as its
     * saved flag allows, ending with stored design and back-calculation results.
     */
    public void Load_File(PrincipalGUI PRO, Load LD, Save SD){
        this.PGUI=PRO;
        this.M_LOAD=LD;
        
        // Everything below is driven by flags checked after master_load: M_LOAD.info, db and sec,
        // and the Globales_SV step flags.
        M_LOAD.master_load(PRO);
        PGUI.Menu_PN.setText("Proyecto: "+PrincipalGUI.Globales_NP.ProjectName);
        // The replace only changes the displayed text; the stored ProjectFile string keeps its own
        // separators.
        PGUI.P_FILE.setText("Archivo "+ PrincipalGUI.Globales_SV.ProjectFile.replace("/", "\\"));
        if(M_LOAD.info){
            M_LOAD.Load_Save_file(PRO);
        }
        // REC_CORR is one of the temperature options read by Save_Button_RCT. It is enabled only
        // when the loaded database reports Exist_AT.
        if(M_LOAD.db){
            M_LOAD.FILL_DB(PRO);
            DRP_SELECTOR(PRO);
            SEC_SELECTOR(PRO);
            if(PrincipalGUI.Globales_DBD.Exist_AT){
                PGUI.REC_CORR.setEnabled(true);
            }
            else{
                PGUI.REC_CORR.setEnabled(false);
            }
        }
        if(M_LOAD.sec){ 
            // A new Sections dialog is built for the saved sections, the section list is rebuilt,
            // and ACT_BTNS shows one button per section and clicks section 1. When db is also set,
            // SEC_SELECTOR runs a second time and rebuilds the list from scratch.
            SECT = new Sections(PRO,this);
            SEC_SELECTOR(PRO);
            ACT_BTNS(PRO);
        }
        if(PrincipalGUI.Globales_SV.next_DB){
            PRO.Project.setEnabledAt(PRO.Project.indexOfComponent(PRO.DB),true);
        }
        if(PrincipalGUI.Globales_SV.next_STR){
            PRO.Project.setEnabledAt(PRO.Project.indexOfComponent(PRO.Structure),true);
        }
        // Design_Data is set before DesingTAB, then Fill_OVL restores the saved design inputs and
        // the design run button is enabled.
        if(PrincipalGUI.Globales_SV.next_DSN){
            PrincipalGUI.Globales_OVL.Design_Data=true;
            DesingTAB(PRO);
            M_LOAD.Fill_OVL(PRO);
            PGUI.DT_Run.setEnabled(true);
            PRO.Project.setEnabledAt(PRO.Project.indexOfComponent(PRO.Design_Pane),true);
        }
        // Saved design results: the table is rebuilt from the stored zki, the pass/fail texts from
        // the stored FC and PD, and the form is locked as it would be after DT_Analisis.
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
                // The click runs the button's own handler, so the restored options go through the
                // same path as a user press.
                PGUI.Save_BACK_STTG.doClick();
            } 
            // With results already in the file, the run and save-settings buttons are locked, edit
            // is offered, and Set_BC_DT passes the results to Output_Calc and enables the output
            // tab.
            if(PrincipalGUI.Globales_Out.runned){
                PGUI.RUN_RTRO.setEnabled(false);
                PGUI.Save_BACK_STTG.setEnabled(false);
                PGUI.Edit_BTN.setEnabled(true);
                PGUI.Edit_BTN.setVisible(true);
                Set_BC_DT(PRO,SD);
            }
        }
    }
    
    /**
     * Rebuilds the drop checkboxes from the current database table, one box per distinct drop id,
     * in order of first appearance.
     */
    public void DRP_SELECTOR(PrincipalGUI PRO){
        //Extrae las caidas del DB
        this.PGUI=PRO;
        String Name;
        GET_DRP_SELECTOR(PRO);
        ActionListener actionListener;
        // Any change to the drop choice disables the run button until RTC_Config runs again and
        // re-enables it.
        actionListener = actionEvent -> {
            PGUI.RUN_RTRO.setEnabled(false);
        };
        ArrayList<JCheckBox> checkboxes = new ArrayList<>();
        int boxCount = PrincipalGUI.Globales_SEC.Drop_STR.size();
        PGUI.Drop_Slct.setPreferredSize(new Dimension(178, 274));
        PGUI.Drop_Slct.removeAll();
        // GridLayout with one column and boxCount rows stacks the boxes. With no drops the panel
        // is simply left empty.
        PGUI.Drop_Slct.setLayout(new GridLayout(boxCount, 1));
        
        for (int h = 0; h < boxCount; h++){
            // The name is the box's 1-based position, not the drop id. RTC_Config stores this name
            // as Selected_Drop, and Set_Rtc_Data compares it with column 2 of the table.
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
    
    /**
     * Fills DRP_List with the distinct values of column 2, and Drop_STR with one label per value
     * showing the rounded average of column 4 over that value's rows.
     */
    public void GET_DRP_SELECTOR(PrincipalGUI PRO){
        //EXTRAE LOS DATOS DE DRP PARA LOS CHECKBOX DE RETROANÁLISIS;
        this.PGUI=PRO;
        PrincipalGUI.Globales_SEC.DRP_List.clear();
        int rows;
        String TempDRP;
        rows=PGUI.DB_Table.getRowCount();
        for (int i=0 ; i<rows;i++){
            // contains keeps first-seen order and drops repeats. For example, column 2 values 1,
            // 1, 2, 2, 3 give the list 1, 2, 3.
            TempDRP=PGUI.DB_Table.getValueAt(i,2).toString();
            if(PrincipalGUI.Globales_SEC.DRP_List.contains(TempDRP)){}
            else{PrincipalGUI.Globales_SEC.DRP_List.add(TempDRP);}
        }
        int Lenght = PrincipalGUI.Globales_SEC.DRP_List.size();
        int j=0;
        int count;
        double sum;
        PrincipalGUI.Globales_SEC.Drop_STR.clear();
        // For each drop id the whole table is scanned again, so the work grows with rows times
        // drops. count is never 0, because every id came from some row.
        while(j<Lenght){
            count=0;
            sum=0;
            for (int i=0 ; i<rows;i++){               
              if(PGUI.DB_Table.getValueAt(i,2).toString().equals(PrincipalGUI.Globales_SEC.DRP_List.get(j))){
                  // Column 4 must parse as a number; any other text throws NumberFormatException
                  // out of this method.
                  sum=Double.parseDouble(PGUI.DB_Table.getValueAt(i,4).toString())+sum;
                  count++;
              }
            }      
            //Esfuerzo promedio redondeado al múltiplo de 5 más cercano
            PrincipalGUI.Globales_SEC.Drop_STR.add("Caída #:"+PrincipalGUI.Globales_SEC.DRP_List.get(j) + " Esfuerzo: "+ ((int)(Math.rint(((int)Math.round(sum/count))/5.0)*5.0)) +" "+PrincipalGUI.Globales_DBD.Force_U); 
            
            // The label just added rounds twice: the mean to an integer, then that integer to a
            // multiple of 5. For example, a sum of 121.7 over 3 rows gives 40.57, then 41, then
            // 8.2, then 8, then 40. Math.rint never meets a tie, because an integer divided by 5
            // always ends in .0, .2, .4, .6 or .8.
            j++;
        }
       
    }




    /**
     * Rebuilds the section checkboxes, one per section named "1" to "5", leaves all of them
     * checked, and rebuilds the station list to match.
     */
    public void SEC_SELECTOR(PrincipalGUI PRO) {
        PGUI = PRO;
        GET_SEC_SELECTOR(PRO);
        // A section click rebuilds every station box from scratch and re-applies the checked
        // sections through on_off_st. The run button stays disabled until the options are saved
        // again.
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
            // The box name is the section number as text. on_off_st matches it against station
            // tags, and RTC_Config maps it to the s1 to s5 flags.
            int Action_Sec = h + 1;
            JLabel multiLineLabel = new JLabel(PrincipalGUI.Globales_SEC.SEC_List.get(h));
            multiLineLabel.setLabelFor(box);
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
                // setSelected does not fire the listener. doClick on the last box toggles it from
                // unchecked to checked and fires the listener once, so the station list is built a
                // single time with every section on.
                if (i == SEC_componentCount - 1) {
                    checkBox.doClick();
                } else {
                    checkBox.setSelected(true);
                }
            }
        }
    }
    /**
     * Builds one HTML label per section with its name and first and last station. Section 1 always
     * starts at the first station and the last section always ends at the last station, whatever
     * start or end was stored for them.
     */
    public void GET_SEC_SELECTOR(PrincipalGUI PRO) {
        PGUI = PRO;
        PrincipalGUI.Globales_SEC.SEC_List.clear();
        String Name, ST_ini, ST_fin;
        Name = "";
        ST_ini = "";
        ST_fin = "";

        // SectionNumb above 5 matches no case, so each extra label repeats the last values set.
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
            // For example, section 2 named Norte running from 10 to 20 gives "<html>Sección:
            // 2<br>Norte<br>Est.Ini: 10 Est.Fin: 20".
            PrincipalGUI.Globales_SEC.SEC_List.add("<html>Sección: " + i + "<br>" + Name + "<br>Est.Ini: " + ST_ini + " Est.Fin: " + ST_fin);
        }


    }
    /**
     * Rebuilds the station boxes, taking each label from ST_List and each name from ST_NAME at the
     * same index, so the two lists must line up. Every box starts unchecked.
     */
    public void ST_SELECTOR(PrincipalGUI PRO) {
        PGUI = PRO;
        GET_ST_SELECTOR(PRO);
        // Any station click also disables the run button.
        ActionListener actionListener = e -> PGUI.RUN_RTRO.setEnabled(false);
        PGUI.ST_Select.removeAll();
        // Obtener la cantidad de elementos en ST_List
        int count = PrincipalGUI.Globales_SEC.ST_List.size();
        // Establecer el layout en una columna
        PGUI.ST_Select.setLayout(new GridLayout(count, 1));
        for (int h = 0; h < count; h++) {
            JCheckBox box = new JCheckBox(PrincipalGUI.Globales_SEC.ST_List.get(h));
            box.setSelected(false);
            box.addActionListener(actionListener);
            // Names such as "2_3;20" are what RTC_Config copies into STNS and ALL_STNS.
            box.setName(PrincipalGUI.Globales_SEC.ST_NAME.get(h));
            PGUI.ST_Select.add(box);
            box.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10)); // margen de 10 píxeles
            box.setHorizontalAlignment(SwingConstants.LEFT);
            box.setBackground(Color.gray);
        }
        PGUI.ST_Select.revalidate();
        // The mouse wheel then scrolls 16 pixels per unit instead of the scroll bar's default of
        // 1.
        PGUI.ST_Scroll.getVerticalScrollBar().setUnitIncrement(16);
    }
    /**
     * Applies the section checkboxes to the station boxes. A station tagged with a checked section
     * is checked and one tagged with an unchecked section is cleared. A boundary station tagged
     * a_b ends checked when section a or section b is checked.
     */
    public void on_off_st(PrincipalGUI PRO) {
        PGUI = PRO;
        int SEC_componentCount = PGUI.SEC_Slct.getComponentCount();
        int ST_componentCount = PGUI.ST_Select.getComponentCount();
        boolean uno, dos, tres, cuatro;
        // uno to cuatro record whether sections 1 to 4 are still checked; each is cleared when its
        // section is met unchecked. Sections are visited in order 1 to 5, so the later neighbour
        // of a boundary can read the earlier neighbour's state.
        uno = dos = tres = cuatro = true;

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
                            // The tag is the part of the name before ";", for example "1_2" from
                            // "1_2;10".
                            String ST__SEC_name = ST_checkBox.getName().split(";")[0];
                            if (SEC_name.equals(ST__SEC_name)) {
                                ST_checkBox.setSelected(true);
                            } else {
                                // A checked section also takes both boundary tags it touches, so
                                // section 2 checks 1_2 and 2_3.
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
                            // Trace for unchecked section 2 with section 1 checked: 1_2 was
                            // checked while visiting section 1 and stays checked here because uno
                            // is still true, while 2_3 is cleared now and is re-checked only if
                            // section 3 turns out to be checked.
                            if (SEC_name.equals("1") && ST__SEC_name.equals("1_2")) {
                                ST_checkBox.setSelected(false);
                            } else if (SEC_name.equals("2") && ST__SEC_name.equals("1_2")) {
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
     * Builds the station labels and their tags, deciding for each station which section holds it
     * from the stored end stations STSCF1 to STSCF4.
     */
    public void GET_ST_SELECTOR(PrincipalGUI PRO) {
        PGUI = PRO;
        PrincipalGUI.Globales_SEC.ST_List.clear();
        PrincipalGUI.Globales_SEC.ST_NAME.clear();
        // A station or section bound that is not a number ends the build at that point. The lists
        // keep what was added so far, less a label whose tag was not added.
        try {
            // The direction is judged from the first two stations alone.
            if (Double.parseDouble(PGUI.ST_ARR[0]) < Double.parseDouble(PGUI.ST_ARR[1])) {
                PrincipalGUI.Globales_SEC.ASCENDING = true;
            }
            for (String ST_ARR1 : PGUI.ST_ARR) {
                // With a single section every station is tagged "1".
                if (PrincipalGUI.Globales_SEC.SectionNumb == 1) {
                    PrincipalGUI.Globales_SEC.ST_List.add("Estación: " + ST_ARR1 + " " + PrincipalGUI.Globales_DBD.Location_U);
                    PrincipalGUI.Globales_SEC.ST_NAME.add("1;" + ST_ARR1);
                } else {
                    if (PrincipalGUI.Globales_SEC.ASCENDING) {
                        PrincipalGUI.Globales_SEC.ST_List.add("Estación: " + ST_ARR1 + " " + PrincipalGUI.Globales_DBD.Location_U);
                        // Ascending tagging: a station below a section's end belongs to that
                        // section. One equal to the end gets the shared boundary tag, such as 1_2,
                        // unless it is the last station. One above STSCF4 belongs to section 5.
                        // Example with ends 10 and 30 and stations 0, 10, 20, 30: 1;0, 1_2;10,
                        // 2;20, 2;30. Values are compared as numbers, so "10" and "10.0" are
                        // equal.
                        if (Double.parseDouble(ST_ARR1) < Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF1)) {
                            PrincipalGUI.Globales_SEC.ST_NAME.add("1;" + ST_ARR1);
                        } else {
                            if (Double.parseDouble(ST_ARR1) == Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF1)) {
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
                        // Descending lists mirror the ascending test: a station above a section's
                        // end belongs to it, one equal to the end is the boundary, and one below
                        // STSCF4 is section 5.
                        if (Double.parseDouble(ST_ARR1) > Double.parseDouble(PrincipalGUI.Globales_SEC.STSCF1)) {
                            PrincipalGUI.Globales_SEC.ST_NAME.add("1;" + ST_ARR1);
                        } else {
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
            PrincipalGUI.Globales_SEC.ST_List.subList(PrincipalGUI.Globales_SEC.ST_NAME.size(), PrincipalGUI.Globales_SEC.ST_List.size()).clear();
        }


    }
    /**
     * Loads a deflection file into the project. When a database is already loaded it asks first
     * and, on Yes, clears sections and structure data before opening the new file.
     */
    public void Load_DB_File_DBT(PrincipalGUI PRO, Load LD, Save SD) {
        PGUI = PRO;
        M_LOAD = LD;
        S_D = SD;
        // Marks the database as present on this Load object, which is the flag Load_File tests.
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
            // Closing the dialog gives CLOSED_OPTION and counts as no.
            if (dialogResult == JOptionPane.YES_OPTION) {
                // Sections are stored as station strings of the old file, so they and the
                // structure data are cleared and their controls turned off before the new file is
                // read.
                M_LOAD.Clean_SEC_DATA();
                SECTIONSOFF(PRO);
                M_LOAD.Clean_STR_Data();
                Layer_Dis(PRO);
                // If the user cancels the chooser at this point, the old sections and structure
                // have already been cleared.
                boolean next = OPEN_DB(PRO, LD, SD);
                if (next) {
                    PGUI.Drop_Slct.removeAll();
                    DRP_SELECTOR(PRO);
                    SEC_SELECTOR(PRO);
                }
            }
        }
    }


    
    
    /**
     * Shows a chooser for .fwd and .f25 files, reads the chosen file, copies it into the project,
     * saves and fills the table. Returns true only when a file was read.
     */
    public boolean OPEN_DB(PrincipalGUI PRO, Load LD, Save SD) {
        PGUI= PRO;
        M_LOAD=LD;
        S_D=SD;
        boolean next = false;
        PGUI.FileChooser = new JFileChooser();
        PGUI.FileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        PGUI.FileChooser.addChoosableFileFilter(new FileNameExtensionFilter ("Archivos Soportados", "FWD", "fwd", "F25", "f25"));
        PGUI.FileChooser.addChoosableFileFilter(new FileNameExtensionFilter ("Archivos FWD", "FWD","fwd"));
        PGUI.FileChooser.addChoosableFileFilter(new FileNameExtensionFilter ("Archivos F25", "F25","f25"));
        PGUI.FileChooser.setAcceptAllFileFilterUsed(false);
        
        
        int returnVal = PGUI.FileChooser.showOpenDialog(PGUI);
        
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = PGUI.FileChooser.getSelectedFile(); 
            String FileRoute = file.getAbsolutePath();
            String ext = "";

            // The extension is the text after the last dot of the whole path, in lower case, so
            // "RUN01.F25" gives "f25". With no dot or a trailing dot ext stays empty; then neither
            // branch runs and false comes back with no message.
            int i = FileRoute.lastIndexOf('.');

            if (i > 0 &&  i < FileRoute.length() - 1) {
                ext = FileRoute.substring(i + 1).toLowerCase();
            }
 
            if(ext.equals("fwd")){
                RFWD=new ReadFWD();
                // ReadFile signals failure with null. Returning before ST_ARR is replaced leaves
                // the previous station list and table in place.
                if (RFWD.ReadFile(FileRoute) == null) {
                    return Read_Error();
                }
                // The station array is swapped in before the file is copied, saved and shown.
                PGUI.ST_ARR=null;
                PGUI.ST_ARR=RFWD.ST_ARR;
                S_D.COPY_DB(FileRoute, file.getName(), "fwd");
                S_D.Master_Save(PRO);
                M_LOAD.FILL_DB(PRO);
                PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Structure),true); //Habilitar la pestaña de estructura
                // After a new file the options tab waits until Save_Button_SCT enables it again.
                PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Rtcl_Optns),false); //Deshabilitar la pestaña Rtcl_Optns
                next=true;
                if (PrincipalGUI.Globales_DBD.Exist_AT){
                    PGUI.REC_CORR.setEnabled(true);
                }else{
                    PGUI.REC_CORR.setEnabled(false);
                }
                
            }else if(ext.equals("f25")){
                RF25=new ReadF25();
                // The read goes through the static ReadF25.ReadFile, which reports failure with
                // false, and the stations come from the static ReadF25.ST_ARR.
                if (!ReadF25.ReadFile(FileRoute)) {
                    return Read_Error();
                }
                PGUI.ST_ARR=null;
                PGUI.ST_ARR=ReadF25.ST_ARR;
                S_D.COPY_DB(FileRoute, file.getName(), "f25");
                S_D.Master_Save(PRO);
                M_LOAD.FILL_DB(PRO);
                PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Structure),true); //Habilitar la pestaña de estructura
                PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Rtcl_Optns),false); //Deshabilitar la pestaña Rtcl_Optns
                next=true;
                if (PrincipalGUI.Globales_DBD.Exist_AT){
                    PGUI.REC_CORR.setEnabled(true);
                }else{
                    PGUI.REC_CORR.setEnabled(false);
                }
            }
        }else{
            // Cancelling or closing the chooser only informs the user; nothing is changed.
            JOptionPane.showMessageDialog(null,"Operación cancelada por usuario.", "Información", JOptionPane.INFORMATION_MESSAGE); //mensaje cuando no se seleccionó nada
            next=false;
        }
        return next;
    }
    
    /**
     * Tells the user that the chosen file could not be read; the loaded data stay as they were.
     */
    private boolean Read_Error() {
        // Returning false lets OPEN_DB's callers skip rebuilding the drop and section lists.
        JOptionPane.showMessageDialog(null, "No se pudo leer el archivo seleccionado.", "Error", JOptionPane.ERROR_MESSAGE);
        return false;
    }

    /**
     * Ends a database edit: locks the table, commits any cell still being edited, saves, and
     * rebuilds the drop list from the edited rows.
     */
    public void Save_Chngs_Button_DBT(PrincipalGUI PRO, Save SD){
        PGUI = PRO;
        S_D = SD;
        PGUI.DB_Table.setEnabled(false);
        
        
        
        // stopCellEditing writes the typed value into the model. Without it, the cell being edited
        // would be saved with its old value.
        if (PGUI.DB_Table.isEditing()){
            PGUI.DB_Table.getCellEditor().stopCellEditing();
            PGUI.DB_Table.clearSelection();
        }else{
            PGUI.DB_Table.clearSelection();
        }

        S_D.Master_Save(PRO);
        PGUI.Drop_Slct.removeAll();
        // Drop ids or column 4 values may have changed, so the drop labels and their averages are
        // recomputed.
        DRP_SELECTOR(PRO);
    }
   
    /**
     * Unlocks the table and the delete button after warning that the database will change. With an
     * empty table it only asks for a database to be loaded first.
     */
    public void Edit_Button_DBT(PrincipalGUI PRO){
        PGUI = PRO;

        if (PGUI.DB_Table.getModel().getRowCount()==0){
            JOptionPane.showMessageDialog(PGUI,"Cargar Base de Datos primero.", "Advertencia", JOptionPane.INFORMATION_MESSAGE);
        }else{
            PGUI.DB_Table.setEnabled(true);
            PGUI.Del_Rows.setEnabled(true);
            JOptionPane.showMessageDialog(PGUI,"Se realizarán cambios en la base de datos.", "Advertencia", JOptionPane.INFORMATION_MESSAGE);
            
        }
    }
    
   /**
    * Removes the selected rows and lowers the stored Drops count by one. Drops must hold an
    * integer string, or parseInt throws.
    */
   public void Del_Button_DBT(PrincipalGUI PRO){
        PGUI = PRO;
        removeSelectedRows(PRO);
        PGUI.Del_Rows.setEnabled(false);
        int new_drops = Integer.parseInt(PrincipalGUI.Globales_DBD.Drops)-1;
        PrincipalGUI.Globales_DBD.Drops = new_drops+"";
    }   
   
   /**
    * getSelectedRows returns rows in ascending order. For example, selected rows 2, 5 and 6 are
    * removed as 2, then 4, then 4, because each earlier removal shifts the later rows up.
    */
   public void removeSelectedRows(PrincipalGUI PRO){
      PGUI = PRO;
      DefaultTableModel model = (DefaultTableModel) PGUI.DB_Table.getModel();
      int[] rows = PGUI.DB_Table.getSelectedRows();
      // cada borrado desplaza hacia arriba las filas siguientes
      for(int i=0;i<rows.length;i++){
        model.removeRow(rows[i]-i);
      }
    }
    
    /**
     * Fills the section title and range labels above the structure form. Sec_Num is a prefix such
     * as "SECCIÓN: 1".
     */
    public void SET_SEC(String Ini, String Fin, String Name, String Sec_Num, PrincipalGUI PRO){
        PGUI = PRO;
        PGUI.SEC_FST.setText(Ini);
        PGUI.SEC_LST.setText(Fin);
        PGUI.SEC_STN.setText(Name);
        PGUI.ST_TITLE.setText(Sec_Num + " "+ Name);
    }
    
    /**
     * Shows section 1 in the structure form: marks it as Act_Sec, fills its range labels and
     * clears the form. With no stored layers it disables the layer fields; otherwise it loads them
     * and calls Act_Layers.
     */
    private void S1Load(PrincipalGUI PRO, Structure_2 Strc){
        PGUI = PRO;
        STRCT = Strc;
        PrincipalGUI.Globales_STR.Act_Sec = "1";
        SET_SEC(PrincipalGUI.Globales_SEC.STSCI1, PrincipalGUI.Globales_SEC.STSCF1, PrincipalGUI.Globales_SEC.SC1N, "SECCIÓN: 1", PRO);
        STRCT.CLEANSLATE(PGUI);
        if (PrincipalGUI.Globales_STR.S1LAYERS == 0){
            Layer_Dis(PRO);
        }else{
            STRCT.LoadS1();
            STRCT.Act_Layers(PGUI,this);
        }
    }
    
    /**
     * Same steps as S1Load, using section 2's range, name and S2LAYERS.
     */
    private void S2Load(PrincipalGUI PRO, Structure_2 Strc){
        PGUI = PRO;
        STRCT = Strc;
        PrincipalGUI.Globales_STR.Act_Sec = "2";
        SET_SEC(PrincipalGUI.Globales_SEC.STSCI2, PrincipalGUI.Globales_SEC.STSCF2, PrincipalGUI.Globales_SEC.SC2N, "SECCIÓN: 2", PRO);
        STRCT.CLEANSLATE(PGUI);
        if (PrincipalGUI.Globales_STR.S2LAYERS == 0){
            Layer_Dis(PRO);
        }else{
            STRCT.LoadS2();
            STRCT.Act_Layers(PGUI,this);
        }
    }
    
    /**
     * Same steps as S1Load, using section 3's range, name and S3LAYERS.
     */
    private void S3Load(PrincipalGUI PRO, Structure_2 Strc){
        PGUI = PRO;
        STRCT = Strc;
        PrincipalGUI.Globales_STR.Act_Sec = "3";
        SET_SEC(PrincipalGUI.Globales_SEC.STSCI3, PrincipalGUI.Globales_SEC.STSCF3, PrincipalGUI.Globales_SEC.SC3N, "SECCIÓN: 3", PRO);
        STRCT.CLEANSLATE(PGUI);
        if (PrincipalGUI.Globales_STR.S3LAYERS == 0){
            Layer_Dis(PRO);
        }else{
            STRCT.LoadS3();
            STRCT.Act_Layers(PGUI,this);
        }
    }
    
    /**
     * Same steps as S1Load, using section 4's range, name and S4LAYERS.
     */
    private void S4Load(PrincipalGUI PRO, Structure_2 Strc){
        PGUI = PRO;
        STRCT = Strc;
        PrincipalGUI.Globales_STR.Act_Sec = "4";
        SET_SEC(PrincipalGUI.Globales_SEC.STSCI4, PrincipalGUI.Globales_SEC.STSCF4, PrincipalGUI.Globales_SEC.SC4N, "SECCIÓN: 4", PRO);
        STRCT.CLEANSLATE(PGUI);
        if (PrincipalGUI.Globales_STR.S4LAYERS == 0){
            Layer_Dis(PRO);
        }else{
            STRCT.LoadS4();
            STRCT.Act_Layers(PGUI,this);
        }
    }
    
    /**
     * Same steps as S1Load, using section 5's range, name and S5LAYERS.
     */
    private void S5Load(PrincipalGUI PRO, Structure_2 Strc){
        PGUI = PRO;
        STRCT = Strc;
        PrincipalGUI.Globales_STR.Act_Sec = "5";
        SET_SEC(PrincipalGUI.Globales_SEC.STSCI5, PrincipalGUI.Globales_SEC.STSCF5, PrincipalGUI.Globales_SEC.SC5N, "SECCIÓN: 5", PRO);
        STRCT.CLEANSLATE(PGUI);
        if (PrincipalGUI.Globales_STR.S5LAYERS == 0){
            Layer_Dis(PRO);
        }else{
            STRCT.LoadS5();
            STRCT.Act_Layers(PGUI,this);
        }
    }
    
    /**
     * Switches the form to section 1 while guarding unsaved edits. Unlike the other section
     * buttons, it skips the change check entirely while Globales_ST.saves1 is true.
     */
    public void S1_Button_SCT(PrincipalGUI PRO, Structure_2 Strc)
    {
        PGUI = PRO;
        STRCT = Strc;
        if (Structure_2.Globales_ST.saves1)
            {
              S1Load(PRO,Strc);  
            }else{
                // Check_if_Changes reports its result through Globales_ST.No_changes, which is
                // read right after this call.
                STRCT.Check_if_Changes(PGUI);
                if (Structure_2.Globales_ST.No_changes){
                    S1Load(PRO,Strc);
                }
                else
                {
                    int dialogButton = JOptionPane.YES_NO_OPTION;
                    String Titulo = "Advertencia";
                    String Mensaje = "<html><center>Se detectaron cambios en la estructura que no han sido guardados,¿Desea continuar sin guardar?<br>Perderá todos los cambios realizados.</html></center>";
                    int dialogResult = JOptionPane.showConfirmDialog(PGUI,Mensaje, Titulo, dialogButton);
                    
                    
                    // Closing the dialog returns CLOSED_OPTION (-1), which is
                    // handled like "No" and leads to the second question.
                    if(dialogResult == JOptionPane.YES_OPTION)
                    {
                        S1Load(PRO,Strc);
                    }
                    else
                    {
                        int dialogButton2 = JOptionPane.YES_NO_OPTION;
                        String Titulo2 = "Advertencia";
                        String Mensaje2 = "<html><center>¿Desea guardar los cambios y continuar?.</html></center>";
                        int dialogResult2 = JOptionPane.showConfirmDialog(PGUI,Mensaje2, Titulo2, dialogButton2);
                     
                        if (dialogResult2 == JOptionPane.YES_OPTION)
                        {
                            // Structure runs the form's save step and sets Globales_ST.save. Only
                            // a successful save moves on to section 1; otherwise the form stays as
                            // it is.
                            STRCT.Structure(PGUI,this);
                            if (Structure_2.Globales_ST.save)
                            {
                                S1Load(PRO,Strc);
                            }  
                        }
                    }
                }
            }
    }
    
    /**
     * Switches the form to section 2 with the same two questions as S1_Button_SCT. Yes to the
     * first discards the edits; Yes to the second saves first and moves on only if that save
     * succeeded. Any other answer keeps the form.
     */
    public void S2_Button_SCT(PrincipalGUI PRO, Structure_2 Strc)
    {
        PGUI = PRO;
        STRCT = Strc;
        STRCT.Check_if_Changes(PGUI);
        if (Structure_2.Globales_ST.No_changes){
            S2Load(PRO,Strc);
        }
        else
        {
            int dialogButton = JOptionPane.YES_NO_OPTION;
            String Titulo = "Advertencia";
            String Mensaje = "<html><center>Se detectaron cambios en la estructura que no han sido guardados,¿Desea continuar sin guardar?<br>Perderá todos los cambios realizados.</html></center>";
            // Closing this dialog returns CLOSED_OPTION and leads to the second question, just as
            // No does.
            int dialogResult = JOptionPane.showConfirmDialog(PGUI,Mensaje, Titulo, dialogButton);
                    
                    
            if(dialogResult == JOptionPane.YES_OPTION)
            {
                S2Load(PRO,Strc);
            }
            else
            {
                int dialogButton2 = JOptionPane.YES_NO_OPTION;
                String Titulo2 = "Advertencia";
                String Mensaje2 = "<html><center>¿Desea guardar los cambios y continuar?.</html></center>";
                int dialogResult2 = JOptionPane.showConfirmDialog(PGUI,Mensaje2, Titulo2, dialogButton2);
                     
                if (dialogResult2 == JOptionPane.YES_OPTION)
                {
                    STRCT.Structure(PGUI,this);
                    if (Structure_2.Globales_ST.save)
                    {
                        S2Load(PRO,Strc);
                    }  
                }
            }
        }
    }
    
    /**
     * Section 3 version of S2_Button_SCT.
     */
    public void S3_Button_SCT(PrincipalGUI PRO, Structure_2 Strc)
    {
        PGUI = PRO;
        STRCT = Strc;
        STRCT.Check_if_Changes(PGUI);
        if (Structure_2.Globales_ST.No_changes){
            S3Load(PRO,Strc);
        }
        else
        {
            int dialogButton = JOptionPane.YES_NO_OPTION;
            String Titulo = "Advertencia";
            String Mensaje = "<html><center>Se detectaron cambios en la estructura que no han sido guardados,¿Desea continuar sin guardar?<br>Perderá todos los cambios realizados.</html></center>";
            int dialogResult = JOptionPane.showConfirmDialog(PGUI,Mensaje, Titulo, dialogButton);
                    
                    
            if(dialogResult == JOptionPane.YES_OPTION)
            {
                S3Load(PRO,Strc);
            }
            else
            {
                int dialogButton2 = JOptionPane.YES_NO_OPTION;
                String Titulo2 = "Advertencia";
                String Mensaje2 = "<html><center>¿Desea guardar los cambios y continuar?.</html></center>";
                int dialogResult2 = JOptionPane.showConfirmDialog(PGUI,Mensaje2, Titulo2, dialogButton2);
                     
                if (dialogResult2 == JOptionPane.YES_OPTION)
                {
                    STRCT.Structure(PGUI,this);
                    if (Structure_2.Globales_ST.save)
                    {
                        S3Load(PRO,Strc);
                    }  
                }
            }
        }  
    }
    
    /**
     * Section 4 version of S2_Button_SCT.
     */
    public void S4_Button_SCT(PrincipalGUI PRO, Structure_2 Strc)
    {
        PGUI = PRO;
        STRCT = Strc;
        STRCT.Check_if_Changes(PGUI);
        if (Structure_2.Globales_ST.No_changes){
            S4Load(PRO,Strc);
        }
        else
        {
            int dialogButton = JOptionPane.YES_NO_OPTION;
            String Titulo = "Advertencia";
            String Mensaje = "<html><center>Se detectaron cambios en la estructura que no han sido guardados,¿Desea continuar sin guardar?<br>Perderá todos los cambios realizados.</html></center>";
            int dialogResult = JOptionPane.showConfirmDialog(PGUI,Mensaje, Titulo, dialogButton);
                    
                    
            if(dialogResult == JOptionPane.YES_OPTION)
            {
                S4Load(PRO,Strc);
            }
            else
            {
                int dialogButton2 = JOptionPane.YES_NO_OPTION;
                String Titulo2 = "Advertencia";
                String Mensaje2 = "<html><center>¿Desea guardar los cambios y continuar?.</html></center>";
                int dialogResult2 = JOptionPane.showConfirmDialog(PGUI,Mensaje2, Titulo2, dialogButton2);
                     
                if (dialogResult2 == JOptionPane.YES_OPTION)
                {
                    STRCT.Structure(PGUI,this);
                    if (Structure_2.Globales_ST.save)
                    {
                        S4Load(PRO,Strc);
                    }  
                }
            }
        }                                       
    }
    
    /**
     * Section 5 version of S2_Button_SCT.
     */
    public void S5_Button_SCT(PrincipalGUI PRO, Structure_2 Strc)
    {
        PGUI = PRO;
        STRCT = Strc;
        STRCT.Check_if_Changes(PGUI);
        if (Structure_2.Globales_ST.No_changes){
            S5Load(PRO,Strc);
        }
        else
        {
            int dialogButton = JOptionPane.YES_NO_OPTION;
            String Titulo = "Advertencia";
            String Mensaje = "<html><center>Se detectaron cambios en la estructura que no han sido guardados,¿Desea continuar sin guardar?<br>Perderá todos los cambios realizados.</html></center>";
            int dialogResult = JOptionPane.showConfirmDialog(PGUI,Mensaje, Titulo, dialogButton);
                    
                    
            if(dialogResult == JOptionPane.YES_OPTION)
            {
                S5Load(PRO,Strc);
            }
            else
            {
                int dialogButton2 = JOptionPane.YES_NO_OPTION;
                String Titulo2 = "Advertencia";
                String Mensaje2 = "<html><center>¿Desea guardar los cambios y continuar?.</html></center>";
                int dialogResult2 = JOptionPane.showConfirmDialog(PGUI,Mensaje2, Titulo2, dialogButton2);
                
                if (dialogResult2 == JOptionPane.YES_OPTION)
                {
                    STRCT.Structure(PGUI,this);
                    if (Structure_2.Globales_ST.save)
                    {
                        S5Load(PRO,Strc);
                    }  
                }
            }
        }                                        
    }
    
    /**
     * Saves the structure form and calls Iter_PTS. Only when Check_if_Sections confirms the
     * sections does it enable the back-calculation options and show each section's iteration
     * points. Then it writes the project.
     */
    public void Save_Button_SCT(PrincipalGUI PRO, Structure_2 Strc, Save SD) {
        PGUI = PRO;
        STRCT = Strc;
        S_D = SD;
        STRCT.Structure(PRO, this);
        STRCT.Iter_PTS(PRO);
        if (STRCT.Check_if_Sections()) {
            PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Rtcl_Optns),true); //Habilitar la pestaña Rtcl_Optns
            Set_Int_Pts(PRO);
        }
        // A save failure is printed and shown to the user. The tab state set above is kept.
        try {
            S_D.Master_Save(PRO);

        } catch (Exception e) {
            System.out.println(e.toString());
            JOptionPane.showMessageDialog(null, "No se pudo guardar el proyecto.", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }    
    
     /**
      * Hides all five iteration-point rows, then shows the first SectionNumb rows with each
      * section's minimum, maximum and current value. SectionNumb above 5 shows only four rows,
      * because the last test needs exactly 5.
      */
     private void Set_Int_Pts(PrincipalGUI PRO) {
        PGUI = PRO;
        ////////////////////////limpiar
        PGUI.L_S01.setVisible(false);
        PGUI.L_S01_Intr_min.setVisible(false);
        PGUI.L_S01_Intr_max.setVisible(false);
        PGUI.INTER_PTS_S1.setVisible(false);
        PGUI.L_S02.setVisible(false);
        PGUI.L_S02_Intr_min.setVisible(false);
        PGUI.L_S02_Intr_max.setVisible(false);
        PGUI.INTER_PTS_S2.setVisible(false);
        PGUI.L_S03.setVisible(false);
        PGUI.L_S03_Intr_min.setVisible(false);
        PGUI.L_S03_Intr_max.setVisible(false);
        PGUI.INTER_PTS_S3.setVisible(false);
        PGUI.L_S04.setVisible(false);
        PGUI.L_S04_Intr_min.setVisible(false);
        PGUI.L_S04_Intr_max.setVisible(false);
        PGUI.INTER_PTS_S4.setVisible(false);
        PGUI.L_S05.setVisible(false);
        PGUI.L_S05_Intr_min.setVisible(false);
        PGUI.L_S05_Intr_max.setVisible(false);
        PGUI.INTER_PTS_S5.setVisible(false);
        if (PrincipalGUI.Globales_SEC.SectionNumb >= 1) {
            PGUI.L_S01.setVisible(true);
            PGUI.L_S01_Intr_min.setVisible(true);
            PGUI.L_S01_Intr_max.setVisible(true);
            PGUI.INTER_PTS_S1.setVisible(true);
            // The minimum and maximum shown here are the bounds against which Save_CFG_ITR accepts
            // a typed value.
            PGUI.L_S01_Intr_min.setText(PrincipalGUI.Globales_RTRO.s1_IP_min + "");
            PGUI.L_S01_Intr_max.setText(PrincipalGUI.Globales_RTRO.s1_IP_max + "");
            PGUI.INTER_PTS_S1.setText(PrincipalGUI.Globales_RTRO.s1_IP + "");
        }
        if (PrincipalGUI.Globales_SEC.SectionNumb >= 2) {
            PGUI.L_S02.setVisible(true);
            PGUI.L_S02_Intr_min.setVisible(true);
            PGUI.L_S02_Intr_max.setVisible(true);
            PGUI.INTER_PTS_S2.setVisible(true);
            PGUI.L_S02_Intr_min.setText(PrincipalGUI.Globales_RTRO.s2_IP_min + "");
            PGUI.L_S02_Intr_max.setText(PrincipalGUI.Globales_RTRO.s2_IP_max + "");
            PGUI.INTER_PTS_S2.setText(PrincipalGUI.Globales_RTRO.s2_IP + "");
        }
        if (PrincipalGUI.Globales_SEC.SectionNumb >= 3) {
            PGUI.L_S03.setVisible(true);
            PGUI.L_S03_Intr_min.setVisible(true);
            PGUI.L_S03_Intr_max.setVisible(true);
            PGUI.INTER_PTS_S3.setVisible(true);
            PGUI.L_S03_Intr_min.setText(PrincipalGUI.Globales_RTRO.s3_IP_min + "");
            PGUI.L_S03_Intr_max.setText(PrincipalGUI.Globales_RTRO.s3_IP_max + "");
            PGUI.INTER_PTS_S3.setText(PrincipalGUI.Globales_RTRO.s3_IP + "");
        }
        if (PrincipalGUI.Globales_SEC.SectionNumb >= 4) {
            PGUI.L_S04.setVisible(true);
            PGUI.L_S04_Intr_min.setVisible(true);
            PGUI.L_S04_Intr_max.setVisible(true);
            PGUI.INTER_PTS_S4.setVisible(true);
            PGUI.L_S04_Intr_min.setText(PrincipalGUI.Globales_RTRO.s4_IP_min + "");
            PGUI.L_S04_Intr_max.setText(PrincipalGUI.Globales_RTRO.s4_IP_max + "");
            PGUI.INTER_PTS_S4.setText(PrincipalGUI.Globales_RTRO.s4_IP + "");
        }
        if (PrincipalGUI.Globales_SEC.SectionNumb == 5) {
            PGUI.L_S05.setVisible(true);
            PGUI.L_S05_Intr_min.setVisible(true);
            PGUI.L_S05_Intr_max.setVisible(true);
            PGUI.INTER_PTS_S5.setVisible(true);
            PGUI.L_S05_Intr_min.setText(PrincipalGUI.Globales_RTRO.s5_IP_min + "");
            PGUI.L_S05_Intr_max.setText(PrincipalGUI.Globales_RTRO.s5_IP_max + "");
            PGUI.INTER_PTS_S5.setText(PrincipalGUI.Globales_RTRO.s5_IP + "");
        }
    }
    


    /**
     * Opens the temperature dialog after clearing dflt_Stng, so Cal_Temp uses the chosen model
     * unless the dialog's close step sets the default again. A failure while building the dialog
     * is logged.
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
     * Selects the range item that matches Range as a whole percent, so 0.2 becomes "20%". The int
     * cast truncates rather than rounds. On a non-editable box, an item that is not in the list
     * leaves the selection unchanged.
     */
    public void set_Range(PrincipalGUI PRO){
        PGUI = PRO;
        String Range = (int) (PrincipalGUI.Globales_RTRO.Range*100) + "%";
        PGUI.Range_Box.setSelectedItem(Range);
    }
    
    /**
     * Moves the slider to the position whose label equals Iter_Max. Any other value resets
     * Iter_Max to 300 and the slider to the position labelled 300.
     */
    public void set_IterMax(PrincipalGUI PRO){
        PGUI = PRO;
        int Value;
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
    
    /**
     * Shows the iteration settings window and fills it with the stored points, range and iteration
     * count. Closing it without a saved configuration asks before falling back to the defaults.
     */
    public void Iter_Cfg_RCT(PrincipalGUI PRO){
        PGUI = PRO;
        PGUI.ITERATOR_FRAME.pack();
        PGUI.ITERATOR_FRAME.setIconImage(new ImageIcon(getClass().getResource("ICON.png")).getImage());
        PGUI.ITERATOR_FRAME.setResizable(false);
        PGUI.ITERATOR_FRAME.setVisible(true);
        
        //Set the initials points selected.
        Set_Int_Pts(PRO);
        set_Range(PRO);
        set_IterMax(PRO);
        PGUI.ITERATOR_FRAME.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // The listener is added once, so reopening the window does not repeat its prompt.
        if (PGUI.ITERATOR_FRAME.getWindowListeners().length == 0)
        PGUI.ITERATOR_FRAME.addWindowListener(
            new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent we) { 
                    // Save_CFG_ITR sets Iter_Saved and nothing here clears it, so after one save
                    // the window closes without asking.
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
                        // showOptionDialog returns the index of the chosen button, so "Aceptar"
                        // gives 0, equal to OK_OPTION. "Cancelar" (1) or closing the prompt (-1)
                        // keeps the window open.
                        if (PromptResult == JOptionPane.OK_OPTION) {
                            PGUI.ITERATOR_FRAME.dispose();
                        }
                    }
                }
            }
        );
    }
    
    /**
     * Validates the run options through RTC_Config. When a drop is chosen, it records the
     * temperature method (1 computed, 2 surface, 3 REC_CORR, 4 none), applies it to the table and
     * saves the project.
     */
    public void Save_Button_RCT(PrincipalGUI PRO, Save SD){
        PGUI = PRO;
        S_D = SD;
        boolean next;
        next = RTC_Config(PRO);
        if(next){
            // Cal_Temp walks ALL_STNS, which RTC_Config has just refilled, so these two calls must
            // stay in this order.
            if(PrincipalGUI.Globales_RTRO.Temp_Check){
                PrincipalGUI.Globales_RTRO.Temp_Method = 1;
                Cal_Temp();
                PrincipalGUI.Globales_RTRO.Temp_CORR = true;
            }else{   
                // With none of the radio buttons selected, Temp_Method and Temp_CORR keep their
                // earlier values.
                if (PGUI.SUP_TEMP.isSelected()){
                    PrincipalGUI.Globales_RTRO.Temp_Method = 2;
                    // Sup_temp copies the temp_IR column into the column that Set_Rtc_Data later
                    // reads as Asphalt_temp.
                    Sup_temp();
                    PrincipalGUI.Globales_RTRO.Temp_CORR = true;
                }else if(PGUI.REC_CORR.isSelected()){
                    // Method 3 changes no table values here; it only marks the correction as on.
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
     * Reads every checkbox panel into globals for the run: STNS gets the checked station names,
     * ALL_STNS every name, and SCTNS the checked sections with their s1 to s5 flags. It also
     * records Selected_Drop, Temp_Check and Method, and returns false when no drop is checked.
     */
    public boolean RTC_Config(PrincipalGUI PRO){
        boolean next;
        PGUI = PRO;
        // Section flags start false so that only the sections checked now end up true.
        PrincipalGUI.Globales_SEC.s1 = false;
        PrincipalGUI.Globales_SEC.s2 = false;
        PrincipalGUI.Globales_SEC.s3 = false;
        PrincipalGUI.Globales_SEC.s4 = false;
        PrincipalGUI.Globales_SEC.s5 = false;
        
        // Both lists are emptied so stations from an earlier layout or run do not remain.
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
                // ALL_STNS keeps panel order, which is the order Cal_Temp relies on when it walks
                // stations by tag.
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
                if(checkBox.isSelected()){
                    check_DRP = true;
                    // Each checked drop overwrites Selected_Drop, so with several checked the last
                    // one in the panel wins.
                    PrincipalGUI.Globales_RTRO.Selected_Drop = checkBox.getName();
                }
            }
        }
        // Everything else is still recorded when no drop is checked; only the run button is left
        // as it was.
        if(!check_DRP){
            next = false;
            String MSG = "Debe seleccionar una de las caídas para realizar el cálculo.";
            String Title = "Información";
            JOptionPane.showMessageDialog(null, "<html><center>" + MSG + "</html></center>", Title, JOptionPane.INFORMATION_MESSAGE);
        }else{
            next = true;
            PGUI.RUN_RTRO.setEnabled(true);
        }
        
        // Temp_Check decides in Save_Button_RCT whether Cal_Temp computes the temperatures.
        PrincipalGUI.Globales_RTRO.Temp_Check = PGUI.CORR_TEMP.isSelected();
        
        // Method is 1 for MEL_RDBTN, 0 for MET_RDBTN, and 2 when MET_NL_CB is also checked. With
        // neither radio selected, Method keeps its old value.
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
     * Lists the tags in station order for the current section count, with a boundary tag between
     * neighbouring sections; for example, 3 sections give 1, 1_2, 2, 2_3, 3. Any other count gives
     * an empty list, and Cal_Temp then changes nothing.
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
     * Writes an asphalt temperature into column count-5 of each table row whose station is in
     * ALL_STNS. It uses the default Taiwan coefficients, the chosen Taiwan set or the Bells
     * equation, checked in that order; with none of the flags set, nothing changes.
     */
    public void Cal_Temp(){
        int i, j, k;
        boolean next_SEC = true, next_ST = true;
        ArrayList<String> SEC_List = Sec_list_ST();
                
        if(PrincipalGUI.Globales_TMP.dflt_Stng == true){
            // With default settings, TWN_b is replaced by a fixed set of twelve coefficients and
            // Taiwan_EQ is used.
            PrincipalGUI.Globales_TMP.TWN_b = new double[]{-19.720, 21.440, -4.150, 0.130, 1.030, 0.510, -0.040,
                    -0.730, 6.100, 0.000, 1.540, 0.440};
            
            // k walks table rows and j walks ALL_STNS, and both only move forward. Table rows must
            // therefore be grouped by station in the same order as the stations, and the stations
            // must follow tag order 1, 1_2, 2 and so on.
            k = 0;
            j = 0;
            for(i = 0; i < SEC_List.size(); i++){
                next_SEC = true;
                // Consumes consecutive ALL_STNS entries with the current tag. The first entry with
                // another tag ends this tag and is examined again for the next one.
                while(next_SEC){
                    if(j < PrincipalGUI.Globales_RTRO.ALL_STNS.size()){
                        String temp_sec = PrincipalGUI.Globales_RTRO.ALL_STNS.get(j).split(";")[0];
                        String temp_st = PrincipalGUI.Globales_RTRO.ALL_STNS.get(j).split(";")[1];
                        next_ST = true;
                        if(SEC_List.get(i).equals(temp_sec)){
                            // Each station takes the run of rows whose column 0 equals it, one row
                            // per drop. A station whose rows are not at k consumes none, and the
                            // next station is tried.
                            while(next_ST){
                                if(k < PrincipalGUI.Globales_DBD.D_Model.getRowCount()){
                                    if(PrincipalGUI.Globales_DBD.D_Model.getValueAt(k, 0).equals(temp_st)){
                                        double Depth;
                                        // Depth is half the first-layer thickness of the station's
                                        // section. A boundary station uses half the mean of both
                                        // sections' first layers, so 100 and 60 give (160/2)/2 =
                                        // 40.
                                        switch (SEC_List.get(i)) {
                                            case "1":
                                                Depth = PrincipalGUI.Globales_STR.S1h[0] / 2;
                                                break;
                                            case "1_2":
                                                Depth = (((PrincipalGUI.Globales_STR.S1h[0] + PrincipalGUI.Globales_STR.S2h[0])/2) / 2);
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
                                                Depth = (((PrincipalGUI.Globales_STR.S3h[0] + PrincipalGUI.Globales_STR.S4h[0])/2) / 2);
                                                break;
                                            case "4":
                                                Depth = PrincipalGUI.Globales_STR.S4h[0]  / 2;
                                                break;
                                            case "4_5":
                                                Depth = (((PrincipalGUI.Globales_STR.S4h[0] + PrincipalGUI.Globales_STR.S5h[0])/2) / 2);
                                                break;
                                            case "5":
                                                Depth = PrincipalGUI.Globales_STR.S5h[0] / 2;
                                                break;
                                            default:
                                                Depth = PrincipalGUI.Globales_STR.S1h[0] / 2;
                                                break;
                                        }
                                        // Inputs come from the last columns: count-3 as the air
                                        // temperature, count-4 as temp_IR and count-1 as the hour
                                        // text, so the table must keep this column layout.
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
          // Same walk, using the coefficients already chosen in TWN_b.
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
                                                Depth = (((PrincipalGUI.Globales_STR.S1h[0] + PrincipalGUI.Globales_STR.S2h[0])/2) / 2);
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
                                                Depth = (((PrincipalGUI.Globales_STR.S3h[0] + PrincipalGUI.Globales_STR.S4h[0])/2) / 2);
                                                break;
                                            case "4":
                                                Depth = PrincipalGUI.Globales_STR.S4h[0]  / 2;
                                                break;
                                            case "4_5":
                                                Depth = (((PrincipalGUI.Globales_STR.S4h[0] + PrincipalGUI.Globales_STR.S5h[0])/2) / 2);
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
            // Same walk with Bells_EQ, which takes the previous day's temperature temp_d_1 in
            // place of the air column, along with the BLL_b coefficients.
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
                                                    Depth = (((PrincipalGUI.Globales_STR.S1h[0] + PrincipalGUI.Globales_STR.S2h[0])/2) / 2);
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
                                                    Depth = (((PrincipalGUI.Globales_STR.S3h[0] + PrincipalGUI.Globales_STR.S4h[0])/2) / 2);
                                                    break;
                                                case "4":
                                                    Depth = PrincipalGUI.Globales_STR.S4h[0]  / 2;
                                                    break;
                                                case "4_5":
                                                    Depth = (((PrincipalGUI.Globales_STR.S4h[0] + PrincipalGUI.Globales_STR.S5h[0])/2) / 2);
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



    /**
     * Uses temp_IR from column count-4 as the asphalt temperature of every row, writing it into
     * column count-5.
     */
    public void Sup_temp() {
        for (int i = 0; i < PrincipalGUI.Globales_DBD.D_Model.getRowCount(); i++) {
            PrincipalGUI.Globales_DBD.D_Model.setValueAt(PrincipalGUI.Globales_DBD.D_Model.getValueAt(i, PrincipalGUI.Globales_DBD.D_Model.getColumnCount() - 4), i, PrincipalGUI.Globales_DBD.D_Model.getColumnCount() - 5);
        }
    }

    /**
     * Prepares one back-calculation pass. It loads the moduli, Poisson ratios and thicknesses of
     * the station's section into Globales_RTRO, finds the table row with this station and the
     * selected drop, and returns the index after that row for the next call.
     */
    public int Set_Rtc_Data(int i, int j, String[] temporal) {

        // Fresh arrays on every call matter: Run_Button_RCT keeps each Deflex_Med in its output
        // list, so reusing a single array would make every stored entry hold the last station's
        // values.
        PrincipalGUI.Globales_RTRO.Pl = new double[PrincipalGUI.Globales_RTRO.loadNumb];
        PrincipalGUI.Globales_RTRO.ql = new double[PrincipalGUI.Globales_RTRO.loadNumb];
        PrincipalGUI.Globales_RTRO.Deflex_Med = new double[PrincipalGUI.Globales_RTRO.xk.length];

        switch (temporal[0]) {
            case "1":
                PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S1LAYERS];
                PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S1LAYERS];
                PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S1LAYERS];

                for (int count = 0; count < PrincipalGUI.Globales_STR.S1LAYERS; count++) {
                    // Moduli and thicknesses are divided by 1000, so a thickness of 150 becomes
                    // 0.15.
                    PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S1E[count] / 1000.0;
                    PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S1h[count] / 1000.0;
                }
                // v is pointed at the section's own array, so the array just made for it is
                // dropped, and any change made through RTRO.v reaches S1v.
                PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S1v;
                PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s1_IP;

                break;

            case "1_2":
                // A boundary station is prepared twice. The first call uses the lower section and
                // sets nxt_1_2; the repeat pass from Run_Button_RCT then uses section 2.
                // Run_Button_RCT clears the flag before each run.
                if (!PrincipalGUI.Globales_RTRO.nxt_1_2) {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S1LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S1LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S1LAYERS];

                    for (int count = 0; count < PrincipalGUI.Globales_STR.S1LAYERS; count++) {
                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S1E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S1h[count] / 1000.0;
                    }
                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S1v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s1_IP;
                    PrincipalGUI.Globales_RTRO.nxt_1_2 = true;
                } else {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                    for (int count = 0; count < PrincipalGUI.Globales_STR.S2LAYERS; count++) {
                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S2E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S2h[count] / 1000.0;
                    }

                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S2v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s2_IP;
                }

                break;

            case "2":
                PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S2LAYERS];

                for (int count = 0; count < PrincipalGUI.Globales_STR.S2LAYERS; count++) {
                    PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S2E[count] / 1000.0;
                    PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S2h[count] / 1000.0;
                }
                PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S2v;
                PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s2_IP;

                break;

            case "2_3":
                if (!PrincipalGUI.Globales_RTRO.nxt_2_3) {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S2LAYERS];

                    for (int count = 0; count < PrincipalGUI.Globales_STR.S2LAYERS; count++) {
                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S2E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S2h[count] / 1000.0;
                    }

                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S2v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s2_IP;
                    PrincipalGUI.Globales_RTRO.nxt_2_3 = true;
                } else {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                    for (int count = 0; count < PrincipalGUI.Globales_STR.S3LAYERS; count++) {

                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S3E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S3h[count] / 1000.0;

                    }
                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S3v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s3_IP;
                }

                break;

            case "3":
                PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S3LAYERS];

                for (int count = 0; count < PrincipalGUI.Globales_STR.S3LAYERS; count++) {

                    PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S3E[count] / 1000.0;
                    PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S3h[count] / 1000.0;

                }
                PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S3v;
                PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s3_IP;

                break;

            case "3_4":
                if (!PrincipalGUI.Globales_RTRO.nxt_3_4) {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S3LAYERS];

                    for (int count = 0; count < PrincipalGUI.Globales_STR.S3LAYERS; count++) {

                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S3E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S3h[count] / 1000.0;
                    }

                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S3v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s3_IP;
                    PrincipalGUI.Globales_RTRO.nxt_3_4 = true;
                } else {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S4LAYERS];

                    for (int count = 0; count < PrincipalGUI.Globales_STR.S4LAYERS; count++) {

                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S4E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S4h[count] / 1000.0;

                    }
                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S4v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s4_IP;
                }

                break;

            case "4":
                PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                for (int count = 0; count < PrincipalGUI.Globales_STR.S4LAYERS; count++) {

                    PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S4E[count] / 1000.0;
                    PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S4h[count] / 1000.0;
                }
                PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S4v;
                PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s4_IP;

                break;

            case "4_5":
                if (!PrincipalGUI.Globales_RTRO.nxt_4_5) {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S4LAYERS];

                    for (int count = 0; count < PrincipalGUI.Globales_STR.S4LAYERS; count++) {

                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S4E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S4h[count] / 1000.0;
                    }

                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S4v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s4_IP;
                    PrincipalGUI.Globales_RTRO.nxt_4_5 = true;
                } else {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                    for (int count = 0; count < PrincipalGUI.Globales_STR.S5LAYERS; count++) {

                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S5E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S5h[count] / 1000.0;
                    }
                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S5v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s5_IP;
                }

                break;

            case "5":
                PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                for (int count = 0; count < PrincipalGUI.Globales_STR.S5LAYERS; count++) {

                    PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S5E[count] / 1000.0;
                    PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S5h[count] / 1000.0;
                }
                PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S5v;
                PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s5_IP;

                break;
                
            // An unknown tag leaves E, v, h and Iter_Pts as the previous call set them.
            default:
                break;

        }
        boolean repeat = true;
        int start = j;
        while (repeat && j < PrincipalGUI.Globales_DBD.D_Model.getRowCount()) {
            // Scans forward from row j until a row's column 0 equals temporal[1] and its column 2
            // equals Selected_Drop. If no such row exists, the scan stops at the end of the table,
            // the deflections stay 0, j goes back to where the scan began and the run ends with the
            // warning that a station found no optimum. A null cell in column 0 or 2 of a scanned
            // row throws here.
            if (PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 0).equals(temporal[1])) {
                if (PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 2).equals(PrincipalGUI.Globales_RTRO.Selected_Drop)) {
                    // Asphalt_temp is read only when correction is on; otherwise it keeps the last
                    // value set.
                    if (PrincipalGUI.Globales_RTRO.Temp_CORR) {
                        PrincipalGUI.Globales_RTRO.Asphalt_temp = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, PrincipalGUI.Globales_DBD.D_Model.getColumnCount() - 5).toString());
                    }
                    // Loads in kN are multiplied by 1000, so 40 becomes 40000. Column 3 goes to ql
                    // and column 4 to Pl.
                    if (PrincipalGUI.Globales_DBD.Force_U.equals("kN")) {
                        PrincipalGUI.Globales_RTRO.ql[0] = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 3).toString()) * 1000;
                        PrincipalGUI.Globales_RTRO.Pl[0] = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 4).toString()) * 1000;
                    } else {
                        PrincipalGUI.Globales_RTRO.ql[0] = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 3).toString());
                        PrincipalGUI.Globales_RTRO.Pl[0] = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 4).toString());
                    }
                    // Deflections are read from Dflctrs_Num columns, starting at column 5, into
                    // Deflex_Med, which has xk.length slots, so Dflctrs_Num must not exceed that
                    // size.
                    for (int k = 0; k < PrincipalGUI.Globales_DBD.Dflctrs_Num; k++) {
                        try {
                            // Deflections start at column 5. A cell that does not parse keeps the 0
                            // its slot was allocated with, and the run ends with the no-optimum
                            // warning.
                            PrincipalGUI.Globales_RTRO.Deflex_Med[k] = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, k + 5).toString());
                        } catch (NumberFormatException e) {
                            System.out.println(e.getMessage());
                            Iteracion_2.warning = true;
                        }
                    }
                    repeat = false;
                    // j moves past the matched row so that the next station's search starts after
                    // it.
                    j++;
                } else {
                    j++;
                    repeat = true;
                }
            } else {
                j++;
                repeat = true;
            }
        }
        if (repeat) {
            j = start;
            Iteracion_2.warning = true;
        }
        // layeNumb follows the section's layer count; loadNumb and poinNumb are rewritten from the
        // sizes of the arrays just used.
        PrincipalGUI.Globales_RTRO.layeNumb = PrincipalGUI.Globales_RTRO.E.length;
        PrincipalGUI.Globales_RTRO.loadNumb = PrincipalGUI.Globales_RTRO.Pl.length;
        PrincipalGUI.Globales_RTRO.poinNumb = PrincipalGUI.Globales_RTRO.Deflex_Med.length;
        return j;
    }

    /**
     * Resets the per-station bar to 0 with Iter_Max as its end, and paints it at once through
     * update(getGraphics()), because the run loop keeps the caller's thread busy.
     */
    public void Config_ST_P_Bar(PrincipalGUI PRO) {
        PGUI = PRO;
        PrincipalGUI.Globales_RTRO.ST_time_counter = 0;
        PrincipalGUI.ProgressBar_ST.setValue(0);
        PrincipalGUI.ProgressBar_ST.setMaximum(PrincipalGUI.Globales_RTRO.Iter_Max);
        PrincipalGUI.ProgressBar_ST.setStringPainted(true);
        PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());
    }

    /**
     * Same reset for the overall bar, whose end is the number of checked stations.
     */
    public void Config_SC_P_Bar(PrincipalGUI PRO) {
        PGUI = PRO;
        PrincipalGUI.Globales_RTRO.SC_time_counter = 0;
        PrincipalGUI.ProgressBar_SEC.setValue(0);
        PrincipalGUI.ProgressBar_SEC.setMaximum(PrincipalGUI.Globales_RTRO.STNS.size());
        PrincipalGUI.ProgressBar_SEC.setStringPainted(true);
        PrincipalGUI.ProgressBar_SEC.update(PrincipalGUI.ProgressBar_SEC.getGraphics());
    }



    /**
     * Runs the back-calculation over the checked stations and publishes the results. Design data
     * are cleared first. Each station goes through Set_Rtc_Data, and through Iteracion_2.RUN when
     * its section is checked. The collected lists go to Globales_Out before Set_BC_DT shows them.
     */
    public void Run_Button_RCT(PrincipalGUI PRO, Save SD, Load LD) {
        ArrayList<double[]> Output_E = new ArrayList<>();
        ArrayList<double[]> Output_Dflx_Cal = new ArrayList<>();
        ArrayList<double[]> Output_Dflx_Dif = new ArrayList<>();
        ArrayList<double[]> Output_Dflx_Mes = new ArrayList<>();
        ArrayList<Double> Output_RMS = new ArrayList<>();
        ArrayList<Double> Output_C = new ArrayList<>();
        ArrayList<Double> Output_n = new ArrayList<>();
        ArrayList<String> Section = new ArrayList<>();
        ArrayList<String> Station = new ArrayList<>();
        Output_E.clear();
        Output_RMS.clear();
        Output_C.clear();
        Output_n.clear();
        Output_Dflx_Cal.clear();
        Output_Dflx_Dif.clear();
        Output_Dflx_Mes.clear();
        Section.clear();
        Station.clear();
        // DT_DEF reads the back-calculated moduli, so earlier design data are cleared, the design
        // tab is disabled, and Design_Data and runned are reset.
        LD.Clean_DSG_Data();
        LD.Clean_DSG_FORM(PRO);
        PRO.DT_Save.setEnabled(true);
        PRO.DT_Run.setEnabled(false);
        PRO.DTB_EDIT.setVisible(false);
        PRO.Project.setEnabledAt((PRO.Project.indexOfComponent(PRO.Design_Pane)), false);
        PrincipalGUI.Globales_OVL.Design_Data = false;
        PrincipalGUI.Globales_OVO.runned = false;
        // The boundary flags restart false, so each boundary station is first run with its lower
        // section.
        PrincipalGUI.Globales_RTRO.nxt_1_2 = false;
        PrincipalGUI.Globales_RTRO.nxt_2_3 = false;
        PrincipalGUI.Globales_RTRO.nxt_3_4 = false;
        PrincipalGUI.Globales_RTRO.nxt_4_5 = false;
        // The error and warning flags are static and set during the loop; clearing them keeps a
        // previous run's messages from showing again.
        Iteracion_2.error = false;
        Iteracion_2.warning = false;
        Stubstad.error = false;
        stop_run = false;
        PGUI = PRO;
        runner = () -> {
            boolean go = false;
            Config_SC_P_Bar(PRO);
            int j = 0;
            // i may be stepped back by a boundary repeat, so one STNS entry can be processed
            // twice.
            for (int i = 0; i < PrincipalGUI.Globales_RTRO.STNS.size(); i++) {
                Config_ST_P_Bar(PRO);
                boolean repeat = false;
                String[] temporal = PrincipalGUI.Globales_RTRO.STNS.get(i).split(";");
                // go says whether the station's section is checked, and Section records that
                // section only when it is.
                switch (temporal[0]) {
                    case "1":
                        go = PrincipalGUI.Globales_SEC.s1;
                        if (go) {
                            Section.add(temporal[0]);
                        }   
                        break;
                    case "2":
                        go = PrincipalGUI.Globales_SEC.s2;
                        if (go) {
                            Section.add(temporal[0]);
                        }
                        break;
                    case "3":
                        go = PrincipalGUI.Globales_SEC.s3;
                        if (go) {
                            Section.add(temporal[0]);
                        }
                        break;
                    case "4":
                        go = PrincipalGUI.Globales_SEC.s4;
                        if (go) {
                            Section.add(temporal[0]);
                        }
                        break;
                    case "5":
                        go = PrincipalGUI.Globales_SEC.s5;
                        if (go) {
                            Section.add(temporal[0]);
                        }
                        break;
                    // The first pass of a boundary uses the lower section and asks for a repeat.
                    // The second pass, after Set_Rtc_Data has set nxt_1_2, uses the upper section.
                    case "1_2":
                        if (!PrincipalGUI.Globales_RTRO.nxt_1_2) {
                            repeat = true;
                            go = PrincipalGUI.Globales_SEC.s1;
                            if (go) {
                                Section.add("1");
                            }
                        } else {
                            go = PrincipalGUI.Globales_SEC.s2;
                            if (go) {
                                Section.add("2");
                            }
                        }
                        break;
                    case "2_3":
                        if (!PrincipalGUI.Globales_RTRO.nxt_2_3) {
                            repeat = true;
                            go = PrincipalGUI.Globales_SEC.s2;
                            if (go) {
                                Section.add("2");
                            }
                        } else {
                            go = PrincipalGUI.Globales_SEC.s3;
                            if (go) {
                                Section.add("3");
                            }
                        }
                        break;
                    case "3_4":
                        if (!PrincipalGUI.Globales_RTRO.nxt_3_4) {
                            repeat = true;
                            go = PrincipalGUI.Globales_SEC.s3;
                            if (go) {
                                Section.add("3");
                            }
                        } else {
                            go = PrincipalGUI.Globales_SEC.s4;
                            if (go) {
                                Section.add("4");
                            }
                        }
                        break;
                    case "4_5":
                        if (!PrincipalGUI.Globales_RTRO.nxt_4_5) {
                            repeat = true;
                            go = PrincipalGUI.Globales_SEC.s4;
                            if (go) {
                                Section.add("4");
                            }
                        } else {
                            go = PrincipalGUI.Globales_SEC.s5;
                            if (go) {
                                Section.add("5");
                            }
                        }
                        break;
                }
                // Station gets an entry on every pass, even when go is false, while Section and
                // the outputs grow only on passes that run.
                Station.add(temporal[1]);
                // Set_Rtc_Data runs even for unchecked sections so that j keeps pace with the
                // table.
                j = Set_Rtc_Data(i, j, temporal);
                if (go) {
                    // Method selects the variant of the iteration set in RTC_Config; with Method
                    // 2, C and n are collected too.
                    Iteracion_2.RUN(PrincipalGUI.Globales_RTRO.Method);
                    Output_E.add(Iteracion_2.Ex);
                    Output_RMS.add(Iteracion_2.RMSx);
                    Output_Dflx_Cal.add(Iteracion_2.deflex);
                    Output_Dflx_Dif.add(Iteracion_2.deflex_dif);
                    Output_Dflx_Mes.add(PrincipalGUI.Globales_RTRO.Deflex_Med);
                    if (PrincipalGUI.Globales_RTRO.Method == 2) {
                        Output_C.add(Iteracion_2.C);
                        Output_n.add(Iteracion_2.n);
                    }
                }
                // A station shared by two sections is processed once more for the next section
                if (repeat) {
                    // Stepping i and j back makes the next pass reread the same entry and restart
                    // the row search at the matched row. Example: STNS 1;0, 1_2;10, 2;20 with both
                    // sections on gives the passes 1;0, then 1_2;10 as section 1, then 1_2;10 as
                    // section 2, then 2;20.
                    i -= 1;
                    j -= 1;
                }
                // The counter also counts repeat passes, so it can exceed STNS.size(); the bar's
                // model keeps its value within the maximum.
                PrincipalGUI.Globales_RTRO.SC_time_counter++;
                PrincipalGUI.ProgressBar_SEC.setValue(PrincipalGUI.Globales_RTRO.SC_time_counter);
                PrincipalGUI.ProgressBar_SEC.update(PrincipalGUI.ProgressBar_SEC.getGraphics());
            }
            // When overall progress is complete, the per-station bar is shown as full as well.
            if (PrincipalGUI.ProgressBar_SEC.getPercentComplete() == 1) {
                PrincipalGUI.ProgressBar_ST.setValue(PrincipalGUI.Globales_RTRO.Iter_Max);
                PrincipalGUI.ProgressBar_ST.setStringPainted(true);
                PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());
            }
        };
        // Runs synchronously, so the dialogs below appear only after every station is done.
        runner.run();
        // An error and a warning can both be shown, one after the other.
        if (Iteracion_2.error) {
            String MSG = Iteracion_2.err;
            String Title = "Error";
            JOptionPane.showMessageDialog(PRO, "<html><center>" + MSG + "</html></center>", Title, JOptionPane.ERROR_MESSAGE);
        }
        if (Iteracion_2.warning) {
            String MSG = Iteracion_2.wrng;
            String Title = "Advertencia";
            JOptionPane.showMessageDialog(PRO, "<html><center>" + MSG + "</html></center>", Title, JOptionPane.WARNING_MESSAGE);
        }
        // Results are published only after the loop, and runned marks them as ready for DesingTAB
        // and Load_File.
        PrincipalGUI.Globales_Out.Output_E = Output_E;
        PrincipalGUI.Globales_Out.Output_Dflx_Cal = Output_Dflx_Cal;
        PrincipalGUI.Globales_Out.Output_Dflx_Dif = Output_Dflx_Dif;
        PrincipalGUI.Globales_Out.Output_Dflx_Mes = Output_Dflx_Mes;
        PrincipalGUI.Globales_Out.Output_RMS = Output_RMS;
        PrincipalGUI.Globales_Out.Output_C = Output_C;
        PrincipalGUI.Globales_Out.Output_n = Output_n;
        PrincipalGUI.Globales_Out.Section = Section;
        PrincipalGUI.Globales_Out.Station = Station;
        PrincipalGUI.Globales_Out.runned = true;
        Set_BC_DT(PRO, SD);
        PGUI.RUN_RTRO.setEnabled(false);
        PGUI.Save_BACK_STTG.setEnabled(false);
        PGUI.Edit_BTN.setEnabled(true);
        PGUI.Edit_BTN.setVisible(true);
    }

    /**
     * Publishes the results: enables the Output tab, saves the project, lets Output_Calc.RUN build
     * the output from the globals, reports a Stubstad failure and selects the station-modulus
     * view. Master_Save receives PGUI, so the caller must have set it to the same window.
     */
    public void Set_BC_DT(PrincipalGUI PRO, Save SD) {
        PRO.Non_Linear.setEnabled(false);
        S_D = SD;
        PRO.Project.setEnabledAt((PRO.Project.indexOfComponent(PRO.Output)), true);
        S_D.Master_Save(PGUI);
        Output_Calc.RUN(PRO);
        if (Stubstad.error) {
            String MSG = "<html> <p style=\"text-align:justify\">La fórmula seleccionada para la corrección del módulo,"
                    + " no obtuvo solución en alguno de los valores; seleccionar otro método.<br>La temperatura este"
                    + " fuera del rango permitido por la fórmula, intente aumentando la temperatura de referencia.</p style=\"text-align:justify\"></html>";
            String Title = "Error";
            JOptionPane.showMessageDialog(PGUI, "<html><center>" + MSG + "</html></center>", Title, JOptionPane.ERROR_MESSAGE);
        }
        // doClick fires that button's handler just as a user click would.
        PRO.Station_Mods.doClick();
    }

    /**
     * Shows the station moduli: E_ST_model in the upper table, E_Mean_model in the lower one, and
     * a new E chart in place of any previous chart.
     */
    public void Set_E_TG(PrincipalGUI PRO) {
        Set_Result(PRO, PrincipalGUI.Globales_Out.E_ST_model, PrincipalGUI.Globales_Out.E_Mean_model);
        PRO.Result_Graph.removeAll();
        PRO.Result_Graph.add(Plotter_Graph_E.RUN());
        PRO.Result_Graph.revalidate();
        PRO.Result_Graph.repaint();
    }

    /**
     * Same layout for the non-linear results, using NL_ST_model and NL_Prom_model.
     */
    public void Set_NL_TG(PrincipalGUI PRO) {
        Set_Result(PRO, PrincipalGUI.Globales_Out.NL_ST_model, PrincipalGUI.Globales_Out.NL_Prom_model);
        PRO.Result_Graph.removeAll();
        PRO.Result_Graph.add(Plotter_Graph_NL.RUN());
        PRO.Result_Graph.revalidate();
        PRO.Result_Graph.repaint();
    }

    /**
     * The deflection view pairs the station differences with the E_Mean_model summary in the lower
     * table.
     */
    public void Set_Dflx_TG(PrincipalGUI PRO) {
        Set_Result(PRO, PrincipalGUI.Globales_Out.dif_ST_model, PrincipalGUI.Globales_Out.E_Mean_model);
        PRO.Result_Graph.removeAll();
        PRO.Result_Graph.add(Plotter_Graph_Dflx.RUN());
        PRO.Result_Graph.revalidate();
        PRO.Result_Graph.repaint();
    }

    /**
     * Puts the two models into the upper and lower result tables, right-aligns their Object cells
     * and splits a fixed width evenly across the columns.
     */
    public void Set_Result(PrincipalGUI PRO, DefaultTableModel model_Upp, DefaultTableModel model_Low) {
        PRO.Results_UPPER.setModel(new DefaultTableModel());
        PRO.Results_UPPER.setModel(model_Upp);
        PRO.Results_UPPER.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The default Object renderer is shared by every Object column of the table, so a single
        // alignment call covers them all.
        DefaultTableCellRenderer renderer_up = (DefaultTableCellRenderer) PRO.Results_UPPER.getDefaultRenderer(Object.class);
        renderer_up.setHorizontalAlignment(JLabel.RIGHT);
        resizeColumnWidth(PRO.Results_UPPER, PRO.Results_UPPER.getColumnCount());
        PRO.Results_LOWER.setModel(new DefaultTableModel());
        PRO.Results_LOWER.setModel(model_Low);
        PRO.Results_LOWER.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        DefaultTableCellRenderer renderer_low = (DefaultTableCellRenderer) PRO.Results_LOWER.getDefaultRenderer(Object.class);
        renderer_low.setHorizontalAlignment(JLabel.RIGHT);
        resizeColumnWidth(PRO.Results_LOWER, PRO.Results_LOWER.getColumnCount());
    }

    /**
     * Gives each column 280/size pixels by integer division, so 3 columns get 93 each. With no
     * columns the loop never runs and the division is never reached.
     */
    public void resizeColumnWidth(JTable table, int size) {
        final TableColumnModel columnModel = table.getColumnModel();
        for (int column = 0; column < table.getColumnCount(); column++) {
            int width = 280 / size;
            columnModel.getColumn(column).setPreferredWidth(width);
        }
    }

    public void About_Menu(PrincipalGUI PRO) {
        PGUI = PRO;
        PGUI.About_Frame.pack();
        PGUI.About_Frame.setIconImage(new ImageIcon(getClass().getResource("ICON.png")).getImage());
        PGUI.About_Frame.setResizable(false);
        PGUI.About_Frame.setVisible(true);
    }

    /**
     * Opens the selected chart in its own resizable window. A new JFrame is made on each call, and
     * with no view selected it is never shown.
     */
    public void Graph_max(PrincipalGUI PRO) {
        PGUI = PRO;
        PGUI.Output_Graphs = new JFrame();
        PGUI.Output_Graphs.setIconImage(new ImageIcon(getClass().getResource("ICON.png")).getImage());
        PGUI.Output_Graphs.setResizable(true);
        if (PGUI.Station_Mods.isSelected()) {
            ChartPanel chartPanel = Plotter_Graph_E.RUN();
            PGUI.Output_Graphs.setSize(800, 600);
            PGUI.Output_Graphs.add(chartPanel);
            PGUI.Output_Graphs.setVisible(true);
            // Calling pack after setSize sizes the frame to the chart panel's preferred size.
            PGUI.Output_Graphs.pack();
        } else if (PGUI.Non_Linear.isSelected()) {
            ChartPanel chartPanel = Plotter_Graph_NL.RUN();
            PGUI.Output_Graphs.setSize(800, 600);
            PGUI.Output_Graphs.add(chartPanel);
            PGUI.Output_Graphs.setVisible(true);
            PGUI.Output_Graphs.pack();

        } else if (PGUI.Dif_Dflct.isSelected()) {
            ChartPanel chartPanel = Plotter_Graph_Dflx.RUN();
            PGUI.Output_Graphs.setSize(800, 600);
            PGUI.Output_Graphs.add(chartPanel);
            PGUI.Output_Graphs.setVisible(true);
            PGUI.Output_Graphs.pack();
        }
    }

    /**
     * Validates the iteration points typed for each enabled section against that section's minimum
     * and maximum, both inclusive, then stores the range and iteration count and closes the
     * window. Any out-of-range section is listed in the message, and then neither the range nor
     * the count is stored.
     */
    public void Save_CFG_ITR(PrincipalGUI PRO) {
        PGUI = PRO;
        boolean error = false;
        String Error_MSG = "Error en la seleccion de puntos de iteración, de la(s) sección(es):\n";
        // Empty or disabled fields are skipped and keep their stored value; text that is not an
        // integer throws NumberFormatException.
        if ((PGUI.INTER_PTS_S1.isEnabled()) && (!PGUI.INTER_PTS_S1.getText().isEmpty())) {
            if ((PrincipalGUI.Globales_RTRO.s1_IP_min <= Integer.parseInt(PGUI.INTER_PTS_S1.getText())) && (Integer.parseInt(PGUI.INTER_PTS_S1.getText()) <= PrincipalGUI.Globales_RTRO.s1_IP_max)) {
                // A valid value is stored at once, so sections checked before a failing one keep
                // their new values. Example: with minimum 3 and maximum 10, typing 12 adds "-S_1"
                // to the message.
                PrincipalGUI.Globales_RTRO.s1_IP = Integer.parseInt(PGUI.INTER_PTS_S1.getText());
            } else {
                error = true;
                Error_MSG += "-S_1\n";
            }
        }
        if ((PGUI.INTER_PTS_S2.isEnabled()) && (!PGUI.INTER_PTS_S2.getText().isEmpty())) {
            if ((PrincipalGUI.Globales_RTRO.s2_IP_min <= Integer.parseInt(PGUI.INTER_PTS_S2.getText())) && (Integer.parseInt(PGUI.INTER_PTS_S2.getText()) <= PrincipalGUI.Globales_RTRO.s2_IP_max)) {
                PrincipalGUI.Globales_RTRO.s2_IP = Integer.parseInt(PGUI.INTER_PTS_S2.getText());
            } else {
                error = true;
                Error_MSG += "-S_2\n";
            }
        }
        if ((PGUI.INTER_PTS_S3.isEnabled()) && (!PGUI.INTER_PTS_S3.getText().isEmpty())) {
            if ((PrincipalGUI.Globales_RTRO.s3_IP_min <= Integer.parseInt(PGUI.INTER_PTS_S3.getText())) && (Integer.parseInt(PGUI.INTER_PTS_S3.getText()) <= PrincipalGUI.Globales_RTRO.s3_IP_max)) {
                PrincipalGUI.Globales_RTRO.s3_IP = Integer.parseInt(PGUI.INTER_PTS_S3.getText());
            } else {
                error = true;
                Error_MSG += "-S_3\n";
            }
        }
        if ((PGUI.INTER_PTS_S4.isEnabled()) && (!PGUI.INTER_PTS_S4.getText().isEmpty())) {
            if ((PrincipalGUI.Globales_RTRO.s4_IP_min <= Integer.parseInt(PGUI.INTER_PTS_S4.getText())) && (Integer.parseInt(PGUI.INTER_PTS_S4.getText()) <= PrincipalGUI.Globales_RTRO.s4_IP_max)) {
                PrincipalGUI.Globales_RTRO.s4_IP = Integer.parseInt(PGUI.INTER_PTS_S4.getText());
            } else {
                error = true;
                Error_MSG += "-S_4\n";
            }
        }
        if ((PGUI.INTER_PTS_S5.isEnabled()) && (!PGUI.INTER_PTS_S5.getText().isEmpty())) {
            if ((PrincipalGUI.Globales_RTRO.s5_IP_min <= Integer.parseInt(PGUI.INTER_PTS_S5.getText())) && (Integer.parseInt(PGUI.INTER_PTS_S5.getText()) <= PrincipalGUI.Globales_RTRO.s5_IP_max)) {
                PrincipalGUI.Globales_RTRO.s5_IP = Integer.parseInt(PGUI.INTER_PTS_S5.getText());
            } else {
                error = true;
                Error_MSG += "-S_5\n";
            }
        }
        if (error) {
            Error_MSG += "Valor fuera del rango permitido";
            String MSG = Error_MSG;
            String Title = "Información";
            JOptionPane.showMessageDialog(PGUI, MSG, Title, JOptionPane.INFORMATION_MESSAGE);
        } else {
            // The range item is read as a percent, so "15%" becomes 0.15.
            PrincipalGUI.Globales_RTRO.Range = (Double.parseDouble(PGUI.Range_Box.getSelectedItem().toString().replace("%", ""))) / 100;
            // Inverse of set_IterMax: positions 0 to 90 give 100 to 1000, position 100 gives 2000,
            // and any other position gives 300.
            int value = PGUI.Itrtns_Slider.getValue();
            switch (value) {
                case 0:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 100;
                    break;
                case 10:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 200;
                    break;
                case 20:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 300;
                    break;
                case 30:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 400;
                    break;
                case 40:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 500;
                    break;
                case 50:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 600;
                    break;
                case 60:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 700;
                    break;
                case 70:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 800;
                    break;
                case 80:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 900;
                    break;
                case 90:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 1000;
                    break;
                case 100:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 2000;
                    break;
                default:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 300;
                    break;
            }
            // Iter_Saved lets the window's close listener dispose it without asking. The run
            // button stays disabled until the options are saved again.
            PrincipalGUI.Globales_RTRO.Iter_Saved = true;
            PGUI.ITERATOR_FRAME.dispose();
            PGUI.RUN_RTRO.setEnabled(false);
        }
    }

    /**
     * Confirms the fallback to defaults. "Aceptar" is index 0, equal to YES_OPTION, and only that
     * choice closes the window.
     */
    public void Cancel_CFG_ITR(PrincipalGUI PRO) {
        PGUI = PRO;
        String[] ObjButtons = {"Aceptar", "Cancelar"};
        String Title = "Información";
        String MSG = "<html><center>Se utilizará la configuración predeterminada.</center></html>";
        int PromptResult = JOptionPane.showOptionDialog(PGUI, MSG, Title, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, ObjButtons, ObjButtons[1]);
        if (PromptResult == JOptionPane.YES_OPTION) {
            PGUI.ITERATOR_FRAME.dispose();
        }
    }

    /**
     * Key filter for integer fields: any typed character other than a digit, backspace or delete
     * is consumed, so signs, decimal points and letters never reach the field.
     */
    public void Not_a_Number(KeyEvent evt) {
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c) || (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE))) {
            evt.consume();
        }
    }

    /**
     * Opens the design tab only after a back-calculation has produced results, and sets the tab's
     * units and layer fields.
     */
    public void DesingTAB(PrincipalGUI PRO) {
        PGUI = PRO;
        if (PrincipalGUI.Globales_Out.runned) {
            PGUI.Project.setEnabledAt((PGUI.Project.indexOfComponent(PGUI.Design_Pane)), true);
            Set_DT_UL(PRO);
        } else {
            String Pane_Message = "Debe ejecutar el retrocálculo primero.";
            String Title = "Información";
            JOptionPane.showMessageDialog(null, "<html><center>" + Pane_Message + "</center></html>", Title, JOptionPane.INFORMATION_MESSAGE);
        }
    }


    public void Set_DT_UL(PrincipalGUI PRO) {
        PGUI = PRO;
        //Set units
        if (PrincipalGUI.Globales_DBD.Pressure_U.equals("kPa")) {
            // A kPa database shows moduli and tyre pressure in MPa; any other unit is shown as it
            // is.
            PGUI.DTL_MOD_U.setText("MPa");
            PGUI.DTL_TP_U.setText("MPa");
        } else {
            PGUI.DTL_MOD_U.setText(PrincipalGUI.Globales_DBD.Pressure_U);
            PGUI.DTL_TP_U.setText(PrincipalGUI.Globales_DBD.Pressure_U);
        }
        // The reference temperature comes from the temperature settings and cannot be edited on
        // this form.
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
        // Only section 1's layer count decides which W fields appear: two layers show W2, and five
        // show W2 to W5.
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

    /**
     * Validates the design inputs and stores them in Globales_OVL, then saves and enables the
     * design run. An incomplete form only shows a message and returns without saving.
     */
    public void DT_Save(PrincipalGUI PRO, Save SD) {
        PGUI = PRO;
        S_D = SD;

        if (DT_Check(PRO)) {
            // Thousands separators are stripped before parsing, so "1,500,000" becomes 1500000.
            // Any other non-numeric text throws NumberFormatException.
            PrincipalGUI.Globales_OVL.DM = Double.parseDouble(PGUI.DT_MOD.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.TH = Double.parseDouble(PGUI.DT_ESC.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.Vb = Double.parseDouble(PGUI.DT_BINDER.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.Va = Double.parseDouble(PGUI.DT_AIR.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.ESALS = Double.parseDouble(PGUI.DT_ESALS.getText().replaceAll(",", ""));
            // The design life must be a whole number, because it is parsed with parseInt.
            PrincipalGUI.Globales_OVL.ESALS_LC = Integer.parseInt(PGUI.DT_Life.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.TIRE_L = Double.parseDouble(PGUI.DT_TL.getText().replaceAll(",", ""));
            PrincipalGUI.Globales_OVL.TIRE_P = Double.parseDouble(PGUI.DT_TP.getText().replaceAll(",", ""));

            //Dual
            PrincipalGUI.Globales_OVL.Dual = PGUI.DT_DUAL_CHK.isSelected();
            if (PGUI.DT_DUAL_CHK.isSelected()) {
                // The dual spacing is read only when dual wheels are checked; otherwise Dual_S
                // keeps its previous value.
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
            // P_16 decides which E_Mean_model column DT_DEF reads: column 4 when checked, column 2
            // otherwise.
            PrincipalGUI.Globales_OVL.P_16 = PGUI.DT_SEL_16.isSelected();

        } else {
            String Pane_Message = "Debe llenar todos los campos requeridos";
            String Title = "Información";
            JOptionPane.showMessageDialog(null, "<html><center>" + Pane_Message + "</center></html>", Title, JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        //Saving data
        S_D.Master_Save(PRO);
        PrincipalGUI.Globales_OVL.Design_Data = true;
        PGUI.DT_Run.setEnabled(true);
    }

    /**
     * Checks only that fields are not empty, including the dual spacing when dual is checked and
     * the W fields that section 1's layer count shows. Parsing is left to DT_Save.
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

    /**
     * Runs the design. DT_DEF comes first, because it fills Def_FC and Def_PD (and Def_FC2 and
     * Def_PD2 for dual wheels), which every later call reads. Then fatigue and permanent
     * deformation are computed, checked against their limits and shown.
     */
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
            // For dual wheels the larger result governs, and on a tie the second set is used. The
            // governing strains are copied into Def_PD or Def_FC so the table and label show the
            // set that was kept.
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

        // The form is locked as it is in a loaded project, and DTB_EDIT is offered for changing
        // the inputs.
        PGUI.DT_Save.setEnabled(false);
        PGUI.DT_Run.setEnabled(false);
        PGUI.DTB_EDIT.setVisible(true);

        PrincipalGUI.Globales_OVO.runned = true;
    }

    /**
     * Fatigue passes when FC is below 25. The shown value is rounded to four significant digits
     * through scientific format, so 12.3456 becomes 1.235E1 and is displayed as 12.35.
     */
    public void check_FC(PrincipalGUI PRO) {
        PGUI = PRO;
        PrincipalGUI.Globales_OVO.FC_Design = PrincipalGUI.Globales_OVO.FC < 25;
        DecimalFormat D_Format2 = new DecimalFormat("0.###E0");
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
        // Limits by traffic: up to 3,000,000 ESALs the limit is 25 mm, up to 15,000,000 it is 20
        // mm, and above that it is 12.7 mm. For example, 5,000,000 ESALs gives 20. DT_PD gives PD
        // in inches unless the unit is mm, so the limit is then taken to inches. PD must be
        // strictly below the limit.
        if (PrincipalGUI.Globales_OVL.ESALS <= 3000000.00) {
            criterio = 25;
        } else if (PrincipalGUI.Globales_OVL.ESALS <= 15000000.00) {
            criterio = 20;
        } else {
            criterio = 12.7;
        }
        if (!PrincipalGUI.Globales_DBD.Distance_U.equals("mm")) {
            criterio /= 25.4;
        }
        PrincipalGUI.Globales_OVO.PD_Design = PrincipalGUI.Globales_OVO.PD < criterio;
        // The limit is shown to one decimal, so 20/25.4 = 0.787 appears as 0.8, while the
        // comparison above uses the full value.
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
     * Sums permanent deformation over the asphalt, up to three granular layers and the subgrade.
     * The length of Def_PD decides how many granular layers count and which W value goes to the
     * subgrade.
     */
    public double DT_PD(PrincipalGUI PRO, double[] zki, double[] Def_PD) {
        PGUI = PRO;
        double Asph;
        double Layer_2 = 0;
        double Layer_3 = 0;
        double Layer_4 = 0;
        double w_sg;
        // Example: a Def_PD of length 4 uses W3 for the subgrade, adds layer 2 with Def_PD[1], and
        // takes the subgrade from Def_PD[2] and Def_PD[3]. Lengths outside 3 to 6 give the
        // subgrade a W of 0.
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
        if (PrincipalGUI.Globales_DBD.Distance_U.equals("mm")) {
            // For example, a sum of 0.5 becomes 12.7.
            PD *= 25.4;
        }

        return PD;
    }

    /**
     * Builds the strain table. Row i shows depth zki[i+1] times 1000 and strain Def_PD[i], so
     * zki[0] never appears and zki needs one more entry than Def_PD. Example: zki[1] = 0.075 is
     * shown as 75.0.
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

        String cells[][] = new String[rows_T1][cols_T1];
        for (int i = 0; i < rows_T1; i++) {
            cells[i][0] = Double.valueOf(D_Format1.format(zki[i + 1] * 1000)).toString();
            cells[i][1] = Double.valueOf(D_Format2.format(PrincipalGUI.Globales_OVL.Def_PD[i])).toString();
        }
        // Also fills the label for Def_FC. PGUI must already point at the main window, because
        // this method takes no window.
        PGUI.DT_HD_AL.setText(Double.valueOf(D_Format2.format(PrincipalGUI.Globales_OVL.Def_FC)).toString());

        // The model is kept in DEF_ST_model as well as being returned.
        PrincipalGUI.Globales_OVL.DEF_ST_model = new DefaultTableModel(cells, M_Header);
        return PrincipalGUI.Globales_OVL.DEF_ST_model;
    }

    /**
     * Same as Set_Result, for the single design table, with 360 pixels shared among its columns.
     */
    public void Set_Result_DT(PrincipalGUI PRO, DefaultTableModel model) {
        PRO.DT_Results.setModel(new javax.swing.table.DefaultTableModel());
        PRO.DT_Results.setModel(model);
        PRO.DT_Results.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        DefaultTableCellRenderer renderer_up
                = (DefaultTableCellRenderer) PRO.DT_Results.getDefaultRenderer(Object.class);
        renderer_up.setHorizontalAlignment(JLabel.RIGHT);

        resizeColumnWidth_DT(PRO.DT_Results, PRO.DT_Results.getColumnCount());
    }

    /**
     * Each column gets 360/size pixels by integer division, so 2 columns get 180 each.
     */
    public void resizeColumnWidth_DT(JTable table, int size) {
        final TableColumnModel columnModel = table.getColumnModel();
        for (int column = 0; column < table.getColumnCount(); column++) {
            int width = 360 / size;
            columnModel.getColumn(column).setPreferredWidth(width);
        }
    }

    

    
    
    /**
     * Builds the layered system for the design load and runs MEL_DT once, or twice for dual
     * wheels. Layer 0 is the designed asphalt; the rest come from E_Mean_model and section 1.
     * Returns the evaluation depths.
     */
    public double[] DT_DEF (PrincipalGUI PRO){//Calcular data para la elástica
        PGUI=PRO;//Guardado global de Ventana principal
        double[] xki=null;//P Puntos de evaluación en x
        double[] yki=null;//P Puntos de evaluación en y
        double[] zki=null;//P Puntos de evaluación en z
        double[] xki2=null;//Carga Virtual 2 - Puntos de evaluación
        double six;//profundidad adicional bajo la estructura
        if (Globales_DBD.Distance_U.equals("mm")){//Unidades Métricas
            six=0.1524;
        }else{//Unidades Tradicionales
            six=6;
        }
        double Ei[];//j Moduilo Elastico
        double vi[];//j Moduilo Poisson en Unidad
        double hi[];//j Espesor en Metros ft
        // There is one layer per E_Mean_model row plus the new asphalt layer, so the output table
        // must already exist; DesingTAB opens the form only after a run.
        int rowCount=Globales_Out.E_Mean_model.getRowCount();//Datos
        Ei=new double[1+rowCount];//j+1
        vi=new double[1+rowCount];//j+1
        hi=new double[1+rowCount];//j+1
        // Layer 0 takes DM scaled by 1e7 and TH/1000, but its Poisson ratio is S1v[0], so layers 0
        // and 1 share section 1's first ratio.
        Ei[0]=Globales_OVL.DM*10000000;//Modulo dinámico
        vi[0]=Globales_STR.S1v[0];//Poisson 1
        hi[0]=Globales_OVL.TH/1000;//Espesor de carpeta asfáltica en metros ft
        for (int i=1;i<Ei.length;i++){//LLenado de Datos No Linealidad
            if (Globales_OVL.P_16){//Columna 4 del modelo
                // The 1e7 scale is applied to back-calculated moduli only in mm mode, whereas DM
                // is always scaled.
                Ei[i]=Double.parseDouble(Globales_Out.E_Mean_model.getValueAt(i-1, 4).toString());
                if (Globales_DBD.Distance_U.equals("mm")){
                    Ei[i]=Ei[i]*10000000;
                }
            }else{//Columna 2 del modelo
                Ei[i]=Double.parseDouble(Globales_Out.E_Mean_model.getValueAt(i-1, 2).toString());
                if (Globales_DBD.Distance_U.equals("mm")){
                    Ei[i]=Ei[i]*10000000;
                }
            }
            // Layer i takes section 1's layer i-1, so the structure list sits one place lower,
            // under the new asphalt.
            vi[i]=Globales_STR.S1v[i-1];//Poisson i<j
            hi[i]=Globales_STR.S1h[i-1]/1000;//Espesor de cada material en m ft
        }//LLenado de datos -- Fin
            //                              Tire_L         Tire_P
        double[] Pli;//k=1;   P  es la fuerza aplicada    - Carga
        double[] qli;//k=1;   q es la presión de contacto - Área de Predicción (Base para puntos yki, xki, zki)
        double[] xli;//k=1;   x     ubicación en x de Pli y qli
        double[] yli;//k=1;   y     ubicación en y de Pli y qli
        // Dual wheels are placed at x = -s/2 and +s/2, where s is the dual spacing, divided by
        // 1000 in mm mode; a single wheel sits at the origin. Example: a spacing of 340 in mm mode
        // gives -0.17 and 0.17.
        if (Globales_OVL.Dual){//Tandem
            Pli=new double[2];//k=1;   P es la fuerza aplicada    - Carga tandem
            qli=new double[2];//k=1;   q es la presión de contacto - Área de Predicción (Base para puntos yki, xki, zki) tandem
            xli=new double[2];//k=1;   x     ubicación en x de Pli y qli
            yli=new double[2];//k=1;   y     ubicación en y de Pli y qli
            Pli[0]=Globales_OVL.TIRE_L;//Carga por llanta
            Pli[1]=Globales_OVL.TIRE_L;//Carga por llanta
            // Loads and pressures are scaled only in mm mode.
            if (Globales_DBD.Distance_U.equals("mm")){
                Pli[0]=Pli[0]*10000;//Conversión de unidades métricas
                Pli[1]=Pli[1]*10000;//Conversión de unidades métricas
            }
            qli[0]=Globales_OVL.TIRE_P;//Presión de llanta
            qli[1]=Globales_OVL.TIRE_P;//Presión de llanta
            if (Globales_DBD.Distance_U.equals("mm")){
                qli[0]=qli[0]*10000000;//Conversión de unidades métricas
                qli[1]=qli[1]*10000000;//Conversión de unidades métricas
            }
            if (Globales_DBD.Distance_U.equals("mm")){//Unidades Métricas
                xli[0]=-Globales_OVL.Dual_S/2/1000;//Dual spacing to m or ft 
                yli[0]=0;
                xli[1]= Globales_OVL.Dual_S/2/1000;//Dual spacing to m or ft 
                yli[1]=0;
            }else{//Unidades Tradicionales
                xli[0]=-Globales_OVL.Dual_S/2;//Dual spacing en m o ft 
                yli[0]=0;
                xli[1]= Globales_OVL.Dual_S/2;//Dual spacing en m o ft 
                yli[1]=0;
            }
        }else{//Single
            Pli=new double[1];//k=1;   P es la fuerza aplicada    - Carga single
            qli=new double[1];//k=1;   q es la presión de contacto - Área de Predicción (Base para puntos yki, xki, zki) single
            xli=new double[1];//k=1;   x     ubicación en x de Pli y qli
            yli=new double[1];//k=1;   y     ubicación en y de Pli y qli
            Pli[0]=Globales_OVL.TIRE_L;//Carga por llanta
            qli[0]=Globales_OVL.TIRE_P;//Presión de llanta
            if (Globales_DBD.Distance_U.equals("mm")){
                Pli[0]=Pli[0]*10000;//Conversión de unidades métricas
                qli[0]=qli[0]*10000000;//Conversión de unidades métricas
            }
            xli[0]=0;
            yli[0]=0;
        }
        //-----Apartir de Acá se calcula en base a los puntos a ser predecido de la tabla de salida----//
        int N=1;//Puntos de evaluación por posición
        // Point depths are: under the first two layers together, halfway through them, the middle
        // of each further layer, and a last point the extra depth six under the bottom. Three
        // moduli give only three points. Example with four moduli and hi 0.05, 0.1, 0.2, 0.3:
        // 0.15, 0.075, 0.25, 0.5, then 0.65 plus six. Any other Ei.length leaves xki, yki and zki
        // null.
        switch (Ei.length){//Modulos de evaluación n Estructura
            case 3:{
                xki=new double[N*Ei.length];//P
                yki=new double[N*Ei.length];//P
                zki=new double[N*Ei.length];//P
                for (int i=0;i<zki.length;i++){
                    xki[i]=0;
                    yki[i]=0;
                }
                zki[0]=hi[0]+hi[1];       //Punto 1            //fila 1
                zki[1]=(hi[0]+hi[1])/2;       //Punto 2            //fila 2
                zki[2]=hi[0]+hi[1]+(six);   //Punto 3         //fila 3
                if (Globales_OVL.Dual){//Carga tandem
                    xki2=new double[N*Ei.length];//Carga Virtual 2
                    // For the second run every evaluation point moves under the second wheel at
                    // xli[1], with the same depths.
                    for (int i=0;i<xki2.length;i++){
                        xki2[i]=xli[1];//     x puntos de evaluacion
                    }
                }
                break;
            }
            case 4:{
                xki=new double[N*(1+Ei.length)];//P
                yki=new double[N*(1+Ei.length)];//P
                zki=new double[N*(1+Ei.length)];//P
                for (int i=0;i<zki.length;i++){
                    xki[i]=0;
                    yki[i]=0;
                }
                zki[0]=hi[0]+hi[1];       //Punto 1            //fila 1
                zki[1]=(hi[0]+hi[1])/2;       //Punto 2            //fila 2
                zki[2]=hi[0]+hi[1]+(hi[2]/2);   //Punto 3         //fila 3
                zki[3]=hi[0]+hi[1]+hi[2]+(hi[3]/2);//Punto 4          //fila 4
                zki[4]=hi[0]+hi[1]+hi[2]+hi[3]+(six);
                if (Globales_OVL.Dual){//Carga tandem
                    xki2=new double[N*(1+Ei.length)];//Carga Virtual 2
                    for (int i=0;i<xki2.length;i++){
                        xki2[i]=xli[1];//     x puntos de evaluacion
                    }
                }
                break;
            }
            case 5:{
                xki=new double[N*(1+Ei.length)];//P
                yki=new double[N*(1+Ei.length)];//P
                zki=new double[N*(1+Ei.length)];//P
                for (int i=0;i<zki.length;i++){
                    xki[i]=0;
                    yki[i]=0;
                }
                zki[0]=hi[0]+hi[1];       //Punto 1            //fila 1
                zki[1]=(hi[0]+hi[1])/2;       //Punto 2            //fila 2
                zki[2]=hi[0]+hi[1]+(hi[2]/2);   //Punto 3         //fila 3
                zki[3]=hi[0]+hi[1]+hi[2]+(hi[3]/2);//Punto 4          //fila 4
                zki[4]=hi[0]+hi[1]+hi[2]+hi[3]+(hi[4]/2);//Punto 5          //fila 5
                zki[5]=hi[0]+hi[1]+hi[2]+hi[3]+hi[4]+(six);     //SubRasante
                if (Globales_OVL.Dual){//Carga tandem
                    xki2=new double[N*(1+Ei.length)];//Carga Virtual 2
                    for (int i=0;i<xki2.length;i++){
                        xki2[i]=xli[1];//     x puntos de evaluacion
                    }
                }
                break;
            }
            case 6:{
                xki=new double[N*(1+Ei.length)];//P
                yki=new double[N*(1+Ei.length)];//P
                zki=new double[N*(1+Ei.length)];//P
                for (int i=0;i<zki.length;i++){
                    xki[i]=0;
                    yki[i]=0;
                }
                zki[0]=hi[0]+hi[1];          //Punto 1            //fila 1
                zki[1]=(hi[0]+hi[1])/2;       //Punto 2            //fila 2
                zki[2]=hi[0]+hi[1]+(hi[2]/2);     //Punto 3         //fila 3
                zki[3]=hi[0]+hi[1]+hi[2]+(hi[3]/2);        //Punto 4          //fila 4
                zki[4]=hi[0]+hi[1]+hi[2]+hi[3]+(hi[4]/2);       //Punto 5          //fila 5
                zki[5]=hi[0]+hi[1]+hi[2]+hi[3]+hi[4]+(hi[5]/2);//Punto 6          //fila 6
                zki[6]=hi[0]+hi[1]+hi[2]+hi[3]+hi[4]+hi[5]+(six);//SubRasante
                if (Globales_OVL.Dual){//Carga tandem
                    xki2=new double[N*(1+Ei.length)];//Carga Virtual 2
                    for (int i=0;i<xki2.length;i++){
                        xki2[i]=xli[1];//     x puntos de evaluacion
                    }
                }
                break;
            }
        }
        MEL_DT.RUN(Ei, vi, hi, Pli, qli, xli, yli, xki, yki, zki);//Correr Método
        // MEL_DT keeps its results in static fields, so the first set is copied out before the
        // second run replaces them.
        Globales_OVL.Def_PD=MEL_DT.Def_PD;//Vector mu_deformaciones bajo vertice singular, 
        Globales_OVL.Def_FC=MEL_DT.Def_FC;//Vector mu_deformaciones bajo el centro
        //calculating de second set
        if(Globales_OVL.Dual){
            MEL_DT.RUN(Ei, vi, hi, Pli, qli, xli, yli, xki2, yki, zki);//Correr Método
            Globales_OVL.Def_PD2=MEL_DT.Def_PD;//Vector mu_deformaciones bajo vertice singular, 
            Globales_OVL.Def_FC2=MEL_DT.Def_FC;//Vector mu_deformaciones bajo el centro  
        }
        return zki;//devolver a la Llamada zki
    }
    
    /**
     * Handles closing of the new-project dialog. While neither saved nor cancel is set it asks
     * first, and Aceptar (index 0) closes the dialog with a cancelled notice. Once either flag is
     * set, it closes without asking.
     */
    public void NP_Close_OP(NewProjectGUI NP){
        NPGUI=NP;
        NPGUI.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        NPGUI.addWindowListener(new WindowAdapter() {//Al Cerrar la interfaz Nuevo Project
            @Override
            public void windowClosing(WindowEvent we) {
                if (!NPGUI.saved&&!NPGUI.cancel){
                    String[] ObjButtons = {"Aceptar","Cancelar"};
                    String Title="Información";//Titulo
                    String MSG="<html><center>¿Desea cancelar la operación?"//Mensaje
                    + "<br> No se creará el proyecto.</center></html>";
                    int PromptResult = JOptionPane.showOptionDialog(NPGUI,MSG,Title,DEFAULT_OPTION,WARNING_MESSAGE,null,ObjButtons,ObjButtons[1]);
                    if(PromptResult==JOptionPane.YES_OPTION)
                    {
                        String Pane_Message = "Cancelado por Usuario.";//Mensaje
                        JOptionPane.showMessageDialog(PGUI,//Ventana padre.
                        "<html><center>"+Pane_Message+"</center></html>",//Texto, centrado, html
                        Title,//Titulo
                        INFORMATION_MESSAGE//Imagen
                        );
                        NPGUI.dispose();//Cerrar
                    }
                }else{
                    NPGUI.dispose();//Cerrar
                }
            }
        });
    }    
    /**
     * Creates the project from the dialog. A name is required; the fields are then staged,
     * SAVE_FILE makes the folder and saves, and the menu and file labels are refreshed.
     */
    public void NP_Save_Button (PrincipalGUI PRO, NewProjectGUI NP, Save SD, Load LD){//Prueba de algunas variables antes de guardar
        PGUI=PRO;
        NPGUI=NP;
        S_D=SD;
        M_LOAD=LD;
        if (NPGUI.TXT_NAME.getText().isEmpty()){
            String Pane_Message = "Introduzca el Nombre de Proyecto.";//Mensaje
            String Title="Información";//Titulo
            JOptionPane.showMessageDialog(NPGUI,//Ventana padre.
            "<html><center>"+Pane_Message+"</center></html>",//Texto, centrado, html
            Title,//Titulo
            INFORMATION_MESSAGE//Imagen
            );
        }else{
            GET_TEMP_DATA(NP);//Obtener los datos en una estructura Temporal
            SAVE_FILE(PRO,NP,SD,LD);//Guardar los datos
            // The labels are refreshed even when SAVE_FILE did not succeed; they then show the
            // Globales_NP values already there.
            PGUI.Menu_PN.setText("Proyecto: "+Globales_NP.ProjectName);
            PGUI.P_FILE.setText("Archivo "+Globales_SV.ProjectFile.replace("/", "\\"));
        }
    }    
    /**
     * Marks the dialog as cancelled before posting the close event, so the close listener closes
     * it without asking again.
     */
    public void NP_Cancel_Button(NewProjectGUI NP){//Al Presionar el boton cancelar de interfaz Nuevo Project
        NPGUI=NP;
        String Pane_Message = "Cancelado por Usuario.";//Mensaje
        String Title="Información";//Titulo
        JOptionPane.showMessageDialog(null,//Ventana padre.
        "<html><center>"+Pane_Message+"</center></html>",//Texto, centrado, html
        Title,//Titulo
        INFORMATION_MESSAGE//Imagen
        );
        NPGUI.cancel=true;
        WIN_Close(NP);
    }    
    /**
     * Stages the fields in Globales_NP_TEMP so that Globales_NP changes only after CREATE_DIR
     * succeeds.
     */
    public void GET_TEMP_DATA(NewProjectGUI NP){//Estructura para luego ser guardados
        NPGUI=NP;
        Globales_NP_TEMP.ProjectName=NPGUI.TXT_NAME.getText();
        Globales_NP_TEMP.ProjectLocation=NPGUI.TXT_LOCATION.getText();
        Globales_NP_TEMP.ProjectCode=NPGUI.TXT_PCODE.getText();
        Globales_NP_TEMP.ProjectSection=NPGUI.TXT_SCODE.getText();
        Globales_NP_TEMP.Analyst=NPGUI.TXT_ANALYST.getText();
        Globales_NP_TEMP.Canton=NPGUI.TXT_CANTON.getText();
        Globales_NP_TEMP.Date=NPGUI.TXT_A_DATE.getText();
        Globales_NP_TEMP.District=NPGUI.TXT_DISTRICT.getText();
        Globales_NP_TEMP.Province=NPGUI.TXT_PROVINCE.getText();
    }    
    
    /**
     * The new project replaces the current one only when CREATE_DIR reports Success; otherwise the
     * dialog stays open with its fields.
     */
    public void SAVE_FILE(PrincipalGUI PRO, NewProjectGUI NP, Save SD, Load LD){//Abrir Carpeta para guardar, crear Carpeta y Guardar los datos iniciales
        PGUI=PRO;//Copiado variables
        NPGUI=NP;
        S_D=SD;
        M_LOAD=LD;
        S_D.CREATE_DIR(PGUI);//se obtienen el valor a Globales_SV.Success
        if (Globales_SV.Success){//Dependiendo del valor anterior
            // Clean_all runs before GET_DATA and SET_DATA, so nothing it resets can undo the new
            // project's info.
            Clean_all(PRO,LD);
            GET_DATA();//Guardar en la estructura Globales_NP
            // saved is set before WIN_Close so the close listener disposes the dialog without its
            // cancel question.
            NPGUI.saved=true;//Indicar que ha sido guarado
            // WIN_Close only posts the event, and the dialog closes when the event queue reaches
            // it.
            WIN_Close(NP);//cerrar interfaz nuevo proyecto
            SET_DATA(PRO);//Copiar a la ventana principal
            S_D.Master_Save(PGUI);//Crear el archivo DB
            Globales_SV.next_DB=true;//Se puede guardar la base de datos
            // Only the database tab opens now; the structure tab follows once a file is loaded.
            PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.DB), true);//Activar la pestaña base de datos
        }
    }
    /**
     * Moves the staged fields into Globales_NP, the copy that the main window, CHCK_CHNGS and the
     * saves use.
     */
    public void GET_DATA(){//Copiado de la estructura temporal a la Global de Datos
            Globales_NP.ProjectName=Globales_NP_TEMP.ProjectName;
            Globales_NP.ProjectLocation=Globales_NP_TEMP.ProjectLocation;
            Globales_NP.ProjectCode=Globales_NP_TEMP.ProjectCode;
            Globales_NP.ProjectSection=Globales_NP_TEMP.ProjectSection;
            Globales_NP.Analyst=Globales_NP_TEMP.Analyst;
            Globales_NP.Canton=Globales_NP_TEMP.Canton;
            Globales_NP.Date=Globales_NP_TEMP.Date;
            Globales_NP.District=Globales_NP_TEMP.District;
            Globales_NP.Province=Globales_NP_TEMP.Province;
    }
    /**
     * Posting WINDOW_CLOSING, rather than calling dispose, sends the close through the dialog's
     * own listener and its saved and cancel checks.
     */
    public void WIN_Close(NewProjectGUI NP)
    {
        NPGUI=NP;
        WindowEvent W_Close=new WindowEvent(NPGUI,WindowEvent.WINDOW_CLOSING);
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(W_Close);
    }
    /**
     * Shows the project info in the main window's fields; these are the values CHCK_CHNGS later
     * compares against.
     */
    public void SET_DATA(PrincipalGUI PRO)//Método de copiado de los datos globales a la ventana principal
    {
        PGUI=PRO;
        PGUI.TXT_NAME.setText(Globales_NP.ProjectName);
        PGUI.TXT_LOCATION.setText(Globales_NP.ProjectLocation);
        PGUI.TXT_PCODE.setText(Globales_NP.ProjectCode);
        PGUI.TXT_SCODE.setText(Globales_NP.ProjectSection);
        PGUI.TXT_ANALYST.setText(Globales_NP.Analyst);
        PGUI.TXT_DISTRICT.setText(Globales_NP.District);
        PGUI.TXT_PROVINCE.setText(Globales_NP.Province);
        PGUI.TXT_CANTON.setText(Globales_NP.Canton);
        PGUI.TXT_A_DATE.setText(Globales_NP.Date);
    }
    /**
     * Empties the nine fields so a new project does not start with the previous project's text.
     */
    public void Clean(NewProjectGUI NP){//Limpiar los campos de la interfaz Nuevo Proyecto
        NPGUI=NP;
        NPGUI.TXT_NAME.setText("");
        NPGUI.TXT_LOCATION.setText("");
        NPGUI.TXT_PCODE.setText("");
        NPGUI.TXT_SCODE.setText("");
        NPGUI.TXT_ANALYST.setText("");
        NPGUI.TXT_CANTON.setText("");
        NPGUI.TXT_A_DATE.setText("");
        NPGUI.TXT_DISTRICT.setText("");
        NPGUI.TXT_PROVINCE.setText("");
    }
    /**
     * True when any of the sixteen main-window fields differs from Globales_NP; the result is also
     * kept in NPGUI.save. PGUI must be set by the caller, as Save_Button_GIT does.
     */
    public boolean CHCK_CHNGS(NewProjectGUI NP){
        NPGUI=NP;
        NPGUI.save=
         !Globales_NP.ProjectName.equals(PGUI.TXT_NAME.getText())||
         !Globales_NP.ProjectLocation.equals(PGUI.TXT_LOCATION.getText())||
         !Globales_NP.ProjectCode.equals(PGUI.TXT_PCODE.getText())||
         !Globales_NP.ProjectSection.equals(PGUI.TXT_SCODE.getText())||
         !Globales_NP.Analyst.equals(PGUI.TXT_ANALYST.getText())||
         !Globales_NP.Canton.equals(PGUI.TXT_CANTON.getText())||
         !Globales_NP.Date.equals(PGUI.TXT_A_DATE.getText())||
         !Globales_NP.District.equals(PGUI.TXT_DISTRICT.getText())||
         !Globales_NP.Province.equals(PGUI.TXT_PROVINCE.getText())||
         !Globales_NP.D_Life.equals(PGUI.TXT_LIFE.getText())||
         !Globales_NP.Base_CM.equals(PGUI.TXT_BASE_CM.getText())||
         !Globales_NP.Base_CY.equals(PGUI.TXT_BASE_CY.getText())||
         !Globales_NP.Pav_CM.equals(PGUI.TXT_PAV_CM.getText())||
         !Globales_NP.Pav_CY.equals(PGUI.TXT_PAV_CY.getText())||
         !Globales_NP.Open_M.equals(PGUI.TXT_OPEN_M.getText())||
         !Globales_NP.Open_Y.equals(PGUI.TXT_OPEN_Y.getText());
        return NPGUI.save;
    }
    /**
     * Copies all sixteen main-window fields into Globales_NP: the nine that SET_DATA shows plus
     * the seven life, base, pavement and opening fields.
     */
    public void GET_ADATA_PGUI(PrincipalGUI PRO){
        PGUI=PRO;
        Globales_NP.ProjectName=PGUI.TXT_NAME.getText();
        Globales_NP.ProjectLocation=PGUI.TXT_LOCATION.getText();
        Globales_NP.ProjectCode=PGUI.TXT_PCODE.getText();
        Globales_NP.ProjectSection=PGUI.TXT_SCODE.getText();
        Globales_NP.Analyst=PGUI.TXT_ANALYST.getText();
        Globales_NP.Canton=PGUI.TXT_CANTON.getText();
        Globales_NP.Date=PGUI.TXT_A_DATE.getText();
        Globales_NP.District=PGUI.TXT_DISTRICT.getText();
        Globales_NP.Province=PGUI.TXT_PROVINCE.getText();
        Globales_NP.D_Life=PGUI.TXT_LIFE.getText();
        Globales_NP.Base_CM=PGUI.TXT_BASE_CM.getText();
        Globales_NP.Base_CY=PGUI.TXT_BASE_CY.getText();
        Globales_NP.Pav_CM=PGUI.TXT_PAV_CM.getText();
        Globales_NP.Pav_CY=PGUI.TXT_PAV_CY.getText();
        Globales_NP.Open_M=PGUI.TXT_OPEN_M.getText();
        Globales_NP.Open_Y=PGUI.TXT_OPEN_Y.getText();
    }
    
    /**
     * Prepares the Sections dialog: a blank first count item, the station list from the main
     * window, either the saved sections or five cleared rows, and a close listener that asks
     * before unsaved sections are lost.
     */
    public void SectionsGUI_PostInit(Sections SEC){//Una vez inicializado el PostInit esto se ejecuta ---
        SECT=SEC;
        // A fresh Load is used here, not the one passed to other methods.
        M_LOAD=new Load();
        SECT.SLCT_SCTN.insertItemAt("", 0);
        SECT.SLCT_SCTN.setSelectedIndex(0);
        try{//Cargar las Estaciones de la ventana principal a la ventana Sección
            // Plain assignment, so the dialog's station list is the same array as the main
            // window's ST_ARR.
            Globales_S.Station_Ar=PGUI.ST_ARR;
        }catch(Exception e){
            String message=e.getLocalizedMessage();
            String EM_Error = "El sistema no encuentra el arreglo de estaciones";//Mensaje
            String EM_Title="Error";//Titulo
            JOptionPane.showMessageDialog(null,//Ventana padre.
            "<html><center>" + EM_Error + "<br>" + message + "</center></html>",//Texto, centrado, html
            EM_Title,//Titulo, centrado, html
            INFORMATION_MESSAGE//Imagen
            );
        }
        // With more than one saved section the rows are refilled from the globals; otherwise all
        // five rows are disabled and blank.
        if (Globales_SEC.SectionNumb>1){//Cargar datos de las secciones si es que hay más de una, si no hay solo una sección, se va por fuera de esto ;)
            SectionsGUI_RELOAD(SEC,M_LOAD);//Función para cargar unicamente datos de las secciones de cada sección
        }else{//Si solo hay una
            SectionsGUI_FL(1,SEC);//Primera sección
            SectionsGUI_FL(2,SEC);//Segunda sección
            SectionsGUI_FL(3,SEC);//Tercera sección
            SectionsGUI_FL(4,SEC);//Cuarta sección
            SectionsGUI_FL(5,SEC);//Quinta sección
        }
        SECT.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);//El cierre lo maneja el listener
        SECT.addWindowListener(new WindowAdapter() {//Acciones al cerrar con la X
            @Override
            public void windowClosing(WindowEvent we) {//No guardados y no cancelados
                // Aceptar is index 0, equal to YES_OPTION. Cancelar or closing the prompt keeps
                // the dialog open.
                if (!SECT.saved&&!SECT.cancel){//Confirmar si se desea cancelar y no guarar
                    String[] ObjButtons = {"Aceptar","Cancelar"};
                    String Title="Información";//Titulo
                    String MSG="<html><center>¿Deséa cerrar la ventana?<br>"//Mensaje
                    + "No se guardaran los cambios en la secciones"
                    + "</center></html>";
                    int PromptResult = JOptionPane.showOptionDialog(null,MSG,Title,DEFAULT_OPTION,WARNING_MESSAGE,null,ObjButtons,ObjButtons[1]);
                    if(PromptResult==JOptionPane.YES_OPTION)//Si se apreta Aceptar
                    {
                        String Pane_Message = "Cancelado por Usuario.";//Mensaje
                        JOptionPane.showMessageDialog(PGUI,//Padre
                        "<html><center>"+Pane_Message+"</center></html>",//Texto centrado html
                        Title,//Titulo
                        INFORMATION_MESSAGE//Imagen
                        );
                        SECT.dispose();//Cerrar interfaz
                    }
                }else{
                    SECT.dispose();//Cerrar
                }
            }
        });
    }



    /**
     * Disables one row's start, end and name fields, and puts a blank item first, selected, in
     * both combo boxes. Each call inserts another blank item.
     */
    private void SectionsGUI_FL(int Sctns, Sections SEC)
    {
        SECT = SEC;

        switch (Sctns) {
            case 1:

                SECT.SLCT_STI1.setEnabled(false);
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
     * Gives one row fresh start and end models holding every station and enables the row. Both
     * branches set the same model, and the blank item from SectionsGUI_FL is gone afterwards.
     */
    public void SectionsGUI_Enb_CB(int Sctns, Sections SEC)
    {
        SECT = SEC;

        switch (Sctns) {
            case 1:

                if (SECT.SLCT_STI1.isEnabled()) {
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
     * Section 1 must start at the first station, so its start box offers only that station.
     */
    public void SectionsGUI_FSB(Sections SEC)
    {

        SECT = SEC;
        String AR[] = {Sections.Globales_S.Station_Ar[0]};

        SECT.SLCT_STI1.setModel(new javax.swing.DefaultComboBoxModel<>(AR));

    }

    /**
     * The cases fall through to the break under case 5, so every end box from section Sctns up to
     * 5 gets the last station as its only item. When fewer sections are used, SectionsGUI_FL
     * clears the higher rows again.
     */
    public void SectionsGUI_LSB(int Sctns, Sections SEC)
    {
        SECT = SEC;
        int i = Sections.Globales_S.Station_Ar.length - 1;

        String AR[] = {Sections.Globales_S.Station_Ar[i]};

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

    /**
     * Posts a close event so the Sections close listener decides, from saved and cancel, whether
     * to ask.
     */
    public void SectionsGUI_WIN_Close(Sections SEC) {
        SECT = SEC;
        WindowEvent W_Close = new WindowEvent(SECT, WindowEvent.WINDOW_CLOSING);
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(W_Close);
    }

    public void SectionsGUI_SECTIONON(javax.swing.JToggleButton BTN) {

        BTN.setVisible(true);

    }


    /**
     * Shows the section title and range labels in the structure tab.
     */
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

    /**
     * Copies every row of the dialog into the globals, used or not, with the section count parsed
     * from SLCT_SCTN. The start and end indices are kept for SectionsGUI_CHCK_CONSEC. A blank
     * count makes parseInt throw.
     */
    public void SectionsGUI_GET_SEL(Sections SEC) {

        SECT = SEC;

        Sections.Globales_S.Sections = SECT.SLCT_SCTN.getSelectedItem().toString();
        PrincipalGUI.Globales_SEC.SectionNumb = Integer.parseInt(Sections.Globales_S.Sections);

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

    /**
     * Reconfigures the dialog for a chosen count of 2 to 5. Rows up to the count get full station
     * lists, section 1's start and the last section's end are pinned, the remaining rows are
     * cleared, and the s1_IP_Show to s5_IP_Show flags follow the count. A blank choice changes
     * nothing.
     */
    public void SectionsGUI_LOAD(Sections SEC) { // LOAD GUI DEPENDIENDO LA ELECCIÓN DE SECCIONES 

        SECT = SEC;

        Sections.Globales_S.Sections = SECT.SLCT_SCTN.getSelectedItem().toString();

        try {

            // The blocks are independent ifs, and at most one matches because each tests a
            // different count.
            if (Sections.Globales_S.Sections.equals("2")) {

                SectionsGUI_Enb_CB(1, SEC);
                SectionsGUI_FSB(SEC);
                SectionsGUI_Enb_CB(2, SEC);
                SectionsGUI_LSB(2, SEC);

                SectionsGUI_FL(3, SEC);
                SectionsGUI_FL(4, SEC);
                SectionsGUI_FL(5, SEC);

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

            JOptionPane.showMessageDialog(null, "<html><center>" + EM_Error + "<br>" + Message + "</center></html>", EM_Title, JOptionPane.ERROR_MESSAGE);

        }

    }





    /**
     * Refills the dialog from the saved globals. A stored station missing from its box leaves that
     * box's selection where it was, so the comparison below fails, Reload_Err is set and the
     * section data are cleared.
     */
    public void SectionsGUI_RELOAD (Sections SEC, Load LD) {
     SECT = SEC;   
     M_LOAD = LD;
     Sections.Globales_S.Sections = PrincipalGUI.Globales_SEC.SectionNumb + "";
     SECT.SLCT_SCTN.setSelectedItem(Sections.Globales_S.Sections);
    if (Sections.Globales_S.Sections.equals("2")) {
    SectionsGUI_Enb_CB (1,SEC);
    SectionsGUI_FSB ( SEC);
    SectionsGUI_Enb_CB (2, SEC);
    SectionsGUI_LSB (2, SEC);    
    SectionsGUI_FL (3, SEC);
    SectionsGUI_FL (4, SEC);
    SectionsGUI_FL (5, SEC);
    
    // On a non-editable box, setSelectedItem with a missing item leaves the selection unchanged,
    // which the check below detects.
    SECT.SLCT_STF1.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF1);
    SECT.SLCT_STI2.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI2);
    SECT.SECT1.setText(PrincipalGUI.Globales_SEC.SC1N);
    SECT.SECT2.setText(PrincipalGUI.Globales_SEC.SC2N);
    
    if (!SECT.SLCT_STF1.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCF1)
    || !SECT.SLCT_STI2.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCI2) 
    ) {
        Sections.Globales_S.Reload_Err = true;
        M_LOAD.Clean_SEC_DATA();
                }
        }
    if (Sections.Globales_S.Sections.equals("3")) {
    SectionsGUI_Enb_CB (1,SEC);
    SectionsGUI_FSB ( SEC);
    SectionsGUI_Enb_CB (2, SEC);
    SectionsGUI_Enb_CB (3, SEC);
    SectionsGUI_LSB (3, SEC);    
    SectionsGUI_FL (4, SEC);
    SectionsGUI_FL (5, SEC);
    
    SECT.SLCT_STF1.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF1);
    SECT.SLCT_STI2.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI2);
    SECT.SLCT_STF2.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF2);
    SECT.SLCT_STI3.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI3);
    SECT.SECT1.setText(PrincipalGUI.Globales_SEC.SC1N);
    SECT.SECT2.setText(PrincipalGUI.Globales_SEC.SC2N);
    SECT.SECT3.setText(PrincipalGUI.Globales_SEC.SC3N);
    
    if (!SECT.SLCT_STF1.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCF1)
    || !SECT.SLCT_STI2.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCI2) 
    || !SECT.SLCT_STF2.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCF2)
    || !SECT.SLCT_STI3.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCI3)
    ) {
        Sections.Globales_S.Reload_Err = true;
        M_LOAD.Clean_SEC_DATA();
                }
    }
    
    if (Sections.Globales_S.Sections.equals("4")) {
    SectionsGUI_Enb_CB (1,SEC);
    SectionsGUI_FSB (SEC);
    SectionsGUI_Enb_CB (2, SEC);
    SectionsGUI_Enb_CB (3, SEC);
    SectionsGUI_Enb_CB (4, SEC);
    SectionsGUI_LSB (4, SEC);
    SectionsGUI_FL (5, SEC);
 
    SECT.SLCT_STF1.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF1);
    SECT.SLCT_STI2.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI2);
    SECT.SLCT_STF2.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF2);
    SECT.SLCT_STI3.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI3);
    SECT.SLCT_STF3.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF3);
    SECT.SLCT_STI4.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI4);
    
    SECT.SECT1.setText(PrincipalGUI.Globales_SEC.SC1N);
    SECT.SECT2.setText(PrincipalGUI.Globales_SEC.SC2N);
    SECT.SECT3.setText(PrincipalGUI.Globales_SEC.SC3N);
    SECT.SECT4.setText(PrincipalGUI.Globales_SEC.SC4N);
    
    if (!SECT.SLCT_STF1.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCF1)
    || !SECT.SLCT_STI2.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCI2) 
    || !SECT.SLCT_STF2.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCF2)
    || !SECT.SLCT_STI3.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCI3)
    || !SECT.SLCT_STF3.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCF3)
    || !SECT.SLCT_STI4.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCI4)
    ) {
        Sections.Globales_S.Reload_Err = true;
        M_LOAD.Clean_SEC_DATA();
                }
    }
    
  if (Sections.Globales_S.Sections.equals("5")) {
    SectionsGUI_Enb_CB (1,SEC);
    SectionsGUI_FSB ( SEC);
    SectionsGUI_Enb_CB (2, SEC);
    SectionsGUI_Enb_CB (3, SEC);
    SectionsGUI_Enb_CB (4, SEC);
    SectionsGUI_Enb_CB (5, SEC);
    SectionsGUI_LSB (5, SEC);

    
    SECT.SLCT_STF1.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF1);
    SECT.SLCT_STI2.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI2);
    SECT.SLCT_STF2.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF2);
    SECT.SLCT_STI3.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI3);
    SECT.SLCT_STF3.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF3);
    SECT.SLCT_STI4.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI4);
    SECT.SLCT_STF4.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF4);
    SECT.SLCT_STI5.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI5);
    
    SECT.SECT1.setText(PrincipalGUI.Globales_SEC.SC1N);
    SECT.SECT2.setText(PrincipalGUI.Globales_SEC.SC2N);
    SECT.SECT3.setText(PrincipalGUI.Globales_SEC.SC3N);
    SECT.SECT4.setText(PrincipalGUI.Globales_SEC.SC4N);
    SECT.SECT5.setText(PrincipalGUI.Globales_SEC.SC5N);
    
    if (!SECT.SLCT_STF1.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCF1)
    || !SECT.SLCT_STI2.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCI2) 
    || !SECT.SLCT_STF2.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCF2)
    || !SECT.SLCT_STI3.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCI3)
    || !SECT.SLCT_STF3.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCF3)
    || !SECT.SLCT_STI4.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCI4)
    || !SECT.SLCT_STF4.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCF4)
    || !SECT.SLCT_STI5.getSelectedItem().equals(PrincipalGUI.Globales_SEC.STSCI5)
    ) {
        Sections.Globales_S.Reload_Err = true;
        M_LOAD.Clean_SEC_DATA();
                }
   } 
    
// On failure the sections are cleared again, their controls hidden and an error dialog shown.
if (Sections.Globales_S.Reload_Err) {
    M_LOAD.Clean_SEC_DATA();
    SECTIONSOFF(PGUI);
    JOptionPane.showMessageDialog(null , Sections.Globales_S.Reload_Err, "Error",JOptionPane.ERROR_MESSAGE);
     }
     
    }
      
    /**
     * Flags a section whose start and end are equal once spaces are removed, so " 10" and "10"
     * count as equal. Each problem adds its message to WRN_MSG and sets Save1 false.
     */
    public void SectionsGUI_CHECKER1 (String MSG, String ST_a, String ST_b) {
      if (ST_a.replaceAll("\\s+", "").equals(ST_b.replaceAll("\\s+", ""))){
          Sections.Globales_S.Save1 = false;
          Sections.Globales_S.WRN_MSG = Sections.Globales_S.WRN_MSG + MSG + "\n";
      }  
    }   
    
    /**
     * Flags a gap where one section's end is not exactly the next section's start. This comparison
     * keeps spaces.
     */
    public void SectionsGUI_CHECKER2 (String MSG, String ST_a, String ST_b) {
      if (!ST_a.equals(ST_b)){
          Sections.Globales_S.Save1 = false;
          Sections.Globales_S.WRN_MSG = Sections.Globales_S.WRN_MSG + MSG + "\n";
      }  
    }
    
    /**
     * Flags a section whose start index is not before its end index, for example both at index 4.
     * The indices come from boxes that hold the same full station list.
     */
    public void SectionsGUI_CHCK_CONSEC (String MSG, int ST_a, int ST_b) {
      if (ST_a >= ST_b){
          Sections.Globales_S.Save1 = false;
          Sections.Globales_S.WRN_MSG = Sections.Globales_S.WRN_MSG + MSG + "\n";
      }  
    }
   
    /**
     * Shows one section button per section plus the range labels, then clicks section 1 so the
     * structure form shows it. For any other count the buttons stay as they were, and section 1 is
     * still clicked.
     */
    public void ACT_BTNS(PrincipalGUI PRO) { 
       PGUI = PRO;
      switch(Sections.Globales_S.Sections){
            case "2": SectionsGUI_SECTIONSOFF(PRO); SectionsGUI_SECTIONON(PGUI.BTN_SEC_1);
            SectionsGUI_SECTIONON(PGUI.BTN_SEC_2); SectionsGUI_LABELSECON(PRO);   break;
            case "3": SectionsGUI_SECTIONSOFF(PRO); SectionsGUI_SECTIONON(PGUI.BTN_SEC_1); 
            SectionsGUI_SECTIONON(PGUI.BTN_SEC_2); SectionsGUI_SECTIONON(PGUI.BTN_SEC_3);  
            SectionsGUI_LABELSECON(PRO);   break;
            case "4": SectionsGUI_SECTIONSOFF(PRO); SectionsGUI_SECTIONON(PGUI.BTN_SEC_1); 
            SectionsGUI_SECTIONON(PGUI.BTN_SEC_2); SectionsGUI_SECTIONON(PGUI.BTN_SEC_3);  
            SectionsGUI_SECTIONON(PGUI.BTN_SEC_4); SectionsGUI_LABELSECON(PRO);   break;
            case "5": SectionsGUI_SECTIONSOFF(PRO); SectionsGUI_SECTIONON(PGUI.BTN_SEC_1); 
            SectionsGUI_SECTIONON(PGUI.BTN_SEC_2); SectionsGUI_SECTIONON(PGUI.BTN_SEC_3);  
            SectionsGUI_SECTIONON(PGUI.BTN_SEC_4); SectionsGUI_SECTIONON(PGUI.BTN_SEC_5);
            SectionsGUI_LABELSECON(PRO);   break;
        }
        PGUI.BTN_SEC_1.doClick();        
    }      
    
    /**
     * Like SECTIONSOFF, but leaves REC_CORR and the section and structure-check buttons alone.
     */
    private void SectionsGUI_SECTIONSOFF(PrincipalGUI PRO) {
        PGUI = PRO;
        PGUI.BTN_SEC_1.setVisible(false); PGUI.BTN_SEC_2.setVisible(false);
        PGUI.BTN_SEC_3.setVisible(false); PGUI.BTN_SEC_4.setVisible(false);
        PGUI.BTN_SEC_5.setVisible(false); PGUI.ST_TITLE.setVisible(false);
        PGUI.L_FST.setVisible(false); PGUI.SEC_FST.setVisible(false);
        PGUI.L_LST.setVisible(false); PGUI.SEC_LST.setVisible(false);
        PGUI.L_STN.setVisible(false); PGUI.SEC_STN.setVisible(false);
    }  
   
    /**
     * Runs the checks for the chosen count and collects every failure rather than stopping at the
     * first. Each section's start must differ from its end, consecutive sections must meet, and
     * each middle section's start index must come before its end index.
     */
    public void SectionsGUI_CHK_DATA() {
        Sections.Globales_S.Save1 = true;
        Sections.Globales_S.WRN_MSG = "";
        String I1F1 = "Sección 1: Las estaciones inicial y final no deben coincidir.";
        String F1I2 = "Revise su Selección: la estación final de la sección 1 no coincide con la estación inicial de la sección 2.";
        String I2F2 = "Sección 2: Las estaciones inicial y final no deben coincidir.";
        String F2I3 = "Revise su Selección: la estación final de la sección 2 no coincide con la estación inicial de la sección 3." ;  
        String IF2 = "Sección 2: Las estación final debe estar fuera del rango de la sección 1."; 
        String I3F3 = "Sección 3: Las estaciones inicial y final no deben coincidir.";
        String F3I4 = "Revise su Selección: la estación final de la sección 3 no coincide con la estación inicial de la sección 4.";
        String IF3 = "Sección 3: Las estación final debe estar fuera del rango de la sección 2."; 
        String I4F4 = "Sección 4: Las estaciones inicial y final no deben coincidir.";
        String F4I5 = "Revise su Selección: la estación final de la sección 4 no coincide con la estación inicial de la sección 5.";
        String IF4 = "Sección 4: Las estación final debe estar fuera del rango de la sección 3."; 
        String I5F5 = "Sección 5: Las estaciones inicial y final no deben coincidir.";
    switch (Sections.Globales_S.Sections){
      
    case "2":
        SectionsGUI_CHECKER1 (I1F1, PrincipalGUI.Globales_SEC.STSCI1, PrincipalGUI.Globales_SEC.STSCF1);
        SectionsGUI_CHECKER2 (F1I2, PrincipalGUI.Globales_SEC.STSCF1, PrincipalGUI.Globales_SEC.STSCI2);
        SectionsGUI_CHECKER1 (I2F2, PrincipalGUI.Globales_SEC.STSCI2, PrincipalGUI.Globales_SEC.STSCF2);      
        break;
    case "3":
        SectionsGUI_CHECKER1 (I1F1, PrincipalGUI.Globales_SEC.STSCI1, PrincipalGUI.Globales_SEC.STSCF1);
        SectionsGUI_CHECKER2 (F1I2, PrincipalGUI.Globales_SEC.STSCF1, PrincipalGUI.Globales_SEC.STSCI2);
        SectionsGUI_CHECKER1 (I2F2, PrincipalGUI.Globales_SEC.STSCI2, PrincipalGUI.Globales_SEC.STSCF2);
        SectionsGUI_CHECKER2 (F2I3, PrincipalGUI.Globales_SEC.STSCF2, PrincipalGUI.Globales_SEC.STSCI3);
        SectionsGUI_CHCK_CONSEC (IF2, Sections.Globales_S.ISCI2, Sections.Globales_S.ISCF2);
        SectionsGUI_CHECKER1 (I3F3, PrincipalGUI.Globales_SEC.STSCI3, PrincipalGUI.Globales_SEC.STSCF3);  
        break;
    case "4":
        SectionsGUI_CHECKER1 (I1F1, PrincipalGUI.Globales_SEC.STSCI1, PrincipalGUI.Globales_SEC.STSCF1);
        SectionsGUI_CHECKER2 (F1I2, PrincipalGUI.Globales_SEC.STSCF1, PrincipalGUI.Globales_SEC.STSCI2);
        SectionsGUI_CHECKER1 (I2F2, PrincipalGUI.Globales_SEC.STSCI2, PrincipalGUI.Globales_SEC.STSCF2);
        SectionsGUI_CHECKER2 (F2I3, PrincipalGUI.Globales_SEC.STSCF2, PrincipalGUI.Globales_SEC.STSCI3);
        SectionsGUI_CHCK_CONSEC (IF2, Sections.Globales_S.ISCI2, Sections.Globales_S.ISCF2);
        SectionsGUI_CHECKER1 (I3F3, PrincipalGUI.Globales_SEC.STSCI3, PrincipalGUI.Globales_SEC.STSCF3);
        SectionsGUI_CHECKER2 (F3I4, PrincipalGUI.Globales_SEC.STSCF3, PrincipalGUI.Globales_SEC.STSCI4);
        SectionsGUI_CHCK_CONSEC (IF3, Sections.Globales_S.ISCI3, Sections.Globales_S.ISCF3);
        SectionsGUI_CHECKER1 (I4F4, PrincipalGUI.Globales_SEC.STSCI4, PrincipalGUI.Globales_SEC.STSCF4);
        break;
    case "5":
        SectionsGUI_CHECKER1 (I1F1, PrincipalGUI.Globales_SEC.STSCI1, PrincipalGUI.Globales_SEC.STSCF1);
        SectionsGUI_CHECKER2 (F1I2, PrincipalGUI.Globales_SEC.STSCF1, PrincipalGUI.Globales_SEC.STSCI2);
        SectionsGUI_CHECKER1 (I2F2, PrincipalGUI.Globales_SEC.STSCI2, PrincipalGUI.Globales_SEC.STSCF2);
        SectionsGUI_CHECKER2 (F2I3, PrincipalGUI.Globales_SEC.STSCF2, PrincipalGUI.Globales_SEC.STSCI3);
        SectionsGUI_CHCK_CONSEC (IF2, Sections.Globales_S.ISCI2, Sections.Globales_S.ISCF2);
        SectionsGUI_CHECKER1 (I3F3, PrincipalGUI.Globales_SEC.STSCI3, PrincipalGUI.Globales_SEC.STSCF3);
        SectionsGUI_CHECKER2 (F3I4, PrincipalGUI.Globales_SEC.STSCF3, PrincipalGUI.Globales_SEC.STSCI4);
        SectionsGUI_CHCK_CONSEC (IF3, Sections.Globales_S.ISCI3, Sections.Globales_S.ISCF3);
        SectionsGUI_CHECKER1 (I4F4, PrincipalGUI.Globales_SEC.STSCI4, PrincipalGUI.Globales_SEC.STSCF4);
        SectionsGUI_CHECKER2 (F4I5, PrincipalGUI.Globales_SEC.STSCF4, PrincipalGUI.Globales_SEC.STSCI5);
        SectionsGUI_CHCK_CONSEC (IF4, Sections.Globales_S.ISCI4, Sections.Globales_S.ISCF4);
        SectionsGUI_CHECKER1 (I5F5, PrincipalGUI.Globales_SEC.STSCI5, PrincipalGUI.Globales_SEC.STSCF5);
        break;     
        }
    }   
    
    /**
     * Saves the sections when the checks pass. It writes the project, posts the close, shows the
     * buttons (which clicks section 1) and rebuilds the section list. Otherwise all warnings
     * appear in one dialog and the dialog stays open.
     */
    public void SectionsGUI_Save_Button(Sections SEC) {
    SECT = SEC;
    // Globales_S.Sections is set when a count is chosen; empty means no count was chosen.
    if (Sections.Globales_S.Sections.equals("")) { 
    JOptionPane.showMessageDialog(SECT, "Debe selecionar 2 o mas secciones.", "Información", JOptionPane.INFORMATION_MESSAGE);
    }
    else {
    SectionsGUI_GET_SEL (SEC);        
    SectionsGUI_CHK_DATA();       
   // Save1 and WRN_MSG were reset by SectionsGUI_CHK_DATA, so only this attempt's problems are
   // reported.
   if (Sections.Globales_S.Save1) { 
       S_D.Master_Save(PGUI);
       SECT.saved = true;
       SectionsGUI_WIN_Close(SEC);
       ACT_BTNS(PGUI); 
       SEC_SELECTOR (PGUI);     
    } else {
       JOptionPane.showMessageDialog(SECT,Sections.Globales_S.WRN_MSG, "Advertencia", JOptionPane.WARNING_MESSAGE);
     }
    }  
    }
    
    /**
     * cancel lets the close listener dispose the dialog without asking.
     */
    public void SectionsGUI_Cancel_Button(Sections SEC) {
    SECT = SEC;
    JOptionPane.showMessageDialog(SECT, "No se guardarán los cambios." , "Información", JOptionPane.INFORMATION_MESSAGE);
    SECT.cancel = true;
    SectionsGUI_WIN_Close(SEC);
    }
   




    /**
     * Erases all sections after confirmation. With no count chosen it only closes the dialog.
     */
    public void SectionsGUI_Erase_SEC_Button(Sections SEC){

        SECT=SEC;

        if(SECT.SLCT_SCTN.getSelectedItem().toString().isEmpty()){

            SECT.cancel=true;
            SectionsGUI_WIN_Close(SECT);

        }else{

            String [] ObjButtons = {"Aceptar","Cancelar"};
            String Title = "Información";
            String MSG = "<html><center>¿Deséa Eliminar las secciones?<br>Se eliminara todala información de secciones previa.</center></html>";
            int PromptResult = JOptionPane.showOptionDialog(null,MSG,Title,JOptionPane.DEFAULT_OPTION ,JOptionPane.WARNING_MESSAGE,null,ObjButtons,ObjButtons[1]);
            // Cancelar or closing the prompt leaves the sections untouched and the dialog open.
            if(PromptResult == JOptionPane.YES_OPTION){
                
                // Only section 1's iteration points stay shown.
                PrincipalGUI.Globales_RTRO.s1_IP_Show=true;
                PrincipalGUI.Globales_RTRO.s2_IP_Show=false;
                PrincipalGUI.Globales_RTRO.s3_IP_Show=false;
                PrincipalGUI.Globales_RTRO.s4_IP_Show=false;
                PrincipalGUI.Globales_RTRO.s5_IP_Show=false;
                // Section 1 is clicked before the data are cleared, so its handler still sees the
                // old sections.
                PGUI.BTN_SEC_1.doClick();
                
                // A fresh Load is used for the clean-up instead of M_LOAD's earlier value.
                M_LOAD=new Load();
                M_LOAD.Clean_SEC_DATA();

                SECTIONSOFF(PGUI);
                
                // cancel is set before the save and close so the listener disposes the dialog
                // without asking.
                SECT.cancel=true;
                S_D.Master_Save(PGUI);
                // The section list is rebuilt from whatever SectionNumb and section globals remain
                // after the clean-up.
                SEC_SELECTOR(PGUI);
                SectionsGUI_WIN_Close(SECT);

            }
        } 
    }

    /**
     * Opens Domain followed directly by Adress in the system browser. The two texts are joined as
     * they are, so any separator between them must already be in one of them. A malformed result
     * is logged.
     */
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
     * Does nothing where the desktop or its browse action is unsupported. A browse failure is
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

    /**
     * A URL that is not a valid URI is printed and not opened.
     */
    public static void openWebpage(URL url) {
        try {
            openWebpage(url.toURI());
        } catch (URISyntaxException e) {
            System.out.println("error " + e.getMessage());
        }
    }

    /**
     * Prepares the temperature dialog: labels the previous-day field with the unit, installs a
     * close listener that offers to keep, save or drop the correction, and either restores a saved
     * configuration or starts with the calibrated coefficient sets.
     */
    public void TempGUI_Post_Init(Temp tp){

        TMP=tp;

        TMP.D_after.setText("Temperatura del día anterior("+PrincipalGUI.Globales_DBD.Temp_U+"):");

        // The listener below does all closing, so the window closes only through dispose.
        TMP.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        TMP.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {

                boolean cont =true;
                
                // save_this is set by a save in this dialog, and in that case the window closes
                // without questions.
                if(TMP.save_this){
                    
                    TMP.dispose();
                    
                }else{
                    // Saved means an earlier configuration exists. Without one, the user chooses
                    // between no correction, the defaults, or going back.
                    if(PrincipalGUI.Globales_TMP.Saved){

                        // Reached only after an earlier save. If the selected model is not the
                        // saved one, cont stays true and the prompt is shown.
                        if(TMP.Taiwan_SEL.isSelected() && PrincipalGUI.Globales_TMP.Taiwan){ 

                            // The sub-choice flags in Temp.Globales_TM are compared with the
                            // copies Send_Data stored at the last save.
                            if(PrincipalGUI.Globales_TMP.TWN_CAL==Temp.Globales_TM.TWN_CAL && PrincipalGUI.Globales_TMP.TWN_ORI==Temp.Globales_TM.TWN_ORI && PrincipalGUI.Globales_TMP.TWN_USR==Temp.Globales_TM.TWN_USR){
                                TMP.dispose();
                                cont=false;
                            }else{
                                cont=true;
                            }

                        }else if(TMP.Bells_SEL.isSelected() && PrincipalGUI.Globales_TMP.Bells){

                            if(PrincipalGUI.Globales_TMP.BLL_CAL==Temp.Globales_TM.BLL_CAL && PrincipalGUI.Globales_TMP.BLL_BLL2==Temp.Globales_TM.BLL_BLL2&& PrincipalGUI.Globales_TMP.BLL_BLL3==Temp.Globales_TM.BLL_BLL3 && PrincipalGUI.Globales_TMP.BLL_USR==Temp.Globales_TM.BLL_USR){
                                TMP.dispose();
                                cont=false;
                            }else{
                                cont=true;
                            }
                        }

                        // Buttons map to indices: 0 Continuar keeps the earlier configuration, 1
                        // Guardar saves the current one, and 2 Desactivar Corrección turns
                        // correction off. Cancelar (3) or closing the prompt (-1) leaves the
                        // window open.
                        if(cont){
                            String [] ObjButtons = {"Continuar","Guardar","Desactivar Corrección","Cancelar"};
                            String Title = "Información";
                            String MSG = "<html><center>¿Desea continuar sin guardar cambios?<br>Puede guardar la configuración actual, desactivar la corección o cancelar para modificar su selección.</center></html>";
                            int PromptResult = JOptionPane.showOptionDialog(null,MSG,Title,JOptionPane.DEFAULT_OPTION ,JOptionPane.WARNING_MESSAGE,null,ObjButtons,ObjButtons[1]);
                            switch (PromptResult) {
                                case 0:
                                {

                                    // CRCT_TMP stays true and the settings from the earlier save
                                    // remain in the globals.
                                    PrincipalGUI.Globales_TMP.CRCT_TMP=true;

                                    TMP.dispose();
                                    String SV_Title = "Información";
                                    String SV_MSG = "<html><center>Se realizará la corrección de temperatura.<br>Con la configuración anterior.</html></center>";
                                    JOptionPane.showMessageDialog(null,SV_MSG,SV_Title,JOptionPane.INFORMATION_MESSAGE);

                                    break;
                                }
                                case 1:

                                // If save_CFG fails it has already shown its own error, and the
                                // window stays open.
                                TMP.save_this=save_CFG(TMP);
                                     
                                if(TMP.save_this){

                                    PrincipalGUI.Globales_TMP.CRCT_TMP=true;
                                    TMP.dispose();
                                    Send_Data();
                                    // The active model gets the chosen coefficients, and the other
                                    // model is reset to its calibrated set.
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
                        // Here index 1 Guardar and closing the prompt (-1) both reach default.
                        // They save the current choices with dflt_Stng set, so Cal_Temp uses its
                        // default coefficients. 2 Cancelar keeps the window open.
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

        // A saved configuration is shown again; otherwise both models start from their calibrated
        // coefficients.
        if(PrincipalGUI.Globales_TMP.Saved){
            Reload(TMP);
        }else{
            PrincipalGUI.Globales_TMP.TWN_b=Temp.Globales_TM.TWN_CAL_B;
            PrincipalGUI.Globales_TMP.BLL_b=Temp.Globales_TM.BLL_CAL_B;
        }

    }

    /**
     * Copies the dialog's sub-choice flags, selections and user coefficient arrays into
     * Globales_TMP; these are the values the close listener compares against. The arrays are
     * shared, not copied.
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
     * Picks the Taiwan coefficients by the first flag that is set, in the order calibrated,
     * original, user. With none set, the calibrated set is used.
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
     * Same selection for Bells, in the order calibrated, BLL2, BLL3, user, falling back to
     * calibrated.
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

    /**
     * Posts a close event so the Temp close listener handles the window.
     */
    public void WIN_Close(Temp tp){ 
        TMP=tp;
        WindowEvent W_Close = new WindowEvent(TMP, WindowEvent.WINDOW_CLOSING);
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(W_Close);
    }

    /**
     * Empties the twelve Taiwan user coefficient fields through setValue(null).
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
     * Empties the six Bells user coefficient fields through setValue(null).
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
     * Puts the saved choices back into the dialog: the model, its sub-choice, the user
     * coefficients when used, the previous-day temperature for Bells, and the correction equation
     * with its reference temperature.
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
        
        // 1 selects EC_Kim, 2 selects EC_Stu with its reference temperature, 3 selects EC_BaJ, and
        // any other value selects none.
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
     * Stores the chosen model and correction equation in Globales_TMP and checks CORR_TEMP on the
     * main window. Returns false when no model is selected, when Bells lacks the previous-day
     * temperature, or when EC_Stu lacks a reference temperature.
     */
    public boolean save_CFG(Temp tp) {

        TMP=tp;

        // The equation part below runs even when the model part failed, so div_prof and ref_temp
        // can change while false is returned.
        boolean cont=false;

            if(TMP.Taiwan_SEL.isSelected()){

                PrincipalGUI.Globales_TMP.Taiwan = true;
                PrincipalGUI.Globales_TMP.Bells = false; 
                
                // Saving a model switches the main window's correction checkbox on, which
                // RTC_Config reads as Temp_Check.
                if(!PGUI.CORR_TEMP.isSelected()){
                    PGUI.CORR_TEMP.setSelected(true);
                }

                PrincipalGUI.Globales_TMP.Saved=true;

                cont=true;
            }else if (TMP.Bells_SEL.isSelected()){


                // Text that is not a number throws NumberFormatException at the parse below.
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

                    // A missing temperature leaves the saved model flags as they were.
                    cont=false;
                }
            }

            // EC_Kim sets div_prof 2.0 and EC_BaJ 3.0, both with a reference of 20.0; EC_Stu sets
            // 3.0 and uses the typed reference. Cal_Temp passes div_prof to Taiwan_EQ and
            // Bells_EQ.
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
 

    /**
     * Controller
     * 
     * Lógica de negocio completa de la aplicación.
     * 
     */
    
    private boolean TWN_Check_Coef(Temp tp){
        // True only when all twelve Taiwan user fields have text. WRN_Coefs_TWN lists the empty
        // ones as β with subscripts, separated by commas; for example, empty fields 1 and 5 give
        // "β<sub>1</sub>, β<sub>5</sub>".
        TMP = tp;
        // Inicializando la Variable
        PrincipalGUI.Globales_TMP.WRN_Coefs_TWN = "<html><center>Debe indicar un valor "
                + "para los coeficientes:<br>";
        boolean Before = false, Cont = true;
        int i=0;

        // Cont is ANDed field by field, so one empty field makes it false for good. Before adds
        // the comma once a name is already listed.
        Cont = !TMP.TWN_USR_B00.getText().isEmpty()&&Cont;
        if (TMP.TWN_USR_B00.getText().isEmpty()) {
            Before=true;
            PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
        }
        Cont = !TMP.TWN_USR_B01.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B01.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.TWN_USR_B02.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B02.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.TWN_USR_B03.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B03.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.TWN_USR_B04.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B04.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.TWN_USR_B05.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B05.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.TWN_USR_B06.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B06.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.TWN_USR_B07.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B07.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.TWN_USR_B08.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B08.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.TWN_USR_B09.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B09.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.TWN_USR_B10.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B10.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.TWN_USR_B11.getText().isEmpty()&&Cont;
        i++;
        if (TMP.TWN_USR_B11.getText().isEmpty()) {
            if (Before)
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            else
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
        }

        // Closes the HTML opened at the start, so the warning renders even when no coefficient is
        // missing.
        PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += " </center></html>";
        
        return Cont;
    }
        
    private void Get_TWN_TEMP(Temp tp){
        TMP = tp;
        
        // Called only after TWN_Check_Coef has passed, so each field has text; text that is not a
        // number still throws NumberFormatException.
        Temp.Globales_TM.TWN_USR_B = new double[12];
        Temp.Globales_TM.TWN_USR_B[0] = Double.parseDouble(TMP.TWN_USR_B00.getText());
        Temp.Globales_TM.TWN_USR_B[1] = Double.parseDouble(TMP.TWN_USR_B01.getText());
        Temp.Globales_TM.TWN_USR_B[2] = Double.parseDouble(TMP.TWN_USR_B02.getText());
        Temp.Globales_TM.TWN_USR_B[3] = Double.parseDouble(TMP.TWN_USR_B03.getText());
        Temp.Globales_TM.TWN_USR_B[4] = Double.parseDouble(TMP.TWN_USR_B04.getText());
        Temp.Globales_TM.TWN_USR_B[5] = Double.parseDouble(TMP.TWN_USR_B05.getText());
        Temp.Globales_TM.TWN_USR_B[6] = Double.parseDouble(TMP.TWN_USR_B06.getText());
        Temp.Globales_TM.TWN_USR_B[7] = Double.parseDouble(TMP.TWN_USR_B07.getText());
        Temp.Globales_TM.TWN_USR_B[8] = Double.parseDouble(TMP.TWN_USR_B08.getText());
        Temp.Globales_TM.TWN_USR_B[9] = Double.parseDouble(TMP.TWN_USR_B09.getText());
        Temp.Globales_TM.TWN_USR_B[10] = Double.parseDouble(TMP.TWN_USR_B10.getText());
        Temp.Globales_TM.TWN_USR_B[11] = Double.parseDouble(TMP.TWN_USR_B11.getText());
    }
    
    private boolean BLL_Check_Coef(Temp tp){
        // Same check for the six Bells user fields, β0 to β5, writing WRN_Coefs_BLL.
        TMP = tp;
        // Inicializando la Variable
        PrincipalGUI.Globales_TMP.WRN_Coefs_BLL = "<html><center>Debe indicar un valor "
                + "para los coeficientes:<br>";
        boolean Before = false, Cont = true;
        int i=0;

        Cont = !TMP.BLL_USR_B00.getText().isEmpty()&&Cont;
        if (TMP.BLL_USR_B00.getText().isEmpty()) {
            Before=true;
            PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += "\u03b2<sub>" + i + "</sub>";
        }
        Cont = !TMP.BLL_USR_B01.getText().isEmpty()&&Cont;
        i++;
        if (TMP.BLL_USR_B01.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.BLL_USR_B02.getText().isEmpty()&&Cont;
        i++;
        if (TMP.BLL_USR_B02.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.BLL_USR_B03.getText().isEmpty()&&Cont;
        i++;
        if (TMP.BLL_USR_B03.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.BLL_USR_B04.getText().isEmpty()&&Cont;
        i++;
        if (TMP.BLL_USR_B04.getText().isEmpty()) {
            if (Before) {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += ", \u03b2<sub>" + i + "</sub>";
            }
            else {
                Before = true;
                PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += "\u03b2<sub>" + i + "</sub>";
            }
        }
        Cont = !TMP.BLL_USR_B05.getText().isEmpty()&&Cont;
        i++;
        if (TMP.BLL_USR_B05.getText().isEmpty()) {
            if (Before)
                PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += ", \u03b2<sub>" + i + "</sub>";
            else
                PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += "\u03b2<sub>" + i + "</sub>";
        }

        PrincipalGUI.Globales_TMP.WRN_Coefs_BLL += " </center></html>";
        
        return Cont;
    }

    private void Get_BLL_TEMP(Temp tp){
        TMP = tp;
        
        // Six values, in the order of fields B00 to B05.
        Temp.Globales_TM.BLL_USR_B = new double[6];
        Temp.Globales_TM.BLL_USR_B[0] = Double.parseDouble(TMP.BLL_USR_B00.getText());
        Temp.Globales_TM.BLL_USR_B[1] = Double.parseDouble(TMP.BLL_USR_B01.getText());
        Temp.Globales_TM.BLL_USR_B[2] = Double.parseDouble(TMP.BLL_USR_B02.getText());
        Temp.Globales_TM.BLL_USR_B[3] = Double.parseDouble(TMP.BLL_USR_B03.getText());
        Temp.Globales_TM.BLL_USR_B[4] = Double.parseDouble(TMP.BLL_USR_B04.getText());
        Temp.Globales_TM.BLL_USR_B[5] = Double.parseDouble(TMP.BLL_USR_B05.getText());
    }
    /**
     * TempGUI_TWN_CFG(Temp tp)
     * 
     * Configura la presentación de la ventana de configuración
     * de los parámetros de Taiwan.
     * 
     * @param tp Objeto de la instancia Temp
     */
    public void TempGUI_TWN_CFG(Temp tp) {
        // Shows the Taiwan sub-dialog; closing it offers to fall back to the calibrated
        // coefficients.
        TMP = tp;
        TMP.Config_Taiwan.pack();
        TMP.Config_Taiwan.setResizable(false);
        TMP.Config_Taiwan.setVisible(true);
        // Personalización de cierre
        TMP.Config_Taiwan.setDefaultCloseOperation(
                WindowConstants.DO_NOTHING_ON_CLOSE);
        // The listener is added once, so reopening the window does not repeat its prompt.
        if (TMP.Config_Taiwan.getWindowListeners().length == 0)
        TMP.Config_Taiwan.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent we) {
                String ObjButtons[] = {"Aceptar", "Cancelar"};
                String Title = "Información";
                String MSG = "<html><center>Se utilizará la "
                    + "configuración predeterminada<br>-Coeficientes "
                    + "Calibrados</center></html>";
                int PromptResult = JOptionPane.showOptionDialog(TMP,
                    MSG,Title,
                    JOptionPane.DEFAULT_OPTION,JOptionPane.WARNING_MESSAGE,
                    null,ObjButtons,ObjButtons[1]);
                // Only TWN_CAL is set true here; the other Taiwan flags keep their values.
                if (PromptResult == JOptionPane.YES_OPTION) {
                    TMP.SEL_TWN_CAL.setSelected(true);
                    Temp.Globales_TM.TWN_CAL = true;
                    TMP.Config_Taiwan.dispose();
                }
            }
        });
    }
    
    /**
     * TempGUI_BLL_CFG(Temp tp)
     * 
     * Configura la presentación de la ventana de configuración
     * de los parámetros de Bells.
     * 
     * @param tp Objeto de la instancia Temp
     */
    public void TempGUI_BLL_CFG(Temp tp) {
        // Bells counterpart of TempGUI_TWN_CFG.
        TMP = tp;
        TMP.Config_Bells.pack();
        TMP.Config_Bells.setResizable(false);
        TMP.Config_Bells.setVisible(true);
        

        TMP.Config_Bells.setDefaultCloseOperation(
                WindowConstants.DO_NOTHING_ON_CLOSE);
        // The listener is added once, so reopening the window does not repeat its prompt.
        if (TMP.Config_Bells.getWindowListeners().length == 0)
        TMP.Config_Bells.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent we) {
                String ObjButtons[] = {"Aceptar", "Cancelar"};
                String Title = "Información";
                String MSG = "<html><center>Se utilizará la "
                    + "configuración predeterminada<br>-Coeficientes "
                    + "Calibrados</center></html>";
                int PromptResult = JOptionPane.showOptionDialog(TMP,
                    MSG,Title,
                    JOptionPane.DEFAULT_OPTION,JOptionPane.WARNING_MESSAGE,
                    null,ObjButtons,ObjButtons[1]);
                if (PromptResult == JOptionPane.YES_OPTION) {
                    TMP.SEL_BLL_CAL.setSelected(true);
                    Temp.Globales_TM.BLL_CAL = true;
                    TMP.BLL_CONFIG.dispose();
                }
            }
        });
    }
    
    /**
     Guarda la configuración de la ventana Temp y, si es válida, envía los
     datos, asigna los factores y cierra la ventana.
     */
    public void TempGUI_Main_Save(Temp tp) {
        TMP = tp;
        TMP.save_this = save_CFG(tp);
        // The model not in use gets its calibrated set, so switching later starts from calibrated
        // coefficients.
        if (TMP.save_this) {
            Send_Data();

            if (PrincipalGUI.Globales_TMP.Taiwan) {
                PrincipalGUI.Globales_TMP.TWN_b = factores_TWN();
                PrincipalGUI.Globales_TMP.BLL_b = Temp.Globales_TM.BLL_CAL_B;
            } else if (PrincipalGUI.Globales_TMP.Bells) {
                PrincipalGUI.Globales_TMP.BLL_b = factores_BLL();
                PrincipalGUI.Globales_TMP.TWN_b = Temp.Globales_TM.TWN_CAL_B;
            }
            
            WIN_Close(tp);
        }
    }

    /**
     Esta función desactiva la corrección ambiental.
     
     @param PRO Ventana principal
     @param tp Objeto de la instancia Temp
     */
    public void TempGUI_Deac(PrincipalGUI PRO,Temp tp) {
        // Turns correction off on the main window by selecting NO_CORR, and closes the dialog
        // without the close prompt, since dispose does not fire windowClosing.
        PGUI = PRO;
        TMP = tp;
        if (PGUI.CORR_TEMP.isSelected()) {
            PGUI.CORR_TEMP.setSelected(false);
            PGUI.NO_CORR.setSelected(true);
        }
        TMP.dispose();
    }
    
    
    /**
     * TempGUI_Save_TWN(Temp tp)
     * 
     * Guarda la configuración seleccionada para los parámetros
     * de la sección de Taiwan.
     * 
     * @param tp Objeto de la instancia Temp
     */
    public void TempGUI_Save_TWN(Temp tp) {
        // Records the Taiwan sub-choice: every flag is cleared, then calibrated (TWN_SEL 1),
        // original (2) or user (3) is set. The Taiwan model and the calibrated Bells option are
        // selected in the main dialog.
        TMP = tp;
        Temp.Globales_TM.TWN_CAL = false;
        Temp.Globales_TM.TWN_ORI = false;
        Temp.Globales_TM.TWN_USR = false;
        
        if (TMP.SEL_TWN_CAL.isSelected()) {
            Temp.Globales_TM.TWN_SEL = 1;
            Temp.Globales_TM.TWN_CAL = true;
            Temp.Globales_TM.TWN_ORI = false;
            Temp.Globales_TM.TWN_USR = false;
            
            // Bells falls back to its calibrated option, so a later switch of model has a defined
            // choice.
            TMP.Taiwan_SEL.setSelected(true);
            TMP.SEL_BLL_CAL.setSelected(true);
            
            clear_TWN(TMP);
            TMP.Config_Taiwan.dispose();
        }
        else if (TMP.SEL_TWN.isSelected()) {
            Temp.Globales_TM.TWN_SEL = 2;
            Temp.Globales_TM.TWN_CAL = false;
            Temp.Globales_TM.TWN_ORI = true;
            Temp.Globales_TM.TWN_USR = false;
            
            TMP.Taiwan_SEL.setSelected(true);
            TMP.SEL_BLL_CAL.setSelected(true);
            
            clear_TWN(TMP);
            TMP.Config_Taiwan.dispose();
        }
        else if (TMP.SEL_TWN_USR.isSelected()) {
            Temp.Globales_TM.TWN_CAL = false;
            Temp.Globales_TM.TWN_ORI = false;
            
            // User coefficients need all twelve fields. If any is empty, the warning lists them,
            // TWN_CAL is set, TWN_USR stays false and the window stays open.
            PrincipalGUI.Globales_TMP.TWN_Coefs = TWN_Check_Coef(TMP);
            
            if (PrincipalGUI.Globales_TMP.TWN_Coefs) {
                Temp.Globales_TM.TWN_SEL = 3;
                TMP.Config_Taiwan.dispose();
                // TWN_USR is set only once all twelve values are present, just before they are
                // parsed.
                Temp.Globales_TM.TWN_USR = true;
                // Recolectar los coeficientes indicados por el usuario y
                // almacenarlos en las variables globales de Temp
                Get_TWN_TEMP(TMP);
                TMP.Taiwan_SEL.setSelected(true);
                TMP.SEL_BLL_CAL.setSelected(true);
                
            }
            else {
                String WC_Title = "Advertencia";
                JOptionPane.showMessageDialog(null, PrincipalGUI.Globales_TMP.WRN_Coefs_TWN,
                            WC_Title,JOptionPane.WARNING_MESSAGE);
                Temp.Globales_TM.TWN_CAL = true;
            }
        }

        // save_TWN is set on every path, including a failed user entry.
        PrincipalGUI.Globales_TMP.save_TWN = true;
    } 


/**
 * Closing the Taiwan sub-dialog without saving: empties the user fields unless user coefficients
 * are in use. If nothing was saved and calibrated is not selected, it asks before falling back to
 * calibrated.
 */
public void TempGUI_Cancel_TWN (Temp tp)
    {
        TMP = tp;
        
        
        if (Temp.Globales_TM.TWN_USR == false) {
            clear_TWN(TMP);
        }

        // ************** Si se presiona Cancelar en la opción Temperatura -> Taiwan ******************       
        if (PrincipalGUI.Globales_TMP.save_TWN == false) { //Si no se guardó

            // With calibrated already selected, the default is in place, so the window closes
            // without asking.
            if (TMP.SEL_TWN_CAL.isSelected()) { //Si se tiene marcado Taiwan Calibrado

                TMP.Config_Taiwan.dispose(); //Se cierra la ventana

            } else { //Si no se tiene marcado Taiwan Calibrado
                //Advertencia sobre utilizar Taiwan calibrado como predeterminado
                String[] ObjButtons = {"Aceptar", "Cancelar"};
                String Title = "Información";
                String MSG = "<html><center>"
                        + "Se utilizará la configuración predeterminada"
                        + "<br>-Coeficientes Calibrados"
                        + "</center></html>";

                int PromptResult = JOptionPane.showOptionDialog(null, MSG, Title,
                        JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
                        null, ObjButtons, ObjButtons[1]);

                // Only Aceptar, index 0, selects calibrated and closes; any other answer keeps the
                // window open.
                if (PromptResult == JOptionPane.YES_OPTION) {

                    TMP.SEL_TWN_CAL.setSelected(true); //Se selecciona Taiwan calibrado como predeterminado
                    TMP.Config_Taiwan.dispose(); //Se cierra la ventana

                }
                // ************** Fín de advertencia Taiwan calibrado *************
            }
        } else { //Si se guardó

            TMP.Config_Taiwan.dispose(); //Se cierra la ventana

        }
        // **************************** Fin Si se presiona Cancelar en la opción Temperatura -> Taiwan ********************************
    }

    /**
     * Bells counterpart of TempGUI_Save_TWN: BLL_SEL is 1 for calibrated, 2 for BLL2, 3 for BLL3
     * and 4 for user. Each preset also empties the user fields and closes, and the main dialog
     * selects Bells with calibrated Taiwan as the other default.
     */
    public void TempGUI_Save_BLL (Temp tp)
    {
        TMP = tp;

        
        
        // ******************* Si se presiona Guardar en la opción Temperatura -> Temperatura de Campanas ********************      
        if (TMP.SEL_BLL_CAL.isSelected()) { //Si está seleccionado Campanas de Tesis Calibradas

            //Se cambia la bandera del tipo de coeficientes de las campanas
            Temp.Globales_TM.BLL_SEL = 1;
            // All four Bells flags are written together, so exactly one is true after a preset
            // choice.
            Temp.Globales_TM.BLL_CAL = true;
            Temp.Globales_TM.BLL_BLL2 = false;
            Temp.Globales_TM.BLL_BLL3 = false;
            Temp.Globales_TM.BLL_USR = false;

            TMP.Bells_SEL.setSelected(true); //Se actualiza la seleccion en el menu Temperatura
            TMP.SEL_TWN_CAL.setSelected(true); //Se selecciona Taiwan Calibrado como predeterminado

            clear_BLL(TMP);
            TMP.Config_Bells.dispose(); //Se cierra la ventana de configuración de Campanas

        } else if (TMP.SEL_BLL2.isSelected()) { //Si esta seleccionado Campanas/Termometros  seleccionadas

            Temp.Globales_TM.BLL_SEL = 2;
            Temp.Globales_TM.BLL_CAL = false;
            Temp.Globales_TM.BLL_BLL2 = true;
            Temp.Globales_TM.BLL_BLL3 = false;
            Temp.Globales_TM.BLL_USR = false;

            TMP.Bells_SEL.setSelected(true); //Se actualiza la seleccion en el menu Temperatura
            TMP.SEL_TWN_CAL.setSelected(true); // Se selecciona Taiwan Calibrado como predeterminado
            clear_BLL(TMP);
            TMP.Config_Bells.dispose(); //Se cierra la ventana de configuración de Campanas

        } else if (TMP.SEL_BLL3.isSelected()) { //Si esta seleccionado Termometros seleccionadas

            Temp.Globales_TM.BLL_SEL = 3;
            Temp.Globales_TM.BLL_CAL = false;
            Temp.Globales_TM.BLL_BLL2 = false;
            Temp.Globales_TM.BLL_BLL3 = true;
            Temp.Globales_TM.BLL_USR = false;

            TMP.Bells_SEL.setSelected(true); //Se actualiza la seleccion en el menu Temperatura
            TMP.SEL_TWN_CAL.setSelected(true); // Se selecciona Taiwan Calibrado como predeterminado
            clear_BLL(TMP);
            TMP.Config_Bells.dispose(); //Se cierra la ventana de configuración de Campanas

        } else if (TMP.SEL_BLL_USR.isSelected()) { //Si esta seleccionado el Usuario

            // User coefficients need all six fields. On failure BLL_CAL is set and the window
            // stays open.
            Temp.Globales_TM.BLL_CAL = false;
            Temp.Globales_TM.BLL_BLL2 = false;
            Temp.Globales_TM.BLL_BLL3 = false;

            PrincipalGUI.Globales_TMP.BLL_Coefs = BLL_Check_Coef(TMP); //Se comprueba que los coeficientes de usuario sean correctos

            if (PrincipalGUI.Globales_TMP.BLL_Coefs) { //Si están correctos los coeficientes de usuario

                Get_BLL_TEMP(TMP); //Se guardan los coeficientes
                Temp.Globales_TM.BLL_SEL = 4;
                TMP.Bells_SEL.setSelected(true); //Se actualiza la seleccion en el menu Temperatura
                TMP.SEL_TWN_CAL.setSelected(true); //  Se selecciona Taiwan Calibrado como predeterminado
                TMP.Config_Bells.dispose(); //Se cierra la ventana de configuración de Campanas
                Temp.Globales_TM.BLL_USR = true;
            } else { //Si NO están correctos los coeficientes de usuario

                String WC_Title = "Advertencia";
                JOptionPane.showMessageDialog(null, PrincipalGUI.Globales_TMP.WRN_Coefs_BLL, WC_Title, JOptionPane.WARNING_MESSAGE); //Se muestra mensaje de advertencia
                Temp.Globales_TM.BLL_CAL = true;

            }
            // save_BLL is set only in this user-coefficient branch.
            PrincipalGUI.Globales_TMP.save_BLL = true;
        }
        // **************************** Fin Si se presiona Guardar en la opción Temperatura de Campanas ********************************
    }

    /**
     * Bells counterpart of TempGUI_Cancel_TWN, keyed on BLL_USR, save_BLL and SEL_BLL_CAL.
     */
    public void TempGUI_Cancel_BLL (Temp tp)
    {
        TMP = tp;

                
        
        // User fields are kept only while user coefficients are the saved Bells choice.
        if (Temp.Globales_TM.BLL_USR == false) {
            clear_BLL(TMP);
        }

        // ************** Si se presiona Cancelar en la opción Temperatura -> Campanas ******************       
        if (PrincipalGUI.Globales_TMP.save_BLL == false) { //Si no se guardó

            // With calibrated already selected, the default is in place, so the window closes
            // without asking.
            if (TMP.SEL_BLL_CAL.isSelected()) { //Si se tiene marcado Campanas Calibradas

                TMP.Config_Bells.dispose(); //Se cierra la ventana

            } else { //Si no se tiene marcado Campanas Calibradas
                //Advertencia sobre utilizar Campanas calibradas como predeterminado
                String[] ObjButtons = {"Aceptar", "Cancelar"};
                String Title = "Información";
                String MSG = "<html><center>"
                        + "Se utilizará la configuración predeterminada"
                        + "<br>-Coeficientes Calibrados"
                        + "</center></html>";

                int PromptResult = JOptionPane.showOptionDialog(null, MSG, Title,
                        JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
                        null, ObjButtons, ObjButtons[1]);

                if (PromptResult == JOptionPane.YES_OPTION) {

                    TMP.SEL_BLL_CAL.setSelected(true); //Se selecciona Campanas calibradas como predeterminado
                    TMP.Config_Bells.dispose(); //Se cierra la ventana

                }
                // ************** Fín de advertencia Campanas calibradas *************
            }
        } else { //Si se guardó

            TMP.Config_Bells.dispose(); //Se cierra la ventana

        }
        // **************************** Fin Si se presiona Cancelar en la opción Temperatura -> Campanas ********************************
    }

    /**
     * Reopens the settings for a new run after results exist, undoing the lock that Run_Button_RCT
     * and Load_File put on Save_BACK_STTG and Edit_BTN. The parameter is not used, so PGUI must
     * already be set.
     */
    void Recalc(PrincipalGUI principal)
    {
        PGUI.Save_BACK_STTG.setEnabled(true);
        PGUI.Edit_BTN.setEnabled(false);
        PGUI.Edit_BTN.setVisible(false);
    }	
    
}

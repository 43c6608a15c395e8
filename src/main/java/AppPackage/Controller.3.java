package AppPackage;

import RFILES.ReadF25;
import RFILES.ReadFWD;

import SolroRia.Load;
import SolroRia.Save;

import Structure.Structure_2;
import java.io.File;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

/**
 * Handles the main window's button actions. The passed-in objects are stored into the fields on
 * every call, so the fields hold whatever the last call received.
 */
public class Controller {
    PrincipalGUI PGUI;
    public Save S_D; //instancia de la clase Save
    public Load M_LOAD; //instancia de la clase Load
    public ReadFWD RFWD; //lector de archivos FWD
    public ReadF25 RF25; //lector de archivos F25
    public Structure_2 STRCT;
    
    
    /**
     * Returns true only when a fwd or f25 file was read, copied, saved and shown. It returns false
     * on cancel or on any other extension.
     */
    public boolean OPEN_DB(PrincipalGUI PRO, Load LD, Save SD) {
        PGUI= PRO;
        M_LOAD=LD;
        S_D=SD;
        boolean next = false;
        // A new chooser is created on each call, so the filters below are not added twice.
        PGUI.FileChooser = new JFileChooser();
        PGUI.FileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        PGUI.FileChooser.addChoosableFileFilter(new FileNameExtensionFilter ("Archivos Soportados", "FWD", "fwd", "F25", "f25"));
        PGUI.FileChooser.addChoosableFileFilter(new FileNameExtensionFilter ("Archivos FWD", "FWD","fwd"));
        PGUI.FileChooser.addChoosableFileFilter(new FileNameExtensionFilter ("Archivos F25", "F25","f25"));
        // With the accept-all filter off, only the three filters above can be chosen.
        PGUI.FileChooser.setAcceptAllFileFilterUsed(false);
        
        
        int returnVal = PGUI.FileChooser.showOpenDialog(PGUI);
        
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = PGUI.FileChooser.getSelectedFile(); 
            String FileRoute = file.getAbsolutePath();
            String ext = "";

            // The last dot is searched in the whole absolute path. For "C:\datos\TRAMO.FWD" this
            // gives "fwd". If the file name has no dot but a folder does, the text after the
            // folder's dot matches neither branch below.
            int i = FileRoute.lastIndexOf('.');

            // i > 0 skips a dot in the first position, and i < length - 1 skips a trailing dot.
            // Both cases leave ext as "", which loads nothing.
            if (i > 0 &&  i < FileRoute.length() - 1) {
                // Lowercased so that "FWD" and "fwd" reach the same branch.
                ext = FileRoute.substring(i + 1).toLowerCase();
            }
 
            // An extension other than fwd or f25 loads nothing, shows no message and returns
            // false.
            if(ext.equals("fwd")){
                RFWD=new ReadFWD();
                RFWD.ReadFile(FileRoute);
                PGUI.ST_ARR=null;
                PGUI.ST_ARR=RFWD.ST_ARR;
                // Runs in this order: copy the source file, save the project, then fill the table
                // from PRO.
                S_D.COPY_DB(FileRoute, file.getName(), "fwd");
                S_D.Master_Save(PRO);
                M_LOAD.FILL_DB(PRO);
                PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Structure),true); //Habilitar la pestaña de estructura
                PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Rtcl_Optns),false); //Deshabilitar la pestaña Rtcl_Optns
                next=true;
                // The REC_CORR button is enabled only when Exist_AT is set after the load.
                if (PrincipalGUI.Globales_DBD.Exist_AT){
                    PGUI.REC_CORR.setEnabled(true);
                }else{
                    PGUI.REC_CORR.setEnabled(false);
                }
                
            }else if(ext.equals("f25")){
                RF25=new ReadF25();
                // ReadFile and ST_ARR are reached through the class ReadF25, so the result comes
                // from class-level state, not from the RF25 object.
                ReadF25.ReadFile(FileRoute);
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
            // Reached for both CANCEL_OPTION and ERROR_OPTION. The message reports a user cancel
            // in both cases.
            JOptionPane.showMessageDialog(null,"Operación cancelada por usuario.", "Información", JOptionPane.INFORMATION_MESSAGE); //mensaje cuando no se seleccionó nada
            next=false;
        }
        return next;
    }
    
    public void Save_Chngs_Button_DBT(PrincipalGUI PRO, Save SD){
        PGUI = PRO;
        S_D = SD;
        // The table is locked again after saving. Edit_Button_DBT unlocks it.
        PGUI.DB_Table.setEnabled(false);
        
        
        
        if (PGUI.DB_Table.isEditing()){
            // stopCellEditing commits the value still in the editor to the model, so Master_Save
            // below writes the last edit too.
            PGUI.DB_Table.getCellEditor().stopCellEditing();
            PGUI.DB_Table.clearSelection();
        }else{
            PGUI.DB_Table.clearSelection();
        }

        S_D.Master_Save(PRO);
        // The selector is emptied before DRP_SELECTOR is called.
        PGUI.Drop_Slct.removeAll();
        DRP_SELECTOR(PRO);
    }
   
    public void Edit_Button_DBT(PrincipalGUI PRO){
        PGUI = PRO;

        // Editing is refused while the table model has no rows.
        if (PGUI.DB_Table.getModel().getRowCount()==0){
            JOptionPane.showMessageDialog(PGUI,"Cargar Base de Datos primero.", "Advertencia", JOptionPane.INFORMATION_MESSAGE);
        }else{
            PGUI.DB_Table.setEnabled(true);
            PGUI.Del_Rows.setEnabled(true);
            JOptionPane.showMessageDialog(PGUI,"Se realizarán cambios en la base de datos.", "Advertencia", JOptionPane.INFORMATION_MESSAGE);
            
        }
    }
    
   public void Del_Button_DBT(PrincipalGUI PRO){
        PGUI = PRO;
        removeSelectedRows(PRO);
        PGUI.Del_Rows.setEnabled(false);
        // Drops is kept as decimal text, so it is parsed, reduced by one and written back. A
        // non-numeric value throws NumberFormatException here, after the rows are already gone.
        int new_drops = Integer.parseInt(PrincipalGUI.Globales_DBD.Drops)-1;
        PrincipalGUI.Globales_DBD.Drops = new_drops+"";
    }   
   
   public void removeSelectedRows(PrincipalGUI PRO){
      PGUI = PRO;
      DefaultTableModel model = (DefaultTableModel) PGUI.DB_Table.getModel();
      int[] rows = PGUI.DB_Table.getSelectedRows();
      // cada borrado desplaza hacia arriba las filas siguientes
      for(int i=0;i<rows.length;i++){
        // Worked example: with selected rows {2, 5, 7} this removes model rows 2, 4 and 5, which
        // are the original rows 2, 5 and 7. It relies on getSelectedRows returning indices in
        // ascending order.
        model.removeRow(rows[i]-i);
      }
    }
    
    /**
     * Sec_Num is put before Name in the title. The section loaders pass "SECCIÓN: n".
     */
    public void SET_SEC(String Ini, String Fin, String Name, String Sec_Num, PrincipalGUI PRO){
        PGUI = PRO;
        PGUI.SEC_FST.setText(Ini);
        PGUI.SEC_LST.setText(Fin);
        PGUI.SEC_STN.setText(Name);
        PGUI.ST_TITLE.setText(Sec_Num + " "+ Name);
    }
    
    /**
     * Sets Act_Sec and the section labels, then clears the structure view before loading. A
     * section with zero layers gets Layer_Dis instead of LoadS1.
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
     * Only section 1 checks saves1. When it is set, the section loads without looking for unsaved
     * changes.
     */
    public void S1_Button_SCT(PrincipalGUI PRO, Structure_2 Strc)
    {
        PGUI = PRO;
        STRCT = Strc;
        if (Structure_2.Globales_ST.saves1)
            {
              S1Load(PRO,Strc);  
            }else{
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
                    
                    
                    // 0 is YES_OPTION. Closing the dialog returns CLOSED_OPTION (-1), which is
                    // handled like "No" and leads to the second question.
                    if(dialogResult == 0)
                    {
                        S1Load(PRO,Strc);
                    }
                    else
                    {
                        int dialogButton2 = JOptionPane.YES_NO_OPTION;
                        String Titulo2 = "Advertencia";
                        String Mensaje2 = "<html><center>¿Desea guardar los cambios y continuar?.</html></center>";
                        int dialogResult2 = JOptionPane.showConfirmDialog(PGUI,Mensaje2, Titulo2, dialogButton2);
                     
                        // After saving, the section loads only if the save flag is set. Otherwise
                        // the current section stays on screen.
                        if (dialogResult2 == 0)
                        {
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
     * Unlike S1_Button_SCT, this always checks for unsaved changes first.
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
            int dialogResult = JOptionPane.showConfirmDialog(PGUI,Mensaje, Titulo, dialogButton);
                    
                    
            if(dialogResult == 0)
            {
                S2Load(PRO,Strc);
            }
            else
            {
                int dialogButton2 = JOptionPane.YES_NO_OPTION;
                String Titulo2 = "Advertencia";
                String Mensaje2 = "<html><center>¿Desea guardar los cambios y continuar?.</html></center>";
                int dialogResult2 = JOptionPane.showConfirmDialog(PGUI,Mensaje2, Titulo2, dialogButton2);
                     
                if (dialogResult2 == 0)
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
                    
                    
            if(dialogResult == 0)
            {
                S3Load(PRO,Strc);
            }
            else
            {
                int dialogButton2 = JOptionPane.YES_NO_OPTION;
                String Titulo2 = "Advertencia";
                String Mensaje2 = "<html><center>¿Desea guardar los cambios y continuar?.</html></center>";
                int dialogResult2 = JOptionPane.showConfirmDialog(PGUI,Mensaje2, Titulo2, dialogButton2);
                     
                if (dialogResult2 == 0)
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
                    
                    
            if(dialogResult == 0)
            {
                S4Load(PRO,Strc);
            }
            else
            {
                int dialogButton2 = JOptionPane.YES_NO_OPTION;
                String Titulo2 = "Advertencia";
                String Mensaje2 = "<html><center>¿Desea guardar los cambios y continuar?.</html></center>";
                int dialogResult2 = JOptionPane.showConfirmDialog(PGUI,Mensaje2, Titulo2, dialogButton2);
                     
                if (dialogResult2 == 0)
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
                    
                    
            if(dialogResult == 0)
            {
                S5Load(PRO,Strc);
            }
            else
            {
                int dialogButton2 = JOptionPane.YES_NO_OPTION;
                String Titulo2 = "Advertencia";
                String Mensaje2 = "<html><center>¿Desea guardar los cambios y continuar?.</html></center>";
                int dialogResult2 = JOptionPane.showConfirmDialog(PGUI,Mensaje2, Titulo2, dialogButton2);
                
                if (dialogResult2 == 0)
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
    
    public void Save_Button_SCT(PrincipalGUI PRO, Structure_2 Strc, Save SD) {
        PGUI = PRO;
        STRCT = Strc;
        S_D = SD;
        // Structure and Iter_PTS run before Check_if_Sections. Master_Save runs whether or not the
        // section check passes.
        STRCT.Structure(PRO, this);
        STRCT.Iter_PTS(PRO);
        if (STRCT.Check_if_Sections()) {
            PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.Rtcl_Optns),true); //Habilitar la pestaña Rtcl_Optns
            Set_Int_Pts(PRO);
        }
        // A save failure is only printed to standard output. The user sees no dialog, and the tab
        // state set above is kept.
        try {
            S_D.Master_Save(PRO);

        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }    
    
     /**
      * Hides all five section rows first, then shows rows 1..SectionNumb with their min, max and
      * current values. For SectionNumb = 3, S1 to S3 show and S4 and S5 stay hidden. A value of 0
      * or less shows none.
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
        // Uses == rather than >=, so a value above 5 shows S1 to S4 only.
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
    
}

package AppPackage;

import SolroRia.Load;
import SolroRia.Save;
import javax.swing.JOptionPane;

/**
 * Coordinates the Sections window with the main window: it restores saved selections, validates
 * them, saves, and switches the section buttons. State is shared through the static
 * Sections.Globales_S and PrincipalGUI.Globales_SEC, so methods read and write those globals
 * instead of returning values.
 */
public class Controller {

    PrincipalGUI PGUI;
public     Save S_D;
public     Load M_LOAD;

public     Sections SECT;

    /**
     * Restores the stored section data into the given Sections window. Each branch writes the
     * stored stations into the combo boxes and then reads them back. A non-editable JComboBox
     * keeps its old selection when given an item that is not in its list, so a mismatch means the
     * stored data no longer fits the available choices and is treated as a reload error.
     */
    public void SectionsGUI_RELOAD (Sections SEC, Load LD) {
     SECT = SEC;   
     M_LOAD = LD;
     // Turns the numeric count into the string key the branches compare against, so 3 becomes "3".
     // Only "2" to "5" have a branch; any other count goes straight to the error check below.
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
 
    SECT.SLCT_STF1.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF1.replaceAll(" ",""));
    SECT.SLCT_STI2.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI2.replaceAll(" ",""));
    SECT.SLCT_STF2.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF2.replaceAll(" ",""));
    SECT.SLCT_STI3.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI3.replaceAll(" ",""));
    SECT.SLCT_STF3.setSelectedItem(PrincipalGUI.Globales_SEC.STSCF3.replaceAll(" ",""));
    SECT.SLCT_STI4.setSelectedItem(PrincipalGUI.Globales_SEC.STSCI4.replaceAll(" ",""));
    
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
    
// This method only ever sets Reload_Err to true and never clears it, so a true value left over
// from earlier also takes this path.
if (Sections.Globales_S.Reload_Err) {
    M_LOAD.Clean_SEC_DATA();
    SECTIONSOFF(PGUI);
    JOptionPane.showMessageDialog(null , Sections.Globales_S.Reload_Err, "Error",JOptionPane.ERROR_MESSAGE);
     }
     
    }
      
    /**
     * Flags a problem when the two values are equal once all whitespace is removed, so "A 1" and
     * "A1" count as the same station. It is used to reject a section that starts and ends at one
     * station.
     */
    public void SectionsGUI_CHECKER1 (String MSG, String ST_a, String ST_b) {
      if (ST_a.replaceAll("\\s+", "").equals(ST_b.replaceAll("\\s+", ""))){
          Sections.Globales_S.Save1 = false;
          Sections.Globales_S.WRN_MSG = Sections.Globales_S.WRN_MSG + MSG + "\n";
      }  
    }   
    
    /**
     * Flags a problem unless the two values match exactly, whitespace included, so "A 1" and "A1"
     * count as different here. It is used to require that each section ends where the next one
     * starts.
     */
    public void SectionsGUI_CHECKER2 (String MSG, String ST_a, String ST_b) {
      if (!ST_a.equals(ST_b)){
          Sections.Globales_S.Save1 = false;
          Sections.Globales_S.WRN_MSG = Sections.Globales_S.WRN_MSG + MSG + "\n";
      }  
    }
    
    /**
     * Flags a problem unless ST_a is strictly less than ST_b: 2 and 5 pass, while 5 and 5 or 6 and
     * 5 fail. All three checkers append their message on its own line, in call order.
     */
    public void SectionsGUI_CHCK_CONSEC (String MSG, int ST_a, int ST_b) {
      if (ST_a >= ST_b){
          Sections.Globales_S.Save1 = false;
          Sections.Globales_S.WRN_MSG = Sections.Globales_S.WRN_MSG + MSG + "\n";
      }  
    }
   
    /**
     * Shows one button per section, then clicks the first so its data appears at once. Everything
     * is hidden first so that a smaller count than before leaves no stale buttons. An unmatched
     * count skips the switch and leaves visibility as it was, but button 1 is still clicked. The
     * PGUI stored here is what a later save uses.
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
     * Save1 and WRN_MSG are reset before the checks, so only problems from this run block saving.
     * With "2" no range check runs. A count outside "2" to "5" runs no check and leaves Save1
     * true. A null count throws NullPointerException at the switch.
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
     * An empty count means no section count has been chosen yet, so nothing is checked or saved.
     * On success the data is saved before the window closes and the main buttons are rebuilt; this
     * relies on PGUI and S_D having been set beforehand. On failure every collected message is
     * shown together and the window stays open.
     */
    public void SectionsGUI_Save_Button(Sections SEC) {
    SECT = SEC;
    if (Sections.Globales_S.Sections.equals("")) { 
    JOptionPane.showMessageDialog(SECT, "Debe selecionar 2 o mas secciones.", "Información", JOptionPane.INFORMATION_MESSAGE);
    }
    else {
    SectionsGUI_GET_SEL (SEC);        
    SectionsGUI_CHK_DATA();       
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
     * The dialog is modal, so cancel is set and the window closed only after the user dismisses
     * the notice.
     */
    public void SectionsGUI_Cancel_Button(Sections SEC) {
    SECT = SEC;
    JOptionPane.showMessageDialog(SECT, "No se guardarán los cambios." , "Información", JOptionPane.INFORMATION_MESSAGE);
    SECT.cancel = true;
    SectionsGUI_WIN_Close(SEC);
    }
   
}

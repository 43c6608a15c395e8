package AppPackage;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/**
 * Controller
 * 
 * Lógica de negocio completa de la aplicación.
 * 
 */
public class Controller {
    /**
     * Both references are replaced by each public method with the window it receives. The results
     * themselves are kept in the static Globales objects.
     */
    PrincipalGUI PGUI;
    public Temp TMP;
    
    private boolean TWN_Check_Coef(Temp tp){
        TMP = tp;
        // Inicializando la Variable
        PrincipalGUI.Globales_TMP.WRN_Coefs_TWN = "<html><center>Debe indicar un valor "
                + "para los coeficientes:<br>";
        // Before records whether a coefficient is already in the list, so every later one is
        // joined with ", ". Cont stays true only while every field so far has text. For example,
        // with β0 and β3 empty the list reads "β0, β3" and the method returns false.
        boolean Before = false, Cont = true;
        // i follows the field suffix, from 0 for TWN_USR_B00 to 11 for TWN_USR_B11.
        int i=0;

        // isEmpty() rejects only zero-length text. A field holding just spaces passes this check
        // and later fails in Double.parseDouble.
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
            // This is the last field, so Before is not updated here.
            if (Before)
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += ", \u03b2<sub>" + i + "</sub>";
            else
                PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += "\u03b2<sub>" + i + "</sub>";
        }

        PrincipalGUI.Globales_TMP.WRN_Coefs_TWN += " </center></html>";
        
        return Cont;
    }
        
    /**
     * Precondition: TWN_Check_Coef has returned true for the same window.
     */
    private void Get_TWN_TEMP(Temp tp){
        TMP = tp;
        
        // Each call allocates a new 12-element array, one slot per field B00 to B11. Text that is
        // not a number makes parseDouble throw NumberFormatException.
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
    
    /**
     * This follows the same rules as TWN_Check_Coef, with six coefficients β0 to β5 instead of
     * twelve.
     */
    private boolean BLL_Check_Coef(Temp tp){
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

    /**
     * Precondition: every BLL_USR field holds text that parses as a double.
     */
    private void Get_BLL_TEMP(Temp tp){
        TMP = tp;
        
        // Each call allocates a new 6-element array for B00 to B05. The same parse rule as for
        // Taiwan applies.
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
        TMP = tp;
        TMP.Config_Taiwan.pack();
        TMP.Config_Taiwan.setResizable(false);
        TMP.Config_Taiwan.setVisible(true);
        // Personalización de cierre
        TMP.Config_Taiwan.setDefaultCloseOperation(
                WindowConstants.DO_NOTHING_ON_CLOSE);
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
                // Only index 0 ("Aceptar") reverts to the calibrated coefficients and closes the
                // window. "Cancelar", which is the default, and closing the prompt (-1) both leave
                // the window open.
                if (PromptResult == 0) {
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
        TMP = tp;
        TMP.Config_Bells.pack();
        TMP.Config_Bells.setResizable(false);
        TMP.Config_Bells.setVisible(true);
        

        TMP.Config_Bells.setDefaultCloseOperation(
                WindowConstants.DO_NOTHING_ON_CLOSE);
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
                if (PromptResult == 0) {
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
        // The result is kept in save_this. Data is sent and the window closed only when save_CFG
        // accepts the configuration.
        TMP.save_this = save_CFG(tp);
        if (TMP.save_this) {
            Send_Data();

            // Taiwan is checked first, so it wins if both flags are set. The model that is not
            // chosen gets its calibrated coefficients. If neither flag is set, TWN_b and BLL_b
            // keep their previous values.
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
        PGUI = PRO;
        TMP = tp;
        // The radio selection moves to NO_CORR only when CORR_TEMP was selected. The window is
        // disposed in every case.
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
        TMP = tp;
        // All three flags are cleared first, so at most one of them is true after the branch below
        // runs.
        Temp.Globales_TM.TWN_CAL = false;
        Temp.Globales_TM.TWN_ORI = false;
        Temp.Globales_TM.TWN_USR = false;
        
        if (TMP.SEL_TWN_CAL.isSelected()) {
            // TWN_SEL codes the choice: 1 for calibrated, 2 for TWN_ORI, 3 for user coefficients.
            Temp.Globales_TM.TWN_SEL = 1;
            Temp.Globales_TM.TWN_CAL = true;
            Temp.Globales_TM.TWN_ORI = false;
            Temp.Globales_TM.TWN_USR = false;
            
            TMP.Taiwan_SEL.setSelected(true);
            // Choosing a Taiwan option also sets the Bells selection to calibrated.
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
            // TWN_USR is left false until every coefficient field has text.
            Temp.Globales_TM.TWN_CAL = false;
            Temp.Globales_TM.TWN_ORI = false;
            
            PrincipalGUI.Globales_TMP.TWN_Coefs = TWN_Check_Coef(TMP);
            
            if (PrincipalGUI.Globales_TMP.TWN_Coefs) {
                Temp.Globales_TM.TWN_SEL = 3;
                // The fields are read after dispose(). The components keep their text, so
                // Get_TWN_TEMP still sees the values.
                TMP.Config_Taiwan.dispose();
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
                // After an incomplete entry, TWN_CAL is set so the calibrated coefficients apply.
                // TWN_SEL keeps its earlier value, and the window stays open for correction.
                Temp.Globales_TM.TWN_CAL = true;
            }
        }

        // This is reached on every path that does not throw, including failed validation and the
        // case where no option is selected.
        PrincipalGUI.Globales_TMP.save_TWN = true;
    } 
}

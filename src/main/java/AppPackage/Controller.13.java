package AppPackage;
import javax.swing.JOptionPane;

/**
 * Handles the Save and Cancel actions of the Temperature configuration windows by writing the Temp
 * and PrincipalGUI global flags.
 */
public class Controller{
  PrincipalGUI PGUI;
  public Temp TMP;

/**
 * Cancel on the Taiwan window. If nothing was saved and calibrated is not ticked, the window
 * closes only after the user accepts the calibrated default.
 */
public void TempGUI_Cancel_TWN (Temp tp)
    {
        TMP = tp;
        
        
        // Fields are cleared only when user coefficients are not in effect, so saved user values
        // survive a cancel.
        if (Temp.Globales_TM.TWN_USR == false) {
            clear_TWN(TMP);
        }

        // ************** Si se presiona Cancelar en la opción Temperatura -> Taiwan ******************       
        if (PrincipalGUI.Globales_TMP.save_TWN == false) { //Si no se guardó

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

                // With custom buttons the dialog returns the index of the chosen button, so
                // "Aceptar" (index 0) equals YES_OPTION. "Cancelar" is the default button.
                // Choosing it gives 1, and closing the dialog gives CLOSED_OPTION; in both cases
                // the window stays open.
                int PromptResult = JOptionPane.showOptionDialog(null, MSG, Title,
                        JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
                        null, ObjButtons, ObjButtons[1]);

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
     * Save on the Bells window. It records which coefficient set is chosen, and the user set only
     * after BLL_Check_Coef passes.
     */
    public void TempGUI_Save_BLL (Temp tp)
    {
        TMP = tp;

        
        
        // ******************* Si se presiona Guardar en la opción Temperatura -> Temperatura de Campanas ********************      
        if (TMP.SEL_BLL_CAL.isSelected()) { //Si está seleccionado Campanas de Tesis Calibradas

            //Se cambia la bandera del tipo de coeficientes de las campanas
            Temp.Globales_TM.BLL_SEL = 1;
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

            // BLL_USR keeps its previous value here and becomes true only after the coefficients
            // are stored.
            Temp.Globales_TM.BLL_CAL = false;
            Temp.Globales_TM.BLL_BLL2 = false;
            Temp.Globales_TM.BLL_BLL3 = false;

            PrincipalGUI.Globales_TMP.BLL_Coefs = BLL_Check_Coef(TMP); //Se comprueba que los coeficientes de usuario sean correctos

            if (PrincipalGUI.Globales_TMP.BLL_Coefs) { //Si están correctos los coeficientes de usuario

                // The coefficients are stored before BLL_SEL is set to 4, so 4 always has stored
                // values behind it.
                Get_BLL_TEMP(TMP); //Se guardan los coeficientes
                Temp.Globales_TM.BLL_SEL = 4;
                TMP.Bells_SEL.setSelected(true); //Se actualiza la seleccion en el menu Temperatura
                TMP.SEL_TWN_CAL.setSelected(true); //  Se selecciona Taiwan Calibrado como predeterminado
                TMP.Config_Bells.dispose(); //Se cierra la ventana de configuración de Campanas
                Temp.Globales_TM.BLL_USR = true;
            } else { //Si NO están correctos los coeficientes de usuario

                String WC_Title = "Advertencia";
                JOptionPane.showMessageDialog(null, PrincipalGUI.Globales_TMP.WRN_Coefs_BLL, WC_Title, JOptionPane.WARNING_MESSAGE); //Se muestra mensaje de advertencia
                // On a failed check the window stays open, BLL_SEL is left unchanged and the
                // calibrated flag is raised.
                Temp.Globales_TM.BLL_CAL = true;

            }
            // This is reached whether or not the user coefficients passed, so a later Cancel just
            // closes the window.
            PrincipalGUI.Globales_TMP.save_BLL = true;
        }
        // **************************** Fin Si se presiona Guardar en la opción Temperatura de Campanas ********************************
    }

    /**
     * Cancel on the Bells window, with the same rules as the Taiwan cancel.
     */
    public void TempGUI_Cancel_BLL (Temp tp)
    {
        TMP = tp;

                
        
        // Fields are cleared only when user coefficients are not in effect, so saved user values
        // survive a cancel.
        if (Temp.Globales_TM.BLL_USR == false) {
            clear_BLL(TMP);
        }

        // ************** Si se presiona Cancelar en la opción Temperatura -> Campanas ******************       
        if (PrincipalGUI.Globales_TMP.save_BLL == false) { //Si no se guardó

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

                // Returns the button index: "Aceptar" is 0 and matches YES_OPTION, while
                // "Cancelar" or closing the dialog leaves the window open.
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

    void Recalc(PrincipalGUI principal)
    {
        PGUI.Save_BACK_STTG.setEnabled(true);
        PGUI.Edit_BTN.setEnabled(false);
        PGUI.Edit_BTN.setVisible(false);
    }	
    
}//cierre de clase

/*
 * Shifts a modulus to its 20 °C reference value in MPa, converting °F and psi inputs first; at 10
 * °C the factor 10^-0.18 is about 0.661.
 */
package Methods;

import AppPackage.PrincipalGUI;

public class Baltzer {
    public static double E_ref(double temp_AC, double E_t) {

        double TF_AC;
        double E_ref;
        double E_TF;

        if (PrincipalGUI.Globales_DBD.Temp_U.equals("\u00b0F")) {

            TF_AC=(temp_AC-32)/1.8;
            E_TF=E_t*0.00689476;

        } else {

            TF_AC=temp_AC;
            E_TF=E_t;

        }

        E_ref = (Math.pow(10, -0.018*(20 - TF_AC))*E_TF);

        return E_ref;

    }
}

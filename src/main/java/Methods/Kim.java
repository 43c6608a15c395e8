package Methods;

import AppPackage.PrincipalGUI;

public class Kim {
    /**
     * Works in °F and psi. Metric inputs are converted in and the result is converted back to MPa.
     */
    public static double E_ref(double temp_AC, double E_t) {

        double TF_AC; //Temp in Fahrenheit degrees
        double E_TF; //E in psi (lb/in^2)
        double E_ref_F;
        double E_ref; //E in MPa, or in psi when working in Fahrenheit

        if (PrincipalGUI.Globales_DBD.Temp_U.equals("\u00b0F")) {

            TF_AC=temp_AC;
            E_TF=E_t;

        } else {

            TF_AC=temp_AC*1.8+32;
            E_TF=E_t*145.0377;

        }

        // Shifts to 68 °F. At 50 °F the factor is 10^-0.2754 ≈ 0.53.
        E_ref_F = (Math.pow(10, -0.0153*(68 - TF_AC))*E_TF);

        if (PrincipalGUI.Globales_DBD.Temp_U.equals("\u00b0F")) {

            E_ref=E_ref_F;

        } else {

            E_ref=E_ref_F*0.00689476;

        }


        return E_ref;

    }

}

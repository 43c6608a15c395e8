/*
 * Estimates base-layer permanent deformation from moisture W, traffic ESALS, strain def and
 * thickness h, scaled by the calibration factor B1.
 */
package JALLANIA;

import AppPackage.PrincipalGUI;

public class Perm_Def_GB {
    public static double PD_Run(double h, double W, double ESALS, double def) {
        double B1;
        double beta;
        double ro;
        double e0_er;
        double PD;

        B1 = 1.673;

        if (PrincipalGUI.Globales_DBD.Distance_U.equals("mm")) {

            h=(h / 10) / 2.54;

        }

        beta = Math.pow(10, -0.61119 - 0.017638 * W);

        ro = Math.pow(10, 9) * Math.pow(Math.log(0.0075) / (1 - Math.pow(Math.pow(10, 9), beta)), 1 / beta);

        e0_er = (Math.exp(Math.pow(ro, beta)) * 0.15 + Math.exp(Math.pow((ro / Math.pow(10, 9)), beta)) * 20) / 2;

        // Since beta is positive and ro is positive, an ESALS of zero makes ro/ESALS infinite, so
        // the exponential, and with it PD, becomes zero.
        PD = B1 * e0_er * Math.exp(-Math.pow(ro / ESALS, beta)) * def * h;

        return PD;

    }

}

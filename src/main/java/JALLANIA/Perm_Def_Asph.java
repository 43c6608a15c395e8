/*
 * Computes a permanent deformation for the asphalt layer: the absolute strain def is scaled by
 * depth, temperature and traffic factors, then multiplied by layer thickness.
 */
package JALLANIA;

import AppPackage.PrincipalGUI;

public class Perm_Def_Asph {

    public static double PD_Run(double hsc, double h0, double d, double ESALS, double def, double Tref) {

        double C1;
        double C2;
        double k1;
        double ep;
        double PD;
        double hac;

        // In mm mode, thickness goes from mm to inches, d from meters to inches, and Tref from
        // Celsius to Fahrenheit.
        if (PrincipalGUI.Globales_DBD.Distance_U.equals("mm")) {

            hac = ((hsc + h0) / 10.0) / 2.54;
            d = d * 100.0 / 2.54;
            Tref = Tref * 1.8 + 32.0;

        } else {

            hac = (hsc + h0);

        }

        C1 = -0.1039 * Math.pow(hac, 2) + 2.4868 * hac - 17.342;
        C2 = 0.0172 * Math.pow(hac, 2) - 1.7331 * hac + 27.428;

        k1 = (C1 + C2 * d) * Math.pow(0.328196, d);
        ep = Math.abs(def) * k1 * Math.pow(10, -3.4488) * Math.pow(Tref, 1.5606) * Math.pow(ESALS, 0.479244);

        PD = ep * hac;

        return PD;
    }

}

package JALLANIA;

import AppPackage.PrincipalGUI;

/**
 * Fatigue cracking from hot-mix layer thickness, volumetrics, strain and modulus, worked in inches
 * and psi.
 */
public class Fatigue {
    public static double FC_Run(double hsc, double h0, double vb, double va, double ESALS, double def, double E) {
        double k1;
        double M;
        double C;
        double Nf;
        double D;
        double C_2;
        double FC;
        double hac;

        // In "mm" mode hsc + h0 is millimetres: /10 gives cm, /2.54 gives inches. E goes from MPa
        // to psi.
        if (PrincipalGUI.Globales_DBD.Distance_U.equals("mm")) {

            // thickness to inches, modulus from MPa to psi
            hac = ((hsc + h0) / 10.0) / 2.54;
            E = E * 145.038;

        } else {

            hac = (hsc + h0);

        }

        k1 = 1.0 / (0.000398 + (0.003602) / (1 + Math.pow(Math.E, 11.02 - 3.49 * hac)));

        M = 4.84 * ((vb / (va + vb)) - 0.69);
        C = Math.pow(10, M);

        // The sign of def is dropped. def = 0 makes Nf infinite, D zero and FC zero.
        Nf = 0.00432 * C * k1 * Math.pow((1 / Math.abs(def)), 3.9492) * Math.pow(1 / E, 1.281);

        D = ESALS / Nf;

        C_2 = -2.40874 - 39.748 * Math.pow(1 + hac, -2.856);

        // Dividing by 60 caps FC below 100. The log takes the damage in percent: when ESALS equals
        // Nf, log10(D * 100) = 2, the exponent is 0 and FC = 6000/2/60 = 50.
        FC = 6000.0 / (1.0 + Math.pow(Math.E, (-2 * C_2 + C_2 * Math.log10(D * 100)))) * (1 / 60.0);

        return FC;
    }
}

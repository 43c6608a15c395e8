package Methods;

import AppPackage.PrincipalGUI;

public class Stubstad {

    /**
     * Stays true once set; E_ref never clears it.
     */
    public static boolean error = false;

    public static double E_ref(double temp_AC, double E_t, double T_REF) {
	double E_ref;
	double TF_AC;
	double E_TF;
	if (PrincipalGUI.Globales_DBD.Temp_U.equals("°F")) {
	    TF_AC = (temp_AC - 32) / 1.8;
	    E_TF = E_t * 0.00689476;				//convertir E a MPa
	} else {
	    TF_AC = temp_AC;
	    E_TF = E_t;
	}

	// The divisor reaches zero, then turns negative, once TF_AC exceeds about 2.85 times T_REF.
	E_ref = E_TF * (1 / (1 - (2.20 * Math.log10(TF_AC / T_REF))));
	// A pavement at or below 0 °C has no logarithm, so E_ref is then 0 or NaN and taken as an error too.
	if (!(E_ref > 0)) {						//Si el módulo no es mayor a cero, retornar 10^6 y marcar el error.
	    E_ref = 1e6;
	    error = true;
	}

	return (E_ref);
    }
}

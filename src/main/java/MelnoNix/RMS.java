/*
 * Scores computed deflections against measured Deflex_Med as a percent relative root mean square,
 * keeps the lowest-scoring trial moduli and n in Globales_RTRO, and flags Iteracion_2.error once
 * the score passes 1,000,000.
 */
package MelnoNix;

import AppPackage.PrincipalGUI;

import Iteracion.Iteracion_2;

public class RMS {
    public static double RMS, SSE, Dif_Cuad[];
    
    public static double RMS(double[] deflex_cal, double[] E_F, double n_F){
        double sum = 0.0, Parcial = 0.0, deflex_campo[] = PrincipalGUI.Globales_RTRO.Deflex_Med;
        Dif_Cuad = new double[deflex_campo.length];
       
        for(int i=0;i<deflex_campo.length;i++){
            Dif_Cuad[i] = Math.pow((deflex_cal[i] - deflex_campo[i]),2);
            // Computed {110, 90} against measured {100, 100} gives relative errors of ±0.1, so RMS
            // is 10 and SSE is 10.
            Parcial += Math.pow(((deflex_cal[i] - deflex_campo[i]) / deflex_campo[i]), 2);
            sum += Dif_Cuad[i];
        }
        
        SSE = Math.pow(sum/Dif_Cuad.length,0.5);
        RMS = 100 * Math.pow(Parcial/Dif_Cuad.length,0.5);
        
        if(RMS < PrincipalGUI.Globales_RTRO.RMS_F){
            PrincipalGUI.Globales_RTRO.RMS_F = RMS;
            PrincipalGUI.Globales_RTRO.E_F = E_F;
            PrincipalGUI.Globales_RTRO.n_F = n_F;
        }

        if(RMS > 1000000){
            RMS = 1000000;
            Iteracion_2.error = true;
        }
        
        return RMS;
    }
}

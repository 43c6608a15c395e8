/*
 * Computes pavement surface deflections from a trial set of layer moduli and a stress exponent n.
 * RUN splits the trial vector and calls factor_f to set thickness correction factors. It then
 * calls Espesores_Equivalentes to turn each layer into an equivalent depth he, and Deflexiones to
 * sum per-layer deflections at each offset xk. All three share fields of
 * PrincipalGUI.Globales_RTRO, so he and the zeroed Deflex_Cal must be built before Deflexiones
 * reads them.
 */
package CyvoLio;

import AppPackage.PrincipalGUI;

public class MET_BC_NL {
    /**
     * After a run this is the same array as Globales_RTRO.Deflex_Cal, one entry per offset in xk,
     * already multiplied by 1,000,000.
     */
    public static double D_Cal[]; // Deflexiones calculadas 
    /**
     * Stress-dependent modulus of the last layer under the load, from the latest run.
     */
    public static double ESG_CALC;
    
    /**
     * Xi[0] is n and the rest are layer moduli, so Xi needs one more entry than there are layers;
     * Xi = {-0.3, 3000, 300, 60} gives n = -0.3 and E = {3000, 300, 60}.
     */
    public static double[] RUN(double Xi[]){
        double n = Xi[0];
        double E[] = new double[Xi.length - 1];
            for(int i = 0; i < E.length; i++)
                E[i] = Xi[i + 1];
        
        factor_f(n);
        Espesores_Equivalentes(E,n);
        Deflexiones(E, n);
        return D_Cal;
    }
    
    /**
     * v, E, h and he need one entry per layer, and he must come from Espesores_Equivalentes for
     * the same E and n.
     */
    public static void Deflexiones(double[] Ei,double n){
        double a = PrincipalGUI.Globales_RTRO.a,
               v[] = PrincipalGUI.Globales_RTRO.v,
               ql[] = PrincipalGUI.Globales_RTRO.ql,
               E[] = Ei,
               h[] = PrincipalGUI.Globales_RTRO.h,
               he[] = PrincipalGUI.Globales_RTRO.he;
        
        PrincipalGUI.Globales_Calc.e = E;
        
        // The zeroed Deflex_Cal that Espesores_Equivalentes has just made, so the sums below start
        // at zero and the last run's deflections stay in Globales_RTRO; entry 0 is under the load.
        D_Cal = PrincipalGUI.Globales_RTRO.Deflex_Cal;
        
        double dflx_sb_cp[][] = new double[PrincipalGUI.Globales_RTRO.h.length][PrincipalGUI.Globales_RTRO.xk.length],
               dflx_bj_cp[][] = new double[PrincipalGUI.Globales_RTRO.h.length][PrincipalGUI.Globales_RTRO.xk.length],
               dflx_cp[][] = new double[PrincipalGUI.Globales_RTRO.h.length][PrincipalGUI.Globales_RTRO.xk.length],
               xk[] = PrincipalGUI.Globales_RTRO.xk, Pl[] = PrincipalGUI.Globales_RTRO.Pl,
               Cos_theta_sb[][] = new double[PrincipalGUI.Globales_RTRO.h.length][PrincipalGUI.Globales_RTRO.xk.length],
               R_sb[][] = new double[PrincipalGUI.Globales_RTRO.h.length][PrincipalGUI.Globales_RTRO.xk.length],
               Cos_theta_bj[][] = new double[PrincipalGUI.Globales_RTRO.h.length][PrincipalGUI.Globales_RTRO.xk.length],
               R_bj[][] = new double[PrincipalGUI.Globales_RTRO.h.length][PrincipalGUI.Globales_RTRO.xk.length],
               sigma1,Esg;
        
        //###############################DEFLEXION BAJO LA CARGA######################
        for(int i = 0; i < PrincipalGUI.Globales_RTRO.h.length; i++){
            if(i < PrincipalGUI.Globales_RTRO.h.length-1){
                // Deflection at the top of the equivalent layer (depth he[i]) under pressure ql[0]
                // over radius a; subtracting the value at its bottom (depth he[i]+h[i]) leaves
                // this layer's own compression.
                dflx_sb_cp[i][0] = (1+v[i])*ql[0]*a/E[i]*(1/Math.pow((1+Math.pow((he[i]/a),2)),0.5)+((1-2*v[i])*((Math.pow((1+Math.pow((he[i]/a),2)),0.5)-(he[i]/a)))));
                dflx_bj_cp[i][0] = (1+v[i])*ql[0]*a/E[i]*(1/Math.pow((1+Math.pow(((he[i]+h[i])/a),2)),0.5)+((1-2*v[i])*((Math.pow((1+Math.pow(((he[i]+h[i])/a),2)),0.5)-((he[i]+h[i])/a)))));
                dflx_cp[i][0] = dflx_sb_cp[i][0] - dflx_bj_cp[i][0];
            }
            else{
                // The last layer is a half-space with no bottom term; its modulus is scaled by the
                // vertical stress sigma1 at depth he[i] relative to qat, so n = 0 gives Esg =
                // E[i], while a negative n raises Esg as sigma1 drops.
                sigma1 = ql[0]*(1-(1/Math.pow((1+Math.pow((a/he[i]),2)),1.5)));
                Esg = (1-2*n)*E[i]*Math.pow((sigma1/PrincipalGUI.Globales_RTRO.qat),n);
                ESG_CALC = Esg;
                dflx_cp[i][0] = (1+v[i])*ql[0]*a/Esg*(1/Math.pow((1+Math.pow((he[i]/a),2)),0.5)+((1-2*v[i])*((Math.pow((1+Math.pow((he[i]/a),2)),0.5)-(he[i]/a)))));
            }
        }
        //La deflexion total equivale a la sumatoria de las deflexiones totales de todas las capas
        for(int i = 0; i <= PrincipalGUI.Globales_RTRO.h.length-1; i++)
            D_Cal[0] += dflx_cp[i][0];
        
        //################################DEFLEXION LEJOS DE LA CARGA#####################        
        // Para xk0 = 0 se tiene la deflexion bajo la huella solucionada anteriormente
        for(int j = 1; j < PrincipalGUI.Globales_RTRO.xk.length; j++){
            for(int i = 0; i < PrincipalGUI.Globales_RTRO.h.length; i++){
                if(i < PrincipalGUI.Globales_RTRO.h.length-1){
                    // Away from the load the pressure becomes a point load Pl[0]; R is the
                    // distance from the load to depth he[i] at offset xk[j], and the cosine is
                    // depth over R.
                    R_sb[i][j] = Math.pow((Math.pow(xk[j],2)+Math.pow(he[i],2)),0.5);
                    Cos_theta_sb[i][j] = he[i]/R_sb[i][j];
                    R_bj[i][j] = Math.pow((Math.pow(xk[j],2)+Math.pow((he[i]+h[i]),2)),0.5);
                    Cos_theta_bj[i][j] = (he[i]+h[i])/R_bj[i][j];
                    dflx_sb_cp[i][j] = (1+v[i])*Pl[0]/(2*Math.PI*R_sb[i][j]*E[i])*(2*(1-v[i])+Math.pow(Cos_theta_sb[i][j],2));
                    dflx_bj_cp[i][j] = (1+v[i])*Pl[0]/(2*Math.PI*R_bj[i][j]*E[i])*(2*(1-v[i])+Math.pow(Cos_theta_bj[i][j],2));
                    dflx_cp[i][j] = dflx_sb_cp[i][j] - dflx_bj_cp[i][j];
                }
                //En esta capa la solucion cambia para superficies que se encuentran lejos de la carga
                else{
                    // When the offset exceeds the equivalent depth, the stress for the modulus is
                    // taken on a 45 degree line instead: xk = 900 with he = 600 gives R = 900 ×
                    // 1.4142 ≈ 1272.8 and cos = 0.7071, while the deflection below still uses the
                    // true distance.
                    if(xk[j]>he[i]){
                        R_sb[i][j] = Math.pow((2*Math.pow(xk[j],2)),0.5);
                        Cos_theta_sb[i][j] = Math.cos(Math.PI/4);
                    }
                    else{
                        R_sb[i][j] = Math.pow((Math.pow(xk[j],2)+Math.pow(he[i],2)),0.5);
                        Cos_theta_sb[i][j] = he[i]/R_sb[i][j];
                    }
                    R_bj[i][j] = Math.pow((Math.pow(xk[j],2)+Math.pow(he[i],2)),0.5);
                    Cos_theta_bj[i][j] = he[i]/R_bj[i][j];
                    sigma1 = (3*Pl[0])/(2*Math.PI*Math.pow(R_sb[i][j],2))*Cos_theta_sb[i][j];
                    Esg = (1-2*n)*E[i]*Math.pow((sigma1/PrincipalGUI.Globales_RTRO.qat),n);
                    dflx_cp[i][j] = (1+v[i])*Pl[0]/(2*Math.PI*R_bj[i][j]*Esg)*(2*(1-v[i])+Math.pow(Cos_theta_bj[i][j],2));
                }
            }
            
            for(int i = 0; i <= PrincipalGUI.Globales_RTRO.h.length-1; i++)
                D_Cal[j] += dflx_cp[i][j];
        }
        // Scaling waits until every offset is summed.
        for(int j = 0; j < PrincipalGUI.Globales_RTRO.xk.length; j++)
                D_Cal[j] = D_Cal[j]*1000000;
    }
    
    // Factores de correccion de los espesores equivalentes segun el numero de capas y n
    public static void factor_f(double n){
        // With two layers only f1 matters, because the loop in Espesores_Equivalentes starts at
        // layer 2; with more layers f1 is 1 and fn follows n: n = -0.2 gives 1, n = -0.5 gives
        // 1.05, and any positive n also gives 1.
        if(PrincipalGUI.Globales_RTRO.h.length == 2){
            if(n == 0){
                PrincipalGUI.Globales_RTRO.f1 = 0.9;
                PrincipalGUI.Globales_RTRO.f = 0.9;
                PrincipalGUI.Globales_RTRO.fn = 0;
            }
            else{
                PrincipalGUI.Globales_RTRO.f1 = 1.05;
                PrincipalGUI.Globales_RTRO.f = 0;
                PrincipalGUI.Globales_RTRO.fn = 1.05;
            }
        }
        else{
            PrincipalGUI.Globales_RTRO.f1 = 1;
            if(n == 0.0){
                PrincipalGUI.Globales_RTRO.f = 0.8;
                PrincipalGUI.Globales_RTRO.fn = 0;
            }
            else if (n > -0.4){
                PrincipalGUI.Globales_RTRO.f = 0.8;
                PrincipalGUI.Globales_RTRO.fn = 1;
            }
            else{
                PrincipalGUI.Globales_RTRO.f = 0.8;
                PrincipalGUI.Globales_RTRO.fn = 1.05;
            }
        }
    }
    
    public static void Espesores_Equivalentes(double[] Ei,double n1){
        double E[] = Ei, n = n1;
        
        //###########################ESPESOR EQUIVALENTE DE CADA CAPA#####################

        PrincipalGUI.Globales_RTRO.Deflex_Cal = new double[PrincipalGUI.Globales_RTRO.xk.length];

        // he[0] is 0 because the top layer starts at the surface; he[1] converts the top layer's
        // thickness to the second layer's stiffness with a cube root, scaled by f1, so layeNumb
        // must be at least 2.
        PrincipalGUI.Globales_RTRO.he = new double[PrincipalGUI.Globales_RTRO.layeNumb];//Espesor equivalente de cada capa
        PrincipalGUI.Globales_RTRO.he[0] = 0;
        PrincipalGUI.Globales_RTRO.he[1] = PrincipalGUI.Globales_RTRO.f1*PrincipalGUI.Globales_RTRO.h[0]*Math.pow((E[0]/E[1])*((1-Math.pow(PrincipalGUI.Globales_RTRO.v[1],2))/(1-Math.pow(PrincipalGUI.Globales_RTRO.v[0],2))),1.0/3);
        
        for(int j = 2; j <= PrincipalGUI.Globales_RTRO.layeNumb-1; j++){
            // Only the last layer with a negative n uses the stress-dependent form, with exponent
            // 1/(3-2n); every other layer adds the previous layer's thickness to its equivalent
            // depth and applies f.
            if(j == PrincipalGUI.Globales_RTRO.layeNumb-1 && n<0){
                PrincipalGUI.Globales_RTRO.he[j] = Math.pow((Math.pow((PrincipalGUI.Globales_RTRO.fn*(PrincipalGUI.Globales_RTRO.he[j-1] + PrincipalGUI.Globales_RTRO.h[j-1])),3)*E[j-1])/((1-2*n)*E[j]*Math.pow((3*PrincipalGUI.Globales_RTRO.Pl[0])/(2*Math.PI*PrincipalGUI.Globales_RTRO.qat),n))*(1-Math.pow(PrincipalGUI.Globales_RTRO.v[j],2))/(1-Math.pow(PrincipalGUI.Globales_RTRO.v[j-1],2)),1/(3-2*n));
            }
            else{
               // f = 0.8, he[j-1] = 30, h[j-1] = 20, a modulus ratio of 8 and equal v give 0.8 ×
               // 50 × 2 = 80.
               PrincipalGUI.Globales_RTRO.he[j] = PrincipalGUI.Globales_RTRO.f*(PrincipalGUI.Globales_RTRO.he[j-1] + PrincipalGUI.Globales_RTRO.h[j-1])*Math.pow((E[j-1]/E[j])*(1-Math.pow(PrincipalGUI.Globales_RTRO.v[j],2))/(1-Math.pow(PrincipalGUI.Globales_RTRO.v[j-1],2)),1.0/3);
            } 
        }
    }
}

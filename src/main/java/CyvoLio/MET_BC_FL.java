/*
 * Computes surface deflections with an equivalent-thickness method. Each layer is placed at an
 * equivalent depth he, and the deflection between its top and bottom depths is summed at every
 * radial offset xk. RUN must call factor_f first, which picks the correction factors f1, f and fn
 * from the layer count and n. It then calls Espesores_Equivalentes, which fills he and allocates a
 * zeroed Deflex_Cal, and finally Deflexiones, which accumulates into that array. All state is
 * shared through Globales_RTRO. Deflexiones sets n to 0 after the other two methods have read it,
 * so later calls see n = 0.
 */
package CyvoLio;

import AppPackage.PrincipalGUI;
import AppPackage.PrincipalGUI.Globales_Calc;
import AppPackage.PrincipalGUI.Globales_RTRO;

import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.pow;

//--------------------------------------------------------------------------------------------------------------
//------------------------------------CALCULATION CALSS OF THE DEFLECTIONS--------------------------------------
//--------------------------------------------------------------------------------------------------------------
public class MET_BC_FL {
//--------------------------------------------------------------------------------------------------------------
//-----------------------------------------VARIABLES------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
public static double[] D_Cal;
/**
 * The returned array is the same object as Globales_RTRO.Deflex_Cal.
 */
public static double[] RUN(double[] E_input) {
// Order matters, because the equivalent depths need the factors and the deflection sums need he
// and a zeroed Deflex_Cal.
factor_f();
Espesores_Equivalentes(E_input);
Deflexiones(E_input);
return D_Cal;
}

//--------------------------------------------------------------------------------------------------------------
//-----------------------------------------CALCULATING DEFLECTIONS----------------------------------------------
//--------------------------------------------------------------------------------------------------------------
public static void Deflexiones(double[] E_input){
    double a = Globales_RTRO.a;
    double [] v = Globales_RTRO.v;
    double [] ql = Globales_RTRO.ql;
    double[] E=E_input;
    // Globales_Calc.e now refers to this run's moduli array.
    Globales_Calc.e=E;
    double[] h = Globales_RTRO.h;
    double[] he = Globales_RTRO.he;

//----------------------------------Calculating deflextion at r=0-----------------------------------
    // The zeroed Deflex_Cal of Espesores_Equivalentes, so the last run's deflections stay there.
    D_Cal = PrincipalGUI.Globales_RTRO.Deflex_Cal;
    // With n = 0, the term pow(sigma1/qat, 0) is 1, so the last layer's Esg reduces to E[i] in
    // both loops below.
    Globales_RTRO.n=0;
    // One row per layer and one column per point, for the top depth (sb), the bottom depth (bj)
    // and their difference.
    double[][] dflx_sb_cp = new double [Globales_RTRO.h.length][Globales_RTRO.xk.length];
    double[][] dflx_bj_cp = new double [Globales_RTRO.h.length][Globales_RTRO.xk.length];
    double[][] dflx_cp =new double[Globales_RTRO.h.length][Globales_RTRO.xk.length];
    
//---------------------------------------------------------------------------------------------------
    double[] xk = Globales_RTRO.xk;
    double[] Pl = Globales_RTRO.Pl;
    double[][] Cos_theta_sb = new double[Globales_RTRO.h.length][Globales_RTRO.xk.length];
    double[][] R_sb = new double[Globales_RTRO.h.length][Globales_RTRO.xk.length];
    double[][] Cos_theta_bj =new double[Globales_RTRO.h.length][Globales_RTRO.xk.length];
    double[][] R_bj = new double[Globales_RTRO.h.length][Globales_RTRO.xk.length];

//----------------------------------------------------------------------------------------------------------------------
    for (int i=0;i<Globales_RTRO.h.length;i++) {
        // Every layer except the last contributes the deflection at its top depth minus that at
        // its bottom depth.
        if (i<(Globales_RTRO.h.length-1)){
            // Deflection under the centre of a circular load of pressure ql[0] and radius a, at
            // depth he. At he = 0 the bracket is 1 + (1−2ν) = 2(1−ν).
            dflx_sb_cp[i][0] = (1 + v[i]) * ql[0] * a / E[i] * (1 / pow((1 + pow((he[i]/a),2)),0.5) + (1 - 2*v[i])*(pow((1 + pow((he[i]/a),2)),0.5) - he[i]/a));
            dflx_bj_cp[i][0] = (1 + v[i]) * ql[0] * a / E[i] * (1 / pow((1 + pow(((he[i]+h[i])/a),2)),0.5) + (1 - 2*v[i])*(pow((1 + pow(((he[i]+h[i])/a),2)),0.5) - (he[i]+h[i])/a));
            dflx_cp[i][0] = dflx_sb_cp[i][0]-dflx_bj_cp[i][0];
        }else{
            // Vertical stress under the load centre at depth he. At he = a it is ql[0]·(1 −
            // 1/2^1.5) ≈ 0.646·ql[0].
            double sigma1= ql[0]*(1-1/pow((1+pow((a/he[i]),2)),1.5));
            double Esg=(1-2*Globales_RTRO.n)*E[i]*pow((sigma1/Globales_RTRO.qat),Globales_RTRO.n);
            // The last layer uses only its top term with the stress-dependent modulus, so it acts
            // as unbounded below.
            dflx_cp[i][0] = (1 + v[i]) * ql[0] * a /Esg  * (1 / pow((1 + pow((he[i]/a),2)),0.5) + (1 - 2* v[i])*(pow((1 + pow((he[i]/a),2)),0.5) - he[i]/a));
        }
        
    }

    // This adds onto the zeros from Espesores_Equivalentes. Without that call first, the sum would
    // grow on the previous values.
    for (int i=0; i<=Globales_RTRO.h.length-1; i++) {
        D_Cal[0] = D_Cal[0] + dflx_cp[i][0];
    }

//---------------------------------Calculating deflextion at r=m---------------------------------------
    for (int j=1;j<Globales_RTRO.xk.length;j++){
        for (int i=0; i<Globales_RTRO.h.length; i++){
            if (i<(Globales_RTRO.h.length-1)){
                // Distance from the surface point to depth he on the load axis. For example, xk =
                // 0.3 and he = 0.4 give R = 0.5 and cos θ = 0.8.
                R_sb[i][j]= pow((pow((xk[j]),2)+pow((he[i]),2)),0.5);
                Cos_theta_sb[i][j] = he[i]/R_sb[i][j];

                R_bj[i][j]= pow((pow((xk[j]),2)+pow((he[i]+h[i]),2)),0.5);
                Cos_theta_bj[i][j] = (he[i]+h[i])/R_bj[i][j];

                // Point-load form with total load Pl[0]: (1+ν)P/(2πRE)·(2(1−ν) + cos²θ).
                dflx_sb_cp[i][j] = (1+v[i])*Pl[0]/(2*PI*R_sb[i][j]*E[i])*(2*(1-v[i])+pow(Cos_theta_sb[i][j],2));
                dflx_bj_cp[i][j] = (1+v[i])*Pl[0]/(2*PI*R_bj[i][j]*E[i])*(2*(1-v[i])+pow(Cos_theta_bj[i][j],2));
                dflx_cp[i][j] = dflx_sb_cp[i][j] - dflx_bj_cp[i][j];
            }else{
                // In the last layer, when the offset exceeds the depth, the stress point is set at
                // 45°, so R = xk·√2. For example, xk = 0.9 gives R ≈ 1.273.
                if (xk[j]>he[i]){
                    R_sb[i][j] = pow((2*pow(xk[j],2)),0.5);
                    Cos_theta_sb[i][j] = cos((PI/4));
                }else{
                    R_sb[i][j]= pow((pow((xk[j]),2)+pow((he[i]),2)),0.5);
                    Cos_theta_sb[i][j] = he[i]/R_sb[i][j];
                }
                R_bj[i][j]= pow((pow((xk[j]),2)+pow((he[i]),2)),0.5);
                Cos_theta_bj[i][j] = he[i]/R_bj[i][j];
                // The stress that drives Esg uses the sb geometry chosen above, while the
                // deflection below uses the bj geometry at depth he.
                double sigma1= 3*Pl[0]/(2*PI*pow(R_sb[i][j],2))*Cos_theta_sb[i][j];
                double Esg = (1-2*Globales_RTRO.n)*E[i]*pow((sigma1/Globales_RTRO.qat),Globales_RTRO.n);
                dflx_cp[i][j] = (1+v[i])*Pl[0]/(2*PI*R_bj[i][j]*Esg)*(2*(1-v[i])+pow(Cos_theta_bj[i][j],2));
            }

        }

        // Totals the layer contributions for this point, starting from zero.
        for (int i=0; i<=Globales_RTRO.h.length-1; i++) {
            D_Cal[j] = D_Cal[j] + dflx_cp[i][j];
        }
    }

    // Scaling by 1e6 is applied once, after all the sums, e.g. 0.00025 becomes 250.
    for (int j=0;j<Globales_RTRO.xk.length;j++){
        D_Cal[j]=D_Cal[j]*1000000;
    }
}

//--------------------------------------------------------------------------------------------------------------
//-----------------------------------------ET-FACTORS-----------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
//-----------------------------------------two layers-----------------------------------------------
public static void factor_f(){
    // With exactly two layers, n = 0 gives f1 = f = 0.9 and fn = 0. Any other n gives f1 = fn =
    // 1.05 and f = 0.
    if (Globales_RTRO.h.length==2){
        if (Globales_RTRO.n==0){
        Globales_RTRO.f1=0.9;
        Globales_RTRO.f=0.9;
        Globales_RTRO.fn=0;
        }else{
            Globales_RTRO.f1=1.05;
            Globales_RTRO.f=0;
            Globales_RTRO.fn=1.05;
        }
    }else{
        // Any count other than two uses f1 = 1.0 and f = 0.8, and only fn depends on n.
        Globales_RTRO.f1=1.0;
//-----------------------------------three layers-------------------
        if (Globales_RTRO.n==0){
            Globales_RTRO.f =0.8;
            Globales_RTRO.fn=0;
        }else if (Globales_RTRO.n>(-0.4)){
            Globales_RTRO.f =0.8;
            Globales_RTRO.fn=1;
        }else{
            Globales_RTRO.f =0.8;
            Globales_RTRO.fn=1.05;
        }

    }

}

//--------------------------------------------------------------------------------------------------------------
//-----------------------------------------EQUIVALENT THICKNESS-------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
public static void Espesores_Equivalentes(double[] E_input){
double[] E=E_input;
// A new zeroed array on every call, which Deflexiones then accumulates into.
PrincipalGUI.Globales_RTRO.Deflex_Cal=new double[Globales_RTRO.xk.length];
// he is sized by layeNumb, while Deflexiones loops over h.length, so h must have no more entries
// than layeNumb.
PrincipalGUI.Globales_RTRO.he=new double[Globales_RTRO.layeNumb];
PrincipalGUI.Globales_RTRO.he[0]=0;
// Equivalent depth of layer 1 is f1·h0·∛(E0/E1·(1−ν1²)/(1−ν0²)), e.g. h0 = 0.1, E0/E1 = 8, equal ν
// and f1 = 0.9 give 0.18.
PrincipalGUI.Globales_RTRO.he[1]=Globales_RTRO.f1*Globales_RTRO.h[0]*pow((E[0]/E[1]*((1-pow(Globales_RTRO.v[1],2))/(1-pow(Globales_RTRO.v[0],2)))),1.0/3);
    // Each depth builds on the previous layer's he + h, so the loop runs in order. With two layers
    // it does not run.
    for (int j=2;j<=Globales_RTRO.layeNumb-1;j++){
        // Only the last layer with negative n uses the stress-dependent form and fn. All other
        // layers use f.
        if (j==Globales_RTRO.layeNumb-1){
            if (Globales_RTRO.n<0){
                // The exponent is 1/(3−2n), e.g. n = −0.5 gives a fourth root. The modulus is
                // scaled by (1−2n) and by the stress ratio 3Pl[0]/(2π·qat) raised to n.
                PrincipalGUI.Globales_RTRO.he[j]=pow((pow((Globales_RTRO.fn* (Globales_RTRO.he[j-1]+Globales_RTRO.h[j-1])),3)*E[j-1]/((1-2*Globales_RTRO.n)*E[j]*pow((3*Globales_RTRO.Pl[0]/(2*PI*Globales_RTRO.qat)),Globales_RTRO.n))*(1-pow(Globales_RTRO.v[j],2))/(1-pow(Globales_RTRO.v[j-1],2))),(1/(3-2*Globales_RTRO.n)));
            }else{
                // Cube-root form: f·(he[j−1] + h[j−1])·∛(E[j−1]/E[j]·(1−ν_j²)/(1−ν_{j−1}²)).
                PrincipalGUI.Globales_RTRO.he[j]=Globales_RTRO.f*(Globales_RTRO.he[j-1]+Globales_RTRO.h[j-1])*pow((E[j-1]/E[j]*(1-pow(Globales_RTRO.v[j],2))/(1-pow(Globales_RTRO.v[j-1],2))),(1.0/3));
            }
        }else{
            PrincipalGUI.Globales_RTRO.he[j]=Globales_RTRO.f*(Globales_RTRO.he[j-1]+Globales_RTRO.h[j-1])*pow((E[j-1]/E[j]*(1-pow(Globales_RTRO.v[j],2))/(1-pow(Globales_RTRO.v[j-1],2))),(1.0/3));
        }

    }
}
//--------------------------------------------------------------------------------------------------------------
//------------------------------------------THE END--------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
}

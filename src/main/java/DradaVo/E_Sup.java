/*
 * Converts computed and measured surface deflections into surface moduli point by point, filling
 * E_Sup_Cal and E_Sup_Med in Globales_RTRO. Both arrays use the same formulas, so they can be
 * compared entry by entry. The centre point uses the circular-load form with radius a, and every
 * later point uses the point-load form with its offset xk. Deflex_Cal must already hold a
 * deflection run with at least as many entries as Deflex_Med.
 */
package DradaVo;

import AppPackage.PrincipalGUI;
import AppPackage.PrincipalGUI.Globales_RTRO;

import static java.lang.Math.PI;
import static java.lang.Math.pow;

//--------------------------------------------------------------------------------------------------------------
//------------------------------------CALCULATION CLASS OF THE SURFACE MODULUS----------------------------------
//--------------------------------------------------------------------------------------------------------------
public class E_Sup {
//--------------------------------------------------------------------------------------------------------------
//------------------------------------------PRUNCIPAL METHOD----------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
    
    public static void RUN(){
//-----------------------------------------Create variables-----------------------------------------
        PrincipalGUI.Globales_RTRO.E_Sup_Cal=new double[Globales_RTRO.Deflex_Med.length];
        // Both lengths follow Deflex_Med, so Deflex_Cal and xk need at least that many entries.
        PrincipalGUI.Globales_RTRO.E_Sup_Med=new double[Globales_RTRO.Deflex_Med.length];
    
//----------------------------------------Calculating E at r=0--------------------------------------
        PrincipalGUI.Globales_RTRO.E_Sup_Cal[0]=(2*PrincipalGUI.Globales_RTRO.Pl[0]*(1-pow(PrincipalGUI.Globales_RTRO.v[0],2))/(PI*PrincipalGUI.Globales_RTRO.a*Globales_RTRO.Deflex_Cal[0]));
        // E0 = 2P(1−ν²)/(πa·d0). A zero deflection gives an infinite modulus.
        PrincipalGUI.Globales_RTRO.E_Sup_Med[0]=(2*PrincipalGUI.Globales_RTRO.Pl[0]*(1-pow(PrincipalGUI.Globales_RTRO.v[0],2))/(PI*PrincipalGUI.Globales_RTRO.a*Globales_RTRO.Deflex_Med[0]));
        
//----------------------------Calculating E at L=m for different position R----------------------------
        for (int i=1;i<=PrincipalGUI.Globales_RTRO.Deflex_Med.length-1;i++){
            // Ei = P(1−ν²)/(π·d·r). For example, P = 40, ν = 0.35, d = 0.0002 and r = 0.3 give
            // 35.1/0.000188 ≈ 1.86e5.
            PrincipalGUI.Globales_RTRO.E_Sup_Cal[i]=(Globales_RTRO.Pl[0]*(1-pow(PrincipalGUI.Globales_RTRO.v[0],2))/(PI*PrincipalGUI.Globales_RTRO.Deflex_Cal[i]*Globales_RTRO.xk[i]));
            PrincipalGUI.Globales_RTRO.E_Sup_Med[i]=(Globales_RTRO.Pl[0]*(1-pow(PrincipalGUI.Globales_RTRO.v[0],2))/(PI*PrincipalGUI.Globales_RTRO.Deflex_Med[i]*Globales_RTRO.xk[i]));
        }
    }
}

/*
 * Computes surface deflections for a layered elastic system by passing the global layer, load and
 * measuring-point arrays to a MultiElasticLayerManager, solving it, and reading one result column
 * for each point. RUN hands the supplied moduli to MultiCapa and returns the array that MultiCapa
 * stores in D_Cal and in Globales_RTRO.Deflex_Cal. Poisson ratios, thicknesses, loads, point
 * coordinates and counts all come from Globales_RTRO, so they must be filled before a call. Only
 * the moduli vary between calls, and D_Cal is replaced by a new array on every run.
 */
package CyvoLio;

import AppPackage.PrincipalGUI.Globales_RTRO;

import MEL_Lib.MultiElasticLayerManager;

//--------------------------------------------------------------------------------------------------------------
//------------------------------------CALCULATION CALSS OF THE DEFLECTIONS--------------------------------------
//--------------------------------------------------------------------------------------------------------------
public class MEL_BC_FL {
//--------------------------------------------------------------------------------------------------------------
//-------------------------------------------VARIABLES----------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
public static double[] D_Cal;
//--------------------------------------------------------------------------------------------------------------
//------------------------------------------PRUNCIPAL METHOD----------------------------------------------------
//--------------------------------------------------------------------------------------------------------------

public static double[] RUN(double[] E_input) {
MultiCapa(E_input);
// The returned array is the same object as Globales_RTRO.Deflex_Cal, so changes through either
// reference show in both.
return D_Cal;
}

//--------------------------------------------------------------------------------------------------------------
//------------------------------------------MULTI LAYERS---------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
//-----------------------------------------Create variables-----------------------------------------
public static void MultiCapa(double[] E_input){
// E must hold at least layeNumb moduli, indexed in the same order as v and h.
double[] E=E_input;
double [] v = Globales_RTRO.v;
double [] h = Globales_RTRO.h;

double [] Pl = Globales_RTRO.Pl;
double [] ql = Globales_RTRO.ql;
double [] xl = Globales_RTRO.xl;
double [] yl = Globales_RTRO.yl;

double [] xk = Globales_RTRO.xk;
double [] yk = Globales_RTRO.yk;
double [] zk = Globales_RTRO.zk;

int layeNumb = Globales_RTRO.layeNumb;
int loadNumb = Globales_RTRO.loadNumb;
int poinNumb = Globales_RTRO.poinNumb;
MultiElasticLayerManager melm = new MultiElasticLayerManager();
// The manager must be sized by init before any property setter is called with an index.
melm.init ( layeNumb, loadNumb, poinNumb ) ;

for ( int i = 0; i <= layeNumb-1; ++ i) {
    melm.layerPropertiesSet ( i , E[i] , v[i] , h[i] ) ;
}
for ( int i = 0; i <= loadNumb-1; ++ i ) {
    melm.loadPropertiesSet ( i , Pl[i] , ql[i] , xl[i] , yl[i] ) ;
}
for ( int i = 0; i <= poinNumb-1; ++ i ) {
    melm.measurePointPropertiesSet ( i , xk[i] , yk[i] , zk[i] ) ;
}
// Solving only after all layers, loads and points are set lets it see the complete system.
melm.solveMultiElasticLayerSystem () ;

poinNumb = melm.measurePointNumber () ;
String [][] resu = melm.results();

D_Cal=new double[Globales_RTRO.xk.length];
for (int j=0;j<Globales_RTRO.xk.length;j++){
        // Column 2 of each row is parsed after all whitespace is stripped, reduced to float
        // precision, then scaled by 1E6, e.g. " 0.000250 " gives 250. Text that is not numeric
        // throws NumberFormatException.
        D_Cal[j]=Double.valueOf(resu[j][2].replaceAll("\\s","")).floatValue()*1E6;
        }
// The last run's deflections stay in Deflex_Cal for the basin and surface-modulus charts.
Globales_RTRO.Deflex_Cal=D_Cal;

}
//--------------------------------------------------------------------------------------------------------------
//------------------------------------------THE END--------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
}

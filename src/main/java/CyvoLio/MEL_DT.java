/*
 * Solves the same layered elastic system as the global-driven variant, but takes every input as an
 * argument and stores two outputs in static fields. Def_PD receives column 5 of every result row
 * after the first. Def_FC receives the smallest of columns 3, 4 and 6 of the first row. The layer,
 * load and point counts come from the lengths of E, xl and xk. Callers read the fields after RUN
 * returns, and each run overwrites them.
 */
package CyvoLio;

import MEL_Lib.MultiElasticLayerManager;

//--------------------------------------------------------------------------------------------------------------
//------------------------------------CALCULATION CALSS OF THE DEFLECTIONS--------------------------------------
//--------------------------------------------------------------------------------------------------------------
public class MEL_DT {
//--------------------------------------------------------------------------------------------------------------
//------------------------------------------PRUNCIPAL METHOD----------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
public static double[] Def_PD;
/**
 * Smallest of the three first-row values from the last run.
 */
public static double Def_FC;
public static void RUN(double[] E, double [] v, double [] h, double [] Pl, double [] ql, double [] xl, double [] yl, double [] xk, double [] yk, double [] zk){
MultiCapa(E,v,h,Pl,ql,xl,yl,xk,yk,zk);
}

//--------------------------------------------------------------------------------------------------------------
//------------------------------------------MULTI LASYERS--------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
//-----------------------------------------Create variables-----------------------------------------
public static void MultiCapa(double[] E, double[] v, double[] h, double[] Pl, double[] ql, double[] xl, double[] yl, double[] xk, double[] yk, double[] zk){
// Counts come from array lengths, so v and h need at least E.length entries, Pl, ql and yl at
// least xl.length, and yk and zk at least xk.length.
int layeNumb = E.length;
int loadNumb = xl.length;
int poinNumb = xk.length;
MultiElasticLayerManager melm = new MultiElasticLayerManager();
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
melm.solveMultiElasticLayerSystem () ;

poinNumb = melm.measurePointNumber () ;
String [][] resu = melm.results();

// Row 0 is left out, so the array has one entry fewer than the reported point count. With a count
// of 1 it is empty.
Def_PD=new double[poinNumb-1];
for (int j=1;j<poinNumb;j++){
        Def_PD[j-1]=Double.valueOf(resu[j][5].replaceAll("\\s","")).floatValue();
        }
double Exx=Double.valueOf(resu[0][3].replaceAll("\\s","")).floatValue();
double Eyy=Double.valueOf(resu[0][4].replaceAll("\\s","")).floatValue();
double Exy=Double.valueOf(resu[0][6].replaceAll("\\s","")).floatValue();

// The nested comparisons keep the minimum, and ties go to the later value. For example, Exx =
// -120, Eyy = -80 and Exy = -95 give Exx < Eyy and Exx < Exy, so Def_FC = -120.
if (Exx<Eyy){
    if (Exx<Exy){
        Def_FC=Exx;
    }else{
        Def_FC=Exy;
    }
}else{
    if (Eyy<Exy){
    Def_FC=Eyy;
    }else{
    Def_FC=Exy;
    }

}

}

//--------------------------------------------------------------------------------------------------------------
//------------------------------------------THE END--------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
}

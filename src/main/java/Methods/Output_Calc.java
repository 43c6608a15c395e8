/*
 * Turns the back-calculation results held in PrincipalGUI.Globales_Out into Swing
 * DefaultTableModel objects, and stores each model back into a field of that same shared object
 * for the GUI to show. RUN drives the pass: per-station moduli with E_Result, per-layer log-normal
 * summaries with Cal_E_Prom, per-sensor differences with dif_dflx and, only when
 * Globales_RTRO.Method is 2, the C and n tables with NL_Cal. Each builder pairs row i of its
 * output list with element i of Station, so those collections must be filled and aligned before
 * RUN is called. Mean and StDv are the helpers behind every summary row.
 */
package Methods;

import AppPackage.PrincipalGUI;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

/**
 * Holds only static methods and keeps no state of its own; all inputs and results live in
 * PrincipalGUI's global holders.
 */
public final class Output_Calc {
 
    /**
     * The three unconditional builders do not depend on each other's results, so their order does
     * not matter. The non-linear branch enables the principal.Non_Linear control before it fills
     * the models that control shows. For any other Method value, NL_ST_model and NL_Prom_model are
     * not rebuilt here.
     */
    public static void RUN(PrincipalGUI principal){
    
	E_Result();
	Cal_E_Prom();
	dif_dflx();
	
	if(PrincipalGUI.Globales_RTRO.Method==2){
	principal.Non_Linear.setEnabled(true);
	NL_Cal();
	} 
	    
    }
    
    /**
     * Builds dif_ST_model with one row per entry of Output_Dflx_Dif: the station name, one column
     * per difference value, and that row's Output_RMS value last. The column count comes from the
     * first row, so an empty list throws IndexOutOfBoundsException. Every later row needs at least
     * that many values, and extra values are not shown.
     */
    public static void dif_dflx(){
    
	// Rounds to one decimal, then reparses through Double.valueOf. So 12.345 becomes "12.3", while
	// a whole 5.0 becomes "5" and then "5.0", which keeps a decimal part on whole numbers.
	DecimalFormat D_Format =new DecimalFormat("#.#");
	
	ArrayList <String> header_T1;
	    header_T1 = new ArrayList();                               
	    header_T1.add("<html><center>Estación<br>"+PrincipalGUI.Globales_DBD.Location_U+"</center></html>");
	    // Labels run from D1 to Dk, where k is the length of the first row, matching the data
	    // columns filled below.
	    for (int i=1;i<PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(0).length+1;i++){
		header_T1.add("D"+i);
	    }
	    
	    header_T1.add("<html><center>RMS<br></center></html>");
	    
	    String [] M_Header;       
	    M_Header = new String [header_T1.size()];
	    header_T1.toArray(M_Header);

	    // The two extra columns are the station label at index 0 and RMS at the last index, so
	    // data value j-1 lands in column j.
	    int cols_T1 = 2+PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(0).length;
	    int rows_T1 = PrincipalGUI.Globales_Out.Output_Dflx_Dif.size();
	    
	    String [][]cells = new String [rows_T1][cols_T1];
	    
		    for (int i=0;i<rows_T1;i++){
			    // Station is read by position through toArray on each row. Its iteration order
			    // must therefore match the row order of Output_Dflx_Dif and Output_RMS, and it
			    // must hold at least as many elements.
			    cells[i][0]=PrincipalGUI.Globales_Out.Station.toArray()[i].toString();
			    for (int j =1;j<cols_T1-1;j++){
			    cells[i][j]=Double.valueOf(D_Format.format(PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[j-1])).toString();
			    }
			    // Output_RMS needs an entry for every row index, or get(i) throws.
			    cells[i][cols_T1-1]=Double.valueOf(D_Format.format(PrincipalGUI.Globales_Out.Output_RMS.get(i))).toString();
		    }
	    
	   PrincipalGUI.Globales_Out.dif_ST_model = new DefaultTableModel(cells,M_Header);
    }
    
    /**
     * Builds two models from Output_C and Output_n. NL_ST_model lists each station with C rounded
     * to a whole number and n to three decimals, and NL_Prom_model summarizes both over all
     * stations. Rows follow the size of Output_C, so Output_n and Station need the same length and
     * order.
     */
    public static void NL_Cal(){
    
	
	DecimalFormat D_Format = new DecimalFormat("#.###");
	ArrayList <String> header_T1;
	int cols_T1 = 3;
	int rows_T1 = PrincipalGUI.Globales_Out.Output_C.size();
	
	double[] Log_C = new double[rows_T1];
	double[] n = new double[rows_T1];
	
	String[][] cells = new String[rows_T1][cols_T1];
	
	header_T1 = new ArrayList();                               
	
		for (int i=0;i<rows_T1;i++){	

		cells[i][0]=PrincipalGUI.Globales_Out.Station.toArray()[i].toString();
		// Math.round returns a long and halves round up; the int cast keeps the cell free of a
		// decimal part, so 1234.6 shows as 1235.
		cells[i][1]=""+(int) Math.round(PrincipalGUI.Globales_Out.Output_C.get(i));
		cells[i][2]=Double.valueOf(D_Format.format(PrincipalGUI.Globales_Out.Output_n.toArray()[i])).toString();
		
		// C is summarized in base-10 logarithms. A C of zero gives -Infinity and a negative C
		// gives NaN, and either carries into the mean and deviation.
		Log_C[i]=Math.log10(PrincipalGUI.Globales_Out.Output_C.get(i));
		n[i]=PrincipalGUI.Globales_Out.Output_n.get(i);
		}
		
		header_T1.add("<html><center>Estación<br>"+PrincipalGUI.Globales_DBD.Location_U+"</center></html>");
		header_T1.add("<html><center>C<br></center></html>");
		header_T1.add("<html><center>n<br></center></html>");
		
		    String [] M_Header;       
		    M_Header = new String [header_T1.size()];
		    header_T1.toArray(M_Header);
		    
		PrincipalGUI.Globales_Out.NL_ST_model = new DefaultTableModel(cells,M_Header);
		
	double mean_C_log=Mean(Log_C);
	double std_C_log=StDv(Log_C,mean_C_log);
	
	// Back-transforming the log mean gives the geometric mean, and the log deviation becomes a
	// multiplying factor rather than an added spread. For example, C values 100 and 10000 have
	// logs 2 and 4, so mean_C is 10^3 = 1000 and std_C is 10^1 = 10.
	double mean_C=Math.pow(10, mean_C_log);
	double std_C=Math.pow(10, std_C_log);
	
	// n is summarized on its plain values, not logarithms: n = 0.4 and 0.6 give a mean of 0.5 and
	// a deviation of 0.1.
	double mean_n=Mean(n);
	double std_n=StDv(n,mean_n);
	
	// Row 0 holds C and row 1 holds n; the N column is the station count, which is the same for
	// both.
	String[][] cells2 = new String[2][4];
	cells2[0][0]= "C";
	cells2[1][0]= "n";
	cells2[0][1]= rows_T1+"";
	cells2[1][1]= rows_T1+"";
	cells2[0][2]= (int) Math.round(mean_C)+"";
	cells2[1][2]= Double.valueOf(D_Format.format(mean_n)).toString();
	cells2[0][3]= Double.valueOf(D_Format.format(std_C)).toString();
	cells2[1][3]= Double.valueOf(D_Format.format(std_n)).toString();
	
	
	ArrayList <String> header_T2;
	    header_T2 = new ArrayList();                               
	
	    header_T2.add("<html><center>Propiedad<br></center></html>");
	    header_T2.add("<html><center>N<br></center></html>");
	    header_T2.add("<html><center>Promedio<br></center></html>");
	    header_T2.add("<html><center>Desviación<br>Estandar</center></html>");
	
	    String [] M_Header2;       
	    M_Header2 = new String [header_T2.size()];
	    header_T2.toArray(M_Header2);

	PrincipalGUI.Globales_Out.NL_Prom_model=new DefaultTableModel (cells2,M_Header2);
	
    
    }
      
    /**
     * Builds E_ST_model with one row per entry of Output_E: the station name, then each layer
     * modulus rounded to the nearest whole number. The number of E columns comes from the first
     * row's length, so the list must not be empty.
     */
    public static void E_Result(){
    
	
	
	ArrayList <String> header_T1;
	    header_T1 = new ArrayList();                               
	    header_T1.add("<html><center>Estación<br>"+PrincipalGUI.Globales_DBD.Location_U+"</center></html>");
	    for (int i=1;i<PrincipalGUI.Globales_Out.Output_E.get(0).length+1;i++){
		header_T1.add("E"+i);
	    }
	
	    String [] M_Header;       
	    M_Header = new String [header_T1.size()];
	    header_T1.toArray(M_Header);

	    // One extra column holds the station label, so layer value j-1 lands in column j.
	    int cols_T1 = 1+PrincipalGUI.Globales_Out.Output_E.get(0).length;
	    int rows_T1 = PrincipalGUI.Globales_Out.Output_E.size();
	    
	    String [][]cells = new String [rows_T1][cols_T1];
	    
		    for (int i=0;i<rows_T1;i++){
			    cells[i][0]=PrincipalGUI.Globales_Out.Station.toArray()[i].toString();
			    for (int j =1;j<cols_T1;j++){
			    // Halves round up, so 2499.5 shows as 2500; the long from Math.round is narrowed
			    // to int before it becomes text.
			    int rounded = (int) Math.round(PrincipalGUI.Globales_Out.Output_E.get(i)[j-1]);
			    cells[i][j]=rounded+"";
			    }
		    }
	    
	   PrincipalGUI.Globales_Out.E_ST_model = new DefaultTableModel(cells,M_Header);
    
    
    }

    
    // Estadísticas log-normales por capa; percentil 16 = 10^(media - desviación) en escala logarítmica
    public static void Cal_E_Prom(){
	
	DecimalFormat D_Format = new DecimalFormat("#.###");
	
	// size is the station count and Layers is the number of moduli in the first row. Every row
	// must hold at least Layers values, because each case reads indices 0 to Layers-1.
	int size = PrincipalGUI.Globales_Out.Output_E.size(); 
	int Layers = PrincipalGUI.Globales_Out.Output_E.get(0).length;
	
	// Each case from 1 to 5 repeats the same computation once per layer and writes a table of
	// Layers rows by 5 columns. Any other count, including 0 or more than 5, falls to default and
	// leaves E_Mean_model as it was.
	switch (Layers) {
	  
	case 1:
	    double[] E1_LOG = new double[size];
	    for (int i =0;i<size;i++){
		// A modulus of zero yields -Infinity and a negative one yields NaN, which carries through
		// that layer's whole summary row.
		E1_LOG[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[0]);
	    
	    }
	    double M_E1_Log = Mean(E1_LOG);
	    double D_E1_Log = StDv(E1_LOG,M_E1_Log);
	    
	    // Worked case: moduli 1000 and 100000 have logs 3 and 5, so M_E1 is 10^4 = 10000, D_E1 is
	    // 10^1 = 10 and M_E1_16 is 10^(4-1) = 1000.
	    double M_E1 = Math.pow(10,M_E1_Log);
	    double D_E1 = Math.pow(10,D_E1_Log);
	    // With a single station the log deviation is 0, so the factor is 1 and the percentile
	    // equals the mean.
	    double M_E1_16 = Math.pow(10,M_E1_Log-D_E1_Log);
	    
	    // The columns are property name, N (the station count), mean, deviation factor and 16th
	    // percentile. Mean and percentile are rounded to integers, while the deviation keeps up to
	    // three decimals.
	    String [][]cells = new String [Layers][5];
	    
	    cells [0][0]="E1";
	    cells [0][1]=size+"";
	    cells [0][2]=(int) Math.round(M_E1)+"";
	    // Under "#.###", a factor of 10 appears as 10.0 and 1.41421 appears as 1.414.
	    cells [0][3]=Double.valueOf(D_Format.format(D_E1)).toString();
	    cells [0][4]=(int) Math.round(M_E1_16)+"";
	    
	    ArrayList <String> header_T1;
	    header_T1 = new ArrayList();                               

	    header_T1.add("<html><center>Propiedad<br></center></html>");
	    header_T1.add("<html><center>N<br></center></html>");
	    header_T1.add("<html><center>Promedio<br></center></html>");
	    header_T1.add("<html><center>Desviación<br>Estandar</center></html>");
	    header_T1.add("<html><center>Percentil 16</center></html>");

	    String [] M_Header;       
	    M_Header = new String [header_T1.size()];
	    header_T1.toArray(M_Header);

	    PrincipalGUI.Globales_Out.E_Mean_model=new DefaultTableModel (cells,M_Header);
	   
	break;
	    
	// Two layers go through the same steps as the one-layer case, each done on its own; table row
	// r describes layer r+1.
	case 2:
	    double[] E1_LOG2 = new double[size];
	    double[] E2_LOG = new double[size];
	    	   
	    for (int i =0;i<size;i++){
		E1_LOG2[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[0]);
		E2_LOG[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[1]);
	    
	    }
	    
	    double M_E1_Log2 = Mean(E1_LOG2);
	    double D_E1_Log2 = StDv(E1_LOG2,M_E1_Log2);
	    
	    double M_E2_Log = Mean(E2_LOG);
	    double D_E2_Log = StDv(E2_LOG,M_E2_Log);
	    
	    double M_E_1 = Math.pow(10,M_E1_Log2);
	    double D_E_1 = Math.pow(10,D_E1_Log2);
	    double M_E1_162 = Math.pow(10,M_E1_Log2-D_E1_Log2);
	    
	    double M_E2 = Math.pow(10,M_E2_Log);
	    double D_E2 = Math.pow(10,D_E2_Log);
	    double M_E2_16 = Math.pow(10,M_E2_Log-D_E2_Log);
	    
	    
	    String [][]cells2 = new String [Layers][5];
	    
	    cells2 [0][0]="E1";
	    cells2 [1][0]="E2";
	    cells2 [0][1]=size+"" ;
	    cells2 [1][1]=size+"";
	    cells2 [0][2]=(int) Math.round(M_E_1)+"";
	    cells2 [1][2]=(int) Math.round(M_E2)+"";
	    cells2 [0][3]=Double.valueOf(D_Format.format(D_E_1)).toString();
	    cells2 [1][3]=Double.valueOf(D_Format.format(D_E2)).toString();
	    cells2 [0][4]=(int) Math.round(M_E1_162)+"";
	    cells2 [1][4]=(int) Math.round(M_E2_16)+"";
	    
	    
	    	    	    
	    ArrayList <String> header_T12;
	    header_T12 = new ArrayList();                               

	    header_T12.add("<html><center>Propiedad<br></center></html>");
	    header_T12.add("<html><center>N<br></center></html>");
	    header_T12.add("<html><center>Promedio<br></center></html>");
	    header_T12.add("<html><center>Desviación<br>Estandar</center></html>");
	    header_T12.add("<html><center>Percentil 16</center></html>");

	    String [] M_Header2;       
	    M_Header2 = new String [header_T12.size()];
	    header_T12.toArray(M_Header2);

	    PrincipalGUI.Globales_Out.E_Mean_model=new DefaultTableModel (cells2,M_Header2);

	break;

	// Each of the three layers gets its own log mean and deviation, so a layer with a wide spread
	// does not affect the other layers' rows.
	case 3:
	    double[] E1_LOG3 = new double[size];
	    double[] E2_LOG3 = new double[size];
	    double[] E3_LOG = new double[size];
	    
	    for (int i =0;i<size;i++){
		E1_LOG3[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[0]);
		E2_LOG3[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[1]);
		E3_LOG[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[2]);
	    
	    }
	    
	    double M_E1_Log3 = Mean(E1_LOG3);
	    double D_E1_Log3 = StDv(E1_LOG3,M_E1_Log3);
	    
	    double M_E2_Log3 = Mean(E2_LOG3);
	    double D_E2_Log3 = StDv(E2_LOG3,M_E2_Log3);
	    
	    double M_E3_Log = Mean(E3_LOG);
	    double D_E3_Log = StDv(E3_LOG,M_E3_Log);
            
	    
	    double M_E_3 = Math.pow(10,M_E1_Log3);
	    double D_E_3 = Math.pow(10,D_E1_Log3);
	    double M_E1_163 = Math.pow(10,M_E1_Log3-D_E1_Log3);
	    
	    double M_E2_2 = Math.pow(10,M_E2_Log3);
	    double D_E2_2 = Math.pow(10,D_E2_Log3);
	    double M_E2_162 = Math.pow(10,M_E2_Log3-D_E2_Log3);

            double M_E3_3 = Math.pow(10,M_E3_Log);
	    double D_E3_3 = Math.pow(10,D_E3_Log);
	    double M_E3_16 = Math.pow(10,M_E3_Log-D_E3_Log);
	    
	    String [][]cells3 = new String [Layers][5];
	    
	    cells3 [0][0]="E1";
	    cells3 [1][0]="E2";
	    cells3 [2][0]="E3";
	    cells3 [0][1]=size+"" ;
	    cells3 [1][1]=size+"";
	    cells3 [2][1]=size+"";
	    cells3 [0][2]=(int) Math.round(M_E_3)+"";
	    cells3 [1][2]=(int) Math.round(M_E2_2)+"";
	    cells3 [2][2]=(int) Math.round(M_E3_3)+"";
	    cells3 [0][3]=Double.valueOf(D_Format.format(D_E_3)).toString();
	    cells3 [1][3]=Double.valueOf(D_Format.format(D_E2_2)).toString();
	    cells3 [2][3]=Double.valueOf(D_Format.format(D_E3_3)).toString();
	    cells3 [0][4]=(int) Math.round(M_E1_163)+"";
	    cells3 [1][4]=(int) Math.round(M_E2_162)+"";
	    cells3 [2][4]=(int) Math.round(M_E3_16)+"";
	    
	    	    	    
	    ArrayList <String> header_T13;
	    header_T13 = new ArrayList();                               

	    header_T13.add("<html><center>Propiedad<br></center></html>");
	    header_T13.add("<html><center>N<br></center></html>");
	    header_T13.add("<html><center>Promedio<br></center></html>");
	    header_T13.add("<html><center>Desviación<br>Estandar</center></html>");
	    header_T13.add("<html><center>Percentil 16</center></html>");

	    String [] M_Header3;       
	    M_Header3 = new String [header_T13.size()];
	    header_T13.toArray(M_Header3);

	    PrincipalGUI.Globales_Out.E_Mean_model=new DefaultTableModel (cells3,M_Header3);

	break;
	
	// Four layers follow the same per-layer steps; all four log arrays are sized by station count
	// and filled in one pass over Output_E.
	case 4:
	    double[] E1_LOG4 = new double[size];
	    double[] E2_LOG4 = new double[size];
	    double[] E3_LOG4 = new double[size];
	    double[] E4_LOG = new double[size];
	    
	    for (int i =0;i<size;i++){
		E1_LOG4[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[0]);
		E2_LOG4[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[1]);
		E3_LOG4[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[2]);
		E4_LOG[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[3]);
	    
	    }
	    
	    double M_E1_Log4 = Mean(E1_LOG4);
	    double D_E1_Log4 = StDv(E1_LOG4,M_E1_Log4);
	    
	    double M_E2_Log4 = Mean(E2_LOG4);
	    double D_E2_Log4 = StDv(E2_LOG4,M_E2_Log4);
	    
	    double M_E3_Log4 = Mean(E3_LOG4);
	    double D_E3_Log4 = StDv(E3_LOG4,M_E3_Log4);
            
	    double M_E4_Log = Mean(E4_LOG);
	    double D_E4_Log = StDv(E4_LOG,M_E4_Log);
	    
	    
	    double M_E_4 = Math.pow(10,M_E1_Log4);
	    double D_E_4 = Math.pow(10,D_E1_Log4);
	    double M_E1_164 = Math.pow(10,M_E1_Log4-D_E1_Log4);
	    
	    double M_E2_22 = Math.pow(10,M_E2_Log4);
	    double D_E2_22 = Math.pow(10,D_E2_Log4);
	    double M_E2_164 = Math.pow(10,M_E2_Log4-D_E2_Log4);

	    
            double M_E3_33 = Math.pow(10,M_E3_Log4);
	    double D_E3_33 = Math.pow(10,D_E3_Log4);
	    double M_E3_164 = Math.pow(10,M_E3_Log4-D_E3_Log4);
	    
	    double M_E4_4 = Math.pow(10,M_E4_Log);
	    double D_E4_4 = Math.pow(10,D_E4_Log);
	    double M_E4_16 = Math.pow(10,M_E4_Log-D_E4_Log);
	    
	    String [][]cells4 = new String [Layers][5];
	    
	    cells4 [0][0]="E1";
	    cells4 [1][0]="E2";
	    cells4 [2][0]="E3";
	    cells4 [3][0]="E4";
	    cells4 [0][1]=size+"" ;
	    cells4 [1][1]=size+"";
	    cells4 [2][1]=size+"";
	    cells4 [3][1]=size+"";
	    cells4 [0][2]=(int) Math.round(M_E_4)+"";
	    cells4 [1][2]=(int) Math.round(M_E2_22)+"";
	    cells4 [2][2]=(int) Math.round(M_E3_33)+"";
	    cells4 [3][2]=(int) Math.round(M_E4_4)+"";
	    cells4 [0][3]=Double.valueOf(D_Format.format(D_E_4)).toString();
	    cells4 [1][3]=Double.valueOf(D_Format.format(D_E2_22)).toString();
	    cells4 [2][3]=Double.valueOf(D_Format.format(D_E3_33)).toString();
	    cells4 [3][3]=Double.valueOf(D_Format.format(D_E4_4)).toString();
	    cells4 [0][4]=(int) Math.round(M_E1_164)+"";
	    cells4 [1][4]=(int) Math.round(M_E2_164)+"";
	    cells4 [2][4]=(int) Math.round(M_E3_164)+"";
	    cells4 [3][4]=(int) Math.round(M_E4_16)+"";
	    
	    
	    
	    	    	    
	    ArrayList <String> header_T14;
	    header_T14 = new ArrayList();                               

	    header_T14.add("<html><center>Propiedad<br></center></html>");
	    header_T14.add("<html><center>N<br></center></html>");
	    header_T14.add("<html><center>Promedio<br></center></html>");
	    header_T14.add("<html><center>Desviación<br>Estandar</center></html>");
	    header_T14.add("<html><center>Percentil 16</center></html>");

	    String [] M_Header4;       
	    M_Header4 = new String [header_T14.size()];
	    header_T14.toArray(M_Header4);

	    PrincipalGUI.Globales_Out.E_Mean_model=new DefaultTableModel (cells4,M_Header4);

	break;
	
	// Five layers, using the same per-layer steps and the same five-column layout.
	case 5:
	    double[] E1_LOG5 = new double[size];
	    double[] E2_LOG5 = new double[size];
	    double[] E3_LOG5 = new double[size];
	    double[] E4_LOG5 = new double[size];
	    double[] E5_LOG = new double[size];

	    for (int i =0;i<size;i++){
		E1_LOG5[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[0]);
		E2_LOG5[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[1]);
		E3_LOG5[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[2]);
		E4_LOG5[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[3]);
		E5_LOG[i] = Math.log10(PrincipalGUI.Globales_Out.Output_E.get(i)[4]);
	    
	    }
	    
	    double M_E1_Log5 = Mean(E1_LOG5);
	    double D_E1_Log5 = StDv(E1_LOG5,M_E1_Log5);
	    
	    double M_E2_Log5 = Mean(E2_LOG5);
	    double D_E2_Log5 = StDv(E2_LOG5,M_E2_Log5);
	    
	    double M_E3_Log5 = Mean(E3_LOG5);
	    double D_E3_Log5 = StDv(E3_LOG5,M_E3_Log5);
            
	    double M_E4_Log5 = Mean(E4_LOG5);
	    double D_E4_Log5 = StDv(E4_LOG5,M_E4_Log5);
	    
	    double M_E5_Log = Mean(E5_LOG);
	    double D_E5_Log = StDv(E5_LOG,M_E5_Log);
	 
	    
	    double M_E_5 = Math.pow(10,M_E1_Log5);
	    double D_E_5 = Math.pow(10,D_E1_Log5);
	    double M_E1_165 = Math.pow(10,M_E1_Log5-D_E1_Log5);
	    
	    double M_E2_25 = Math.pow(10,M_E2_Log5);
	    double D_E2_25 = Math.pow(10,D_E2_Log5);
	    double M_E2_165 = Math.pow(10,M_E2_Log5-D_E2_Log5);

	    
            double M_E3_35 = Math.pow(10,M_E3_Log5);
	    double D_E3_35 = Math.pow(10,D_E3_Log5);
	    double M_E3_165 = Math.pow(10,M_E3_Log5-D_E3_Log5);
	    
	    double M_E4_5 = Math.pow(10,M_E4_Log5);
	    double D_E4_5 = Math.pow(10,D_E4_Log5);
	    double M_E4_165 = Math.pow(10,M_E4_Log5-D_E4_Log5);
		    
	    
	    double M_E5_5 = Math.pow(10,M_E5_Log);
	    double D_E5_5 = Math.pow(10,D_E5_Log);
	    double M_E5_16 = Math.pow(10,M_E5_Log-D_E5_Log);
	    
	    String [][]cells5 = new String [Layers][5];
	    
	    cells5 [0][0]="E1";
	    cells5 [1][0]="E2";
	    cells5 [2][0]="E3";
	    cells5 [3][0]="E4";
	    cells5 [4][0]="E5";
	    cells5 [0][1]=size+"" ;
	    cells5 [1][1]=size+"";
	    cells5 [2][1]=size+"";
	    cells5 [3][1]=size+"";
	    cells5 [4][1]=size+"";
	    cells5 [0][2]=(int) Math.round(M_E_5)+"";
	    cells5 [1][2]=(int) Math.round(M_E2_25)+"";
	    cells5 [2][2]=(int) Math.round(M_E3_35)+"";
	    cells5 [3][2]=(int) Math.round(M_E4_5)+"";
	    cells5 [4][2]=(int) Math.round(M_E5_5)+"";
	    cells5 [0][3]=Double.valueOf(D_Format.format(D_E_5)).toString();
	    cells5 [1][3]=Double.valueOf(D_Format.format(D_E2_25)).toString();
	    cells5 [2][3]=Double.valueOf(D_Format.format(D_E3_35)).toString();
	    cells5 [3][3]=Double.valueOf(D_Format.format(D_E4_5)).toString();
	    cells5 [4][3]=Double.valueOf(D_Format.format(D_E5_5)).toString();
	    cells5 [0][4]=(int) Math.round(M_E1_165)+"";
	    cells5 [1][4]=(int) Math.round(M_E2_165)+"";
	    cells5 [2][4]=(int) Math.round(M_E3_165)+"";
	    cells5 [3][4]=(int) Math.round(M_E4_165)+"";
	    cells5 [4][4]=(int) Math.round(M_E5_16)+"";
	    	    	    
	    ArrayList <String> header_T15;
	    header_T15 = new ArrayList();                               

	    header_T15.add("<html><center>Propiedad<br></center></html>");
	    header_T15.add("<html><center>N<br></center></html>");
	    header_T15.add("<html><center>Promedio<br></center></html>");
	    header_T15.add("<html><center>Desviación<br>Estandar</center></html>");
	    // This last label adds a Promedio line, but the column still holds 10^(mean - deviation)
	    // of the logs, computed as in the other cases.
	    header_T15.add("<html><center>Promedio<br>Percentil 16</center></html>");

	    String [] M_Header5;       
	    M_Header5 = new String [header_T15.size()];
	    header_T15.toArray(M_Header5);

	    PrincipalGUI.Globales_Out.E_Mean_model=new DefaultTableModel (cells5,M_Header5);

	break;
	
	default:
	break;
	
	}
    	
    
    }
    
    /**
     * Arithmetic mean of all elements. An empty array gives 0.0/0, which is NaN rather than an
     * exception; for the log values {3, 5} it returns 4.
     */
    public static double Mean(double[] data)
    {
        int size = data.length;
        double sum = 0.0;

        for(double value:data) {
	   
            sum += value;
	   
	    
        }

        return sum/size;
    }

    // Desviación estándar poblacional respecto al promedio dado
    public static double StDv(double[] data, double prom)
    {
        // Divides by the element count, not count minus one: for {3, 5} with prom 4, the squared
        // deviations sum to 2, so the variance is 1 and the result is 1.
        int size = data.length;
	double temp = 0.0;

        for(double value:data) {
	   // prom is used as given, so callers pass the mean of the same array; any other value gives
	   // the root-mean-square distance from that value instead.
	   temp += (value-prom) * (value-prom);
	    
        }

	// An empty array makes this 0.0/0, so the result is NaN.
	double vari = temp/size;
        return Math.sqrt(vari);
    }

    
    
}

package RFILES;

import AppPackage.PrincipalGUI;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class ReadFWD {
    /**
     * Station ids taken from Stns by Data_Set; split drops the trailing empty piece, so "12-15-"
     * gives ["12","15"], while an empty Stns gives a single empty string.
     */
    public String[] ST_ARR = null;
    
 /**
  * Static holder shared by every ReadFWD instance, so a second ReadFile call overwrites what the
  * first one left.
  */
 public static class Globales_FWD{
    /**
     * cells has one row per drop and 17 columns, in the same order as the headers built by Table.
     */
    public static String cells[][] = null,line1 = null, line2 = null,line3 = null, line29 = null, line22 = null, line28 = null, Date = null, FileName = null, FileType = null, N_Dflctrs = null, U_Dflctrs = null, Temp_U = null, Location_U = null,Pressure_U = null, Weight_U = null, Distance_U = null, Dlfct_U = null;
    public static String R_Plt,D_1, D_2, D_3, D_4, D_5, D_6, D_7, D_8, D_9, yy = null,mm = null,dd = null,length = null;
    public static int R_Plate_m,D_1_m, D_2_m, D_3_m, D_4_m, D_5_m, D_6_m, D_7_m, D_8_m, D_9_m,LengthNum,Header,Dflctrs_Num;
	public static double R_Plate_i,D_1_i, D_2_i, D_3_i, D_4_i, D_5_i, D_6_i, D_7_i, D_8_i, D_9_i;
    public static TableModel D_Model;
    /**
     * Test_Data holds every line after the header, each ending in "\n"; Stns collects station ids,
     * each followed by "-".
     */
    public static String Test_Data = "",F_ST=null, L_ST=null,Drops=null,Stns="",Force_U=null;
    public static int N_Drops=0;
    /**
     * Set to true at the start of Data_Set and cleared for the whole file once any station record
     * has a blank asphalt temperature.
     */
    private static boolean Exist_AT;
}
    
/**
 * Clears the strings, the model and the drop count so values from an earlier file cannot leak into
 * this one; the int and double fields are not reset here and are rewritten by the line parsers
 * instead.
 */
public void init_values(){
    Globales_FWD.cells = null;
    Globales_FWD.line1 = null;
    Globales_FWD.line2 = null;
    Globales_FWD.line3 = null;
    Globales_FWD.line22 = null;
    Globales_FWD.line28 = null;
    Globales_FWD.line29 = null;
    Globales_FWD.length = null;
    Globales_FWD.yy = null;
    Globales_FWD.mm = null;
    Globales_FWD.dd = null;
    Globales_FWD.Date = null;
    Globales_FWD.FileName = null;
    Globales_FWD.FileType = null;
    Globales_FWD.N_Dflctrs = null;
    Globales_FWD.U_Dflctrs = null;
    Globales_FWD.R_Plt = null;
    Globales_FWD.D_1 = null;
    Globales_FWD.D_2 = null;
    Globales_FWD.D_3 = null;
    Globales_FWD.D_4 = null;
    Globales_FWD.D_5 = null;
    Globales_FWD.D_6 = null;
    Globales_FWD.D_7 = null;
    Globales_FWD.D_8 = null;
    Globales_FWD.D_9 = null;
    Globales_FWD.Dlfct_U = null;
    Globales_FWD.Temp_U = null;
    Globales_FWD.Location_U = null;
    Globales_FWD.Pressure_U = null;
    Globales_FWD.Weight_U = null;
    Globales_FWD.Distance_U = null;
    Globales_FWD.Test_Data ="";
    Globales_FWD.D_Model = null;
    Globales_FWD.F_ST=null;
    Globales_FWD.L_ST=null;
    Globales_FWD.Drops=null;
    Globales_FWD.Stns="";
    Globales_FWD.Force_U=null;
    Globales_FWD.N_Drops=0;
}

/**
 * Returns the raw first line on success. Any exception while opening or parsing, such as a short
 * line, a non-digit in a numeric column or a missing file, ends the read and returns null instead.
 */
public String ReadFile(String filename) {
    // Resetting first means a failed read leaves fields that are either null or only partly
    // filled, never values from the previous file.
    init_values();
    // Next_Line is the 1-based number of the next line to read. The skip loops compare against
    // it, so every nextLine() call must be paired with Next_Line++.
    int Next_Line=1;
    try {
            File myFile = new File(filename);
        try (Scanner InputDB = new Scanner(myFile)) {
            Globales_FWD.line1 = InputDB.nextLine();
            Next_Line++;
            // line1 has to run before line3, which checks LengthNum, and before the skip that uses
            // Header.
            line1(Globales_FWD.line1);
            Globales_FWD.line2 = InputDB.nextLine();
            Next_Line++;
            line2(Globales_FWD.line2);
            Globales_FWD.line3 = InputDB.nextLine();
            Next_Line++;
            line3(Globales_FWD.line3);
            for (int x=Next_Line; x < 22; x++) {
                InputDB.nextLine();
                Next_Line++;
            }
            Globales_FWD.line22=InputDB.nextLine();
            Next_Line++;
            line22(Globales_FWD.line22);
            
            for (int x=Next_Line; x < 28; x++) {
                InputDB.nextLine();
                Next_Line++;
            }
            // line28 is stored as raw text only; none of its columns are decoded.
            Globales_FWD.line28=InputDB.nextLine();
            Next_Line++;
            Globales_FWD.line29=InputDB.nextLine();
            Next_Line++;
            line29(Globales_FWD.line29);
            for (int x=Next_Line; x < Globales_FWD.Header+1; x++) {
                InputDB.nextLine();
                Next_Line++;
            }
            Globales_FWD.Test_Data="";
            while(InputDB.hasNextLine()){
            Globales_FWD.Test_Data+=(InputDB.nextLine()+"\n");
            }
           	
            // Data_Set needs the units from line22 and the cells array from line29. Set_Data comes
            // last because it copies the model and the labels that Config_EQ builds.
            Data_Set(Globales_FWD.Test_Data);
            Config_EQ();
            Set_Data();
            InputDB.close();
        }
    } catch (Exception e) {
        // A file that does not read through gives null, so the caller can report it.
        return null;
    }
    return Globales_FWD.line1;
}

/**
 * Columns 1–2 give the record length, 11–18 the date as yyyymmdd, 19–26 a name, 27–28 the header
 * line count and 29 a type letter. The date is reordered to dd-mm-yyyy, so "20230415" becomes
 * "15-04-2023".
 */
public void line1(String line){
           Globales_FWD.length=line.substring(1, 3); 
           Globales_FWD.LengthNum=Integer.parseInt(Globales_FWD.length);
           Globales_FWD.yy=line.substring(11, 15); 
           Globales_FWD.mm=line.substring(15, 17);  
           Globales_FWD.dd=line.substring(17, 19);
           Globales_FWD.FileName=line.substring(19, 27);
           Globales_FWD.FileType=line.substring(29, 30);
           Globales_FWD.Date=Globales_FWD.dd+"-"+Globales_FWD.mm+"-"+Globales_FWD.yy;
           // Spaces are removed before parsing, so " 9" gives 9. A blank field gives an empty
           // string, which Integer.parseInt rejects.
           Globales_FWD.Header=Integer.parseInt(line.substring(27, 29).replaceAll("\\s+",""));
}

/**
 * The first character must be a digit, because it is parsed as the count; the second is kept as a
 * raw one-character code.
 */
public void line2(String line){
    Globales_FWD.N_Dflctrs=line.substring(0, 1);
    Globales_FWD.Dflctrs_Num=Integer.parseInt(Globales_FWD.N_Dflctrs);
    Globales_FWD.U_Dflctrs=line.substring(1, 2);
}

/**
 * Columns 0–31 are eight 4-wide integers: plate radius, then seven offsets. The offsets divided by
 * 1000 go into xk, so "  200" gives 0.2. When the record length is 80, the eight 6-wide decimals
 * in columns 32–79 overwrite xk unscaled.
 */
public void line3(String line){
    // The three arrays are rebuilt on every read with one slot per offset, D_1 to D_7; yk and zk
    // are always zero.
    PrincipalGUI.Globales_RTRO.xk=new double [7];
    PrincipalGUI.Globales_RTRO.yk=new double [] {0,0,0,0,0,0,0};
    PrincipalGUI.Globales_RTRO.zk=new double [] {0,0,0,0,0,0,0};
    Globales_FWD.R_Plate_m=Integer.parseInt(line.substring(0, 4).replaceAll("\\s+",""));
    Globales_FWD.D_1_m=Integer.parseInt(line.substring(4, 8).replaceAll("\\s+",""));
    Globales_FWD.D_2_m=Integer.parseInt(line.substring(8, 12).replaceAll("\\s+",""));
    Globales_FWD.D_3_m=Integer.parseInt(line.substring(12, 16).replaceAll("\\s+",""));
    Globales_FWD.D_4_m=Integer.parseInt(line.substring(16, 20).replaceAll("\\s+",""));
    Globales_FWD.D_5_m=Integer.parseInt(line.substring(20, 24).replaceAll("\\s+",""));
    Globales_FWD.D_6_m=Integer.parseInt(line.substring(24, 28).replaceAll("\\s+",""));
    Globales_FWD.D_7_m=Integer.parseInt(line.substring(28, 32).replaceAll("\\s+",""));
    PrincipalGUI.Globales_RTRO.xk[0]=Globales_FWD.D_1_m/1000.0;
    PrincipalGUI.Globales_RTRO.xk[1]=Globales_FWD.D_2_m/1000.0;
    PrincipalGUI.Globales_RTRO.xk[2]=Globales_FWD.D_3_m/1000.0;
    PrincipalGUI.Globales_RTRO.xk[3]=Globales_FWD.D_4_m/1000.0;
    PrincipalGUI.Globales_RTRO.xk[4]=Globales_FWD.D_5_m/1000.0;
    PrincipalGUI.Globales_RTRO.xk[5]=Globales_FWD.D_6_m/1000.0;
    PrincipalGUI.Globales_RTRO.xk[6]=Globales_FWD.D_7_m/1000.0;
    if(Globales_FWD.LengthNum==80){
        // Parsing through float means a field such as 5.91 is kept as the nearest float value, not
        // the exact double 5.91.
        Globales_FWD.R_Plate_i=Float.parseFloat(line.substring(32, 38).replaceAll("\\s+",""));
        Globales_FWD.D_1_i=Float.parseFloat(line.substring(38, 44).replaceAll("\\s+",""));
        Globales_FWD.D_2_i=Float.parseFloat(line.substring(44, 50).replaceAll("\\s+",""));
        Globales_FWD.D_3_i=Float.parseFloat(line.substring(50, 56).replaceAll("\\s+",""));
        Globales_FWD.D_4_i=Float.parseFloat(line.substring(56, 62).replaceAll("\\s+",""));
        Globales_FWD.D_5_i=Float.parseFloat(line.substring(62, 68).replaceAll("\\s+",""));
        Globales_FWD.D_6_i=Float.parseFloat(line.substring(68, 74).replaceAll("\\s+",""));
        Globales_FWD.D_7_i=Float.parseFloat(line.substring(74, 80).replaceAll("\\s+",""));
        PrincipalGUI.Globales_RTRO.xk[0]=Globales_FWD.D_1_i;
        PrincipalGUI.Globales_RTRO.xk[1]=Globales_FWD.D_2_i;
        PrincipalGUI.Globales_RTRO.xk[2]=Globales_FWD.D_3_i;
        PrincipalGUI.Globales_RTRO.xk[3]=Globales_FWD.D_4_i;
        PrincipalGUI.Globales_RTRO.xk[4]=Globales_FWD.D_5_i;
        PrincipalGUI.Globales_RTRO.xk[5]=Globales_FWD.D_6_i;
        PrincipalGUI.Globales_RTRO.xk[6]=Globales_FWD.D_7_i;
    }
}

/**
 * Each unit is one digit in a fixed column. A digit other than those handled leaves the field
 * null, and Table then shows the word null in its header. A blank column becomes an empty string,
 * which makes parseInt throw.
 */
public void line22(String line){
	if(Integer.parseInt(line.substring(0, 1).replaceAll("\\s+",""))==0)
	    Globales_FWD.Dlfct_U="mu";
	else if(Integer.parseInt(line.substring(0, 1).replaceAll("\\s+",""))==1)
	    Globales_FWD.Dlfct_U="mil";
	
	if(Integer.parseInt(line.substring(1, 2).replaceAll("\\s+",""))==0)
	    Globales_FWD.Temp_U="°C";
	else if(Integer.parseInt(line.substring(1, 2).replaceAll("\\s+",""))==1)
	    Globales_FWD.Temp_U="°F";
	
	// Column 5 selects the station distance unit. Codes 3 and 4 both mean km and 7 to 9 all mean
	// mile, while codes 0 and 1 leave Location_U unset.
	switch (Integer.parseInt(line.substring(5, 6).replaceAll("\\s+",""))){    
	case 2:
            Globales_FWD.Location_U="m";    
            break;    
	case 3:
	case 4:
            Globales_FWD.Location_U="km";    
            break;    
	case 5:
            Globales_FWD.Location_U="ft";    
            break;
	case 6:
            Globales_FWD.Location_U="yd";    
            break;
	case 7:
	case 8:
	case 9:
            Globales_FWD.Location_U="mile";
            break;
	}
	if(Integer.parseInt(line.substring(9, 10).replaceAll("\\s+",""))==0)
	    Globales_FWD.Pressure_U="kPa";
	else if(Integer.parseInt(line.substring(9, 10).replaceAll("\\s+",""))==1)
	    Globales_FWD.Pressure_U="psi";
	
	// Column 10 sets the mass unit and the load unit together; Force_U labels the load column in
	// Table.
	if(Integer.parseInt(line.substring(10, 11).replaceAll("\\s+",""))==0){
	    Globales_FWD.Weight_U="kg";
	    Globales_FWD.Force_U="kN";
	}else if(Integer.parseInt(line.substring(10, 11).replaceAll("\\s+",""))==1){
	    Globales_FWD.Weight_U="lb";
	    Globales_FWD.Force_U="lbf";
	}
	if(Integer.parseInt(line.substring(11, 12).replaceAll("\\s+",""))==0)
	    Globales_FWD.Distance_U="mm";
	else if(Integer.parseInt(line.substring(11, 12).replaceAll("\\s+",""))==1)
	    Globales_FWD.Distance_U="in";
}

/**
 * Runs before any data line is read, so a nonzero count fixes the number of table rows whatever
 * follows in the file.
 */
public void line29(String line){
    // Columns 8–15 hold the drop count. When it is 0, cells stays null and Data_Set sizes it from
    // its own count.
    Globales_FWD.Drops=line.substring(8, 16).replaceAll("\\s+","");
    Globales_FWD.N_Drops=Integer.parseInt(Globales_FWD.Drops);
    if(Globales_FWD.N_Drops>0)
     Globales_FWD.cells = new String[Globales_FWD.N_Drops][17];
}

/**
 * Chooses by Distance_U. For "mm", a is the radius in metres, so 150 gives 0.15, and the labels
 * are plain integers such as "200 mm". For "in", labels are rounded to two decimals, so 12.0
 * formats as "12", reads back as 12.0 and shows as "12.0 in". Any other unit sets nothing.
 */
public void Config_EQ(){
    if("mm".equals(Globales_FWD.Distance_U)){
        PrincipalGUI.Globales_RTRO.a=Globales_FWD.R_Plate_m/1000.0;
        PrincipalGUI.Globales_RTRO.qat=100000;
            // The mm branch leaves the unit off the radius label, unlike the in branch.
            Globales_FWD.R_Plt=Globales_FWD.R_Plate_m+"";
            Globales_FWD.D_1=Globales_FWD.D_1_m+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_2=Globales_FWD.D_2_m+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_3=Globales_FWD.D_3_m+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_4=Globales_FWD.D_4_m+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_5=Globales_FWD.D_5_m+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_6=Globales_FWD.D_6_m+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_7=Globales_FWD.D_7_m+" "+Globales_FWD.Distance_U;
	}else if("in".equals(Globales_FWD.Distance_U)){
            PrincipalGUI.Globales_RTRO.a=Globales_FWD.R_Plate_i;
            PrincipalGUI.Globales_RTRO.qat=15;
            DecimalFormat D_Format=new DecimalFormat("#.##");
            Globales_FWD.R_Plt=Double.valueOf(D_Format.format(Globales_FWD.R_Plate_i))+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_1=Double.valueOf(D_Format.format(Globales_FWD.D_1_i))+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_2=Double.valueOf(D_Format.format(Globales_FWD.D_2_i))+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_3=Double.valueOf(D_Format.format(Globales_FWD.D_3_i))+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_4=Double.valueOf(D_Format.format(Globales_FWD.D_4_i))+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_5=Double.valueOf(D_Format.format(Globales_FWD.D_5_i))+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_6=Double.valueOf(D_Format.format(Globales_FWD.D_6_i))+" "+Globales_FWD.Distance_U;
            Globales_FWD.D_7=Double.valueOf(D_Format.format(Globales_FWD.D_7_i))+" "+Globales_FWD.Distance_U;
	}
}

public void Data_Set(String Test_D){
    String GPS="",St = null,Ln = null, Asphalt_T = null,Surface_T = null,Air_T = null,hhmm =null,Location_U_DS = "",D0 = null,D1 = null,D2 = null,D3 = null,D4 = null,D5 = null,D6 = null,Time =null;
    int Drop_Count = 0, Drops_Counter = 0, Point_Count = 0;
    double T_L_N = 0.0,T_S_N = 0.0;
    Globales_FWD.Exist_AT = true;
    // Scanner.hasNext stops when only whitespace is left, so trailing blank lines are never read.
    // An empty line in the middle reaches substring(0, 1) and throws.
    Scanner Counter=new Scanner(Test_D);
    while(Counter.hasNext()){
        String Temp = Counter.nextLine();
        if("*".equals(Temp.substring(0, 1).replaceAll("\\s+","")) || "G".equals(Temp.substring(0, 1)) || "S".equals(Temp.substring(0, 1)) || "'".equals(Temp.substring(0, 1)) || "EOF".equals(Temp.replaceAll("\\s+","")))
            continue;
    Drops_Counter++;
    }
    Counter.close();
    if(Globales_FWD.N_Drops==0){
        Globales_FWD.Drops=Drops_Counter+"";
        Globales_FWD.N_Drops=Drops_Counter;
        Globales_FWD.cells = new String[Globales_FWD.N_Drops][17];
    }
    Scanner Data=new Scanner(Test_D);
    while(Data.hasNext()){
        String Temp = Data.nextLine();
        if("*".equals(Temp.substring(0, 1).replaceAll("\\s+","")))
            continue;
        else if("G".equals(Temp.substring(0, 1))){
            // Column 1 is a status digit. 0 reads latitude from columns 8–18 and longitude from
            // 19–30, plus elevation from 31–35 for 80-character records. Other digits store a
            // message, and a non-digit throws.
            switch(Integer.parseInt(Temp.substring(1, 2))){
                case 0:
                    String Lat=Temp.substring(8, 19);
                    String Lon=Temp.substring(19, 31);
                    if(Globales_FWD.length.equals("80")){
                         String Ele=Temp.substring(31, 36);
                        GPS=Lat+"° "+Lon+"° "+Ele+"msnm";
                    }else{
                        GPS=Lat+"° "+Lon+"° ";
                    }
                    break;
                case 1:
                    GPS="Too few satellites";
                    break;
                case 2:
                    GPS="DOPs to Large";
                    break;
                case 3:
                    GPS="Position STD too large";
                    break;
                case 4:
                    GPS="Velocity STD too large";
                    break;
                case 5:
                    GPS="To many iterations for velocity";
                    break;
                case 6:
                    GPS="To many iterations for position";
                    break;
                case 7:
                    GPS="3 sat startup failed";
                    break;
                case 8:
                    GPS="Initial Acq.";
                    break;
                case 9:
                    GPS="Timeout";
                    break;
            }
        }else if("S".equals(Temp.substring(0, 1))){
            // A station record restarts drop numbering at 1. It takes the id from columns 1–8 and
            // shows columns 28–31 as hh:mm. Every S line adds its id to Stns, even when the same
            // id appears again.
            Drop_Count=0;
            St=Temp.substring(1, 9).replaceAll("\\s+","");
            Ln=Temp.substring(9, 13).replaceAll("\\s+","");
            Time=Temp.substring(28, 30)+":"+Temp.substring(30, 32);
            hhmm=Temp.substring(28, 32).replaceAll("\\s+","");
            Globales_FWD.Stns+=St+"-";
            switch (Integer.parseInt(Temp.substring(27, 28).replaceAll("\\s+",""))){    
                case 2:
                    Location_U_DS="m";    
                    break;    
                case 3:
                case 4:
                    Location_U_DS="km";    
                    break;    
                case 5:
                    Location_U_DS="ft";    
                    break;
                case 6:
                    Location_U_DS="yd";    
                    break;
                case 7:
                case 8:
                case 9:
                    Location_U_DS="mile";
                    break;
	     }
            // The temperature columns depend on the unit: 13–17, 20–22 and 23–25 for °C, or 32–35,
            // 36–39 and 40–43 for °F. When Temp_U is null, the previous station's temperatures are
            // carried on.
            if(null != Globales_FWD.Temp_U)
            switch (Globales_FWD.Temp_U){
                case "°C":
                    Asphalt_T=Temp.substring(13, 18).replaceAll("\\s+","");
                    Globales_FWD.Exist_AT=!Asphalt_T.isEmpty() && Globales_FWD.Exist_AT;
                    Surface_T=Temp.substring(20, 23).replaceAll("\\s+","");
                    Air_T=Temp.substring(23, 26).replaceAll("\\s+","");
                    break;
                case "°F":
                    Asphalt_T=Temp.substring(32,36).replaceAll("\\s+","");
                    Globales_FWD.Exist_AT=!Asphalt_T.isEmpty() && Globales_FWD.Exist_AT;
                    Surface_T=Temp.substring(36, 40).replaceAll("\\s+","");
                    Air_T=Temp.substring(40, 44).replaceAll("\\s+","");
                    break;
            }
            }else if("'".equals(Temp.substring(0, 1))){
            continue;
        }else if("EOF".equals(Temp.replaceAll("\\s+",""))){
            // A drop after an EOF line would be numbered from 1 again.
            Drop_Count=0;
        }else{
            // Point_Count is the row index across the whole file, while Drop_Count counts drops
            // within the current station.
            Point_Count++;
            Drop_Count++;
            String Temp_Stress=Temp.substring(0,4).replaceAll("\\s+","");
            // In the kPa case columns 0–3 hold stress, and load is π·r²·stress with r in metres.
            // For a 150 mm plate and 700 kPa this gives π·0.0225·700 = 49.48.
            if("kPa".equals(Globales_FWD.Pressure_U)){
                T_S_N=Integer.parseInt(Temp_Stress);
                double R_Plate = Globales_FWD.R_Plate_m/1000.0;
                T_L_N=Math.PI*Math.pow(R_Plate,2)*T_S_N;
                DecimalFormat D_Format=new DecimalFormat("#.##");
                T_L_N=Double.valueOf(D_Format.format(T_L_N));
            }else if("psi".equals(Globales_FWD.Pressure_U)){
                String Temp_Stress_US=Temp.substring(32, 38).replaceAll("\\s+","");
                    T_L_N=Integer.parseInt(Temp_Stress_US);
                double R_Plate = Globales_FWD.R_Plate_i;
                T_S_N=(T_L_N/(Math.PI*Math.pow(R_Plate,2)));
                DecimalFormat D_Format=new DecimalFormat("#.##");
                T_S_N=Double.valueOf(D_Format.format(T_S_N));
            }
            
            // Deflections are kept as stripped text: seven 4-wide fields in columns 4–31 for mu,
            // or seven 6-wide fields in columns 38–79 for mil.
            if("mu".equals(Globales_FWD.Dlfct_U)){
                D0=Temp.substring(4, 8).replaceAll("\\s+","");
                D1=Temp.substring(8, 12).replaceAll("\\s+","");
                D2=Temp.substring(12, 16).replaceAll("\\s+","");
                D3=Temp.substring(16, 20).replaceAll("\\s+","");
                D4=Temp.substring(20, 24).replaceAll("\\s+","");
                D5=Temp.substring(24, 28).replaceAll("\\s+","");
                D6=Temp.substring(28, 32).replaceAll("\\s+","");
            }else if("mil".equals(Globales_FWD.Dlfct_U)){
                D0=Temp.substring(38, 44).replaceAll("\\s+","");
                D1=Temp.substring(44, 50).replaceAll("\\s+","");
                D2=Temp.substring(50, 56).replaceAll("\\s+","");
                D3=Temp.substring(56, 62).replaceAll("\\s+",""); 
                D4=Temp.substring(62, 68).replaceAll("\\s+","");
                D5=Temp.substring(68, 74).replaceAll("\\s+","");
                D6=Temp.substring(74, 80).replaceAll("\\s+","");
            }
            // Stays null if a drop comes before any station record.
            if(Point_Count==1)
                Globales_FWD.F_ST=St;
            if(Drop_Count>0){
                Globales_FWD.cells[Point_Count-1][0]=St;
                Globales_FWD.cells[Point_Count-1][1]=Point_Count+"";
                Globales_FWD.cells[Point_Count-1][2]=Drop_Count+"";
                Globales_FWD.cells[Point_Count-1][3]=T_S_N+"";
                Globales_FWD.cells[Point_Count-1][4]=T_L_N+"";
                Globales_FWD.cells[Point_Count-1][5]=D0;
                Globales_FWD.cells[Point_Count-1][6]=D1;
                Globales_FWD.cells[Point_Count-1][7]=D2;
                Globales_FWD.cells[Point_Count-1][8]=D3;
                Globales_FWD.cells[Point_Count-1][9]=D4;
                Globales_FWD.cells[Point_Count-1][10]=D5;
                Globales_FWD.cells[Point_Count-1][11]=D6;
                Globales_FWD.cells[Point_Count-1][12]=Asphalt_T;
                Globales_FWD.cells[Point_Count-1][13]=Surface_T;
                Globales_FWD.cells[Point_Count-1][14]=Air_T;
                Globales_FWD.cells[Point_Count-1][15]=GPS;
                Globales_FWD.cells[Point_Count-1][16]=Time;
                // Ends up as the station of the last drop row.
                Globales_FWD.L_ST=St;
            }	
	}
    }
    ST_ARR=null;
    ST_ARR = Globales_FWD.Stns.split("-");
    // Must follow the filling of cells, because the model takes the array as it is at this moment.
    Table();
    Data.close();
}

/**
 * Builds 17 two-line HTML headers with the title above its unit, in the same order as the cells
 * columns. Headers with no unit get a non-breaking space after the centered block so they take two
 * lines like the others.
 */
public void Table(){
    ArrayList<String> header=new ArrayList<>();
    String 	Title_ST="Estación";
    String 	Title_MS="Medición";
	String 	Title_FN="Caída",
        Title_STR="Esfuerzo",
        Title_LD="Carga",
        Title_D1="D1",
        Title_D2="D2",
        Title_D3="D3",
        Title_D4="D4",
        Title_D5="D5",
        Title_D6="D6",
        Title_D7="D7",
        Title_AS,
        Title_SP="T.Super.",
        Title_AR="T.Aire",
        Title_GPS="Datos GPS",
        Title_TM="Hora";
        Title_AS="T.Asfalto";
    
    header.add("<html><center>"+Title_ST+"<br>"+Globales_FWD.Location_U+"</center></html>");
    header.add("<html><center>"+Title_MS+"</center>&nbsp;</html>");
    header.add("<html><center>"+Title_FN+"</center>&nbsp;</html>");
    header.add("<html><center>"+Title_STR+"<br>"+Globales_FWD.Pressure_U+"</center></html>");
    header.add("<html><center>"+Title_LD+"<br>"+Globales_FWD.Force_U+"</center></html>");
    header.add("<html><center>"+Title_D1+"<br>"+Globales_FWD.Dlfct_U+"</center></html>");
    header.add("<html><center>"+Title_D2+"<br>"+Globales_FWD.Dlfct_U+"</center></html>");
    header.add("<html><center>"+Title_D3+"<br>"+Globales_FWD.Dlfct_U+"</center></html>");
    header.add("<html><center>"+Title_D4+"<br>"+Globales_FWD.Dlfct_U+"</center></html>");
    header.add("<html><center>"+Title_D5+"<br>"+Globales_FWD.Dlfct_U+"</center></html>");
    header.add("<html><center>"+Title_D6+"<br>"+Globales_FWD.Dlfct_U+"</center></html>");
    header.add("<html><center>"+Title_D7+"<br>"+Globales_FWD.Dlfct_U+"</center></html>");
    header.add("<html><center>"+Title_AS+"<br>"+Globales_FWD.Temp_U+"</center></html>");
    header.add("<html><center>"+Title_SP+"<br>"+Globales_FWD.Temp_U+"</center></html>");
    header.add("<html><center>"+Title_AR+"<br>"+Globales_FWD.Temp_U+"</center></html>");
    header.add("<html><center>"+Title_GPS+"</center>&nbsp;</html>");
    header.add("<html><center>"+Title_TM+"</center>&nbsp;</html>");
           
    // Copying into a String[] gives the array form that the DefaultTableModel constructor takes.
    String M_Header[] = new String[header.size()];
    header.toArray(M_Header);
    DefaultTableModel model = new DefaultTableModel(Globales_FWD.cells,M_Header);
    Globales_FWD.D_Model = model;
}

/**
 * Publishes the parsed values to PrincipalGUI.Globales_DBD. The model is passed as a reference, so
 * both holders point at the same object. The cast works because Table stores a DefaultTableModel,
 * and it is also fine when D_Model is null.
 */
public void Set_Data(){
        PrincipalGUI.Globales_DBD.Force_U=Globales_FWD.Force_U;
        PrincipalGUI.Globales_DBD.Location_U=Globales_FWD.Location_U;
        PrincipalGUI.Globales_DBD.D_Model =(DefaultTableModel) Globales_FWD.D_Model;
        PrincipalGUI.Globales_DBD.Filename=Globales_FWD.FileName;
        PrincipalGUI.Globales_DBD.Date=Globales_FWD.Date;
        PrincipalGUI.Globales_DBD.Drops=Globales_FWD.Drops;
        PrincipalGUI.Globales_DBD.F_ST=Globales_FWD.F_ST;
        PrincipalGUI.Globales_DBD.L_ST=Globales_FWD.L_ST;
        PrincipalGUI.Globales_DBD.Dflctrs_Num=Globales_FWD.Dflctrs_Num;
        PrincipalGUI.Globales_DBD.R_Plt=Globales_FWD.R_Plt;
        PrincipalGUI.Globales_DBD.D_1=Globales_FWD.D_1;
        PrincipalGUI.Globales_DBD.D_2=Globales_FWD.D_2;
        PrincipalGUI.Globales_DBD.D_3=Globales_FWD.D_3;
        PrincipalGUI.Globales_DBD.D_4=Globales_FWD.D_4;
        PrincipalGUI.Globales_DBD.D_5=Globales_FWD.D_5;
        PrincipalGUI.Globales_DBD.D_6=Globales_FWD.D_6;
        PrincipalGUI.Globales_DBD.D_7=Globales_FWD.D_7;
        PrincipalGUI.Globales_DBD.D_8=Globales_FWD.D_8;
        PrincipalGUI.Globales_DBD.D_9=Globales_FWD.D_9;
        PrincipalGUI.Globales_DBD.Distance_U=Globales_FWD.Distance_U;
        PrincipalGUI.Globales_DBD.Pressure_U=Globales_FWD.Pressure_U;
        PrincipalGUI.Globales_DBD.Dlfct_U=Globales_FWD.Dlfct_U;
        PrincipalGUI.Globales_DBD.Temp_U=Globales_FWD.Temp_U;
        PrincipalGUI.Globales_DBD.Exist_AT=Globales_FWD.Exist_AT;
}

}

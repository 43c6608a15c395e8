package RFILES;

import AppPackage.PrincipalGUI;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class ReadF25 {
    /**
     * Station IDs of the last successful read, split from Stns on "-". For example "101-102-"
     * gives {"101","102"}, because split drops the trailing empty piece. When no 5301 line was
     * read, Stns is "" and the array holds one empty string.
     */
    public static String[] ST_ARR = null;
    /**
     * Shared state for one read. Parsers write it in file order and the three build steps read it
     * after the loop. Fields that init_values does not reset keep the values of the previous file.
     */
    public static class Globales_F25 {
        /**
         * One row per stored data line. Its columns are station, measurement number, drop, stress
         * and load, then one column per deflector, then asphalt, surface and air temperature, the
         * GPS text and the time. Drops allocates it.
         */
        public static String [][] cells = null;
        /**
         * Index of the next free row in cells; Data_Set advances it by one per stored row.
         */
        public static int count = 0;
        public static int Num_Col = 0;
        /**
         * Characters at index 2 and 3 of the second field of the 5002 line, after quotes and
         * whitespace are removed.
         */
        public static String Units = null;
        /**
         * Each of these arrays keeps the split fields of the last line seen with its code; a later
         * line with the same code replaces them.
         */
        public static String[] Primary_Files = null;
        public static String[] Unit_Line = null;
        public static String[] Time_Line = null;
        public static String[] Positions = null;
        public static String[] Drop_Line = null;
        public static String[] Station_Line = null;
        public static String[] GPS_Line = null;
        public static String[] StationID_Line = null;
        public static String[] T_Line = null;
        /**
         * Field 9 of a 5302 line that directly followed a 5301 line. When that line is shorter,
         * the index error is swallowed and the value of an earlier station, or null, remains.
         */
        public static String Comments = null;
        public static String[] Test_Data = null;
        public static String Data_Set;
        public static String GPS;
        /**
         * Station ID of the current station, written into column 0 of every row stored until the
         * next 5301 line.
         */
        public static String ST;
        public static String F_ST = null;
        public static String L_ST = null;
        /**
         * After Drops runs, these hold the counted number of data lines in the whole file, not the
         * per-station value from the 5029 line.
         */
        public static String Drops = null;
        public static int N_Drops = 0;
        /**
         * Station IDs, each followed by "-", appended in the order their 5301 lines appear.
         */
        public static String Stns;
        /**
         * Last column index written by Data_Set, so Num_Col minus one, for example 18 with 9
         * deflectors.
         */
        public static int colsnumb = 0;
        public static String yy = null;
        public static String mm = null;
        public static String dd = null;
        /**
         * Built as day/month/year from fields 5, 4 and 3 of the 5011 line.
         */
        public static String Date;
        /**
         * Hours and minutes of the current station joined by ":", taken from the 5301 line.
         */
        public static String Time;
        public static String FileName = null;
        public static String TEMP_T;
        public static int Header = 0;
        public static String FileType = null;
        public static String N_Dflctrs = null;
        /**
         * Number of deflector positions that Plate_Positions accepted; after that method it always
         * equals xk_list.size().
         */
        public static int Dflctrs_Num = 0;
        public static String U_Dflctrs = null;
        public static String R_Plt = null;
        /**
         * Display strings of the deflector positions, built by Config_EQ. check_N0 sets every slot
         * beyond Dflctrs_Num to "N0".
         */
        public static String D_1 = null;
        public static String D_2 = null;
        public static String D_3 = null;
        public static String D_4 = null;
        public static String D_5 = null;
        public static String D_6 = null;
        public static String D_7 = null;
        public static String D_8 = null;
        public static String D_9 = null;
        public static String D_10 = null;
        public static String D_11 = null;
        public static String D_12 = null;
        public static String D_13 = null;
        public static String D_14 = null;
        public static String D_15 = null;
        public static String D_16 = null;
        public static String D_17 = null;
        public static String D_18 = null;
        /**
         * Positions in the file's distance unit. init_values does not reset them, so a slot left
         * out of this file keeps the value of the previous file.
         */
        public static double R_Plate_n = 0;
        public static double D_1_n = 0;
        public static double D_2_n = 0;
        public static double D_3_n = 0;
        public static double D_4_n = 0;
        public static double D_5_n = 0;
        public static double D_6_n = 0;
        public static double D_7_n = 0;
        public static double D_8_n = 0;
        public static double D_9_n = 0;
        public static double D_10_n = 0;
        public static double D_11_n = 0;
        public static double D_12_n = 0;
        public static double D_13_n = 0;
        public static double D_14_n = 0;
        public static double D_15_n = 0;
        public static double D_16_n = 0;
        public static double D_17_n = 0;
        public static double D_18_n = 0;
        /**
         * Running measurement number over all stations. It starts at 1, so it always equals count
         * + 1 after each stored row.
         */
        public static  int Point_Count = 0;
        /**
         * Raw temperature strings of the current station; Data_Set copies them into each of that
         * station's rows.
         */
        public static String Asphalt_T;
        public static String Surface_T;
        public static String Air_T;
        /**
         * Unit labels chosen from the codes on the 5010 line. A code with no match leaves the
         * label null.
         */
        public static String Dlfct_U = null;
        public static String Temp_U = null;
        public static String Location_U = null;
        public static String Pressure_U = null;
        public static String H_Pressure_U = null;
        public static String Weight_U = null;
        public static String Distance_U = null;
        public static String Force_U = null;
        public static String G_Angle_U = null;
        public static String Angle_U = null;
        public static TableModel D_Model;
        /**
         * Spanish column titles that Table places above the unit line of each header.
         */
        public static String Title_ST = "Estación";
        public static String Title_MS = "Medición";
        public static String Title_FN = "Caída";
        public static String Title_STR = "Esfuerzo";
        public static String Title_LD = "Carga";
        public static String Title_D1 = "D1";
        public static String Title_D2 = "D2";
        public static String Title_D3 = "D3";
        public static String Title_D4 = "D4";
        public static String Title_D5 = "D5";
        public static String Title_D6 = "D6";
        public static String Title_D7 = "D7";
        public static String Title_D8 = "D8";
        public static String Title_D9 = "D9";
        public static String Title_D10 = "D10";
        public static String Title_D11 = "D11";
        public static String Title_D12 = "D12";
        public static String Title_D13 = "D13";
        public static String Title_D14 = "D14";
        public static String Title_D15 = "D15";
        public static String Title_D16 = "D16";
        public static String Title_D17 = "D17";
        public static String Title_D18 = "D18";
        public static String Title_AS = "T.Asfalto";
        public static String Title_SP = "T.Super.";
        public static String Title_AR = "T.Aire";
        public static String Title_GPS = "Datos GPS";
        public static String Title_TM = "Hora";
        /**
         * Deflector positions in slot order, without the slots marked "NO" or "N0". Config_EQ uses
         * its size for the geometry arrays.
         */
        public static ArrayList <Double> xk_list = new ArrayList<Double>();
        public static boolean Exis_AT;
        public static double []  xk;
        public static double []  yk;
        public static double []  zk;
        public static double a;
        public static double qat;      
        private static boolean GPS_DATA = false;
    }
    
    
    /**
     * Resets the parse state before each read. It leaves the D_k and D_k_n fields, R_Plate_n, a,
     * qat and D_Model untouched; Plate_Positions clears xk_list itself. Exis_AT starts true and
     * stays true only while every station carries an asphalt temperature.
     */
    public static void init_values(){
        Globales_F25.Exis_AT = true;
        Globales_F25.GPS_DATA = false;
        Globales_F25.cells = null;
        Globales_F25.count = 0;
        Globales_F25.Num_Col = 0;
        Globales_F25.Units = null;
        Globales_F25.Primary_Files = null;
        Globales_F25.Unit_Line = null;
        Globales_F25.Time_Line = null;
        Globales_F25.Positions = null;
        Globales_F25.Drop_Line = null;
        Globales_F25.Station_Line = null;
        Globales_F25.GPS_Line = null;
        Globales_F25.StationID_Line = null;
        Globales_F25.T_Line = null;
        Globales_F25.Comments = null;
        Globales_F25.yy = null;
        Globales_F25.mm = null;
        Globales_F25.dd = null;
        Globales_F25.Date = null;
        // Time, the temperature strings and the strings below start empty rather than null, so
        // cells filled before a matching line appears hold "" instead of "null".
        Globales_F25.Time = "";
        Globales_F25.FileName = null;
        Globales_F25.TEMP_T = "";
        Globales_F25.FileType = null;
        Globales_F25.N_Dflctrs = null;
        Globales_F25.Dflctrs_Num = 0;
        Globales_F25.U_Dflctrs = null;
        Globales_F25.Point_Count = 0;
        Globales_F25.Asphalt_T = "";
        Globales_F25.Surface_T = "";
        Globales_F25.Air_T = "";
        Globales_F25.Dlfct_U = null;
        Globales_F25.Temp_U = null;
        Globales_F25.Location_U = null;
        Globales_F25.Pressure_U = null;
        Globales_F25.H_Pressure_U = null;
        Globales_F25.Weight_U = null;
        Globales_F25.Distance_U = null;
        Globales_F25.Force_U = null;
        Globales_F25.G_Angle_U = null;
        Globales_F25.Angle_U = null;
        Globales_F25.Test_Data = null;
        Globales_F25.Data_Set = "";
        Globales_F25.GPS = "";
        Globales_F25.ST = "";
        Globales_F25.F_ST = null;
        Globales_F25.L_ST = null;
        Globales_F25.Drops = null;
        Globales_F25.N_Drops = 0;
        // S_ID_DATA appends to Stns, so it must start as "". Starting from null would yield
        // "null101-".
        Globales_F25.Stns = "";
        Globales_F25.colsnumb = 0;
    }
    
    /**
     * Returns true when the whole file was parsed and the three build steps ran. It returns false
     * on any exception: a missing file (Scanner throws FileNotFoundException), a line with too few
     * fields, or an unparsable number. State written before the failure is not rolled back.
     */
    public static boolean ReadFile(String filename){
        init_values();
        // Code of the last section line seen. It decides whether 5302, 5303 and plain lines are
        // accepted.
        String Secu = "";
        try{
            File myFile = new File(filename);
        try (Scanner InputDB = new Scanner(myFile)) {
            // One-based line number. Only lines after the 40th reach the station and data switch.
            int i = 1;
            Globales_F25.Point_Count = 1;
            while (InputDB.hasNextLine()) {
                String TEMP_LINE = InputDB.nextLine();
                // String.split drops trailing empty fields, so a line that ends in commas yields
                // fewer fields than commas, and a fixed index past the end throws.
                String[] TEMP_PARTS = TEMP_LINE.split(",");
                
                // A leading byte order mark and all whitespace are stripped, so " 5010" still
                // matches. This header switch runs on every line, not only on the first 40.
                switch (TEMP_PARTS[0].replaceAll("\ufeff","").replaceAll("\\s", "")) {
                    case "5002":
                        // For example "ab12cd" after stripping gives "12". A field shorter than 4
                        // characters throws, and ReadFile returns false.
                        Globales_F25.Units = (TEMP_PARTS[1].replaceAll("\"", "").replaceAll("\\s", "")).substring(2, 4);
                        break;
                    case "5003":
                        Globales_F25.Primary_Files = TEMP_PARTS;
                        // The File is passed along so a missing name or type can fall back to the
                        // file's own name.
                        Primary(Globales_F25.Primary_Files,myFile);
                        break;
                    case "5010":
                        Globales_F25.Unit_Line = TEMP_PARTS;
                        Units(Globales_F25.Unit_Line);
                        break;
                    case "5011":
                        Globales_F25.Time_Line = TEMP_PARTS;
                        Date(Globales_F25.Time_Line);
                        break;
                    case "5020":
                        Globales_F25.Positions = TEMP_PARTS;
                        Plate_Positions(Globales_F25.Positions);
                        break;
                    case "5023":
                        Globales_F25.Station_Line = TEMP_PARTS;
                        Stations(Globales_F25.Station_Line);
                        break;
                    case "5029":
                        Globales_F25.Drop_Line = TEMP_PARTS;
                        Drops(Globales_F25.Drop_Line,myFile);
                        break;
                }
                // Drops counts data lines with the same bound, so both agree on where the data
                // region starts.
                if (i > 40) {
                    switch (TEMP_PARTS[0].replaceAll("\\s", "")) {
                        // Resetting Secu here means plain lines after a GPS line are ignored until
                        // a new 5301, 5302 and 5303 sequence has been read.
                        case "5280":
                            Globales_F25.GPS_Line = TEMP_PARTS;
                            GPS_DATA(Globales_F25.GPS_Line);
                            Globales_F25.GPS_DATA = true;
                            Secu = "5280";
                            break;
                        // A station line is accepted whatever Secu holds and restarts the
                        // sequence.
                        case "5301":
                            Globales_F25.StationID_Line = TEMP_PARTS;
                            S_ID_DATA(Globales_F25.StationID_Line);
                            Secu = "5301";
                            break;
                        case "5302":
                            // A 5302 line counts only right after a 5301 line; otherwise it is
                            // skipped and Secu is left unchanged.
                            if (Secu.equals("5301")) {
                                try{
                                    Globales_F25.Comments = TEMP_PARTS[9];
                                }catch(Exception e){}
                                Secu = "5302"; 
                            }   
                            break;
                        case "5303":
                            // A 5303 line counts only right after an accepted 5302 line.
                            if(Secu.equals("5302")){
                                Globales_F25.T_Line = TEMP_PARTS;
                                TEMPERATURE(Globales_F25.T_Line);
                                Secu = "5303";
                            }
                            break;
                        default:
                            // Secu stays "5303" after the first stored row. Every following line
                            // whose code is not one of the four cases is stored until the next
                            // 5280 or 5301 line. For example, 5301, 5302 and 5303 followed by four
                            // drop lines give four rows.
                            if (Secu.equals("5303")) {
                                Globales_F25.Test_Data = TEMP_PARTS;
                                Data_Set(Globales_F25.Test_Data);
                            }
                            break;
                    }
                }  
                i = i + 1;
            }
            // Order matters here. Table needs cells filled by Data_Set and the unit names from the
            // 5010 line. Config_EQ builds the D_k strings that Set_Data then copies. Set_Data
            // reads the model that Table has just built.
            Table();
            Config_EQ();
            Set_Data();
            ST_ARR = null;
            // Rebuilt on every successful read from the IDs that S_ID_DATA collected.
            ST_ARR = Globales_F25.Stns.split("-");
            InputDB.close();
        }
            return true;
        }
        catch(Exception e){
            return false;
        }
    }
    
    /**
     * Sets FileName and FileType from fields 3 and 4 of the 5003 line, falling back to the parts
     * of the file name around its first dot. For example "road.F25" gives "road" and "F25". When
     * either field is missing, the catch overwrites both values from the file name. When the file
     * name has no dot, that fallback throws too, and ReadFile returns false.
     */
    public static void Primary(String [] Primary_Files,File FN){
        try{
            // Quotes are removed before the empty check, so a field of just "" also falls back to
            // the file name.
            Globales_F25.FileName = Primary_Files [3].replaceAll("\"", "");
            if(Globales_F25.FileName.isEmpty()){
                String name_ex = FN.getName();
                String [] temp = name_ex.split("\\.");
                Globales_F25.FileName = temp[0];
            }
            Globales_F25.FileType = Primary_Files [4];
            if(Globales_F25.FileType.isEmpty()){
                String name_ex = FN.getName();
                String [] temp = name_ex.split("\\.");
                Globales_F25.FileType = temp[1];
            }
        }
        catch(Exception e){
            String name_ex = FN.getName();
            String [] temp = name_ex.split("\\.");
            Globales_F25.FileName = temp[0];
            Globales_F25.FileType = temp[1];
        }
    }
    
    /**
     * Needs at least six fields; a shorter 5011 line throws and ReadFile returns false.
     */
    public static void Date(String [] Time_Line){
        Globales_F25.yy = Time_Line[3];
        Globales_F25.mm = Time_Line[4];
        Globales_F25.dd = Time_Line[5];
        Globales_F25.Date = Globales_F25.dd+ "/" + Globales_F25.mm+"/"+Globales_F25.yy;
    }
    
    
    /**
     * Reads the plate radius from field 1 and up to 18 deflector positions from fields 2 to 19.
     * Accepted positions are stored in D_k_n and appended to xk_list. A line with fewer than 20
     * fields, or a radius that does not parse, throws out of this method. Either way, ReadFile
     * then returns false.
     */
    public static void Plate_Positions(String [] Positions){
        // Both are reset here so a second 5020 line replaces the positions instead of adding to
        // them.
        Globales_F25.Dflctrs_Num = 0;
        Globales_F25.xk_list.clear();
        // Parsed as a double, so "5.9" stays 5.9.
        Globales_F25.R_Plate_n = Double.parseDouble(Positions[1].replaceAll("\\s+", ""));
        try{
             // "NO" with a letter and "N0" with a zero both mean no sensor in that slot. A skipped
             // slot does not shift later ones: field k+1 always feeds D_k_n. So "0,NO,300" gives
             // D_1_n = 0, D_3_n = 300, xk_list [0, 300] and a count of 2.
             switch(Positions[2].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                       Globales_F25.D_1_n = Double.parseDouble(Positions[2].replaceAll("\\s+", "")); 
                       Globales_F25.xk_list.add(1.0*Globales_F25.D_1_n);
                       break;
            }
            switch(Positions[3].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                       Globales_F25.D_2_n = Double.parseDouble(Positions[3].replaceAll("\\s+", ""));
                       Globales_F25.xk_list.add(1.0*Globales_F25.D_2_n);
                       break;
            }
            switch(Positions[4].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                        Globales_F25.D_3_n = Double.parseDouble(Positions[4].replaceAll("\\s+", ""));
                        Globales_F25.xk_list.add(1.0*Globales_F25.D_3_n);
                        break;
            }
            switch(Positions[5].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                        Globales_F25.D_4_n = Double.parseDouble(Positions[5].replaceAll("\\s+", ""));
                        Globales_F25.xk_list.add(1.0*Globales_F25.D_4_n);
                        break;
            }
            switch(Positions[6].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                        Globales_F25.D_5_n = Double.parseDouble(Positions[6].replaceAll("\\s+", ""));
                        Globales_F25.xk_list.add(1.0*Globales_F25.D_5_n);
                        break;
            }
            switch(Positions[7].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                        Globales_F25.D_6_n = Double.parseDouble(Positions[7].replaceAll("\\s+", ""));
                        Globales_F25.xk_list.add(1.0*Globales_F25.D_6_n);
                        break;
            }
            switch(Positions[8].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                        Globales_F25.D_7_n = Double.parseDouble(Positions[8].replaceAll("\\s+", ""));
                        Globales_F25.xk_list.add(1.0*Globales_F25.D_7_n);
                        break;
            }
            switch(Positions[9].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                       Globales_F25.D_8_n = Double.parseDouble(Positions[9].replaceAll("\\s+", ""));
                       Globales_F25.xk_list.add(1.0*Globales_F25.D_8_n);
                       break;
            }
            switch(Positions[10].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                        Globales_F25.D_9_n = Double.parseDouble(Positions[10].replaceAll("\\s+", ""));
                        Globales_F25.xk_list.add(1.0*Globales_F25.D_9_n);
                        break;
            }
            switch(Positions[11].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                        Globales_F25.D_10_n = Double.parseDouble(Positions[11].replaceAll("\\s+", ""));
                        Globales_F25.xk_list.add(1.0*Globales_F25.D_10_n);
                        break;
            }
            switch(Positions[12].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                       Globales_F25.D_11_n = Double.parseDouble(Positions[12].replaceAll("\\s+", ""));
                       Globales_F25.xk_list.add(1.0*Globales_F25.D_11_n);
                       break;
            }
            switch(Positions[13].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                       Globales_F25.D_12_n = Double.parseDouble(Positions[13].replaceAll("\\s+", ""));
                       Globales_F25.xk_list.add(1.0*Globales_F25.D_12_n);
                       break;
            }
            switch(Positions[14].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                        Globales_F25.D_13_n = Double.parseDouble(Positions[14].replaceAll("\\s+", ""));
                        Globales_F25.xk_list.add(1.0*Globales_F25.D_13_n);
                        break;
            }
            switch(Positions[15].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                        Globales_F25.D_14_n = Double.parseDouble(Positions[15].replaceAll("\\s+", ""));
                        Globales_F25.xk_list.add(1.0*Globales_F25.D_14_n);
                        break;
            }
            switch(Positions[16].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                       Globales_F25.D_15_n = Double.parseDouble(Positions[16].replaceAll("\\s+", ""));
                       Globales_F25.xk_list.add(1.0*Globales_F25.D_15_n);
                       break;
            }
            switch(Positions[17].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                       Globales_F25.D_16_n = Double.parseDouble(Positions[17].replaceAll("\\s+", ""));
                       Globales_F25.xk_list.add(1.0*Globales_F25.D_16_n);
                       break;
            }
            switch(Positions[18].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                       Globales_F25.D_17_n = Double.parseDouble(Positions[18].replaceAll("\\s+", ""));
                       Globales_F25.xk_list.add(1.0*Globales_F25.D_17_n);
                       break;
            }
            switch(Positions[19].replaceAll("\\s+","")){
                case "NO","N0":break;
                default:Globales_F25.Dflctrs_Num += 1;
                       Globales_F25.D_18_n = Double.parseDouble(Positions[19].replaceAll("\\s+", ""));
                       Globales_F25.xk_list.add(1.0*Globales_F25.D_18_n);
                       break;
            }
        }catch(NumberFormatException e){}
        // Brings the counter back to the number of positions actually stored, undoing the
        // increment of a slot whose parse failed.
        if(Globales_F25.Dflctrs_Num != Globales_F25.xk_list.size()){Globales_F25.Dflctrs_Num = Globales_F25.xk_list.size();}
    }
    
    /**
     * Maps the numeric codes of the 5010 line to unit labels: field 5 deflection, 1 temperature, 8
     * location, 11 pressure, 12 high pressure, 3 weight, 6 distance, 10 force, 15 angle and 9 GPS
     * angle. A non-integer code or a line with fewer than 16 fields throws, and ReadFile returns
     * false.
     */
    public static void Units(String [] Unit_Line){
        // For example, field 5 = 1 and field 1 = 0 give deflection in "mil" and temperature in
        // "°C". A code other than 0 or 1 leaves the label null.
        if (Integer.parseInt(Unit_Line [5].replaceAll("\\s+", "")) == 0){Globales_F25.Dlfct_U = "mu";}
        else if (Integer.parseInt(Unit_Line [5].replaceAll("\\s+", "")) == 1){Globales_F25.Dlfct_U = "mil";}
        if (Integer.parseInt(Unit_Line [1].replaceAll("\\s+", "")) == 0){Globales_F25.Temp_U = "°C";}
        else if(Integer.parseInt(Unit_Line [1].replaceAll("\\s+", "")) == 1){Globales_F25.Temp_U = "°F";}
        // Only codes 2, 3, 5, 6, 7 and 9 set a label. Any other code, for example 4, leaves
        // Location_U null, and Table then prints "null" under the station title.
        switch (Integer.parseInt(Unit_Line [8].replaceAll("\\s+", ""))){
            case 2:
                Globales_F25.Location_U = "m";
                break;
            case 3:
                Globales_F25.Location_U = "km";
                break;
            case 5:
                Globales_F25.Location_U = "ft";
                break;
            case 6:
                Globales_F25.Location_U = "yd";
                break;
            case 7:
                Globales_F25.Location_U = "mile";
                break;
            case 9:
                Globales_F25.Location_U = "ml.ft";
                break;
        }
        if (Integer.parseInt(Unit_Line [11].replaceAll("\\s+", "")) == 0) {Globales_F25.Pressure_U = "kPa";}
        else if (Integer.parseInt(Unit_Line [11].replaceAll("\\s+", "")) == 1) {Globales_F25.Pressure_U = "psi";}
        if (Integer.parseInt(Unit_Line [12].replaceAll("\\s+", "")) == 0) {Globales_F25.H_Pressure_U = "MPa";}
        else if (Integer.parseInt(Unit_Line [12].replaceAll("\\s+", "")) == 1) {Globales_F25.H_Pressure_U = "ksi";}
        if(Integer.parseInt(Unit_Line [3].replaceAll("\\s+", "")) == 0){Globales_F25.Weight_U = "kg";}
        else if(Integer.parseInt(Unit_Line [3].replaceAll("\\s+", "")) == 1){Globales_F25.Weight_U = "lb";}
        // Config_EQ and Data_Set branch on the distance and pressure labels set here. Any label
        // other than "mm"/"in" or "kPa"/"psi" leaves their unit-dependent values unset.
        if (Integer.parseInt(Unit_Line [6].replaceAll("\\s+", "")) == 0){Globales_F25.Distance_U = "mm";}
        else if(Integer.parseInt(Unit_Line [6].replaceAll("\\s+", "")) == 1){Globales_F25.Distance_U = "in";}
        if (Integer.parseInt(Unit_Line [10].replaceAll("\\s+", "")) == 0){Globales_F25.Force_U = "kN";}
        else if(Integer.parseInt(Unit_Line [10].replaceAll("\\s+", "")) == 1){Globales_F25.Force_U = "lbf";}
        switch(Integer.parseInt(Unit_Line [15].replaceAll("\\s+", ""))){
            case 0:
                Globales_F25.Angle_U = "rad";
                break;
            case 1:
                Globales_F25.Angle_U = "°";
                break;
            case 2:
                Globales_F25.Angle_U = "°,\'";
                break;
        }
        switch(Integer.parseInt(Unit_Line [9].replaceAll("\\s+", ""))){
            case 1:
                Globales_F25.G_Angle_U = "°";
                break;
            case 2:
                Globales_F25.G_Angle_U = "°,\'";
                break;
            case 3:
                Globales_F25.G_Angle_U = "°,\',\"";
                break;
        }
    }
    
    /**
     * Sizes cells before any data row is stored, so the 5029 line must come after the 5020 line,
     * whose Dflctrs_Num sets the width. If no 5029 line appears, cells stays null and the first
     * data row throws.
     */
    public static void Drops(String [] Drop_Line,File myFile){
        // Field 2 must be an integer. A parse error here is outside the try below, so it reaches
        // ReadFile, which returns false.
        Globales_F25.Drops = Drop_Line [2].replaceAll("\\s+", "");
        Globales_F25.N_Drops = Integer.parseInt(Globales_F25.Drops);
        // The header value gives the drops of each station, not the row count, so the rows are
        // counted from the file. The width is 5 leading columns, one per deflector, then 5
        // trailing ones, so 9 deflectors give 19 columns.
        // Count the data lines of the file to size the table
        try (Scanner InputDB = new Scanner(myFile)) {
            int i = 1;
            int j = 0;
            Globales_F25.Point_Count = 1;
                while (InputDB.hasNextLine()) {
                    String TEMP_LINE = InputDB.nextLine();
                    String[] TEMP_PARTS = TEMP_LINE.split(",");
                    String Secu = "";
                    // Lines up to the 40th are never counted, matching the data region in
                    // ReadFile.
                    if (i > 40) {
                        switch (TEMP_PARTS[0].replaceAll("\\s", "")) {
                            case "5280":
                            case "5301":
                            case "5302":
                            case "5303":
                                break;
                            default:
                                // Only lines with more than three fields count as data, which
                                // skips blank or short lines. Lines that sit outside a 5301, 5302,
                                // 5303 sequence are still counted, so cells can have more rows
                                // than Data_Set fills.
                                if (TEMP_PARTS.length>3) {
                                    j++;
                                }
                            break;
                        }
                    }
                    i = i + 1;
                }
            // For example, three stations of four drops give j = 12, so cells is 12 rows by
            // Dflctrs_Num + 10 columns.
            Globales_F25.N_Drops=j;
            Globales_F25.Drops=j+"";
            Globales_F25.Num_Col = Globales_F25.Dflctrs_Num + 10;
            Globales_F25.cells = new String [Globales_F25.N_Drops][Globales_F25.Num_Col];
            }
        catch(Exception e){}
    }
    
    
    /**
     * Fills the display strings of the plate and deflector positions and the geometry in
     * PrincipalGUI.Globales_RTRO. It must run after Plate_Positions and Units. When Distance_U is
     * neither "mm" nor "in", the new arrays stay all zeros, and the strings, a and qat keep their
     * earlier values.
     */
    public static void Config_EQ(){
        // Sized from xk_list, so there is exactly one geometry entry per accepted deflector.
        PrincipalGUI.Globales_RTRO.xk=new double [Globales_F25.xk_list.size()];
        PrincipalGUI.Globales_RTRO.yk=new double [Globales_F25.xk_list.size()];
        PrincipalGUI.Globales_RTRO.zk=new double [Globales_F25.xk_list.size()];
        if ("mm".equals(Globales_F25.Distance_U)){
            // The int cast truncates, so 150.0 gives "150mm" and 203.7 gives "203mm".
            Globales_F25.R_Plt = (int) Globales_F25.R_Plate_n + Globales_F25.Distance_U;
            Globales_F25.D_1 = (int) Globales_F25.D_1_n + Globales_F25.Distance_U;
            Globales_F25.D_2 = (int) Globales_F25.D_2_n + Globales_F25.Distance_U;
            Globales_F25.D_3 = (int) Globales_F25.D_3_n + Globales_F25.Distance_U;
            Globales_F25.D_4 = (int) Globales_F25.D_4_n + Globales_F25.Distance_U;
            Globales_F25.D_5 = (int) Globales_F25.D_5_n + Globales_F25.Distance_U;
            Globales_F25.D_6 = (int) Globales_F25.D_6_n + Globales_F25.Distance_U;
            Globales_F25.D_7 = (int) Globales_F25.D_7_n + Globales_F25.Distance_U;
            Globales_F25.D_8 = (int) Globales_F25.D_8_n + Globales_F25.Distance_U;
            Globales_F25.D_9 = (int) Globales_F25.D_9_n + Globales_F25.Distance_U;
            Globales_F25.D_10 = (int) Globales_F25.D_10_n + Globales_F25.Distance_U;
            Globales_F25.D_11 = (int) Globales_F25.D_11_n + Globales_F25.Distance_U;
            Globales_F25.D_12 = (int) Globales_F25.D_12_n + Globales_F25.Distance_U;
            Globales_F25.D_13 = (int) Globales_F25.D_13_n + Globales_F25.Distance_U;
            Globales_F25.D_14 = (int) Globales_F25.D_14_n + Globales_F25.Distance_U;
            Globales_F25.D_15 = (int) Globales_F25.D_15_n + Globales_F25.Distance_U;
            Globales_F25.D_16 = (int) Globales_F25.D_16_n + Globales_F25.Distance_U;
            Globales_F25.D_17 = (int) Globales_F25.D_17_n + Globales_F25.Distance_U;
            Globales_F25.D_18 = (int) Globales_F25.D_18_n + Globales_F25.Distance_U;
            // Millimetres are scaled by 1/1000: a 150 radius gives a = 0.15, and a 300 position
            // gives xk 0.3. Only x is filled; y and z stay 0.
            PrincipalGUI.Globales_RTRO.a = Globales_F25.R_Plate_n/1000.0;
            PrincipalGUI.Globales_RTRO.qat=100000;           
            for (int i=0;i<PrincipalGUI.Globales_RTRO.xk.length;i++){
                PrincipalGUI.Globales_RTRO.xk[i]=Globales_F25.xk_list.get(i)/1000.0;
                PrincipalGUI.Globales_RTRO.yk[i]=0;
                PrincipalGUI.Globales_RTRO.zk[i]=0;
            }
        }
        else if("in".equals(Globales_F25.Distance_U)){
            // "#.##" keeps at most two decimals, and Double.valueOf turns the text back into a
            // number. So 5.905512 gives "5.91in", and 12.0 gives "12" and then "12.0in".
            DecimalFormat D_Format = new DecimalFormat("#.##");
            Globales_F25.R_Plt = Double.valueOf(D_Format.format(Globales_F25.R_Plate_n)) + Globales_F25.Distance_U;
            Globales_F25.D_1 = Double.valueOf(D_Format.format(Globales_F25.D_1_n)) + Globales_F25.Distance_U;
            Globales_F25.D_2 = Double.valueOf(D_Format.format(Globales_F25.D_2_n)) + Globales_F25.Distance_U;
            Globales_F25.D_3 = Double.valueOf(D_Format.format(Globales_F25.D_3_n)) + Globales_F25.Distance_U;
            Globales_F25.D_4 = Double.valueOf(D_Format.format(Globales_F25.D_4_n)) + Globales_F25.Distance_U;
            Globales_F25.D_5 = Double.valueOf(D_Format.format(Globales_F25.D_5_n)) + Globales_F25.Distance_U;
            Globales_F25.D_6 = Double.valueOf(D_Format.format(Globales_F25.D_6_n)) + Globales_F25.Distance_U;
            Globales_F25.D_7 = Double.valueOf(D_Format.format(Globales_F25.D_7_n)) + Globales_F25.Distance_U;
            Globales_F25.D_8 = Double.valueOf(D_Format.format(Globales_F25.D_8_n)) + Globales_F25.Distance_U;
            Globales_F25.D_9 = Double.valueOf(D_Format.format(Globales_F25.D_9_n)) + Globales_F25.Distance_U;
            Globales_F25.D_10 = Double.valueOf(D_Format.format(Globales_F25.D_10_n)) + Globales_F25.Distance_U;
            Globales_F25.D_11 = Double.valueOf(D_Format.format(Globales_F25.D_11_n)) + Globales_F25.Distance_U;
            Globales_F25.D_12 = Double.valueOf(D_Format.format(Globales_F25.D_12_n)) + Globales_F25.Distance_U;
            Globales_F25.D_13 = Double.valueOf(D_Format.format(Globales_F25.D_13_n)) + Globales_F25.Distance_U;
            Globales_F25.D_14 = Double.valueOf(D_Format.format(Globales_F25.D_14_n)) + Globales_F25.Distance_U;
            Globales_F25.D_15 = Double.valueOf(D_Format.format(Globales_F25.D_15_n)) + Globales_F25.Distance_U;
            Globales_F25.D_16 = Double.valueOf(D_Format.format(Globales_F25.D_16_n)) + Globales_F25.Distance_U;
            Globales_F25.D_17 = Double.valueOf(D_Format.format(Globales_F25.D_17_n)) + Globales_F25.Distance_U;
            Globales_F25.D_18 = Double.valueOf(D_Format.format(Globales_F25.D_18_n)) + Globales_F25.Distance_U;
            // In inches, a and xk keep the file values unscaled, and qat is 15 instead of the
            // 100000 used for millimetres.
            PrincipalGUI.Globales_RTRO.a = Globales_F25.R_Plate_n;
            PrincipalGUI.Globales_RTRO.qat=15;
            for (int i=0;i<PrincipalGUI.Globales_RTRO.xk.length;i++){
                 PrincipalGUI.Globales_RTRO.xk[i]=Globales_F25.xk_list.get(i);
                 PrincipalGUI.Globales_RTRO.yk[i]=0;
                 PrincipalGUI.Globales_RTRO.zk[i]=0;
            }
            
        }
    }
    
    /**
     * Keeps fields 4 and 5 of the 5023 line untrimmed as the first and last station. A shorter
     * line throws, and ReadFile returns false.
     */
    public static void Stations(String [] Station_Line){
        Globales_F25.F_ST = Station_Line[4];
        Globales_F25.L_ST = Station_Line[5];
    }
    
    /**
     * Turns the 5280 line into the GPS text that Data_Set copies into every row of the following
     * station. Field 1 is a status code: "0" means a position follows, and 1 to 9 map to status
     * messages.
     */
    public static void GPS_DATA(String [] GPS_Line) {
        if(null != GPS_Line[1].replaceAll("\\s+", "")){
            switch(GPS_Line[1].replaceAll("\\s+", "")){
                case "0":
                    try{
                        String Lat = GPS_Line[3].replaceAll("\\s+", "");
                        String Lon = GPS_Line[4].replaceAll("\\s+", "");
                        String Ele = GPS_Line[5].replaceAll("\\s+", "");
                        // A position is shown only when latitude, longitude and elevation are all
                        // present; otherwise the cell is "".
                        boolean GPS = !Lat.isEmpty() && !Lon.isEmpty() && !Ele.isEmpty();
                        String TEMP_GPS;
                        if(GPS){
                            // For example "12.5", "-3.25" and "40" with G_Angle_U "°" give "12.5°
                            // -3.25° 40msnm".
                            TEMP_GPS = Lat +""+ Globales_F25.G_Angle_U + " " + Lon +""+ Globales_F25.G_Angle_U + " " + Ele + "msnm";
                        }
                        else{
                            TEMP_GPS = "";
                        }
                        Globales_F25.GPS = TEMP_GPS;
                    }catch(Exception e){
                        Globales_F25.GPS = "Error Formato";
                    }
                    break;
                case "1":
                    Globales_F25.GPS = "Too few satellites";
                    break;
                case "2":
                    Globales_F25.GPS = "DOPs to Large";
                    break;
                case "3":
                    Globales_F25.GPS = "Position STD too large";
                    break;
                case "4":
                    Globales_F25.GPS = "Velocity STD too large";
                    break;
                case "5":
                    Globales_F25.GPS = "To many iterations for velocity";
                    break;
                case "6":
                    Globales_F25.GPS = "To many iterations for position";
                    break;
                case "7":
                    Globales_F25.GPS = "3 sat startup failed";
                    break;
                case "8":
                    Globales_F25.GPS = "Initial Acq.";
                    break;
                case "9":
                    Globales_F25.GPS = "Timeout";
                    break;
                // An unknown status leaves an empty GPS text.
                default:
                    Globales_F25.GPS = "";
                    break;
            }
        }
    }
    
    /**
     * Starts a new station: it sets the ID that Data_Set writes into column 0, appends that ID to
     * Stns and sets the time. The line needs at least 14 fields; otherwise it throws, and ReadFile
     * returns false.
     */
    public static void S_ID_DATA(String [] StationID_Line) {
        Globales_F25.ST = StationID_Line[5].replaceAll("\\s+", "");
        Globales_F25.Stns = Globales_F25.Stns+Globales_F25.ST+"-";
        // For example fields "9" and "05" give "9:05"; no zero padding is added.
        Globales_F25.Time = StationID_Line[12].replaceAll("\\s+", "")+":"+StationID_Line[13].replaceAll("\\s+", "");
    }
    
    /**
     * Reads asphalt, surface and air temperature from fields 2, 3 and 4 as raw strings, so an
     * empty field gives an empty cell, not an error.
     */
    public static void TEMPERATURE(String [] T_Line) {
        Globales_F25.Asphalt_T = T_Line[2].replaceAll("\\s+", "");
        // ANDed with its own previous value: one station without it turns Exis_AT false.
        Globales_F25.Exis_AT = !Globales_F25.Asphalt_T.isEmpty() && Globales_F25.Exis_AT;
        Globales_F25.Surface_T = T_Line[3].replaceAll("\\s+", "");
        Globales_F25.Air_T = T_Line[4].replaceAll("\\s+", "");
        // For example "25.1", "30.2" and "20.0" give "25.1;30.2;20.0".
        Globales_F25.TEMP_T = Globales_F25.Asphalt_T+";"+Globales_F25.Surface_T+";"+Globales_F25.Air_T;
    }
    
    /**
     * Stores one data row in cells at row count. Field 0 is the drop number, field 1 the stress,
     * and deflector k is read from field k + 1. The row index must stay below N_Drops; an extra
     * row throws and ReadFile returns false.
     */
    public static void Data_Set(String [] Test_D) {
        // The load stays 0.0 when Pressure_U is neither "kPa" nor "psi".
        double T_L_N=0;
        double T_L_N_US=0;
        String St=null;
        String Count = Test_D[0].replaceAll("\\s+", "");
        // A first field that is not an integer throws, and ReadFile returns false.
        int Drop_Count = Integer.parseInt(Count);
        double T_S_N = Double.parseDouble(Test_D[1].replaceAll("\\s+", ""));
        // The load is stress times plate area, π r². In kPa the radius is scaled by 1/1000: r =
        // 150 gives 0.15, area 0.0706858, and 700 kPa gives 49.48006, shown as 49.48.
        if ("kPa".equals(Globales_F25.Pressure_U)){
            double R_Plate =  Globales_F25.R_Plate_n/1000.0;
            T_L_N = (Math.PI*Math.pow(R_Plate,2))*T_S_N;
            DecimalFormat D_Format = new DecimalFormat("#.##");
            T_L_N = Double.valueOf(D_Format.format(T_L_N));
            
        }else if ("psi".equals(Globales_F25.Pressure_U)){
            // In psi the radius is used unscaled: r = 6 gives area 113.0973, and 100 psi gives
            // 11309.73.
            double R_Plate = Globales_F25.R_Plate_n;
            T_L_N = (Math.PI*Math.pow(R_Plate,2))*T_S_N;
            DecimalFormat D_Format = new DecimalFormat("#.##");
            T_L_N = Double.valueOf(D_Format.format(T_L_N));
        }
        int j = 0;
        // Throws when cells is null or when count reaches N_Drops; either way ReadFile returns
        // false.
        Globales_F25.cells[Globales_F25.count][j] = Globales_F25.ST;
        j++;
        Globales_F25.cells[Globales_F25.count][j] = Globales_F25.Point_Count+"";
        j++;
        Globales_F25.cells[Globales_F25.count][j] = Drop_Count+"";
        j++;
        // Stored through a double, so a stress of "700" shows as "700.0".
        Globales_F25.cells[Globales_F25.count][j] = T_S_N+"";
        j++;
        Globales_F25.cells[Globales_F25.count][j] = T_L_N+"";
        j++;
        // Each deflector value needs its field; a row shorter than Dflctrs_Num + 2 fields throws.
        if(Globales_F25.Dflctrs_Num >= 1){
        String D0 = Test_D[2].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D0;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 2){
        String D1 = Test_D[3].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D1;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 3){
        String D2 = Test_D[4].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D2;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 4){
        String D3 = Test_D[5].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D3;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 5){
        String D4 = Test_D[6].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D4;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 6){
        String D5 = Test_D[7].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D5;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 7){
        String D6 = Test_D[8].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D6;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 8){
        String D7 = Test_D[9].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D7;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 9){
        String D8 = Test_D[10].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D8;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 10){
        String D9 = Test_D[11].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D9;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 11){
        String D10 = Test_D[12].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D10;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 12){
        String D11 = Test_D[13].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D11;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 13){
        String D12 = Test_D[14].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D12;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 14){
        String D13 = Test_D[15].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D13;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 15){
        String D14 = Test_D[16].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D14;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 16){
        String D15 = Test_D[17].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D15;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 17){
        String D16 = Test_D[18].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D16;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 18){
        String D17 = Test_D[19].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D17;
        j++;}
        if(Globales_F25.Dflctrs_Num >= 19){
        String D18 = Test_D[20].replaceAll("\\s+", "");
        Globales_F25.cells[Globales_F25.count][j] = D18;
        j++;}
        // The trailing five columns always follow the last deflector column, so j ends at
        // Dflctrs_Num + 9.
        Globales_F25.cells[Globales_F25.count][j] = Globales_F25.Asphalt_T;
        j++;
        Globales_F25.cells[Globales_F25.count][j] = Globales_F25.Surface_T;
        j++;
        Globales_F25.cells[Globales_F25.count][j] = Globales_F25.Air_T;
        j++;
        Globales_F25.cells[Globales_F25.count][j] = Globales_F25.GPS;
        j++;
        Globales_F25.cells[Globales_F25.count][j] = Globales_F25.Time;
        // Both counters advance together, so Point_Count stays count + 1.
        Globales_F25.Point_Count++;
        Globales_F25.count++;
        Globales_F25.colsnumb = j;
    }
    
    
    /**
     * Builds the header list and wraps cells in a DefaultTableModel. The header count, 10 plus
     * Dflctrs_Num, must equal Num_Col. Rows of cells that Data_Set never reached stay as null
     * cells.
     */
    public static void Table(){
        ArrayList<String> header = new ArrayList<>();
        // Each header is HTML with the title above its unit. A unit label that is still null
        // appears as the text "null".
        header.add("<html><center>" + Globales_F25.Title_ST + "<br>" + Globales_F25.Location_U + "</center></html>");    
        // The &nbsp; after the centred title gives headers without a unit a second line, like the
        // ones with a unit.
        header.add("<html><center>" + Globales_F25.Title_MS + "</center>&nbsp;</html>");
        header.add("<html><center>" + Globales_F25.Title_FN + "</center>&nbsp;</html>");
        header.add("<html><center>" + Globales_F25.Title_STR + "<br>" + Globales_F25.Pressure_U + "</center></html>");
        header.add("<html><center>" + Globales_F25.Title_LD + "<br>" + Globales_F25.Force_U + "</center></html>");
        // One deflector header is added per accepted slot, so the header count matches the row
        // width that Data_Set fills.
        if(Globales_F25.Dflctrs_Num>=1){header.add("<html><center>" + Globales_F25.Title_D1 + "<br>" + Globales_F25.Dlfct_U + "</center></html>");}
        if(Globales_F25.Dflctrs_Num>=2){header.add("<html><center>" + Globales_F25.Title_D2 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=3){header.add("<html><center>" + Globales_F25.Title_D3 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=4){header.add("<html><center>" + Globales_F25.Title_D4 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=5){header.add("<html><center>" + Globales_F25.Title_D5 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=6){header.add("<html><center>" + Globales_F25.Title_D6 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=7){header.add("<html><center>" + Globales_F25.Title_D7 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=8){header.add("<html><center>" + Globales_F25.Title_D8 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=9){header.add("<html><center>" + Globales_F25.Title_D9 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=10){header.add("<html><center>" + Globales_F25.Title_D10 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=11){header.add("<html><center>" + Globales_F25.Title_D11 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=12){header.add("<html><center>" + Globales_F25.Title_D12 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=13){header.add("<html><center>" + Globales_F25.Title_D13 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=14){header.add("<html><center>" + Globales_F25.Title_D14 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=15){header.add("<html><center>" + Globales_F25.Title_D15 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=16){header.add("<html><center>" + Globales_F25.Title_D16 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=17){header.add("<html><center>" + Globales_F25.Title_D17 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        if(Globales_F25.Dflctrs_Num>=18){header.add("<html><center>" + Globales_F25.Title_D18 + "<br>" + Globales_F25.Dlfct_U +"</center></html>");}
        header.add("<html><center>" + Globales_F25.Title_AS + "<br>" + Globales_F25.Temp_U + "</center></html>");
        header.add("<html><center>" + Globales_F25.Title_SP + "<br>" + Globales_F25.Temp_U + "</center></html>");
        header.add("<html><center>" + Globales_F25.Title_AR + "<br>" + Globales_F25.Temp_U + "</center></html>");
        header.add("<html><center>" + Globales_F25.Title_GPS + "</center>&nbsp;</html>");
        header.add("<html><center>" + Globales_F25.Title_TM + "</center>&nbsp;</html>");
        String[] M_Header = new String[header.size()];
        header.toArray(M_Header);
        // The model is built over cells and the header array.
        DefaultTableModel model = new DefaultTableModel(Globales_F25.cells, M_Header);
        Globales_F25.D_Model = model;
    }
    
    /**
     * Marks every D_k string beyond Dflctrs_Num as "N0"; for example, with 9 deflectors D_10 to
     * D_18 become "N0". Set_Data calls it after Config_EQ, so Config_EQ cannot overwrite these
     * marks before they are copied.
     */
    private static void check_N0(){
        if(Globales_F25.Dflctrs_Num ==0){Globales_F25.D_1 = "N0";}
        if(Globales_F25.Dflctrs_Num <2){Globales_F25.D_2 = "N0";}
        if(Globales_F25.Dflctrs_Num <3){Globales_F25.D_3 = "N0";}
        if(Globales_F25.Dflctrs_Num <4){Globales_F25.D_4 = "N0";}
        if(Globales_F25.Dflctrs_Num <5){Globales_F25.D_5 = "N0";}
        if(Globales_F25.Dflctrs_Num <6){Globales_F25.D_6 = "N0";}
        if(Globales_F25.Dflctrs_Num <7){Globales_F25.D_7 = "N0";}
        if(Globales_F25.Dflctrs_Num <8){Globales_F25.D_8 = "N0";}
        if(Globales_F25.Dflctrs_Num <9){Globales_F25.D_9 = "N0";}
        if(Globales_F25.Dflctrs_Num <10){Globales_F25.D_10 = "N0";}
        if(Globales_F25.Dflctrs_Num <11){Globales_F25.D_11 = "N0";}
        if(Globales_F25.Dflctrs_Num <12){Globales_F25.D_12 = "N0";}
        if(Globales_F25.Dflctrs_Num <13){Globales_F25.D_13 = "N0";}
        if(Globales_F25.Dflctrs_Num <14){Globales_F25.D_14 = "N0";}
        if(Globales_F25.Dflctrs_Num <15){Globales_F25.D_15 = "N0";}
        if(Globales_F25.Dflctrs_Num <16){Globales_F25.D_16 = "N0";}
        if(Globales_F25.Dflctrs_Num <17){Globales_F25.D_17 = "N0";}
        if(Globales_F25.Dflctrs_Num <18){Globales_F25.D_18 = "N0";}
    }
    
    /**
     * Copies the parsed values into PrincipalGUI.Globales_DBD. It must run last in ReadFile, after
     * Table has built D_Model and Config_EQ has filled the position strings and geometry.
     */
    private static void Set_Data(){
        PrincipalGUI.Globales_DBD.Force_U=Globales_F25.Force_U;
        PrincipalGUI.Globales_DBD.Location_U=Globales_F25.Location_U;
        // The cast holds because Table always stores a DefaultTableModel.
        PrincipalGUI.Globales_DBD.D_Model = (DefaultTableModel)Globales_F25.D_Model;
        PrincipalGUI.Globales_DBD.Filename=Globales_F25.FileName;
        PrincipalGUI.Globales_DBD.Date=Globales_F25.Date;
        PrincipalGUI.Globales_DBD.Drops=Globales_F25.Drops;
        PrincipalGUI.Globales_DBD.F_ST=Globales_F25.F_ST;
        PrincipalGUI.Globales_DBD.L_ST=Globales_F25.L_ST;
        PrincipalGUI.Globales_DBD.Dflctrs_Num=Globales_F25.Dflctrs_Num;
        
        PrincipalGUI.Globales_DBD.R_Plt=Globales_F25.R_Plt;
        check_N0();
        PrincipalGUI.Globales_DBD.D_1=Globales_F25.D_1;
        PrincipalGUI.Globales_DBD.D_2=Globales_F25.D_2;
        PrincipalGUI.Globales_DBD.D_3=Globales_F25.D_3;
        PrincipalGUI.Globales_DBD.D_4=Globales_F25.D_4;
        PrincipalGUI.Globales_DBD.D_5=Globales_F25.D_5;
        PrincipalGUI.Globales_DBD.D_6=Globales_F25.D_6;
        PrincipalGUI.Globales_DBD.D_7=Globales_F25.D_7;
        PrincipalGUI.Globales_DBD.D_8=Globales_F25.D_8;
        PrincipalGUI.Globales_DBD.D_9=Globales_F25.D_9;
        PrincipalGUI.Globales_DBD.D_10=Globales_F25.D_10;
        PrincipalGUI.Globales_DBD.D_11=Globales_F25.D_11;
        PrincipalGUI.Globales_DBD.D_12=Globales_F25.D_12;
        PrincipalGUI.Globales_DBD.D_13=Globales_F25.D_13;
        PrincipalGUI.Globales_DBD.D_14=Globales_F25.D_14;
        PrincipalGUI.Globales_DBD.D_15=Globales_F25.D_15;
        PrincipalGUI.Globales_DBD.D_16=Globales_F25.D_16;
        PrincipalGUI.Globales_DBD.D_17=Globales_F25.D_17;
        PrincipalGUI.Globales_DBD.D_18=Globales_F25.D_18;
        PrincipalGUI.Globales_DBD.Distance_U=Globales_F25.Distance_U;
        PrincipalGUI.Globales_DBD.Pressure_U=Globales_F25.Pressure_U;
        PrincipalGUI.Globales_DBD.Exist_AT=Globales_F25.Exis_AT;
        PrincipalGUI.Globales_DBD.GPS_DATA=Globales_F25.GPS_DATA;
        PrincipalGUI.Globales_DBD.Dlfct_U=Globales_F25.Dlfct_U;
        PrincipalGUI.Globales_DBD.Temp_U=Globales_F25.Temp_U;
        // The arrays are copied by reference, so Globales_DBD and Globales_RTRO share the same xk,
        // yk and zk arrays, and a change through either one is seen by both.
        PrincipalGUI.Globales_DBD.xk=PrincipalGUI.Globales_RTRO.xk;
        PrincipalGUI.Globales_DBD.yk=PrincipalGUI.Globales_RTRO.yk;
        PrincipalGUI.Globales_DBD.zk=PrincipalGUI.Globales_RTRO.zk;
        PrincipalGUI.Globales_DBD.a=PrincipalGUI.Globales_RTRO.a;
        PrincipalGUI.Globales_DBD.qat=PrincipalGUI.Globales_RTRO.qat;      
    }
}

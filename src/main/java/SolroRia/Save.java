/*
 * Saves a project to disk through static state shared in the Globales_SV fields of PrincipalGUI.
 * CREATE_DIR or SAVE_AS asks the user for a location, fills Project_Dir, Aux_Dir and ProjectFile,
 * creates the D_B subfolder or asks before reusing it, and records the outcome in Success. COPY_DB
 * copies a database file into that subfolder next to a small properties file. Master_Save writes
 * every global setting, the loaded table and any results as semicolon-separated lines to
 * ProjectFile. COPY_DB needs Aux_Dir set beforehand, Master_Save writes DB_File_L as COPY_DB left
 * it, and SAVE_AS calls Master_Save itself once its folder step succeeds.
 */
package SolroRia;

import AppPackage.NewProjectGUI;
import AppPackage.PrincipalGUI;
import AppPackage.Temp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class Save {
     /**
      * Main window, set by CREATE_DIR, Master_Save and SAVE_AS on each call. It is the parent of
      * the dialogs, and Master_Save reads the ST_ARR field and the DT_W text fields from it.
      */
     PrincipalGUI PGUI;
    
    /**
     * Replaced with a new chooser on every dialog, so it only holds the chooser from the most
     * recent call.
     */
    public JFileChooser Chooser;

    //Método para abrir un JFileChooser y preguntar por la carpeta destino.
    public void CREATE_DIR(PrincipalGUI Pro){
        // This method needs NewProjectGUI.Globales_NP_TEMP.ProjectName to be non-empty, because
        // substring(0, 1) below throws on an empty name.
        PGUI=Pro;        
        Chooser = new JFileChooser();        
        Chooser.setDialogTitle("Seleccione el Directorio de Destino");
        Chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Shows the chooser modally with the main window as its parent. Because of
        // DIRECTORIES_ONLY, the selection is the parent folder that will hold the project folder,
        // not the project folder itself.
        int returnVal = Chooser.showDialog(PGUI, "Guardar");
        // Cancelling or closing the dialog takes the else branch.
        if (returnVal == JFileChooser.APPROVE_OPTION) {        
            // Backslashes become forward slashes so the paths below can be joined with "/" on
            // every platform.
            String Slctd_dir = (Chooser.getSelectedFile().getAbsolutePath()).replace("\\", "/");
            PrincipalGUI.Globales_SV.Project_Dir = Slctd_dir + "/" + NewProjectGUI.Globales_NP_TEMP.ProjectName.substring(0, 1).toUpperCase()+NewProjectGUI.Globales_NP_TEMP.ProjectName.substring(1, NewProjectGUI.Globales_NP_TEMP.ProjectName.length()) ;
            PrincipalGUI.Globales_SV.Aux_Dir = Slctd_dir + "/" + NewProjectGUI.Globales_NP_TEMP.ProjectName.substring(0, 1).toUpperCase()+NewProjectGUI.Globales_NP_TEMP.ProjectName.substring(1, NewProjectGUI.Globales_NP_TEMP.ProjectName.length()) + "/D_B";        
            PrincipalGUI.Globales_SV.ProjectFile= PrincipalGUI.Globales_SV.Project_Dir + "/" +NewProjectGUI.Globales_NP_TEMP.ProjectName + ".DAT";
            // The existence test checks the D_B subfolder, not Project_Dir. A project folder
            // without D_B is therefore treated as new and goes through createDirectories.
            if (Files.exists(Paths.get(PrincipalGUI.Globales_SV.Aux_Dir))){
                int dialogButton = JOptionPane.YES_NO_OPTION;
                String Titulo ="Advertencia";
                String Mensaje="<html><center>Ya existe un proyecto con ese nombre. ¿Desea sobrescribir el proyecto?.<br>Se perderán todos los datos del proyecto anterior.</html></center>";
                int dialogResult = JOptionPane.showConfirmDialog (null, Mensaje,Titulo,dialogButton);
                // Answering Yes only sets Success. Nothing is deleted here, so existing files stay
                // until later writes replace them.
                if(dialogResult == JOptionPane.YES_OPTION) {
                    PrincipalGUI.Globales_SV.Success = true;                    
                } else {
                    String Pane_Message="Cancelado por el usuario. Cambie el nombre del proyecto he intente nuevamente.";
                    String Title="Advertencia";
                    int Type= JOptionPane.WARNING_MESSAGE;
                    //Muestra la interfaz de alerta.
                    JOptionPane.showMessageDialog(null, "<html><center>"+Pane_Message+"</center></html>",Title, Type);                    
                    PrincipalGUI.Globales_SV.Success = false; 
                }
            } else {
                try {                    
                    // createDirectories builds Project_Dir and D_B in one call and does not fail
                    // if part of the path already exists.
                    Files.createDirectories(Paths.get(PrincipalGUI.Globales_SV.Aux_Dir));
                    PrincipalGUI.Globales_SV.Success = true;
                } catch (IOException e) {                    
                    String message = e.toString();
                    String Pane_Message="Error creando carpeta del proyecto.";
                    String Title="Información";
                    int Type= JOptionPane.ERROR_MESSAGE;
                    //Muestra la interfaz de alerta.
                    JOptionPane.showMessageDialog(null, "<html><center>"+Pane_Message+"</center><br>"+message, Title, Type);
                }            
            }

        } else {
                // Success is set false before the message so that callers reading it see the
                // cancel, whatever happens to the dialog.
                PrincipalGUI.Globales_SV.Success = false;
               String Pane_Message="Cancelado por el usuario.";
               String Title="Información";
               int Type= JOptionPane.INFORMATION_MESSAGE;
               //Muestra la interfaz de alerta.
               JOptionPane.showMessageDialog(null, "<html><center>"+Pane_Message+"</center></html>",Title, Type);
        }
    }    
    
    // Método para copiar la base de datos a la Carpeta del proyecto.
    public void COPY_DB(String FilePath, String Name, String EXT){
        // An empty Aux_Dir means no folder step has succeeded yet. The copy then does not run, and
        // only the message in the else branch appears.
        if(!PrincipalGUI.Globales_SV.Aux_Dir.isEmpty()){
            
            try {
                
                // The copy always gets the fixed name DB.txt, whatever the source file is called.
                // Its real name and extension are kept in DB_Prop.txt instead.
                PrincipalGUI.Globales_SV.DB_File_L=PrincipalGUI.Globales_SV.Aux_Dir+"/DB.txt";
                // REPLACE_EXISTING lets a second copy into the same project overwrite DB.txt
                // instead of failing with FileAlreadyExistsException.
                Files.copy(Paths.get(FilePath),Paths.get(PrincipalGUI.Globales_SV.DB_File_L),StandardCopyOption.REPLACE_EXISTING);    
                // Una vez copiada la base se crea el archivo con su nombre y extensión.
                PrincipalGUI.Globales_SV.DB_File_LA=PrincipalGUI.Globales_SV.Aux_Dir+"/DB_Prop.txt";
                // With append set to false, the properties file is truncated on every call.
                // FileWriter without a charset argument writes in the platform default charset,
                // unlike the UTF-8 project file.
                FileWriter FW = new FileWriter(PrincipalGUI.Globales_SV.DB_File_LA,false);
                // Closing the PrintWriter at the end of this block also closes FW. For example,
                // Name campo and EXT csv produce the lines "Nombre:campo" and "Extensión:csv".
                try (PrintWriter pw = new PrintWriter(FW)) {
                pw.println("Nombre:"+Name);
                pw.println("Extensión:"+EXT);
                }                
            } catch(IOException ex){
               // A failure in either the copy or the properties write lands here. It is shown as
               // an information message, and no flag records it.
               String message = ex.toString();
               String ME_File="No se pudo crear el archivo.";
               JOptionPane.showMessageDialog(null, "<html><center>"+ME_File+"<br>"+message+"</center></html>", "Información", JOptionPane.INFORMATION_MESSAGE);               
            }                 
        }else{        
           // Reached when no project folder has been chosen. The message says the database could
           // not be copied.
           String Pane_Message="No se pudo copiar la base de datos.";
           String Title="Información";
           int Type= JOptionPane.INFORMATION_MESSAGE;
           //Muestra la interfaz de alerta.
           JOptionPane.showMessageDialog(null, "<html><center>"+Pane_Message+"<br></center></html>",Title, Type);            
        }
    }
    
    /**
     * Overwrites ProjectFile with the whole project state, written section by section in a fixed
     * order with an info line before each section. Sections after the temperature block appear
     * only when their flags are set, so later parts of the file depend on what has been computed.
     */
    public void Master_Save(PrincipalGUI Pro){
        PGUI=Pro;
        // Data collects one table row at a time and Header collects the column names; both start
        // empty.
        String Data="";        
        String Header="";  
        
        // Scratch arrays holding the string form of at most five layers per structure section:
        // thickness h, modulus E, ratio v, type T and description D1. Their length of 5 limits
        // every SxLAYERS count below.
        String[] h = new String[5];
        String[] E = new String[5];
        String[] v = new String[5];
        String[] T = new String[5];
        String[] D1 = new String[5];
        try {
            // FileOutputStream without an append flag truncates an existing project file, so each
            // save replaces the whole file.
            File file2 = new File(PrincipalGUI.Globales_SV.ProjectFile);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file2),
            Charset.forName("UTF-8")); 
            // pw wraps FW, which wraps the UTF-8 writer. Closing them at the end of the block
            // flushes and closes the file. PrintWriter hides write errors instead of throwing
            // them, so the catch below mostly sees failures to open the file.
            try (PrintWriter FW = new PrintWriter(outputStreamWriter); PrintWriter pw = new PrintWriter(FW)) {
                //Primera linea
                pw.println(PrincipalGUI.Globales_SV.First_Line);
                //Linea de información general
                pw.println(PrincipalGUI.Globales_SV.G_Info_Line);
                //DATOS DEL PROYECTO
                pw.println("Proyecto"+";"+PrincipalGUI.Globales_NP.ProjectName);
                // Each line is a label, a semicolon and the value as string concatenation renders
                // it. A null value prints as the word null.
                pw.println("Provincia"+";"+PrincipalGUI.Globales_NP.Province);
                pw.println("Cantón"+";"+PrincipalGUI.Globales_NP.Canton);
                pw.println("Distrito"+";"+PrincipalGUI.Globales_NP.District);
                pw.println("Ubicación"+";"+PrincipalGUI.Globales_NP.ProjectLocation);
                pw.println("Código"+";"+PrincipalGUI.Globales_NP.ProjectCode);
                pw.println("Sección"+";"+PrincipalGUI.Globales_NP.ProjectSection);
                pw.println("Vida"+";"+PrincipalGUI.Globales_NP.D_Life);
                pw.println("Mes_Base"+";"+PrincipalGUI.Globales_NP.Base_CM);
                pw.println("Año_Base"+";"+PrincipalGUI.Globales_NP.Base_CY);
                pw.println("Mes_Pavimento"+";"+PrincipalGUI.Globales_NP.Pav_CM);
                pw.println("Año_Pavimento"+";"+PrincipalGUI.Globales_NP.Pav_CY);
                pw.println("Mes_Apertura"+";"+PrincipalGUI.Globales_NP.Open_M);
                pw.println("Año_Apertura"+";"+PrincipalGUI.Globales_NP.Open_Y);
                pw.println("Analista"+";"+PrincipalGUI.Globales_NP.Analyst);
                pw.println("Fecha"+";"+PrincipalGUI.Globales_NP.Date);
                //DATOS DE LA BASE DE DATOS
                pw.println(PrincipalGUI.Globales_SV.DB_Info_Line);
                // The path of the copied database is written on its own line with no label,
                // straight after the info line.
                pw.println(PrincipalGUI.Globales_SV.DB_File_L);            
                pw.println("Nombre"+";"+PrincipalGUI.Globales_DBD.Filename);
                pw.println("Fecha"+";"+PrincipalGUI.Globales_DBD.Date);            
                pw.println("Caídas"+";"+PrincipalGUI.Globales_DBD.Drops);            
                pw.println("Est_Ini"+";"+PrincipalGUI.Globales_DBD.F_ST);
                pw.println("Es_Fin"+";"+PrincipalGUI.Globales_DBD.L_ST);            
                pw.println("N_Deflc"+";"+PrincipalGUI.Globales_DBD.Dflctrs_Num); 
                pw.println("Radio_Plato"+";"+PrincipalGUI.Globales_DBD.R_Plt);
                // Eighteen D_n lines follow, one for each field D_1 to D_18. They are written
                // whether or not a database is loaded.
                pw.println("D_1"+";"+PrincipalGUI.Globales_DBD.D_1);
                pw.println("D_2"+";"+PrincipalGUI.Globales_DBD.D_2);
                pw.println("D_3"+";"+PrincipalGUI.Globales_DBD.D_3);
                pw.println("D_4"+";"+PrincipalGUI.Globales_DBD.D_4);
                pw.println("D_5"+";"+PrincipalGUI.Globales_DBD.D_5);
                pw.println("D_6"+";"+PrincipalGUI.Globales_DBD.D_6);
                pw.println("D_7"+";"+PrincipalGUI.Globales_DBD.D_7);
                pw.println("D_8"+";"+PrincipalGUI.Globales_DBD.D_8);
                pw.println("D_9"+";"+PrincipalGUI.Globales_DBD.D_9);
                pw.println("D_10"+";"+PrincipalGUI.Globales_DBD.D_10);
                pw.println("D_11"+";"+PrincipalGUI.Globales_DBD.D_11);
                pw.println("D_12"+";"+PrincipalGUI.Globales_DBD.D_12);
                pw.println("D_13"+";"+PrincipalGUI.Globales_DBD.D_13);
                pw.println("D_14"+";"+PrincipalGUI.Globales_DBD.D_14);
                pw.println("D_15"+";"+PrincipalGUI.Globales_DBD.D_15);
                pw.println("D_16"+";"+PrincipalGUI.Globales_DBD.D_16);
                pw.println("D_17"+";"+PrincipalGUI.Globales_DBD.D_17);
                pw.println("D_18"+";"+PrincipalGUI.Globales_DBD.D_18);            
                pw.println("U_Fuerza"+";"+PrincipalGUI.Globales_DBD.Force_U);
                pw.println("U_Est"+";"+PrincipalGUI.Globales_DBD.Location_U);
                pw.println("U_Geo"+";"+PrincipalGUI.Globales_DBD.Distance_U);
                pw.println("U_Presión"+";"+PrincipalGUI.Globales_DBD.Pressure_U);
                pw.println("U_Deflex"+";"+PrincipalGUI.Globales_DBD.Dlfct_U);
                pw.println("U_Temp"+";"+PrincipalGUI.Globales_DBD.Temp_U); 

                // With no database loaded, the block is still written, with zero counts and a fixed
                // header. The block therefore has the same shape whether or not a database is
                // loaded.
                // ST_ARR is written in Arrays.toString form, for example "[a, b]", in both
                // branches, since master_load always reads this line.
                pw.println(Arrays.toString(PGUI.ST_ARR));
                // Filename must be non-null here, because isEmpty on null throws. An empty name
                // selects the branch without a table.
                if(!PrincipalGUI.Globales_DBD.Filename.isEmpty()){                
                    // The counts come from the table model as it is now, so rows or columns added
                    // later are not in this save.
                    int max_rows = PrincipalGUI.Globales_DBD.D_Model.getRowCount();
                    int max_cols = PrincipalGUI.Globales_DBD.D_Model.getColumnCount();
                    int i=0;
                    int j=0;
                    // For example, a 120-row, 16-column table writes "Lineas;120;Columnas;16".
                    pw.println("Lineas"+";"+max_rows+";"+"Columnas"+";"+max_cols);

                    for (j = 0; j < max_cols; j++) {
                        // Column names are joined with a percent sign, and the last one is
                        // followed by one too. For example, columns A and B give "A%B%". Rows use
                        // semicolons instead.
                        Header = Header + PrincipalGUI.Globales_DBD.D_Model.getColumnName(j) +"%";
                    }
                    pw.println(Header);
                    
                    for (; i < max_rows; i++) {
                        for (j = 0; j < max_cols; j++) {
                            // Every cell must be non-null, because toString is called on it
                            // directly. Each row ends with a trailing semicolon.
                            Data = Data + PrincipalGUI.Globales_DBD.D_Model.getValueAt(i, j).toString()+";";
                        }
                        pw.println(Data);
                        // Resetting Data after each row keeps it holding only the current row.
                        // Without it, each printed line would contain every earlier row as well.
                        Data="";
                    }            
                }else{
                    // The counts say zero columns, yet the fixed header below still lists 16
                    // column names. No data line follows, as master_load reads none for 0 rows.
                    pw.println("Lineas"+";"+0+";"+"Columnas"+";"+0);
                    Header="Estación;Medición;Caída;Esfuerzo;Peso;D1;D2;D3;D4;D5;D6;D7;T. Asfalto;T. Super.;T. Aire;GPS";
                    pw.println(Header);
                }
                // Written after the table in both branches, so the line that follows the table is
                // the same either way.
                pw.println("Temp_As_Rec"+";"+PrincipalGUI.Globales_DBD.Exist_AT);

                //DATOS DE LA SECCION
                pw.println(PrincipalGUI.Globales_SV.SEC_Info_Line);
                // All five section lines are always written, whatever SectionNumb holds. Each line
                // gives the start value, the end value and SC1N to SC5N in that order.
                pw.println("Secciones"+";"+PrincipalGUI.Globales_SEC.SectionNumb);
                pw.println("S01"+";"+PrincipalGUI.Globales_SEC.STSCI1+";"+PrincipalGUI.Globales_SEC.STSCF1+";"+PrincipalGUI.Globales_SEC.SC1N);
                pw.println("S02"+";"+PrincipalGUI.Globales_SEC.STSCI2+";"+PrincipalGUI.Globales_SEC.STSCF2+";"+PrincipalGUI.Globales_SEC.SC2N);
                pw.println("S03"+";"+PrincipalGUI.Globales_SEC.STSCI3+";"+PrincipalGUI.Globales_SEC.STSCF3+";"+PrincipalGUI.Globales_SEC.SC3N);
                pw.println("S04"+";"+PrincipalGUI.Globales_SEC.STSCI4+";"+PrincipalGUI.Globales_SEC.STSCF4+";"+PrincipalGUI.Globales_SEC.SC4N);
                pw.println("S05"+";"+PrincipalGUI.Globales_SEC.STSCI5+";"+PrincipalGUI.Globales_SEC.STSCF5+";"+PrincipalGUI.Globales_SEC.SC5N);

                //Datos de la Estructura
                pw.println(PrincipalGUI.Globales_SV.ST_Info_Line);

                // clean resets all five slots to empty strings before each section. A section with
                // fewer layers then writes empty fields for its unused slots instead of the
                // previous section's values. For example, if section 1 has 3 layers and section 2
                // has 2, Capa_3 of section 2 stays empty rather than repeating section 1's third
                // layer.
                clean(h,E,v,T,D1);

                // The layer count goes before the layer lines, and S1LAYERS must be 5 or fewer to
                // stay inside the scratch arrays.
                pw.println("Sección_1"+";"+"Capas"+";"+PrincipalGUI.Globales_STR.S1LAYERS);
                for (int i=0;i<PrincipalGUI.Globales_STR.S1LAYERS;i++){
                // Appending an empty string converts the value to its string form. Type and
                // description are assigned directly without conversion.
                h[i]=PrincipalGUI.Globales_STR.S1h[i]+"";
                E[i]=PrincipalGUI.Globales_STR.S1E[i]+"";
                v[i]=PrincipalGUI.Globales_STR.S1v[i]+"";
                T[i]=PrincipalGUI.Globales_STR.S1Type[i];
                D1[i]=PrincipalGUI.Globales_STR.S1Descrp[i];
                }

                // Five Capa lines are always written, so each section takes the same number of
                // lines whatever its layer count.
                for (int i=0;i<5;i++){
                int n = i+1;
                // For example, layer 1 is written as
                // Capa_1;h;<h>;E;<E>;v;<v>;Tipo;<T>;Descripción;<D1>. Unused slots leave the value
                // fields empty.
                pw.println("Capa_"+n+";"+"h"+";"+h[i]+";"+"E"+";"+E[i]+";"+"v"+";"+v[i]+";"+"Tipo"+";"+T[i]+";"+"Descripción"+";"+D1[i]);
                }

                clean(h,E,v,T,D1);

                // Sections 2 to 5 repeat the same clean, fill and five-line pattern with their own
                // arrays and counts.
                pw.println("Sección_2"+";"+"Capas"+";"+PrincipalGUI.Globales_STR.S2LAYERS);
                for (int i=0;i<PrincipalGUI.Globales_STR.S2LAYERS;i++){
                h[i]=PrincipalGUI.Globales_STR.S2h[i]+"";
                E[i]=PrincipalGUI.Globales_STR.S2E[i]+"";
                v[i]=PrincipalGUI.Globales_STR.S2v[i]+"";
                T[i]=PrincipalGUI.Globales_STR.S2Type[i];
                D1[i]=PrincipalGUI.Globales_STR.S2Descrp[i];
                }

                for (int i=0;i<5;i++){
                int n = i+1;
                pw.println("Capa_"+n+";"+"h"+";"+h[i]+";"+"E"+";"+E[i]+";"+"v"+";"+v[i]+";"+"Tipo"+";"+T[i]+";"+"Descripción"+";"+D1[i]);
                }

                clean(h,E,v,T,D1);

                pw.println("Sección_3"+";"+"Capas"+";"+PrincipalGUI.Globales_STR.S3LAYERS);
                for (int i=0;i<PrincipalGUI.Globales_STR.S3LAYERS;i++){
                h[i]=PrincipalGUI.Globales_STR.S3h[i]+"";
                E[i]=PrincipalGUI.Globales_STR.S3E[i]+"";
                v[i]=PrincipalGUI.Globales_STR.S3v[i]+"";
                T[i]=PrincipalGUI.Globales_STR.S3Type[i];
                D1[i]=PrincipalGUI.Globales_STR.S3Descrp[i];
                }

                for (int i=0;i<5;i++){
                int n = i+1;
                pw.println("Capa_"+n+";"+"h"+";"+h[i]+";"+"E"+";"+E[i]+";"+"v"+";"+v[i]+";"+"Tipo"+";"+T[i]+";"+"Descripción"+";"+D1[i]);
                }

                clean(h,E,v,T,D1);

                pw.println("Sección_4"+";"+"Capas"+";"+PrincipalGUI.Globales_STR.S4LAYERS);
                for (int i=0;i<PrincipalGUI.Globales_STR.S4LAYERS;i++){
                h[i]=PrincipalGUI.Globales_STR.S4h[i]+"";
                E[i]=PrincipalGUI.Globales_STR.S4E[i]+"";
                v[i]=PrincipalGUI.Globales_STR.S4v[i]+"";
                T[i]=PrincipalGUI.Globales_STR.S4Type[i];
                D1[i]=PrincipalGUI.Globales_STR.S4Descrp[i];
                }

                for (int i=0;i<5;i++){
                int n = i+1;
                pw.println("Capa_"+n+";"+"h"+";"+h[i]+";"+"E"+";"+E[i]+";"+"v"+";"+v[i]+";"+"Tipo"+";"+T[i]+";"+"Descripción"+";"+D1[i]);
                }

                clean(h,E,v,T,D1);

                pw.println("Sección_5"+";"+"Capas"+";"+PrincipalGUI.Globales_STR.S5LAYERS);
                for (int i=0;i<PrincipalGUI.Globales_STR.S5LAYERS;i++){
                h[i]=PrincipalGUI.Globales_STR.S5h[i]+"";
                E[i]=PrincipalGUI.Globales_STR.S5E[i]+"";
                v[i]=PrincipalGUI.Globales_STR.S5v[i]+"";
                T[i]=PrincipalGUI.Globales_STR.S5Type[i];
                D1[i]=PrincipalGUI.Globales_STR.S5Descrp[i];
                }

                for (int i=0;i<5;i++){
                int n = i+1;
                pw.println("Capa_"+n+";"+"h"+";"+h[i]+";"+"E"+";"+E[i]+";"+"v"+";"+v[i]+";"+"Tipo"+";"+T[i]+";"+"Descripción"+";"+D1[i]);
                }

                //Datos de la configuración de Temperatura
                pw.println(PrincipalGUI.Globales_SV.TEMPCFG_Info_Line);

                // The flags are checked in order: dflt_Stng first, then Taiwan, then Bells. If
                // none is set, this block writes only its info line.
                if (PrincipalGUI.Globales_TMP.dflt_Stng){
                pw.println("Config_Defecto"+";"+PrincipalGUI.Globales_TMP.dflt_Stng+";"+"Config_edit"+";"+PrincipalGUI.Globales_TMP.Saved);
                // With the default setting, the method is written as Taiwan with the fixed
                // TWN_CAL_B factors and selection 1, and the correction method is written as 1.
                // The user's TWN_b and CORR_EC values are ignored here.
                pw.println("Método"+";"+"Taiwan"+";"+"Factores"+";"+Arrays.toString(Temp.Globales_TM.TWN_CAL_B)+";"+1);
                pw.println("Método_Cor"+";"+1+";"+"Factor_DIV"+";"+PrincipalGUI.Globales_TMP.div_prof+";"+"Temp_Ref"+";"+PrincipalGUI.Globales_TMP.ref_temp);
                }else if (PrincipalGUI.Globales_TMP.Taiwan){
                pw.println("Config_Defecto"+";"+PrincipalGUI.Globales_TMP.dflt_Stng+";"+"Config_edit"+";"+PrincipalGUI.Globales_TMP.Saved);
                pw.println("Método"+";"+"Taiwan"+";"+"Factores"+";"+Arrays.toString(PrincipalGUI.Globales_TMP.TWN_b)+";"+PrincipalGUI.Globales_TMP.TWN_SEL);
                pw.println("Método_Cor"+";"+PrincipalGUI.Globales_TMP.CORR_EC+";"+"Factor_DIV"+";"+PrincipalGUI.Globales_TMP.div_prof+";"+"Temp_Ref"+";"+PrincipalGUI.Globales_TMP.ref_temp);
                }else if (PrincipalGUI.Globales_TMP.Bells){
                pw.println("Config_Defecto"+";"+PrincipalGUI.Globales_TMP.dflt_Stng+";"+"Config_edit"+";"+PrincipalGUI.Globales_TMP.Saved);
                // The Bells line has one more field than the Taiwan line, temp_d_1, after the
                // selection.
                pw.println("Método"+";"+"Bells"+";"+"Factores"+";"+Arrays.toString(PrincipalGUI.Globales_TMP.BLL_b)+";"+PrincipalGUI.Globales_TMP.BLL_SEL+";"+PrincipalGUI.Globales_TMP.temp_d_1);
                pw.println("Método_Cor"+";"+PrincipalGUI.Globales_TMP.CORR_EC+";"+"Factor_DIV"+";"+PrincipalGUI.Globales_TMP.div_prof+";"+"Temp_Ref"+";"+PrincipalGUI.Globales_TMP.ref_temp);
                }

                //Datos de la configuración de Iteraciones
                pw.println(PrincipalGUI.Globales_SV.ITRCFG_Info_Line);
                // Iteration settings follow: the maximum count, the range, then one line per
                // section S_1 to S_5 with min, max and value.
                pw.println("Iteraciones"+";"+PrincipalGUI.Globales_RTRO.Iter_Max);
                pw.println("Rango"+";"+PrincipalGUI.Globales_RTRO.Range);
                pw.println("S_1"+";"+PrincipalGUI.Globales_RTRO.s1_IP_min+";"+PrincipalGUI.Globales_RTRO.s1_IP_max+";"+PrincipalGUI.Globales_RTRO.s1_IP);
                pw.println("S_2"+";"+PrincipalGUI.Globales_RTRO.s2_IP_min+";"+PrincipalGUI.Globales_RTRO.s2_IP_max+";"+PrincipalGUI.Globales_RTRO.s2_IP);
                pw.println("S_3"+";"+PrincipalGUI.Globales_RTRO.s3_IP_min+";"+PrincipalGUI.Globales_RTRO.s3_IP_max+";"+PrincipalGUI.Globales_RTRO.s3_IP);
                pw.println("S_4"+";"+PrincipalGUI.Globales_RTRO.s4_IP_min+";"+PrincipalGUI.Globales_RTRO.s4_IP_max+";"+PrincipalGUI.Globales_RTRO.s4_IP);
                pw.println("S_5"+";"+PrincipalGUI.Globales_RTRO.s5_IP_min+";"+PrincipalGUI.Globales_RTRO.s5_IP_max+";"+PrincipalGUI.Globales_RTRO.s5_IP);

                //Datos de la configuración de cálculo.
                pw.println(PrincipalGUI.Globales_SV.CFG_RTRO_Info_Line);
                pw.println("Caída_Sel"+";"+PrincipalGUI.Globales_RTRO.Selected_Drop);
                // Arrays.toString writes the selected sections in bracketed, comma-separated form,
                // for example [1, 3], inside a semicolon-separated line.
                pw.println("Secciones_Sel"+";"+Arrays.toString(PrincipalGUI.Globales_RTRO.SCTNS.toArray()));
                pw.println("Estaciones_Sel"+";"+Arrays.toString(PrincipalGUI.Globales_RTRO.STNS.toArray()));
                pw.println("Temp_Sel"+";"+PrincipalGUI.Globales_RTRO.Temp_Method);
                pw.println("Método_Sel"+";"+PrincipalGUI.Globales_RTRO.Method);
                // The line holds the ready_run flag as it is at save time.
                pw.println("Confg_Completa"+";"+PrincipalGUI.Globales_SV.ready_run);

                // Datos de las salidas.
                if(PrincipalGUI.Globales_Out.runned){
                    // Written only after a run. Without one, the file has no output block and goes
                    // straight to the next enabled block.
                    pw.println(PrincipalGUI.Globales_SV.OUTPUT_Info_Line);
                    // deepToString also expands any arrays stored as elements, where toString
                    // would print only their type and hash.
                    pw.println("Modulos"+";"+Arrays.deepToString(PrincipalGUI.Globales_Out.Output_E.toArray()));
                    pw.println("Deflex_Cal"+";"+Arrays.deepToString(PrincipalGUI.Globales_Out.Output_Dflx_Cal.toArray()));
                    pw.println("Deflex_Dif"+";"+Arrays.deepToString(PrincipalGUI.Globales_Out.Output_Dflx_Dif.toArray()));
                    pw.println("Deflex_Med"+";"+Arrays.deepToString(PrincipalGUI.Globales_Out.Output_Dflx_Mes.toArray()));
                    pw.println("n"+";"+Arrays.toString(PrincipalGUI.Globales_Out.Output_n.toArray()));
                    pw.println("C"+";"+Arrays.toString(PrincipalGUI.Globales_Out.Output_C.toArray()));
                    pw.println("Rms"+";"+Arrays.toString(PrincipalGUI.Globales_Out.Output_RMS.toArray()));
                    pw.println("Sección"+";"+Arrays.toString(PrincipalGUI.Globales_Out.Section.toArray()));
                    pw.println("Estaciones"+";"+Arrays.toString(PrincipalGUI.Globales_Out.Station.toArray()));
                }

                //Datos de SC
                if(PrincipalGUI.Globales_OVL.Design_Data){
                    // Written only when design data exists. Every value comes from Globales_OVL,
                    // except W2 to W5, which are read from the window's text fields as they are
                    // now.
                    pw.println(PrincipalGUI.Globales_SV.OVDATA_Info_Line);
                    pw.println("Módulo_SC"+";"+PrincipalGUI.Globales_OVL.DM);
                    pw.println("Espesor_SC"+";"+PrincipalGUI.Globales_OVL.TH);
                    pw.println("Vb_SC"+";"+PrincipalGUI.Globales_OVL.Vb);
                    pw.println("Va_SC"+";"+PrincipalGUI.Globales_OVL.Va);
                    pw.println("ESALs"+";"+PrincipalGUI.Globales_OVL.ESALS);
                    pw.println("Vida_Diseno"+";"+PrincipalGUI.Globales_OVL.ESALS_LC);
                    pw.println("Carga_Llanta"+";"+PrincipalGUI.Globales_OVL.TIRE_L);
                    pw.println("Presion_Llanta"+";"+PrincipalGUI.Globales_OVL.TIRE_P);
                    pw.println("Eje_Dual"+";"+PrincipalGUI.Globales_OVL.Dual+";"+"Separacion"+";"+PrincipalGUI.Globales_OVL.Dual_S);
                    pw.println("W2"+";"+PGUI.DT_W2.getText()+";"+"W3"+";"+PGUI.DT_W3.getText()+";"+"W4"+";"+PGUI.DT_W4.getText()+";"+"W5"+";"+PGUI.DT_W5.getText());
                    pw.println("P_16"+";"+PrincipalGUI.Globales_OVL.P_16);
                }

                // Resultados de SC.
                if(PrincipalGUI.Globales_OVO.runned){
                    // This block can appear even without the design data block above, because the
                    // two use different flags, runned and Design_Data.
                    pw.println(PrincipalGUI.Globales_SV.OVD_Info_Line);
                    pw.println("Def_FC"+";"+PrincipalGUI.Globales_OVL.Def_FC);
                    pw.println("Def_PD"+";"+Arrays.toString(PrincipalGUI.Globales_OVL.Def_PD));
                    pw.println("Puntos_Prof"+";"+Arrays.toString(PrincipalGUI.Globales_OVO.zki));
                    pw.println("FC"+";"+PrincipalGUI.Globales_OVO.FC);
                    pw.println("FCD"+";"+PrincipalGUI.Globales_OVO.FC_Design);
                    pw.println("PD"+";"+PrincipalGUI.Globales_OVO.PD);
                    pw.println("PDD"+";"+PrincipalGUI.Globales_OVO.PD_Design);
                }
                
            }
        } catch(IOException ex){
            // A missing folder or a denied write while opening the file ends here. It is reported
            // as an information message, and the file may be missing or empty afterwards.
            String message = ex.toString();
            String Pane_Message="No se pudo crear el archivo.";
            String Title="Información";
            int Type= JOptionPane.INFORMATION_MESSAGE;
            //Muestra la interfaz de alerta.
            JOptionPane.showMessageDialog(null, "<html><center>"+Pane_Message+"<br>"+message+"</center></html>",Title, Type);
        }    
    }
    
    
    //Método para guardar una copia de un proyecto existente.
    public void SAVE_AS(PrincipalGUI Pro){ 
        PGUI=Pro;
        // An empty project name field is treated as no open project, and nothing else happens.
        if(PGUI.TXT_NAME.getText().isEmpty()){
            String MSG="Para Guardar primero debe crear o abrir un proyecto.";
            String Title="Información";
            int Type= JOptionPane.INFORMATION_MESSAGE;
            //Muestra la interfaz de alerta.
            JOptionPane.showMessageDialog(null, "<html><center>"+MSG+"</html></center>",Title, Type);
        }else{
            Chooser = new JFileChooser();
            Chooser.setDialogTitle("Guardar Como");
            // Only files can be chosen, and only the DAT filter is offered, because the all-files
            // filter is turned off.
            Chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            Chooser.addChoosableFileFilter(new FileNameExtensionFilter("Archivos Guardados", "DAT"));
            Chooser.setAcceptAllFileFilterUsed(false);
            int returnVal = Chooser.showDialog(PGUI, "Guardar");
            if (returnVal == JFileChooser.APPROVE_OPTION) {        
                // The folder that contains the chosen file becomes the parent of the new project
                // folder, as the chosen directory does in CREATE_DIR.
                String Slctd_dir = (Chooser.getSelectedFile().getParent()).replace("\\","/");
                // A chosen project file gives its name without the .DAT extension.
                String Saveas=Chooser.getSelectedFile().getName().replaceAll("\\.DAT$", "");
                
                // For example, choosing tramo.DAT in D:\P gives Project_Dir D:/P/Tramo, Aux_Dir
                // D:/P/Tramo/D_B and ProjectFile D:/P/Tramo/tramo.DAT. The .DAT match on the line
                // above is case-sensitive.
                PrincipalGUI.Globales_SV.Project_Dir=Slctd_dir+"/"+Saveas.substring(0,1).toUpperCase()+Saveas.substring(1,Saveas.length());        
                PrincipalGUI.Globales_SV.Aux_Dir = Slctd_dir + "/" + Saveas.substring(0,1).toUpperCase()+Saveas.substring(1,Saveas.length())+"/D_B";             
                PrincipalGUI.Globales_SV.ProjectFile=PrincipalGUI.Globales_SV.Project_Dir+"/"+Saveas+".DAT";
                if (Files.exists(Paths.get(PrincipalGUI.Globales_SV.Aux_Dir)))
                {
                    int dialogButton = JOptionPane.YES_NO_OPTION;
                    String Titulo ="Advertencia";
                    String Mensaje="<html><center>Ya existe un proyecto con ese nombre. ¿Desea sobrescribir el proyecto?.<br>Se perderán todos los datos del proyecto anterior.</html></center>";
                    int dialogResult = JOptionPane.showConfirmDialog (null, Mensaje,Titulo,dialogButton);
                    if(dialogResult == JOptionPane.YES_OPTION) {
                        PrincipalGUI.Globales_SV.Success = true;                        
                    } else {
                        String Pane_Message="Cancelado por el usuario. Cambie el nombre del proyecto he intente nuevamente.";
                        String Title="Advertencia";
                        int Type= JOptionPane.WARNING_MESSAGE;
                        //Muestra la interfaz de alerta.
                        JOptionPane.showMessageDialog(null, "<html><center>"+Pane_Message+"</center></html>",Title, Type);        
                        PrincipalGUI.Globales_SV.Success = false; 
                    }
                } else {
                    try {
                        Files.createDirectories(Paths.get(PrincipalGUI.Globales_SV.Aux_Dir));                        
                        PrincipalGUI.Globales_SV.Success = true;
                    } catch (IOException e) {
                        PrincipalGUI.Globales_SV.Success = false;
                        String message = e.toString();
                        String Pane_Message="Error creando carpeta del proyecto.";
                        String Title="Información";
                        int Type= JOptionPane.ERROR_MESSAGE;
                        //Muestra la interfaz de alerta.
                        JOptionPane.showMessageDialog(null, "<html><center>"+Pane_Message+"</center><br>"+message, Title, Type);
                    }
                }
            } else {
                // Success is set false here as well, so the check below does not save after a
                // cancel.
                PrincipalGUI.Globales_SV.Success = false;
              String Pane_Message="Cancelado por el usuario.";
               String Title="Información";
               int Type= JOptionPane.INFORMATION_MESSAGE;

               //Muestra la interfaz de alerta.
               JOptionPane.showMessageDialog(null, "<html><center>"+Pane_Message+"</center></html>",Title, Type);
            }
            // Every branch above sets Success, so this test reflects only the current call. A
            // cancel, a No answer or a failed folder creation skips the save.
            if(PrincipalGUI.Globales_SV.Success ){
                        Master_Save(PGUI);    
                        // The displayed path uses backslashes again, the reverse of the
                        // replacement made when the paths were built.
                        PGUI.P_FILE.setText("Archivo "+PrincipalGUI.Globales_SV.ProjectFile.replace("/", "\\"));
            }            
        }    
    }
    
    /**
     * All five arrays must have a length of at least 5. Each slot from 0 to 4 is overwritten with
     * an empty string, and nothing else changes.
     */
    public void clean(String[] h,String[] E, String[] v, String[] T, String[] D)
    {
        for (int i=0;i<5;i++){                
                h[i]="";
                E[i]="";                
                v[i]="";
                T[i]="";
                D[i]="";
            }
    }
    
}

/*
 * Builds plain-text reports of a pavement back-calculation run and of an overlay design, reading
 * every value from the static holders on PrincipalGUI (project, database, structure, output and
 * overlay data). Each report has an entry method that checks its run flag, lets the user pick a
 * .txt destination and then calls the matching writer. The writer fills the file with labelled
 * lines and semicolon-separated tables taken from the table models, then offers to open it through
 * Open_Note. Column names pass through html2text so that markup in table headers does not reach
 * the file.
 */
package SolroRia;

import AppPackage.PrincipalGUI;

import java.awt.Desktop;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.jsoup.Jsoup;

/**
 * Keeps the window and file chooser of the latest call; all report content comes from
 * PrincipalGUI's static fields, so a report shows whatever state those holders have at the moment
 * it is written.
 */
public class Report{
    /**
     * Set by each public entry method and used as the parent of the dialogs; OVD_Report also reads
     * unit labels and moisture fields from it, so it must not be null there.
     */
    PrincipalGUI PGUI;
    /**
     * A new chooser is built on every call to BC_Report_File or OVD_Report_File, so no directory
     * or filter carries over between reports.
     */
    public JFileChooser Chooser;
    
    /**
     * Writes the back-calculation report to File_Loc, replacing any file already there, with
     * timeStamp as the third line. It writes project data, database settings and table, layer
     * structure, per-station results and summary tables in that fixed order, then asks whether to
     * open the file.
     */
    public void BC_Report(PrincipalGUI Pro, String File_Loc, String timeStamp){
        
        PGUI = Pro;
        String Data = "";
        String Header = "";
        // One slot per layer, holding at most five layers; an S1LAYERS above 5 would raise
        // ArrayIndexOutOfBoundsException in the loops below, which the IOException handler does
        // not catch.
        String[] h = new String[5];
        String[] E = new String[5];
        String[] v = new String[5];
        String[] T = new String[5];
        String[] D1 = new String[5];
        
        try{
            // The false flag truncates an existing file. The writer is not a resource itself, but
            // closing the PrintWriter that wraps it also closes it.
            FileWriter FW = new FileWriter(File_Loc, false);
            // PrintWriter does not throw IOException on writes, so once the file is open a failed
            // write goes unreported and the success dialog still appears.
            try(PrintWriter pw = new PrintWriter(FW)){
                pw.println("RetroCálculo_V1.0_alpha");
                pw.println(File_Loc);
                pw.println(timeStamp);
                pw.println("");
                pw.println("\t\tInformación General.");
                pw.println("Proyecto: "+PrincipalGUI.Globales_NP.ProjectName);
                pw.println("Provincia: "+PrincipalGUI.Globales_NP.Province+"\t\t\tCantón: "+PrincipalGUI.Globales_NP.Canton);
                pw.println("Distrito: "+PrincipalGUI.Globales_NP.District+"\t\t\tUbicación: "+PrincipalGUI.Globales_NP.ProjectLocation);
                pw.println("Código: "+PrincipalGUI.Globales_NP.ProjectCode+"\t\t\tSección: "+PrincipalGUI.Globales_NP.ProjectSection);
                pw.println();
                pw.println("Vida útil: "+PrincipalGUI.Globales_NP.D_Life);
                pw.println("Año Base: "+PrincipalGUI.Globales_NP.Base_CY+"\t\t\tMes Base: "+PrincipalGUI.Globales_NP.Base_CM);
                pw.println("Año Pavimento: "+PrincipalGUI.Globales_NP.Pav_CY+"\t\t\tMes Pavimento: "+PrincipalGUI.Globales_NP.Pav_CM);
                pw.println("Año Apertura: "+PrincipalGUI.Globales_NP.Open_Y+"\t\t\tMes Apertura: "+PrincipalGUI.Globales_NP.Open_M);
                pw.println("Analista: "+PrincipalGUI.Globales_NP.Analyst+"\t\t\tFecha del análisis: "+PrincipalGUI.Globales_NP.Date);
                pw.println();
                pw.println("\t\tInformación de Base de Datos.");
                pw.println("Copia de Base de Datos:");
                pw.println(PrincipalGUI.Globales_SV.DB_File_L);
                pw.println();
                pw.println("Nombre del archivo: "+PrincipalGUI.Globales_DBD.Filename+"\t\t\tFecha: "+PrincipalGUI.Globales_DBD.Date);
                pw.println("Caídas: "+PrincipalGUI.Globales_DBD.Drops+"\t\t\tN_Deflc: "+PrincipalGUI.Globales_DBD.Dflctrs_Num);
                pw.println("Est_Ini: "+PrincipalGUI.Globales_DBD.F_ST+"\t\t\tEs_Fin: "+PrincipalGUI.Globales_DBD.L_ST);
                pw.println();
                pw.println("Radio del Plato: "+PrincipalGUI.Globales_DBD.R_Plt);
                pw.println("D_1:\t"+PrincipalGUI.Globales_DBD.D_1+"\t\t\tD_10:\t"+PrincipalGUI.Globales_DBD.D_10);
                pw.println("D_2:\t"+PrincipalGUI.Globales_DBD.D_2+"\t\t\tD_11:\t"+PrincipalGUI.Globales_DBD.D_11);
                pw.println("D_3:\t"+PrincipalGUI.Globales_DBD.D_3+"\t\t\tD_12:\t"+PrincipalGUI.Globales_DBD.D_12);
                pw.println("D_4:\t"+PrincipalGUI.Globales_DBD.D_4+"\t\t\tD_13:\t"+PrincipalGUI.Globales_DBD.D_13);
                pw.println("D_5:\t"+PrincipalGUI.Globales_DBD.D_5+"\t\t\tD_14:\t"+PrincipalGUI.Globales_DBD.D_14);
                pw.println("D_6:\t"+PrincipalGUI.Globales_DBD.D_6+"\t\t\tD_15:\t"+PrincipalGUI.Globales_DBD.D_15);
                pw.println("D_7:\t"+PrincipalGUI.Globales_DBD.D_7+"\t\t\tD_16:\t"+PrincipalGUI.Globales_DBD.D_16);
                pw.println("D_8:\t"+PrincipalGUI.Globales_DBD.D_8+"\t\t\tD_17:\t"+PrincipalGUI.Globales_DBD.D_17);
                pw.println("D_9:\t"+PrincipalGUI.Globales_DBD.D_9+"\t\t\tD_18:\t"+PrincipalGUI.Globales_DBD.D_18);
                pw.println();
                pw.println("Unidades de la base de Datos.");
                pw.println("Fuerza: "+PrincipalGUI.Globales_DBD.Force_U+"\t\t\tPresión: "+PrincipalGUI.Globales_DBD.Pressure_U);
                pw.println("Estaciones: "+PrincipalGUI.Globales_DBD.Location_U+"\t\t\tGeófonos: "+PrincipalGUI.Globales_DBD.Distance_U);
                pw.println("Deflexión: "+PrincipalGUI.Globales_DBD.Dlfct_U+"\t\t\tTemperatura: "+PrincipalGUI.Globales_DBD.Temp_U);
                pw.println();
                pw.println("Base de Datos");
                //Base de datos.
                if(!PrincipalGUI.Globales_DBD.Filename.isEmpty()){
                    // The database table is exported only when a database file name is set;
                    // otherwise the else branch writes a fixed placeholder block.
                    int max_rows  = PrincipalGUI.Globales_DBD.D_Model.getRowCount();
                    int max_cols = PrincipalGUI.Globales_DBD.D_Model.getColumnCount();
                    int i=0;
                    int j;
                    for (j =0; j < max_cols; j++) {
                        // Each unit string is removed from the column name, then the markup is
                        // stripped. replaceAll reads the unit as a regular expression, so a unit
                        // with characters such as parentheses or a dot may match more or less text
                        // than its literal form. An empty unit string leaves the name unchanged.
                        Header = Header+html2text((PrincipalGUI.Globales_DBD.D_Model.getColumnName(j)).replaceAll(PrincipalGUI.Globales_DBD.Force_U,"").replaceAll(PrincipalGUI.Globales_DBD.Force_U, "").replaceAll(PrincipalGUI.Globales_DBD.Pressure_U, "").replaceAll(PrincipalGUI.Globales_DBD.Location_U,"").replaceAll(PrincipalGUI.Globales_DBD.Distance_U,"").replaceAll(PrincipalGUI.Globales_DBD.Dlfct_U, "").replaceAll(PrincipalGUI.Globales_DBD.Temp_U, ""))+";";
                    }
                    // Every header cell is followed by ';', so the line ends with a trailing
                    // separator, as do the data rows.
                    pw.println(Header);
                    for (i=0; i <max_rows; i++) {
                          for (j=0; j < max_cols; j++) {
                              // Cells are written through toString, so a null cell raises
                              // NullPointerException, which is not caught here.
                              Data = Data+PrincipalGUI.Globales_DBD.D_Model.getValueAt(i, j).toString()+";";
                          }
                        pw.println(Data);
                        Data="";
                    }
                }else{
                    // Placeholder for a report with no database loaded: zero line and column
                    // counts, a fixed column list and a single No_Data row.
                    pw.println("Lineas;"+0+";Columnas;"+0);
                    Header = "Estación;Medición;Caída;Esfuerzo;Peso;D1;D2;D3;D4;D5;D6;D7;T. Asfalto;T. Super.;T. Aire;GPS";
                    pw.println(Header);
                    Data = "No_Data";
                    pw.println(Data);
                }
                //Fin base de datos.
                //Información de la estructura.
                pw.println("");
                pw.println("\t\tEstructura.");
                pw.println("Sección 1\t\tCapas: "+PrincipalGUI.Globales_STR.S1LAYERS);
                //Ciclo para ordenar los datos.
                for(int i =0; i<PrincipalGUI.Globales_STR.S1LAYERS;i++){
                    h[i]=PrincipalGUI.Globales_STR.S1h[i]+"";
                    // Values below 10 print as short text, so one extra tab keeps the following E
                    // column lined up with rows whose thickness has more digits.
                    if(PrincipalGUI.Globales_STR.S1h[i]<10){
                        h[i]=h[i]+"\t";
                    }
                    E[i]=PrincipalGUI.Globales_STR.S1E[i]+"";
                    v[i]=PrincipalGUI.Globales_STR.S1v[i]+"";
                    T[i]=PrincipalGUI.Globales_STR.S1Type[i];
                    D1[i]=PrincipalGUI.Globales_STR.S1Descrp[i];
                }
                //Fin ciclo ordenar datos.
                for(int i =0; i<PrincipalGUI.Globales_STR.S1LAYERS;i++){
                    int n = i+1;
                    pw.println("Capa "+n+":\th: "+h[i]+"\t\tE: "+E[i]+"\t\t\tv: "+v[i]+"\tTipo: "+T[i]+"\t\t\t\tDescripción: "+D1[i]);
                }
                pw.println("");
                //Fin información de la estructura.
                String E_S = "";
                // The count of E columns comes from the first station's modulus array, so Output_E
                // must hold at least one entry. For example, a length of 3 gives "E1;E2;E3;".
                for(int i =1; i<PrincipalGUI.Globales_Out.Output_E.get(0).length+1;i++){
                    E_S = E_S+"E"+i+";";
                }
                String D_S="";
                String Dif_D_S="";
                // The header width comes from the Output_Dflx_Dif rows, while the data loop below
                // iterates over Output_Dflx_Cal. Both arrays need the same length for the columns
                // to line up. A length of 2 gives "Cal. D1;Cal. D2;" followed by "%Dif. D1;%Dif.
                // D2;".
                for(int i =1; i<PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(0).length+1;i++){
                    D_S = D_S+"Cal. D"+i+";";
                    Dif_D_S = Dif_D_S+"%Dif. D"+i+";";
                }
                //Información de la salida.
                pw.println("\t\tSalida del RetroCálculo.");
                //Se determina el formato decimal.
                DecimalFormat D_Format = new DecimalFormat("#.###");
                //Fin decimal.
                if(!PrincipalGUI.Globales_Out.Output_C.isEmpty()){
                    // The C and n columns appear only when Output_C has entries, and the row loop
                    // and the final summary table check the same condition, so header and rows
                    // stay consistent.
                    pw.println("Sección;Estación;"+E_S+"C;n;"+D_S+Dif_D_S+"RMS");
                }else{
                    pw.println("Sección;Estación;"+E_S+""+D_S+Dif_D_S+"RMS");
                }
                //Inteción de escribir los datos de salida.
                for(int i=0;i<PrincipalGUI.Globales_Out.Station.size(); i++){
                    String sc=PrincipalGUI.Globales_Out.Section.get(i);
                    String st=PrincipalGUI.Globales_Out.Station.get(i);                
                    String E_Data="";
                    for (int j=0; j<PrincipalGUI.Globales_Out.Output_E.get(0).length; j++) {
                        E_Data=E_Data+Double.valueOf(D_Format.format(PrincipalGUI.Globales_Out.Output_E.get(i)[j]))+";";
                    }
                    String D_Data="";
                    String Dif_Data="";
                    for (int j=0; j<PrincipalGUI.Globales_Out.Output_Dflx_Cal.get(0).length; j++) {
                        D_Data=D_Data+Double.valueOf(D_Format.format(PrincipalGUI.Globales_Out.Output_Dflx_Cal.get(i)[j]))+";";
                        Dif_Data=Dif_Data+Double.valueOf(D_Format.format(PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[j]))+";";
                    }
                    String RMS = Double.valueOf(D_Format.format(PrincipalGUI.Globales_Out.Output_RMS.get(i))).toString();
                    String C="";
                    String n="";
                    String line;
                    if(!PrincipalGUI.Globales_Out.Output_C.isEmpty()){
                        C = Double.valueOf(D_Format.format(PrincipalGUI.Globales_Out.Output_C.get(i))).toString();
                        n = Double.valueOf(D_Format.format(PrincipalGUI.Globales_Out.Output_n.get(i))).toString();
                        // Joins the row in header order: section, station, moduli, C, n,
                        // calculated deflections, differences, RMS. The pieces already end in ';'
                        // except RMS, which closes the line.
                        line = sc + ";" + st + ";" + E_Data + C + ";"+n+";" + D_Data + Dif_Data + RMS; 
                    }else{
                        line = sc + ";" + st + ";" + E_Data + D_Data + Dif_Data + RMS;
                    }                    
                    pw.println(line);
                }
                pw.println("\t\tResumen del RetroCálculo.");
                //Inteción de escribir la tabla  del modelo de Módulos promedio.
                int max_rows  = PrincipalGUI.Globales_Out.E_Mean_model.getRowCount();
                int max_cols = PrincipalGUI.Globales_Out.E_Mean_model.getColumnCount();
                int i=0;
                int j=0;
                Header="";
                for (j =0; j < max_cols; j++) {
                    Header = Header+html2text(PrincipalGUI.Globales_Out.E_Mean_model.getColumnName(j))+";";
                }
                pw.println(Header);
                for (i=0; i <max_rows; i++) {
                      for (j=0; j < max_cols; j++) {
                          Data = Data+PrincipalGUI.Globales_Out.E_Mean_model.getValueAt(i, j).toString()+";";
                      }
                    pw.println(Data);
                    Data="";
                }
                //Fin escribir la tabla del modelo de Módulos promedio.
                if(!PrincipalGUI.Globales_Out.Output_C.isEmpty()){
                    //Inteción de escribir la tabla del modelo de Módulos promedio finales.
                    max_rows  = PrincipalGUI.Globales_Out.NL_Prom_model.getRowCount();
                    max_cols = PrincipalGUI.Globales_Out.NL_Prom_model.getColumnCount();
                    i=0;
                    j=0;
                    Header="";
                    for (j =0; j < max_cols; j++) {
                        Header = Header+html2text(PrincipalGUI.Globales_Out.NL_Prom_model.getColumnName(j))+";";
                    }
                    pw.println(Header);
                    for (i=0; i <max_rows; i++) {
                          for (j=0; j < max_cols; j++) {
                              Data = Data+PrincipalGUI.Globales_Out.NL_Prom_model.getValueAt(i, j).toString()+";";
                          }
                        pw.println(Data);
                        Data="";
                    }
                //Fin escribir la tabla del modelo de Módulos promedio finales.
                } 
                pw.close();
            }
    
        // The confirm dialog runs after the try-with-resources block has closed the file, so the
        // file is complete before Open_Note hands it to the desktop.
        int dialogButton = JOptionPane.YES_NO_OPTION;
        String Titulo     = "Información";
        String Mensaje    = "<html><center>El reporte fue creado con éxito.<br>¿Desea abrir el archivo?</html></center>";
        int dialogResult = JOptionPane.showConfirmDialog (PGUI, Mensaje,Titulo,dialogButton);
        if(dialogResult == JOptionPane.YES_OPTION){
            Open_Note(File_Loc);
        }
        }catch(IOException ex){
            // Reached when the FileWriter cannot open File_Loc, for example a missing folder or no
            // write permission; the exception text is shown under the message.
            String message   = ex.toString();
            String Pane_Message    = "No se pudo crear el archivo.";
            String Title    = "Información";
            JOptionPane.showMessageDialog(null,"<html><center>"+Pane_Message+"<br>"+message+"</center></html>",Title,JOptionPane.INFORMATION_MESSAGE);
        }
    }
    
    /**
     * Opens the file with the system's default application for its type. An IOException, such as
     * no associated application, is shown in a dialog. Desktop.getDesktop throws
     * UnsupportedOperationException on platforms without desktop support, and that exception is
     * not caught here.
     */
    public void Open_Note(String filename){
            try{
            File file = new File(filename);
            Desktop.getDesktop().open(file);
        }catch(IOException ex){
            String message   = ex.toString();
            String Pane_Message    = "No se pudo abrir el archivo.";
            String Title    = "Información";
            JOptionPane.showMessageDialog(null,"<html><center>"+Pane_Message+"<br>"+message+"</center></html>",Title,JOptionPane.INFORMATION_MESSAGE);
        }

    }
        
    /**
     * Parses the string as HTML and keeps only the text, with tags removed, entities decoded and
     * whitespace collapsed and trimmed. For example, "<html>E<sub>1</sub></html>" becomes "E1".
     */
    public static String html2text(String html) {
    return Jsoup.parse(html).text();
    }  

    /**
     * Shows a message and stops if no back-calculation has run. Otherwise it asks for a .txt
     * destination and passes it to BC_Report.
     */
    public void BC_Report_File(PrincipalGUI Pro){
        PGUI = Pro;
        if(!PrincipalGUI.Globales_Out.runned){
            String MSG   = "Para crear un reporte primero debe realizar el retrocálculo de módulos.";
            String Title    = "Información";
            JOptionPane.showMessageDialog(PGUI,"<html><center>"+MSG+"</html></center>",Title,JOptionPane.INFORMATION_MESSAGE);
        }
        else{
        /*Creación de nombre para el archivo.*/
        Chooser =  new JFileChooser();
        Chooser.setDialogTitle("Guardar Como");
        Chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        Chooser.addChoosableFileFilter(new FileNameExtensionFilter("Archivo de texto", "txt"));
        Chooser.setAcceptAllFileFilterUsed(false);        
        // The file-name stamp uses year.month.day_hour.minute with dots and an underscore, so it
        // contains no colons or slashes and is valid in file names.
        String timeStamp = new SimpleDateFormat("yyyy.MM.dd_HH.mm").format(new Date());
        // The full Date.toString text goes inside the report, separate from the shorter stamp used
        // in the suggested name.
        String timeStamp_Date = new Date().toString();
        // The stamp and the project name are joined with no separator, and the chooser shows this
        // as the default name.
        String Suggested = "Reporte_"+timeStamp+PrincipalGUI.Globales_NP.ProjectName;
        Chooser.setSelectedFile(new File(Suggested));
        
        // Cancelling or closing the chooser writes nothing.
        if(Chooser.showDialog(PGUI, "Guardar")==JFileChooser.APPROVE_OPTION){
            // Backslashes become forward slashes, and ".txt" is appended unless the name has it.
            String Slctd_dir = Chooser.getSelectedFile().getAbsolutePath().replace("\\", "/");
            // The extension check is case-sensitive, so a chosen name "notas.TXT" is saved as
            // "notas.TXT.txt".
            String file = Slctd_dir.endsWith(".txt") ? Slctd_dir : Slctd_dir+".txt";
            BC_Report(PGUI, file, timeStamp_Date);
        }
        /*Fin*/
        }
    }

    /**
     * Same flow as BC_Report_File, but it requires the overlay-design run flag in Globales_OVO,
     * suggests a "Reporte_Diseño_" name and calls OVD_Report.
     */
    public void OVD_Report_File(PrincipalGUI Pro){
        PGUI = Pro;
        if(!PrincipalGUI.Globales_OVO.runned){
            String MSG   = "Para crear un reporte primero debe realizar el retrocálculo de módulos.";
            String Title    = "Información";
            JOptionPane.showMessageDialog(PGUI,"<html><center>"+MSG+"</html></center>",Title,JOptionPane.INFORMATION_MESSAGE);
        }
        else{
        /*Creación de nombre para el archivo.*/
        Chooser =  new JFileChooser();
        Chooser.setDialogTitle("Guardar Como");
        Chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        Chooser.addChoosableFileFilter(new FileNameExtensionFilter("Archivo de texto", "txt"));
        Chooser.setAcceptAllFileFilterUsed(false);        
        String timeStamp = new SimpleDateFormat("yyyy.MM.dd_HH.mm").format(new Date());
        String timeStamp_Date = new Date().toString();
        String Suggested = "Reporte_Diseño_"+timeStamp+PrincipalGUI.Globales_NP.ProjectName;
        Chooser.setSelectedFile(new File(Suggested));
        
        if(Chooser.showDialog(PGUI, "Guardar")==JFileChooser.APPROVE_OPTION){
            // Uses the same path handling as the back-calculation report: forward slashes, plus
            // ".txt" unless the name already ends with it.
            String Slctd_dir = Chooser.getSelectedFile().getAbsolutePath().replace("\\", "/");
            String file = Slctd_dir.endsWith(".txt") ? Slctd_dir : Slctd_dir+".txt";
            OVD_Report(PGUI, file, timeStamp_Date);
        }
        /*Fin*/
        }    
    }
    
    /**
     * Writes the overlay-design report. It lists the original structure and the back-calculation
     * summaries, then the analysis structure with the overlay on top. After that come the overlay,
     * load and moisture inputs, the strain table, and the fatigue and permanent-deformation
     * results with their pass or fail messages.
     */
    public void OVD_Report(PrincipalGUI Pro, String File_Loc, String timeStamp){
        
        PGUI = Pro;
        String Data = "";
        String Header = "";
        String[] h = new String[5];
        String[] E = new String[5];
        String[] v = new String[5];
        String[] T = new String[5];
        String[] D1 = new String[5];
        
        try{
            FileWriter FW = new FileWriter(File_Loc, false);
            try(PrintWriter pw = new PrintWriter(FW)){
                pw.println("RetroCálculo_V1.0_alpha");
                pw.println("Diseño de SobreCapas.");
                pw.println(File_Loc);
                pw.println(timeStamp);
                pw.println("");
                pw.println("\t\tEstructura Original.");
                pw.println("Sección 1\t\tCapas: "+PrincipalGUI.Globales_STR.S1LAYERS);
                pw.println("h(mm) E(MPa)");
                //Ciclo para ordenar los datos de la estructura original.
                for(int i =0; i<PrincipalGUI.Globales_STR.S1LAYERS;i++){
                    h[i]=PrincipalGUI.Globales_STR.S1h[i]+"";
                    if(PrincipalGUI.Globales_STR.S1h[i]<10){
                        h[i]=h[i]+"\t";
                    }
                    // Unlike BC_Report, the stored modulus is divided by 1000.0 here, so 250000 is
                    // written as 250.0.
                    E[i]=PrincipalGUI.Globales_STR.S1E[i]/1000.0+"";
                    v[i]=PrincipalGUI.Globales_STR.S1v[i]+"";
                    T[i]=PrincipalGUI.Globales_STR.S1Type[i];
                    D1[i]=PrincipalGUI.Globales_STR.S1Descrp[i];
                }
                //Fin ciclo ordenar datos.
                for(int i =0; i<PrincipalGUI.Globales_STR.S1LAYERS;i++){
                    int n = i+1;
                    pw.println("Capa "+n+":\th: "+h[i]+"\t\tE: "+E[i]+"\t\t\tv: "+v[i]+"\tTipo: "+T[i]+"\t\t\t\tDescripción: "+D1[i]);
                }
                pw.println("");
                
                //Inteción de escribir la tabla  del modelo de Módulos promedio.
                pw.println("\t\tResumen del RetroCálculo.");
                int max_rows  = PrincipalGUI.Globales_Out.E_Mean_model.getRowCount();
                int max_cols = PrincipalGUI.Globales_Out.E_Mean_model.getColumnCount();
                int i=0;
                int j=0;
                Header="";
                for (j =0; j < max_cols; j++) {
                    Header = Header+html2text(PrincipalGUI.Globales_Out.E_Mean_model.getColumnName(j))+";";
                }
                pw.println(Header);
                for (i=0; i <max_rows; i++) {
                      for (j=0; j < max_cols; j++) {
                          Data = Data+PrincipalGUI.Globales_Out.E_Mean_model.getValueAt(i, j).toString()+";";
                      }
                    pw.println(Data);
                    Data="";
                }
                //Fin escribir la tabla del modelo de Módulos promedio.
                if(!PrincipalGUI.Globales_Out.Output_C.isEmpty()){
                    //Inteción de escribir la tabla del modelo de Módulos promedio finales.
                    max_rows  = PrincipalGUI.Globales_Out.NL_Prom_model.getRowCount();
                    max_cols = PrincipalGUI.Globales_Out.NL_Prom_model.getColumnCount();
                    i=0;
                    j=0;
                    Header="";
                    for (j =0; j < max_cols; j++) {
                        Header = Header+html2text(PrincipalGUI.Globales_Out.NL_Prom_model.getColumnName(j))+";";
                    }
                    pw.println(Header);
                    for (i=0; i <max_rows; i++) {
                          for (j=0; j < max_cols; j++) {
                              Data = Data+PrincipalGUI.Globales_Out.NL_Prom_model.getValueAt(i, j).toString()+";";
                          }
                        pw.println(Data);
                        Data="";
                    }
                //Fin escribir la tabla del modelo de Módulos promedio finales.
                } 
                pw.println("");
                pw.println("\t\tEstructura Análisis.");
                pw.println("h(mm) E(MPa)");
                //Ciclo para ordenar los datos de la estructura de análisis, con la sobrecapa como primera capa.
                pw.println("Capa 1:\th: "+PrincipalGUI.Globales_OVL.TH+"\t\t\tE: "+PrincipalGUI.Globales_OVL.DM+"\t\t\tv: "+v[0]+"\tTipo: "+T[0]+"\t\t\t\tDescripción: "+"Sobrecapa Asfáltica");
                for(i =0; i<PrincipalGUI.Globales_STR.S1LAYERS;i++){
                    h[i]=PrincipalGUI.Globales_STR.S1h[i]+"";
                    if(PrincipalGUI.Globales_STR.S1h[i]<10){
                        h[i]=h[i]+"\t";
                    }
                    int col;
                    // Chooses the summary column used as the layer modulus: column 4 when P_16 is
                    // set, otherwise column 2. E_Mean_model needs at least S1LAYERS rows, one per
                    // layer in order.
                    if(PrincipalGUI.Globales_OVL.P_16){
                        col = 4;
                    }else{
                        col = 2;
                    }
                    E[i]=PrincipalGUI.Globales_Out.E_Mean_model.getValueAt(i, col).toString()+"";
                    v[i]=PrincipalGUI.Globales_STR.S1v[i]+"";
                    T[i]=PrincipalGUI.Globales_STR.S1Type[i];
                    D1[i]=PrincipalGUI.Globales_STR.S1Descrp[i];
                }
                //Fin ciclo ordenar datos.
                for(i =0; i<PrincipalGUI.Globales_STR.S1LAYERS;i++){
                    // Numbering starts at 2 because the overlay took number 1, so original layer 1
                    // is printed as Capa 2.
                    int n = i+2;
                    pw.println("Capa "+n+":\th: "+h[i]+"\t\tE: "+E[i]+"\t\t\tv: "+v[i]+"\tTipo: "+T[i]+"\t\t\t\tDescripción: "+D1[i]);
                }
                pw.println("");
                //Inteción de escribir los materiales asfálticos seleccionados.
                pw.println("\t\tPropiedades de la sobrecapa.");
                // The unit texts are read straight from the window's labels and fields, so the
                // report shows whatever they display when it is written.
                pw.println("Módulo dinámico: "+PrincipalGUI.Globales_OVL.DM+" "+PGUI.DTL_MOD_U.getText());
                pw.println("Temperatura de referencia: "+PGUI.DT_TEMP.getText()+" "+PGUI.DTL_TE_U.getText());
                pw.println("Espesor: "+PrincipalGUI.Globales_OVL.TH+" "+PGUI.DTL_H_U.getText());
                pw.println("Contenido de asfalto: "+PrincipalGUI.Globales_OVL.Vb+" %");
                pw.println("Cantidad de vacíos: "+PrincipalGUI.Globales_OVL.Va+" %");
                //Escribir los datos de la carga y la cantidad de ESALs esperada.
                pw.println("");
                pw.println("\t\tPropiedades de la Carga y Eje Equivalentes.");
                pw.println("Cantidad de Ejas Equivalentes (ESAL's): "+PrincipalGUI.Globales_OVL.ESALS);
                pw.println("Vida de Diseño asociada (años): "+PrincipalGUI.Globales_OVL.ESALS_LC);
                pw.println("Carga en llanta: "+PrincipalGUI.Globales_OVL.TIRE_L+" "+PGUI.DTL_TL_U.getText());
                pw.println("Presion de la llanta: "+PrincipalGUI.Globales_OVL.TIRE_P+" "+PGUI.DTL_TP_U.getText());
                //Escribir los datos de la eje dual.
                if(PrincipalGUI.Globales_OVL.Dual){
                    // The dual-axle line and its spacing are written only when Dual is set.
                    pw.println("Se considero un eje dual con separacion: "+PrincipalGUI.Globales_OVL.Dual_S+" "+PGUI.DTL_TDAS_U.getText());
                }
                pw.println("");
                pw.println("\t\tPorcentajes de agua para las capas.");
                //Escribir las humedades de las diferentes capas si tienen.
                if(PrincipalGUI.Globales_STR.S1LAYERS>=2){
                    pw.println("Porcentaje de agua de la Capa 2: "+PGUI.DT_W2.getText()+" %");
                }
                if(PrincipalGUI.Globales_STR.S1LAYERS>=3){
                    pw.println("Porcentaje de agua de la Capa 3: "+PGUI.DT_W3.getText()+" %");
                }
                if(PrincipalGUI.Globales_STR.S1LAYERS>=4){
                    pw.println("Porcentaje de agua de la Capa 4: "+PGUI.DT_W4.getText()+" %");
                }
                if(PrincipalGUI.Globales_STR.S1LAYERS>=5){
                    pw.println("Porcentaje de agua de la Capa 5: "+PGUI.DT_W5.getText()+" %");
                }
                pw.println("");
                pw.println("\t\tDeformaciones unitarias calculadas.");
                
                //Se determina el formato exponencial.
                DecimalFormat D_Format2 = new DecimalFormat("0.###E0");
                //Fin formato exponencial.
                //Inteción de escribir la tabla de las Deformaciones unitarias determinadas.
                max_rows  = PrincipalGUI.Globales_OVL.DEF_ST_model.getRowCount();
                max_cols = PrincipalGUI.Globales_OVL.DEF_ST_model.getColumnCount();
                i=0;
                j=0;
                Header="";
                for (j =0; j < max_cols; j++) {
                    Header = Header+html2text(PrincipalGUI.Globales_OVL.DEF_ST_model.getColumnName(j))+";";
                }
                pw.println(Header);
                for (i=0; i <max_rows; i++) {
                    // Only the first two columns of each row are written, with no trailing ';',
                    // even though the header above lists every column of the model.
                    Data = PrincipalGUI.Globales_OVL.DEF_ST_model.getValueAt(i, 0).toString()+";"+PrincipalGUI.Globales_OVL.DEF_ST_model.getValueAt(i, 1).toString();
                    pw.println(Data);
                }  
                pw.println("");
                pw.println("Deformación unitaria horizontal fibra extrema del asfalto: "+Double.valueOf(D_Format2.format(PrincipalGUI.Globales_OVL.Def_FC))+" %");
                pw.println("");
                pw.println("\t\tResultados de diseño.");
                if(PrincipalGUI.Globales_OVL.P_16){
                    pw.println("Para el diseño se utilizó el percentil 16 de los módulos obtenidos del retrocálculo");
                }
                // FC and PD use the same scientific format, and each is followed by a message
                // chosen from its own pass or fail flag.
                pw.println("Desempeño por fatiga FC;"+Double.valueOf(D_Format2.format(PrincipalGUI.Globales_OVO.FC)));
                String FC_Msg;
                if(PrincipalGUI.Globales_OVO.FC_Design){
                    FC_Msg = "El diseño cumple con el criterio de desempeño por fatiga.";
                }else{
                    FC_Msg = "El diseño NO cumple con el criterio de desempeño por fatiga.";
                }
                pw.println("Resultado de diseño por fatiga: "+FC_Msg);
                pw.println("Deformación permanente en la estructura PD: "+Double.valueOf(D_Format2.format(PrincipalGUI.Globales_OVO.PD)) + " "+PGUI.DT_PD_U.getText());
                String PD_Msg;
                if(PrincipalGUI.Globales_OVO.PD_Design){
                    PD_Msg = "El diseño cumple con el criterio de deformación permanente.";
                }else{
                    PD_Msg = "El diseño NO cumple con el criterio de deformación permanente.";
                }                
                pw.println("Resultado de diseño por deforamación permanente:"+PD_Msg);
                pw.close();
            }
    
        int dialogButton = JOptionPane.YES_NO_OPTION;
        String Titulo     = "Información";
        String Mensaje    = "<html><center>El reporte fue creado con éxito.<br>¿Desea abrir el archivo?</html></center>";
        int dialogResult = JOptionPane.showConfirmDialog (PGUI, Mensaje,Titulo,dialogButton);
        if(dialogResult == JOptionPane.YES_OPTION){
            Open_Note(File_Loc);
        }
        }catch(IOException ex){
            String message   = ex.toString();
            String Pane_Message    = "No se pudo crear el archivo.";
            String Title    = "Información";
            JOptionPane.showMessageDialog(null,"<html><center>"+Pane_Message+"<br>"+message+"</center></html>",Title,JOptionPane.INFORMATION_MESSAGE);
        }
    }
    
    /**
     * Sets the first five entries of each array to the empty string. Each array must have at least
     * five slots, or ArrayIndexOutOfBoundsException is raised.
     */
    public void clean(String[] h, String[] E, String[] v, String[] T, String[] D){
        for(int i =0; i< 5; i++){
            h[i] ="";
            E[i]="";
            v[i]="";
            T[i]="";
            D[i]="";
        }
    }
}

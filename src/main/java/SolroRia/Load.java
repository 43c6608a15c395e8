/*
 * Reads a semicolon-delimited project file picked by the user into the static global stores
 * reached through PrincipalGUI, then copies those globals into the main window or blanks them.
 * master_load reads the file in fixed blocks (general info, measurement table, sections, pavement
 * layers, temperature, iterator, backcalculation, overlay), so each block relies on the one before
 * it consuming exactly its own lines. Failures are gathered per block into HTML messages and shown
 * at the end, and the instance flags set along the way decide which next steps are enabled.
 * FILL_DB and Sec_Data read flags left by an earlier master_load on the same instance.
 */
package SolroRia;

import AppPackage.Controller;
import AppPackage.PrincipalGUI;
import AppPackage.Sections;

import Structure.Structure_2;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Holds one loader's state across calls. master_load fills the boolean flags below, and the other
 * methods, called later on the same object, read them. A fresh Load instance therefore reports
 * nothing loaded until master_load has run on it; a second instance does not see the first one's
 * flags.
 */
public class Load {
    /**
     * Main window reference. Most methods that take a PrincipalGUI store their argument here
     * before touching any widget, so it points at the window most recently passed in.
     */
    PrincipalGUI PGUI;
    Sections Sect;
    /**
     * Set by Sec_Data from its argument and used there to enable the section buttons.
     */
    Controller Cntrl;
    /**
     * Recreated on every master_load call, limited to single files with the dat extension. It is
     * public, so the selected file can still be read from it after the call returns.
     */
    public JFileChooser Chooser;
    /**
     * Scratch result of the most recent marker or header check in master_load. The same field is
     * reused for every block, so after the call its value only reflects the last check made, not
     * the state of the whole file.
     */
    public boolean proof;
    /**
     * Per-block load results written by master_load. info and db are cleared at the start of each
     * call; db also gates the table setup in FILL_DB, sec gates Sec_Data, and several of these are
     * copied into the step flags of Globales_SV at the end of master_load.
     */
    public boolean info = false, db = false, sec = false, St = false, tmp = false, rto = false, rto_out = false;
    /**
     * Overlay readiness flags. They are forced false when a line in the matching block fails its
     * label check, and otherwise take the value of ovl or ovo after the error dialogs have been
     * shown.
     */
    boolean ovl_data = false, ovo_data = false;
    /**
     * True only when every declared section has a saved structure. It is left unchanged when the
     * structure block is missing, and at the end of master_load it is copied to next_RTC.
     */
    private boolean St_complete;  
    /**
     * out_rtc records whether the backcalculation output block was found with more input after it.
     * ovl and ovo only record that input remained when those two blocks were reached, not that
     * their marker lines matched.
     */
    public boolean out_rtc = false, ovl = false, ovo = false;
    /**
     * Load: Abrir archivo Master-
     * @param Pro Principal GUI
     */
    public void master_load(PrincipalGUI Pro){
        // The file is read in a single forward pass with no look-ahead, apart from the scans for
        // the later section headers and the temperature marker, so adding, removing or reordering
        // a line in the writer shifts every later block. Each labelled line is split on ';' with
        // the label at index 0 and the value at index 1. A label mismatch appends text to that
        // block's message and sets its e_check flag, while a NumberFormatException from an
        // unguarded parse abandons the rest of the file and lands in the catch at the end.
        PGUI = Pro;
        // Collects the station identifiers read from the station list line. It is created for each
        // call, so stations from an earlier load do not carry into this one.
        ArrayList<String> St_List = new ArrayList<>();
        // Column titles for the measurement table, taken from a single '%'-separated line.
        ArrayList<String> header = new ArrayList<>();  
        // Each message starts with a block heading and grows by one '<br>'-terminated sentence per
        // failed line. A message is shown only when the matching e_check flag below is set, so the
        // heading alone never appears.
        String e_GI = "Se detecto un error en la informacion general.<br>",e_DB = "Se detecto un error en la base de datos.<br>", e_SC = "Se detecto un error en las secciones.<br>", e_tmp = "Se detecto un error en la configuración de temperatura.<br>";
        String e_ST = "Se detecto un error en la estructura del pavimento.<br>",e_itr = "Se detecto un error en la configuración del iterador.<br>";
        String e_rto = "Se detectaron errores en las configuraciones de retrocálculo.<br>";
        String e_rto_out = "Se detectaron errores en la salida del retrocálculo.<br>Vuelva a ejecutar las iteraciones.<br>";
        String e_ovl_data = "Se detectaron errores en los datos de la sobrecapa.<br>Revise los datos.<br>";
        String e_ovo_data ="Se detectaron errores en los resultados de diseño de la sobrecapa.<br>Revise los datos.<br>";
        // One flag per message. Any flag that ends up true produces its own error dialog after the
        // whole file has been read, so one bad block does not stop the blocks after it from
        // loading.
        boolean e_check_DB = false, e_check_GE = false , e_check_SC = false,e_check_tmp = false, e_check_itr = false, e_check_ST = false, e_check_rto = false; 
        boolean e_check_rto_out = false,e_check_ovl_data = false, e_check_ovo_data = false;
        // Cleared before the dialog opens, so cancelling or a rejected file still disables the
        // database and structure steps when the flags are published at the end of the method.
        info = false;
        db = false; 
        // showOpenDialog blocks until the user closes it and is parented on the main window. Only
        // APPROVE_OPTION goes on to read a file; any other result shows the cancellation notice
        // instead.
        Chooser = new JFileChooser();
        String ChooserTitle = "Seleccione el archivo";
        Chooser.setDialogTitle(ChooserTitle);
        Chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	Chooser.addChoosableFileFilter(new FileNameExtensionFilter("Archivos Soportados", "DAT", "dat"));  //Extension y Descripcion
	Chooser.setAcceptAllFileFilterUsed(false); //Desactiva el tipo de archivo de todos los archivos.
	int returnVal = Chooser.showOpenDialog(PGUI);
	if (returnVal == JFileChooser.APPROVE_OPTION) {
            try{
		File M_File = Chooser.getSelectedFile();
                // try-with-resources closes the Scanner even when a parse error escapes. Reading
                // as UTF-8 matters because labels such as Cantón, Año_Base and Sección carry
                // accented characters that must decode exactly to compare equal below.
                try (Scanner Master_File = new Scanner(M_File,"UTF-8")) {
                    // Scanner.hasNext looks for a token, so an empty file, or one holding only
                    // blank lines, skips all parsing and shows the plain error dialog.
                    if (Master_File.hasNext()) {
                        
                        //Comprobacion de archivo MASTER
                        String temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\?", "").replaceAll("\\/", "").replaceAll("\\n", "");
                        // The first line has spaces, '?', '/' and newline characters removed
                        // before it is compared with First_Line; the second line, with only spaces
                        // removed, must equal G_Info_Line. Both must match, or the file is
                        // rejected with a generic dialog and no global is touched. nextLine never
                        // returns null, so the null branches of these ternaries only matter when
                        // the expected global is itself null.
                        boolean proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.First_Line == null : temp1.equals(PrincipalGUI.Globales_SV.First_Line));
                        temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                        boolean proof2 = (temp1 == null ? PrincipalGUI.Globales_SV.G_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.G_Info_Line));
                        proof = proof1 && proof2;
                        if (proof) {
                            // Project paths are stored only after the header passes. Aux_Dir is
                            // the D_B folder beside the project file, joined with a forward slash.
                            PrincipalGUI.Globales_SV.ProjectFile = M_File.getAbsolutePath();
                            PrincipalGUI.Globales_SV.Project_Dir = M_File.getParent();
                            PrincipalGUI.Globales_SV.Aux_Dir = PrincipalGUI.Globales_SV.Project_Dir + "/D_B";
                            //Informacion  Nombre del proyecto
                            String[] temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Proyecto")) {
                                if (temp.length == 1) {
                                    // A missing project name is stored as visible placeholder
                                    // text, while every other general-info field falls back to an
                                    // empty string.
                                    PrincipalGUI.Globales_NP.ProjectName = "Error en el nombre";
                                } else {
                                    PrincipalGUI.Globales_NP.ProjectName = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el nombre del proyecto.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Provincia 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Provincia")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.Province = "";
                                } else {
                                    PrincipalGUI.Globales_NP.Province = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar la provincia del proyecto.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Canton 
                            temp = Master_File.nextLine().split(";");
                            // The comparison is exact after space removal, so the accented 'ó' in
                            // Cantón must survive decoding; a file written in another encoding
                            // fails this label and adds to the general-info message without
                            // stopping the load.
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Cantón")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.Canton = "";
                                } else {
                                    PrincipalGUI.Globales_NP.Canton = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el cantón del proyecto.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Distrito 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Distrito")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.District = "";
                                } else {
                                    PrincipalGUI.Globales_NP.District = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el distrito del proyecto.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Localidad 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Ubicación")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.ProjectLocation = "";
                                } else {
                                    PrincipalGUI.Globales_NP.ProjectLocation = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar la ubicación del proyecto.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Codigo de proyecto 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Código")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.ProjectCode = "";
                                } else {
                                    PrincipalGUI.Globales_NP.ProjectCode = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el código del proyecto.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Codigo de seccion
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Sección")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.ProjectSection = "";
                                } else {
                                    PrincipalGUI.Globales_NP.ProjectSection = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el  código de sección del proyecto.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Vida util de diseño 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Vida")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.D_Life = "";
                                } else {
                                    PrincipalGUI.Globales_NP.D_Life = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar la vida util del proyecto.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Insercion de mes de construcion  
                            temp = Master_File.nextLine().split(";");
                            // Month and year fields are kept as raw strings; no range or numeric
                            // check happens here, so any text is accepted and later users of these
                            // globals must parse them.
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Mes_Base")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.Base_CM = "";
                                } else {
                                    PrincipalGUI.Globales_NP.Base_CM = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el mes de construcción de la base.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Insercion de Año de construcion 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Año_Base")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.Base_CY = "";
                                } else {
                                    PrincipalGUI.Globales_NP.Base_CY = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el año de construcción de la base.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Insercion de mes de construcion 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Mes_Pavimento")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.Pav_CM = "";
                                } else {
                                    PrincipalGUI.Globales_NP.Pav_CM = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el mes de construcción del pavimento.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Insercion de Año de construcion 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Año_Pavimento")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.Pav_CY = "";
                                } else {
                                    PrincipalGUI.Globales_NP.Pav_CY = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el año de construcción del pavimento.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Insercion de mes de construcion 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Mes_Apertura")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.Open_M = "";
                                } else {
                                    PrincipalGUI.Globales_NP.Open_M = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el mes de construcción apertura.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Insercion de Año de construcion 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Año_Apertura")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.Open_Y = "";
                                } else {
                                    PrincipalGUI.Globales_NP.Open_Y = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el año de construcción apertura.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Insercion de Analista 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Analista")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.Analyst = "";
                                } else {
                                    PrincipalGUI.Globales_NP.Analyst = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar el analista del proyecto.<br>";
                                e_check_GE = true;
                            }
                            //Informacion Insercion de Fecha 
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Fecha")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_NP.Date = "";
                                } else {
                                    PrincipalGUI.Globales_NP.Date = temp[1];
                                }
                            } else {
                                e_GI += "Hay un error en el archivo, no es posible cargar la fecha del analisis.<br>";
                                e_check_GE = true;
                            }
                            // info becomes true once all sixteen general-info lines have been
                            // consumed, even if some of their labels failed; those failures only
                            // produce the general-info dialog at the end.
                            info = true;

                            //Informacion de la bases de datos
                            temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                            proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.DB_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.DB_Info_Line));
                            temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                            proof2 = !(temp1.isEmpty());
                            proof = proof1 && proof2;
                            PrincipalGUI.Globales_SV.DB_File_L = temp1;
                            
                            //Nombre de archvio
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Nombre")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.Filename = "";
                                    // With an empty name and a failed marker check db is cleared
                                    // without a message; with a name present and a failed check
                                    // the user is told to reload the data. db is reassigned from
                                    // the row count further down, so this value does not decide
                                    // the final one.
                                    if (!proof) {
                                        db = false;
                                    }
                                } else {
                                    PrincipalGUI.Globales_DBD.Filename = temp[1];
                                    if (!proof) {
                                        e_DB += "Hay un error en la base de datos, se recomienda volver a cargar los datos.<br>";
                                        e_check_DB = true;
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar el nombre de archivo de la base de datos.<br>";
                                e_check_DB = true;
                            }
                            //Fecha de base de Datos
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Fecha")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.Date = "";
                                } else {
                                    // The literal text 'null' marks a value that was never set. In
                                    // that case the global keeps whatever it held before this load
                                    // rather than being cleared, which is the rule for every
                                    // database field that checks for it.
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.Date = temp[1];
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la fecha del archivo de la base de datos.<br>";
                                e_check_DB = true;
                            }
                            //Golpes
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Caídas")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.Drops = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.Drops = temp[1];
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar las caídas de la base de datos.<br>";
                                e_check_DB = true;
                            }
                            //Ubicacion Inferior
                            temp = Master_File.nextLine().split(";");
                            // Start and end stations are kept as text; FILL_DB later appends the
                            // location unit when showing them.
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Est_Ini")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.F_ST = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.F_ST = temp[1];
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la estación inicial de la base de datos.<br>";
                                e_check_DB = true;
                            }
                            //Ubicacion superior
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Es_Fin")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.L_ST = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.L_ST = temp[1];
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la estación final de la base de datos.<br>";
                                e_check_DB = true;
                            }
                            //Numero de Geofonos
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("N_Deflc")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.Dflctrs_Num = 0;
                                } else {
                                    // The count is parsed without a guard, so non-numeric text
                                    // jumps to the outer NumberFormatException handler and
                                    // abandons the rest of the file. On success xk, yk and zk are
                                    // reallocated to the sensor count; xk starts at zero and is
                                    // filled by the offset lines below. With a bare label the
                                    // count becomes 0 and the three arrays keep their earlier size
                                    // and contents.
                                    PrincipalGUI.Globales_DBD.Dflctrs_Num = Integer.parseInt(temp[1]);
                                    PrincipalGUI.Globales_RTRO.xk = new double[PrincipalGUI.Globales_DBD.Dflctrs_Num];
                                    PrincipalGUI.Globales_RTRO.yk = new double[PrincipalGUI.Globales_DBD.Dflctrs_Num];
                                    PrincipalGUI.Globales_RTRO.zk = new double[PrincipalGUI.Globales_DBD.Dflctrs_Num];
                                    for (int i = 0; i < PrincipalGUI.Globales_RTRO.yk.length; i++) {
                                        PrincipalGUI.Globales_RTRO.yk[i] = 0;
                                        PrincipalGUI.Globales_RTRO.zk[i] = 0;
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar el número de geófonos activos.<br>";
                                e_check_DB = true;
                            } 
                            
                            //Radio plato de carga.
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Radio_Plato")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.R_Plt = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.R_Plt =temp[1];
                                        // The plate radius text has spaces and the unit suffixes
                                        // 'mm' and 'in' removed before parsing: '150 mm' becomes
                                        // '150' and then 150.0 in Globales_RTRO.a. This parse is
                                        // not guarded, so any other suffix raises
                                        // NumberFormatException and ends the load through the
                                        // outer catch, unlike the sensor offsets below.
                                        PrincipalGUI.Globales_RTRO.a = Double.parseDouble(PrincipalGUI.Globales_DBD.R_Plt.replaceAll(" ", "").replaceAll("mm", "").replaceAll("in", ""));
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar el radio del plato de carga.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 1
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_1")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_1 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.D_1 = temp[1];
                                        // Sensor offsets are cleaned the same way, but a bad
                                        // number is swallowed here, leaving xk[0] at its current
                                        // value, which is zero after the reallocation above. The
                                        // text form is stored in D_1 for display whether or not it
                                        // parsed.
                                        try {
                                            PrincipalGUI.Globales_RTRO.xk[0] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                        } catch (NumberFormatException e) {
                                        }
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 1.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 2
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_2")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_2 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.D_2 = temp[1];
                                        try {
                                            PrincipalGUI.Globales_RTRO.xk[1] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                        } catch (NumberFormatException e) {
                                        }
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 2.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 3
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_3")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_3 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.D_3 = temp[1];
                                        try {
                                            PrincipalGUI.Globales_RTRO.xk[2] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                        } catch (NumberFormatException e) {
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 3.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 4
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_4")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_4 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.D_4 = temp[1];
                                        try {
                                            PrincipalGUI.Globales_RTRO.xk[3] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                        } catch (NumberFormatException e) {
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 4.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 5
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_5")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_5 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.D_5 = temp[1];
                                        try {
                                            PrincipalGUI.Globales_RTRO.xk[4] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                        } catch (NumberFormatException e) {
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 5.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 6
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_6")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_6 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.D_6 = temp[1];
                                        try {
                                            PrincipalGUI.Globales_RTRO.xk[5] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                        } catch (NumberFormatException e) {
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 6.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 7
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_7")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_7 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.D_7 = temp[1];
                                        try {
                                            PrincipalGUI.Globales_RTRO.xk[6] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                        } catch (NumberFormatException e) {
                                        }
                                    }
                                }

                            } else {
                                e_check_DB = true;
                            }
                            //Distancia a geofono 8
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_8")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_8 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        // Offsets 8 to 18 are written only when the declared count
                                        // reaches them: with Dflctrs_Num = 8, D_8 goes into xk[7]
                                        // while D_9 onward are skipped and keep their earlier
                                        // text. The count check also keeps the index inside xk,
                                        // whose length equals Dflctrs_Num.
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 7) {
                                            PrincipalGUI.Globales_DBD.D_8 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[7] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 8.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 9
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_9")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_9 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 8) {
                                            PrincipalGUI.Globales_DBD.D_9 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[8] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 9.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 10
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_10")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_10 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 9) {
                                            PrincipalGUI.Globales_DBD.D_10 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[9] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 10.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 11
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_11")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_11 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 10) {
                                            PrincipalGUI.Globales_DBD.D_11 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[10] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 11.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 12
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_12")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_12 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 11) {
                                            PrincipalGUI.Globales_DBD.D_12 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[11] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 12.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 13
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_13")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_13 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 12) {
                                            PrincipalGUI.Globales_DBD.D_13 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[12] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 13.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 14
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_14")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_14 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 13) {
                                            PrincipalGUI.Globales_DBD.D_14 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[13] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 14.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 15
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_15")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_15 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 14) {
                                            PrincipalGUI.Globales_DBD.D_15 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[14] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 15.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 16
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_16")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_16 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 15) {
                                            PrincipalGUI.Globales_DBD.D_16 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[15] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 16.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 17
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_17")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_17 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 16) {
                                            PrincipalGUI.Globales_DBD.D_17 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[16] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 17.<br>";
                                e_check_DB = true;
                            }
                            //Distancia a geofono 18
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("D_18")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.D_18 = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        if (PrincipalGUI.Globales_DBD.Dflctrs_Num > 17) {
                                            PrincipalGUI.Globales_DBD.D_18 = temp[1];
                                            try {
                                                PrincipalGUI.Globales_RTRO.xk[17] = Double.parseDouble(temp[1].replace(" ", "").replace("mm", "").replace("in", ""));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }

                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar la distacia del geófono 18.<br>";
                                e_check_DB = true;
                            }
                            //Tipo de Unidades de fuerza
                            temp = Master_File.nextLine().split(";");
                            // Unit lines for force, location, distance, pressure, deflection and
                            // temperature follow in this fixed order. In this loader only the
                            // distance unit changes any numbers; the others are stored as text for
                            // display.
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("U_Fuerza")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.Force_U = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.Force_U = temp[1];
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar las unidades de fuerza.<br>";
                                e_check_DB = true;
                            }
                            //Tipo de Unidades de ubicacion
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("U_Est")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.Location_U = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.Location_U = temp[1];
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar las unidades de ubicación.<br>";
                                e_check_DB = true;
                            }
                            //Tipo de Unidades de distacia a geofono
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("U_Geo")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.Distance_U = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.Distance_U = temp[1];
                                    }
                                }
                                // When the distance unit is 'mm', offsets and plate radius are
                                // divided by 1000, so 900 becomes 0.9 and a 150 radius becomes
                                // 0.15; qat is then 100000, and 15 for any other unit. This step
                                // must stay after the radius and offset lines it rescales. A bare
                                // label sets the unit to empty and takes the other branch, while a
                                // 'null' value keeps the unit from the previous load.
                                if (PrincipalGUI.Globales_DBD.Distance_U.equals("mm")) {
                                    for (int i = 0; i < PrincipalGUI.Globales_RTRO.xk.length; i++) {
                                        PrincipalGUI.Globales_RTRO.xk[i] = PrincipalGUI.Globales_RTRO.xk[i] / 1000d;
                                    }
                                    PrincipalGUI.Globales_RTRO.a = PrincipalGUI.Globales_RTRO.a / 1000d;
                                    PrincipalGUI.Globales_RTRO.qat = 100000d;
                                } else {
                                    PrincipalGUI.Globales_RTRO.qat = 15;
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar las unidades de distacia.<br>";
                                e_check_DB = true;
                            }
                            //Tipo de Unidades de presion
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("U_Presión")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.Pressure_U = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.Pressure_U = temp[1];
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar las unidades de presión.<br>";
                                e_check_DB = true;
                            }
                            //Tipo de Unidades de Deflexión
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("U_Deflex")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.Dlfct_U = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.Dlfct_U = temp[1];
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar las unidades de deflexción.<br>";
                                e_check_DB = true;
                            }
                            //Unidades de temperatura
                            temp = Master_File.nextLine().split(";");
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("U_Temp")) {
                                if (temp.length == 1) {
                                    PrincipalGUI.Globales_DBD.Temp_U = "";
                                } else {
                                    if (!temp[1].equals("null")) {
                                        PrincipalGUI.Globales_DBD.Temp_U = temp[1];
                                    }
                                }
                            } else {
                                e_DB += "Hay un error en el archivo, no es posible cargar las unidades de temperatura.<br>";
                                e_check_DB = true;
                            }
                            //Determinar ubicacion de estaciones
                            temp = Master_File.nextLine().replace("[","").replace("]", "").replaceAll(" ", "").split(","); 
                            if(temp.length>0){
                                St_List.addAll(Arrays.asList(temp));
                                String[] St_Ar = new String[St_List.size()];
                                St_List.toArray(St_Ar);
                                PGUI.ST_ARR = St_Ar;
                            }
                            //Numero de lineas y columnas de la base de datos
                            temp = Master_File.nextLine().split(";");
                            int Rows, Cols;
                            // The size line must carry four fields, as in
                            // 'Lineas;120;Columnas;16', which gives 120 rows and 16 columns. Index
                            // 2 is read in the condition itself, and both counts are parsed
                            // without a guard, so a non-numeric count ends the load through the
                            // outer catch.
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Lineas") && temp[2].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Columnas")) {
                                if (temp.length == 1) {
                                    Rows = 0;
                                    Cols = 0;
                                } else {
                                    Rows = Integer.parseInt(temp[1]);
                                    Cols = Integer.parseInt(temp[3]);
                                }
                            } else {
                                Rows = 0;
                                Cols = 0;
                                e_DB += "Hay un error en el archivo, no es posible cargar la base de datos.<br>";
                                e_check_DB = true;
                            }
                            //Cargar los encabezados
                            temp = Master_File.nextLine().split("%");
                            header.addAll(Arrays.asList(temp));
                            String[] M_Header = new String[header.size()];
                            header.toArray(M_Header);
                            // The next Rows lines are data rows; each is split on ';' and only its
                            // first Cols fields are kept, so a row with fewer fields throws
                            // ArrayIndexOutOfBoundsException. With 120 rows the reader consumes
                            // exactly 120 lines here. When either count is zero no rows are read
                            // and db is false, which keeps the table and the structure step off.
                            if (Rows > 0 && Cols > 0) {
                                String[][] cells = new String[Rows][Cols];
                                for (int i = 0; i < Rows; i++) {
                                    temp = Master_File.nextLine().split(";");
                                    for (int j = 0; j < Cols; j++) {
                                        cells[i][j] = temp[j];
                                    }
                                }
                                // The table model is built from the string grid and the header
                                // array, and db becomes true only on this path; FILL_DB relies on
                                // this model being present whenever db is set.
                                DefaultTableModel model = new DefaultTableModel(cells, M_Header);
                                PrincipalGUI.Globales_DBD.D_Model = model;
                                db = true;
                            } else {
                                db = false;
                            }
                            //Informacion base de temperatura
                            temp = Master_File.nextLine().split(";");
                            // Boolean.parseBoolean returns true only for 'true' in any letter
                            // case, so every other value counts as false. The line must carry a
                            // value field, since index 1 is read without a length check.
                            if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Temp_As_Rec")) {
                                PrincipalGUI.Globales_DBD.Exist_AT = Boolean.parseBoolean(temp[1]);
                            } else {
                                e_DB += "Hay un error en el archivo, error de archivo.<br>";
                                e_check_DB = true;
                            }
                            //Cargar informacion de secciones
                            temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                            proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.SEC_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.SEC_Info_Line));
                            proof = proof1;
                            if (proof) {
                                //Numero de secciones
                                temp = Master_File.nextLine().split(";");
                                if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("Secciones")) {
                                    // A bare 'Secciones' label defaults to one section, while the
                                    // text 'null' is reported and leaves SectionNumb unchanged.
                                    // sec is reassigned true once the five section lines below
                                    // have been read.
                                    if (temp.length == 1) {
                                        PrincipalGUI.Globales_SEC.SectionNumb = 1;
                                    } else {
                                        if (temp[1].equals("null")) {
                                            e_SC += "Hay un error en el archivo, no es posible cargar el numero de secciones.<br>";
                                            e_check_SC = true;
                                        } else {
                                            PrincipalGUI.Globales_SEC.SectionNumb = Integer.parseInt(temp[1]);
                                        }
                                    }
                                    if (PrincipalGUI.Globales_SEC.SectionNumb == 1) {
                                        sec = false;
                                    }
                                } else {
                                    e_SC += "Hay un error en el archivo, no es posible cargar el numero de secciones.<br>";
                                    e_check_SC = true;
                                }
                                //Estaciones iniciales y Finales 
                                temp = Master_File.nextLine().split(";");
                                // Five lines S01 to S05 always follow, whatever the declared
                                // count, each as 'Snn;start;end' or 'Snn;start;end;name'. For
                                // example 'S02;0+100;0+500;B' stores start, end and name. With
                                // only a start or nothing, an error is raised only when
                                // SectionNumb exceeds that case's threshold: 1 for S01 and S02, 2
                                // for S03, 3 for S04 and 4 for S05. More than four fields are
                                // ignored without a message.
                                if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("S01")) {
                                    switch (temp.length) {
                                        case 1:
                                            if (PrincipalGUI.Globales_SEC.SectionNumb > 1) {
                                                e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la primera sección.<br>";
                                                e_check_SC = true;
                                            }
                                            break;
                                        case 2:
                                            if (PrincipalGUI.Globales_SEC.SectionNumb > 1) {
                                                e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la primera sección.<br>";
                                                e_check_SC = true;
                                            }
                                            break;
                                        case 3:
                                            PrincipalGUI.Globales_SEC.STSCI1 = temp[1];
                                            PrincipalGUI.Globales_SEC.STSCF1 = temp[2];
                                            break;
                                        case 4:
                                            PrincipalGUI.Globales_SEC.STSCI1 = temp[1];
                                            PrincipalGUI.Globales_SEC.STSCF1 = temp[2];
                                            PrincipalGUI.Globales_SEC.SC1N = temp[3];
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la primera sección.<br>";
                                    e_check_SC = true;
                                }
                                temp = Master_File.nextLine().split(";");
                                if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("S02")) {
                                    switch (temp.length) {
                                        case 1:
                                            if (PrincipalGUI.Globales_SEC.SectionNumb > 1) {
                                                e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la segunda sección.<br>";
                                                e_check_SC = true;
                                            }
                                            break;
                                        case 2:
                                            if (PrincipalGUI.Globales_SEC.SectionNumb > 1) {
                                                e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la segunda sección.<br>";
                                                e_check_SC = true;
                                            }
                                            break;
                                        case 3:
                                            PrincipalGUI.Globales_SEC.STSCI2 = temp[1];
                                            PrincipalGUI.Globales_SEC.STSCF2 = temp[2];
                                            break;
                                        case 4:
                                            PrincipalGUI.Globales_SEC.STSCI2 = temp[1];
                                            PrincipalGUI.Globales_SEC.STSCF2 = temp[2];
                                            PrincipalGUI.Globales_SEC.SC2N = temp[3];
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la segunda sección.<br>";
                                    e_check_SC = true;
                                }
                                temp = Master_File.nextLine().split(";");
                                if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("S03")) {
                                    switch (temp.length) {
                                        case 1:
                                            if (PrincipalGUI.Globales_SEC.SectionNumb > 2) {
                                                e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la tercera sección.<br>";
                                                e_check_SC = true;
                                            }
                                            break;
                                        case 2:
                                            if (PrincipalGUI.Globales_SEC.SectionNumb > 2) {
                                                e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la tercera sección.<br>";
                                                e_check_SC = true;
                                            }
                                            break;
                                        case 3:
                                            PrincipalGUI.Globales_SEC.STSCI3 = temp[1];
                                            PrincipalGUI.Globales_SEC.STSCF3 = temp[2];
                                            break;
                                        case 4:
                                            PrincipalGUI.Globales_SEC.STSCI3 = temp[1];
                                            PrincipalGUI.Globales_SEC.STSCF3 = temp[2];
                                            PrincipalGUI.Globales_SEC.SC3N = temp[3];
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la tercera sección.<br>";
                                    e_check_SC = true;
                                }
                                temp = Master_File.nextLine().split(";");
                                if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("S04")) {
                                    switch (temp.length) {
                                        case 1:
                                            if (PrincipalGUI.Globales_SEC.SectionNumb > 3) {
                                                e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la cuarta sección.<br>";
                                                e_check_SC = true;
                                            }
                                            break;
                                        case 2:
                                            if (PrincipalGUI.Globales_SEC.SectionNumb > 3) {
                                                e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la cuarta sección.<br>";
                                                e_check_SC = true;
                                            }
                                            break;
                                        case 3:
                                            PrincipalGUI.Globales_SEC.STSCI4 = temp[1];
                                            PrincipalGUI.Globales_SEC.STSCF4 = temp[2];
                                            break;
                                        case 4:
                                            PrincipalGUI.Globales_SEC.STSCI4 = temp[1];
                                            PrincipalGUI.Globales_SEC.STSCF4 = temp[2];
                                            PrincipalGUI.Globales_SEC.SC4N = temp[3];
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la cuarta sección.<br>";
                                    e_check_SC = true;
                                }
                                temp = Master_File.nextLine().split(";");
                                if (temp[0].trim().replaceAll(" ", "").replaceAll("\\n", "").equals("S05")) {
                                    switch (temp.length) {
                                        case 1:
                                            if (PrincipalGUI.Globales_SEC.SectionNumb > 4) {
                                                e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la quinta sección.<br>";
                                                e_check_SC = true;
                                            }
                                            break;
                                        case 2:
                                            if (PrincipalGUI.Globales_SEC.SectionNumb > 4) {
                                                e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la quinta sección.<br>";
                                                e_check_SC = true;
                                            }
                                            break;
                                        case 3:
                                            PrincipalGUI.Globales_SEC.STSCI5 = temp[1];
                                            PrincipalGUI.Globales_SEC.STSCF5 = temp[2];
                                            break;
                                        case 4:
                                            PrincipalGUI.Globales_SEC.STSCI5 = temp[1];
                                            PrincipalGUI.Globales_SEC.STSCF5 = temp[2];
                                            PrincipalGUI.Globales_SEC.SC5N = temp[3];
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    e_SC += "Hay un error en el archivo, no es posible cargar las estaciones de la quinta sección.<br>";
                                    e_check_SC = true;
                                }
                                sec = true;
                            } else {
                                sec = false;
                                e_SC += "Hay un error en el archivo, no es posible encontrar información de secciones.<br>";
                                e_check_SC = true;
                            }
                            //Cargar estructura de pavimento.
                            if (Master_File.hasNext()) {
                                temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                                proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.ST_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.ST_Info_Line));
                                proof = proof1;
                                if (proof) {
                                    temp = Master_File.nextLine().split(";");
                                    // Section 1's header must match 'Sección_1' exactly, with no
                                    // trimming, and carries the layer count in its third field;
                                    // that count is parsed without a guard, so non-numeric text
                                    // ends the load through the outer catch.
                                    if (temp[0].equals("Sección_1")) {
                                        int layers = Integer.parseInt(temp[2]);
                                        PrincipalGUI.Globales_STR.S1LAYERS = layers;
                                        // A zero count still consumes exactly the five following
                                        // lines and marks section 1 as unsaved in Structure_2,
                                        // which later makes St_complete false.
                                        if (layers == 0) {
                                            Master_File.nextLine();
                                            Master_File.nextLine();
                                            Master_File.nextLine();
                                            Master_File.nextLine();
                                            Master_File.nextLine();
                                            Structure_2.Globales_ST.saves1 = false;
                                        } else {
                                            PrincipalGUI.Globales_STR.S1h = new double[layers];
                                            PrincipalGUI.Globales_STR.S1E = new double[layers];
                                            PrincipalGUI.Globales_STR.S1v = new double[layers];
                                            PrincipalGUI.Globales_STR.S1Type = new String[layers];
                                            PrincipalGUI.Globales_STR.S1Descrp = new String[layers];
                                            // Each layer line holds its values at indices 2, 4, 6,
                                            // 8 and 10: h, E and v are parsed as doubles after
                                            // removing spaces, the type is kept as text and the
                                            // description is optional. A line that ends after the
                                            // type makes temp[10] throw, which the empty catch
                                            // absorbs, so that layer's description stays null.
                                            for (int i = 0; i < layers; i++) {
                                                temp = Master_File.nextLine().split(";");
                                                PrincipalGUI.Globales_STR.S1h[i] = Double.parseDouble(temp[2].replaceAll(" ", ""));
                                                PrincipalGUI.Globales_STR.S1E[i] = Double.parseDouble(temp[4].replaceAll(" ", ""));
                                                PrincipalGUI.Globales_STR.S1v[i] = Double.parseDouble(temp[6].replaceAll(" ", ""));
                                                PrincipalGUI.Globales_STR.S1Type[i] = temp[8];
                                                try {
                                                    PrincipalGUI.Globales_STR.S1Descrp[i] = temp[10];
                                                } catch (Exception e) {

                                                }

                                            }
                                            // saves1 records that section 1 has a usable layer
                                            // set; these Structure_2 flags are combined into
                                            // St_complete below.
                                            Structure_2.Globales_ST.saves1 = true;
                                        }
                                    } else {
                                        e_ST += "Hay un error en el archivo, no es posible cargar la estructura de la primera sección.<br>";
                                        e_check_ST = true;
                                    }
                                    //Cargar estructura sección 2
                                    boolean proof2_SC;
                                    // For each further declared section the reader skips lines
                                    // until one whose first field is 'Sección_2'. The loop has no
                                    // other exit, so if no such line exists nextLine reaches the
                                    // end of input and throws NoSuchElementException, which none
                                    // of the catches below handle. The continue re-tests the
                                    // condition, now false, so the matching line stays in temp for
                                    // the count.
                                    proof2_SC = false;
                                    if (PrincipalGUI.Globales_SEC.SectionNumb > 1) {
                                        // The first candidate is read before the loop, so the line
                                        // right after section 1's last layer line is the first one
                                        // tested.
                                        temp = Master_File.nextLine().split(";");
                                        while (!proof2_SC) {
                                            if (temp[0].equals("Sección_2")) {
                                                proof2_SC = true;
                                                continue;
                                            } else {
                                                proof2_SC = false;
                                            }
                                            temp = Master_File.nextLine().split(";");
                                        }
                                        if (proof2_SC) {
                                            int layers = Integer.parseInt(temp[2]);
                                            PrincipalGUI.Globales_STR.S2LAYERS = layers;
                                            // From section 2 on, zero and negative counts both
                                            // take the path that skips five lines and marks the
                                            // section unsaved.
                                            if (layers <= 0) {
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Structure_2.Globales_ST.saves2 = false;
                                            } else {
                                                PrincipalGUI.Globales_STR.S2h = new double[layers];
                                                PrincipalGUI.Globales_STR.S2E = new double[layers];
                                                PrincipalGUI.Globales_STR.S2v = new double[layers];
                                                PrincipalGUI.Globales_STR.S2Type = new String[layers];
                                                PrincipalGUI.Globales_STR.S2Descrp = new String[layers];
                                                for (int i = 0; i < layers; i++) {
                                                    temp = Master_File.nextLine().split(";");
                                                    PrincipalGUI.Globales_STR.S2h[i] = Double.parseDouble(temp[2].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S2E[i] = Double.parseDouble(temp[4].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S2v[i] = Double.parseDouble(temp[6].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S2Type[i] = temp[8];
                                                    try {
                                                        PrincipalGUI.Globales_STR.S2Descrp[i] = temp[10];
                                                    } catch (Exception e) {

                                                    }
                                                }
                                                Structure_2.Globales_ST.saves2 = true;
                                            }
                                        } else {
                                            e_ST += "Hay un error en el archivo, no es posible cargar la estructura de la segunda sección.<br>";
                                            e_check_ST = true;
                                        }
                                    }
                                    //Cargar estructura sección 3
                                    if (PrincipalGUI.Globales_SEC.SectionNumb > 2) {
                                        proof2_SC = false;
                                        temp = Master_File.nextLine().split(";");
                                        while (!proof2_SC) {
                                            if (temp[0].equals("Sección_3")) {
                                                proof2_SC = true;
                                                continue;
                                            } else {
                                                proof2_SC = false;
                                            }
                                            temp = Master_File.nextLine().split(";");
                                        }
                                        if (proof2_SC) {
                                            int layers = Integer.parseInt(temp[2]);
                                            PrincipalGUI.Globales_STR.S3LAYERS = layers;
                                            if (layers <= 0) {
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Structure_2.Globales_ST.saves3 = false;
                                            } else {
                                                PrincipalGUI.Globales_STR.S3h = new double[layers];
                                                PrincipalGUI.Globales_STR.S3E = new double[layers];
                                                PrincipalGUI.Globales_STR.S3v = new double[layers];
                                                PrincipalGUI.Globales_STR.S3Type = new String[layers];
                                                PrincipalGUI.Globales_STR.S3Descrp = new String[layers];
                                                for (int i = 0; i < layers; i++) {
                                                    temp = Master_File.nextLine().split(";");
                                                    PrincipalGUI.Globales_STR.S3h[i] = Double.parseDouble(temp[2].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S3E[i] = Double.parseDouble(temp[4].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S3v[i] = Double.parseDouble(temp[6].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S3Type[i] = temp[8];
                                                    try {
                                                        PrincipalGUI.Globales_STR.S3Descrp[i] = temp[10];
                                                    } catch (Exception e) {

                                                    }
                                                }
                                                Structure_2.Globales_ST.saves3 = true;
                                            }
                                        } else {
                                            e_ST += "Hay un error en el archivo, no es posible cargar la estructura de la tercera sección.<br>";
                                            e_check_ST = true;
                                        }
                                    }
                                    //Cargar estructura sección 4
                                    if (PrincipalGUI.Globales_SEC.SectionNumb > 3) {
                                        proof2_SC = false;
                                        temp = Master_File.nextLine().split(";");
                                        while (!proof2_SC) {
                                            if (temp[0].equals("Sección_4")) {
                                                proof2_SC = true;
                                                continue;
                                            } else {
                                                proof2_SC = false;
                                            }
                                            temp = Master_File.nextLine().split(";");
                                        }
                                        if (proof2_SC) {
                                            int layers = Integer.parseInt(temp[2]);
                                            PrincipalGUI.Globales_STR.S4LAYERS = layers;
                                            if (layers <= 0) {
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Structure_2.Globales_ST.saves4 = false;
                                            } else {
                                                PrincipalGUI.Globales_STR.S4h = new double[layers];
                                                PrincipalGUI.Globales_STR.S4E = new double[layers];
                                                PrincipalGUI.Globales_STR.S4v = new double[layers];
                                                PrincipalGUI.Globales_STR.S4Type = new String[layers];
                                                PrincipalGUI.Globales_STR.S4Descrp = new String[layers];
                                                for (int i = 0; i < layers; i++) {
                                                    temp = Master_File.nextLine().split(";");
                                                    PrincipalGUI.Globales_STR.S4h[i] = Double.parseDouble(temp[2].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S4E[i] = Double.parseDouble(temp[4].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S4v[i] = Double.parseDouble(temp[6].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S4Type[i] = temp[8];
                                                    try {
                                                        PrincipalGUI.Globales_STR.S4Descrp[i] = temp[10];
                                                    } catch (Exception e) {

                                                    }
                                                }
                                                Structure_2.Globales_ST.saves4 = true;
                                            }
                                        } else {
                                            e_ST += "Hay un error en el archivo, no es posible cargar la estructura de la cuarta sección.<br>";
                                            e_check_ST = true;
                                        }
                                    }
                                    //Cargar estructura sección 5
                                    if (PrincipalGUI.Globales_SEC.SectionNumb > 4) {
                                        proof2_SC = false;
                                        temp = Master_File.nextLine().split(";");
                                        while (!proof2_SC) {
                                            if (temp[0].equals("Sección_5")) {
                                                proof2_SC = true;
                                                continue;
                                            } else {
                                                proof2_SC = false;
                                            }
                                            temp = Master_File.nextLine().split(";");
                                        }
                                        if (proof2_SC) {
                                            int layers = Integer.parseInt(temp[2]);
                                            PrincipalGUI.Globales_STR.S5LAYERS = layers;
                                            if (layers <= 0) {
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Master_File.nextLine();
                                                Structure_2.Globales_ST.saves5 = false;
                                            } else {
                                                PrincipalGUI.Globales_STR.S5h = new double[layers];
                                                PrincipalGUI.Globales_STR.S5E = new double[layers];
                                                PrincipalGUI.Globales_STR.S5v = new double[layers];
                                                PrincipalGUI.Globales_STR.S5Type = new String[layers];
                                                PrincipalGUI.Globales_STR.S5Descrp = new String[layers];
                                                for (int i = 0; i < layers; i++) {
                                                    temp = Master_File.nextLine().split(";");
                                                    PrincipalGUI.Globales_STR.S5h[i] = Double.parseDouble(temp[2].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S5E[i] = Double.parseDouble(temp[4].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S5v[i] = Double.parseDouble(temp[6].replaceAll(" ", ""));
                                                    PrincipalGUI.Globales_STR.S5Type[i] = temp[8];
                                                    try {
                                                        PrincipalGUI.Globales_STR.S5Descrp[i] = temp[10];
                                                    } catch (Exception e) {

                                                    }
                                                }
                                                Structure_2.Globales_ST.saves5 = true;
                                            }
                                        } else {
                                            e_ST += "Hay un error en el archivo, no es posible cargar la estructura de la quinta sección.<br>";
                                            e_check_ST = true;
                                        }
                                    }
                                    St = true;
                                } else {
                                    St = false;
                                    e_ST += "Hay un error en el archivo, no es posible encontrar información de la estrucura de pavimento.<br>";
                                    e_check_ST = true;
                                }
                            } else {
                                St = false;
                                e_SC += "Hay un error en el archivo, no es posible encontrar informacion de la estrucura de pavimento.<br>";
                                e_check_SC = true;
                            }
                            // The structure step is complete only if every declared section saved
                            // layers: with SectionNumb = 3, saves1 and saves2 true but saves3
                            // false, St_complete is false. Flags of sections beyond the declared
                            // count are ignored, a count outside 1 to 5 gives false, and when St
                            // is false the earlier St_complete is kept.
                            if (St) {
                                switch (PrincipalGUI.Globales_SEC.SectionNumb) {
                                    case 1:
                                        St_complete = Structure_2.Globales_ST.saves1;
                                        break;
                                    case 2:
                                        St_complete = Structure_2.Globales_ST.saves1&&Structure_2.Globales_ST.saves2;
                                        break;
                                    case 3:
                                        St_complete = Structure_2.Globales_ST.saves1&&Structure_2.Globales_ST.saves2&&Structure_2.Globales_ST.saves3;
                                        break;
                                    case 4:
                                        St_complete = Structure_2.Globales_ST.saves1&&Structure_2.Globales_ST.saves2&&Structure_2.Globales_ST.saves3&&Structure_2.Globales_ST.saves4;
                                        break;
                                    case 5:
                                        St_complete = Structure_2.Globales_ST.saves1&&Structure_2.Globales_ST.saves2&&Structure_2.Globales_ST.saves3&&Structure_2.Globales_ST.saves4&&Structure_2.Globales_ST.saves5;
                                        break;
                                    default:
                                        St_complete =false;
                                        break;
                                }
                            }
                            //Configuraciones temperatura.
                            proof = false;
                            int count = 0;
                            while (!proof) {
                                if (Master_File.hasNext()) {
                                    temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                                    proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.TEMPCFG_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.TEMPCFG_Info_Line));
                                    proof = proof1;
                                    if (++count == 30) {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (proof) {
                                //Configuraciones default 
                                temp = Master_File.nextLine().split(";");
                                // The defaults line carries the default flag at index 1 and the
                                // saved flag at index 3. A line too short for index 3 throws
                                // ArrayIndexOutOfBoundsException, which the broad catch turns into
                                // a temperature error instead of ending the load.
                                if (temp[0].equals("Config_Defecto")) {
                                    PrincipalGUI.Globales_TMP.dflt_Stng = Boolean.parseBoolean(temp[1]);
                                    try {
                                        PrincipalGUI.Globales_TMP.Saved = Boolean.parseBoolean(temp[3]);
                                    } catch (Exception e) {
                                        tmp = false;
                                        e_check_tmp = true;
                                    }
                                } else {
                                    tmp = false;
                                    e_check_tmp = true;
                                }
                                temp = Master_File.nextLine().split(";");
                                // The method line selects a model by the exact text at index 1.
                                // For 'Taiwan', index 3 holds a bracketed list such as '[1.2,
                                // 0.8]', parsed to {1.2, 0.8}, and index 4 switches on one of
                                // three mutually exclusive options. Option 3 also makes the loaded
                                // coefficients the user coefficients by assigning the same array
                                // reference.
                                if (temp[0].equals("Método")) {
                                    //Taiwan
                                    if (temp[1].equals("Taiwan")) {
                                        PrincipalGUI.Globales_TMP.Taiwan = true;
                                        PrincipalGUI.Globales_TMP.Bells = false;
                                        String[] btemp = temp[3].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                        PrincipalGUI.Globales_TMP.TWN_b = new double[btemp.length];
                                        for (int i = 0; i < btemp.length; i++) {
                                            PrincipalGUI.Globales_TMP.TWN_b[i] = Double.parseDouble(btemp[i]);
                                        }
                                        switch (Integer.parseInt(temp[4])) {
                                            case 1:
                                                PrincipalGUI.Globales_TMP.TWN_CAL = true;
                                                PrincipalGUI.Globales_TMP.TWN_ORI = false;
                                                PrincipalGUI.Globales_TMP.TWN_USR = false;
                                                break;
                                            case 2:
                                                PrincipalGUI.Globales_TMP.TWN_CAL = false;
                                                PrincipalGUI.Globales_TMP.TWN_ORI = true;
                                                PrincipalGUI.Globales_TMP.TWN_USR = false;
                                                break;
                                            case 3:
                                                PrincipalGUI.Globales_TMP.TWN_CAL = false;
                                                PrincipalGUI.Globales_TMP.TWN_ORI = false;
                                                PrincipalGUI.Globales_TMP.TWN_USR = true;
                                                PrincipalGUI.Globales_TMP.TWN_b_USR = PrincipalGUI.Globales_TMP.TWN_b;
                                                break;
                                            default:
                                                break;
                                        }
                                    } //Bells
                                    else {
                                        // For 'Bells' the selector at index 4 has four options,
                                        // and index 5 is parsed into temp_d_1. Any other method
                                        // text leaves both model flags as they were and reports no
                                        // error.
                                        if (temp[1].equals("Bells")) {
                                            PrincipalGUI.Globales_TMP.Taiwan = false;
                                            PrincipalGUI.Globales_TMP.Bells = true;
                                            String[] btemp = temp[3].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                            PrincipalGUI.Globales_TMP.BLL_b = new double[btemp.length];
                                            for (int i = 0; i < btemp.length; i++) {
                                                PrincipalGUI.Globales_TMP.BLL_b[i] = Double.parseDouble(btemp[i]);
                                            }
                                            switch (Integer.parseInt(temp[4])) {
                                                case 1:
                                                    PrincipalGUI.Globales_TMP.BLL_CAL = true;
                                                    PrincipalGUI.Globales_TMP.BLL_BLL2 = false;
                                                    PrincipalGUI.Globales_TMP.BLL_BLL3 = false;
                                                    PrincipalGUI.Globales_TMP.BLL_USR = false;
                                                    break;
                                                case 2:
                                                    PrincipalGUI.Globales_TMP.BLL_CAL = false;
                                                    PrincipalGUI.Globales_TMP.BLL_BLL2 = true;
                                                    PrincipalGUI.Globales_TMP.BLL_BLL3 = false;
                                                    PrincipalGUI.Globales_TMP.BLL_USR = false;
                                                    break;
                                                case 3:
                                                    PrincipalGUI.Globales_TMP.BLL_CAL = false;
                                                    PrincipalGUI.Globales_TMP.BLL_BLL2 = false;
                                                    PrincipalGUI.Globales_TMP.BLL_BLL3 = true;
                                                    PrincipalGUI.Globales_TMP.BLL_USR = false;
                                                    break;
                                                case 4:
                                                    PrincipalGUI.Globales_TMP.BLL_CAL = false;
                                                    PrincipalGUI.Globales_TMP.BLL_BLL2 = false;
                                                    PrincipalGUI.Globales_TMP.BLL_BLL3 = false;
                                                    PrincipalGUI.Globales_TMP.BLL_USR = true;
                                                    PrincipalGUI.Globales_TMP.BLL_b_USR = PrincipalGUI.Globales_TMP.BLL_b;
                                                    break;
                                                default:
                                                    break;
                                            }
                                            PrincipalGUI.Globales_TMP.temp_d_1 = Double.parseDouble(temp[5]);
                                        }
                                    }
                                } else {
                                    tmp = false;
                                    e_check_tmp = true;
                                }
                                //metodo de correcion por profundidad
                                temp = Master_File.nextLine().split(";");
                                // The depth-correction line stores an integer code at index 1 and
                                // two doubles at indices 3 and 5; these parses are not guarded, so
                                // bad text ends the load through the outer catch.
                                if (temp[0].equals("Método_Cor")) {
                                    PrincipalGUI.Globales_TMP.CORR_EC = Integer.parseInt(temp[1]);
                                    PrincipalGUI.Globales_TMP.div_prof = Double.parseDouble(temp[3]);
                                    PrincipalGUI.Globales_TMP.ref_temp = Double.parseDouble(temp[5]);
                                } else {
                                    tmp = false;
                                    e_check_tmp = true;
                                }
                            }
                            //Cargar la configuración iterador.
                            if (Master_File.hasNext()) {
                                if ((temp1 == null ? PrincipalGUI.Globales_SV.ITRCFG_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.ITRCFG_Info_Line))) {
                                    proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.ITRCFG_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.ITRCFG_Info_Line));
                                    proof = proof1;
                                } else {
                                    temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                                    proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.ITRCFG_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.ITRCFG_Info_Line));
                                    proof = proof1;
                                }
                                if (proof) {
                                    //numero de iteraciones
                                    temp = Master_File.nextLine().split(";");
                                    // Labels in this and the later blocks are compared without
                                    // trimming, so a stray space around a label counts as a
                                    // mismatch.
                                    if (temp[0].equals("Iteraciones")) {
                                        PrincipalGUI.Globales_RTRO.Iter_Max = Integer.parseInt(temp[1]);
                                    } else {
                                        e_check_itr = true;
                                        e_itr += "No se pudo cargar el número de iteraciones máximas.<br>";
                                    }
                                    //Rango
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("Rango")) {
                                        PrincipalGUI.Globales_RTRO.Range = Double.parseDouble(temp[1]);
                                    } else {
                                        e_check_itr = true;
                                        e_itr += "No se pudo cargar el rango de busqueda<br>";
                                    }
                                    //Puntos de interpolacion/iteradores sección 1
                                    temp = Master_File.nextLine().split(";");
                                    // Each 'S_n;min;max;value' line stores three integers for
                                    // section n. A wrong label sets all three to zero rather than
                                    // keeping earlier values. All five lines are read even when
                                    // fewer sections were declared.
                                    if (temp[0].equals("S_1")) {
                                        PrincipalGUI.Globales_RTRO.s1_IP_min = Integer.parseInt(temp[1]);
                                        PrincipalGUI.Globales_RTRO.s1_IP_max = Integer.parseInt(temp[2]);
                                        PrincipalGUI.Globales_RTRO.s1_IP = Integer.parseInt(temp[3]);
                                    } else {
                                        e_check_itr = true;
                                        e_itr += "No se pudo cargar la configuración de puntos de interpolación de la sección 1.<br>";
                                        PrincipalGUI.Globales_RTRO.s1_IP_min = 0;
                                        PrincipalGUI.Globales_RTRO.s1_IP_max = 0;
                                        PrincipalGUI.Globales_RTRO.s1_IP = 0;
                                    }
                                    //Puntos de interpolacion/iteradores sección 2
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("S_2")) {
                                        PrincipalGUI.Globales_RTRO.s2_IP_min = Integer.parseInt(temp[1]);
                                        PrincipalGUI.Globales_RTRO.s2_IP_max = Integer.parseInt(temp[2]);
                                        PrincipalGUI.Globales_RTRO.s2_IP = Integer.parseInt(temp[3]);
                                    } else {
                                        e_check_itr = true;
                                        e_itr += "No se pudo cargar la configuración de puntos de interpolación de la sección 2.<br>";
                                        PrincipalGUI.Globales_RTRO.s2_IP_min = 0;
                                        PrincipalGUI.Globales_RTRO.s2_IP_max = 0;
                                        PrincipalGUI.Globales_RTRO.s2_IP = 0;
                                    }
                                    //Puntos de interpolacion/iteradores sección 3
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("S_3")) {
                                        PrincipalGUI.Globales_RTRO.s3_IP_min = Integer.parseInt(temp[1]);
                                        PrincipalGUI.Globales_RTRO.s3_IP_max = Integer.parseInt(temp[2]);
                                        PrincipalGUI.Globales_RTRO.s3_IP = Integer.parseInt(temp[3]);
                                    } else {
                                        e_check_itr = true;
                                        e_itr += "No se pudo cargar la configuración de puntos de interpolación de la sección 3.<br>";
                                        PrincipalGUI.Globales_RTRO.s3_IP_min = 0;
                                        PrincipalGUI.Globales_RTRO.s3_IP_max = 0;
                                        PrincipalGUI.Globales_RTRO.s3_IP = 0;
                                    }
                                    //Puntos de interpolacion/iteradores sección 4
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("S_4")) {
                                        PrincipalGUI.Globales_RTRO.s4_IP_min = Integer.parseInt(temp[1]);
                                        PrincipalGUI.Globales_RTRO.s4_IP_max = Integer.parseInt(temp[2]);
                                        PrincipalGUI.Globales_RTRO.s4_IP = Integer.parseInt(temp[3]);
                                    } else {
                                        e_check_itr = true;
                                        e_itr += "No se pudo cargar la configuración de puntos de interpolación de la sección 4.<br>";
                                        PrincipalGUI.Globales_RTRO.s4_IP_min = 0;
                                        PrincipalGUI.Globales_RTRO.s4_IP_max = 0;
                                        PrincipalGUI.Globales_RTRO.s4_IP = 0;
                                    }
                                    //Puntos de interpolacion/iteradores sección 5
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("S_5")) {
                                        PrincipalGUI.Globales_RTRO.s5_IP_min = Integer.parseInt(temp[1]);
                                        PrincipalGUI.Globales_RTRO.s5_IP_max = Integer.parseInt(temp[2]);
                                        PrincipalGUI.Globales_RTRO.s5_IP = Integer.parseInt(temp[3]);
                                    } else {
                                        e_check_itr = true;
                                        e_itr += "No se pudo cargar la configuración de puntos de interpolación de la sección 5.<br>";
                                        PrincipalGUI.Globales_RTRO.s5_IP_min = 0;
                                        PrincipalGUI.Globales_RTRO.s5_IP_max = 0;
                                        PrincipalGUI.Globales_RTRO.s5_IP = 0;
                                    }
                                    // Iter_Saved is only ever raised here, after all seven
                                    // iterator lines matched; an error leaves it at its earlier
                                    // value rather than clearing it.
                                    if (!e_check_itr) {
                                        PrincipalGUI.Globales_RTRO.Iter_Saved = true;
                                    }
                                }
                            }
                            //Cargar configuración retroalculo.
                            if (Master_File.hasNext()) {
                                temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                                proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.CFG_RTRO_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.CFG_RTRO_Info_Line));
                                proof = proof1;
                                if (proof) {
                                    //Cargar caida seleccionada
                                    temp = Master_File.nextLine().split(";");
                                    // The selected drop is stored only when a value follows the
                                    // label, otherwise the earlier selection is kept; Fill_RTO
                                    // later ticks the drop checkbox whose name equals this text.
                                    if (temp[0].equals("Caída_Sel")) {
                                        if (temp.length > 1) {
                                            PrincipalGUI.Globales_RTRO.Selected_Drop = temp[1];
                                        }
                                    } else {
                                        rto = false;
                                        e_check_rto = true;
                                        e_rto += "No se pudo cargar la caída para le cálculo.<br>";
                                    }
                                    //Cargar las secciones seleccionadas 
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("Secciones_Sel")) {
                                        // 'Secciones_Sel;[S1, S3]' becomes the list [S1, S3]. The
                                        // length test always passes because split yields at least
                                        // one element, so '[]' stores one empty name. Fill_RTO
                                        // expects this list in the same order as the section
                                        // checkboxes.
                                        String[] SCTNS = temp[1].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                        if (SCTNS.length >= 1) {
                                            PrincipalGUI.Globales_RTRO.SCTNS = new ArrayList<>(Arrays.asList(SCTNS));
                                        }
                                    } else {
                                        rto = false;
                                        e_check_rto = true;
                                        e_rto += "No se pudo cargar la selección de secciones.<br>";
                                    }
                                    //Cargar las estaciones seleccionadas
                                    temp = Master_File.nextLine().replaceFirst(";", "-").split("-");
                                    if (temp[0].equals("Estaciones_Sel")) {
                                        String[] STNS = temp[1].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                        if (STNS.length >= 1) {
                                            PrincipalGUI.Globales_RTRO.STNS = new ArrayList<>(Arrays.asList(STNS));
                                        }
                                    } else {
                                        rto = false;
                                        e_check_rto = true;
                                        e_rto += "No se pudo cargar la selección de estaciones.<br>";
                                    }
                                    //Cargar metodo seleccioando para la correcion de temperatura.
                                    temp = Master_File.nextLine().split(";");
                                    // Temp_Sel and Método_Sel are integer codes consumed by
                                    // Fill_RTO: 1 to 4 pick a temperature correction option and 0
                                    // to 2 a modulus method. Values outside those ranges leave the
                                    // buttons untouched there. Both parses are unguarded.
                                    if (temp[0].equals("Temp_Sel")) {
                                        PrincipalGUI.Globales_RTRO.Temp_Method = Integer.parseInt(temp[1]);
                                    } else {
                                        rto = false;
                                        e_check_rto = true;
                                        e_rto += "No se pudo cargar la configuración de para la correción de temperatura.<br>";
                                    }
                                    ///Cargar metodo seleccioando para el calculo por Modulo.
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("Método_Sel")) {
                                        PrincipalGUI.Globales_RTRO.Method = Integer.parseInt(temp[1]);
                                    } else {
                                        rto = false;
                                        e_check_rto = true;
                                        e_rto += "No se pudo cargar la configuración de para la correción de temperatura.<br>";
                                    }
                                    //Configuracion completa de retrocalculo
                                    temp = Master_File.nextLine().split(";");
                                    // ready_run decides whether Fill_RTO enables the run button; a
                                    // wrong label forces it false and tells the user to save
                                    // before continuing.
                                    if (temp[0].equals("Confg_Completa")) {
                                        PrincipalGUI.Globales_SV.ready_run = Boolean.parseBoolean(temp[1]);
                                    } else {
                                        PrincipalGUI.Globales_SV.ready_run = false;
                                        e_check_rto = true;
                                        e_rto += "se detecto un error menor debe guardar antes de continuar.<br>";
                                    }
                                } else {
                                    rto = false;
                                    e_check_rto = true;
                                    e_rto += "No se pudo cargar la selcción de estaciones.<br>";
                                }
                            }
                            //Cargar informacion del output modulos - Deflexiones-estaciones         
                            if (Master_File.hasNext()) {
                                temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                                proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.OUTPUT_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.OUTPUT_Info_Line));
                                proof = proof1 && Master_File.hasNext();
                                if (proof) {
                                    //Modulos obtenidos
                                    temp = Master_File.nextLine().split(";");
                                    // Nested lists are parsed by removing '[' and spaces and
                                    // splitting on '],': '[[1.0, 2.0], [3.0, 4.0]]' becomes
                                    // '1.0,2.0],3.0,4.0]]', split into '1.0,2.0' and '3.0,4.0]]';
                                    // removing ']' leaves one double array per part, here {1.0,
                                    // 2.0} and {3.0, 4.0}. Rows may differ in length, and an
                                    // unparsable number ends the load through the outer catch.
                                    if (temp[0].equals("Modulos")) {
                                        String[] Mod = temp[1].replace("[", "").replaceAll(" ", "").split("],");
                                        ArrayList<double[]> Output_E = new ArrayList<>();
                                        if (Mod.length >= 1) {
                                            for (String Mod1 : Mod) {
                                                String[] temp_Mod = Mod1.replaceAll("]", "").split(",");
                                                double[] E_temp = new double[temp_Mod.length];
                                                for (int j = 0; j < temp_Mod.length; j++) {
                                                    E_temp[j] = Double.parseDouble(temp_Mod[j]);
                                                }
                                                Output_E.add(E_temp);
                                            }
                                            PrincipalGUI.Globales_Out.Output_E = Output_E;
                                        }
                                    } else {
                                        rto_out = false;
                                        e_check_rto_out = true;
                                        e_rto_out = e_rto_out + "No se pudo cargar la información de módulos.<br>";
                                    }
                                    //Deflexiones calculadas
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("Deflex_Cal")) {
                                        String[] dflx_cal = temp[1].replace("[", "").replaceAll(" ", "").split("],");
                                        ArrayList<double[]> Output_Dflx_Cal = new ArrayList<>();
                                        if (dflx_cal.length >= 1) {
                                            for (String Mod1 : dflx_cal) {
                                                String[] temp_Mod = Mod1.replaceAll("]", "").split(",");
                                                double[] dflx_cal_D = new double[temp_Mod.length];
                                                for (int j = 0; j < temp_Mod.length; j++) {
                                                    dflx_cal_D[j] = Double.parseDouble(temp_Mod[j]);
                                                }
                                                Output_Dflx_Cal.add(dflx_cal_D);
                                            }
                                            PrincipalGUI.Globales_Out.Output_Dflx_Cal = Output_Dflx_Cal;
                                        }
                                    } else {
                                        rto_out = false;
                                        e_check_rto_out = true;
                                        e_rto_out = e_rto_out + "No se pudo cargar la información de deflexiones calculadas.<br>";
                                    }
                                    //Diferenciales de deflexión
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("Deflex_Dif")) {
                                        String[] dflx_dif = temp[1].replace("[", "").replaceAll(" ", "").split("],");
                                        ArrayList<double[]> Output_Dflx_Dif = new ArrayList<>();
                                        if (dflx_dif.length >= 1) {
                                            for (String Mod1 : dflx_dif) {
                                                String[] temp_Mod = Mod1.replaceAll("]", "").split(",");
                                                double[] dflx_dif_D = new double[temp_Mod.length];
                                                for (int j = 0; j < temp_Mod.length; j++) {
                                                    dflx_dif_D[j] = Double.parseDouble(temp_Mod[j]);
                                                }
                                                Output_Dflx_Dif.add(dflx_dif_D);
                                            }
                                            PrincipalGUI.Globales_Out.Output_Dflx_Dif = Output_Dflx_Dif;
                                        }
                                    } else {
                                        rto_out = false;
                                        e_check_rto_out = true;
                                        e_rto_out = e_rto_out + "No se pudo cargar la información del diferencial de deflexiones.<br>";
                                    }
                                    //Deflexiones Medidas
                                    temp = Master_File.nextLine().split(";");
                                    // The four nested lists, Modulos, Deflex_Cal, Deflex_Dif and
                                    // Deflex_Med, must appear in this order. A mismatch only
                                    // reports the missing list, and the next read still advances
                                    // one line, so one misplaced line fails every list after it.
                                    if (temp[0].equals("Deflex_Med")) {
                                        String[] dflx_mes = temp[1].replace("[", "").replaceAll(" ", "").split("],");
                                        ArrayList<double[]> Output_Dflx_Mes = new ArrayList<>();
                                        if (dflx_mes.length >= 1) {
                                            for (String Mod1 : dflx_mes) {
                                                String[] temp_Mod = Mod1.replaceAll("]", "").split(",");
                                                double[] dflx_mes_D = new double[temp_Mod.length];
                                                for (int j = 0; j < temp_Mod.length; j++) {
                                                    dflx_mes_D[j] = Double.parseDouble(temp_Mod[j]);
                                                }
                                                Output_Dflx_Mes.add(dflx_mes_D);
                                            }
                                            PrincipalGUI.Globales_Out.Output_Dflx_Mes = Output_Dflx_Mes;
                                        }
                                    } else {
                                        rto_out = false;
                                        e_check_rto_out = true;
                                        e_rto_out = e_rto_out + "No se pudo cargar la información de deflexiones.<br>";
                                    }
                                    //Coeficiente n
                                    temp = Master_File.nextLine().split(";");
                                    // Flat lists such as '[0.5, , 0.7]' are cleaned to '0.5,,0.7'
                                    // and split; empty entries are skipped, giving [0.5, 0.7], and
                                    // '[]' stores an empty ArrayList.
                                    if (temp[0].equals("n")) {
                                        String[] temp_arr = temp[1].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                        ArrayList<Double> arr_list = new ArrayList<>();
                                        if (temp_arr.length >= 1) {
                                            for (String i : temp_arr) {
                                                if (!(i.isEmpty())) {
                                                    arr_list.add(Double.parseDouble(i));
                                                }
                                            }
                                            PrincipalGUI.Globales_Out.Output_n = arr_list;
                                        }
                                    } else {
                                        rto_out = false;
                                        e_check_rto_out = true;
                                        e_rto_out = e_rto_out + "No se pudo cargar la información del coeficiente n.<br>";
                                    }
                                    //Coeficiente C
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("C")) {
                                        String[] temp_arr = temp[1].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                        ArrayList<Double> arr_list = new ArrayList<>();
                                        if (temp_arr.length >= 1) {
                                            for (String i : temp_arr) {
                                                if (!(i.isEmpty())) {
                                                    arr_list.add(Double.parseDouble(i));
                                                }
                                            }
                                            PrincipalGUI.Globales_Out.Output_C = arr_list;
                                        }
                                    } else {
                                        rto_out = false;
                                        e_check_rto_out = true;
                                        e_rto_out = e_rto_out + "No se pudo cargar la información del coeficiente C.<br>";
                                    }
                                    //RMS
                                    temp = Master_File.nextLine().split(";");
                                    // Unlike n and C, RMS entries are not checked for emptiness:
                                    // '[]' reduces to one empty string, and Double.parseDouble of
                                    // an empty string throws NumberFormatException, which ends the
                                    // load through the outer catch.
                                    if (temp[0].equals("Rms")) {
                                        String[] temp_arr = temp[1].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                        ArrayList<Double> arr_list = new ArrayList<>();
                                        if (temp_arr.length >= 1) {
                                            for (String i : temp_arr) {
                                                arr_list.add(Double.parseDouble(i));
                                            }
                                            PrincipalGUI.Globales_Out.Output_RMS = arr_list;
                                        }
                                    } else {
                                        rto_out = false;
                                        e_check_rto_out = true;
                                        e_rto_out = e_rto_out + "No se pudo cargar la información del RMS.<br>";
                                    }
                                    //Seccion 
                                    temp = Master_File.nextLine().split(";");
                                    // Section and station lists are kept as strings with brackets
                                    // and spaces removed; '[]' gives a list holding one empty
                                    // string rather than an empty list.
                                    if (temp[0].equals("Sección")) {
                                        String[] temp_arr = temp[1].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                        ArrayList<String> arr_list = new ArrayList<>();
                                        if (temp_arr.length >= 1) {
                                            arr_list.addAll(Arrays.asList(temp_arr));
                                            PrincipalGUI.Globales_Out.Section = arr_list;
                                        }
                                    } else {
                                        rto_out = false;
                                        e_check_rto_out = true;
                                        e_rto_out = e_rto_out + "No se pudo cargar la información de secciones.<br>";
                                    }
                                    //Estaciones
                                    temp = Master_File.nextLine().split(";");
                                    if (temp[0].equals("Estaciones")) {
                                        String[] temp_arr = temp[1].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                        ArrayList<String> arr_list = new ArrayList<>();
                                        if (temp_arr.length >= 1) {
                                            arr_list.addAll(Arrays.asList(temp_arr));
                                            PrincipalGUI.Globales_Out.Station = arr_list;
                                        }
                                    } else {
                                        rto_out = false;
                                        e_check_rto_out = true;
                                        e_rto_out = e_rto_out + "No se pudo cargar la información de estaciones.<br>";
                                    }
                                }
                                // out_rtc is assigned whether or not the lines inside matched; a
                                // failed line only sets e_check_rto_out, which later stops rto_out
                                // from taking this value.
                                out_rtc = proof;
                            } else {
                                out_rtc = false;
                            }
                            //Cargar informacion del sistema de disenio de espesor por sobrcapa.
                            if(Master_File.hasNext()){
                                temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                                proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.OVDATA_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.OVDATA_Info_Line));
                                proof = proof1 && Master_File.hasNext();
                                if(proof){
                                    //Cargar Modulo de disenio
                                    temp = Master_File.nextLine().split(";");
                                    // Values are read from index 1 with no length check, so a bare
                                    // label throws ArrayIndexOutOfBoundsException, which is not
                                    // caught here. A non-numeric value is swallowed and the
                                    // previous value stays, for example NaN after Clean_DSG_Data.
                                    if(temp[0].equals("Módulo_SC")){
                                        try{
                                            PrincipalGUI.Globales_OVL.DM = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovl_data = false;
                                        e_check_ovl_data = true;
                                        e_ovl_data = e_ovl_data + "No se pudo cargar el módulo dinámico de la sobrecapa.<br>";
                                    }
                                    //Cargar Espesor de sobrecapa
                                    temp = Master_File.nextLine().split(";");
                                    if(temp[0].equals("Espesor_SC")){
                                        try{
                                            PrincipalGUI.Globales_OVL.TH = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovl_data = false;
                                        e_check_ovl_data = true;
                                        e_ovl_data = e_ovl_data + "No se pudo cargar el espesor de la sobrecapa.<br>";                
                                    }
                                    //Conenido de Asfalto de la sobrcapa
                                    temp = Master_File.nextLine().split(";");
                                    if(temp[0].equals("Vb_SC")){
                                         try{
                                            PrincipalGUI.Globales_OVL.Vb = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovl_data = false;
                                        e_check_ovl_data = true;
                                        e_ovl_data = e_ovl_data + "No se pudo cargar el contenido de asfalto de la sobrecapa.<br>";                
                                    }
                                    //Vacios de aire de la sobrecapa.
                                    temp = Master_File.nextLine().split(";");
                                    if(temp[0].equals("Va_SC")){
                                        try{
                                            PrincipalGUI.Globales_OVL.Va = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovl_data = false;
                                        e_check_ovl_data = true;
                                        e_ovl_data = e_ovl_data + "No se pudo cargar la cantidad de vacios de la sobrecapa.<br>";                
                                    }
                                    //Ejes equivalentes de disenio
                                    temp = Master_File.nextLine().split(";");
                                    // ESALS is parsed as a double, so counts written in E notation
                                    // such as '1.5E7' are accepted.
                                    if(temp[0].equals("ESALs")){
                                        try{
                                            PrincipalGUI.Globales_OVL.ESALS = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovl_data = false;
                                        e_check_ovl_data = true;
                                        e_ovl_data = e_ovl_data + "No se pudo cargar la cantidad de ejes equivalentes.<br>";                
                                    }
                                    //Vidad de disenio
                                    temp = Master_File.nextLine().split(";");
                                    if(temp[0].equals("Vida_Diseno")){
                                        try{
                                            // The design life is an integer: '20' is accepted,
                                            // while '20.5' fails Integer.parseInt and leaves
                                            // ESALS_LC unchanged.
                                            PrincipalGUI.Globales_OVL.ESALS_LC = Integer.parseInt(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovl_data = false;
                                        e_check_ovl_data = true;
                                        e_ovl_data = e_ovl_data + "No se pudo cargar la vida de diseño asociada a ESAL.<br>";                
                                    }
                                    //Carga de la llanta
                                    temp = Master_File.nextLine().split(";");
                                    if(temp[0].equals("Carga_Llanta")){
                                        try{
                                            PrincipalGUI.Globales_OVL.TIRE_L = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovl_data = false;
                                        e_check_ovl_data = true;
                                        e_ovl_data = e_ovl_data + "No se pudo cargar la carga de la llanta.<br>";                
                                    }
                                    //Presion de la llanta
                                    temp = Master_File.nextLine().split(";");
                                    if(temp[0].equals("Presion_Llanta")){
                                        try{
                                            PrincipalGUI.Globales_OVL.TIRE_P = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovl_data = false;
                                        e_check_ovl_data = true;
                                        e_ovl_data = e_ovl_data + "No se pudo cargar la presión de la llanta.<br>";                
                                    }
                                    //Eje dual
                                    temp = Master_File.nextLine().split(";");
                                    // Anything other than 'true', in any letter case, makes Dual
                                    // false. Index 2 is read before Dual is tested, so the line
                                    // needs at least three fields even for a single axle.
                                    // 'Eje_Dual;true;Separacion;0.3' sets Dual_S to 0.3, while a
                                    // false Dual leaves Dual_S as it was.
                                    if(temp[0].equals("Eje_Dual")){
                                        try{ 
                                            PrincipalGUI.Globales_OVL.Dual = Boolean.parseBoolean(temp[1]);}catch(NumberFormatException e){};
                                        if(temp[2].equals("Separacion")&& PrincipalGUI.Globales_OVL.Dual){
                                           try{
                                               PrincipalGUI.Globales_OVL.Dual_S = Double.parseDouble(temp[3]);}catch(NumberFormatException e){};
                                        }
                                    }else{
                                        ovl_data = false;
                                        e_check_ovl_data = true;
                                        e_ovl_data = e_ovl_data + "No se pudo cargar la información del eje dual.<br>";                
                                    }
                                    //Cantidad de agua de las capas 2 a 5
                                    temp = Master_File.nextLine().split(";");
                                    // Water contents share one line as label/value pairs,
                                    // 'W2;a;W3;b;W4;c;W5;d'. Each pair is read only when the line
                                    // is long enough: 'W2;5.0;W3;8.0' has four fields, so W2 and
                                    // W3 are set while W4 and W5 keep their values and raise no
                                    // error. A line shorter than two fields is accepted without a
                                    // message.
                                    if(temp.length>=2){
                                        if(temp[0].equals("W2")){
                                           try{ 
                                               PrincipalGUI.Globales_OVL.W2 = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};                                
                                        }else{
                                            ovl_data = false;
                                            e_check_ovl_data = true;
                                            e_ovl_data = e_ovl_data + "No se pudo cargar la cantidad de agua de la capa 2.<br>";              
                                        }
                                    }
                                    if(temp.length>=4){
                                        if(temp[2].equals("W3")){
                                           try{
                                            PrincipalGUI.Globales_OVL.W3 = Double.parseDouble(temp[3]);}catch(NumberFormatException e){};                            
                                        }else{
                                            ovl_data = false;
                                            e_check_ovl_data = true;
                                            e_ovl_data = e_ovl_data + "No se pudo cargar la cantidad de agua de la capa 3.<br>";                
                                        }
                                    }
                                    if(temp.length>=6){
                                        if(temp[4].equals("W4")){
                                          try{  
                                              PrincipalGUI.Globales_OVL.W4 = Double.parseDouble(temp[5]);}catch(NumberFormatException e){};                              
                                        }else{
                                            ovl_data = false;
                                            e_check_ovl_data = true;
                                            e_ovl_data = e_ovl_data + "No se pudo cargar la cantidad de agua de la capa 4.<br>";                
                                        }
                                    }
                                    if(temp.length>=8){
                                        if(temp[6].equals("W5")){
                                           try{   
                                               PrincipalGUI.Globales_OVL.W5 = Double.parseDouble(temp[7]);}catch(NumberFormatException e){};                               
                                        }else{
                                            ovl_data = false;
                                            e_check_ovl_data = true;
                                            e_ovl_data = e_ovl_data + "No se pudo cargar la cantidad de agua de la capa 5.<br>";                
                                        }
                                    }
                                    //Criterio de fatiga de la capa asfaltica
                                    temp = Master_File.nextLine().split(";");
                                    // P_16 is the last overlay input line; the design results
                                    // block, if present, starts on the next line.
                                    if(temp[0].equals("P_16")){
                                        try{
                                        PrincipalGUI.Globales_OVL.P_16 = Boolean.parseBoolean(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovl_data = false;
                                        e_check_ovl_data = true;
                                        e_ovl_data = e_ovl_data + "No se pudo cargar la información del eje dual.<br>";                
                                    }
                                }
                                // ovl is set whenever any input remained at this point, whether or
                                // not the overlay marker matched; ovl_data takes it at the end
                                // only when no overlay line was reported.
                                ovl = true;
                            }else{
                                ovl = false;
                            }
                            //Carga de informacion del sistema de disenio de espesor de sobrecapa
                            if(Master_File.hasNext()){
                                // The results block is accepted only when its marker matches and
                                // at least one more token follows; otherwise none of its lines are
                                // read.
                                temp1 = Master_File.nextLine().trim().replaceAll(" ", "").replaceAll("\\n", "");
                                proof1 = (temp1 == null ? PrincipalGUI.Globales_SV.OVD_Info_Line == null : temp1.equals(PrincipalGUI.Globales_SV.OVD_Info_Line));
                                proof = proof1 && Master_File.hasNext();
                                if(proof){
                                    //Carga de la deformación horizontal por fetiga 
                                    temp = Master_File.nextLine().split(";");
                                    if(temp[0].equals("Def_FC")){
                                        try{
                                            PrincipalGUI.Globales_OVL.Def_FC = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovo_data = false;
                                        e_check_ovo_data = true;
                                        e_ovo_data = e_ovo_data + "No se pudo cargar la deformación horizontal en la base del pavimento.<br>";                
                                    }
                                    //Carga de datos de deformacion de estrucctura de pavimento
                                    temp = Master_File.nextLine().split(";");
                                    // Def_PD is reallocated to the list length before parsing, so
                                    // '[0.001, 0.002]' gives a two-element array. The parses are
                                    // unguarded: a bad entry ends the load with the array already
                                    // replaced and only partly filled.
                                    if(temp[0].equals("Def_PD")){
                                        String[] temp_arr = temp[1].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                        PrincipalGUI.Globales_OVL.Def_PD = new double[temp_arr.length];
                                        ArrayList<Double> arr_list = new ArrayList<>();
                                        if (temp_arr.length >= 1) {
                                            for (int i = 0; i< temp_arr.length;i++) {
                                                PrincipalGUI.Globales_OVL.Def_PD[i]=Double.parseDouble(temp_arr[i]);
                                            }
                                        }
                                    }else{
                                        ovo_data = false;
                                        e_check_ovo_data = true;
                                        e_ovo_data = e_ovo_data + "No se pudo cargar la información de deformaciones de la estructura del pavimento.<br>";                
                                    }
                                    //Carga de datos de profuncidad de la estructura del pavimento
                                    temp = Master_File.nextLine().split(";");
                                    // Depth points go to Globales_OVO.zki in the same list format;
                                    // their count is not compared with Def_PD here.
                                    if(temp[0].equals("Puntos_Prof")){
                                        String[] temp_arr = temp[1].replace("[", "").replace("]", "").replaceAll(" ", "").split(",");
                                        PrincipalGUI.Globales_OVO.zki = new double[temp_arr.length];
                                        ArrayList<Double> arr_list = new ArrayList<>();
                                        if (temp_arr.length >= 1) {
                                            for (int i = 0; i< temp_arr.length;i++) {
                                                PrincipalGUI.Globales_OVO.zki[i]=Double.parseDouble(temp_arr[i]);
                                            }
                                        }
                                    }else{
                                        ovo_data = false;
                                        e_check_ovo_data = true;
                                        e_ovo_data = e_ovo_data + "No se pudo cargar la información de deformaciones de la estructura del pavimento.<br>";                
                                    }
                                    //Fatiga 
                                    temp = Master_File.nextLine().split(";");
                                    // FC and PD are doubles and FCD and PDD booleans; these four
                                    // lines are the last ones master_load reads.
                                    if(temp[0].equals("FC")){
                                        try{    
                                            PrincipalGUI.Globales_OVO.FC = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovo_data = false;
                                        e_check_ovo_data = true;
                                        e_ovo_data = e_ovo_data + "No se pudo cargar el desempeño por fatiga del pavimento.<br>";                
                                    }
                                    temp = Master_File.nextLine().split(";");
                                    if(temp[0].equals("FCD")){
                                        try{
                                            PrincipalGUI.Globales_OVO.FC_Design = Boolean.parseBoolean(temp[1]);}catch(NumberFormatException e){};
                                    }else{
                                        ovo_data = false;
                                        e_check_ovo_data = true;
                                        e_ovo_data = e_ovo_data + "No se pudo cargar información sobre el desempeño por fatiga del pavimento.<br>";                
                                    }
                                    //Deformación Permanente 
                                    temp = Master_File.nextLine().split(";");
                                    if(temp[0].equals("PD")){
                                        try{    
                                            PrincipalGUI.Globales_OVO.PD = Double.parseDouble(temp[1]);}catch(NumberFormatException e){};
                                     }else{
                                        ovo_data = false;
                                        e_check_ovo_data = true;
                                        e_ovo_data = e_ovo_data + "No se pudo cargar la deformación permanente del pavimento.<br>";                
                                     }
                                    temp = Master_File.nextLine().split(";");
                                    if(temp[0].equals("PDD")){
                                        try{
                                            PrincipalGUI.Globales_OVO.PD_Design = Boolean.parseBoolean(temp[1]);}catch(NumberFormatException e){};
                                     }else{
                                        ovo_data = false;
                                        e_check_ovo_data = true;
                                        e_ovo_data = e_ovo_data + "No se pudo cargar información sobre la deformación permanente del pavimento.<br>";                
                                    }
                                }
                                // As with ovl, ovo records only that input remained, and ovo_data
                                // takes it at the end only when no results line was reported.
                                ovo = true;
                            }else{
                                ovo = false;
                            }
                            // Dialogs appear one per failed block in file order, each blocking
                            // until dismissed. The html wrapper makes the '<br>' separators in the
                            // messages render as line breaks.
                            if (e_check_GE) {
                                String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                                String EM_Title = "Error";
                                JOptionPane.showMessageDialog(PGUI, EM_Error + e_GI + "</html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                            }
                            // Database problems are reported only when the table itself loaded;
                            // when db is false the errors stay silent and the step simply remains
                            // disabled.
                            if (e_check_DB && db) {
                                String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                                String EM_Title = "Error";
                                JOptionPane.showMessageDialog(PGUI, EM_Error + e_DB + "</html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                            }
                            if (e_check_SC) {
                                String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                                String EM_Title = "Error";
                                JOptionPane.showMessageDialog(PGUI, EM_Error + e_SC + "</html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                            }
                            if (e_check_ST) {
                                String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                                String EM_Title = "Error";
                                JOptionPane.showMessageDialog(PGUI, EM_Error + e_ST + "</html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                            }
                            if (e_check_tmp) {
                                String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                                String EM_Title = "Error";
                                JOptionPane.showMessageDialog(PGUI, EM_Error + e_tmp + "</html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                            }
                            if (e_check_itr) {
                                String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                                String EM_Title = "Error";
                                JOptionPane.showMessageDialog(PGUI, EM_Error + e_itr + "</html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                            }
                            // rto becomes true only here, when the backcalculation block reported
                            // no error. That includes a file with no such block, since then no
                            // flag was set.
                            if (e_check_rto) {
                                String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                                String EM_Title = "Error";
                                JOptionPane.showMessageDialog(PGUI, EM_Error + e_rto + "</html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                            } else {
                                rto = true;
                            }
                            // Output results count as loaded only if the output block was found,
                            // as recorded in out_rtc, and no line in it failed.
                            if (e_check_rto_out) {
                                String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                                String EM_Title = "Error";
                                JOptionPane.showMessageDialog(PGUI, EM_Error + e_rto_out + "</html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                            } else {
                                rto_out = out_rtc;
                            }
                            // Overlay inputs count as loaded only when no overlay line failed; the
                            // value then comes from ovl.
                            if(e_check_ovl_data){
                                String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                                String EM_Title = "Error";
                                JOptionPane.showMessageDialog(PGUI, EM_Error + e_ovl_data + "</html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                            }else{
                                ovl_data = ovl;
                            }
                            if(e_check_ovo_data){
                                String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                                String EM_Title = "Error";
                                JOptionPane.showMessageDialog(PGUI, EM_Error + e_ovo_data + "</html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                            }else{
                                ovo_data = ovo;
                            }
                            Master_File.close();
                        } else {
                            // A header mismatch leaves every global untouched and shows a generic
                            // error; info and db stay false from the start of the call.
                            String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center>";
                            String EM_Title = "Error";
                            JOptionPane.showMessageDialog(PGUI, EM_Error, EM_Title, JOptionPane.ERROR_MESSAGE);
                        }                
                    } else {
                        String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center><br>";
                        String EM_Title = "Error";
                        JOptionPane.showMessageDialog(PGUI, EM_Error, EM_Title, JOptionPane.ERROR_MESSAGE);
                    } 
                } catch (FileNotFoundException ex) {
                    // A file that disappears between selection and opening is only logged; no
                    // dialog is shown, and the flags cleared at the start of the call take effect.
                    Logger.getLogger(Load.class.getName()).log(Level.SEVERE, null, ex);
                }             
		} catch (NumberFormatException | HeadlessException ex) {
                    // Only NumberFormatException and HeadlessException are caught here. The
                    // exception text is shown to the user, and globals already written before the
                    // failure stay written, so a failed load can leave new and old values mixed.
                    Logger.getLogger(PrincipalGUI.class.getName()).log(Level.SEVERE, null, ex);
                    String message = ex.toString();
                    String EM_Error = "<html><center>Se produjo un error cargando el archivo.</center><br>";
                    String EM_Title = "Error";
                    JOptionPane.showMessageDialog(PGUI, EM_Error + message + "</center></html>", EM_Title, JOptionPane.ERROR_MESSAGE);
                }
	} else {
            // Cancelling changes no global data; only the step flags below are republished.
            JOptionPane.showMessageDialog(PGUI, "Operación cancelada por usuario.", "Información", JOptionPane.INFORMATION_MESSAGE);
        }
        //Activaciones de botones
	PrincipalGUI.Globales_SV.next_DB = info;
	// Like next_DB just above, these step flags are written on every path, including cancel. info
	// and db were cleared at the top, so a cancelled or rejected load disables the first two
	// steps, while the others carry whatever this instance held before.
	PrincipalGUI.Globales_SV.next_STR = db;
	PrincipalGUI.Globales_SV.next_RTC = St_complete;
	PrincipalGUI.Globales_SV.RTO_CFG = rto;
        PrincipalGUI.Globales_Out.runned = rto_out;
        PrincipalGUI.Globales_SV.next_DSN = ovl_data;
        PrincipalGUI.Globales_SV.DSND = ovo_data;
    }
   
    /**
     * Carga de informacion del proyecto a la interface.
     * @param Pro Principal GUI
     */
    public void Load_Save_file(PrincipalGUI Pro){
        // Copies the sixteen general-info strings loaded by master_load into the form fields. It
        // reads only the globals, so it shows whatever they hold at call time, including values
        // from an earlier project if the last load stopped early.
        PGUI = Pro;
        //Llenado de campos
        PGUI.TXT_NAME.setText(PrincipalGUI.Globales_NP.ProjectName);
        PGUI.TXT_LOCATION.setText(PrincipalGUI.Globales_NP.ProjectLocation);
        PGUI.TXT_PCODE.setText(PrincipalGUI.Globales_NP.ProjectCode);
        PGUI.TXT_SCODE.setText(PrincipalGUI.Globales_NP.ProjectSection);
        PGUI.TXT_ANALYST.setText(PrincipalGUI.Globales_NP.Analyst);
        PGUI.TXT_DISTRICT.setText(PrincipalGUI.Globales_NP.District);
        PGUI.TXT_PROVINCE.setText(PrincipalGUI.Globales_NP.Province);
        PGUI.TXT_CANTON.setText(PrincipalGUI.Globales_NP.Canton);
        PGUI.TXT_A_DATE.setText(PrincipalGUI.Globales_NP.Date);
        PGUI.TXT_LIFE.setText(PrincipalGUI.Globales_NP.D_Life);
        PGUI.TXT_BASE_CM.setText(PrincipalGUI.Globales_NP.Base_CM);
        PGUI.TXT_BASE_CY.setText(PrincipalGUI.Globales_NP.Base_CY);
        PGUI.TXT_PAV_CM.setText(PrincipalGUI.Globales_NP.Pav_CM);
        PGUI.TXT_PAV_CY.setText(PrincipalGUI.Globales_NP.Pav_CY);
        PGUI.TXT_OPEN_M.setText(PrincipalGUI.Globales_NP.Open_M);
        PGUI.TXT_OPEN_Y.setText(PrincipalGUI.Globales_NP.Open_Y);
    }
  
    /**
     * Llenado de Base de datos
     *
     * @param Pro Interfaz principal del programa
     */
    public void FILL_DB(PrincipalGUI Pro) {

        // Shows the loaded measurement metadata and table. All eighteen offset fields are hidden
        // first and then shown again up to Dflctrs_Num, so with 7 sensors T_01 to T_07 are visible
        // and T_08 to T_18 hidden. The table part depends on db from the last master_load on this
        // same instance.
        PGUI = Pro;
        PGUI.T_01.setVisible(false);
        PGUI.L_01.setVisible(false);
        PGUI.T_02.setVisible(false);
        PGUI.L_02.setVisible(false);
        PGUI.T_03.setVisible(false);
        PGUI.L_03.setVisible(false);
        PGUI.T_04.setVisible(false);
        PGUI.L_04.setVisible(false);
        PGUI.T_05.setVisible(false);
        PGUI.L_05.setVisible(false);
        PGUI.T_06.setVisible(false);
        PGUI.L_06.setVisible(false);
        PGUI.T_07.setVisible(false);
        PGUI.L_07.setVisible(false);
        PGUI.T_08.setVisible(false);
        PGUI.L_08.setVisible(false);
        PGUI.T_09.setVisible(false);
        PGUI.L_09.setVisible(false);
        PGUI.T_10.setVisible(false);
        PGUI.L_10.setVisible(false);
        PGUI.T_11.setVisible(false);
        PGUI.L_11.setVisible(false);
        PGUI.T_12.setVisible(false);
        PGUI.L_12.setVisible(false);
        PGUI.T_13.setVisible(false);
        PGUI.L_13.setVisible(false);
        PGUI.T_14.setVisible(false);
        PGUI.L_14.setVisible(false);
        PGUI.T_15.setVisible(false);
        PGUI.L_15.setVisible(false);
        PGUI.T_16.setVisible(false);
        PGUI.L_16.setVisible(false);
        PGUI.T_17.setVisible(false);
        PGUI.L_17.setVisible(false);
        PGUI.T_18.setVisible(false);
        PGUI.L_18.setVisible(false);

        // i walks the table's column indexes through the width settings below, starting at the
        // first column.
        int i = 0;
        PGUI.T_FILENAME.setText(PrincipalGUI.Globales_DBD.Filename);
        PGUI.T_FILENAME.setHorizontalAlignment(SwingConstants.LEFT);
        PGUI.T_DATE.setText(PrincipalGUI.Globales_DBD.Date);
        PGUI.T_DATE.setHorizontalAlignment(SwingConstants.RIGHT);
        PGUI.T_Drops.setText(PrincipalGUI.Globales_DBD.Drops);
        PGUI.T_Drops.setHorizontalAlignment(SwingConstants.RIGHT);
        // Start and end stations are shown with the location unit appended after a space, so F_ST
        // '100' with unit 'm' shows '100 m'.
        PGUI.T_FST.setText(PrincipalGUI.Globales_DBD.F_ST+" "+PrincipalGUI.Globales_DBD.Location_U);
        PGUI.T_FST.setHorizontalAlignment(SwingConstants.RIGHT);
        PGUI.T_LST.setText(PrincipalGUI.Globales_DBD.L_ST+" "+PrincipalGUI.Globales_DBD.Location_U);
        PGUI.T_LST.setHorizontalAlignment(SwingConstants.RIGHT);
        PGUI.T_GEOPH.setText(PrincipalGUI.Globales_DBD.Dflctrs_Num + "");
        PGUI.T_GEOPH.setHorizontalAlignment(SwingConstants.RIGHT);
        PGUI.T_PR.setText(PrincipalGUI.Globales_DBD.R_Plt);
        PGUI.T_PR.setHorizontalAlignment(SwingConstants.RIGHT);

        // The first offset field is only switched on here; a count of zero leaves it hidden by the
        // reset above.
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 1) {
            PGUI.T_01.setVisible(true);
            PGUI.L_01.setVisible(true);
            PGUI.T_01.setText(PrincipalGUI.Globales_DBD.D_1 );
            PGUI.T_01.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 2) {
            PGUI.T_02.setText(PrincipalGUI.Globales_DBD.D_2);
            PGUI.T_02.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_02.setVisible(true);
            PGUI.L_02.setVisible(true);
        } else {
            PGUI.T_02.setVisible(false);
            PGUI.L_02.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 3) {
            PGUI.T_03.setText(PrincipalGUI.Globales_DBD.D_3);
            PGUI.T_03.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_03.setVisible(true);
            PGUI.L_03.setVisible(true);
        } else {
            PGUI.T_03.setVisible(false);
            PGUI.L_03.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 4) {
            PGUI.T_04.setText(PrincipalGUI.Globales_DBD.D_4);
            PGUI.T_04.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_04.setVisible(true);
            PGUI.L_04.setVisible(true);
        } else {
            PGUI.T_04.setVisible(false);
            PGUI.L_04.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 5) {
            PGUI.T_05.setText(PrincipalGUI.Globales_DBD.D_5);
            PGUI.T_05.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_05.setVisible(true);
            PGUI.L_05.setVisible(true);
        } else {
            PGUI.T_05.setVisible(false);
            PGUI.L_05.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 6) {
            PGUI.T_06.setText(PrincipalGUI.Globales_DBD.D_6);
            PGUI.T_06.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_06.setVisible(true);
            PGUI.L_06.setVisible(true);
        } else {
            PGUI.T_06.setVisible(false);
            PGUI.L_06.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 7) {
            PGUI.T_07.setText(PrincipalGUI.Globales_DBD.D_7);
            PGUI.T_07.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_07.setVisible(true);
            PGUI.L_07.setVisible(true);
        } else {
            PGUI.T_07.setVisible(false);
            PGUI.L_07.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 8) {
            PGUI.T_08.setText(PrincipalGUI.Globales_DBD.D_8);
            PGUI.T_08.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_08.setVisible(true);
            PGUI.L_08.setVisible(true);
        } else {
            PGUI.T_08.setVisible(false);
            PGUI.L_08.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 9) {
            PGUI.T_09.setText(PrincipalGUI.Globales_DBD.D_9);
            PGUI.T_09.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_09.setVisible(true);
            PGUI.L_09.setVisible(true);
        } else {
            PGUI.T_09.setVisible(false);
            PGUI.L_09.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 10) {
            PGUI.T_10.setText(PrincipalGUI.Globales_DBD.D_10);
            PGUI.T_10.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_10.setVisible(true);
            PGUI.L_10.setVisible(true);
        } else {
            PGUI.T_10.setVisible(false);
            PGUI.L_10.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 11) {
            PGUI.T_11.setText(PrincipalGUI.Globales_DBD.D_11);
            PGUI.T_11.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_11.setVisible(true);
            PGUI.L_11.setVisible(true);
        } else {
            PGUI.T_11.setVisible(false);
            PGUI.L_11.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 12) {
            PGUI.T_12.setText(PrincipalGUI.Globales_DBD.D_12);
            PGUI.T_12.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_12.setVisible(true);
            PGUI.L_12.setVisible(true);
        } else {
            PGUI.T_12.setVisible(false);
            PGUI.L_12.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 13) {
            PGUI.T_13.setText(PrincipalGUI.Globales_DBD.D_13);
            PGUI.T_13.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_13.setVisible(true);
            PGUI.L_13.setVisible(true);
        } else {
            PGUI.T_13.setVisible(false);
            PGUI.L_13.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 14) {
            PGUI.T_14.setText(PrincipalGUI.Globales_DBD.D_14);
            PGUI.T_14.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_14.setVisible(true);
            PGUI.L_14.setVisible(true);
        } else {
            PGUI.T_14.setVisible(false);
            PGUI.L_14.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 15) {
            PGUI.T_15.setText(PrincipalGUI.Globales_DBD.D_15);
            PGUI.T_15.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_15.setVisible(true);
            PGUI.L_15.setVisible(true);
        } else {
            PGUI.T_15.setVisible(false);
            PGUI.L_15.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 16) {
            PGUI.T_16.setText(PrincipalGUI.Globales_DBD.D_16);
            PGUI.T_16.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_16.setVisible(true);
            PGUI.L_16.setVisible(true);
        } else {
            PGUI.T_16.setVisible(false);
            PGUI.L_16.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 17) {
            PGUI.T_17.setText(PrincipalGUI.Globales_DBD.D_17);
            PGUI.T_17.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_17.setVisible(true);
            PGUI.L_17.setVisible(true);
        } else {
            PGUI.T_17.setVisible(false);
            PGUI.L_17.setVisible(false);
        }
        if (PrincipalGUI.Globales_DBD.Dflctrs_Num >= 18) {
            PGUI.T_18.setText(PrincipalGUI.Globales_DBD.D_18);
            PGUI.T_18.setHorizontalAlignment(SwingConstants.RIGHT);
            PGUI.T_18.setVisible(true);
            PGUI.L_18.setVisible(true);
        } else {
            PGUI.T_18.setVisible(false);
            PGUI.L_18.setVisible(false);
        }
        // The table is given an empty model and then the loaded one; setModel rebuilds the columns
        // from the model's headers, which the width settings below assume.
        if (db) {
            PGUI.DB_Table.setModel(new DefaultTableModel());
            PGUI.DB_Table.setModel(PrincipalGUI.Globales_DBD.D_Model);
            PGUI.DB_Table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // The default Object renderer is shared by every column that uses it in this table, so
            // right-aligning it affects all such columns at once.
            DefaultTableCellRenderer renderer =(DefaultTableCellRenderer) Pro.DB_Table.getDefaultRenderer(Object.class);
            renderer.setHorizontalAlignment(SwingConstants.RIGHT);

            // The layout assumes the table has Dflctrs_Num + 10 columns: five leading ones, one
            // per sensor, three more, a wide column and a final one. With 7 sensors that is 17
            // columns, indexes 0 to 16. A header with fewer columns makes getColumn throw
            // ArrayIndexOutOfBoundsException.
            PGUI.DB_Table.getColumnModel().getColumn(i).setMinWidth(50);
            PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(50);
            PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(60);
            i++;
            PGUI.DB_Table.getColumnModel().getColumn(i).setMinWidth(50);
            PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(50);
            PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(60);
            i++;
            PGUI.DB_Table.getColumnModel().getColumn(i).setMinWidth(40);
            PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(40);
            PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(60);
            i++;
            PGUI.DB_Table.getColumnModel().getColumn(i).setMinWidth(45);
            PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(50);
            PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(60);
            i++;
            PGUI.DB_Table.getColumnModel().getColumn(i).setMinWidth(40);
            PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(40);
            PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(60);
            i++;
            // j only counts Dflctrs_Num sensor columns; i carries the real column index, which is
            // 5 when the loop starts.
            for (int j = 5; j < PrincipalGUI.Globales_DBD.Dflctrs_Num+5; j++) {
                PGUI.DB_Table.getColumnModel().getColumn(i).setMinWidth(25);
                PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(35);
                PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(40);
                i++;
            }
            PGUI.DB_Table.getColumnModel().getColumn(i).setMinWidth(50);
            PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(50);
            PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(60);
            i++;
            PGUI.DB_Table.getColumnModel().getColumn(i).setMinWidth(45);
            PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(50);
            PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(60);
            i++;
            PGUI.DB_Table.getColumnModel().getColumn(i).setMinWidth(40);
            PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(40);
            PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(60);
            i++;

            // This column gets a wide preferred width and maximum but no explicit minimum.
            PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(210);
            PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(270);
            i++;
            PGUI.DB_Table.getColumnModel().getColumn(i).setMinWidth(40);
            PGUI.DB_Table.getColumnModel().getColumn(i).setPreferredWidth(40);
            PGUI.DB_Table.getColumnModel().getColumn(i).setMaxWidth(60);
            // The table is made non-editable after layout; four distance-unit labels and five
            // pressure-unit labels then follow the loaded units, and the configuration panel is
            // given a fixed size.
            PGUI.DB_Table.setEnabled(false);
            PGUI.T_U_L_1.setText(PrincipalGUI.Globales_DBD.Distance_U);
            PGUI.T_U_L_2.setText(PrincipalGUI.Globales_DBD.Distance_U);
            PGUI.T_U_L_3.setText(PrincipalGUI.Globales_DBD.Distance_U);
            PGUI.T_U_L_4.setText(PrincipalGUI.Globales_DBD.Distance_U);
            PGUI.T_U_M_1.setText(PrincipalGUI.Globales_DBD.Pressure_U);
            PGUI.T_U_M_2.setText(PrincipalGUI.Globales_DBD.Pressure_U);
            PGUI.T_U_M_3.setText(PrincipalGUI.Globales_DBD.Pressure_U);
            PGUI.T_U_M_4.setText(PrincipalGUI.Globales_DBD.Pressure_U);
            PGUI.T_U_M_5.setText(PrincipalGUI.Globales_DBD.Pressure_U);
            PGUI.FWD_CONFIG.setSize(772,108);
        }
    }
   
    /**
     * Resetea la interfaz del proyecto
     * @param Pro Interfaz principal
     */
    public void Clean_Info(PrincipalGUI Pro){
        // Blanks the same sixteen general-info fields that Load_Save_file fills. The globals
        // themselves are not cleared, so loading them into the form again restores the old values.
        PGUI = Pro;
        PGUI.TXT_NAME.setText("");
        PGUI.TXT_LOCATION.setText("");
        PGUI.TXT_PCODE.setText("");
        PGUI.TXT_SCODE.setText("");
        PGUI.TXT_ANALYST.setText("");
        PGUI.TXT_DISTRICT.setText("");
        PGUI.TXT_PROVINCE.setText("");
        PGUI.TXT_CANTON.setText("");
        PGUI.TXT_A_DATE.setText("");
        PGUI.TXT_LIFE.setText("");
        PGUI.TXT_BASE_CM.setText("");
        PGUI.TXT_BASE_CY.setText("");
        PGUI.TXT_PAV_CM.setText("");
        PGUI.TXT_PAV_CY.setText("");
        PGUI.TXT_OPEN_M.setText("");
        PGUI.TXT_OPEN_Y.setText("");
    }
   
    /**
     * Limpia la informacion seleccionada de la base de datos
     * @param Pro Interfaz Principal
     */
    public void Clean_DB(PrincipalGUI Pro){
        // Returns the database panel to its empty look: all eighteen offset fields are made
        // visible again, unlike FILL_DB which hides those past the sensor count, and the table
        // gets a fresh empty model with sixteen default headers, seven of them sensor columns.
        // Only the window changes; Clean_DB_Data clears the globals.
        PGUI = Pro;
        PGUI.T_01.setVisible(true);
        PGUI.T_01.setText("");
        PGUI.L_01.setVisible(true);
        PGUI.T_02.setVisible(true);
        PGUI.T_02.setText("");
        PGUI.L_02.setVisible(true);
        PGUI.T_03.setVisible(true);
        PGUI.T_03.setText("");
        PGUI.L_03.setVisible(true);
        PGUI.T_04.setVisible(true);
        PGUI.T_04.setText("");
        PGUI.L_04.setVisible(true);
        PGUI.T_05.setVisible(true);
        PGUI.T_05.setText("");
        PGUI.L_05.setVisible(true);
        PGUI.T_06.setVisible(true);
        PGUI.T_06.setText("");
        PGUI.L_06.setVisible(true);
        PGUI.T_07.setVisible(true);
        PGUI.T_07.setText("");
        PGUI.L_07.setVisible(true);
        PGUI.T_08.setVisible(true);
        PGUI.T_08.setText("");
        PGUI.L_08.setVisible(true);
        PGUI.T_09.setVisible(true);
        PGUI.T_09.setText("");
        PGUI.L_09.setVisible(true);
        PGUI.T_10.setVisible(true);
        PGUI.T_10.setText("");
        PGUI.L_10.setVisible(true);
        PGUI.T_11.setVisible(true);
        PGUI.T_11.setText("");
        PGUI.L_11.setVisible(true);
        PGUI.T_12.setVisible(true);
        PGUI.T_12.setText("");
        PGUI.L_12.setVisible(true);
        PGUI.T_13.setVisible(true);
        PGUI.T_13.setText("");
        PGUI.L_13.setVisible(true);
        PGUI.T_14.setVisible(true);
        PGUI.T_14.setText("");
        PGUI.L_14.setVisible(true);
        PGUI.T_15.setVisible(true);
        PGUI.T_15.setText("");
        PGUI.L_15.setVisible(true);
        PGUI.T_16.setVisible(true);
        PGUI.T_16.setText("");
        PGUI.L_16.setVisible(true);
        PGUI.T_17.setVisible(true);
        PGUI.T_17.setText("");
        PGUI.L_17.setVisible(true);
        PGUI.T_18.setVisible(true);
        PGUI.T_18.setText("");
        PGUI.L_18.setVisible(true);
        
        PGUI.T_FILENAME.setText("");
        PGUI.T_FILENAME.setHorizontalAlignment(SwingConstants.LEFT);
        PGUI.T_DATE.setText("");
        PGUI.T_DATE.setHorizontalAlignment(SwingConstants.RIGHT);
        PGUI.T_Drops.setText("");
        PGUI.T_Drops.setHorizontalAlignment(SwingConstants.RIGHT);
        PGUI.T_FST.setText("");
        PGUI.T_FST.setHorizontalAlignment(SwingConstants.RIGHT);
        PGUI.T_LST.setText("");
        PGUI.T_LST.setHorizontalAlignment(SwingConstants.RIGHT);
        PGUI.T_GEOPH.setText("");
        PGUI.T_GEOPH.setHorizontalAlignment(SwingConstants.RIGHT);
        PGUI.T_PR.setText("");
        PGUI.T_PR.setHorizontalAlignment(SwingConstants.RIGHT);
        PGUI.DB_Table.setModel(new DefaultTableModel(new Object[][] {},
                new String[]{"Estación", "Medición", "Caída", "Esfuerzo",  "Peso", "D1","D2", "D3","D4","D5","D6","D7","T. Asfalto","T. Super.","T. Aire","GPS"}));
    }
    
    /**
     * Resetea la infortamcion ingresada en la tabla de disenio de estructura de pavimento.
     * @param Pro Interfaz principal
     */
    public void Clean_STR_FORM(PrincipalGUI Pro){
        // Clears the five rows of the layer form and sets each type selector to its first entry;
        // setSelectedIndex(0) needs each combo box to hold at least one item, or it throws
        // IllegalArgumentException. The fifth row has no thickness field cleared here.
        PGUI = Pro;
        PGUI.T_H_L_1.setText("");
        PGUI.T_E_L_1.setText("");
        PGUI.T_P_L_1.setText("");
        PGUI.T_L_T_1.setSelectedIndex(0);
        PGUI.L01_DSCRP.setText("");
        
        PGUI.T_H_L_2.setText("");
        PGUI.T_E_L_2.setText("");
        PGUI.T_P_L_2.setText("");
        PGUI.T_L_T_2.setSelectedIndex(0);
        PGUI.L02_DSCRP.setText("");
        
        PGUI.T_H_L_3.setText("");
        PGUI.T_E_L_3.setText("");
        PGUI.T_P_L_3.setText("");
        PGUI.T_L_T_3.setSelectedIndex(0);
        PGUI.L03_DSCRP.setText("");
        
        PGUI.T_H_L_4.setText("");
        PGUI.T_E_L_4.setText("");
        PGUI.T_P_L_4.setText("");
        PGUI.T_L_T_4.setSelectedIndex(0);
        PGUI.L04_DSCRP.setText("");
        
        PGUI.T_E_L_5.setText("");
        PGUI.T_P_L_5.setText("");
        PGUI.T_L_T_5.setSelectedIndex(0);
        PGUI.L05_DSCRP.setText("");
    }
    
    /**
     * Resetea la informacion guardada en memoria del sistema de disenio de espesores por sobrecapa
     */
    public void Clean_DSG_Data(){
        // Resets overlay inputs in memory: NaN marks an unset number, so Fill_OVL would show 'NaN'
        // in those fields, the integer life goes to 0 and both switches become false. Design
        // results in Globales_OVO, Def_FC and Def_PD are not touched.
        PrincipalGUI.Globales_OVL.DM = Double.NaN;
        PrincipalGUI.Globales_OVL.TH = Double.NaN;
        PrincipalGUI.Globales_OVL.Vb = Double.NaN;
        PrincipalGUI.Globales_OVL.Va = Double.NaN;
        PrincipalGUI.Globales_OVL.ESALS = Double.NaN;
        PrincipalGUI.Globales_OVL.ESALS_LC = 0;
        PrincipalGUI.Globales_OVL.TIRE_L = Double.NaN;
        PrincipalGUI.Globales_OVL.TIRE_P = Double.NaN;
        PrincipalGUI.Globales_OVL.Dual = false;
        PrincipalGUI.Globales_OVL.Dual_S = Double.NaN;
        PrincipalGUI.Globales_OVL.W2 = Double.NaN;
        PrincipalGUI.Globales_OVL.W3 = Double.NaN;
        PrincipalGUI.Globales_OVL.W4 = Double.NaN;
        PrincipalGUI.Globales_OVL.W5 = Double.NaN;
        PrincipalGUI.Globales_OVL.P_16 = false;
    }
    
    /**
     * Resetea la interfaz de usario del disenio de espeosr de sobrecapa de los pavimentos asfalticos.
     * @param Pro Interfaz de usuario
     */
    public void Clean_DSG_FORM(PrincipalGUI Pro){
        PGUI = Pro;
        // Blanks the overlay design form, puts the pending-analysis text back on both result
        // labels and replaces the result table with an empty two-column model; only widgets
        // change, the globals keep their values.
        PGUI.DT_MOD.setText("");
        PGUI.DT_TEMP.setText("");
        PGUI.DT_ESC.setText("");
        PGUI.DT_BINDER.setText("");
        PGUI.DT_AIR.setText("");
        PGUI.DT_ESALS.setText("");
        PGUI.DT_Life.setText("");
        PGUI.DT_TP.setText("");
        PGUI.DT_TL.setText("");
        PGUI.DT_TDA_S.setText("");
        PGUI.DT_W2.setText("");
        PGUI.DT_W3.setText("");
        PGUI.DT_W4.setText("");
        PGUI.DT_W5.setText("");
        PGUI.DT_HD_AL.setText("");
        PGUI.DT_FC.setText("");
        PGUI.DT_FC_Result.setText("Realizar el análisis ");
        PGUI.DT_PD.setText("");
        PGUI.DT_PD_Result.setText("Realizar el análisis ");
        PGUI.DT_Results.setModel(new DefaultTableModel(new Object[][]{},new String[]{"Profundidad" , "Deformación Vertical"}));
        PGUI.DT_DUAL_CHK.setSelected(false);
        PGUI.DT_SEL_16.setSelected(false);
    }
    
    /**
     * Borra la informacion de la base de datos.
     */
    public void Clean_DB_Data(){
        // Clears the database globals to empty strings, zero sensors and no table model.
        // Deflection and temperature units, the temperature flag and the xk, yk, zk arrays are not
        // reset here and carry over until the next load writes them. With D_Model null, running
        // FILL_DB's table part while db is still true would make JTable.setModel throw
        // IllegalArgumentException.
        PrincipalGUI.Globales_DBD.Force_U="";
        PrincipalGUI.Globales_DBD.Location_U="";
        PrincipalGUI.Globales_DBD.D_Model = null;
        PrincipalGUI.Globales_DBD.Filename="";
        PrincipalGUI.Globales_DBD.Date="";
        PrincipalGUI.Globales_DBD.Drops="";
        PrincipalGUI.Globales_DBD.F_ST="";
        PrincipalGUI.Globales_DBD.L_ST="";
        PrincipalGUI.Globales_DBD.Dflctrs_Num=0;
        PrincipalGUI.Globales_DBD.R_Plt="";
        PrincipalGUI.Globales_DBD.D_1="";
        PrincipalGUI.Globales_DBD.D_2="";
        PrincipalGUI.Globales_DBD.D_3="";
        PrincipalGUI.Globales_DBD.D_4="";
        PrincipalGUI.Globales_DBD.D_5="";
        PrincipalGUI.Globales_DBD.D_6="";
        PrincipalGUI.Globales_DBD.D_7="";
        PrincipalGUI.Globales_DBD.D_8="";
        PrincipalGUI.Globales_DBD.D_9="";
        PrincipalGUI.Globales_DBD.D_10="";
        PrincipalGUI.Globales_DBD.D_11="";
        PrincipalGUI.Globales_DBD.D_12="";
        PrincipalGUI.Globales_DBD.D_13="";
        PrincipalGUI.Globales_DBD.D_14="";
        PrincipalGUI.Globales_DBD.D_15="";
        PrincipalGUI.Globales_DBD.D_16="";
        PrincipalGUI.Globales_DBD.D_17="";
        PrincipalGUI.Globales_DBD.D_18="";
        PrincipalGUI.Globales_DBD.Distance_U="";
        PrincipalGUI.Globales_DBD.Pressure_U="";
    }
    
    /**
     * Limpieza de de informacion de secciones. 
     */
    public void Clean_SEC_DATA(){
        // Returns the section setup to a single section with empty start, end and name strings in
        // all five slots; the sec flag on any Load instance is not changed.
        PrincipalGUI.Globales_SEC.SectionNumb = 1;
        
        PrincipalGUI.Globales_SEC.STSCI1 = "";
        PrincipalGUI.Globales_SEC.STSCF1 = "";
        PrincipalGUI.Globales_SEC.SC1N = "";
        
        PrincipalGUI.Globales_SEC.STSCI2 = "";
        PrincipalGUI.Globales_SEC.STSCF2 = "";
        PrincipalGUI.Globales_SEC.SC2N = "";
        
        PrincipalGUI.Globales_SEC.STSCI3 = "";
        PrincipalGUI.Globales_SEC.STSCF3 = "";
        PrincipalGUI.Globales_SEC.SC3N = "";
        
        PrincipalGUI.Globales_SEC.STSCI4 = "";
        PrincipalGUI.Globales_SEC.STSCF4 = "";
        PrincipalGUI.Globales_SEC.SC4N = "";
        
        PrincipalGUI.Globales_SEC.STSCI5 = "";
        PrincipalGUI.Globales_SEC.STSCF5 = "";
        PrincipalGUI.Globales_SEC.SC5N = "";
    }
    
    /**
     * Limpieza de la informacion de la estructura del pavimento.
     */
    public void Clean_STR_Data(){
        // Sets the active section back to '1' and drops every layer array to null with zero
        // counts, so code reading S1h and the others must check the LAYERS count first. The
        // saved-structure flags in Structure_2 are left as they are.
        PrincipalGUI.Globales_STR.Act_Sec = "1";
        
        PrincipalGUI.Globales_STR.S1LAYERS = 0;
        PrincipalGUI.Globales_STR.S1E = null;
        PrincipalGUI.Globales_STR.S1v = null;
        PrincipalGUI.Globales_STR.S1h = null;
        PrincipalGUI.Globales_STR.S1Type = null;
        PrincipalGUI.Globales_STR.S1Descrp = null;
        
        PrincipalGUI.Globales_STR.S2LAYERS = 0;
        PrincipalGUI.Globales_STR.S2E = null;
        PrincipalGUI.Globales_STR.S2v = null;
        PrincipalGUI.Globales_STR.S2h = null;
        PrincipalGUI.Globales_STR.S2Type = null;
        PrincipalGUI.Globales_STR.S2Descrp = null;
        
        PrincipalGUI.Globales_STR.S3LAYERS = 0;
        PrincipalGUI.Globales_STR.S3E = null;
        PrincipalGUI.Globales_STR.S3v = null;
        PrincipalGUI.Globales_STR.S3h = null;
        PrincipalGUI.Globales_STR.S3Type = null;
        PrincipalGUI.Globales_STR.S3Descrp=null;
        
        PrincipalGUI.Globales_STR.S4LAYERS = 0;
        PrincipalGUI.Globales_STR.S4E = null;
        PrincipalGUI.Globales_STR.S4v = null;
        PrincipalGUI.Globales_STR.S4h = null;
        PrincipalGUI.Globales_STR.S4Type = null;
        PrincipalGUI.Globales_STR.S4Descrp=null;
        
        PrincipalGUI.Globales_STR.S5LAYERS = 0;
        PrincipalGUI.Globales_STR.S5E = null;
        PrincipalGUI.Globales_STR.S5v = null;
        PrincipalGUI.Globales_STR.S5h = null;
        PrincipalGUI.Globales_STR.S5Type = null;
        PrincipalGUI.Globales_STR.S5Descrp=null;
    }
   
    /**
     * Carga la infromacion de las secciones en la interfaz si esta fue cargada. 
     * @param Pro La interfaz ventana principal
     * @param Cntr Activa salidas para cambaio de botones
     */
    public void Sec_Data(PrincipalGUI Pro, Controller Cntr ){
        // Keeps the controller for later and asks it to activate the section buttons only when the
        // last master_load on this instance set sec; otherwise the window is left as it is.
        Cntrl = Cntr;
        if(sec){
            Cntrl.ACT_BTNS(Pro);
        }
    }
    
    /**
     * Descarga la informacion cargada en el iterador en la intrerface.
     * @param Pro La ventana Principal
     */
    public void Fill_RTO(PrincipalGUI Pro){
        // Restores the backcalculation choices on the window from Globales_RTRO. Checkbox names in
        // the three panels are the keys: a box is ticked when its name equals the stored drop,
        // section or station text, and components that are not checkboxes are skipped.
        PGUI = Pro;
        Component DRP,SEC,STN;
        JCheckBox checkBox;
        //Seleccion de caidas.
        int Sel_DRP = PGUI.Drop_Slct.getComponentCount();
        // Every drop box whose name matches is ticked, and boxes that do not match are not
        // unticked, so ticks made earlier in this panel remain.
        for (int i = 0; i < Sel_DRP; i++) {
            DRP = PGUI.Drop_Slct.getComponent(i);
            if (DRP instanceof JCheckBox) {
                checkBox = (JCheckBox) DRP;
                if(checkBox.getName().equals(PrincipalGUI.Globales_RTRO.Selected_Drop)){
                    checkBox.setSelected(true);
                }
            }
        }
        //Seleccion de Secciones
        boolean next = true;
        int SECCount = PGUI.SEC_Slct.getComponentCount();
        int j = 0;
        for (int i = 0; i < SECCount; i++) {
            SEC = PGUI.SEC_Slct.getComponent(i);
            if (SEC instanceof JCheckBox) {
                checkBox = (JCheckBox) SEC;
                if (next) {
                    if (checkBox.getName().equals(PrincipalGUI.Globales_RTRO.SCTNS.get(j))) {
                        checkBox.setSelected(true);
                        j++;
                    } else {
                        checkBox.setSelected(false);
                    }
                    int size = PrincipalGUI.Globales_RTRO.SCTNS.size();
                    if (j==size) {
                        next = false;
                    } else if (j < PrincipalGUI.Globales_RTRO.SCTNS.size()) {
                        next = true;
                    }
                } else {
                    checkBox.setSelected(false);
                }
            }
        }
        //Seleccion de estaciones
        next = true;
        int STNSCount = PGUI.ST_Select.getComponentCount();
        j = 0;
        for (int i = 0; i < STNSCount; i++) {
            STN = PGUI.ST_Select.getComponent(i);
            if(STN instanceof JCheckBox){
                checkBox = (JCheckBox) STN;
                if(next){
                    if(checkBox.getName().equals(PrincipalGUI.Globales_RTRO.STNS.get(j))){
                        checkBox.setSelected(true);
                        j++;
                    }else{
                        checkBox.setSelected(false);
                    }
                    if(j == PrincipalGUI.Globales_RTRO.STNS.size()){
                        next = false;
                    }else if(j<PrincipalGUI.Globales_RTRO.STNS.size()){
                        next = true;
                    }
                }else{
                    checkBox.setSelected(false);
                }
            }
        }
        //Metodo de Correcion por Modulo.
        switch (PrincipalGUI.Globales_RTRO.Method) {
            case 0:
                PGUI.MET_RDBTN.setSelected(true);
                break;
            case 1:
                PGUI.MEL_RDBTN.setSelected(true);
                break;
            case 2:
                PGUI.MET_RDBTN.setSelected(true);
                PGUI.MET_NL_CB.setSelected(true);
                break;
            default:
                break;
        }
        //Metodo de Correcion por Temperatura.
        switch (PrincipalGUI.Globales_RTRO.Temp_Method) {
            case 1:
                PGUI.CORR_TEMP.setSelected(true);
                PrincipalGUI.Globales_RTRO.Temp_CORR = true;
                break;
            case 2:
                PGUI.SUP_TEMP.setSelected(true);
                PrincipalGUI.Globales_RTRO.Temp_CORR = true;
                break;
            case 3:
                PGUI.REC_CORR.setSelected(true);
                PrincipalGUI.Globales_RTRO.Temp_CORR = true;
                break;
            case 4:
                PGUI.NO_CORR.setSelected(true);
                PrincipalGUI.Globales_RTRO.Temp_CORR = false;
                break;
            default:
                break;
        }
        //Retrocalcular enablings-disablings
        if(PrincipalGUI.Globales_SV.ready_run){
            PGUI.RUN_RTRO.setEnabled(true);
        }
    }

    public void Fill_OVL(PrincipalGUI Pro) {
        // Writes the overlay inputs into the design form through string concatenation, so 5.0
        // shows as '5.0' and a NaN left by Clean_DSG_Data shows as 'NaN'.
        PGUI = Pro;
        //Carga de la informacion 
        PGUI.DT_MOD.setText(PrincipalGUI.Globales_OVL.DM+"");
        PGUI.DT_ESC.setText(PrincipalGUI.Globales_OVL.TH+"");
        PGUI.DT_BINDER.setText(PrincipalGUI.Globales_OVL.Vb+"");
        PGUI.DT_AIR.setText(PrincipalGUI.Globales_OVL.Va+"");
        // ESALS is rounded to four significant digits by formatting and parsing back: 1234567.0
        // formats as '1.235E6', parses to 1235000.0 and shows as '1235000.0'. Values of ten
        // million or more are shown by Double.toString in E notation, for example '2.5E7'.
        DecimalFormat D_Format2 = new DecimalFormat("0.###E0");
        PGUI.DT_ESALS.setText(Double.valueOf(D_Format2.format(PrincipalGUI.Globales_OVL.ESALS)).toString());
        PGUI.DT_Life.setText(PrincipalGUI.Globales_OVL.ESALS_LC+"");
        PGUI.DT_TP.setText(PrincipalGUI.Globales_OVL.TIRE_P+"");
        PGUI.DT_TL.setText(PrincipalGUI.Globales_OVL.TIRE_L+"");
        PGUI.DT_DUAL_CHK.setSelected(PrincipalGUI.Globales_OVL.Dual);
        // The spacing field is filled only when the dual box ends up ticked; otherwise it keeps
        // whatever text it already had.
        if(PGUI.DT_DUAL_CHK.isSelected()){
            PGUI.DT_TDA_S.setText(PrincipalGUI.Globales_OVL.Dual_S+"");    
        }
        // Water fields follow section 1's layer count: with 3 layers W2 and W3 are shown while W4
        // and W5 keep their previous text, and W5 is filled only with exactly five layers.
        if(PrincipalGUI.Globales_STR.S1LAYERS>=2){
            PGUI.DT_W2.setText(PrincipalGUI.Globales_OVL.W2+"");
        }
        if(PrincipalGUI.Globales_STR.S1LAYERS>=3){
            PGUI.DT_W3.setText(PrincipalGUI.Globales_OVL.W3+"");
        }
        if(PrincipalGUI.Globales_STR.S1LAYERS>=4){
            PGUI.DT_W4.setText(PrincipalGUI.Globales_OVL.W4+"");
        }
        if(PrincipalGUI.Globales_STR.S1LAYERS==5){
            PGUI.DT_W5.setText(PrincipalGUI.Globales_OVL.W5+"");
        }
        PGUI.DT_SEL_16.setSelected(PrincipalGUI.Globales_OVL.P_16);
    }
   
}

package AppPackage;

import CyvoLio.MEL_DT;

import SolroRia.Load;
import SolroRia.Save;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JOptionPane;

import static AppPackage.NewProjectGUI.Globales_NP_TEMP;
import static AppPackage.PrincipalGUI.Globales_DBD;
import static AppPackage.PrincipalGUI.Globales_NP;
import static AppPackage.PrincipalGUI.Globales_OVL;
import static AppPackage.PrincipalGUI.Globales_Out;
import static AppPackage.PrincipalGUI.Globales_SEC;
import static AppPackage.PrincipalGUI.Globales_STR;
import static AppPackage.PrincipalGUI.Globales_SV;
import static AppPackage.Sections.Globales_S;
import static javax.swing.JOptionPane.DEFAULT_OPTION;
import static javax.swing.JOptionPane.INFORMATION_MESSAGE;
import static javax.swing.JOptionPane.WARNING_MESSAGE;
import static javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE;

public class Controller {   
    
    /**
     * Shared across calls. CHCK_CHNGS, SectionsGUI_PostInit and several dialog parents read PGUI,
     * so DT_DEF, NP_Save_Button, SAVE_FILE, SET_DATA or GET_ADATA_PGUI must have set it first.
     */
    PrincipalGUI PGUI;
    public Save S_D;
    public Load M_LOAD;
    public Sections SECT;
    public NewProjectGUI NPGUI;
    
    /**
     * Builds the layer, load and evaluation-point arrays from the globals. It then runs MEL_DT
     * once, or twice for duals, and stores the deformations in Globales_OVL.
     */
    public double[] DT_DEF (PrincipalGUI PRO){//Calcular data para la elástica
        PGUI=PRO;//Guardado global de Ventana principal
        double[] xki=null;//P Puntos de evaluación en x
        double[] yki=null;//P Puntos de evaluación en y
        double[] zki=null;//P Puntos de evaluación en z
        double[] xki2=null;//Carga Virtual 2 - Puntos de evaluación
        double six;//profundidad adicional bajo la estructura
        // 0.1524 is six inches expressed in metres. The traditional branch keeps the plain number
        // 6.
        if (Globales_DBD.Distance_U.equals("mm")){//Unidades Métricas
            six=0.1524;
        }else{//Unidades Tradicionales
            six=6;
        }
        double Ei[];//j Moduilo Elastico
        double vi[];//j Moduilo Poisson en Unidad
        double hi[];//j Espesor en Metros ft
        int rowCount=Globales_Out.E_Mean_model.getRowCount();//Datos
        // Index 0 is the overlay and table row r goes to index r+1, so every array holds one more
        // entry than the table.
        Ei=new double[1+rowCount];//j+1
        vi=new double[1+rowCount];//j+1
        hi=new double[1+rowCount];//j+1
        // The overlay modulus is always scaled by 10000000 whatever unit is chosen. The table
        // moduli below are scaled only in metric.
        Ei[0]=Globales_OVL.DM*10000000;//Modulo dinámico
        vi[0]=Globales_STR.S1v[0];//Poisson 1
        hi[0]=Globales_OVL.TH/1000;//Espesor de carpeta asfáltica en metros ft
        for (int i=1;i<Ei.length;i++){//LLenado de Datos No Linealidad
            // P_16 selects column 4 of the table, otherwise column 2. Each cell must parse as a
            // number or parseDouble throws NumberFormatException.
            if (Globales_OVL.P_16){//Columna 4 del modelo
                Ei[i]=Double.parseDouble(Globales_Out.E_Mean_model.getValueAt(i-1, 4).toString());
                if (Globales_DBD.Distance_U.equals("mm")){
                    Ei[i]=Ei[i]*10000000;
                }
            }else{//Columna 2 del modelo
                Ei[i]=Double.parseDouble(Globales_Out.E_Mean_model.getValueAt(i-1, 2).toString());
                if (Globales_DBD.Distance_U.equals("mm")){
                    Ei[i]=Ei[i]*10000000;
                }
            }
            // For i=1 this reads S1v[0] again, so the overlay and the first table layer share one
            // Poisson ratio. S1v and S1h need at least rowCount entries.
            vi[i]=Globales_STR.S1v[i-1];//Poisson i<j
            // Thicknesses are divided by 1000 in both unit systems.
            hi[i]=Globales_STR.S1h[i-1]/1000;//Espesor de cada material en m ft
        }//LLenado de datos -- Fin
            //                              Tire_L         Tire_P
        double[] Pli;//k=1;   P  es la fuerza aplicada    - Carga
        double[] qli;//k=1;   q es la presión de contacto - Área de Predicción (Base para puntos yki, xki, zki)
        double[] xli;//k=1;   x     ubicación en x de Pli y qli
        double[] yli;//k=1;   y     ubicación en y de Pli y qli
        if (Globales_OVL.Dual){//Tandem
            Pli=new double[2];//k=1;   P es la fuerza aplicada    - Carga tandem
            qli=new double[2];//k=1;   q es la presión de contacto - Área de Predicción (Base para puntos yki, xki, zki) tandem
            xli=new double[2];//k=1;   x     ubicación en x de Pli y qli
            yli=new double[2];//k=1;   y     ubicación en y de Pli y qli
            Pli[0]=Globales_OVL.TIRE_L;//Carga por llanta
            Pli[1]=Globales_OVL.TIRE_L;//Carga por llanta
            // Loads and pressures are scaled only in metric; traditional values pass through as
            // entered.
            if (Globales_DBD.Distance_U.equals("mm")){
                Pli[0]=Pli[0]*10000;//Conversión de unidades métricas
                Pli[1]=Pli[1]*10000;//Conversión de unidades métricas
            }
            qli[0]=Globales_OVL.TIRE_P;//Presión de llanta
            qli[1]=Globales_OVL.TIRE_P;//Presión de llanta
            if (Globales_DBD.Distance_U.equals("mm")){
                qli[0]=qli[0]*10000000;//Conversión de unidades métricas
                qli[1]=qli[1]*10000000;//Conversión de unidades métricas
            }
            if (Globales_DBD.Distance_U.equals("mm")){//Unidades Métricas
                // The duals sit symmetrically on the x axis. Example: Dual_S = 300 mm gives x =
                // -0.15 and 0.15. Only metric spacing is divided by 1000.
                xli[0]=-Globales_OVL.Dual_S/2/1000;//Dual spacing to m or ft 
                yli[0]=0;
                xli[1]= Globales_OVL.Dual_S/2/1000;//Dual spacing to m or ft 
                yli[1]=0;
            }else{//Unidades Tradicionales
                xli[0]=-Globales_OVL.Dual_S/2;//Dual spacing en m o ft 
                yli[0]=0;
                xli[1]= Globales_OVL.Dual_S/2;//Dual spacing en m o ft 
                yli[1]=0;
            }
        }else{//Single
            Pli=new double[1];//k=1;   P es la fuerza aplicada    - Carga single
            qli=new double[1];//k=1;   q es la presión de contacto - Área de Predicción (Base para puntos yki, xki, zki) single
            xli=new double[1];//k=1;   x     ubicación en x de Pli y qli
            yli=new double[1];//k=1;   y     ubicación en y de Pli y qli
            Pli[0]=Globales_OVL.TIRE_L;//Carga por llanta
            qli[0]=Globales_OVL.TIRE_P;//Presión de llanta
            if (Globales_DBD.Distance_U.equals("mm")){
                Pli[0]=Pli[0]*10000;//Conversión de unidades métricas
                qli[0]=qli[0]*10000000;//Conversión de unidades métricas
            }
            xli[0]=0;
            yli[0]=0;
        }
        //-----Apartir de Acá se calcula en base a los puntos a ser predecido de la tabla de salida----//
        int N=1;//Puntos de evaluación por posición
        // Only 3 to 6 entries in Ei get evaluation points, meaning the overlay plus 2 to 5 table
        // rows. Any other count leaves xki, yki and zki null when they reach MEL_DT.RUN.
        switch (Ei.length){//Modulos de evaluación n Estructura
            case 3:{
                // With 3 moduli there are 3 points. Cases 4 to 6 add one, so there zki.length is
                // the modulus count plus one. Example in metric with hi = {0.05, 0.15}: zki =
                // {0.20, 0.10, 0.3524}.
                xki=new double[N*Ei.length];//P
                yki=new double[N*Ei.length];//P
                zki=new double[N*Ei.length];//P
                // x and y stay 0, so the first run evaluates under the origin. That is midway
                // between the duals, or under the single tire.
                for (int i=0;i<zki.length;i++){
                    xki[i]=0;
                    yki[i]=0;
                }
                zki[0]=hi[0]+hi[1];       //Punto 1            //fila 1
                zki[1]=(hi[0]+hi[1])/2;       //Punto 2            //fila 2
                zki[2]=hi[0]+hi[1]+(six);   //Punto 3         //fila 3
                if (Globales_OVL.Dual){//Carga tandem
                    xki2=new double[N*Ei.length];//Carga Virtual 2
                    for (int i=0;i<xki2.length;i++){
                        xki2[i]=xli[1];//     x puntos de evaluacion
                    }
                }
                break;
            }
            case 4:{
                xki=new double[N*(1+Ei.length)];//P
                yki=new double[N*(1+Ei.length)];//P
                zki=new double[N*(1+Ei.length)];//P
                for (int i=0;i<zki.length;i++){
                    xki[i]=0;
                    yki[i]=0;
                }
                zki[0]=hi[0]+hi[1];       //Punto 1            //fila 1
                zki[1]=(hi[0]+hi[1])/2;       //Punto 2            //fila 2
                // From the third point on, each point sits at the middle of its layer, and the
                // last one goes six below the bottom. Example in metric with hi = {0.05, 0.15,
                // 0.20, 0.30}: zki = {0.20, 0.10, 0.30, 0.55, 0.8524}.
                zki[2]=hi[0]+hi[1]+(hi[2]/2);   //Punto 3         //fila 3
                zki[3]=hi[0]+hi[1]+hi[2]+(hi[3]/2);//Punto 4          //fila 4
                zki[4]=hi[0]+hi[1]+hi[2]+hi[3]+(six);
                if (Globales_OVL.Dual){//Carga tandem
                    xki2=new double[N*(1+Ei.length)];//Carga Virtual 2
                    for (int i=0;i<xki2.length;i++){
                        xki2[i]=xli[1];//     x puntos de evaluacion
                    }
                }
                break;
            }
            case 5:{
                xki=new double[N*(1+Ei.length)];//P
                yki=new double[N*(1+Ei.length)];//P
                zki=new double[N*(1+Ei.length)];//P
                for (int i=0;i<zki.length;i++){
                    xki[i]=0;
                    yki[i]=0;
                }
                zki[0]=hi[0]+hi[1];       //Punto 1            //fila 1
                zki[1]=(hi[0]+hi[1])/2;       //Punto 2            //fila 2
                zki[2]=hi[0]+hi[1]+(hi[2]/2);   //Punto 3         //fila 3
                zki[3]=hi[0]+hi[1]+hi[2]+(hi[3]/2);//Punto 4          //fila 4
                zki[4]=hi[0]+hi[1]+hi[2]+hi[3]+(hi[4]/2);//Punto 5          //fila 5
                zki[5]=hi[0]+hi[1]+hi[2]+hi[3]+hi[4]+(six);     //SubRasante
                if (Globales_OVL.Dual){//Carga tandem
                    xki2=new double[N*(1+Ei.length)];//Carga Virtual 2
                    for (int i=0;i<xki2.length;i++){
                        xki2[i]=xli[1];//     x puntos de evaluacion
                    }
                }
                break;
            }
            case 6:{
                xki=new double[N*(1+Ei.length)];//P
                yki=new double[N*(1+Ei.length)];//P
                zki=new double[N*(1+Ei.length)];//P
                for (int i=0;i<zki.length;i++){
                    xki[i]=0;
                    yki[i]=0;
                }
                zki[0]=hi[0]+hi[1];          //Punto 1            //fila 1
                zki[1]=(hi[0]+hi[1])/2;       //Punto 2            //fila 2
                zki[2]=hi[0]+hi[1]+(hi[2]/2);     //Punto 3         //fila 3
                zki[3]=hi[0]+hi[1]+hi[2]+(hi[3]/2);        //Punto 4          //fila 4
                zki[4]=hi[0]+hi[1]+hi[2]+hi[3]+(hi[4]/2);       //Punto 5          //fila 5
                zki[5]=hi[0]+hi[1]+hi[2]+hi[3]+hi[4]+(hi[5]/2);//Punto 6          //fila 6
                zki[6]=hi[0]+hi[1]+hi[2]+hi[3]+hi[4]+hi[5]+(six);//SubRasante
                if (Globales_OVL.Dual){//Carga tandem
                    xki2=new double[N*(1+Ei.length)];//Carga Virtual 2
                    for (int i=0;i<xki2.length;i++){
                        xki2[i]=xli[1];//     x puntos de evaluacion
                    }
                }
                break;
            }
        }
        // MEL_DT keeps its results in the static fields Def_PD and Def_FC. They are copied right
        // after each RUN because the dual pass reads the same fields, so these copies must come
        // before the second call.
        MEL_DT.RUN(Ei, vi, hi, Pli, qli, xli, yli, xki, yki, zki);//Correr Método
        Globales_OVL.Def_PD=MEL_DT.Def_PD;//Vector mu_deformaciones bajo vertice singular, 
        Globales_OVL.Def_FC=MEL_DT.Def_FC;//Vector mu_deformaciones bajo el centro
        //calculating de second set
        if(Globales_OVL.Dual){
            // The second pass moves the evaluation points under the second tire (x = xli[1]) and
            // keeps the same loads and depths. Def_PD2 and Def_FC2 are written only for duals;
            // with a single tire they keep whatever they held before.
            MEL_DT.RUN(Ei, vi, hi, Pli, qli, xli, yli, xki2, yki, zki);//Correr Método
            Globales_OVL.Def_PD2=MEL_DT.Def_PD;//Vector mu_deformaciones bajo vertice singular, 
            Globales_OVL.Def_FC2=MEL_DT.Def_FC;//Vector mu_deformaciones bajo el centro  
        }
        return zki;//devolver a la Llamada zki
    }
    
    public void NP_Close_OP(NewProjectGUI NP){
        NPGUI=NP;
        // Closing is left to the listener, so the X button does not close the window while the
        // project is neither saved nor cancelled.
        NPGUI.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        NPGUI.addWindowListener(new WindowAdapter() {//Al Cerrar la interfaz Nuevo Project
            @Override
            public void windowClosing(WindowEvent we) {
                if (!NPGUI.saved&&!NPGUI.cancel){
                    String[] ObjButtons = {"Aceptar","Cancelar"};
                    String Title="Información";//Titulo
                    String MSG="<html><center>¿Desea cancelar la operación?"//Mensaje
                    + "<br> No se creará el proyecto.</center></html>";
                    int PromptResult = JOptionPane.showOptionDialog(NPGUI,MSG,Title,DEFAULT_OPTION,WARNING_MESSAGE,null,ObjButtons,ObjButtons[1]);
                    // With custom buttons, showOptionDialog returns the index chosen, and
                    // "Aceptar" is index 0, equal to YES_OPTION. Choosing "Cancelar" or closing
                    // the dialog leaves the window open.
                    if(PromptResult==JOptionPane.YES_OPTION)
                    {
                        String Pane_Message = "Cancelado por Usuario.";//Mensaje
                        JOptionPane.showMessageDialog(PGUI,//Ventana padre.
                        "<html><center>"+Pane_Message+"</center></html>",//Texto, centrado, html
                        Title,//Titulo
                        INFORMATION_MESSAGE//Imagen
                        );
                        NPGUI.dispose();//Cerrar
                    }
                }else{
                    NPGUI.dispose();//Cerrar
                }
            }
        });
    }    
    public void NP_Save_Button (PrincipalGUI PRO, NewProjectGUI NP, Save SD, Load LD){//Prueba de algunas variables antes de guardar
        PGUI=PRO;
        NPGUI=NP;
        S_D=SD;
        M_LOAD=LD;
        // Only the name is required; the other fields may be left empty.
        if (NPGUI.TXT_NAME.getText().isEmpty()){
            String Pane_Message = "Introduzca el Nombre de Proyecto.";//Mensaje
            String Title="Información";//Titulo
            JOptionPane.showMessageDialog(NPGUI,//Ventana padre.
            "<html><center>"+Pane_Message+"</center></html>",//Texto, centrado, html
            Title,//Titulo
            INFORMATION_MESSAGE//Imagen
            );
        }else{
            GET_TEMP_DATA(NP);//Obtener los datos en una estructura Temporal
            SAVE_FILE(PRO,NP,SD,LD);//Guardar los datos
            PGUI.Menu_PN.setText("Proyecto: "+Globales_NP.ProjectName);
            // The path is shown with backslashes; Globales_SV.ProjectFile itself keeps its
            // slashes.
            PGUI.P_FILE.setText("Archivo "+Globales_SV.ProjectFile.replace("/", "\\"));
        }
    }    
    public void NP_Cancel_Button(NewProjectGUI NP){//Al Presionar el boton cancelar de interfaz Nuevo Project
        NPGUI=NP;
        String Pane_Message = "Cancelado por Usuario.";//Mensaje
        String Title="Información";//Titulo
        JOptionPane.showMessageDialog(null,//Ventana padre.
        "<html><center>"+Pane_Message+"</center></html>",//Texto, centrado, html
        Title,//Titulo
        INFORMATION_MESSAGE//Imagen
        );
        // Set before WIN_Close so the listener disposes without asking again.
        NPGUI.cancel=true;
        WIN_Close(NP);
    }    
    /**
     * Only these nine fields go through the temporary structure. D_Life, Base_CM, Base_CY, Pav_CM,
     * Pav_CY, Open_M and Open_Y are not touched here.
     */
    public void GET_TEMP_DATA(NewProjectGUI NP){//Estructura para luego ser guardados
        NPGUI=NP;
        Globales_NP_TEMP.ProjectName=NPGUI.TXT_NAME.getText();
        Globales_NP_TEMP.ProjectLocation=NPGUI.TXT_LOCATION.getText();
        Globales_NP_TEMP.ProjectCode=NPGUI.TXT_PCODE.getText();
        Globales_NP_TEMP.ProjectSection=NPGUI.TXT_SCODE.getText();
        Globales_NP_TEMP.Analyst=NPGUI.TXT_ANALYST.getText();
        Globales_NP_TEMP.Canton=NPGUI.TXT_CANTON.getText();
        Globales_NP_TEMP.Date=NPGUI.TXT_A_DATE.getText();
        Globales_NP_TEMP.District=NPGUI.TXT_DISTRICT.getText();
        Globales_NP_TEMP.Province=NPGUI.TXT_PROVINCE.getText();
    }    
    
    public void SAVE_FILE(PrincipalGUI PRO, NewProjectGUI NP, Save SD, Load LD){//Abrir Carpeta para guardar, crear Carpeta y Guardar los datos iniciales
        PGUI=PRO;//Copiado variables
        NPGUI=NP;
        S_D=SD;
        M_LOAD=LD;
        // CREATE_DIR reports through Globales_SV.Success. When it is false nothing is copied and
        // the New Project window stays open.
        S_D.CREATE_DIR(PGUI);//se obtienen el valor a Globales_SV.Success
        if (Globales_SV.Success){//Dependiendo del valor anterior
            Clean_all(PRO,LD);
            GET_DATA();//Guardar en la estructura Globales_NP
            // Set before WIN_Close so the queued close disposes directly instead of prompting.
            NPGUI.saved=true;//Indicar que ha sido guarado
            WIN_Close(NP);//cerrar interfaz nuevo proyecto
            SET_DATA(PRO);//Copiar a la ventana principal
            S_D.Master_Save(PGUI);//Crear el archivo DB
            Globales_SV.next_DB=true;//Se puede guardar la base de datos
            PGUI.Project.setEnabledAt(PGUI.Project.indexOfComponent(PGUI.DB), true);//Activar la pestaña base de datos
        }
    }
    public void GET_DATA(){//Copiado de la estructura temporal a la Global de Datos
            Globales_NP.ProjectName=Globales_NP_TEMP.ProjectName;
            Globales_NP.ProjectLocation=Globales_NP_TEMP.ProjectLocation;
            Globales_NP.ProjectCode=Globales_NP_TEMP.ProjectCode;
            Globales_NP.ProjectSection=Globales_NP_TEMP.ProjectSection;
            Globales_NP.Analyst=Globales_NP_TEMP.Analyst;
            Globales_NP.Canton=Globales_NP_TEMP.Canton;
            Globales_NP.Date=Globales_NP_TEMP.Date;
            Globales_NP.District=Globales_NP_TEMP.District;
            Globales_NP.Province=Globales_NP_TEMP.Province;
    }
    public void WIN_Close(NewProjectGUI NP)
    {
        NPGUI=NP;
        // Posting WINDOW_CLOSING instead of disposing sends the close through the listener. The
        // event is queued and handled later on the event thread, so saved or cancel must be set
        // before this call to skip the prompt.
        WindowEvent W_Close=new WindowEvent(NPGUI,WindowEvent.WINDOW_CLOSING);
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(W_Close);
    }
    public void SET_DATA(PrincipalGUI PRO)//Método de copiado de los datos globales a la ventana principal
    {
        PGUI=PRO;
        PGUI.TXT_NAME.setText(Globales_NP.ProjectName);
        PGUI.TXT_LOCATION.setText(Globales_NP.ProjectLocation);
        PGUI.TXT_PCODE.setText(Globales_NP.ProjectCode);
        PGUI.TXT_SCODE.setText(Globales_NP.ProjectSection);
        PGUI.TXT_ANALYST.setText(Globales_NP.Analyst);
        PGUI.TXT_DISTRICT.setText(Globales_NP.District);
        PGUI.TXT_PROVINCE.setText(Globales_NP.Province);
        PGUI.TXT_CANTON.setText(Globales_NP.Canton);
        PGUI.TXT_A_DATE.setText(Globales_NP.Date);
    }
    public void Clean(NewProjectGUI NP){//Limpiar los campos de la interfaz Nuevo Proyecto
        NPGUI=NP;
        NPGUI.TXT_NAME.setText("");
        NPGUI.TXT_LOCATION.setText("");
        NPGUI.TXT_PCODE.setText("");
        NPGUI.TXT_SCODE.setText("");
        NPGUI.TXT_ANALYST.setText("");
        NPGUI.TXT_CANTON.setText("");
        NPGUI.TXT_A_DATE.setText("");
        NPGUI.TXT_DISTRICT.setText("");
        NPGUI.TXT_PROVINCE.setText("");
    }
    /**
     * Compares the globals with the main window fields, not with NP, so PGUI must already be set.
     * The result is also stored in NP.save. A null global makes equals throw.
     */
    public boolean CHCK_CHNGS(NewProjectGUI NP){
        NPGUI=NP;
        NPGUI.save=
         !Globales_NP.ProjectName.equals(PGUI.TXT_NAME.getText())||
         !Globales_NP.ProjectLocation.equals(PGUI.TXT_LOCATION.getText())||
         !Globales_NP.ProjectCode.equals(PGUI.TXT_PCODE.getText())||
         !Globales_NP.ProjectSection.equals(PGUI.TXT_SCODE.getText())||
         !Globales_NP.Analyst.equals(PGUI.TXT_ANALYST.getText())||
         !Globales_NP.Canton.equals(PGUI.TXT_CANTON.getText())||
         !Globales_NP.Date.equals(PGUI.TXT_A_DATE.getText())||
         !Globales_NP.District.equals(PGUI.TXT_DISTRICT.getText())||
         !Globales_NP.Province.equals(PGUI.TXT_PROVINCE.getText())||
         !Globales_NP.D_Life.equals(PGUI.TXT_LIFE.getText())||
         !Globales_NP.Base_CM.equals(PGUI.TXT_BASE_CM.getText())||
         !Globales_NP.Base_CY.equals(PGUI.TXT_BASE_CY.getText())||
         !Globales_NP.Pav_CM.equals(PGUI.TXT_PAV_CM.getText())||
         !Globales_NP.Pav_CY.equals(PGUI.TXT_PAV_CY.getText())||
         !Globales_NP.Open_M.equals(PGUI.TXT_OPEN_M.getText())||
         !Globales_NP.Open_Y.equals(PGUI.TXT_OPEN_Y.getText());
        return NPGUI.save;
    }
    /**
     * Mirror of the comparison in CHCK_CHNGS. After this call CHCK_CHNGS returns false until a
     * field changes.
     */
    public void GET_ADATA_PGUI(PrincipalGUI PRO){
        PGUI=PRO;
        Globales_NP.ProjectName=PGUI.TXT_NAME.getText();
        Globales_NP.ProjectLocation=PGUI.TXT_LOCATION.getText();
        Globales_NP.ProjectCode=PGUI.TXT_PCODE.getText();
        Globales_NP.ProjectSection=PGUI.TXT_SCODE.getText();
        Globales_NP.Analyst=PGUI.TXT_ANALYST.getText();
        Globales_NP.Canton=PGUI.TXT_CANTON.getText();
        Globales_NP.Date=PGUI.TXT_A_DATE.getText();
        Globales_NP.District=PGUI.TXT_DISTRICT.getText();
        Globales_NP.Province=PGUI.TXT_PROVINCE.getText();
        Globales_NP.D_Life=PGUI.TXT_LIFE.getText();
        Globales_NP.Base_CM=PGUI.TXT_BASE_CM.getText();
        Globales_NP.Base_CY=PGUI.TXT_BASE_CY.getText();
        Globales_NP.Pav_CM=PGUI.TXT_PAV_CM.getText();
        Globales_NP.Pav_CY=PGUI.TXT_PAV_CY.getText();
        Globales_NP.Open_M=PGUI.TXT_OPEN_M.getText();
        Globales_NP.Open_Y=PGUI.TXT_OPEN_Y.getText();
    }
    
    public void SectionsGUI_PostInit(Sections SEC){//Una vez inicializado el PostInit esto se ejecuta ---
        SECT=SEC;
        M_LOAD=new Load();
        // A blank entry is inserted at index 0 and selected so no section starts selected.
        SECT.SLCT_SCTN.insertItemAt("", 0);
        SECT.SLCT_SCTN.setSelectedIndex(0);
        // If PGUI is still null the field access throws NullPointerException. It lands here and is
        // shown as a message, and initialisation continues.
        try{//Cargar las Estaciones de la ventana principal a la ventana Sección
            Globales_S.Station_Ar=PGUI.ST_ARR;
        }catch(Exception e){
            String message=e.getLocalizedMessage();
            String EM_Error = "El sistema no encuentra el arreglo de estaciones";//Mensaje
            String EM_Title="Error";//Titulo
            JOptionPane.showMessageDialog(null,//Ventana padre.
            "<html><center>" + EM_Error + "<br>" + message + "</center></html>",//Texto, centrado, html
            EM_Title,//Titulo, centrado, html
            INFORMATION_MESSAGE//Imagen
            );
        }
        // With more than one section the saved data is reloaded; otherwise SectionsGUI_FL fills
        // the five slots.
        if (Globales_SEC.SectionNumb>1){//Cargar datos de las secciones si es que hay más de una, si no hay solo una sección, se va por fuera de esto ;)
            SectionsGUI_RELOAD(SEC,M_LOAD);//Función para cargar unicamente datos de las secciones de cada sección
        }else{//Si solo hay una
            SectionsGUI_FL(1,SEC);//Primera sección
            SectionsGUI_FL(2,SEC);//Segunda sección
            SectionsGUI_FL(3,SEC);//Tercera sección
            SectionsGUI_FL(4,SEC);//Cuarta sección
            SectionsGUI_FL(5,SEC);//Quinta sección
        }
        SECT.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);//El cierre lo maneja el listener
        SECT.addWindowListener(new WindowAdapter() {//Acciones al cerrar con la X
            @Override
            public void windowClosing(WindowEvent we) {//No guardados y no cancelados
                if (!SECT.saved&&!SECT.cancel){//Confirmar si se desea cancelar y no guarar
                    String[] ObjButtons = {"Aceptar","Cancelar"};
                    String Title="Información";//Titulo
                    String MSG="<html><center>¿Deséa cerrar la ventana?<br>"//Mensaje
                    + "No se guardaran los cambios en la secciones"
                    + "</center></html>";
                    // Same index rule as the New Project prompt: only "Aceptar", at index 0,
                    // closes the window.
                    int PromptResult = JOptionPane.showOptionDialog(null,MSG,Title,DEFAULT_OPTION,WARNING_MESSAGE,null,ObjButtons,ObjButtons[1]);
                    if(PromptResult==JOptionPane.YES_OPTION)//Si se apreta Aceptar
                    {
                        String Pane_Message = "Cancelado por Usuario.";//Mensaje
                        JOptionPane.showMessageDialog(PGUI,//Padre
                        "<html><center>"+Pane_Message+"</center></html>",//Texto centrado html
                        Title,//Titulo
                        INFORMATION_MESSAGE//Imagen
                        );
                        SECT.dispose();//Cerrar interfaz
                    }
                }else{
                    SECT.dispose();//Cerrar
                }
            }
        });
    }
}

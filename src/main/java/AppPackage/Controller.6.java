package AppPackage;

import Iteracion.Iteracion_2;
import Methods.Output_Calc;
import Methods.Stubstad;

import Plotter.Plotter_Graph_Dflx;
import Plotter.Plotter_Graph_E;
import Plotter.Plotter_Graph_NL;

import SolroRia.Load;
import SolroRia.Save;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import org.jfree.chart.ChartPanel;

public class Controller {
    PrincipalGUI PGUI;
    public Save S_D;
    Runnable runner;
    boolean stop_run;

    public void Run_Button_RCT(PrincipalGUI PRO, Save SD, Load LD) {
        ArrayList<double[]> Output_E = new ArrayList<>();
        ArrayList<double[]> Output_Dflx_Cal = new ArrayList<>();
        ArrayList<double[]> Output_Dflx_Dif = new ArrayList<>();
        ArrayList<double[]> Output_Dflx_Mes = new ArrayList<>();
        ArrayList<Double> Output_RMS = new ArrayList<>();
        ArrayList<Double> Output_C = new ArrayList<>();
        ArrayList<Double> Output_n = new ArrayList<>();
        ArrayList<String> Section = new ArrayList<>();
        ArrayList<String> Station = new ArrayList<>();
        Output_E.clear();
        Output_RMS.clear();
        Output_C.clear();
        Output_n.clear();
        Output_Dflx_Cal.clear();
        Output_Dflx_Dif.clear();
        Output_Dflx_Mes.clear();
        Section.clear();
        Station.clear();
        // Any design data and form are cleared, and the Design tab is disabled until DesingTAB
        // finds a finished run.
        LD.Clean_DSG_Data();
        LD.Clean_DSG_FORM(PRO);
        PRO.DT_Save.setEnabled(true);
        PRO.DT_Run.setEnabled(false);
        PRO.DTB_EDIT.setVisible(false);
        PGUI.Project.setEnabledAt((PGUI.Project.indexOfComponent(PGUI.Design_Pane)), false);
        // These flags are reset before each run so that a previous run's error, warning or
        // shared-station progress does not carry over. The nxt flags must start false so each
        // shared station goes first to its lower section.
        PrincipalGUI.Globales_OVL.Design_Data = false;
        PrincipalGUI.Globales_OVO.runned = false;
        PrincipalGUI.Globales_RTRO.nxt_1_2 = false;
        PrincipalGUI.Globales_RTRO.nxt_2_3 = false;
        PrincipalGUI.Globales_RTRO.nxt_3_4 = false;
        PrincipalGUI.Globales_RTRO.nxt_4_5 = false;
        Iteracion_2.error = false;
        Iteracion_2.warning = false;
        Stubstad.error = false;
        stop_run = false;
        PGUI = PRO;
        // The runner is called directly on the calling thread, not on a new thread. The dialogs
        // and the publishing below therefore always see the finished run.
        runner = () -> {
            boolean go = false;
            Config_SC_P_Bar(PRO);
            int j = 0;
            for (int i = 0; i < PrincipalGUI.Globales_RTRO.STNS.size(); i++) {
                Config_ST_P_Bar(PRO);
                boolean repeat = false;
                String[] temporal = PrincipalGUI.Globales_RTRO.STNS.get(i).split(";");
                switch (temporal[0]) {
                    case "1":
                        go = PrincipalGUI.Globales_SEC.s1;
                        if (go) {
                            Section.add(temporal[0]);
                        }   
                        break;
                    case "2":
                        go = PrincipalGUI.Globales_SEC.s2;
                        if (go) {
                            Section.add(temporal[0]);
                        }
                        break;
                    case "3":
                        go = PrincipalGUI.Globales_SEC.s3;
                        if (go) {
                            Section.add(temporal[0]);
                        }
                        break;
                    case "4":
                        go = PrincipalGUI.Globales_SEC.s4;
                        if (go) {
                            Section.add(temporal[0]);
                        }
                        break;
                    case "5":
                        go = PrincipalGUI.Globales_SEC.s5;
                        if (go) {
                            Section.add(temporal[0]);
                        }
                        break;
                    // A pair code marks a station shared by two sections. While nxt_1_2 is false,
                    // the entry counts for section 1 and sets repeat, so the same entry is read
                    // again. Unless nxt_1_2 becomes true before that next pass, the entry repeats
                    // without end.
                    case "1_2":
                        if (!PrincipalGUI.Globales_RTRO.nxt_1_2) {
                            repeat = true;
                            go = PrincipalGUI.Globales_SEC.s1;
                            if (go) {
                                Section.add("1");
                            }
                        } else {
                            go = PrincipalGUI.Globales_SEC.s2;
                            if (go) {
                                Section.add("2");
                            }
                        }
                        break;
                    case "2_3":
                        if (!PrincipalGUI.Globales_RTRO.nxt_2_3) {
                            repeat = true;
                            go = PrincipalGUI.Globales_SEC.s2;
                            if (go) {
                                Section.add("2");
                            }
                        } else {
                            go = PrincipalGUI.Globales_SEC.s3;
                            if (go) {
                                Section.add("3");
                            }
                        }
                        break;
                    case "3_4":
                        if (!PrincipalGUI.Globales_RTRO.nxt_3_4) {
                            repeat = true;
                            go = PrincipalGUI.Globales_SEC.s3;
                            if (go) {
                                Section.add("3");
                            }
                        } else {
                            go = PrincipalGUI.Globales_SEC.s4;
                            if (go) {
                                Section.add("4");
                            }
                        }
                        break;
                    case "4_5":
                        if (!PrincipalGUI.Globales_RTRO.nxt_4_5) {
                            repeat = true;
                            go = PrincipalGUI.Globales_SEC.s4;
                            if (go) {
                                Section.add("4");
                            }
                        } else {
                            go = PrincipalGUI.Globales_SEC.s5;
                            if (go) {
                                Section.add("5");
                            }
                        }
                        break;
                }
                // Station grows on every pass, including repeats and sections that are switched
                // off. Section and the Output lists grow only when go is true, so they line up
                // with each other but not with Station.
                Station.add(temporal[1]);
                // Set_Rtc_Data returns the next value of j, a second cursor that advances
                // alongside i.
                j = Set_Rtc_Data(i, j, temporal);
                if (go) {
                    Iteracion_2.RUN(PrincipalGUI.Globales_RTRO.Method);
                    Output_E.add(Iteracion_2.Ex);
                    Output_RMS.add(Iteracion_2.RMSx);
                    Output_Dflx_Cal.add(Iteracion_2.deflex);
                    Output_Dflx_Dif.add(Iteracion_2.deflex_dif);
                    Output_Dflx_Mes.add(PrincipalGUI.Globales_RTRO.Deflex_Med);
                    // Output_C and Output_n are filled only for Method 2. For any other method
                    // they are published empty.
                    if (PrincipalGUI.Globales_RTRO.Method == 2) {
                        Output_C.add(Iteracion_2.C);
                        Output_n.add(Iteracion_2.n);
                    }
                }
                // A station shared by two sections is processed once more for the next section
                if (repeat) {
                    // Together with the loop's i++, this returns i to the same entry. j is rewound
                    // with it so that Set_Rtc_Data reads the same data again.
                    i -= 1;
                    j -= 1;
                }
                // The counter advances on every pass, repeats included.
                PrincipalGUI.Globales_RTRO.SC_time_counter++;
                PrincipalGUI.ProgressBar_SEC.setValue(PrincipalGUI.Globales_RTRO.SC_time_counter);
                // update(getGraphics()) paints the bar immediately instead of queuing a repaint. A
                // queued repaint would not show while this thread is busy running the loop.
                PrincipalGUI.ProgressBar_SEC.update(PrincipalGUI.ProgressBar_SEC.getGraphics());
            }
            // This is exactly 1 only when the section counter reached the bar's maximum.
            if (PrincipalGUI.ProgressBar_SEC.getPercentComplete() == 1) {
                PrincipalGUI.ProgressBar_ST.setValue(PrincipalGUI.Globales_RTRO.Iter_Max);
                PrincipalGUI.ProgressBar_ST.setStringPainted(true);
                PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());
            }
        };
        runner.run();
        if (Iteracion_2.error) {
            String MSG = Iteracion_2.err;
            String Title = "Error";
            // Message type 0 is JOptionPane.ERROR_MESSAGE, and 2 at the warning below is
            // WARNING_MESSAGE.
            JOptionPane.showMessageDialog(PRO, "<html><center>" + MSG + "</html></center>", Title, 0);
        }
        if (Iteracion_2.warning) {
            String MSG = Iteracion_2.wrng;
            String Title = "Advertencia";
            JOptionPane.showMessageDialog(PRO, "<html><center>" + MSG + "</html></center>", Title, 2);
        }
        // Each run publishes new lists, so results from the previous run are replaced rather than
        // appended to. This also happens when Iteracion_2 reported an error.
        PrincipalGUI.Globales_Out.Output_E = Output_E;
        PrincipalGUI.Globales_Out.Output_Dflx_Cal = Output_Dflx_Cal;
        PrincipalGUI.Globales_Out.Output_Dflx_Dif = Output_Dflx_Dif;
        PrincipalGUI.Globales_Out.Output_Dflx_Mes = Output_Dflx_Mes;
        PrincipalGUI.Globales_Out.Output_RMS = Output_RMS;
        PrincipalGUI.Globales_Out.Output_C = Output_C;
        PrincipalGUI.Globales_Out.Output_n = Output_n;
        PrincipalGUI.Globales_Out.Section = Section;
        PrincipalGUI.Globales_Out.Station = Station;
        PrincipalGUI.Globales_Out.runned = true;
        Set_BC_DT(PRO, SD);
        PGUI.RUN_RTRO.setEnabled(false);
        PGUI.Save_BACK_STTG.setEnabled(false);
        PGUI.Edit_BTN.setEnabled(true);
        PGUI.Edit_BTN.setVisible(true);
    }

    /**
     * Order matters here: the project is saved, then Output_Calc builds the results, and only
     * after that is Stubstad.error read. Stubstad.error is reset in Run_Button_RCT.
     */
    public void Set_BC_DT(PrincipalGUI PRO, Save SD) {
        PRO.Non_Linear.setEnabled(false);
        S_D = SD;
        PRO.Project.setEnabledAt((PRO.Project.indexOfComponent(PRO.Output)), true);
        S_D.Master_Save(PGUI);
        Output_Calc.RUN(PRO);
        if (Stubstad.error) {
            String MSG = "<html> <p style=\"text-align:justify\">La fórmula seleccionada para la corrección del módulo,"
                    + " no obtuvo solución en alguno de los valores; seleccionar otro método.<br>La temperatura este"
                    + " fuera del rango permitido por la fórmula, intente aumentando la temperatura de referencia.</p style=\"text-align:justify\"></html>";
            String Title = "Error";
            JOptionPane.showMessageDialog(PGUI, "<html><center>" + MSG + "</html></center>", Title, 0);
        }
        // doClick fires Station_Mods' listeners as if the user had clicked it, so the station
        // modulus view opens first.
        PRO.Station_Mods.doClick();
    }

    public void Set_E_TG(PrincipalGUI PRO) {
        Set_Result(PRO, PrincipalGUI.Globales_Out.E_ST_model, PrincipalGUI.Globales_Out.E_Mean_model);
        PRO.Result_Graph.removeAll();
        PRO.Result_Graph.add(Plotter_Graph_E.RUN());
        PRO.Result_Graph.revalidate();
        PRO.Result_Graph.repaint();
    }

    public void Set_NL_TG(PrincipalGUI PRO) {
        Set_Result(PRO, PrincipalGUI.Globales_Out.NL_ST_model, PrincipalGUI.Globales_Out.NL_Prom_model);
        PRO.Result_Graph.removeAll();
        PRO.Result_Graph.add(Plotter_Graph_NL.RUN());
        PRO.Result_Graph.revalidate();
        PRO.Result_Graph.repaint();
    }

    public void Set_Dflx_TG(PrincipalGUI PRO) {
        Set_Result(PRO, PrincipalGUI.Globales_Out.dif_ST_model, PrincipalGUI.Globales_Out.E_Mean_model);
        PRO.Result_Graph.removeAll();
        PRO.Result_Graph.add(Plotter_Graph_Dflx.RUN());
        PRO.Result_Graph.revalidate();
        PRO.Result_Graph.repaint();
    }

    public void Set_Result(PrincipalGUI PRO, DefaultTableModel model_Upp, DefaultTableModel model_Low) {
        // JTable.setModel does nothing when given the model it already holds. Setting an empty
        // model first makes the table rebuild its columns when the same model is shown again.
        PRO.Results_UPPER.setModel(new DefaultTableModel());
        PRO.Results_UPPER.setModel(model_Upp);
        PRO.Results_UPPER.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The cast relies on JTable's default Object renderer being a DefaultTableCellRenderer.
        // That renderer is shared by every Object column of the table, so right alignment applies
        // to all of them.
        DefaultTableCellRenderer renderer_up = (DefaultTableCellRenderer) PRO.Results_UPPER.getDefaultRenderer(Object.class);
        renderer_up.setHorizontalAlignment(JLabel.RIGHT);
        resizeColumnWidth(PRO.Results_UPPER, PRO.Results_UPPER.getColumnCount());
        PRO.Results_LOWER.setModel(new DefaultTableModel());
        PRO.Results_LOWER.setModel(model_Low);
        PRO.Results_LOWER.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        DefaultTableCellRenderer renderer_low = (DefaultTableCellRenderer) PRO.Results_LOWER.getDefaultRenderer(Object.class);
        renderer_low.setHorizontalAlignment(JLabel.RIGHT);
        resizeColumnWidth(PRO.Results_LOWER, PRO.Results_LOWER.getColumnCount());
    }

    public void resizeColumnWidth(JTable table, int size) {
        final TableColumnModel columnModel = table.getColumnModel();
        for (int column = 0; column < table.getColumnCount(); column++) {
            // Integer division spreads 280 pixels over the columns. For example, 4 columns get 70
            // each, and 3 get 93 each, which totals 279. Both calls pass the column count, so with
            // 0 columns the loop never runs and nothing divides by zero.
            int width = 280 / size;
            columnModel.getColumn(column).setPreferredWidth(width);
        }
    }

    public void About_Menu(PrincipalGUI PRO) {
        PGUI = PRO;
        PGUI.About_Frame.pack();
        // getResource resolves "ICON.png" relative to this class's package.
        PGUI.About_Frame.setIconImage(new ImageIcon(getClass().getResource("ICON.png")).getImage());
        PGUI.About_Frame.setResizable(false);
        PGUI.About_Frame.setVisible(true);
    }

    public void Graph_max(PrincipalGUI PRO) {
        PGUI = PRO;
        PGUI.Output_Graphs = new JFrame();
        PGUI.Output_Graphs.setIconImage(new ImageIcon(getClass().getResource("ICON.png")).getImage());
        PGUI.Output_Graphs.setResizable(true);
        // Only one chart is shown, chosen by the selected view. If none of the three views is
        // selected, the frame is never made visible.
        if (PGUI.Station_Mods.isSelected()) {
            ChartPanel chartPanel = Plotter_Graph_E.RUN();
            PGUI.Output_Graphs.setSize(800, 600);
            PGUI.Output_Graphs.add(chartPanel);
            PGUI.Output_Graphs.setVisible(true);
            PGUI.Output_Graphs.pack();
        } else if (PGUI.Non_Linear.isSelected()) {
            ChartPanel chartPanel = Plotter_Graph_NL.RUN();
            PGUI.Output_Graphs.setSize(800, 600);
            PGUI.Output_Graphs.add(chartPanel);
            PGUI.Output_Graphs.setVisible(true);
            PGUI.Output_Graphs.pack();

        } else if (PGUI.Dif_Dflct.isSelected()) {
            ChartPanel chartPanel = Plotter_Graph_Dflx.RUN();
            PGUI.Output_Graphs.setSize(800, 600);
            PGUI.Output_Graphs.add(chartPanel);
            PGUI.Output_Graphs.setVisible(true);
            PGUI.Output_Graphs.pack();
        }
    }

    public void Save_CFG_ITR(PrincipalGUI PRO) {
        PGUI = PRO;
        boolean error = false;
        String Error_MSG = "Error en la seleccion de puntos de iteración, de la(s) sección(es):\n";
        if ((PGUI.INTER_PTS_S1.isEnabled()) && (!PGUI.INTER_PTS_S1.getText().isEmpty())) {
            // Only fields that are enabled and not empty are checked, and the bounds are
            // inclusive. A valid value is stored at once even if another section then fails. Only
            // Range, Iter_Max and Iter_Saved wait until every section passes.
            if ((PrincipalGUI.Globales_RTRO.s1_IP_min <= Integer.parseInt(PGUI.INTER_PTS_S1.getText())) && (Integer.parseInt(PGUI.INTER_PTS_S1.getText()) <= PrincipalGUI.Globales_RTRO.s1_IP_max)) {
                PrincipalGUI.Globales_RTRO.s1_IP = Integer.parseInt(PGUI.INTER_PTS_S1.getText());
            } else {
                error = true;
                Error_MSG += "-S_1\n";
            }
        }
        if ((PGUI.INTER_PTS_S2.isEnabled()) && (!PGUI.INTER_PTS_S2.getText().isEmpty())) {
            if ((PrincipalGUI.Globales_RTRO.s2_IP_min <= Integer.parseInt(PGUI.INTER_PTS_S2.getText())) && (Integer.parseInt(PGUI.INTER_PTS_S2.getText()) <= PrincipalGUI.Globales_RTRO.s2_IP_max)) {
                PrincipalGUI.Globales_RTRO.s2_IP = Integer.parseInt(PGUI.INTER_PTS_S2.getText());
            } else {
                error = true;
                Error_MSG += "-S_2\n";
            }
        }
        if ((PGUI.INTER_PTS_S3.isEnabled()) && (!PGUI.INTER_PTS_S3.getText().isEmpty())) {
            if ((PrincipalGUI.Globales_RTRO.s3_IP_min <= Integer.parseInt(PGUI.INTER_PTS_S3.getText())) && (Integer.parseInt(PGUI.INTER_PTS_S3.getText()) <= PrincipalGUI.Globales_RTRO.s3_IP_max)) {
                PrincipalGUI.Globales_RTRO.s3_IP = Integer.parseInt(PGUI.INTER_PTS_S3.getText());
            } else {
                error = true;
                Error_MSG += "-S_3\n";
            }
        }
        if ((PGUI.INTER_PTS_S4.isEnabled()) && (!PGUI.INTER_PTS_S4.getText().isEmpty())) {
            if ((PrincipalGUI.Globales_RTRO.s4_IP_min <= Integer.parseInt(PGUI.INTER_PTS_S4.getText())) && (Integer.parseInt(PGUI.INTER_PTS_S4.getText()) <= PrincipalGUI.Globales_RTRO.s4_IP_max)) {
                PrincipalGUI.Globales_RTRO.s4_IP = Integer.parseInt(PGUI.INTER_PTS_S4.getText());
            } else {
                error = true;
                Error_MSG += "-S_4\n";
            }
        }
        if ((PGUI.INTER_PTS_S5.isEnabled()) && (!PGUI.INTER_PTS_S5.getText().isEmpty())) {
            if ((PrincipalGUI.Globales_RTRO.s5_IP_min <= Integer.parseInt(PGUI.INTER_PTS_S5.getText())) && (Integer.parseInt(PGUI.INTER_PTS_S5.getText()) <= PrincipalGUI.Globales_RTRO.s5_IP_max)) {
                PrincipalGUI.Globales_RTRO.s5_IP = Integer.parseInt(PGUI.INTER_PTS_S5.getText());
            } else {
                error = true;
                Error_MSG += "-S_5\n";
            }
        }
        if (error) {
            Error_MSG += "Valor fuera del rango permitido";
            String MSG = Error_MSG;
            String Title = "Información";
            JOptionPane.showMessageDialog(PGUI, MSG, Title, 1);
        } else {
            // The percentage is turned into a fraction, for example "15%" becomes 0.15.
            PrincipalGUI.Globales_RTRO.Range = (Double.parseDouble(PGUI.Range_Box.getSelectedItem().toString().replace("%", ""))) / 100;
            int value = PGUI.Itrtns_Slider.getValue();
            // The slider moves in steps of 10, which map to iteration limits: 0 gives 100 and each
            // further step adds 100 up to 90, which gives 1000. 100 gives 2000, and any other
            // value gives 300.
            switch (value) {
                case 0:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 100;
                    break;
                case 10:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 200;
                    break;
                case 20:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 300;
                    break;
                case 30:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 400;
                    break;
                case 40:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 500;
                    break;
                case 50:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 600;
                    break;
                case 60:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 700;
                    break;
                case 70:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 800;
                    break;
                case 80:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 900;
                    break;
                case 90:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 1000;
                    break;
                case 100:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 2000;
                    break;
                default:
                    PrincipalGUI.Globales_RTRO.Iter_Max = 300;
                    break;
            }
            // Iter_Saved is set only when every section's value was in range.
            PrincipalGUI.Globales_RTRO.Iter_Saved = true;
            PGUI.ITERATOR_FRAME.dispose();
            PGUI.RUN_RTRO.setEnabled(false);
        }
    }

    public void Cancel_CFG_ITR(PrincipalGUI PRO) {
        PGUI = PRO;
        String[] ObjButtons = {"Aceptar", "Cancelar"};
        String Title = "Información";
        String MSG = "<html><center>Se utilizará la configuración predeterminada.</center></html>";
        // "Cancelar" has the initial focus. Only "Aceptar", which returns 0, closes the frame.
        // Closing the dialog returns -1 and leaves the frame open.
        int PromptResult = JOptionPane.showOptionDialog(PGUI, MSG, Title, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, ObjButtons, ObjButtons[1]);
        if (PromptResult == 0) {
            PGUI.ITERATOR_FRAME.dispose();
        }
    }

    public void Not_a_Number(KeyEvent evt) {
        char c = evt.getKeyChar();
        // VK_BACK_SPACE and VK_DELETE have the same codes as the backspace and delete characters,
        // so editing keys pass while every non-digit character is dropped.
        if (!(Character.isDigit(c) || (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE))) {
            evt.consume();
        }
    }

    public void DesingTAB(PrincipalGUI PRO) {
        PGUI = PRO;
        // runned is set only at the end of Run_Button_RCT.
        if (PrincipalGUI.Globales_Out.runned) {
            PGUI.Project.setEnabledAt((PGUI.Project.indexOfComponent(PGUI.Design_Pane)), true);
            Set_DT_UL(PRO);
        } else {
            String Pane_Message = "Debe ejecutar el retrocálculo primero.";
            String Title = "Información";
            // A null parent centres the dialog on the screen.
            JOptionPane.showMessageDialog(null, "<html><center>" + Pane_Message + "</center></html>", Title, 1);
        }
    }
}

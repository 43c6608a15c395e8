/*
 * Builds a chart panel of deflection differences per station. Each sensor column, D1 to D9, is its
 * own series, and an RMS line sits on a second vertical axis. The data comes from
 * PrincipalGUI.Globales_Out: Output_Dflx_Dif holds one array per station, Station gives each x
 * value as text, and Output_RMS holds one value per station. RUN returns the panel instead of
 * opening a window, so the caller decides where it is shown.
 */
package Plotter;

import AppPackage.PrincipalGUI;

import java.awt.BasicStroke;
import java.awt.Color;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class Plotter_Graph_Dflx {
    
    public static ChartPanel RUN(){
        
        
        
        // The column count is taken from the first row, so the list must not be empty and every
        // row needs at least that many entries. The row count also bounds the reads from Station
        // and Output_RMS.
        int dflctms = PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(0).length;
        int size = PrincipalGUI.Globales_Out.Output_Dflx_Dif.size();
        
        XYSeriesCollection dataset = new XYSeriesCollection();
        // Columns are added in fixed blocks. Fewer than 7 gives no D series, 7 gives D1 to D7, 8
        // adds D8 and 9 adds D9. A width of 10 or more stops at D8, because the last test requires
        // exactly 9.
        if (dflctms >= 7) {
            
        XYSeries D1 = new XYSeries("D1");
        for (int i = 0; i < size; i++) {
            // Station text is parsed for every point, so a non-numeric entry throws
            // NumberFormatException and no panel is returned.
            D1.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[0]);
        }
        dataset.addSeries(D1);
        XYSeries D2 = new XYSeries("D2");
        for (int i = 0; i < size; i++) {
            D2.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[1]);
        }
        dataset.addSeries(D2);
        XYSeries D3 = new XYSeries("D3");
        for (int i = 0; i < size; i++) {
            D3.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[2]);
        }
        dataset.addSeries(D3);
        XYSeries D4 = new XYSeries("D4");
        for (int i = 0; i < size; i++) {
            D4.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[3]);
        }
        dataset.addSeries(D4);
        XYSeries D5 = new XYSeries("D5");
        for (int i = 0; i < size; i++) {
            D5.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[4]);
        }
        dataset.addSeries(D5);
        XYSeries D6 = new XYSeries("D6");
        for (int i = 0; i < size; i++) {
            D6.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[5]);
        }
        dataset.addSeries(D6);
        XYSeries D7 = new XYSeries("D7");
        for (int i = 0; i < size; i++) {
            D7.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[6]);
        }
        dataset.addSeries(D7);
        }
        if (dflctms >= 8) {
            XYSeries D8 = new XYSeries("D8");
            for (int i = 0; i < size; i++) {
                D8.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[7]);
            }
            dataset.addSeries(D8);
        }
        if (dflctms == 9) {
            XYSeries D9 = new XYSeries("D9");
            for (int i = 0; i < size; i++) {
                D9.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_Dflx_Dif.get(i)[8]);
            }
            dataset.addSeries(D9);
        }
        
        // RMS goes in its own collection so that it can have its own renderer and axis. Dataset 0
        // keeps a default renderer, with lines, shapes and automatic colours.
        XYSeriesCollection rms_set = new XYSeriesCollection();
        XYSeries rms_p = new XYSeries("RMS");
        for (int i = 0; i < size; i++) {
            rms_p.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_RMS.get(i));
        }
        rms_set.addSeries(rms_p);
        
        XYPlot plot = new XYPlot();
        plot.setDataset(0, dataset);
        plot.setDataset(1,rms_set);
        plot.setRenderer(0, new XYLineAndShapeRenderer());
        XYLineAndShapeRenderer rmsrenderer = new XYLineAndShapeRenderer();
        // RMS is drawn as lines only, 3 pixels wide and black, so it stands apart from the D
        // series.
        rmsrenderer.setBaseShapesVisible(false);
        // rms_set holds a single series, at index 0
        rmsrenderer.setSeriesStroke(0, new BasicStroke(3));
        rmsrenderer.setSeriesPaint(0, Color.BLACK);
        plot.setRenderer(1, rmsrenderer);
        plot.setRangeAxis(0,new NumberAxis("Diferencia (%)"));
        plot.setRangeAxis(1, new NumberAxis("RMS"));
        plot.setDomainAxis(new NumberAxis(""));
        // These calls tie dataset 0 to the percentage axis and dataset 1 to the RMS axis. Without
        // them both datasets would use axis 0 and the RMS scale would be lost.
        plot.mapDatasetToRangeAxis(0, 0);
        plot.mapDatasetToRangeAxis(1, 1);
 
       // The null font selects the default title font, and true adds a legend listing the D series
       // and RMS.
       JFreeChart chart = new JFreeChart("Diferencial de Deflexiones", null, plot, true);
       ChartPanel chartPanel = new ChartPanel(chart);
       
       return chartPanel;
       
    }

}

/*
 * Builds a chart panel that plots two values per station, C and n, from the Output_C and Output_n
 * lists in PrincipalGUI.Globales_Out. Each value has its own vertical axis, so their different
 * scales stay readable. The panel is returned for the caller to place.
 */
package Plotter;

import AppPackage.PrincipalGUI;

import java.awt.Color;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class Plotter_Graph_NL {
    
    
    public static ChartPanel RUN(){
        
        // Output_C sets the row count. Output_n and Station need at least as many entries, and
        // each Station value must parse as a number.
        int size = PrincipalGUI.Globales_Out.Output_C.size();
        
        XYSeriesCollection C_set = new XYSeriesCollection();
        XYSeriesCollection n_set = new XYSeriesCollection();
        
        XYSeries C_p = new XYSeries("C");
        for (int i = 0; i < size; i++) {
            C_p.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_C.get(i));
        }
        C_set.addSeries(C_p);
        
        XYSeries n_p = new XYSeries("n");
        for (int i = 0; i < size; i++) {
            n_p.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_n.get(i));
        }
        n_set.addSeries(n_p);
        
        XYPlot plot = new XYPlot();
        plot.setDataset(0, C_set);
        plot.setDataset(1,n_set);
        plot.setRenderer(0, new XYLineAndShapeRenderer());
        XYLineAndShapeRenderer linerenderer = new XYLineAndShapeRenderer();
        linerenderer.setSeriesFillPaint(0, Color.BLUE);
        plot.setRenderer(1, linerenderer);
        plot.setRangeAxis(0,new NumberAxis("Módulo C (MPa)"));
        plot.setRangeAxis(1, new NumberAxis("n"));
        plot.setDomainAxis(new NumberAxis(""));
        // Dataset 0 (C) is tied to the MPa axis and dataset 1 (n) to the n axis. Without this
        // mapping, both would share the first axis.
        plot.mapDatasetToRangeAxis(0, 0);
        plot.mapDatasetToRangeAxis(1, 1);
        
        JFreeChart chart = new JFreeChart("No Linealidad", null, plot, true);
        ChartPanel chartPanel = new ChartPanel(chart);
        
        return chartPanel;
    }

}

/*
 * Builds a chart panel of elastic modulus per station, with one series per layer, E1 to E5, taken
 * from the arrays in PrincipalGUI.Globales_Out.Output_E. The x values are station numbers parsed
 * from Station. The modulus axis is logarithmic, and the panel is returned for the caller to
 * place.
 */
package Plotter;

import AppPackage.PrincipalGUI;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class Plotter_Graph_E {

    public static ChartPanel RUN() {
        

        
        // The layer count comes from the first row, so Output_E must not be empty and every row
        // needs at least that many entries.
        int Layers = PrincipalGUI.Globales_Out.Output_E.get(0).length;
        int size = PrincipalGUI.Globales_Out.Output_E.size();
        
        XYSeriesCollection dataset = new XYSeriesCollection();
        // Each block adds one layer, so a width of 3 gives E1 to E3. E5 needs a width of exactly
        // 5, so a width of 6 or more stops at E4.
        if (Layers >= 1) {
            
        XYSeries E1 = new XYSeries("E1");
        for (int i = 0; i < size; i++) {
            // Station must hold at least as many numeric entries as Output_E has rows, or parsing
            // and indexing fail.
            E1.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_E.get(i)[0]);
        }
        dataset.addSeries(E1);
        
        }
        if (Layers >= 2){
        XYSeries E2 = new XYSeries("E2");
        for (int i = 0; i < size; i++) {
            E2.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_E.get(i)[1]);
        }
        dataset.addSeries(E2);
        
        }
        if (Layers >= 3){
        XYSeries E3 = new XYSeries("E3");
        for (int i = 0; i < size; i++) {
            E3.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_E.get(i)[2]);
        }
        dataset.addSeries(E3);
        
        }
        if (Layers >= 4){
        XYSeries E4 = new XYSeries("E4");
        for (int i = 0; i < size; i++) {
            E4.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_E.get(i)[3]);
        }
        dataset.addSeries(E4);

        }
        if (Layers == 5){
        XYSeries E5 = new XYSeries("E5");
        for (int i = 0; i < size; i++) {
            E5.add(Double.parseDouble(PrincipalGUI.Globales_Out.Station.get(i)), PrincipalGUI.Globales_Out.Output_E.get(i)[4]);
        }
        dataset.addSeries(E5);
        }
        
        XYPlot plot = new XYPlot();
        plot.setDataset(0, dataset);
        plot.setRenderer(0, new XYLineAndShapeRenderer());
        XYLineAndShapeRenderer linerenderer = new XYLineAndShapeRenderer();
        plot.setRenderer(1, linerenderer);
        plot.setRangeAxis(0,new NumberAxis("Módulo (MPa)"));
        plot.setDomainAxis(new NumberAxis(""));
        plot.mapDatasetToRangeAxis(0, 0);
         
        LogarithmicAxis yAxis = new LogarithmicAxis("Módulo (MPa)");
        // This replaces the linear axis set above at index 0 and keeps the dataset mapping. On a
        // log scale, moduli of 100 and 10000 MPa sit two decades apart instead of 100 crowding
        // near zero.
        plot.setRangeAxis(yAxis);
        
        JFreeChart chart = new JFreeChart("Módulo Elástico", null, plot, true);
        ChartPanel chartPanel = new ChartPanel(chart);
        return chartPanel;
       
    }

}

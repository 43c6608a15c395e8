/*
 * Builds and opens a window that compares calculated and measured deflections along distance,
 * using the shared arrays in PrincipalGUI.Globales_RTRO. RUN turns xk, Deflex_Cal and Deflex_Med
 * into two series, draws them with a spline renderer, inverts the vertical axis and puts the chart
 * in a new JFrame. The arrays must be filled before RUN is called, and each call opens another
 * window.
 */
package Plotter;

import AppPackage.PrincipalGUI;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYSplineRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.RectangleEdge;

public class Plotter_Deflex {
    
    public static void RUN(){
        
        // Deflex_Med sets the point count, so xk and Deflex_Cal must be at least as long or the
        // loops throw ArrayIndexOutOfBoundsException. An empty Deflex_Med gives -1 here, so both
        // loops skip and the chart is empty.
        int Iterador = PrincipalGUI.Globales_RTRO.Deflex_Med.length - 1;
        
        XYSeries Calculado = new XYSeries("Calculado");
        for (int i = 0; i <= Iterador; i++) {
            // xk is multiplied by 1000 to match the millimetre axis label, so 0.3 becomes 300 mm.
            // XYSeries sorts its points by x by default, so the line follows distance order, not
            // array order.
            Calculado.add(PrincipalGUI.Globales_RTRO.xk[i]*1000.0, PrincipalGUI.Globales_RTRO.Deflex_Cal[i]);
        }
        XYSeries Medido = new XYSeries("Medido");
        for (int i = 0; i<= Iterador; i++){
            Medido.add(PrincipalGUI.Globales_RTRO.xk[i]*1000.0, PrincipalGUI.Globales_RTRO.Deflex_Med[i]);
        }
         
        XYSeriesCollection dataset = new XYSeriesCollection();
        // The order in which series are added sets the renderer indices below: Calculado is 0 and
        // Medido is 1.
        dataset.addSeries(Calculado);
        dataset.addSeries(Medido);
                
        JFreeChart xylineChart = ChartFactory.createXYLineChart(
                        "Deflexiones",
                        "Distancia (mm)",
                        "Deflexión (microns)",
                        dataset,
                        PlotOrientation.VERTICAL,
                        true, true, false);
        
        final LegendTitle legend = xylineChart.getLegend();
        legend.setPosition(RectangleEdge.RIGHT);

        final XYPlot plot = xylineChart.getXYPlot();
        
        NumberAxis xAxis = (NumberAxis) plot.getDomainAxis();
        xAxis.setTickUnit(new NumberTickUnit(100.0));
        plot.setDomainAxis(xAxis);
        plot.setDomainMinorGridlinesVisible(false);
        plot.setBackgroundPaint(Color.WHITE);
        plot.setDomainGridlinePaint(Color.BLACK);
        plot.setRangeGridlinePaint(Color.BLACK);

        final XYSplineRenderer renderer = new XYSplineRenderer();
        renderer.setSeriesPaint(0, Color.RED);
        renderer.setSeriesPaint(1, Color.BLUE);
        
        // A one-element dash array draws 5 units and then skips 5, which gives the calculated
        // series its dashed line.
        final float dash[] = {5.0f};
        final float lineWidth = 0.6f;
        
        renderer.setSeriesStroke(0, new BasicStroke(lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash, 0.0f));
        renderer.setSeriesStroke(1, new BasicStroke(1.0f));
        
        // Calculated points are 10-pixel hollow squares and measured points are 6-pixel filled
        // circles. The negative offsets centre each shape on its point.
        renderer.setSeriesShape(0, new Rectangle2D.Double(-5.0, -5.0, 10.0, 10.0),true);
        renderer.setSeriesShape(1, new Ellipse2D.Double(-3.0, -3.0, 6.0, 6.0),true);

        renderer.setSeriesShapesFilled(0, Boolean.FALSE);
        renderer.setSeriesShapesFilled(1, Boolean.TRUE);
         
        plot.setRenderer(renderer);
        
        ChartPanel panel = new ChartPanel(xylineChart);
        // Inverting the range axis makes larger deflections plot lower, so the curve bows downward
        // as deflection grows.
        panel.getChart().getXYPlot().getRangeAxis().setInverted(true);
        
        JFrame ventana = new JFrame();
        ventana.setTitle("Grafico de Deflexiones");
        ventana.setIconImage(Toolkit.getDefaultToolkit().getImage(Plotter_Deflex.class.getResource("ICON.png")));
        ventana.setVisible(true);
        ventana.setSize(800, 600);
        // DISPOSE_ON_CLOSE closes only this chart window, and the rest of the application keeps
        // running.
        ventana.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        ventana.add(panel);
        // Added after the window is shown, so the layout is redone.
        ventana.revalidate();
        
        try {
            // The look and feel is set after the frame is built, so it applies only to components
            // created later. Where the Windows look and feel is unavailable, the exception is
            // logged and the chart stays open.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Plotter_Deflex.class.getName()).log(Level.SEVERE, null, ex);
        }
    
    }

}

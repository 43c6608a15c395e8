/*
 * Opens a window that compares calculated and measured surface modulus along distance, with the
 * plot turned sideways. RUN reads xk, E_Sup_Cal and E_Sup_Med from PrincipalGUI.Globales_RTRO,
 * builds two series, draws them with a spline renderer and shows them in a new JFrame. The series
 * order, colours, strokes and shapes match those in Plotter_Deflex.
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
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYSplineRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.RectangleEdge;

public class Plotter_E_Sup {

    public static void RUN() {

        // The count comes from Deflex_Med, not from the modulus arrays. So xk, E_Sup_Cal and
        // E_Sup_Med must each hold at least Deflex_Med.length values.
        int Iterador = PrincipalGUI.Globales_RTRO.Deflex_Med.length - 1;
        
        XYSeries Calculado = new XYSeries("Calculado");
        for (int i = 0; i <= Iterador; i++) {
            // xk is scaled by 1000 to millimetres, so 0.25 becomes 250 mm. Calculado becomes
            // renderer series 0 and Medido series 1.
            Calculado.add(PrincipalGUI.Globales_RTRO.xk[i] * 1000.0, PrincipalGUI.Globales_RTRO.E_Sup_Cal[i]);
        }
        XYSeries Medido = new XYSeries("Medido");
        for (int i = 0; i <= Iterador; i++) {
            Medido.add(PrincipalGUI.Globales_RTRO.xk[i] * 1000.0, PrincipalGUI.Globales_RTRO.E_Sup_Med[i]);
        }
        
        XYSeriesCollection dataset = new XYSeriesCollection();
        dataset.addSeries(Calculado);
        dataset.addSeries(Medido);

        // HORIZONTAL orientation puts distance on the vertical axis and modulus on the horizontal
        // one. No tick unit is set, so distance ticks are chosen automatically.
        JFreeChart xylineChart = ChartFactory.createXYLineChart(
                "Deflexiones",
                "Distancia (mm)",
                "Módulo Superficial (MPa)",
                dataset,
                PlotOrientation.HORIZONTAL,
                true, true, false);

        final LegendTitle legend = xylineChart.getLegend();
        legend.setPosition(RectangleEdge.RIGHT);

        final XYPlot plot = xylineChart.getXYPlot();
       
        plot.setDomainMinorGridlinesVisible(false);
        plot.setBackgroundPaint(Color.WHITE);
        plot.setDomainGridlinePaint(Color.BLACK);
        plot.setRangeGridlinePaint(Color.BLACK);

        final XYSplineRenderer renderer = new XYSplineRenderer();
        renderer.setSeriesPaint(0, Color.RED);
        renderer.setSeriesPaint(1, Color.BLUE);
        // Precision 1 draws a single segment between neighbouring points, so the lines run
        // straight between points. Plotter_Deflex keeps the default precision, which smooths its
        // lines into curves.
        renderer.setPrecision(1);

        final float dash[] = {5.0f};
        final float lineWidth = 0.6f;

        // Calculated values get a thin dashed line (5 on, 5 off) with hollow squares, and measured
        // values a solid line with filled circles.
        renderer.setSeriesStroke(0, new BasicStroke(lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash, 0.0f));
        renderer.setSeriesStroke(1, new BasicStroke(1.0f));

        renderer.setSeriesShape(0, new Rectangle2D.Double(-5.0, -5.0, 10.0, 10.0), true);
        renderer.setSeriesShape(1, new Ellipse2D.Double(-3.0, -3.0, 6.0, 6.0), true);

        renderer.setSeriesShapesFilled(0, Boolean.FALSE);
        renderer.setSeriesShapesFilled(1, Boolean.TRUE);

        plot.setRenderer(renderer);

        ChartPanel panel = new ChartPanel(xylineChart);
        // In this orientation the distance axis is vertical, so inverting it reverses which end of
        // that axis holds the smallest distance.
        panel.getChart().getXYPlot().getDomainAxis().setInverted(true);

        JFrame ventana = new JFrame();
        ventana.setTitle("Grafico de Deflexiones");
        ventana.setIconImage(Toolkit.getDefaultToolkit().getImage(Plotter_E_Sup.class.getResource("ICON.png")));
        ventana.setVisible(true);
        ventana.setSize(800, 600);
        ventana.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        ventana.add(panel);
        // Added after the window is shown, so the layout is redone.
        ventana.revalidate();

        try {
            // A failure here is only logged. The new look and feel also does not restyle this
            // window, which is already built.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Plotter_E_Sup.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

}

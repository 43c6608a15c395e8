/*
 * Builds a fixed three-layer elastic model with one load and three measure points, solves it with
 * MultiElasticLayerManager and shows the results in a Swing table. All the work happens in the
 * constructor: init is given the layer, load and point counts, each layer, load and point is then
 * set by index, the system is solved, and the results grid is read and displayed.
 */
package Methods;

import MEL_Lib.MultiElasticLayerManager;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class MEL {

    public MEL() {

        int i;
        int layeNumb = 3;
        double[] E = new double[layeNumb];

        // E, v and h are read with the same index, so entry i of each array describes one layer.
        E[0]=435000.0;
        E[1]=43500.0;
        E[2]=7250.0;

        double[] v = new double[layeNumb];

        v[0]=0.35;
        v[1]=0.35;
        v[2]=0.35;

        double[] h = new double[layeNumb];

        h[0]=6.0;
        h[1]=12.0;
        h[2]=0.0;

        int loadNumb = 1;
        double[] Pl = new double[loadNumb];

        Pl[0] = 10972.9862;

        double[] ql = new double[loadNumb];

        ql[0]=100.0;

        double[] xl = new double[loadNumb];

        xl[0]=0.0;

        double[] yl = new double[loadNumb];

        yl[0]=0.0;

        int poinNumb = 3;
        // All points sit at x 0; y steps through 0, 3 and 6, and only the first point has z 6.
        double[] xk = new double[poinNumb];

        xk[0]=0.0;
        xk[1]=0.0;
        xk[2]=0.0;

        double[] yk = new double[poinNumb];
        
        yk[0]=0.0d;
        yk[1]=3.0;
        yk[2]=6.0;

        double[] zk = new double[poinNumb];

        zk[0]=6.0;
        zk[1]=0.0;
        zk[2]=0.0;

        MultiElasticLayerManager melm = new MultiElasticLayerManager();

        melm.init(layeNumb, loadNumb, poinNumb);

        for(i=0; i<layeNumb; i++) {
            melm.layerPropertiesSet(i, E[i], v[i], h[i]);
        }

        for(i=0; i<loadNumb; i++) {
            melm.loadPropertiesSet(i, Pl[i], ql[i], xl[i], yl[i]);
        }

        for(i=0; i<poinNumb; i++) {
            melm.measurePointPropertiesSet(i, xk[i], yk[i], zk[i]);
        }

        melm.solveMultiElasticLayerSystem();

        poinNumb=melm.measurePointNumber();

        String[][] resu = melm.results();

        // Labels are matched to the result columns by position, so their order must follow the
        // column order of resu.
        List<String> header = new ArrayList<String>();

        header.add("dx");
        header.add("dy");
        header.add("dz");
        
        header.add("Exx");
        header.add("Eyy");
        header.add("Ezz");
        header.add("Exy");
        header.add("Exz");
        header.add("Eyz");
        
        header.add("Sxx");
        header.add("Syy");
        header.add("Szz");
        header.add("Sxy");
        header.add("Sxz");
        header.add("Syz");
        
        header.add("S1");
        header.add("S2");
        header.add("S3");
        header.add("E1");
        header.add("E2");
        header.add("E3");

        String [] M_Header = new String[header.size()];
        header.toArray(M_Header);

        TableModel model = new DefaultTableModel(resu, M_Header);
        JTable table = new JTable(model);
        JFrame frame = new JFrame();
        // DISPOSE_ON_CLOSE closes only this window without ending the application.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JScrollPane scrollPane = new JScrollPane(table);
        frame.add(scrollPane, BorderLayout.CENTER);
        frame.setSize(1366, 150);
        frame.setVisible(true);
    
    }


}

package CyvoLio;

import static org.junit.Assert.assertTrue;

import AppPackage.PrincipalGUI.Globales_RTRO;
import org.junit.Test;

public class MEL_BC_FLTest {

    /** The sample's first station: three layers in SI units, one 40 kN load at 566 kPa. */
    double[] deflections(double[] E) {
        Globales_RTRO.v = new double[]{0.35, 0.35, 0.35};
        Globales_RTRO.h = new double[]{0.1, 0.25, 0};
        Globales_RTRO.Pl = new double[]{40010};
        Globales_RTRO.ql = new double[]{566000};
        Globales_RTRO.xk = new double[]{0, 0.2, 0.3, 0.45, 0.6, 0.9, 1.5};
        Globales_RTRO.yk = new double[7];
        Globales_RTRO.zk = new double[7];
        Globales_RTRO.layeNumb = 3;
        Globales_RTRO.poinNumb = 7;
        return MEL_BC_FL.RUN(E);
    }

    @Test
    public void deflectionsFallWithDistanceAndShrinkWhenAModulusGrows() {
        double[] d = deflections(new double[]{3e9, 3e8, 8e7});
        for (int i = 1; i < d.length; i++) {
            assertTrue(d[i] > 0 && d[i] < d[i - 1]);
        }
        // Microns, the unit of the measured basin: a few hundred under the load.
        assertTrue(d[0] > 100 && d[0] < 2000);
        double[] stiffer = deflections(new double[]{3e9, 6e8, 8e7});
        assertTrue(stiffer[0] < d[0]);
        assertTrue(stiffer[1] < d[1]);
    }
}

/*
 * Sets the static Globales_RTRO inputs for a three-layer system with unequal Poisson ratios, then
 * runs MET_BC_FL and MET_BC_NL. After each run, he[1] and he[2] are compared with Odemark depths
 * worked out independently by depth().
 */
package CyvoLio;

import static org.junit.Assert.assertEquals;

import AppPackage.PrincipalGUI.Globales_RTRO;
import org.junit.Test;

public class EquivalentThicknessTest {

    /** Odemark's depth of layer j's top: f·(he + h of the layer above)·∛(E ratio·(1−ν²) ratio). */
    static double depth(double f, double above, double[] E, double[] v, int j) {
        // For j = 1 here, the E ratio is 3e9/3e8 = 10 and the Poisson term is
        // (1−0.0625)/(1−0.1225) ≈ 1.068. The cube root of 10.68 is about 2.20, so he[1] ≈ 0.22·f1.
        return f * above * Math.cbrt(E[j - 1] / E[j] * (1 - v[j] * v[j]) / (1 - v[j - 1] * v[j - 1]));
    }

    @Test
    public void bothMetModelsTakeOneMinusPoissonSquared() {
        double[] E = {3e9, 3e8, 8e7};
        double[] v = {0.35, 0.25, 0.45};
        Globales_RTRO.v = v;
        Globales_RTRO.h = new double[]{0.1, 0.25, 0};
        Globales_RTRO.Pl = new double[]{40010};
        Globales_RTRO.ql = new double[]{566000};
        Globales_RTRO.xk = new double[]{0, 0.2, 0.3, 0.45, 0.6, 0.9, 1.5};
        Globales_RTRO.a = 0.15;
        Globales_RTRO.qat = 100000;
        Globales_RTRO.layeNumb = 3;
        MET_BC_FL.RUN(E);
        double he1 = depth(Globales_RTRO.f1, 0.1, E, v, 1);
        assertEquals(he1, Globales_RTRO.he[1], 1e-12);
        // The second depth uses f and the first equivalent depth plus the 0.25 thickness of layer
        // two.
        assertEquals(depth(Globales_RTRO.f, he1 + 0.25, E, v, 2), Globales_RTRO.he[2], 1e-12);
        // MET_BC_NL's moduli array has a leading 0, with the three moduli at indexes 1 to 3.
        MET_BC_NL.RUN(new double[]{0, 3e9, 3e8, 8e7});
        he1 = depth(Globales_RTRO.f1, 0.1, E, v, 1);
        assertEquals(he1, Globales_RTRO.he[1], 1e-12);
        assertEquals(depth(Globales_RTRO.f, he1 + 0.25, E, v, 2), Globales_RTRO.he[2], 1e-12);
    }
}

package JALLANIA;

import static org.junit.Assert.assertEquals;

import AppPackage.PrincipalGUI;
import org.junit.Test;

public class FatigueTest {

    @Test
    public void trafficEqualToTheFatigueLifeGivesHalfTheAreaCracked() {
        PrincipalGUI.Globales_DBD.Distance_U = "in";
        // 20 in of asphalt, binder at 69 % of the voids (so C = 1), strain 1e-4 at 500,000 psi.
        double k1 = 1.0 / (0.000398 + 0.003602 / (1 + Math.exp(11.02 - 3.49 * 20)));
        double life = 0.00432 * k1 * Math.pow(1e4, 3.9492) * Math.pow(1 / 5e5, 1.281);
        assertEquals(50, Fatigue.FC_Run(0, 20, 69, 31, life, -1e-4, 5e5), 1e-6);
    }
}

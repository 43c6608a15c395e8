/*
 * Checks that Stubstad.E_ref returns 1e6 and raises its error flag for these °C inputs.
 */
package Methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import AppPackage.PrincipalGUI;
import org.junit.Test;

public class StubstadTest {

    @Test
    public void aFrozenPavementIsFlaggedAsAnError() {
        PrincipalGUI.Globales_DBD.Temp_U = "°C";
        // The static flag is cleared so that a leftover true from another test cannot pass this
        // one.
        Stubstad.error = false;
        assertEquals(1e6, Stubstad.E_ref(0, 3000, 20), 0);
        assertTrue(Stubstad.error);
    }
}

/*
 * Smoke test that boots the app through Harness, prints the screen dump to standard output and
 * quits through try-with-resources.
 */
package app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: MainActivity starts through its lifecycle under the host, the screen is
 * printed as the composition holds it, and the app quits the way its Quit action does.
 */
@RunWith(RobolectricTestRunner.class)
public class ShrutiLauncher {
    @Test
    public void start() {
        try (Harness app = new Harness()) {
            System.out.println(app.dump());
        }
    }
}

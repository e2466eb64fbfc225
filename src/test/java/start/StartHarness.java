package start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start harness behind ./start: runs the app and the steps given in -Dstart.steps
 * ("step;step;..."), reporting the screen after each. Without steps it only starts the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHarness {

    @Test
    public void run() {
        Harness harness = new Harness();
        harness.launch();
        harness.report("start");
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) continue;
            String failed = "";
            try {
                harness.step(step.trim());
            } catch (AssertionError e) {
                failed = "  (step failed: " + e.getMessage() + ")";
                harness.settle();
            }
            harness.report(step.trim() + failed);
        }
    }
}

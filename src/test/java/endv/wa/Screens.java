package endv.wa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import yql.WeatherFeed;

/**
 * What the tests and the start share: the weather feed stand-in serving on this machine, and the
 * app's screens driven to the end of their background work.
 */
public class Screens {

    WeatherFeed feed;

    @Before
    public void serve() throws Exception {
        feed = new WeatherFeed(0);
        System.setProperty("wa.feed", feed.url());
    }

    @After
    public void stopServing() {
        feed.stop();
    }

    /** Runs the main looper until done, for at most ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the weather screen and waits until its feed is shown. */
    static ForecastInfo weather(Intent intent) throws InterruptedException {
        ForecastInfo screen = Robolectric.buildActivity(ForecastInfo.class, intent).setup().get();
        waitFor(() -> screen.progressbarMain.getVisibility() != View.VISIBLE);
        return screen;
    }

    static ForecastInfo weather(String woeid) throws InterruptedException {
        return weather(new Intent(RuntimeEnvironment.getApplication(), ForecastInfo.class).putExtra("SEL_WOEID", woeid));
    }

    /** Enters the place on the launcher screen, presses search and opens the screen it starts. */
    static ForecastInfo search(String place) throws InterruptedException {
        MainActivity_After launcher = Robolectric.buildActivity(MainActivity_After.class).setup().get();
        launcher.etplace.setText(place);
        launcher.findViewById(R.id.btnsearch).performClick();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return weather(shadowOf(launcher).getNextStartedActivity());
    }
}

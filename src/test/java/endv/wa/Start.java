package endv.wa;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (see README): searches the place given as -Dplace on the launcher screen and prints
 * what the weather screen then shows, view by view.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends Screens {

    @Test
    public void run() throws Exception {
        ForecastInfo screen = search(System.getProperty("place", "Delhi"));
        StringBuilder shown = new StringBuilder("\nWeather screen\n");
        for (TextView view : new TextView[] {screen.tvcityvalue, screen.tvcelsius, screen.tvcondvalue,
                screen.tvhighvalue, screen.tvlowvalue, screen.tvhumidityvalue, screen.tvvisvalue,
                screen.tvpressurevalue, screen.tvspeedvalue, screen.tvwind, screen.tvsunrisevalue,
                screen.tvsunsetvalue}) {
            shown.append(String.format("  %-16s %s%n", screen.getResources().getResourceEntryName(view.getId()), view.getText()));
        }
        shown.append(String.format("  %-16s %s%n", "background", screen.getResources().getResourceEntryName(screen.imgid)));
        System.out.println(shown);
    }
}

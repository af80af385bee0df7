/*
 * Opens London's weather screen, uses the forecast menu, and builds FiveDayForecast from the
 * Intent that menu started, so it receives the same extras. The expected rows are dated from
 * today's clock, so the served forecast must begin tomorrow.
 */
package endv.wa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiveDayForecastTest extends Screens {

    @Test
    public void forecastShowsTheNextFiveDays() throws Exception {
        ForecastInfo screen = weather("44418");
        shadowOf(screen).clickMenuItem(R.id.forecast);
        FiveDayForecast days = Robolectric.buildActivity(FiveDayForecast.class, shadowOf(screen).getNextStartedActivity()).setup().get();

        assertEquals("London, United Kingdom", ((TextView) days.findViewById(R.id.tvcityvalue)).getText().toString());
        ListView list = (ListView) days.findViewById(R.id.forecastlist);
        assertEquals(5, list.getAdapter().getCount());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The pattern yields a short English weekday, a two-digit day, a short month and a
        // four-digit year, matching the date part of each row.
        assertEquals(new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH).format(day.getTime())
            + "\nShowers   Low 36   High 44", list.getAdapter().getItem(0));
        // Four more days after tomorrow gives the fifth row, item 4.
        day.add(Calendar.DAY_OF_MONTH, 4);
        assertEquals(new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH).format(day.getTime())
            + "\nShowers   Low 37   High 47", list.getAdapter().getItem(4));
    }
}

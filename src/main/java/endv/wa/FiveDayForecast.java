/*
 * Renders the five-day forecast passed in the launching Intent: the city goes into the header and
 * days 1 to 5 each become one two-line list row.
 */
package endv.wa;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the city and the five days that ForecastInfo sends, each with its day, date, condition,
 * low and high as sent.
 */
public class FiveDayForecast extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.five_day_forecast);
        // getExtras is null when the Intent has no extras, so this screen must be started with
        // them.
        Bundle bundle = getIntent().getExtras();
        ((TextView) findViewById(R.id.tvcityvalue)).setText(bundle.getString("cityvalue"));

        ArrayList < String > days = new ArrayList < String > ();
        for (int n = 1; n <= 5; n++) {
            // Keys are numbered 1 to 5, e.g. day1 and high1, and a missing key reads null and
            // shows as the word null.
            days.add(bundle.getString("day" + n) + ", " + bundle.getString("date" + n) + "\n"
                + bundle.getString("cond" + n) + "   Low " + bundle.getString("low" + n)
                + "   High " + bundle.getString("high" + n));
        }
        ((ListView) findViewById(R.id.forecastlist)).setAdapter(
            new ArrayAdapter < String > (this, android.R.layout.simple_list_item_1, days));
    }
}

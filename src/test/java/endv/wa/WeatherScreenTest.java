/*
 * Checks what the weather screen shows from the served feed: converted values for Chicago, the
 * same high and low under a French locale, and a fallback to Delhi for an unknown woeid. It also
 * checks that a missing network brings up a dialog whose OK finishes the screen.
 */
package endv.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeatherScreenTest extends Screens {

    @Test
    public void knownWoeidFillsTheScreen() throws Exception {
        // Chicago: chill 19 F, today's low 18 and high 30 F, condition code 23
        ForecastInfo screen = weather("2379574");
        assertEquals("Chicago, United States", screen.tvcityvalue.getText().toString());
        // The chill in Celsius: (19 - 32) × 5 / 9 = -7.2, shown as -7.
        assertEquals("-7\u00b0", screen.tvcelsius.getText().toString());
        assertEquals("Blustery", screen.tvcondvalue.getText().toString());
        // Code 23 selects the blustery picture as the screen's image.
        assertEquals(R.drawable.blustery, screen.imgid);
        // High (30 - 32) × 5 / 9 = -1.1 gives -1 and low (18 - 32) × 5 / 9 = -7.8 gives -7, so
        // values are cut toward zero, not rounded.
        assertEquals("-1\u00b0", screen.tvhighvalue.getText().toString());
        assertEquals("-7\u00b0", screen.tvlowvalue.getText().toString());
        assertEquals("63%", screen.tvhumidityvalue.getText().toString());
        assertEquals("16.1 km", screen.tvvisvalue.getText().toString());
        assertEquals("1010.0  mb", screen.tvpressurevalue.getText().toString());
        assertEquals("45  km/h", screen.tvspeedvalue.getText().toString());
        // The wind view shows the chill figure 19 as received, in Fahrenheit.
        assertEquals("19", screen.tvwind.getText().toString());
        assertEquals("7:15 am", screen.tvsunrisevalue.getText().toString());
        assertEquals("4:22 pm", screen.tvsunsetvalue.getText().toString());
    }

    @Test
    @Config(qualifiers = "fr")
    public void todaysHighAndLowShowInAFrenchLocale() throws Exception {
        ForecastInfo screen = weather("2379574");
        // The fr expected text equals the default one, so the conversion must not depend on the
        // locale's number format.
        assertEquals("-1\u00b0", screen.tvhighvalue.getText().toString());
        assertEquals("-7\u00b0", screen.tvlowvalue.getText().toString());
    }

    @Test
    public void unknownWoeidShowsDelhi() throws Exception {
        ForecastInfo screen = weather("1");
        assertEquals("Delhi, India", screen.tvcityvalue.getText().toString());
        assertEquals("Foggy", screen.tvcondvalue.getText().toString());
        assertEquals(R.drawable.foggy, screen.imgid);
    }

    @Test
    public void noConnectionShowsTheDialogAndOkFinishes() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen is expected to detect no connection on create.
        shadowOf(cm).setActiveNetworkInfo(null);
        ForecastInfo screen = Robolectric.buildActivity(ForecastInfo.class,
            new Intent().putExtra("SEL_WOEID", "44418")).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No internet connection.", shadowOf(dialog).getMessage().toString());
        // The neutral button is OK, and after idling the screen is finishing.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}

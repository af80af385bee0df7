/*
 * Checks three actions of Tokyo's weather screen: speaking its city, condition and temperature,
 * setting the condition's picture as wallpaper through a custom WallpaperManager shadow, and
 * sharing a screenshot saved as ws.jpg through a chooser.
 */
package endv.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeakWallpaperShareTest extends Screens {

    @Test
    public void speakSaysTheCityTheConditionAndTheTemperature() throws Exception {
        ForecastInfo screen = weather("1118370");
        shadowOf(screen).clickMenuItem(R.id.speak);
        // Spacing and wording must match exactly, doubled spaces included.
        assertEquals("Tokyo, Japan  weather is sunny   and  Temprature is 10\u00b0elcius",
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    /**
     * Robolectric 4.18.1's own wallpaper shadow names a class that SDK 35 lacks, so WallpaperManager
     * can't load with it: this one keeps the resource set instead.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static so the test reads it without a WallpaperManager instance; it holds the last
         * resource id set.
         */
        static int wallpaper;

        @Implementation
        protected int setResource(int resid, int which) {
            wallpaper = resid;
            // Returns 1 without touching any real wallpaper.
            return 1;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void setAsWallpaperSetsTheConditionPicture() throws Exception {
        ForecastInfo screen = weather("1118370");
        shadowOf(screen).clickMenuItem(R.id.wallpaper);
        // Tokyo's sunny condition is expected to pick fair_day.
        assertEquals(R.drawable.fair_day, WallpaperShadow.wallpaper);
        assertEquals("Your Wallpaper is set..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWritesTheScreenshotAndOpensTheChooser() throws Exception {
        ForecastInfo screen = weather("1118370");
        screen.findViewById(R.id.fab).performClick();
        // The screenshot file must exist and not be empty.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "ws.jpg").length() > 0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // EXTRA_INTENT holds the inner share Intent, whose stream is a file Uri for that same
        // ws.jpg.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("file:///sdcard/ws.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}

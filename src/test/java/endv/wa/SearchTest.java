/*
 * Searches from the launcher and checks the city the weather screen then shows. It also checks
 * that the menu's search item starts the launcher and finishes the current screen.
 */
package endv.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends Screens {

    @Test
    public void aPlaceOpensItsWeatherAndAnUnknownOneDelhis() throws Exception {
        assertEquals("London, United Kingdom", search("London").tvcityvalue.getText().toString());
        assertEquals("Tokyo, Japan", search("tokyo").tvcityvalue.getText().toString());
        // A place with no match is expected to reach the weather screen with no woeid and show
        // Delhi.
        assertEquals("Delhi, India", search("Atlantis").tvcityvalue.getText().toString());
    }

    @Test
    public void menuSearchBringsTheSearchScreenBack() throws Exception {
        ForecastInfo screen = weather("44418");
        shadowOf(screen).clickMenuItem(R.id.search);
        assertEquals(MainActivity_After.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}

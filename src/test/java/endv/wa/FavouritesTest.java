/*
 * Tests favourites end to end: adding through the weather screen's menu up to a limit of three,
 * and removing through RemoveCity's confirm dialog with the serial numbers closed up. It also
 * checks that the two home-screen widgets show the newest snapshot left in the database. Widgets
 * are placed before the data changes so their later refreshes can be read back. favourites reads
 * the database directly to check the stored order.
 */
package endv.wa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends Screens {

    ShadowAppWidgetManager widgets;
    int widget1, widget2;

    private void placeWidgets() {
        widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // createWidget calls the provider's onUpdate at once, so each widget shows whatever
        // snapshot is stored at that moment.
        widget1 = widgets.createWidget(ExampleAppWidgetProvider1.class, R.layout.widget_1);
        widget2 = widgets.createWidget(ExampleAppWidgetProvider_2.class, R.layout.widget_2);
    }

    @Test
    public void threeFavouritesAreKeptAndTheFirstShowsOnBothWidgets() throws Exception {
        placeWidgets();
        for (String woeid : new String[] {"44418", "1118370", "2379574"}) {
            shadowOf(weather(woeid)).clickMenuItem(R.id.add);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.recadded), ShadowToast.getTextOfLatestToast());
        }
        // A fourth city is refused with the threefav toast, and the list stays at three.
        shadowOf(weather("2295019")).clickMenuItem(R.id.add);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.threefav), ShadowToast.getTextOfLatestToast());

        assertEquals(List.of("London, United Kingdom", "Tokyo, Japan", "Chicago, United States"), favourites(false));
        // Both layouts are expected to show London, the first city added, e.g. 5° and wind 41.
        for (int widget : new int[] {widget1, widget2}) {
            assertEquals("London, United Kingdom", text(widget, R.id.tvwidgetcity));
            assertEquals("Showers", text(widget, R.id.tvwidgetcond));
            assertEquals("5\u00b0", text(widget, R.id.tvwidgettemp));
            assertEquals("41", text(widget, R.id.tvwidgetwind));
        }
    }

    @Test
    public void removeRenumbersTheRestAndRefreshesTheWidgets() throws Exception {
        Database db = new Database(RuntimeEnvironment.getApplication());
        db.Open();
        // Rows are written straight to the database with serials 1 to 3 and one snapshot for
        // London, without going through the weather screen.
        db.insertData(1, "44418", "London");
        db.insertData(2, "1118370", "Tokyo");
        db.insertData(3, "2379574", "Chicago");
        db.insert_temp("44418", "London", "Showers", "41", "5\u00b0");
        db.Close();
        placeWidgets();
        assertEquals("London", text(widget2, R.id.tvwidgetcity));

        remove(1, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of("London", "Tokyo", "Chicago"), favourites(false));

        // Removing Tokyo at position 1 closes the gap: Chicago moves from serial 3 to 2, giving 1
        // and 2.
        remove(1, AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("London", "Chicago"), favourites(false));
        assertEquals(List.of("1", "2"), favourites(true));

        // delete_row also drops London's snapshot, so selectsnapshot finds no row and both widgets
        // are expected to show empty text.
        remove(0, AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("Chicago"), favourites(false));
        assertEquals(List.of("1"), favourites(true));
        assertEquals("", text(widget1, R.id.tvwidgetcity));
        assertEquals("", text(widget2, R.id.tvwidgetcity));
    }

    /** Taps the item at this position in RemoveCity's list and answers the dialog with this button. */
    private void remove(int position, int button) {
        RemoveCity screen = Robolectric.buildActivity(RemoveCity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.mainListView);
        shadowOf(list).performItemClick(position);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the work the button click posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        if (button == AlertDialog.BUTTON_POSITIVE) {
            // A confirmed removal is expected to start RemoveCity again.
            assertEquals(RemoveCity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The favourites' serial numbers, or their cities, in serial order. */
    private List<String> favourites(boolean serials) {
        Database db = new Database(RuntimeEnvironment.getApplication());
        db.Open();
        Cursor c = serials ? db.selectsrno() : db.selectcity();
        List<String> values = new ArrayList<>();
        // moveToNext starts before the first row, so every row is read once and an empty table
        // gives an empty list.
        while (c.moveToNext()) {
            values.add(c.getString(0));
        }
        c.close();
        db.Close();
        return values;
    }

    private String text(int widget, int id) {
        return ((TextView) widgets.getViewFor(widget).findViewById(id)).getText().toString();
    }
}

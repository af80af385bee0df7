/*
 * Lists every city name read from the database and asks for confirmation when one is tapped. On
 * YES it deletes that row, renumbers the serial numbers that followed it, refreshes both
 * home-screen widget providers and relaunches itself to show the shortened list. The tapped item's
 * text and position travel from the click listener through the dialog to remove_db in the fields
 * selectedFromList and pos, so showmessage relies on a click having set them first.
 */
package endv.wa;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class RemoveCity extends Activity {

    /**
     * Backs the list adapter; it is filled once in onCreate and never edited, so the screen is
     * refreshed by relaunching the activity instead.
     */
    ArrayList < String > clist = new ArrayList < String > ();
    private ListView mainListView;
    private ArrayAdapter < String > listAdapter;
    String selectedFromList;
    String cityname;
    int i = 0;
    /**
     * Zero-based position of the tapped row; remove_db turns it into a one-based number and
     * advances it while renumbering.
     */
    int pos = 0;
    AlertDialog.Builder builder;
    AlertDialog alert;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.removelist);
        mainListView = (ListView) findViewById(R.id.mainListView);

        Database db;
        db = new Database(this);
        db.Open();
        Cursor c = db.selectcity();
        // An empty table skips the loop and leaves the list empty, with cityname still null.
        if (c.moveToFirst()) {
            do {
                cityname = c.getString(0);
                clist.add(cityname);

            } while (c.moveToNext());
        }

        c.close();
        db.Close();

        Log.d("planet list=>", " " + cityname);

        listAdapter = new ArrayAdapter < String > (this, android.R.layout.simple_list_item_1, clist);

        mainListView.setAdapter(listAdapter);
        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView < ? > arg0, View arg1, int position, long arg3) {

                Log.d("selected position=>", " " + position);
                selectedFromList = (String) mainListView.getItemAtPosition(position);

                pos = position;
                showmessage();
            }
        });

    }
    public void showmessage() {

        builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.confdel));

        // Back presses and outside taps cannot dismiss the dialog, so it closes only through YES
        // or NO.
        builder.setCancelable(false);

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("selected from list is when pressed yes=>", selectedFromList);
                // Deletion runs before the widget refreshes so the providers read data without the
                // removed city.
                remove_db(selectedFromList);
                updateWidget_1();
                updateWidget_2();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }
    public void remove_db(String selectedValue) {

        // Makes pos one-based: tapping the second row (position 1) gives pos 2, and p below
        // becomes 3, the serial expected right after the deleted one.
        pos++;

        Log.d("call remove db", "database");

        Database db;

        db = new Database(this);
        db.Open();
        db.delete_row(selectedValue);
        Cursor c = db.selectsrno();
        int p = pos + 1;
        Log.d("after update pos=>", " " + pos);
        Log.d("after  update p=>", " " + p);
        // Each serial equal to p passes (pos, s1) to update_sr and moves both up by one; any other
        // value resets p to pos + 1. With serials 1, 3, 4 left after deleting 2 and read in
        // ascending order: 1 resets p to 3, 3 matches and gives update_sr(2, 3), then 4 gives
        // update_sr(3, 4).
        if (c.moveToFirst()) {
            do {

                int s1 = c.getInt(0);
                Log.d("srno from db=>", " " + s1);
                if (s1 == p) {
                    Log.d("before update pos=>", " " + pos);
                    Log.d("before update s1=>", " " + s1);
                    db.update_sr(pos, s1);
                    pos++;
                    p++;
                } else if (s1 != p) {
                    p = pos + 1;
                    Log.d("s1!=p =>", " " + p);
                }
                Log.d("after update pos=>", " " + pos);
                Log.d("after  update p=>", " " + p);
            } while (c.moveToNext());
        }

        c.close();
        db.Close();
        // Calls the override below, which starts a fresh RemoveCity and finishes this one so the
        // list is reread.
        onRestart();
    }

    /**
     * Also runs as the normal lifecycle callback, so returning here from another activity likewise
     * replaces this screen with a new instance.
     */
    protected void onRestart() {
        super.onRestart();
        Intent i = new Intent(this, RemoveCity.class);
        startActivity(i);
        finish();
    }

    /**
     * Pushes new content to every placed widget of the first provider by calling onUpdate on a new
     * provider object; does nothing when none are placed.
     */
    private void updateWidget_1() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, ExampleAppWidgetProvider1.class));

        //do the updation stuff here

        if (appWidgetIds.length > 0) {
            new ExampleAppWidgetProvider1().onUpdate(this, appWidgetManager, appWidgetIds);
        }

    }

    /**
     * Same as updateWidget_1, for the second provider class.
     */
    private void updateWidget_2() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, ExampleAppWidgetProvider_2.class));
        //do the updation stuff here

        if (appWidgetIds.length > 0) {
            new ExampleAppWidgetProvider_2().onUpdate(this, appWidgetManager, appWidgetIds);
        }

    }
}

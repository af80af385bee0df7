package endv.wa;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.database.Cursor;
import android.widget.RemoteViews;

/**
 * Home-screen widget that shows the newest stored weather snapshot of a favourite: city,
 * condition, temperature and wind. With no snapshot stored, it shows nothing.
 */
public class ExampleAppWidgetProvider1 extends AppWidgetProvider {

    int layout = R.layout.widget_1;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        int[] ids = {R.id.tvwidgetcity, R.id.tvwidgetcond, R.id.tvwidgettemp, R.id.tvwidgetwind};
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        Database db = new Database(context);
        db.Open();
        Cursor c = db.selectsnapshot();
        boolean found = c.moveToFirst();
        for (int i = 0; i < ids.length; i++) {
            views.setTextViewText(ids[i], found ? c.getString(i) : "");
        }
        c.close();
        db.Close();
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}

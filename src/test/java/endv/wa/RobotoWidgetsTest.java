/*
 * Checks the Roboto faces that the custom views apply: inflated views in the weather and search
 * layouts, a light EditText built in code, and both buttons of a dialog from
 * CustomAlertDialogBuilder. Those dialog buttons are also checked for the primary colour as
 * background.
 */
package endv.wa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import endv.wa.widgets.CustomAlertDialogBuilder;
import endv.wa.widgets.CustomEditTextRobotoLight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RobotoWidgetsTest {

    private static String font(TextView view) {
        // Robolectric's Typeface shadow records the font description, whose family name here is
        // the font file name, e.g. Roboto-Bold.ttf.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void viewsAndDialogButtonsHaveTheirRobotoFonts() {
        // The activity gives a themed Context for inflating layouts and showing the dialog.
        Context context = Robolectric.buildActivity(MainActivity_After.class).setup().get();
        View weather = LayoutInflater.from(context).inflate(R.layout.activity_forecast_info, null);
        View search = LayoutInflater.from(context).inflate(R.layout.activity_main_after, null);
        assertEquals("Roboto-Bold.ttf", font((TextView) weather.findViewById(R.id.tvcityvalue)));
        assertEquals("Roboto-Light.ttf", font((TextView) weather.findViewById(R.id.tvcelsius)));
        assertEquals("Roboto-Regular.ttf", font((TextView) weather.findViewById(R.id.tvcondvalue)));
        assertEquals("Roboto-Regular.ttf", font((TextView) weather.findViewById(R.id.progressBarMain)));
        assertEquals("Roboto-Light.ttf", font((TextView) search.findViewById(R.id.etplace)));
        assertEquals("Roboto-Bold.ttf", font((TextView) search.findViewById(R.id.btnsearch)));
        // An empty attribute set shows that the light face is applied without any XML attribute.
        assertEquals("Roboto-Light.ttf", font(new CustomEditTextRobotoLight(context, Robolectric.buildAttributeSet().build())));

        AlertDialog dialog = new CustomAlertDialogBuilder(context).setTitle("Delete?")
            .setPositiveButton("YES", null).setNegativeButton("NO", null).show();
        // Idling runs any work posted during show before the buttons are read.
        shadowOf(Looper.getMainLooper()).idle();
        int primary = RuntimeEnvironment.getApplication().getResources().getColor(R.color.colorPrimary);
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            assertEquals("Roboto-Bold.ttf", font(button));
            // The cast requires each button background to be a plain ColorDrawable.
            assertEquals(primary, ((ColorDrawable) button.getBackground()).getColor());
        }
    }
}

/*
 * Alert dialog builder whose dialogs, each time they are shown, give the positive and negative
 * buttons the bold font asset and the primary colour as background.
 */
package endv.wa.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;

import endv.wa.R;

public class CustomAlertDialogBuilder extends AlertDialog.Builder {
    public CustomAlertDialogBuilder(Context context) {
        super(context);
    }

    public CustomAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog create() {

        AlertDialog alertDialog = super.create();

        // Styling waits for show because getButton returns null until the dialog's views exist;
        // both a positive and a negative button must therefore be set. The font is read from
        // assets again on every show.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "Roboto-Bold.ttf");

                Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnPositive.setTypeface(tf);
                btnPositive.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));

                Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnNegative.setTypeface(tf);
                btnNegative.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
            }
        });

        return alertDialog;
    }
}

/*
 * Auto-complete text field that sets the light font asset in each of its three constructors, so
 * the font applies whether the view is built in code or inflated from layout XML.
 */
package endv.wa.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class CustomAutoCompleteTextview extends AutoCompleteTextView {

    public CustomAutoCompleteTextview(Context context) {
        super(context);
        setTypeface(getTypeface(context));
    }

    public CustomAutoCompleteTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(context));
    }

    public CustomAutoCompleteTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(context));
    }

    private static final String FONT_LOCATION = "Roboto-Light.ttf";

    private static Typeface sTypeface = null;

    /**
     * Loads the asset on the first call and keeps it in a static field shared by every instance;
     * the context is used only for that first load.
     */
    public static Typeface getTypeface(Context context) {
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(context.getAssets(), FONT_LOCATION);
        }
        return sTypeface;
    }

}

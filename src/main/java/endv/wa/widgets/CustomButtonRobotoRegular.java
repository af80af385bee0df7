/*
 * Button that sets the regular font asset in all three constructors, after the superclass has
 * applied layout attributes, so code-built and inflated buttons look the same.
 */
package endv.wa.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButtonRobotoRegular extends Button {


    public CustomButtonRobotoRegular(Context context) {
        super(context);
        setTypeface(getTypeface(context));
    }

    public CustomButtonRobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(context));
    }

    public CustomButtonRobotoRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(context));
    }

    private static final String FONT_LOCATION = "Roboto-Regular.ttf";

    private static Typeface sTypeface = null;

    /**
     * Creates the typeface lazily once per process and returns the cached instance afterwards;
     * public static so other code can reuse it without making a button.
     */
    public static Typeface getTypeface(Context context) {
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(context.getAssets(), FONT_LOCATION);
        }
        return sTypeface;
    }

}

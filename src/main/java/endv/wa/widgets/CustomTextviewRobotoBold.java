/*
 * Text view that sets the bold font asset in all three constructors, covering creation from code
 * and from layout inflation, and replacing any style-supplied typeface.
 */
package endv.wa.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextviewRobotoBold extends TextView {

    public CustomTextviewRobotoBold(Context context) {
        super(context);
        setTypeface(getTypeface(context));
    }

    public CustomTextviewRobotoBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(context));
    }

    public CustomTextviewRobotoBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(context));
    }

    private static final String FONT_LOCATION = "Roboto-Bold.ttf";

    private static Typeface sTypeface = null;

    /**
     * The asset is read once and cached in a static field; later calls, from any instance or
     * context, return that same typeface.
     */
    public static Typeface getTypeface(Context context) {
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(context.getAssets(), FONT_LOCATION);
        }
        return sTypeface;
    }
}

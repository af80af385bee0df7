package endv.wa;

/**
 * The second home-screen widget: the same snapshot as ExampleAppWidgetProvider1, in one row.
 */
public class ExampleAppWidgetProvider_2 extends ExampleAppWidgetProvider1 {

    public ExampleAppWidgetProvider_2() {
        layout = R.layout.widget_2;
    }
}

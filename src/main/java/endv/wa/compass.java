/*
 * Shows the device heading from the legacy orientation sensor as a number and turns the compass
 * image to match. Listening is registered in onResume and removed in onPause, so readings arrive
 * only while the screen is in front. The first reading only seeds fark; later readings go through
 * check_rotation, which animates only when the heading moved 5 degrees or more since the previous
 * reading.
 */
package endv.wa;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class compass extends Activity implements
    SensorListener {

    ImageView imgcompass;
    String[] mFragmentTitles;

    TextView tvgetint, tvtitle;
    SensorManager sensorManager;
    /**
     * Heading of the previous reading, in whole degrees.
     */
    int fark = 0;
    /**
     * Zero until the first reading has been stored in fark.
     */
    int count = 0;

    static final int sensor = SensorManager.SENSOR_ORIENTATION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compass);
        tvgetint = (TextView) findViewById(R.id.tvgetint);
        tvtitle = (TextView) findViewById(R.id.tvtitle);
        tvtitle.setText("Compass");

        getApplicationContext();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        tvgetint.setText("Degree");
        imgcompass = (ImageView) findViewById(R.id.compass);
    }

    @Override
    public void onResume() {
        super.onResume();

        sensorManager.registerListener(this,
            sensor);
    }

    @Override
    public void onPause() {
        super.onPause();

        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(int sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(int sensor, float[] values) {
        if (sensor == SensorManager.SENSOR_ORIENTATION) {

            // values[0] is the azimuth in degrees; the cast drops the fraction, so 359.8 becomes
            // 359.
            int orientation = (int) values[0];
            tvgetint.setText("" + orientation);

            if (count == 0) {
                fark = orientation;
                count++;

            } else {

                check_rotation(orientation);

            }
        }
    }

    void check_rotation(int degree) {
        // Because fark is overwritten in both branches, the test compares with the last reading,
        // not the last animated angle: with fark 100, a reading of 103 gives -3 and no animation,
        // while 110 gives -10 and animates.
        if ((fark - degree < 5) && (fark - degree > -5)) {
            fark = degree;

        } else

        {
            fark = degree;
            load_animations(degree);
        }

    }
    void load_animations(int degree) {
        WindowManager wm = getWindowManager();
        Display d = wm.getDefaultDisplay();

        float x, y;

        int w = imgcompass.getWidth();
        int h = imgcompass.getHeight();
        if (h == 320) {

            x = (float)(h / 2 - h * .11);
            y = (float)(h / 2 - h * .11);
        } else {
            x = (float)(h / 2 - h * .09);
            y = (float)(h / 2 - h * .09);
        }

        // Each animation starts again from 0 and turns to -degree about the image centre in view
        // pixels; setFillAfter keeps the image at the final angle after the one-second run.
        RotateAnimation ra = new RotateAnimation(0, -degree, w / 2, h / 2);
        LinearInterpolator lir = new LinearInterpolator();
        ra.setInterpolator(lir);
        ra.setDuration(1000);
        ra.setFillAfter(true);
        imgcompass.startAnimation(ra);
    }
}

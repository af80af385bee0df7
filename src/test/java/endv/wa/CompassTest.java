/*
 * Drives the compass screen with a registered orientation sensor and checks what each heading
 * does. It checks the integer shown, whether the compass image rotates once the change passes five
 * degrees, and that pausing leaves no sensor listener.
 */
package endv.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.RotateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {

    @Test
    public void headingShowsAndTurnsTheCompassPastFiveDegrees() {
        ActivityController<compass> controller = Robolectric.buildActivity(compass.class).create();
        compass screen = controller.get();
        assertEquals("Compass", screen.tvtitle.getText().toString());
        SensorManager sm = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
        // TYPE_ORIENTATION reports the azimuth in degrees as its first value, which is the value
        // the test varies.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sm).addSensor(orientation);
        controller.start().resume();

        // the first reading only sets the baseline
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
            .setValues(new float[] {0f, 0f, 0f}).setTimestamp(20_000_000L).build());
        // The heading shows as its whole-number part; later 4.9 is expected as 4, so it is cut,
        // not rounded.
        assertEquals("0", screen.tvgetint.getText().toString());
        assertNull(screen.imgcompass.getAnimation());

        // under 5 degrees from the last reading: no animation; more: the compass turns
        screen.onSensorChanged(SensorManager.SENSOR_ORIENTATION, new float[] {4.9f, 0f, 0f});
        assertEquals("4", screen.tvgetint.getText().toString());
        assertNull(screen.imgcompass.getAnimation());
        // 10 is more than five degrees from both 0 and 4.9, so it crosses the threshold whichever
        // reading the screen compares against.
        screen.onSensorChanged(SensorManager.SENSOR_ORIENTATION, new float[] {10f, 0f, 0f});
        assertTrue(screen.imgcompass.getAnimation() instanceof RotateAnimation);

        controller.pause();
        // Pause is expected to unregister the screen, leaving the shadow manager with no
        // listeners.
        assertEquals(0, shadowOf(sm).getListeners().size());
    }
}

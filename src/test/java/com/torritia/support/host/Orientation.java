package com.torritia.support.host;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's orientation: an accelerometer that reads how the device is held, the auto-rotate
 * setting (off, so an app that wants to turn asks for it), and the window manager turning the
 * screen to the orientation the activity in front requests (back to portrait when it requests
 * none).
 */
final class Orientation {
    private Orientation() {
    }

    /** The device as it comes: an accelerometer, auto-rotate off. */
    static void install(Context app) {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
    }

    /**
     * The device held turned by the given degrees clockwise (0 upright, 90 on its right side,
     * 270 on its left side): gravity as the accelerometer reads it then.
     */
    static void tilt(Context app, int degrees) {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        double toward = Math.toRadians(90 - degrees);
        SensorEvent event = SensorEventBuilder.newBuilder(accelerometer, new float[]{
                (float) (-SensorManager.GRAVITY_EARTH * Math.cos(toward)),
                (float) (SensorManager.GRAVITY_EARTH * Math.sin(toward)),
                0f}).setTimestamp(System.nanoTime()).build();
        shadowOf(sensors).sendSensorEventToListeners(event, accelerometer);
    }

    /**
     * Turns the screen as the front activity requests: returns true when it turned (the activity
     * then goes through its configuration change).
     */
    static boolean apply(ActivityController<? extends Activity> front) {
        Activity activity = front.get();
        int requested = activity.getRequestedOrientation();
        int now = activity.getResources().getConfiguration().orientation;
        String qualifier;
        switch (requested) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                qualifier = now == Configuration.ORIENTATION_LANDSCAPE ? null : "land";
                break;
            default:
                qualifier = now == Configuration.ORIENTATION_LANDSCAPE ? "port" : null;
                break;
        }
        if (qualifier == null) {
            return false;
        }
        Resources app = RuntimeEnvironment.getApplication().getResources();
        Configuration before = new Configuration(app.getConfiguration());
        RuntimeEnvironment.setQualifiers("+" + qualifier);
        // Turning changes the screen, not the language the app has set.
        Configuration turned = new Configuration(app.getConfiguration());
        turned.setLocales(before.getLocales());
        app.updateConfiguration(turned, app.getDisplayMetrics());
        front.configurationChange(turned, activity.getResources().getDisplayMetrics(), before.diff(turned));
        if (front.get() != activity) {
            // Recreated: the system keeps what the activity requested, and shows its new window.
            front.get().setRequestedOrientation(requested);
            front.visible();
        }
        return true;
    }
}

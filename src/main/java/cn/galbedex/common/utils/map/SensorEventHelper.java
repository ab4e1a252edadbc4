package cn.galbedex.common.utils.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps2d.model.Marker;

/**
 * Turns the own-position marker to the direction the phone is facing, from the rotation-vector
 * sensor, at most ten times a second.
 */
public class SensorEventHelper implements SensorEventListener {

    private static final long MIN_INTERVAL_MS = 100;

    private final SensorManager sensorManager;
    private final WindowManager windowManager;
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];
    private long lastUpdate;
    private Marker marker;

    public SensorEventHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void registerSensorListener() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensorListener() {
        sensorManager.unregisterListener(this);
    }

    public void setCurrentMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = SystemClock.elapsedRealtime();
        if (marker == null || now - lastUpdate < MIN_INTERVAL_MS) {
            return;
        }
        lastUpdate = now;
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        // Azimuth is clockwise from north for the device's natural orientation; the screen's
        // rotation is added so the heading is that of the screen's top.
        float heading = ((float) Math.toDegrees(orientation[0]) + screenRotation() + 360) % 360;
        // AMap turns markers anticlockwise from north.
        marker.setRotateAngle(360 - heading);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private int screenRotation() {
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}

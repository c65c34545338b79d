package com.main.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.pelmebex.MainActivity;

/**
 * Accelerometer reader for tilt control. start() registers it with the SensorManager and stop()
 * unregisters it; a second start() while it is registered does nothing. getY() is the last y
 * reading, 0 before the first one.
 */
public class SensorListener implements SensorEventListener {
	private SensorManager sm;
	private Sensor sensor;
	private boolean started;
	private float y;

	public SensorListener(MainActivity activity) {
		sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}

	/**
	 * A device without an accelerometer registers nothing, and getY() stays 0.
	 */
	public synchronized void start() {
		if (!started && sensor != null) {
			sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
			started = true;
		}
	}

	public synchronized void stop() {
		if (started) {
			sm.unregisterListener(this);
			started = false;
		}
	}

	public float getY() {
		return y;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		y = event.values[1];
	}

	@Override
	public void onAccuracyChanged(Sensor s, int accuracy) {
	}
}

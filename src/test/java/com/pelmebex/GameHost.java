package com.pelmebex;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import cn.wd.net.GameServerStandIn;

/**
 * Hosts the game under Robolectric as Android would: a fresh install, the launcher activity built
 * on a 960x640 landscape screen, a surface whose canvas is a bitmap, and the main looper kept
 * going while MainView's own thread runs the game. Test classes that use it carry
 * {@code @Config(qualifiers = GameHost.SCREEN, shadows = {GameHost.BitmapSurfaceView.class,
 * GameHost.DevicePlayer.class})} and {@code @GraphicsMode(NATIVE)}.
 */
public class GameHost
{
	public static final String SCREEN = "w960dp-h640dp-land-mdpi";
	public static final int WIDTH = 960;
	public static final int HEIGHT = 640;

	public final GameServerStandIn server;
	private final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final MainView view;

	/** Starts the game server stand-in and the game, and runs it up to its first frame. */
	public GameHost()
	{
		server = GameServerStandIn.start(0);
		System.setProperty("game.server.url", server.url());
		freshInstall();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.INTERNET, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION);
		ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
		sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// A device decodes the raw sounds; Robolectric's player has to be told their length. Its
		// looping adds one more completion event on every pass, doubling them, so each track is
		// given ten minutes to keep that small.
		for (Field f : R.raw.class.getFields())
		{
			try
			{
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
						+ app.getPackageName() + "/" + f.getInt(null)), new ShadowMediaPlayer.MediaInfo(600000, 0));
			}
			catch (IllegalAccessException e)
			{
				throw new AssertionError(e);
			}
		}
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = activity.mv;
		surface(true);
		waitFrames(1);
	}

	/** The surface made (created and sized) or destroyed, as the window gives it. */
	private void surface(boolean made)
	{
		BitmapHolder holder = (BitmapHolder) view.getHolder();
		for (SurfaceHolder.Callback c : holder.callbacks)
		{
			if (made)
			{
				c.surfaceCreated(holder);
				c.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
			}
			else
			{
				c.surfaceDestroyed(holder);
			}
		}
	}

	/** The user leaves the game (home): the activity pauses and stops, and its surface goes. */
	public void leave()
	{
		controller.pause().stop();
		surface(false);
	}

	/** The user comes back: the activity restarts and resumes, and its surface is made again. */
	public void comeBack()
	{
		controller.restart().resume();
		surface(true);
	}

	/** Makes /data/data/com.pelmebex/ as a new install has it: empty, so the database is copied anew. */
	public static void freshInstall()
	{
		delete(new File("/data/data/com.pelmebex"));
		new File("/data/data/com.pelmebex").mkdirs();
	}

	private static void delete(File f)
	{
		File[] children = f.listFiles();
		if (children != null)
		{
			for (File c : children)
			{
				delete(c);
			}
		}
		f.delete();
	}

	/** Lets the game run for ms milliseconds of real time, keeping the main looper going. */
	public void idle(long ms)
	{
		long end = System.currentTimeMillis() + ms;
		do
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try
			{
				Thread.sleep(10);
			}
			catch (InterruptedException e)
			{
				throw new AssertionError(e);
			}
		}
		while (System.currentTimeMillis() < end);
	}

	/** Waits until the game has posted n more frames. */
	public void waitFrames(int n)
	{
		BitmapHolder holder = (BitmapHolder) view.getHolder();
		long target = holder.posted + n;
		long end = System.currentTimeMillis() + 30000;
		while (holder.posted < target && System.currentTimeMillis() < end)
		{
			idle(20);
		}
		if (holder.posted < target)
		{
			throw new AssertionError("the game posted no frame for 30 s");
		}
	}

	/** A tap at screen pixels (x, y): a down and an up through the view, as a finger gives them. */
	public void tap(int x, int y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		waitFrames(3);
	}

	/** A swipe from (x1, y1) to (x2, y2) in a few moves. */
	public void swipe(int x1, int y1, int x2, int y2)
	{
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 4; i++)
		{
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		waitFrames(3);
	}

	private void touch(int action, int x, int y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	/** An accelerometer reading with this y to the listeners the game registered. */
	public void tilt(float y)
	{
		SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		SensorEvent e = SensorEventBuilder.newBuilder(accelerometer, new float[] {0, y, 0})
				.setTimestamp(SystemClock.elapsedRealtimeNanos()).build();
		shadowOf(sm).sendSensorEventToListeners(e);
	}

	/** A copy of the last frame the game posted. */
	public Bitmap frame()
	{
		return ((BitmapHolder) view.getHolder()).lastFrame();
	}

	/** The screen MainView shows now (MainView.SCREEN_*). */
	public byte screen()
	{
		return view.screen_index;
	}

	/** Stops the game loop and the server stand-in. */
	public void close()
	{
		surface(false);
		server.stop();
	}

	/** Gives every SurfaceView the bitmap-backed holder below. */
	@Implements(SurfaceView.class)
	public static class BitmapSurfaceView extends ShadowSurfaceView
	{
		private final BitmapHolder holder = new BitmapHolder();

		@Implementation
		@Override
		protected SurfaceHolder getHolder()
		{
			return holder;
		}
	}

	/**
	 * A device's player answers start() before any data source with an error, not an exception;
	 * MainView starts the bare player it holds before the first track is loaded. And it answers
	 * prepareAsync() on a player that is already prepared with an exception that leaves it
	 * prepared; MusicPlayer prepares again the player that MediaPlayer.create prepared.
	 */
	@Implements(MediaPlayer.class)
	public static class DevicePlayer extends ShadowMediaPlayer
	{
		@Implementation
		@Override
		protected void start()
		{
			if (getState() != State.IDLE)
			{
				super.start();
			}
		}

		@Implementation
		@Override
		protected void prepareAsync()
		{
			if (getState() == State.PREPARED)
			{
				throw new IllegalStateException("prepareAsync() when prepared");
			}
			super.prepareAsync();
		}
	}

	/** A surface whose canvas draws on a 960x640 bitmap and keeps the last posted frame. */
	static class BitmapHolder implements SurfaceHolder
	{
		final java.util.List<Callback> callbacks = new java.util.concurrent.CopyOnWriteArrayList<Callback>();
		private final Bitmap surface = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		private final Bitmap last = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		private final Canvas keep = new Canvas(last);
		volatile long posted;

		public Canvas lockCanvas()
		{
			return new Canvas(surface);
		}

		public Canvas lockCanvas(Rect dirty)
		{
			return lockCanvas();
		}

		public synchronized void unlockCanvasAndPost(Canvas canvas)
		{
			keep.drawBitmap(surface, 0, 0, null);
			posted++;
		}

		synchronized Bitmap lastFrame()
		{
			return last.copy(Bitmap.Config.ARGB_8888, false);
		}

		public void addCallback(Callback callback)
		{
			callbacks.add(callback);
		}

		public void removeCallback(Callback callback)
		{
			callbacks.remove(callback);
		}

		public boolean isCreating()
		{
			return false;
		}

		public void setType(int type)
		{
		}

		public void setFixedSize(int width, int height)
		{
		}

		public void setSizeFromLayout()
		{
		}

		public void setFormat(int format)
		{
		}

		public void setKeepScreenOn(boolean screenOn)
		{
		}

		public Rect getSurfaceFrame()
		{
			return new Rect(0, 0, WIDTH, HEIGHT);
		}

		public Surface getSurface()
		{
			return null;
		}
	}
}

package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.beldarex.Tools;

/**
 * Static helpers shared by the screens and the game objects: asset images scaled to the screen,
 * bitmap recycling, touch tests and the hit test between two boxes.
 */
public class SystemTools {

	/**
	 * Decodes assets/name scaled by MainView.WPR and HPR. Each call decodes a new bitmap, so a
	 * caller may recycle what it got without touching anyone else's copy.
	 */
	public static Bitmap getImageFromAssetFile(String name) {
		return Tools.getAssetImage(name);
	}

	/**
	 * Same as getImageFromAssetFile.
	 */
	public static Bitmap getAssetImage(String name) {
		return Tools.getAssetImage(name);
	}

	/**
	 * Recycles b unless it is null or already recycled, and returns null so that the caller can
	 * clear its field in the same line.
	 */
	public static Bitmap bitmapRecycled(Bitmap b) {
		if (b != null && !b.isRecycled()) {
			b.recycle();
		}
		return null;
	}

	/**
	 * True when the touch goes down inside r. Only ACTION_DOWN counts, so one tap answers true
	 * once: Button toggles on every true, and a second true on ACTION_UP would toggle it back.
	 */
	public static boolean onTouch(MotionEvent event, Rect r) {
		return event.getAction() == MotionEvent.ACTION_DOWN
				&& r.contains((int) event.getX(), (int) event.getY());
	}

	/**
	 * True when the two boxes overlap. Boxes that only share an edge do not hit, and an empty box
	 * (no width or no height) never hits. A null box, as Player gives while it is not attacking or
	 * is dead, never hits either.
	 */
	public static boolean rectCollision(Rect a, Rect b) {
		return a != null && b != null && !a.isEmpty() && !b.isEmpty() && Rect.intersects(a, b);
	}
}

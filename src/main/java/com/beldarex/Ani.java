package com.beldarex;

import java.util.HashMap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelmebex.MainView;

/**
 * Plays one animation of the tables in this package: images are the sheets, child rows
 * {image, x, y, w, h, flag} are the pieces cut from them, a frame lists {child, x, y} entries drawn
 * in order, zero {x, y, w, h} is the body box and collsison holds one {x, y, w, h} box per frame,
 * all in the editor's 960x640 coordinates. draw(x, y) puts the bottom-left of the zero box at
 * (x, y) on screen, scaled by MainView.WPR and HPR.
 */
public class Ani {
	/** Sheets by file name, shared by every Ani; a file that failed to load stays null. */
	private static final HashMap<String, Bitmap> SHEETS = new HashMap<String, Bitmap>();

	private String name;
	private int[] zero;
	private int[][] child;
	private int[][][] frame;
	private int[][] collsison;
	private int mode;
	private Bitmap[] bitmaps;

	private int index;
	private int tick;
	private int times;
	private int speed;
	private int played;
	private boolean stop;
	private boolean pause;
	private boolean drawn;
	private int lastX;
	private int lastY;

	private Ani(String name, int[] zero, int[][] child, int[][][] frame,
			int[][] collsison, int mode, Bitmap[] bitmaps) {
		this.name = name;
		this.zero = zero;
		this.child = child;
		this.frame = frame;
		this.collsison = collsison;
		this.mode = mode;
		this.bitmaps = bitmaps;
		play(1, 1);
	}

	/**
	 * mode is kept as given; drawing does not depend on it.
	 */
	public static Ani createAnimation(String name, int[] zero, String[] images,
			int[][] child, int[][][] frame, int[][] collsison, int mode) {
		Bitmap[] bitmaps = new Bitmap[images.length];
		for (int i = 0; i < images.length; i++) {
			bitmaps[i] = getSheet(images[i]);
		}
		return new Ani(name, zero, child, frame, collsison, mode, bitmaps);
	}

	private static Bitmap getSheet(String file) {
		synchronized (SHEETS) {
			if (!SHEETS.containsKey(file)) {
				// Tools scales the whole sheet by WPR and HPR, so draw scales the cut rects too.
				SHEETS.put(file, Tools.getAssetImage(file));
			}
			return SHEETS.get(file);
		}
	}

	/**
	 * Shares the tables and sheets; the copy starts over, playing once at speed 1, never drawn.
	 */
	public Ani clone() {
		return new Ani(name, zero, child, frame, collsison, mode, bitmaps);
	}

	/**
	 * Restarts at the first frame. speed is the number of run() calls each frame lasts.
	 */
	public void play(int times, int speed) {
		this.times = times;
		this.speed = speed < 1 ? 1 : speed;
		index = 0;
		tick = 0;
		played = 0;
		stop = false;
	}

	public void pause(boolean pause) {
		this.pause = pause;
	}

	/**
	 * One logic tick. After the last frame of the last play the Ani stops and holds that frame.
	 */
	public void run() {
		if (stop || pause) {
			return;
		}
		tick++;
		if (tick < speed) {
			return;
		}
		tick = 0;
		if (index < frame.length - 1) {
			index++;
		} else {
			played++;
			if (played >= times) {
				stop = true;
			} else {
				index = 0;
			}
		}
	}

	public boolean sureStop() {
		return stop;
	}

	public int getAniWidth() {
		return (int) (zero[2] * MainView.WPR);
	}

	public int getAniHeight() {
		return (int) (zero[3] * MainView.HPR);
	}

	public void draw(Canvas canvas, Paint paint, int x, int y) {
		lastX = x;
		lastY = y;
		drawn = true;
		if (index >= frame.length) {
			return;
		}
		float wpr = MainView.WPR;
		float hpr = MainView.HPR;
		int[][] entries = frame[index];
		for (int i = 0; i < entries.length; i++) {
			int[] c = child[entries[i][0]];
			Bitmap bmp = bitmaps[c[0]];
			if (bmp == null) {
				continue;
			}
			int dx = entries[i][1] - zero[0];
			int dy = entries[i][2] - zero[1] - zero[3];
			Rect src = new Rect(Math.round(c[1] * wpr), Math.round(c[2] * hpr),
					Math.min(Math.round((c[1] + c[3]) * wpr), bmp.getWidth()),
					Math.min(Math.round((c[2] + c[4]) * hpr), bmp.getHeight()));
			Rect dst = new Rect(x + Math.round(dx * wpr), y + Math.round(dy * hpr),
					x + Math.round((dx + c[3]) * wpr), y + Math.round((dy + c[4]) * hpr));
			// Flag bit 1 flips the piece vertically, bit 2 horizontally, about its own centre.
			int flag = c[5];
			if ((flag & 3) != 0) {
				canvas.save();
				canvas.scale((flag & 2) != 0 ? -1 : 1, (flag & 1) != 0 ? -1 : 1,
						dst.exactCenterX(), dst.exactCenterY());
				canvas.drawBitmap(bmp, src, dst, paint);
				canvas.restore();
			} else {
				canvas.drawBitmap(bmp, src, dst, paint);
			}
		}
	}

	/**
	 * {x, y, w, h} on screen of the current frame's box at the last drawn position; all zero when
	 * the frame has no box or the Ani was never drawn.
	 */
	public int[] getCollsisons() {
		int[] box = new int[4];
		if (!drawn || index >= collsison.length) {
			return box;
		}
		int[] r = collsison[index];
		if (r[0] == 0 && r[1] == 0 && r[2] == 0 && r[3] == 0) {
			return box;
		}
		box[0] = lastX + Math.round((r[0] - zero[0]) * MainView.WPR);
		box[1] = lastY + Math.round((r[1] - zero[1] - zero[3]) * MainView.HPR);
		box[2] = Math.round(r[2] * MainView.WPR);
		box[3] = Math.round(r[3] * MainView.HPR);
		return box;
	}
}

package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.main.game.Gaming;
import com.pelmebex.MainView;

/**
 * Map shown while the player rushes: a background and a road that both wrap around, scrolling
 * faster as the player's rush speed rises. The background moves at half the road's pace.
 */
public class RushMap {
	private static final int BASESPEED = 60;// 道路的基本速度
	private Gaming gaming;
	private Bitmap bmp_background;// 背景
	private Bitmap bmp_road;// 道路
	private int xback;// 背景x坐标
	private int xroad;// 道路x坐标

	public RushMap(Gaming gaming) {
		this.gaming = gaming;
		bmp_background = SystemTools.getImageFromAssetFile("rushbg.png");
		bmp_road = SystemTools.getImageFromAssetFile("rushroad.png");
	}

	public void draw(Canvas canvas, Paint paint) {
		drawWrapped(bmp_background, xback, 0, canvas, paint);
		drawWrapped(bmp_road, xroad, MainView.HEIGHT - bmp_road.getHeight(), canvas, paint);
	}

	/**
	 * The step is the base speed plus the player's rush speed, which taps raise and time lowers;
	 * it never runs backwards.
	 */
	public void logic() {
		int step = BASESPEED + gaming.player.getSpeed();
		if (step < 0) {
			step = 0;
		}
		xroad = (xroad - step) % bmp_road.getWidth();
		xback = (xback - step / 2) % bmp_background.getWidth();
	}

	public void free() {
		bmp_background = SystemTools.bitmapRecycled(bmp_background);
		bmp_road = SystemTools.bitmapRecycled(bmp_road);
	}

	/**
	 * Draws bmp from x (zero or less) rightwards, repeating it until the screen width is covered.
	 */
	private void drawWrapped(Bitmap bmp, int x, int y, Canvas canvas, Paint paint) {
		for (int i = x; i < MainView.WIDTH; i += bmp.getWidth()) {
			canvas.drawBitmap(bmp, i, y, paint);
		}
	}
}

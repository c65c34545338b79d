/*
 * Draws a bitmap on a filled rectangle of the given colour that extends bian pixels past each of
 * its edges, with bian being 20 scaled by MainView.WPR.
 */
package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pelmebex.MainView;

public class Mark {
	private int color;
	private Bitmap bmp;
	private int x, y, bian;

	public Mark(Bitmap bmp, int color, int x, int y) {
		this.bmp = bmp;
		this.color = color;
		this.x = x;
		this.y = y;
		bian = (int) (20 * MainView.WPR);
	}

	public void draw(Canvas canvas, Paint paint) {
		paint.setColor(color);
		canvas.drawRect(x, y, x + this.bmp.getWidth() + bian * 2, y
				+ this.bmp.getHeight() + bian * 2, paint);
		canvas.drawBitmap(bmp, x + bian, y + bian, paint);
		// Resetting keeps the fill colour from carrying into later draws that use this paint.
		paint.reset();
	}
}

/*
 * Draws a whole number with one digit bitmap for each of 0 to 9, keyed by digit value and
 * right-aligned at x.
 */
package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashMap;

public class NumDraw {
	private int i, x, y, f;
	private HashMap<Integer, Bitmap> num;

	public NumDraw() {
		num = new HashMap<Integer, Bitmap>();
		num.put(0, SystemTools.getImageFromAssetFile("sxsz00.png"));
		num.put(1, SystemTools.getImageFromAssetFile("sxsz01.png"));
		num.put(2, SystemTools.getImageFromAssetFile("sxsz02.png"));
		num.put(3, SystemTools.getImageFromAssetFile("sxsz03.png"));
		num.put(4, SystemTools.getImageFromAssetFile("sxsz04.png"));
		num.put(5, SystemTools.getImageFromAssetFile("sxsz05.png"));
		num.put(6, SystemTools.getImageFromAssetFile("sxsz06.png"));
		num.put(7, SystemTools.getImageFromAssetFile("sxsz07.png"));
		num.put(8, SystemTools.getImageFromAssetFile("sxsz08.png"));
		num.put(9, SystemTools.getImageFromAssetFile("sxsz09.png"));

	}

	public void draw(int i, int x, int y, Canvas canvas, Paint paint) {
		f = 0;
		// Draws digits right to left, starting with the lowest one at x; zero draws one digit
		while (i >= 1 || i == 0 && f == 0) {
			Bitmap b = num.get(i % 10);
			canvas.drawBitmap(b, x - b.getWidth() * f, y, paint);
			i = i / 10;
			f++;
		}
	}
}

/*
 * Static helpers that load bitmaps from the app's assets and test rectangles against each other.
 * getAssetImage needs MainActivity.instance to be set and scales by MainView's WPR and HPR.
 * creatRect and setRect build and move Rect objects, and rectCollision and sureRect compare two
 * boxes.
 */
package com.beldarex;

import java.io.InputStream;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

public class Tools {
	public static final Bitmap getAssetImage(String filePath) {
		Bitmap image = null;
		// 加载路径为filePath的图片
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPreferredConfig = Bitmap.Config.RGB_565;// 设置位图的颜色显示优化方式
		// The later assignment wins, so images decode as ARGB_4444.
		opts.inPreferredConfig = Bitmap.Config.ARGB_4444;// 设置位图的颜色显示优化方式
		opts.inPurgeable = true;// 设置图片可以被回收
		try {
			AssetManager am = MainActivity.instance.getAssets();// 得到该应用的AssetManager
			InputStream is = am.open(filePath);// 通过管理器打开文件并读取
			image = BitmapFactory.decodeStream(is, null, opts);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Scaling is skipped only when both ratios are exactly 1; otherwise the decoded bitmap is
		// replaced by a filtered, resized copy.
		if (MainView.WPR != 1 || MainView.HPR != 1) {
			Matrix matrix = new Matrix();
			matrix.postScale(MainView.WPR, MainView.HPR); // 长和宽放大缩小的比例
			image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image
					.getHeight(), matrix, true);
		}
		return image;
	}

	public static final Rect creatRect(Bitmap image, int x, int y) {
		return new Rect(x, y, x + image.getWidth(), y + image.getHeight());
	}

	/**
	 * Moves the given Rect in place and returns that same object, so the caller's Rect changes
	 * too.
	 */
	public static final Rect setRect(Rect rt, int x, int y) {
		rt.set(rt.left + x, rt.top + y, rt.right + x, rt.bottom + y);
		return rt;
	}

	/**
	 * True only when one rectangle lies wholly inside the other; a partial overlap returns false.
	 */
	public static final boolean rectCollision(Rect a, Rect b) {
		return a.contains(b) || b.contains(a);
	}

	/**
	 * Each array holds left, top, width and height. Two boxes overlap when the span of their joint
	 * bounds on each axis is at most the sum of their sizes. For {0,0,10,10} and {15,0,10,10}, the
	 * x span is 25 against a sum of 20, so the result is false. With {10,0,10,10} the span is 20,
	 * which is not more than 20, so boxes whose edges only touch count as a hit.
	 */
	public static boolean sureRect(int[] left, int[] right) {
		int tempL = 0;
		if (left[0] >= right[0]) {
			tempL = right[0];
		} else {
			tempL = left[0];
		}
		int tempr = 0;
		if (left[0] + left[2] >= right[0] + right[2]) {
			tempr = (left[0] + left[2]);
		} else {
			tempr = (right[0] + right[2]);
		}
		int tempt = 0;
		int tempb = 0;
		if (left[1] >= right[1]) {
			tempt = right[1];
		} else {
			tempt = left[1];
		}
		if (left[1] + left[3] >= right[1] + right[3]) {
			tempb = (left[1] + left[3]);
		} else {
			tempb = (right[1] + right[3]);
		}
		if ((tempr - tempL) > (left[2] + right[2])) {
			return false;
		} else if ((tempb - tempt) > (left[3] + right[3])) {
			return false;
		} else {
			return true;
		}
	}
}

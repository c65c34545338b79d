/*
 * Runs a timed tap challenge over six rune buttons. logic() counts frames: at count 20 it picks a
 * random remaining button as the target, and at count 80 the round is lost. Tapping the target
 * removes it, clears index and puts count back to 20, so the next logic() call picks a new target
 * and each target has 60 calls to be hit. Emptying the list sets success. reset() restores all six
 * buttons and clears both flags.
 */
package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.main.game.player.Button;
import com.pelmebex.MainView;

import java.util.ArrayList;
import java.util.List;

public class Fengyin {
	private Bitmap bmp_fuwen1 = SystemTools.getImageFromAssetFile("fuwen1.png");
	private Bitmap bmp_shiban = SystemTools.getImageFromAssetFile("shiban.png");
	private Button fuwen1, fuwen2, fuwen3, fuwen4, fuwen5, fuwen6;
	/**
	 * Half the rune size, added to the target's top-left to place the effect picture.
	 */
	private int cx = bmp_fuwen1.getWidth() >> 1;
	private int cy = bmp_fuwen1.getHeight() >> 1;
	private int count, index;
	private int r1 = 100, r2 = 80, r3 = 70;
	private boolean lose, success;

	public Fengyin() {
		fuwen1 = new Button(
				SystemTools.getImageFromAssetFile("fuwen1.png"), 100, 100);
		fuwen2 = new Button(
				SystemTools.getImageFromAssetFile("fuwen2.png"), 200, 200);
		fuwen3 = new Button(
				SystemTools.getImageFromAssetFile("fuwen3.png"), 300, 300);
		fuwen4 = new Button(
				SystemTools.getImageFromAssetFile("fuwen4.png"), 400, 400);
		fuwen5 = new Button(
				SystemTools.getImageFromAssetFile("fuwen5.png"), 500, 500);
		fuwen6 = new Button(
				SystemTools.getImageFromAssetFile("fuwen6.png"), 600, 600);
		reset();
	}

	public void reset() {
		lose = false;
		success = false;
		count = 0;
		// The same six buttons are re-added, so clearing first keeps a repeat reset from adding
		// duplicates.
		blist.clear();
		blist.add(fuwen1);
		blist.add(fuwen2);
		blist.add(fuwen3);
		blist.add(fuwen4);
		blist.add(fuwen5);
		blist.add(fuwen6);
	}

	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp_shiban, MainView.WIDTH - bmp_shiban.getWidth() >> 1, MainView.HEIGHT
				- bmp_shiban.getHeight() >> 1, paint);
		for (int i = 0; i < blist.size(); i++) {
			blist.get(i).draw(canvas, paint);
		}
		if (index != -1) {
			drawEffect(canvas, paint, cx + blist.get(index).getX(), blist.get(index).getY() + cy);
		}
	}

	public boolean isSuccess() {
		return success;
	}

	public boolean isLose() {
		return lose;
	}

	public void logic() {
		if (!lose) {
			// At count 20 a new target is picked at random from the buttons left, if any are.
			if (count == 20 && blist.size() > 0) {
				index = (int) (blist.size() * Math.random());
				System.out.println("按钮列表长度为" + blist.size() + "    "
						+ "取得 的index值为" + index);
			}
			count++;
			// Reaching 80 without the target being tapped loses the round; logic() then changes
			// nothing more until reset().
			if (count == 80) {
				lose = true;
			}
			if (blist.size() == 0) {
				success = true;
			}
		}
	}

	/**
	 * @param cx 中点的X坐标
	 * @param cy 中点的y坐标
	 */
	private void drawEffect(Canvas canvas, Paint paint, int cx, int cy) {
		canvas.drawBitmap(
				SystemTools.getImageFromAssetFile("return.png"), cx, cy,
				paint);
	}

	private List<Button> blist = new ArrayList<Button>();

	public void onTouch(MotionEvent event) {
		// count > 20 means the current target has been picked, since logic() increments count
		// right after picking.
		if (index != -1 && count > 20) {
			if (blist.get(index).onTouch(event)) {
				blist.remove(index);
				index = -1;
				count = 20;
			}
		}
	}
}

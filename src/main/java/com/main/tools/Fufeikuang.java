/*
 * A modal overlay that dims the screen and shows a centred panel with a PayButton and a return
 * button. It draws and takes touches only while open; open() and close() set this, and the return
 * button also closes it.
 */
package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.main.game.player.Button;
import com.pelmebex.MainView;

public class Fufeikuang {

	private Bitmap bmp = SystemTools.getImageFromAssetFile("guankajihuobg.png");
	private Bitmap bmp1 = SystemTools.getImageFromAssetFile("guankajihuo.png");
	private boolean lock,open;
	private Button btreturn;
	private PayButton pbt;
	public Fufeikuang() {
		pbt=new PayButton(bmp1, MainView.WIDTH - bmp1.getWidth() >> 1, MainView.HEIGHT >> 1,(byte)1);
		btreturn = new Button(
				SystemTools.getImageFromAssetFile("return.png"),
				MainView.WIDTH * 11 / 12, MainView.HEIGHT / 20);
	}

	public void draw(Canvas canvas, Paint paint) {
		if (open) {
			paint.setColor(Color.BLACK);
			// Alpha 150 of 255 dims the scene behind without hiding it.
			paint.setAlpha(150);
			canvas.drawRect(0, 0, MainView.WIDTH, MainView.HEIGHT, paint);
			// Clears the black fill so the bitmaps are not drawn with it.
			paint.reset();
			canvas.drawBitmap(bmp, MainView.WIDTH - bmp.getWidth() >> 1,
					MainView.HEIGHT - bmp.getHeight() >> 1, paint);
			pbt.draw(canvas, paint);
			btreturn.draw(canvas, paint);
		}
	}

	public void ontouch(MotionEvent event) {
		if (!lock && open) {
			// lock stops a nested call from handling touches while one is in progress.
			lock = true;
			pbt.onTouch(event);
			if (btreturn.onTouch(event)) {
				open = false;
			}
			lock = false;
		}
	}
	public void open(){
		open=true;
	}
	public void close(){
		open=false;
	}
	public boolean isOpen(){
		return open;
	}
}

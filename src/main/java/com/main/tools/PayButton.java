package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.main.music.Config_sound;
import com.pelmebex.HttpTools;
import com.pelmebex.MainActivity;

/**
 * Button that starts a payment. payId is the channel's pay point (1 stage, 2 and 3 gold). A tap
 * is ignored while a payment for the same point is still waiting for its answer, so a second tap
 * cannot pay twice.
 */
public class PayButton {
	private Bitmap bmp;
	private int x, y;
	private byte payId;
	private Rect rect;

	public PayButton(Bitmap bmp, int x, int y, byte payId) {
		this.bmp = bmp;
		this.x = x;
		this.y = y;
		this.payId = payId;
		rect = new Rect(x, y, x + bmp.getWidth(), y + bmp.getHeight());
	}

	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp, x, y, paint);
	}

	/**
	 * Returns true when the tap started a payment.
	 */
	public boolean onTouch(MotionEvent event) {
		if (SystemTools.onTouch(event, rect)) {
			HttpTools httpTools = MainActivity.instance.mv.httpTools;
			// payId is a byte, so this is HttpTools.wait(byte), not Object.wait(long).
			if (!httpTools.wait(payId)) {
				MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
				httpTools.pay(payId);
				return true;
			}
		}
		return false;
	}
}

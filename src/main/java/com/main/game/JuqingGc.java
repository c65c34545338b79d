/*
 * Plays a cutscene of three full-screen images in sequence, each fading in from black, holding,
 * then fading out. After the third image it switches to the stage-selection screen. logic advances
 * the fade and the image index on every tick, and draw paints the current image with the current
 * alpha. onTouch sets a skip flag that logic reads, so a tap cuts the current image short.
 */
package com.main.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.main.gameinterface.GameInterface;
import com.main.music.Config_sound;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

/*
 剧情叙述过场*/
public class JuqingGc implements GameInterface{
	private static final int G0 = 0;
	private static final int G1 = 1;
	private static final int G2 = 2;
	private static final int G3 = 3;
	private static final int G4 = 4;
	
	private Bitmap bmp_guochang1 = SystemTools.getImageFromAssetFile("guochang1.png");
	private Bitmap bmp_guochang2 = SystemTools.getImageFromAssetFile("guochang2.png");
	private Bitmap bmp_guochang3 = SystemTools.getImageFromAssetFile("guochang3.png");
	
	/**
	 * Set again on every logic tick from index, so draw always shows the image for the current
	 * step.
	 */
	private Bitmap bmp_guochang = bmp_guochang1;
	
	/**
	 * Set by a touch and read by logic, where it forces the fade-out branch even in the middle of
	 * a fade-in.
	 */
	private boolean tiaoguo;
	private int count;
	private boolean lock;
	private int lockcount;
	private boolean over;
	
	private int index = G1;
	private boolean up = true;
	private int alpha = 0;
	@Override
	public void init() throws Exception {
		
	}
	@Override
	public void logic() throws Exception {
		switch (index) {
		case G1:
			bmp_guochang = bmp_guochang1;
			break;
		case G2:
			bmp_guochang = bmp_guochang2;
			break;
		case G3:
			bmp_guochang = bmp_guochang3;
			break;
		}
		// With steps of 3 from 0, alpha reaches exactly 255 after 85 ticks, holds for 20 ticks,
		// then needs 85 ticks to return exactly to 0. That is 190 ticks per image unless it is
		// skipped.
		if (up && !tiaoguo) {
			if (alpha < 255) {
				alpha +=3;
			} else {
				count++;
				if (count == 20) {
					count = 0;
					up = false;
				}
			}
		} else {
			alpha -=3;
			// If skipped, the image moves on after a single decrement instead of waiting for alpha
			// to reach 0. The next image starts at alpha 0 and the flag is cleared.
			if (alpha == 0 || tiaoguo) {
				up = true;
				if (index == G3) {
					MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSEBIGSTAGE);
				} else {
					index++;
					alpha = 0;
					tiaoguo = false;
				}
			}
		}
		// Once a touch is accepted, further touches are ignored for 10 logic ticks, so one tap
		// cannot skip several images.
		if (lock) {
			lockcount ++;
			if (lockcount == 10) {
				lock = false;
				lockcount = 0;
			}
		}
	}
	
	
	@Override
	public void draw(Canvas canvas, Paint paint) throws Exception {
		paint.setColor(Color.BLACK);
		canvas.drawRect(0, 0, MainView.WIDTH, MainView.HEIGHT, paint);
		// The alpha is applied only after the black rectangle, so the backdrop stays opaque while
		// the image fades over it. reset then clears the colour and alpha before anything else
		// uses this Paint.
		paint.setAlpha(alpha);
		if (bmp_guochang != null) {
			canvas.drawBitmap(bmp_guochang, 0, 0, paint);
		}
		paint.reset();
	}
	@Override
	public void changed() {
	}
	@Override
	public void free() throws Exception {
		
	}
	@Override
	public void onTouch(MotionEvent event) throws Exception{
		if (!lock) {
			lock = true;
			if (!over) {
				MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			}
			switch (index) {
			case G1:
				tiaoguo = true;
				break;
			case G2:
				tiaoguo = true;
				break;
			case G3:
				tiaoguo = true;
				break;
			}
		}
	}
	@Override
	public void onSensorChanged(SensorEvent event) throws Exception {
		
	}
	@Override
	public void save() {
		
	}
	@Override
	public void run() throws Exception {
		logic();
	}
	@Override
	public void destroyed() {
		
	}
}

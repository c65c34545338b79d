/*
 * Draws an image button with up and down bitmaps and toggles between them on each touch inside its
 * rectangle, or inside a padded touchRect set by setRect. A touch plays the button sound when
 * isSound is set and is ignored while paused. Game code calls logic each frame, which fires the
 * listener as long as the button stays down, so callers reset it with up() to get one action.
 */
package com.main.game.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.main.music.Config_sound;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;

public class Button {

	private Bitmap bmp_up;
	private Bitmap bmp_down;
	private Rect rect_button;
	private boolean isUp;
	/**
	 * Stays -1 unless the byte-index constructor sets it.
	 */
	private byte screen_index=-1;
	public interface OnTouchListener {
		void onTouchAction();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	private OnTouchListener onTouchListener;
	private int id;
	
	public int getWidth(){
		return bmp_up.getWidth();
	}

	public int getHeight(){
		return bmp_up.getHeight();
	}

	public void setBmp_up(Bitmap bmpUp) {
		this.bmp_up = bmpUp;
	}

	/**
	 * rect_button exists only when the up bitmap is non-null. draw, getX, getY and setRect all
	 * read it.
	 */
	public Button(Bitmap bmp_up, int x, int y) {
		this.bmp_up = bmp_up;
		isUp = true;
		 if(bmp_up != null){
			 rect_button = new Rect(x, y, x+this.bmp_up.getWidth(), y+this.bmp_up.getHeight());
		 }
	}
	public Button(Bitmap bmp_up, Bitmap bmp_down,byte index, int x, int y) {
		this.bmp_up = bmp_up;
		this.bmp_down = bmp_down;
		isUp = true;
		this.screen_index=index;
		this.content=-1;
		if(bmp_up != null){
		 rect_button = new Rect(x, y, x+bmp_up.getWidth(), y+bmp_up.getHeight());
		 }
	}
	
	public Button(Bitmap bmp_up, Bitmap bmp_down, int x, int y) {
		this.bmp_up = bmp_up;
		this.bmp_down = bmp_down;
		isUp = true;
		if(bmp_up != null){
		 rect_button = new Rect(x, y, x+this.bmp_up.getWidth(), y+this.bmp_up.getHeight());
		 }
	}
	public Button(Bitmap bmp_up, Bitmap bmp_down,int x, int y, int content) {
		this.bmp_up = bmp_up;
		this.bmp_down = bmp_down;
		isUp = true;
		this.content=content;
		this.x=x;
		this.y=y;
		if(bmp_up != null){
		 rect_button = new Rect(x, y, x+bmp_up.getWidth(), y+bmp_up.getHeight());
		 }
	}

	public Button(String bmp_up,String bmp_down,int x,int y){
		this.bmp_up=SystemTools.getImageFromAssetFile(bmp_up);
		this.bmp_down=SystemTools.getImageFromAssetFile(bmp_down);
		isUp = true;
		if(bmp_up != null){
		 rect_button = new Rect(x, y, x+this.bmp_up.getWidth(), y+this.bmp_up.getHeight());
		 }
	}
	public void setOnTouchListener(OnTouchListener otl) {
		this.onTouchListener = otl;
	}
	
	public byte getScreenIndex(){
		return screen_index;
	}

	public Bitmap getBmp_up() {
		return bmp_up;
	}

	public Bitmap getBmp_down() {
		return bmp_down;
	}

	public Rect getRect_button() {
		return rect_button;
	}

	public void up() {
		isUp = true;
	}

	public void down() {
		isUp = false;
	}

	public void draw(Canvas canvas, Paint paint) {
		if (isUp) {
			canvas.drawBitmap(bmp_up, rect_button.left, rect_button.top, paint);
		} else {
			// Without a down bitmap, the pressed state looks the same as the up state.
			if(bmp_down != null){
					canvas.drawBitmap(bmp_down, rect_button.left, rect_button.top, paint);
			}else{
				canvas.drawBitmap(bmp_up, rect_button.left, rect_button.top, paint);
			}
		}
	}
	
	public void recycled(){
		bmp_up=SystemTools.bitmapRecycled(bmp_up);
		if(bmp_down!=null){
		bmp_down=SystemTools.bitmapRecycled(bmp_down);
		}
	}

	private boolean lock;
	public boolean isSound = true;
	private boolean isPause = false;
	private Rect touchRect;
	/**
	 * Returns true only when the event falls in touchRect or rect_button. The padded touchRect is
	 * tested first, so a touch in the padding alone still toggles. lock is cleared on every path
	 * before returning.
	 */
	public boolean onTouch(MotionEvent event) {
		boolean flag=false;
		if(!lock){
		lock = true;
		if(!isPause){
			if(touchRect != null){
				if(SystemTools.onTouch(event, touchRect)){
					if(isUp){
						isUp = false;
					}else{
						isUp = true;
					}
					if (isSound) {
						MainActivity.instance.mv.psp.play(Config_sound.SID_button,
								0);
					}
					lock = false;
					return true;
				}
			}
			if(SystemTools.onTouch(event, rect_button)){   
				if(isUp){				
					isUp = false;		
				}else{					
					isUp = true;		
				}
				if (isSound) {				
					MainActivity.instance.mv.psp.play(Config_sound.SID_button,
							0);			
				}						
				lock = false;				
				return true;				
			}
		}
		lock = false;
		}
		return flag;
	}
	/**
	 * Holds a stage id or other value from the content constructor or setStageId. The byte-index
	 * constructor sets it to -1; otherwise it starts at 0.
	 */
	private int content;
	private int x,y;
	public int getX(){
		return rect_button.left;
	}
	public int getY(){
		return rect_button.top;
	}
	public int getContent() {
		return content;
	}

	/**
	 * Fires on every frame while down, so a listener must be set before the button can be pressed.
	 */
	public void logic(){
		if(!isUp){
			onTouchListener.onTouchAction();
		}
	}
	public void setStageId(byte stageId) {
		this.content = stageId;
	}
	public boolean getIsUp() {
		return isUp;
	}
	public void pause(){
		isPause = true;
	}
	public void start(){
		isPause = false;
	}

	/**
	 * Pads the drawn rect_button by spaceRect on every side. For example, x 100, width 50 and
	 * spaceRect 10 give a touch span of 90 to 160.
	 */
	public void setRect(int spaceRect){
		touchRect = new Rect(getX()-spaceRect, getY()-spaceRect, getX()+bmp_up.getWidth()+spaceRect, getY()+bmp_up.getHeight()+spaceRect);
	}
}

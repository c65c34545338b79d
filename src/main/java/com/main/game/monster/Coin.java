/*
 * A coin that is thrown up and to the right, falls under gravity, bounces on the road with
 * shrinking speed, then slides left with the ground until the player collects it or it leaves the
 * range from minus its width to twice the screen width. Each frame, logic checks pickup and
 * bounds, then gravitying moves the coin one step.
 */
package com.main.game.monster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.main.game.Gaming;
import com.main.music.Config_sound;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

/**
 * 受重力下落并在地面弹跳的金币
 */
public class Coin extends Monster {
   private int gravity;
   private float speedx;
   /**
    * Positive means upward: y1 is decreased by speedy, and gravity is subtracted from speedy each
    * frame.
    */
   private float speedy;
   private int speed;
   private float x1;
   private float y1;
   /**
    * Top-left y at which the coin rests on the road.
    */
   private float stopy;
   private Bitmap bmp_coin;
   private int money;

   public Coin(int x, int y, int speed, int money, Gaming gaming) {
      super(gaming);
      this.x1 = x;
      this.y1 = y;
      this.money = money;
      gravity = (int) (9 * MainView.HPR);
      speedx = (int) (10 * MainView.WPR) + (int)(Math.random()*5);
      speedy = (int) (10 * MainView.HPR) + (int)(Math.random()*20);
      bmp_coin = SystemTools.getImageFromAssetFile("yb02.png");
      this.speed = speed;
      this.stopy =
            MainView.HEIGHT - gaming.rm.getRoadHeight() - bmp_coin.getHeight();
   }


   @Override public void drawOut(Canvas canvas, Paint paint) {
      canvas.drawBitmap(bmp_coin, x1, y1, paint);
   }

   @Override public Monster clone() {
      return null;
   }

   @Override public Rect getRect() {
      return new Rect((int) x1, (int) y1, (int) x1 + bmp_coin.getWidth(),
            (int) y1 + bmp_coin.getHeight());
   }

   @Override public void hpchange(int hpchange) {

   }

   @Override public void logic() {
      if (SystemTools.rectCollision(getRect(), gaming.player.getRect())) {
         // The isDead check makes the money and the sound happen once, even when the overlap lasts
         // several frames.
         if (!isDead) {
            isDead = true;
            gaming.player.addMoney(money);
            MainActivity.instance.mv.psp.play(Config_sound.SID_cion,0);
         }
      }
      if (x1 < -bmp_coin.getWidth() || x1 > MainView.WIDTH*2) {
         isDead = true;
      }
      gravitying();
   }

   private void gravitying() {
      y1 -= speedy;
      x1 += speedx;
      if (y1 >= stopy) {
         // Once settled, with speedy at 0, a coin moving slower than 10 either way drops its own
         // drift and moves left by speed each frame.
         if (speedx < 10 && speedx > -10 && speedy == 0) {
            speedx = 0;
            x1 -= speed;
         }
         if (speedy < 4 && speedy > -4) {
            speedy = 0;
            y1 = stopy;
            return;
         }
         if (speedx != 0) {
            speedx = 4 * speedx / 5;
         }
         if (speedy < 0) {
            // Landing while falling bounces back up at four fifths of the speed, so speedy -20
            // becomes 16; a landing speed between -4 and 4 settles the coin instead.
            speedy = -4 * speedy / 5;
            return;
         }
      }
      speedy -= gravity;
   }

   @Override public boolean setHpChange(int power) {
      return false;
   }
}

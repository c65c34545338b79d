/*
 * A coin that starts at rest where it is spawned and falls straight down under gravity. Otherwise
 * it moves like Coin: it bounces with shrinking speed, settles on the road, then moves left by
 * speed each frame until the player collects it or it leaves the range from minus its width to
 * twice the screen width.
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
 * 从静止开始受重力下落的金币
 */
public class Coin2 extends Monster {
   private int gravity;
   private float speedx;
   private float speedy;
   private int speed;
   private float x1;
   private float y1;
   private float stopy;
   private Bitmap bmp_coin;
   private int money;

   public Coin2(int x, int y, int speed, int money, Gaming gaming) {
      super(gaming);
      this.x1 = x;
      this.y1 = y;
      this.money = money;
      gravity = (int) (9 * MainView.HPR);
      // With zero start speeds the first frame only subtracts gravity, so the coin drops rather
      // than being thrown.
      speedx = 0 ;
      speedy = 0;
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
         // Marking the coin dead first gives the money and plays the sound once.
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
         if (speedx < 10 && speedx > -10 && speedy == 0) {
            speedx = 0;
            // Once settled, the coin scrolls with the ground at the speed passed in.
            x1 -= speed;
         }
         // A landing speed under 4 either way pins the coin to stopy and skips gravity, so it
         // stays on the road.
         if (speedy < 4 && speedy > -4) {
            speedy = 0;
            y1 = stopy;
            return;
         }
         if (speedx != 0) {
            speedx = 4 * speedx / 5;
         }
         if (speedy < 0) {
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

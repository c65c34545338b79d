/*
 * A projectile that flies in a straight line toward where the player was when it was aimed,
 * damages the player on contact and then plays an impact animation before marking itself dead.
 * FlyMonster keeps one as a template, clones it, calls setXY to aim each copy and adds it to
 * gaming.skill. logic then advances it each frame, and drawOut shows the flight or the impact
 * animation depending on boom.
 */
package com.main.game.monster;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.beldarex.Ani;
import com.main.game.Gaming;
import com.main.tools.SystemTools;
import com.pelmebex.MainView;

public class Bullet extends Monster {

   private int xto;
   private int yto;
   private int xadd;
   private int yadd;

   private boolean boom;

   private int power;
   private int speed;
   /**
    * Screen y of the road surface; the bullet explodes once y reaches half its sprite height above
    * this.
    */
   private int roadHeight;
   private Ani ani_shoot;
   private Ani ani_effect;

   public Bullet(int power, int speed, Ani ani_shoot, Ani ani_effect, Gaming gaming) {
      super(gaming);
      this.ani_shoot = ani_shoot;
      this.ani_effect = ani_effect;
      this.power = power;
      roadHeight = MainView.HEIGHT - gaming.rm.getRoadHeight();
      xto = gaming.player.getX();
      yto = gaming.player.getY();
      this.speed = speed;
   }

   /**
    * Re-reads the player's position so each clone aims where the player is at firing time, not
    * where the player was when the template was built.
    */
   public void setXY(int x, int y) {
      xto = gaming.player.getX();
      yto = gaming.player.getY();
      this.x = x;
      this.y = y;
      // Step is the unit vector toward the target scaled by speed and truncated toward zero. With
      // speed 20, from (300,100) to (0,500): d=500, xadd=-12, yadd=16.
      double d = Math.sqrt((x - xto) * (x - xto) + (y - yto) * (y - yto));
      xadd = -(int) (speed / d * (x - xto));
      yadd = -(int) (speed / d * (y - yto));
   }

   @Override public void logic() {
      if (!boom) {
         // A hit passes power to the player once, because after boom is set the collision,
         // movement and flight animation are all skipped.
         if (SystemTools.rectCollision(gaming.player.getRect(), getRect())) {
            boom = true;
            gaming.player.setHpChange(power);
         } else {
            if (y >= roadHeight - (ani_shoot.getAniHeight() >> 1)) {
               boom = true;
            }
         }
         ani_shoot.run();
         if (ani_shoot.sureStop()) {
            ani_shoot.play(1, 1);
         }
         x += xadd;
         y += yadd;
      } else {
         if (!isDead) {
            ani_effect.run();
            if (ani_effect.sureStop()) {
               isDead = true;
            }
         }
      }
   }

   @Override public void drawOut(Canvas canvas, Paint paint) {
      if (boom) {
         ani_effect.draw(canvas, paint, x, y);
      } else {
         ani_shoot.draw(canvas, paint, x, y);
      }

   }

   @Override public Bullet clone() {
      return new Bullet(power, speed, ani_shoot.clone(), ani_effect.clone(), gaming);
   }

   @Override public void hpchange(int hpchange) {

   }

   @Override public boolean setHpChange(int power) {
      return false;
   }

   /**
    * Returns null once the bullet has exploded, so it has no hit box while the impact animation
    * plays.
    */
   @Override public Rect getRect() {
      Rect rect = null;
      if (!boom) {
         int[] collision = ani_shoot.getCollsisons();
         rect = new Rect(collision[0], collision[1], collision[0] + collision[2],
               collision[1] + collision[3]);
      }
      return rect;
   }
}

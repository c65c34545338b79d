/*
 * An airborne enemy that enters past the right edge and flies left to a random stopping x in the
 * right half of the screen. It then loops between an idle animation and an attack animation,
 * firing a cloned Bullet at the player when each attack ends. After each accepted hit, setHpChange
 * ignores further hits for five logic frames. At zero hp it drops one Coin2, flies up and right,
 * and is marked dead once off screen. alist holds animation 0 for moving and idle, 1 for
 * attacking, and 2 and 3 for the bullet.
 */
package com.main.game.monster;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.beldarex.Ani;
import com.main.game.Gaming;
import com.pelmebex.MainView;

import factory.MonsterAniFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 天空中飞的怪物 只有射击的方式进行攻击
 */
public class FlyMonster extends Monster {
   private int attackInterval;
   private Bullet bullet;
   private int power;
   /**
    * Current state, runorwait or attacking; it also picks the animation that is drawn and the hit
    * box that is used.
    */
   private byte index;
   /**
    * Once x reaches this value, the monster stops moving and starts attacking.
    */
   private int stopX;
   private int count;
   private boolean isBeAttack;
   private int money;

   private final byte runorwait = 0;
   private final byte attacking = 1;

   public List<Ani> alist;
   private int speed;

   public FlyMonster(int hp, int power, int aniid, int speed, Gaming gaming) {
      super(gaming);
      MonsterAniFactory maf = new MonsterAniFactory();
      alist = maf.getAni(aniid);
      this.power = power;
      this.speed = speed;
      this.hp = hp;
      hpnow = hp;
      this.x = MainView.WIDTH + (alist.get(0).getAniWidth() >> 1);
      // y is random within the top half of the screen plus one animation height; with HEIGHT 480
      // and a height of 60 it falls between 60 and 299.
      this.y = (int) (MainView.HEIGHT / 2 * Math.random()) + alist
            .get(0).getAniHeight();
      //设定在屏幕2/2里的随机位置停留
      stopX = (MainView.WIDTH / 2) + (int) (MainView.WIDTH / 2 * Math
            .random());
      attackInterval = 1;
      index = 0;
      money = 5;
      // Template bullet with speed 50, cloned for every shot so each shot gets its own animation
      // copies.
      bullet = new Bullet(power, 50, alist.get(2), alist.get(3), gaming);
   }

   private FlyMonster(Gaming gaming) {
      super(gaming);
      alist = new ArrayList<>();
   }

   @Override public void logic() {
      System.out.println("飞行怪的逻辑");

      if (hpnow <= 0) {
         alist.get(0).run();
         if (alist.get(0).sureStop()) {
            alist.get(0).play(1, 1);
         }
         // Zeroing money after the drop stops later dying frames from adding more coins.
         if (money > 0) {
            gaming.skill.add(new Coin2(x,y,speed,money,gaming));
            System.out.println("空中怪掉落了金币");
            money = 0;
         }
         System.out.println("空中怪没掉落金币" + money);
         dying();
         if (this.x < -alist.get(0).getAniWidth() || y < -alist
               .get(0).getAniHeight() || this.x > MainView.WIDTH + alist
               .get(0).getAniWidth()) {
            isDead = true;
         }
      } else {
         // count reaches 5 after five frames, which ends the window in which setHpChange rejects
         // hits.
         if (isBeAttack) {
            count++;
            if (count == 5) {
               count = 0;
               isBeAttack = false;
            }
         }
         if (this.x > stopX) {//移动状态
            x -= speed;
            index = 0;
            alist.get(0).run();
            if (alist.get(0).sureStop()) {
               alist.get(0).play(attackInterval, 1);
            }
         } else {//攻击状态
            switch (index) {
               case runorwait: {
                  alist.get(0).run();
                  // The attack begins only after the idle animation finishes a full play.
                  if (alist.get(0).sureStop()) {
                     alist.get(1).play(2, 1);
                     index = attacking;
                  }
                  break;
               }
               case attacking: {
                  alist.get(1).run();
                  if (alist.get(1).sureStop()) {
                     // The copy starts at the monster's x and y, and setXY aims it at the player's
                     // current position.
                     Bullet b = bullet.clone();
                     b.setXY(x, y);
                     gaming.skill.add(b);
                     alist.get(0).play(attackInterval, 1);
                     //发炮后在重新进入run状态
                     index = runorwait;
                  }
                  break;
               }
            }
         }
      }
   }


   @Override public void draw(Canvas canvas, Paint paint) {
      switch (index) {
         case runorwait: {
            alist.get(0).draw(canvas, paint, x, y);
            break;
         }
         case attacking: {
            alist.get(1).draw(canvas, paint, x, y);
            break;
         }
      }
   }

   private void dying() {
      x += speed * 4;
      y -= speed * 4;
   }

   protected void addReward() {

   }

   @Override public FlyMonster clone() {
      // The private constructor leaves the list empty, so the clone fills it with copies of each
      // animation and builds its bullet from its own copies of animations 2 and 3.
      FlyMonster flm = new FlyMonster(gaming);
      for (int i = 0; i < alist.size(); i++) {
         flm.alist.add(alist.get(i).clone());
      }
      flm.money = this.money;
      flm.power = this.power;
      flm.speed = this.speed;
      flm.hp = this.hp;
      // A clone starts at full hp and gets a fresh random y and stopX, so copies spread out
      // instead of stacking.
      flm.hpnow = this.hp;
      flm.x = this.x;
      flm.y = (int) ((MainView.HEIGHT / 2
            - alist.get(0).getAniHeight() / 2) * Math.random());
      flm.stopX = (MainView.WIDTH / 2) + (int) (MainView.WIDTH / 2 * Math
            .random());
      flm.attackInterval = 3;
      flm.index = 0;
      flm.bullet = new Bullet(power, 50, flm.alist.get(2),
            flm.alist.get(3), gaming);
      return flm;
   }

   @Override public Rect getRect() {
      Rect rect = null;
      switch (index) {
         case runorwait:
            int[] collision = alist.get(0).getCollsisons();
            rect = new Rect(collision[0], collision[1],
                  collision[0] + collision[2], collision[1] + collision[3]);
            break;
         case attacking:
            collision = alist.get(1).getCollsisons();
            rect = new Rect(collision[0], collision[1],
                  collision[0] + collision[2], collision[1] + collision[3]);
            break;
      }
      return rect;
   }

   @Override public void hpchange(int hpchange) {
   }

   /**
    * Returns true when the damage was applied and false when the hit lands inside the five-frame
    * window.
    */
   @Override public boolean setHpChange(int power) {
      boolean flag = true;
      if (!isBeAttack) {
         isBeAttack = true;
         hpnow -= power;
      } else {
         flag = false;
      }
      return flag;
   }

   @Override public boolean setHpChange(int power, boolean bj) {
      boolean flag = true;
      if (!isBeAttack) {
         isBeAttack = true;
         hpnow -= power;
      } else {
         flag = false;
      }
      return flag;
   }

   @Override public int getX() {
      return x - alist.get(0).getAniWidth() / 2;
   }

   @Override public int getY() {
      return y - alist.get(0).getAniHeight() / 2;
   }

}

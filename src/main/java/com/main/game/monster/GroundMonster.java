/*
 * A road-level enemy that walks left from the right edge and hurts the player by touching them.
 * Each logic frame handles knockback from a recent hit, the dying flight and coin drop, contact
 * damage or walking, and removal when off screen, then advances the animation. An accepted hit
 * opens a five-frame window in which further hits are rejected and walking pauses. A knockback hit
 * also pushes it right by twice its speed on each of those frames.
 */
package com.main.game.monster;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.beldarex.Ani;
import com.main.game.Gaming;
import com.main.tools.SystemTools;
import com.pelmebex.MainView;

import factory.MonsterAniFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 地面怪物 只能有碰撞的攻击方式
 */
public class GroundMonster extends Monster {
   private int power;
   private List<Ani> alist;
   private int speed;
   private int repelspeed;
   /**
    * Length of the hit window in logic frames; with speed 3, a knockback moves the monster 6 per
    * frame, 30 in all.
    */
   private int repel = 5;
   private int count;
   private boolean isBeAttack;
   private int money;
   private boolean jitui;//击退

   /**
    * money is not set here, so a monster built with this constructor drops no coin; clones get 10.
    */
   public GroundMonster(int hp, int power, int aniid, int speed,
         Gaming gaming) {
      super(gaming);
      this.hp = hp;
      this.hpnow = hp;
      this.power = power;

      MonsterAniFactory maf = new MonsterAniFactory();
      alist = maf.getAni(aniid);
      this.x = MainView.WIDTH;
      this.y = MainView.HEIGHT - gaming.rm.getRoadHeight();
      this.speed = speed;

      this.repelspeed = speed * 2;
   }

   private GroundMonster(int hp, int power, List<Ani> alist, int speed,
         Gaming gaming) {
      super(gaming);
      this.hp = hp;
      this.power = power;
      this.hpnow = hp;
      this.alist = new ArrayList<>();
      // Each animation is cloned so that clones run their frames independently of the template.
      for (int i = 0, len = alist.size(); i < len; i++) {
         this.alist.add(alist.get(i).clone());
      }
      this.x = MainView.WIDTH;
      this.y = MainView.HEIGHT - gaming.rm.getRoadHeight();
      this.speed = speed;

      this.repelspeed = speed * 2;
      this.money = 10;

   }

   @Override public void logic() {
      if (isBeAttack) {
         //如果hpnow这次攻击没让怪剩0，怪物就要重新开始跑
         if (hpnow > 0) {
            if (jitui) {
               x += repelspeed;
            }
            count++;
            if (count == repel) {
               //击退不是一直的
               count = 0;
               isBeAttack = false;
            }
         }

      }
      // At zero hp the monster flies up and right by four times its speed each frame and drops one
      // Coin before zeroing money.
      if (hpnow <= 0) {
         dying();
         if (money > 0) {
            gaming.skill.add(new Coin(x, y, speed, money, gaming));
            money = 0;
         }
      }
      // Contact damage is applied every overlapping frame unless the player is rushing or the
      // monster is dying. While touching, the monster does not advance.
      if (SystemTools.rectCollision(gaming.player.getRect(), getRect())
            && !gaming.player.isRush && hpnow > 0) {
         gaming.player.setHpChange(power);
      } else {
         if (hpnow > 0) {
            if (!isBeAttack) {
               this.x -= speed;
            }
         }
      }
      // The monster is dead when past the left or top edge; passing the right edge only counts
      // while it is dying.
      if (this.x < -alist.get(0).getAniWidth() || y < -alist
            .get(0).getAniHeight()) {
         isDead = true;
      } else if (this.x > MainView.WIDTH + alist.get(0).getAniWidth()
            && hpnow <= 0) {
         isDead = true;
      }
      alist.get(0).run();
      if (alist.get(0).sureStop()) {
         alist.get(0).play(1, 1);
      }
   }

   @Override public void draw(Canvas canvas, Paint paint) {

      alist.get(0).draw(canvas, paint, x, y);
   }

   private void dying() {
      x += speed * 4;
      y -= speed * 4;
   }

   protected void addReward() {
   }

   @Override public GroundMonster clone() {
      return new GroundMonster(hp, power, alist, speed, gaming);
   }

   @Override public Rect getRect() {
      Rect rect = null;
      int[] c = alist.get(0).getCollsisons();
      // A null collision box gives a null rect.
      if (c != null) {
         rect = new Rect(c[0], c[1], c[0] + c[2], c[1] + c[3]);
      }
      return rect;
   }

   @Override public void hpchange(int hpchange) {
   }

   /**
    * Every accepted plain hit knocks the monster back.
    */
   @Override public boolean setHpChange(int power) {

      boolean flag = true;
      if (!isBeAttack) {
         isBeAttack = true;
         jitui = true;
         hpnow -= power;
      } else {
         flag = false;
      }
      return flag;
   }

   /**
    * A critical hit (isBj true) knocks back; any hit is rejected while the last one still shows.
    */
   @Override public boolean setHpChange(int power, boolean isBj) {
      boolean flag = true;
      if (!isBeAttack) {
         isBeAttack = true;
         jitui = isBj;
         hpnow -= power;

      } else {
         flag = false;
      }

      return flag;
   }

   /**
    * Offsets x by half the width and y by the full height of animation 0.
    */
   @Override public int getX() {
      return x + alist.get(0).getAniWidth() / 2;
   }

   @Override public int getY() {
      return y - alist.get(0).getAniHeight();
   }
}

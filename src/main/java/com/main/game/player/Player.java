/*
 * Keeps one round of the player's combat state and runs it each frame. First come the setters for
 * armor, mount, weapons and skills. Then init loads images, builds the animations and places the
 * skill buttons. After that, logic advances animations, tutorial stages, the rush and hit recoil,
 * and then reads tilt to move. Touch input maps to sword swipes, bow taps, skill casts or the
 * rush, depending on the tutorial stage nv_index (NV6 enables all of them). attackSomething tests
 * gaming.model for collisions every frame and builds the streak lz, which getPj and setPjjl later
 * turn into a grade and a money reward.
 */
package com.main.game.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.beldarex.Ani;
import com.beldarex.C4;
import com.beldarex.monster.stage1.BL1_1effect;
import com.main.game.Gaming;
import com.main.game.monster.FlyMonster;
import com.main.game.monster.GroundMonster;
import com.main.game.monster.Monster;
import com.main.music.Config_sound;
import com.main.tools.Jiantou;
import com.main.tools.NumTool;
import com.main.tools.SensorListener;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

import java.util.List;

/**
 * 玩家
 * 
 */
public class Player {

	/**
	 * Tutorial stage values for nv_index. NV1 enables sword swipes, NV2 bow taps, NV3 tilt
	 * movement, NV4 skill buttons and NV5 the rush, while NV6 enables every control at once.
	 */
	public static final byte NV1 = 1;
	public static final byte NV2 = 2;
	public static final byte NV3 = 3;
	public static final byte NV4 = 4;
	public static final byte NV5 = 5;
	public static final byte NV6 = 6;
	/**
	 * Set in init to the same list object as gaming.model, so monsters that gaming adds or removes
	 * show up here too.
	 */
	private List<Monster> modelList;

	/**
	 * 角色人物位图
	 */
	private Bitmap bmp_player;
	/**
	 * 角色
	 */
	private Ani ani_player;
	/**
	 * 跑动角色
	 */
	private Ani ani_Run;
	/**
	 * 出剑
	 */
	private Ani ani_Sword;
	/**
	 * 拉箭
	 */
	private Ani ani_Bow;
	/**
	 * 受攻击
	 */
	private Ani ani_shougongji;
	/**
	 * Tutorial hint images. init loads them only when the stage starts below NV6, and logic drops
	 * them once NV6 is reached.
	 */
	private Bitmap bmp_nv1;
	private Bitmap bmp_nv2;
	private Bitmap bmp_nv3;
	private Bitmap bmp_nv4;
	private Bitmap bmp_nv5;
	/**
	 * Grade from 1 (best, "S") to 4 (worst, "C"), recomputed by getPj.
	 */
	private int pingjia;

	private Bitmap bmp_success;
	/**
	 * 血槽
	 */
	private Bitmap bmp_xuecao;

	/**
	 * 连战
	 */
	private Bitmap bmp_lz0;


	/**
	 * Ten digit images, indexed by digit value, used to draw the streak count.
	 */
	private Bitmap[] bmp_lz;
	/**
	 * 能量槽
	 */
	private Bitmap bmp_nuqi;


	/**
	 * Set when a sword or bow animation starts and cleared in logic when ani_player stops, so a
	 * new attack cannot cut off the current one.
	 */
	private boolean action_lock;

	/**
	 * Set by logic once hpnow is zero or below; getRect returns null from then on.
	 */
	public boolean isDead;

	// 角色血值
	private int hp;
	// 角色当前使用血值
	private int hpnow;

	// 角色能量值
	public int nuqi;

	// 角色防御
	private int defense;
	// 装备
	private Armor armor;
	// 当前使用武器
	private Weapon weapon_sword;
	private Weapon weapon_bow;
	// 速度
	private int speed;


	// 二个技能
	private PlayerSkill pls_1;
	/**
	 * Top-left corners of the two skill frames, computed in init once bmp_frame is loaded.
	 */
	private int plskuang1_x;
	private int plskuang1_y;
	private PlayerSkill pls_2;
	private int plskuang2_x;
	private int plskuang2_y;


	// 坐骑
	private Mount mount;

	// 暴击值
	private double crit;

	/**
	 * Makes logic stop the music and play the win sound just once after endnv is set.
	 */
	private boolean winSoundPlayed;

	private int experience;

	private int money;
	/**
	 * Grows with every addMoney call; setPjjl adds a grade-scaled share of it to money.
	 */
	private int earnedMoney;

	private int needexperience;

	/**
	 * Bow effect position, copied from the touch-down point when the bow fires.
	 */
	private int bowEffect_x;
	private int bowEffect_y;

	/**
	 * Sword effect position, taken from the monster that was hit.
	 */
	private int swordEffect_x;
	private int swordEffect_y;

	/**
	 * 特效动画
	 */
	private Ani ani_BowEffect;
	/**
	 * Non-null only while the bow effect plays. It also supplies the bow's hit box in
	 * getAttackRect, and logic nulls it when the animation stops.
	 */
	private Ani ani_BowEffectDraw;
	private Ani ani_SwordEffect;
	/**
	 * Non-null only while the sword hit effect plays; logic nulls it when the animation stops.
	 */
	private Ani ani_SwordEffectDraw;

	private Gaming gaming;
	private Button bt_skill_1;
	private Button bt_skill_2;

	/**
	 * Best streak of the round; logic raises it to lz whenever lz exceeds it.
	 */
	private int lianzhan;
	/**
	 * Count of hits taken, incremented in setHpChange and used by getPj.
	 */
	private int beigongji;

	// 角色x坐标
	private int posX;
	// 家x坐标
	private int homeX;
	// 前进x坐标
	private int forwardX;
	// 地面y坐标
	private int groundY;
	// 攻击值
	private int power;

	/**
	 * Current streak. Every hit on a monster adds one, and it drops to zero when the player takes
	 * damage or resetX runs.
	 */
	public int lz;

	// 上冲前
	private final int rushbegin = 0;
	// 上冲后
	private final int rushend = 1;
	// 上冲中
	private final int rushing = 2;

	/**
	 * One-step movement requests: sensory sets them, and forward and forback consume them in the
	 * same frame.
	 */
	private boolean forwarding;
	private boolean forbacking;

	private SensorListener sensorListener;

	/**
	 * Tilt steps taken during NV3; the stage counts as passed once this exceeds 15.
	 */
	private int nv3count;

	public Player(Gaming gaming) {
		this.gaming = gaming;
	}

	public void setGaming(Gaming gaming) {
		this.gaming = gaming;
	}

	public int getPingjia() {
		return pingjia;
	}

	/**
	 * Grades hits taken and the best streak separately, then keeps the worse of the two. Example:
	 * beigongji 5 gives 2, lianzhan 25 gives 3, so the result is 3, "B".
	 */
	public String getPj() {
		// 被攻击次数
		if (beigongji <= 3) {
			pingjia = 1;
		} else if (beigongji <= 9) {
			pingjia = 2;
		} else if (beigongji <= 15) {
			pingjia = 3;
		} else {
			pingjia = 4;
		}
		// 总计评级
		 int k=pingjia;
		
		// 连战
		 if (lianzhan>40) {
			 pingjia=1;
		 } else if(lianzhan>30) {
			 pingjia = 2;
		 } else if(lianzhan>20) {
			 pingjia = 3;
		 } else  {
			 pingjia = 4;	
		 }
		// A higher number is a worse grade, so a long streak cannot hide many hits taken.
		if (pingjia < k) {
			pingjia = k;
		}

		return pingjia == 1 ? "S" : pingjia == 2 ? "A"
				: pingjia == 3 ? "B" : "C";

	}

	/**
	 * Set to NV6 when the NV5 rush finishes, marking the tutorial as done.
	 */
	private int newplayer;

	public int getNew() {
		return newplayer;
	}

	public void setNew(int newplayer) {
		this.newplayer = newplayer;
	}

	public int getSpeed() {
		return speed;

	}

	public int getBeigongji() {
		return beigongji;
	}

	public void setBeigongji(int beigongji) {
		this.beigongji = beigongji;
	}

	public int getLianzhan() {
		return lianzhan;
	}

	public void setLianzhan(int lianzhan) {
		this.lianzhan = lianzhan;
	}

	public int getNeedexperience() {
		return needexperience;
	}

	public void jiangli() {

	}

	public void setNeedexperience(int needexperience) {
		this.needexperience = needexperience;
	}

	public void addExperience(int experience) {
		this.experience = this.experience + experience;
	}

	public int getExperience() {
		return experience;
	}

	public void setExperience(int experience) {
		this.experience = experience;
	}

	public int getMoney() {
		return money;
	}

	public int getEarnedMoney() {
		return earnedMoney;
	}
	private int pingjijiangli;
	/**
	 * Recomputes the grade, then pays a share of earnedMoney by grade: all, 4/5, 3/5 or 2/5.
	 * Multiplying before dividing keeps integer precision, so earnedMoney 7 at grade 2 pays 7*4/5
	 * = 5.
	 */
	public void setPjjl() {
		getPj();
		if (pingjia == 1) {
			money += earnedMoney;
			pingjijiangli=earnedMoney;
		} else if (pingjia == 2) {
			money += earnedMoney *4/5;
			pingjijiangli=earnedMoney *4/5;
		} else if (pingjia == 3) {
			money += earnedMoney *3/5;
			pingjijiangli=earnedMoney *3/5;
		} else {
			money += earnedMoney *2/5;
			pingjijiangli=earnedMoney *2/5;
		}
	}
	public int  getPingjijiangli() {
		return pingjijiangli;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void addMoney(int money) {
		this.money = this.money + money;
		// earnedMoney counts only what was earned this round. setPjjl scales it as the grade reward.
		this.earnedMoney= this.earnedMoney + money;
	}

	/**
	 * 玩家技能
	 */
	public PlayerSkill getPls_1() {
		return pls_1;
	}

	public void setPls_1(PlayerSkill pls_1) {
		this.pls_1 = pls_1;
	}

	public PlayerSkill getPls_2() {
		return pls_2;
	}

	public void setPls_2(PlayerSkill pls_2) {
		this.pls_2 = pls_2;
	}

	public void setPls_3(PlayerSkill pls_3) {
	}


	public Bitmap getBmp_player() {
		return bmp_player;
	}

	public void setBmp_player(Bitmap bmpPlayer) {
		bmp_player = bmpPlayer;
	}

	/**
	 * Reads weapon_sword, armor and mount, so all three must be set first. It resets current
	 * health to the new maximum and sets defense to zero.
	 */
	public void setLevel(int level) {
		// 升级所需经验变化
		needexperience = totalExperience(level);

		// 暴击值变化
		crit = 0.1 + level * 0;

		// 攻击值变化
		power = weapon_sword.getPower();

		// 血量变化
		hp = 220 + armor.getDefense() + (int) mount.getHp();

		hpnow = hp;
		defense = 0;
	}

	// 计算升级所需经验
	private int totalExperience(int level) {
		if (level == 0) {
			return -5;
		}
		return level * 5 + 50 + totalExperience(level - 1);
	}

	/**
	 * Adds the mount and armor terms on top of hp.
	 */
	public int getHpAlmost() {
		return (int) (hp + mount.getHp() + armor.getDefense());
	}

	public double getCrit() {
		return crit;
	}

	public void setCrit(double crit) {
		this.crit = crit;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		this.power = power;
	}

	public int getHp() {
		return hpnow;
	}

	public void setHp(int hp) {
		hpnow = hp;
	}

	public double getDefense() {
		return defense;
	}

	public void setDefense(int defense) {
		this.defense = defense;
	}

	public Armor getArmor() {
		return armor;
	}

	public void setArmor(Armor armor) {
		this.armor = armor;
	}

	/**
	 * Builds a new PlayerSkill from the current bow effect x on every call.
	 */
	public PlayerSkill getSkill()
	{
		return new PlayerSkill(bowEffect_x);
	}

	public Weapon getSword() {
		return weapon_sword;
	}

	public void setSword(Weapon sword) {
		weapon_sword = sword;
	}

	public Mount getMount() {
		return mount;
	}

	public Weapon getBow() {
		return weapon_bow;
	}

	public void setBow(Weapon bow) {
		weapon_bow = bow;
	}

	public void setMount(Mount mount) {
		this.mount = mount;
	}

	/**
	 * 角色攻击矩形
	 */
	public Rect getAttackRect() {
		Rect rect = null;
		int[] i;
		if (swordAttacking) {
			i = ani_player.getCollsisons();
			rect = new Rect(i[0], i[1], i[0] + i[2], i[1] + i[3]);

		} else {
			if (ani_BowEffectDraw != null) {
				i = ani_BowEffectDraw.getCollsisons();
				rect = new Rect(i[0], i[1], i[0] + i[2], i[1] + i[3]);
			}
		}
		return rect;
	}

	/**
	 * 获得角色在屏幕上的矩形
	 */
	public Rect getRect() {
		if (ani_player != null && !isDead) {
			return new Rect(posX, groundY - ani_player.getAniHeight() * 2 / 3,
					posX + ani_player.getAniWidth(), groundY);
		}
		return null;
	}

	/**
	 * 获取角色RusH矩形
	 */
	private Rect getRushRect() {
		return new Rect(0, 0, posX + ani_player.getAniWidth() + (int)(100 * MainView.WPR), groundY);
	}


	/**
	 * Touch-down point. It is also re-anchored after each sword swipe, so the next swipe is
	 * measured from there.
	 */
	private float ontouch_x;
	private float ontouch_y;

	/**
	 * Crit flag of the latest attack roll. It is passed to numTool as 0 on a crit and 1 otherwise.
	 */
	public boolean bj;

	/**
	 * Ignored while paused. During a rush, releases only add speed. Otherwise the rush button, the
	 * skill buttons and the play area are checked in turn, each gated by the tutorial stage.
	 */
	public void onTouch(MotionEvent event) {
		if (!isPause) {
			if (isRush) {
				if (event.getAction() == MotionEvent.ACTION_UP) {

					// 防止点一次跑一屏
					if (index == rushing && speed < 400) {
						// Each release in the rushing phase adds 15 speed and three more rushing
						// frames, with speed checked against 400 before each increase.
						speed += 15;
						ontouchup += 3;
					}
				}

			} else {
				if (nv_index == NV5 || nv_index == NV6) {
					// 特殊剑气上冲绝技
					if (event.getAction() == MotionEvent.ACTION_DOWN
							&& event.getX() < MainView.WIDTH / 8
									+ bmp_btr.getWidth() / 2
							&& event.getY() > MainView.HEIGHT / 2
									- bmp_btr.getHeight() && nuqi == 100
							&& event.getX() > MainView.WIDTH / 8
									- bmp_btr.getWidth() / 2
							&& event.getY() < MainView.HEIGHT / 2) {
						// This hit area matches where drawOut draws bmp_btr: centred on WIDTH/8,
						// with its bottom at HEIGHT/2. It needs energy exactly 100 and uses it
						// all.
						isRush = true;
						ani_player = ani_Sword;
						ani_player.play(100, 1);
						nuqi = 0;
					}
				}
				if (nv_index == NV4 || nv_index == NV6) {
					if (bt_skill_1.onTouch(event)) {// 点击技能1
						// Type 1 skills aim at the leftmost monster: x starts at the screen width
						// and takes the smallest monster x. With monsters at 300 and 520 it lands
						// on 300; with none it stays at WIDTH.
						if (pls_1.getType() == 1) {
							int x = MainView.WIDTH;
							for (int i = 0; i < modelList.size(); i++) {
								if (x > modelList.get(i).getX()) {
									x = modelList.get(i).getX();
								}
							}
							pls_1.setX(x);
						}

						pls_1.cast();
					}
					if (bt_skill_2.onTouch(event)) {// 释放技能二
						if (pls_2.getType() == 1) {
							int x = MainView.WIDTH;
							for (int i = 0; i < modelList.size(); i++) {
								if (x > modelList.get(i).getX()) {
									x = modelList.get(i).getX();
								}
							}
							pls_2.setX(x);
						}
						pls_2.cast();
					}
				}
				// Attacks count only to the right of 100 scaled pixels and above the bottom 100
				// scaled pixels.
				if (event.getX() > 100 * MainView.WPR// 背景画面
						&& event.getY() < MainView.HEIGHT - 100 * MainView.HPR) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						ontouch_x = event.getX();
						ontouch_y = event.getY();
					}
					// 点击没移动的射杀

					if (nv_index == NV2 || nv_index == NV6) {

						if (event.getAction() == MotionEvent.ACTION_UP) {// 点击屏幕
							// A tap fires the bow when the release is within 10 pixels of the
							// press on both axes. Press (200,300) and release (205,296) differ by
							// -5 and 4, so it fires.
							if ((ontouch_x - event.getX()) > -10
									&& (ontouch_x - event.getX()) < 10
									&& ((ontouch_y - event.getY()) > -10 && (ontouch_y - event
											.getY()) < 10)) {
								bow_Action();
							}
						}
					}
					// 滑动的刀
					if (nv_index == NV1 || nv_index == NV6) {
						// A move of more than 50 pixels on either axis swings the sword and
						// re-anchors the point, so a long drag can swing again once action_lock
						// clears.
						if (event.getAction() == MotionEvent.ACTION_MOVE
								&& ((ontouch_x - event.getX()) < -50
										|| (ontouch_x - event.getX()) > 50
										|| (ontouch_y - event.getY()) < -50 || (ontouch_y - event
										.getY()) > 50)) {
							sword_Action();// 出剑
							ontouch_x = event.getX();
							ontouch_y = event.getY();
						}
					}

				}
			}
		}
	}

	/**
	 * Restarts the tilt sensor listener created in init.
	 */
	public void change()
	{
		sensorListener.start();
	}

	/**
	 * Needs weapons, armor, mount, both skills and gaming's model and stage set beforehand. Stage
	 * 1 round 1 starts the tutorial at NV1; any other round starts at NV6 with the hint images
	 * left unloaded.
	 */
	public void init() throws Exception {
		sensorListener = new SensorListener(MainActivity.instance);
		sensorListener.start();
		// 根据装备增加血量
		hp += armor.getDefense() + mount.getHp();
		hpnow = hp;
		// 设置角色家坐标
		homeX = (int) (50 * MainView.WPR);
		// 设置角色前进坐标
		forwardX = MainView.WIDTH >> 1;
		// 设置角色当前坐标
		posX = homeX;
		// 设置地面坐标
		groundY = MainView.HEIGHTROAD;
		// 获得当前关卡怪物集合
		modelList = gaming.model;
		if (gaming.stage.getId() == 1 && gaming.stage.getRoundId() == 1) {
			nv_index = NV1;
		} else {
			nv_index = NV6;
		}
		if (nv_index != NV6) {
			bmp_nv1 = SystemTools
					.getImageFromAssetFile("jx01.png");
			bmp_nv2 = SystemTools
					.getImageFromAssetFile("jx02.png");
			bmp_nv3 = SystemTools
					.getImageFromAssetFile("jx03.png");
			bmp_nv4 = SystemTools
					.getImageFromAssetFile("jx04.png");
			bmp_nv5 = SystemTools
					.getImageFromAssetFile("jx05.png");
			bmp_success = SystemTools
					.getImageFromAssetFile("success.png");
			success = false;
			jiantou1 = new Jiantou(MainView.WIDTH * 29 / 40,
					MainView.HEIGHT * 3 / 4, Jiantou.DOWN);
			jiantou2 = new Jiantou(MainView.WIDTH * 7 / 8, MainView.HEIGHT * 3 / 4,
					Jiantou.DOWN);
			jiantou3 = new Jiantou(MainView.WIDTH / 9, MainView.HEIGHT / 15,
					Jiantou.DOWN);

		}
		bmp_xuecao = SystemTools
				.getImageFromAssetFile("nw149nh26enxl01.png");
		bmp_nuqi = SystemTools
				.getImageFromAssetFile("nw78nh78enxue01.png");
		bmp_lz = new Bitmap[10];
		for (int i = 0; i < bmp_lz.length; i++)
		{
			bmp_lz[i] = SystemTools
					.getImageFromAssetFile("lz0" + i + ".png");
		}
		bmp_lz0 = SystemTools
				.getImageFromAssetFile("lz0.png");
		bmp_frame = SystemTools
				.getImageFromAssetFile("nw109nh109enframe.png");
		bmp_hp = SystemTools
				.getImageFromAssetFile("hp.png");
		bmp_money = SystemTools
				.getImageFromAssetFile("yb02.png");
		bmp_btr = SystemTools
				.getImageFromAssetFile("nw250nh208enan01.png");
		bmp_btrd = SystemTools
				.getImageFromAssetFile("nw250nh186enan02.png");
		bmp_nuqifull = SystemTools
				.getImageFromAssetFile("nlc01.png");
		numTool = new NumTool();

		C4 c4 = new C4();
		c4.setWeapon(weapon_sword.getId());
		ani_Run = Ani.createAnimation("1", c4.zero,
				c4.images, c4.child, c4.frame, c4.collsison, 2);

		// Weapons are initialised before their attack and effect animations are read.
		weapon_bow.init();
		weapon_sword.init();

		ani_SwordEffect = weapon_sword.getAni_effect();
		ani_Sword = weapon_sword.getAni_attack();
		// 弓箭准备
		ani_Bow = weapon_bow.getAni_attack();
		ani_BowEffect = weapon_bow.getAni_effect();

		BL1_1effect bl1effect = new BL1_1effect();
		ani_shougongji = Ani.createAnimation("1", bl1effect.zero,
				bl1effect.images, bl1effect.child, bl1effect.frame,
				bl1effect.collsison, 2);
		pls_1.init();
		pls_2.init();

		ani_Run.play(100, 2);
		// Skill buttons sit in the right third of the screen. The second is shifted by one frame
		// width plus 80 scaled pixels, and both have button sound turned off.
		bt_skill_1 = new Button(pls_1.getIcon(), (int)(38 * MainView.WPR)
				+ MainView.WIDTH * 2 / 3, MainView.HEIGHT
				- ((int)(80 * MainView.HPR) + bmp_frame.getHeight()) / 2);
		bt_skill_1.isSound = false;

		bt_skill_2 = new Button(pls_2.getIcon(), (int)(118 * MainView.WPR)
				+ bmp_frame.getWidth() + MainView.WIDTH * 2 / 3,
				MainView.HEIGHT
						- ((int)(80 * MainView.HPR) + bmp_frame.getHeight()) / 2);
		bt_skill_2.isSound = false;
		run_Action();

		// The frames use offsets of 30 and 110 scaled pixels across and 99 down, against 38, 118
		// and 80 for the buttons.
		plskuang1_x = (int)(30 * MainView.WPR) + MainView.WIDTH * 2 / 3;
		plskuang1_y = MainView.HEIGHT
				- ((int)(99 * MainView.HPR) + bmp_frame.getHeight()) / 2;
		plskuang2_x = (int)(110 * MainView.WPR) + bmp_frame.getWidth()
				+ MainView.WIDTH * 2 / 3;
		plskuang2_y = plskuang1_y;
	}

	/**
	 * endnv is set when the NV5 rush ends, and endnvcount counts frames after that until the win
	 * is reported.
	 */
	private boolean endnv;
	private int endnvcount;

	/**
	 * 逻辑
	 */
	public void logic() {
		// Plays the win sound once, guarded by winSoundPlayed, and then waits 30 frames before
		// telling gaming the round is won.
		if (endnv) {
			endnvcount++;
			if (!winSoundPlayed) {
				MainActivity.instance.mv.mp.stop();
				MainActivity.instance.mv.psp.play(Config_sound.SID_win, 0);
				winSoundPlayed = true;
			}

			if (endnvcount > 30) {
				gaming.setWin();
			}
		}

		// The added flag makes each tutorial stage spawn its monster once. It is cleared when a
		// stage is cleared by emptying the monster list, or when the NV5 rush ends. NV5 also fills
		// energy so the rush is ready.
		if (nv_index == NV1 && !added && !success) {
			gaming.sf.addGroundMonster();
			added = true;
		}
		if (nv_index == NV2 && !added && !success) {
			gaming.sf.addFlyMonster();
			added = true;

		}
		if (nv_index == NV3 && !added && !success) {
			gaming.sf.addFlyMonster();
			added = true;

		}

		if (nv_index == NV4 && !added && !success) {
			gaming.sf.addGroundMonster();
			added = true;

		}
		if (nv_index == NV5 && !added && !success) {
			nuqi = 100;
			gaming.sf.addGroundMonster();
			added = true;

		}
		if (nv_index != NV6) {
			// NV1, NV2 and NV4 are passed by emptying the monster list, NV3 by more than 15 tilt
			// steps, and NV5 when its rush ends in rush. drawOut then shows the banner and
			// advances nv_index.
			if ((nv_index == NV1 || nv_index == NV2 || nv_index == NV4)
					&& gaming.model.size() == 0) {
				success = true;
				added = false;
			}
			if (nv_index == NV3) {
				if (nv3count > 15) {
					success = true;
					nv3count = 0;
				}

			}

		}
		if (lz > lianzhan) {
			lianzhan = lz;
		}

		ani_player.run();// 角色自运行
		// When an attack animation finishes, unlock actions, end the sword swing and go back to
		// running.
		if (ani_player.sureStop()) {
			action_lock = false;
			swordAttacking = false;
			run_Action();
		}

		// 特效动画运行
		if (ani_BowEffectDraw != null) {
			ani_BowEffectDraw.run();
			if (ani_BowEffectDraw.sureStop()) {
				ani_BowEffectDraw = null;
			}
		}

		if (ani_SwordEffectDraw != null) {
			ani_SwordEffectDraw.run();
			if (ani_SwordEffectDraw.sureStop()) {
				ani_SwordEffectDraw = null;
			}
		}

		if (nv_index == NV6) {
			bmp_nv1 = null;
			bmp_nv2 = null;
			bmp_nv3 = null;
			bmp_nv4 = null;
			bmp_nv5 = null;
		}
		numTool.logic();
		attackSomething();
		if (isRush) {
			rush();
		}
		// Hit recoil lasts 8 frames, pushing the player back 50 pixels per frame but never past
		// homeX, and replaying the hit effect if it ends early.
		if (isBeAttack) {
			count++;
			if (posX > homeX)
			{
				posX -= 50;
			}
			else
			{
				posX = homeX;
			}
			ani_shougongji.run();
			if (ani_shougongji.sureStop()) {
				ani_shougongji.play(1, 1);
			}
			if (count >= 8) {
				isBeAttack = false;
				count = 0;
			}
		}
		if (pls_1 != null) {
			pls_1.logic();
		}
		if (pls_2 != null) {
			pls_2.logic();
		}
		if (hpnow <= 0) {
			isDead = true;
		}
		// During a rush, tilt input is skipped so only rush moves the player.
		if (isRush) {
			return;
		}

		// 传感器控制移动
		sensory();

	}

	/**
	 * 上冲
	 */
	private int rushcount;
	public boolean isRush;
	/**
	 * 触摸增加速度
	 */
	private int ontouchup;
	/**
	 * Rush phase: rushbegin, then rushing, then rushend, then back to rushbegin.
	 */
	private int index;

	/**
	 * 上冲
	 */
	private void rush() {
		if (index == rushing) {
			rushcount++;
		}
		// The rushing phase ends once rushcount exceeds 20 + ontouchup, or 70 at most. Example:
		// four taps give ontouchup 12, so it ends on the 33rd rushing frame.
		if (rushcount > (20 + ontouchup) && index == rushing || rushcount > 70) {
			index = rushend;
			rushcount = 0;
			ontouchup = 0;
			speed = 0;
		}
		for (int i = 0; i < modelList.size(); i++) {
			if (modelList.get(i).getHpNow() > 0 && gaming.sf.boss == null) {
				modelList.get(i).jiasu(10 + speed / 3);
			}
		}
		if (index != rushend) {
			gaming.sf.logic(0.5);
		}

		switch (index) {
		case rushbegin:
			// The begin phase moves 50 pixels per frame until forwardX, then switches to rushing.
			if (posX < forwardX) {
				posX += 50;
			} else {
				index = rushing;
			}

			break;
		case rushend:

			// The end phase moves back 30 scaled pixels per frame. At home it restores the run
			// animation, and in NV5 it finishes the tutorial.
			if (posX > homeX) {
				posX -= 30 * MainView.WPR;
				speed -= 10 * MainView.WPR;
			} else {
				posX = homeX;
				index = rushbegin;
				isRush = false;
				ani_player = ani_Run;
				ani_player.play(1, 1);
				if (nv_index == NV5) {
					success = true;
					newplayer = NV6;
					added = false;
					endnv = true;
				}
			}
			break;
		default:
			break;
		}
		speed--;
	}

	/**
	 * Active in NV3 and NV6. A Y reading above 2 steps forward and below -2 steps back, and recoil
	 * cancels both. forback runs before forward.
	 */
	private void sensory() {
		if (nv_index == NV3 || nv_index == NV6) {
			float sensory = sensorListener.getY();
			if (isBeAttack) {
				forbacking = false;
				forwarding = false;
			}
			if (sensory > 2 && !isBeAttack) {
				forwarding = true;
				forbacking = false;
			}

			if (sensory < -2 && !isBeAttack) {
				forbacking = true;
				forwarding = false;
			}

			forback();
			forward();
		}
	}

	/**
	 * Steps 40 pixels toward forwardX, snapping to it once reached. In NV3 each step counts toward
	 * the stage.
	 */
	private void forward() {
		if (posX < forwardX && forwarding) {
			posX += 40;
			forwarding = false;
			if (nv_index == NV3) {
				nv3count++;
			}
		} else if (forwarding) {
			posX = forwardX;
			forwarding = false;
		}

	}

	/**
	 * Steps 30 pixels back toward homeX, snapping to it once reached. In NV3 each step counts
	 * toward the stage.
	 */
	private void forback() {
		if (posX > homeX && forbacking) {
			posX -= 30;
			forbacking = false;
			if (nv_index == NV3) {
				nv3count++;
			}
		} else if (forbacking) {
			posX = homeX;
			forbacking = false;
		}

	}

	/**
	 * 被攻击
	 */
	private boolean isBeAttack;
	private int count;

	/**
	 * 伤害数字
	 */
	private NumTool numTool;

	/**
	 * Draws the bars first, then the character, the hit effect 100 scaled pixels lower, the attack
	 * effects, the skills, the skill frames and icons, and finally the streak digits.
	 */
	public void draw(Canvas canvas, Paint paint) {
		drawXc(canvas, paint);
		ani_player.draw(canvas, paint, posX, groundY);
		if (isBeAttack) {
			ani_shougongji.draw(canvas, paint, posX, groundY
					+ (int) (100 * MainView.HPR));
		}
		if (ani_BowEffectDraw != null) {
			ani_BowEffectDraw.draw(canvas, paint, bowEffect_x, bowEffect_y);
		}
		if (ani_SwordEffectDraw != null) {
			// Cleared while the effect is on screen; swordEffect also waits for
			// ani_SwordEffectDraw to be null before starting another.
			swordEffectcasting = false;
			ani_SwordEffectDraw.draw(canvas, paint, swordEffect_x,
					swordEffect_y);
		}

		if (isRush) {
			drawRush(canvas, paint);
		}
		/** 绘制技能 */
		pls_1.setX(posX+ani_player.getAniWidth());
		pls_1.draw(canvas, paint);
		pls_2.draw(canvas, paint);
		canvas.drawBitmap(bmp_frame, plskuang1_x, plskuang1_y, paint);
		canvas.drawBitmap(bmp_frame, plskuang2_x, plskuang2_y, paint);
		pls_1.drawIcon(canvas, paint, plskuang1_x, plskuang1_y);
		pls_2.drawIcon(canvas, paint, plskuang2_x, plskuang2_y);

		if (lz > 0) {
			canvas.drawBitmap(bmp_lz0, MainView.WPR * 500.0f+ bmp_lz[0].getWidth(),
					MainView.HPR * 100.0f, paint);
		}
		// Digits are drawn right to left from 500 scaled pixels by repeated %10 and /10. For lz
		// 37, the 7 goes at 500 and the 3 one digit width to its left.
		int k = lz;
		int z = 0;
		while (k > 0) {
			int i = k % 10;
			k = k / 10;
			canvas.drawBitmap(bmp_lz[i], MainView.WPR * 500.0f
					- (bmp_lz[i].getWidth() * z), MainView.HPR * 100.0f, paint);
			z++;
		}
	}

	private boolean added;

	/**
	 * 绘制上冲按钮、过关和新手提示
	 * 
	 * @param canvas
	 * @param paint
	 */
	public void drawOut(Canvas canvas, Paint paint) {
		numTool.draw(canvas, paint);
		if (isRush || nuqi >= 100) {
			// The button blinks with one plain frame and then three coloured frames. The counter
			// freezes while paused.
			if (countupdown < 2) {// 普通
				canvas.drawBitmap(bmp_btr, MainView.WIDTH / 8
						- bmp_btr.getWidth() / 2, MainView.HEIGHT / 2
						- bmp_btr.getHeight(), paint);
			} else {// 彩色
				canvas.drawBitmap(bmp_btrd, MainView.WIDTH / 8
						- bmp_btrd.getWidth() / 2, MainView.HEIGHT / 2
						- bmp_btrd.getHeight(), paint);
				if (countupdown > 3)
					countupdown = 0;
			}
			if (!isPause) {
				countupdown++;
			}
		}
		if (success) {
			// Counted per drawOut call: the banner shows for counts 4 to 19, and after 24 the next
			// tutorial stage begins.
			countsuccess++;
			if (countsuccess > 3 && countsuccess < 20) {
				canvas.drawBitmap(bmp_success,
						(MainView.WIDTH - bmp_success.getWidth()) / 2,
						(MainView.HEIGHT - bmp_success.getHeight()) / 3, paint);

			} else if (countsuccess > 24) {
				success = false;
				countsuccess = 0;
				nv_index++;
			}
		}
		if (!success && nv_index != NV6) {// 提示
			if (nv_index == NV1) {
				canvas.drawBitmap(bmp_nv1,
						(MainView.WIDTH - bmp_nv1.getWidth()) / 2,
						(MainView.HEIGHT - bmp_nv1.getHeight()) / 2, paint);
			}
			if (nv_index == NV2) {
				canvas.drawBitmap(bmp_nv2, MainView.WIDTH / 5,
						(MainView.HEIGHT - bmp_nv1.getHeight()) / 2, paint);
			}
			if (nv_index == NV3) {
				canvas.drawBitmap(bmp_nv3,
						(MainView.WIDTH - bmp_nv1.getWidth()) / 2,
						(MainView.HEIGHT - bmp_nv1.getHeight()) / 2, paint);
			}
			if (nv_index == NV4) {
				canvas.drawBitmap(bmp_nv4,
						(MainView.WIDTH - bmp_nv1.getWidth()) / 2,
						(MainView.HEIGHT - bmp_nv1.getHeight()) / 2, paint);
				jiantou1.draw(canvas, paint);
				jiantou2.draw(canvas, paint);
			}
			if (nv_index == NV5) {
				// NV5's hint and arrow are hidden while the rush plays.
				if (!isRush) {
					canvas.drawBitmap(bmp_nv5,
							(MainView.WIDTH - bmp_nv1.getWidth()) / 2,
							(MainView.HEIGHT - bmp_nv1.getHeight()) * 3 / 4,
							paint);
				}
				if (!isRush) {
					jiantou3.draw(canvas, paint);
				}
			}


		}
	}

	private void drawRush(Canvas canvas, Paint paint) {
	}

	private Jiantou jiantou1;
	private Jiantou jiantou2;
	private Jiantou jiantou3;
	private byte nv_index;

	public int getNv() {
		return nv_index;

	}

	/**
	 * The health bar is clipped to hpnow/hp of its width, so at half health half the bar shows.
	 * The energy bar is clipped upward from its bottom by nuqi/100 of its height.
	 */
	private void drawXc(Canvas canvas, Paint paint) {
		int x = MainView.WIDTH * 5 / 50;
		int y = MainView.HEIGHT / 21;
		int nux = (int)(30 * MainView.WPR);
		int nuy = (int)(70 * MainView.HPR);
		canvas.save();
		canvas.clipRect(x, y, x + bmp_xuecao.getWidth() * hpnow / hp, y
				+ bmp_xuecao.getHeight());
		canvas.drawBitmap(bmp_xuecao, x, y, paint);
		canvas.restore();
		// 绘制能量槽
		canvas.save();
		canvas.clipRect(nux, nuy - bmp_nuqi.getHeight() * nuqi / 100, nux
				+ bmp_nuqi.getWidth(), nuy);
		canvas.drawBitmap(bmp_nuqi, nux, nuy - bmp_nuqi.getHeight(), paint);
		canvas.restore();

		canvas.drawBitmap(bmp_hp, 1, 1, paint);
		canvas.drawBitmap(bmp_money, bmp_hp.getWidth(), MainView.HEIGHT / 40,
				paint);
		paint.setColor(0xFFFF6600);
		paint.setTextSize(50 * MainView.HPR);
		canvas.drawText(money + "", bmp_hp.getWidth() + bmp_money.getWidth(),
				50 * MainView.HPR, paint);
		// Resets colour and text size so later drawing with the shared paint is not affected.
		paint.reset();
		// 绘制满了字
		if (nuqi == 100) {
			// The full-energy image shows on one frame in six: at count 4, with a reset after 5.
			countnuqi++;
			if (countnuqi > 3 && countnuqi < 5) {
				canvas.drawBitmap(bmp_nuqifull, MainView.WIDTH / 40,
						MainView.HEIGHT / 10, paint);
			} else if (countnuqi > 5) {
				countnuqi = 0;
			}
		}

	}

	private Bitmap bmp_btr;
	private Bitmap bmp_btrd;


	private Bitmap bmp_hp;

	private int countupdown;
	private Bitmap bmp_frame;
	private Bitmap bmp_money;
	private Bitmap bmp_nuqifull;
	private int countnuqi;

	private int countsuccess;
	private boolean success;

	private boolean isPause;

	public void pause() {
		isPause = true;
	}

	public void start() {
		if (isPause) {
			isPause = false;
		}
	}

	private boolean swordAttacking;
	private boolean swordEffectcasting;

	/**
	 * Ignored while another action's animation is still locked.
	 */
	private void sword_Action() {
		if (action_lock) {
			return;
		}

		action_lock = true;
		swordAttacking = true;
		ani_player = ani_Sword;
		ani_player.play(1, 1);

		MainActivity.instance.mv.psp.play(Config_sound.SID_attackeffect, 0);
	}

	/**
	 * Starts the hit effect at the monster just struck, at most once until that effect finishes.
	 */
	private void swordEffect(int effect_x, int effect_y) {
		if (swordAttacking && ani_SwordEffectDraw == null
				&& !swordEffectcasting) {
			swordEffectcasting = true;
			swordEffect_x = effect_x;
			swordEffect_y = effect_y;
			ani_SwordEffectDraw = ani_SwordEffect;
			ani_SwordEffectDraw.play(1, 1);

			MainActivity.instance.mv.psp.play(Config_sound.SID_attack, 0);
		}
	}

	/**
	 * 射箭
	 */
	private void bow_Action() {
		if (action_lock) {
			return;
		}
		bowEffect_x = (int) ontouch_x;
		bowEffect_y = (int) ontouch_y;

		action_lock = true;
		ani_player = ani_Bow;
		ani_player.play(1, 1);

		ani_BowEffectDraw = ani_BowEffect;
		ani_BowEffectDraw.play(1, 1);

		MainActivity.instance.mv.psp.play(Config_sound.SID_fire, 0);
	}

	/**
	 * 跑动
	 */
	private void run_Action() {
		ani_player = ani_Run;
		ani_player.play(1, 2);
	}

	/**
	 * Crits when crit is at least a random value, so crit 0.1 gives about a 10% chance. With mini
	 * 10 and mix 20, a normal hit does 10 to 19 and a crit 20 to 29.
	 */
	public int attack(Weapon weapon) {
		int power = 0;
		if (crit >= Math.random()) {
			power = weapon.getMini()
					* 2
					+ (int) ((weapon.getMix() - weapon.getMini()) * Math
							.random());
			bj = true;
		} else {
			power = weapon.getMini()
					+ (int) ((weapon.getMix() - weapon.getMini()) * Math
							.random());
			bj = false;
		}
		return power;
	}

	/**
	 * During a rush every monster inside the rush box is hit. Without a boss, the hit uses the
	 * monster's full current hp; with a boss it uses half a sword roll. Outside a rush, sword hits
	 * deal half a roll, halved again for FlyMonster, and bow hits halve again for GroundMonster.
	 * Each contact adds energy up to 100.
	 */
	public void attackSomething() {
		// 怪物
		for (Monster m : modelList) {
			if (isRush) {
				if (SystemTools.rectCollision(getRushRect(), m.getRect())) {

					if (gaming.sf.boss == null) {
						int a = m.getHpNow();
						if (m.setHpChange(a)) {
							MainActivity.instance.mv.psp.play(Config_sound.SID_attack, 0);
							swordEffect(m.getX(), m.getY());
							numTool.add(a, m.getX(), m.getY(), bj ? (byte) 0 : (byte) 1);
							lz++;
						}
					} else {
						int at;
						if (swordAttacking) {
							at = attack(weapon_sword) / 2;
						} else {
							at = attack(weapon_sword) / 2;
						}
						if (m.setHpChange(at, bj)) {
							MainActivity.instance.mv.psp.play(Config_sound.SID_attack, 0);
							swordEffect(m.getX(), m.getY());
							numTool.add(at, m.getX(), m.getY(), bj ? (byte) 0 : (byte) 1);
							lz++;
						}
					}

				}
				continue;// 节约计算时间
			}
			if (swordAttacking) {// 剑

				if (SystemTools.rectCollision(getAttackRect(), m.getRect())) {
					// Example: a sword roll of 30 deals 15 to a ground monster and 7 to a flying
					// one.
					int a = attack(weapon_sword) / 2;
					if (m instanceof FlyMonster) {
						a = a / 2;
					}
					if (m.setHpChange(a, bj)) {
						swordEffect(m.getX(), m.getY());
						numTool.add(a, m.getX(), m.getY(), bj ? (byte) 0 : (byte) 1);
						lz++;
					}
					if (nuqi < 100) {
						nuqi++;
					}
				}
			} else {// 弓箭
				if (!swordAttacking && SystemTools.rectCollision(getAttackRect(), m.getRect())) {
					int a = attack(weapon_bow) / 2;
					if (m instanceof GroundMonster) {
						a = a / 2;
					}
					if (m.setHpChange(a, bj)) {
						numTool.add(a, m.getX(), m.getY(), bj ? (byte) 0 : (byte) 1);
						lz++;
					}
					if (nuqi < 100) {
						nuqi++;
					}
					if (nuqi > 100) {
						nuqi = 100;
					}
				}
			}
		}
		// 技能部分
		for (Monster m : modelList) {
			if (pls_1.isCollsisons(m)) {
				numTool.add(pls_1.getHp(), m.getX(), m.getY(), (byte) 0);
				lz++;
			}
			if (pls_2.isCollsisons(m)) {
				numTool.add(pls_2.getHp(), m.getX(), m.getY(), (byte) 0);
				lz++;
			}
		}
	}

	/**
	 * Middle height of the running animation above the ground.
	 */
	public int getY() {
		return groundY - (ani_Run.getAniHeight() >> 1);
	}

	public int getpY() {
		return groundY;
	}

	public int getX() {
		return posX;
	}

	/**
	 * Sends the player home and clears the current streak.
	 */
	public void resetX() {
		posX = homeX;
		lz = 0;
	}

	/**
	 * Positive damage only counts when the player is not recoiling, not rushing, in NV6, and the
	 * game has not been won. It breaks the streak, starts recoil and returns true. A negative
	 * change raises hpnow, and zero does nothing.
	 */
	public boolean setHpChange(int change) {
		boolean add_Hitcount = false;
		if (gaming.getIndex() != Gaming.WIN) {
			if (change > 0 && !isBeAttack && !isRush && nv_index == NV6 && !gaming.getWin()) {
				lz = 0;
				numTool.add(change, posX, groundY - ani_player.getAniHeight(),
						(byte) 1);
				hpnow = hpnow - change;
				MainActivity.instance.mv.psp.play(Config_sound.SID_SC, 0);
				beigongji++;
				isBeAttack = true;
				add_Hitcount = true;
			} else if (change < 0) {
				hpnow = hpnow - change;
			}
		}

		return add_Hitcount;
	}

	public void setPowerChange(int change) {

	}

	public void setSpeedChange(int change) {

	}

	public int getHpNow() {
		return 0;
	}



	public void onSensor(SensorEvent event) {
		sensorListener.onSensorChanged(event);
	}

	/**
	 * Stops the sensor listener started in init or change.
	 */
	public void free() {
		sensorListener.stop();
	}

}

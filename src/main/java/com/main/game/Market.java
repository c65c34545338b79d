/*
 * Runs the shop screen, which has four tabs for weapons, skills, armor and mounts. The constructor
 * loads the images and the player, then opens the skills tab. process_set highlights the chosen
 * tab and fills the shared list menu msm with that tab's market items from MarketDao. onTouch
 * first hit-tests the tab row, then passes the event to the active tab's handler. A handler either
 * takes the touched list item as the selection, or buys it through the buy button: the item goes
 * to the bag and the price is taken from the money. draw renders the tabs, the list (or an
 * hourglass while lock is held), the selected item's details and the money.
 */
package com.main.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.main.game.player.Armor;
import com.main.game.player.Button;
import com.main.game.player.Mount;
import com.main.game.player.Player;
import com.main.game.player.PlayerSkill;
import com.main.game.player.Weapon;
import com.main.game.player.dao.BagDao;
import com.main.game.player.dao.MarketDao;
import com.main.game.player.dao.PlayerDao;
import com.main.gameinterface.GameInterface;
import com.main.music.Config_sound;
import com.main.tools.MySelectMenu;
import com.main.tools.Jiantou;
import com.main.tools.Shalou;
import com.main.tools.SystemTools;
import com.main.tools.Tshikuang;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

public class Market implements GameInterface {
	// 武器显示
	public static final byte WEAPONS = 1;
	// 技能显示
	public static final byte SKILLS = 2;
	/**
	 * Tab codes 1 to 4 are kept in index and switched on by process_set, draw and onTouch; any
	 * other value shows no details and routes item touches nowhere.
	 */
	public static final byte ARMOR = 3;
	public static final byte MOUNT = 4;
	// 购买
	private Button bt_buy = new Button(SystemTools
			.getImageFromAssetFile("buy.png"), MainView.WIDTH * 4 / 5,
			MainView.HEIGHT * 3 / 4);
	/**
	 * Goes back to SCREEN_CHOOSEBIGSTAGE through its listener, but only gets touches while the
	 * list is unlocked and msm.isAddedOntouchXY is true.
	 */
	private Button bt_return=new Button(SystemTools
			.getImageFromAssetFile("return.png"), MainView.WIDTH * 11 /12,
			MainView.HEIGHT / 20);
	/**
	 * Tip box opened when a purchase is refused because money is below the price; draw paints it
	 * near the end, so only the return button lies above it.
	 */
	private Tshikuang ts;
	/**
	 * Unlike the other controls, this button gets every touch event, and it switches MainView to
	 * screen code 11.
	 */
	private Button bt_buygold;
	// 画图片
	private Bitmap bmp_back, bmp_kuang1, 
	bmp_kuang2, bmp_weaponup, bmp_weapondown,
			bmp_skillup, bmp_skilldown, bmp_armorup, bmp_armordown,
			bmp_mountup, bmp_mountdown, bmp_kuang11, bmp_kuang12, bmp_kuang13,
			bmp_kuang14, bmp_skill, bmp_weapon, bmp_armor, bmp_mount;

	// 沙漏
	private Shalou sl;
	// 菜单位置
	private int menu_x;
	private int menu_y;
	/**
	 * Offsets that place a tab image inside its frame slot, derived in the constructor from the
	 * bitmap sizes.
	 */
	private int xadd;
	private int yadd;
	// 物品显示菜单
	private MySelectMenu msm;
	// 当前显示内容
	private byte index;
	// 内容锁
	private boolean lock;
	/**
	 * Loaded once in the constructor; each purchase handler keeps its money in step with the
	 * database, and draw shows it.
	 */
	private Player player;
	// 当前选中的武器
	private Weapon weapon;
	// 当前选中的技能
	private PlayerSkill selectedSkill;
	// 当前选中的盔甲
	private Armor armor;
	// 当前选中的坐骑
	private Mount mount;
	/**
	 * Set by a successful purchase and cleared by process_set; while it is true the instruction
	 * prompt stays hidden even though the selection was emptied.
	 */
	private boolean isbuysometing;

	/**
	 * The bitmaps must load before xadd, yadd and the list position are derived from their sizes,
	 * and the player must load before the first draw reads its money.
	 */
	public Market() {
		bt_return.setOnTouchListener(new Button.OnTouchListener(){
			public void onTouchAction() {
				MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSEBIGSTAGE);
			}
		});
		ts = new Tshikuang(SystemTools.getAssetImage("teach05.png"),
				MainView.WIDTH / 2, MainView.HEIGHT / 2, MainView.WIDTH * 4
						/ 5, MainView.HEIGHT / 4, Jiantou.UP);
		bt_buygold = new Button(SystemTools.getImageFromAssetFile("gmjb.png"),
				MainView.WIDTH * 7/10, MainView.HEIGHT * 1/10);
		bt_buygold.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public void onTouchAction() {
				MainActivity.instance.mv.process_set((byte) 11);
			}
		});
		bmp_back = SystemTools.getImageFromAssetFile("rolesetback.png");
		bmp_kuang1 = SystemTools.getImageFromAssetFile("rolesetkuang1.png");
		bmp_kuang2 = SystemTools.getImageFromAssetFile("rolesetkuang2.png");
		bmp_weaponup = SystemTools.getImageFromAssetFile("rolesetweapons.png");
		bmp_weapondown = SystemTools
				.getImageFromAssetFile("rolesetweaponsdown.png");
		bmp_skillup = SystemTools.getImageFromAssetFile("rolesetskill.png");
		bmp_skilldown = SystemTools
				.getImageFromAssetFile("rolesetskilldown.png");
		bmp_armorup = SystemTools.getImageFromAssetFile("rolesetarmor.png");
		bmp_armordown = SystemTools
				.getImageFromAssetFile("rolesetarmordown.png");
		bmp_mountup = SystemTools.getImageFromAssetFile("rolesetmount.png");
		bmp_mountdown = SystemTools
				.getImageFromAssetFile("rolesetmountdown.png");
		sl = new Shalou(MainView.WIDTH / 3, MainView.HEIGHT / 2);
		menu_x = MainView.WIDTH / 30;
		menu_y = MainView.HEIGHT / 7;
		// Half the width difference centres the tab, and the full height difference puts it on the
		// frame's bottom edge: a 120-by-80 frame with a 100-by-60 tab gives xadd 10 and yadd 20.
		xadd = (bmp_kuang1.getWidth() - bmp_weaponup.getWidth()) >> 1;
		yadd = bmp_kuang1.getHeight() - bmp_weaponup.getHeight();
		msm = new MySelectMenu();
		// Spacing and origin scale with HPR and WPR; the list starts 40 scaled pixels below the
		// top of the lower panel, which sits directly under the tab row.
		msm.setHdis((int) (100 * MainView.HPR));
		msm.setWdis((int) (20 * MainView.WPR));
		msm.setX(menu_x + (int) (50 * MainView.WPR));
		msm.setY(menu_y + bmp_kuang1.getHeight() + (int) (40 * MainView.HPR));
		msm.setWnumber(6);
		PlayerDao pldao = new PlayerDao();
		pldao.open();
		player = pldao.getPlayer();
		pldao.close();
		// lock is still false here, so this always loads the skill list and highlights the skills
		// tab.
		process_set(SKILLS);
	}

	/**
	 * Skips null bitmaps; this is how the unselected frame slots stay empty.
	 */
	private void drawBitmap(Bitmap bmp, int x, int y, Canvas canvas, Paint paint) {
		if (bmp != null) {
			canvas.drawBitmap(bmp, x, y, paint);
		}
	}

	@Override
	public void changed() {

	}

	@Override
	public void destroyed() {
	}

	@Override
	public void draw(Canvas canvas, Paint paint) throws Exception {
		// Clears paint state left over from the previous frame's coloured text before the
		// background and frames are drawn.
		paint.reset();
		canvas.drawBitmap(bmp_back, 0, 0, paint);
		// Each init method leaves only one of the four frame fields non-null, so only the active
		// slot shows the highlight frame.
		drawBitmap(bmp_kuang11, menu_x, menu_y, canvas, paint);
		drawBitmap(bmp_kuang12, menu_x + bmp_kuang1.getWidth(), menu_y, canvas,
				paint);
		drawBitmap(bmp_kuang13, menu_x + bmp_kuang1.getWidth() * 2, menu_y,
				canvas, paint);
		drawBitmap(bmp_kuang14, menu_x + bmp_kuang1.getWidth() * 3, menu_y,
				canvas, paint);
		drawBitmap(bmp_weapon, menu_x + xadd, menu_y + yadd, canvas, paint);
		drawBitmap(bmp_skill, menu_x + bmp_kuang1.getWidth() + xadd, menu_y
				+ yadd, canvas, paint);
		drawBitmap(bmp_armor, menu_x + bmp_kuang1.getWidth() * 2 + xadd,
				menu_y + yadd, canvas, paint);
		drawBitmap(bmp_mount, menu_x + bmp_kuang1.getWidth() * 3 + xadd,
				menu_y + yadd, canvas, paint);
		canvas.drawBitmap(bmp_kuang2, menu_x, menu_y + bmp_kuang1.getHeight(),
				paint);
		// The hourglass replaces the list only while lock is true, and process_set holds it only
		// during its own call.
		if (!lock) {
			msm.draw(canvas, paint);
		} else {
			sl.draw(canvas, paint);
		}
		// Only the active tab's details are drawn; selections kept from other tabs stay hidden.
		switch (index) {
		case WEAPONS:
			drawWeapon(canvas, paint);
			break;
		case ARMOR:
			drawArmor(canvas, paint);
			break;
		case SKILLS:
			drawSkill(canvas, paint);
			break;
		case MOUNT:
			drawMount(canvas, paint);
			break;
		}
		bt_buy.draw(canvas, paint);
		bt_buygold.draw(canvas, paint);
		// Money row: the coin image, then the amount in red, placed one and a quarter coin widths
		// to its right.
		canvas.drawBitmap(SystemTools.getImageFromAssetFile("yb02.png"),
				MainView.WIDTH * 4 / 5, MainView.HEIGHT * 7 / 8, paint);
		paint.setColor(Color.rgb(255, 51, 0));
		paint.setTextSize(50 * MainView.HPR);
		canvas.drawText("" + player.getMoney(), MainView.WIDTH * 4 / 5
				+ SystemTools.getImageFromAssetFile("yb02.png").getWidth()
				* 5 / 4, MainView.HEIGHT * 19 / 20, paint);
		// Resets the red text settings so that the tip box and the return button draw with default
		// paint.
		paint.reset();
		ts.draw(canvas, paint);
		bt_return.draw(canvas, paint);
	}

	/**
	 * Draws the five-row instruction prompt, with rows two text heights apart, starting a third of
	 * the way down the screen.
	 */
	private void drawText(Canvas canvas, Paint paint) {
		paint.setColor(Color.RED);
		int size = (int) (30 * MainView.HPR);
		paint.setTextSize(size);
		canvas.drawText("　选择左侧菜单", MainView.WIDTH * 7 / 9, MainView.HEIGHT / 3,
				paint);
		canvas.drawText("中的物品,选择所", MainView.WIDTH * 7 / 9,
				MainView.HEIGHT / 3 + size * 2, paint);
		canvas.drawText("需购的物品,确定", MainView.WIDTH * 7 / 9,
				MainView.HEIGHT / 3 + size * 4, paint);
		canvas.drawText("购买请点击下方", MainView.WIDTH * 7 / 9,
				MainView.HEIGHT / 3 + size * 6, paint);
		canvas.drawText("的确认按钮。", MainView.WIDTH * 7 / 9,
				MainView.HEIGHT / 3 + size * 8, paint);
		paint.reset();
	}

	private void drawWeapon(Canvas canvas, Paint paint) {
		if (weapon != null) {
			int size = (int) (30 * MainView.HPR);
			paint.setColor(Color.CYAN);
			paint.setTextSize(size);
			canvas.drawText(weapon.getName(), MainView.WIDTH * 7 / 9,
					MainView.HEIGHT * 7 / 18, paint);
			// The damage range prints getMix first and getMini second.
			canvas.drawText("伤害 " + weapon.getMix() + " ~ " + weapon.getMini(),
					MainView.WIDTH * 7 / 9, MainView.HEIGHT * 7 / 18 + size * 2,
					paint);
			canvas.drawText("价格 " + weapon.getPrice(), MainView.WIDTH * 7 / 9,
					MainView.HEIGHT * 7 / 18 + size * 4, paint);
			// Remarks appear only when present, 10 pixels smaller, on the fourth row.
			if(weapon.getMarks()!=null){
				paint.setColor(Color.YELLOW);
				paint.setTextSize(size - 10);
				canvas.drawText(""+weapon.getMarks(), MainView.WIDTH * 7 / 9,
						MainView.HEIGHT * 7 / 18 + size * 6, paint);
			}
		}
		if (!isbuysometing && weapon == null) {
			drawText(canvas, paint);
		}
	}

	private void drawSkill(Canvas canvas, Paint paint) {
		if (selectedSkill != null) {
			int size = (int) (30 * MainView.HPR);
			paint.setColor(Color.CYAN);
			paint.setTextSize(size);
			canvas.drawText(selectedSkill.getName(), MainView.WIDTH * 7 / 9,
					MainView.HEIGHT * 7 / 18, paint);
			canvas.drawText("伤害 " + selectedSkill.getHp(), MainView.WIDTH * 7 / 9,
					MainView.HEIGHT * 7 / 18 + size * 2, paint);
			// Price is placed on row 6 and level on row 4, so on screen the order is name, damage,
			// level, price.
			canvas.drawText("价格 " + selectedSkill.getPrice(), MainView.WIDTH * 7
					/ 9, MainView.HEIGHT * 7 / 18 + size * 6, paint);
			canvas.drawText("等级 " + selectedSkill.getLevel(), MainView.WIDTH * 7 / 9,
					MainView.HEIGHT * 7 / 18 + size * 4, paint);
		}
		if (!isbuysometing && selectedSkill == null) {
			drawText(canvas, paint);
		}
	}

	private void drawArmor(Canvas canvas, Paint paint) {
		if (armor != null) {
			int size = (int) (30 * MainView.HPR);
			paint.setColor(Color.CYAN);
			paint.setTextSize(size);
			canvas.drawText(armor.getName(), MainView.WIDTH * 7 / 9,
					MainView.HEIGHT * 7 / 18, paint);
			// The life bonus label shows getDefense.
			canvas.drawText("增加生命 " + armor.getDefense(), MainView.WIDTH * 7
					/ 9, MainView.HEIGHT * 7 / 18 + size * 2, paint);
			canvas.drawText("价格 " + armor.getPrice(), MainView.WIDTH * 7 / 9,
					MainView.HEIGHT * 7 / 18 + size * 4, paint);
		}
		if (!isbuysometing && armor == null) {
			drawText(canvas, paint);
		}
	}

	private void drawMount(Canvas canvas, Paint paint) {
		if (mount != null) {
			int size = (int) (30 * MainView.HPR);
			paint.setColor(Color.CYAN);
			paint.setTextSize(size);
			canvas.drawText(mount.getName(), MainView.WIDTH * 7 / 9,
					MainView.HEIGHT * 7 / 18, paint);
			canvas.drawText("增加生命 " + mount.getHp(), MainView.WIDTH * 7 / 9,
					MainView.HEIGHT * 7 / 18 + size * 2, paint);
			canvas.drawText("价格 " + mount.getPrice(), MainView.WIDTH * 7 / 9,
					MainView.HEIGHT * 7 / 18 + size * 4, paint);
		}
		if (!isbuysometing && mount == null) {
			drawText(canvas, paint);
		}
	}

	@Override
	public void free() throws Exception {

	}

	@Override
	public void init() throws Exception {

	}

	@Override
	public void logic() throws Exception {
		// Only the two buttons with listeners get logic ticks; bt_buy is used only through the
		// return value of its onTouch.
		bt_return.logic();
		bt_buygold.logic();
	}

	@Override
	public void onTouch(MotionEvent event) throws Exception {
		// The gold button is checked before the lock test, so it still responds while the list is
		// locked.
		bt_buygold.onTouch(event);
		// 判断内容按钮是否可以点击
		if (!lock && msm.isAddedOntouchXY) {
			
			// Each tab's hit box starts xadd into its slot and moves one frame width right per
			// slot. Touching the tab that is already active does nothing, so no sound plays and
			// the list is not reloaded.
			if (SystemTools
					.onTouch(event, new Rect(menu_x + xadd, menu_y + yadd,menu_x + xadd
									+ bmp_weaponup.getWidth(), menu_y + yadd
									+ bmp_weaponup.getHeight())))
			{
				if(index!=WEAPONS){
					MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
					process_set(WEAPONS);
				}
			}else if (SystemTools
					.onTouch(event, new Rect(menu_x + xadd+ bmp_kuang1.getWidth(), menu_y + yadd,menu_x + xadd+bmp_weaponup.getWidth()+ xadd
									+bmp_kuang1.getWidth(), menu_y + yadd
									+ bmp_weaponup.getHeight())))
			{
				if(index!=SKILLS){
					MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
					process_set(SKILLS);
				}
			}else if (SystemTools
					.onTouch(event, new Rect(menu_x + xadd+ bmp_kuang1.getWidth() * 2, menu_y + yadd,menu_x + xadd
									+bmp_weaponup.getWidth()+ xadd+ bmp_kuang1.getWidth() * 2, menu_y + yadd
									+ bmp_weaponup.getHeight())))
			{
				if(index!=ARMOR){
					MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
					process_set(ARMOR);
				}
			}else if (SystemTools
					.onTouch(event, new Rect(menu_x + xadd+ bmp_kuang1.getWidth() * 3, menu_y + yadd,menu_x + xadd
									+ bmp_weaponup.getWidth()+ xadd+ bmp_kuang1.getWidth() * 3, menu_y + yadd
									+ bmp_weaponup.getHeight())))
			{
				if(index!=MOUNT){
					MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
					process_set(MOUNT);
				}
			}
			// The return button lies inside the lock guard, so it ignores touches while the list
			// is locked.
			bt_return.onTouch(event);
			// After any tab switch above, the event goes to the handler of whatever tab is now
			// active, which updates the selection and checks the buy button.
			switch (index) {
			case WEAPONS:
				ontouchWeapon(event);
				break;
			case ARMOR:
				ontouchArmor(event);
				break;
			case SKILLS:
				ontouchSkill(event);
				break;
			case MOUNT:
				ontouchMount(event);
				break;
			}
		}
	}

	/**
	 * A list touch replaces the selection with msm's object, and the buy button acts only when
	 * something is selected. The money check is strict, so exact money still buys: with 120 money
	 * and a 120 price the item is bought and money drops to 0, while with 119 the tip box opens.
	 */
	private void ontouchWeapon(MotionEvent event) {
		if (msm.onTouch(event)) {
			weapon = (Weapon) msm.getObj();
		}
		if (bt_buy.onTouch(event) && (weapon != null)) {
			if (player.getMoney() < weapon.getPrice()) {
				ts.open();
			} else {
				BagDao bg = new BagDao();
				bg.open();
				// The item is stored in the bag before the money is charged, each step through its
				// own DAO opened and closed around the call.
				bg.insertWeapon(weapon);
				bg.close();
				PlayerDao pldao = new PlayerDao();
				pldao.open();
				// The new balance is computed from the in-memory money before setMoney changes it,
				// so the database and the player get the same value: 500 minus 120 is 380 in both.
				pldao.updatePlayerMoney(player.getMoney() - weapon.getPrice());
				player.setMoney(player.getMoney() - weapon.getPrice());
				pldao.close();
				// Clearing the selection hides the details panel and means another item must be
				// touched before the next purchase.
				weapon = null;
				isbuysometing = true;
			}
		}
	}

	/**
	 * Same purchase flow as ontouchWeapon, storing the skill with insertSkill.
	 */
	private void ontouchSkill(MotionEvent event) {
		if (msm.onTouch(event)) {
			selectedSkill = (PlayerSkill) msm.getObj();
		}
		if (bt_buy.onTouch(event) && (selectedSkill != null)) {
			if (player.getMoney() < selectedSkill.getPrice()) {
				ts.open();
			} else {
				BagDao bg = new BagDao();
				bg.open();
				bg.insertSkill(selectedSkill);
				bg.close();
				PlayerDao pldao = new PlayerDao();
				pldao.open();
				pldao.updatePlayerMoney(player.getMoney()
						- selectedSkill.getPrice());
				player.setMoney(player.getMoney() - selectedSkill.getPrice());
				pldao.close();
				selectedSkill = null;
				isbuysometing = true;
			}
		}
	}

	/**
	 * Same purchase flow as ontouchWeapon, storing the armor with insertArmor.
	 */
	private void ontouchArmor(MotionEvent event) {
		if (msm.onTouch(event)) {
			armor = (Armor) msm.getObj();
		}
		if (bt_buy.onTouch(event) && (armor != null)) {
			if (player.getMoney() < armor.getPrice()) {
				ts.open();
			} else {
				BagDao bg = new BagDao();
				bg.open();
				bg.insertArmor(armor);
				bg.close();
				PlayerDao pldao = new PlayerDao();
				pldao.open();
				pldao.updatePlayerMoney(player.getMoney() - armor.getPrice());
				player.setMoney(player.getMoney() - armor.getPrice());
				pldao.close();
				armor = null;
				isbuysometing = true;
			}
		}
	}

	/**
	 * Same purchase flow as ontouchWeapon, storing the mount with insertMount.
	 */
	private void ontouchMount(MotionEvent event) {
		if (msm.onTouch(event)) {
			mount = (Mount) msm.getObj();
		}
		if (bt_buy.onTouch(event) && (mount != null)) {
			if (player.getMoney() < mount.getPrice()) {
				ts.open();
			} else {
				BagDao bg = new BagDao();
				bg.open();
				bg.insertMount(mount);
				bg.close();
				PlayerDao pldao = new PlayerDao();
				pldao.open();
				pldao.updatePlayerMoney(player.getMoney() - mount.getPrice());
				player.setMoney(player.getMoney() - mount.getPrice());
				pldao.close();
				mount = null;
				isbuysometing = true;
			}
		}
	}

	@Override
	public void run() throws Exception {
		logic();
	}

	@Override
	public void save() {

	}

	/**
	 * The lock guard drops a request that comes in while another is running; the parameter shadows
	 * the field. Selections on the other tabs are not cleared, so a chosen item shows again when
	 * its tab is reopened.
	 */
	private void process_set(byte index) {
		if (!lock) {
			lock = true;
			isbuysometing = false;
			this.index = index;
			switch (index) {
			case WEAPONS:
				initWeapon();
				break;
			case ARMOR:
				initArmor();
				break;
			case SKILLS:
				initSkill();
				break;
			case MOUNT:
				initMount();
				break;
			}
			// If an init method throws, this line is skipped and lock stays true, which keeps the
			// hourglass up and blocks all tab and item touches.
			lock = false;
		}
	}

	/**
	 * Highlights slot one and shows the pressed weapons image with the other tabs unpressed, then
	 * replaces msm's list with the market weapons, read through a MarketDao opened only for this
	 * call.
	 */
	private void initWeapon() {
		bmp_kuang11 = bmp_kuang1;
		bmp_kuang12 = null;
		bmp_kuang13 = null;
		bmp_kuang14 = null;
		bmp_weapon = bmp_weapondown;
		bmp_skill = bmp_skillup;
		bmp_armor = bmp_armorup;
		bmp_mount = bmp_mountup;
		//武器
		MarketDao mdao = new MarketDao();
		mdao.open();
		msm.setAlist(mdao.getWeaponsFromMarket());
		mdao.close();
	}

	/**
	 * Highlights slot two with the pressed skills image, then loads the market skills into msm.
	 */
	private void initSkill() {
		bmp_kuang11 = null;
		bmp_kuang12 = bmp_kuang1;
		bmp_kuang13 = null;
		bmp_kuang14 = null;
		bmp_weapon = bmp_weaponup;
		bmp_skill = bmp_skilldown;
		bmp_armor = bmp_armorup;
		bmp_mount = bmp_mountup;
		//技能
		MarketDao mdao = new MarketDao();
		mdao.open();
		msm.setAlist(mdao.getSkillFromMarket());
		mdao.close();
	}

	/**
	 * Highlights slot three with the pressed armor image, then loads the market armor into msm.
	 */
	private void initArmor() {
		bmp_kuang11 = null;
		bmp_kuang12 = null;
		bmp_kuang13 = bmp_kuang1;
		bmp_kuang14 = null;
		bmp_weapon = bmp_weaponup;
		bmp_skill = bmp_skillup;
		bmp_armor = bmp_armordown;
		bmp_mount = bmp_mountup;
		//护甲
		MarketDao mdao = new MarketDao();
		mdao.open();
		msm.setAlist(mdao.getArmorFromMarket());
		mdao.close();
	}

	/**
	 * Highlights slot four with the pressed mount image, then loads the market mounts into msm.
	 */
	private void initMount() {
		bmp_kuang11 = null;
		bmp_kuang12 = null;
		bmp_kuang13 = null;
		bmp_kuang14 = bmp_kuang1;
		bmp_weapon = bmp_weaponup;
		bmp_skill = bmp_skillup;
		bmp_armor = bmp_armorup;
		bmp_mount = bmp_mountdown;
		MarketDao mdao = new MarketDao();
		mdao.open();
		msm.setAlist(mdao.getMountFromMarket());
		mdao.close();
	}

	@Override
	public void onSensorChanged(SensorEvent e) throws Exception {

	}
}

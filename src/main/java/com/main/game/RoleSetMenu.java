/*
 * Builds the character equipment screen, with four tabs for weapons, skills, armor and mount, each
 * showing the player's current item next to a scrollable MySelectMenu grid of bag items. The
 * constructor loads the Player through PlayerDao and then calls processSet(WEAPONS). processSet
 * holds the lock, writes the player back to the database and fills the grid from BagDao for the
 * chosen tab. draw, onTouch and logic each branch on index. Touch handlers equip the picked menu
 * object on the shared player, which is persisted again on the next tab change, save() or free().
 */
package com.main.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.main.game.player.dao.PlayerDao;
import com.main.gameinterface.GameInterface;
import com.main.music.Config_sound;
import com.main.tools.MySelectMenu;
import com.main.tools.NumDraw;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoleSetMenu implements GameInterface {
	/**
	 * Set while processSet rebuilds the menu; draw skips the whole frame while it is true, so a
	 * half-built grid is never painted, and a processSet call made while it is set is ignored.
	 */
	private boolean lock=false;
	/**
	 * Left edge of the portrait, also used as the left edge of the three stat icons and as the
	 * base for the stat numbers.
	 */
	float bmp_player_x=MainView.WIDTH/20;
	float bmp_player_y=MainView.HEIGHT/6;
	/**
	 * Top-left of the main content frame; the tab row sits one kuang1 height above it, and every
	 * panel position below is an offset from this point.
	 */
	private float kuang2_x=MainView.WIDTH *7/24;
	private float kuang2_y=MainView.HEIGHT*7/24;
	/**
	 * 上一级按钮
	 */
	private Button bt_return;
	/**
	 * 人物属性框控件
	 */
	private Bitmap bmp_back;
	private Bitmap bmp_player;
	private Bitmap bmp_xueliang;
	private Bitmap bmp_liliang;
	private Bitmap bmp_baoji;
	private Bitmap bmp_kuang1;
	private Bitmap bmp_kuang2;
	private Bitmap bmp_weapons;
	private Bitmap bmp_armor;
	private Bitmap bmp_mount;
	private Bitmap bmp_skill;
	private Bitmap bmp_weaponsdown;
	private Bitmap bmp_armordown;
	private Bitmap bmp_mountdown;
	private Bitmap bmp_skilldown;
	private Bitmap bmp_arttributekuang;
	private Bitmap bmp_arttributekuang1;
	private Bitmap bmp_weaponschange;
	public Bitmap bmp_playerweapons1;
	private Bitmap bt_weaponchange;
	/**
	 * Offsets that center a tab icon horizontally in a kuang1 slot and bottom-align it: with a
	 * 200x100 slot and a 160x80 icon they are 20 and 20. rolesetweapons_x is also used as a
	 * general spacing unit for the panels.
	 */
	private float rolesetweapons_x;
	private float rolesetweapons_y;
	/**
	 * Size of one tab slot; tab i starts kuang1_width*i to the right of kuang2_x.
	 */
	private float kuang1_width;
	private float kuang1_height;
	/**
	 * 控制要展示的画面
	 */
	private byte index;
	/**
	 * Active weapon sub-page, SWORD or BOW; set only by process_Weapon.
	 */
	private byte weapon_index;
	/**
	 * Active skill slot, SKILL1 or SKILL2; set only by process_skill.
	 */
	private byte skill_index;
	/**
	 * 从数据库读取的角色对象
	 */
	private Player player;
	/**
	 * One grid shared by all tabs; each init method resets its layout and item list, and getObj
	 * returns the item last picked.
	 */
	private MySelectMenu msm;
	HashMap<Integer, Bitmap> numMap;
	/**
	 * 数字绘制工具
	 */
	private NumDraw nd;
	/**
	 * 顶部标签按钮的触屏区域
	 */
	private List<Rect> rlist;
	
	/**
	 * Top-left corners of the skill slot icons, computed in initSkills; slots 1 and 2 are both
	 * drawn and tested as touch areas.
	 */
	private int skillOntouch_x1;
	private int skillOntouch_y1;
	private int skillOntouch_x2;
	private int skillOntouch_y2;
	private int skillOntouch_x3;
	private int skillOntouch_y3;
	/**
	 * Hit box size for the skill slot icons, taken from the first skill's icon size.
	 */
	private int xadd,yadd;
		
	/**
	 * Tab ids (WEAPONS, SKILLS, ARMOR, MOUNT) and sub-page ids (SWORD, BOW, SKILL1, SKILL2) use
	 * distinct values, so one byte can hold either kind.
	 */
	public static final byte SWORD=1;
	public static final byte ARMOR=2;
	public static final byte MOUNT=3;
	public static final byte SKILL1=4;
	public static final byte BOW=5;
	public static final byte SKILL2=6;
	public static final byte SKILLS=9;
	public static final byte WEAPONS=11;
	
	/**
	 * Order matters: the tab images load before the slot offsets are derived from them, the player
	 * loads before processSet because initWeaponSword reads the player's sword, and init must run
	 * before the first draw because it creates the stat icons and the number drawer.
	 */
	public RoleSetMenu() {
		System.out.println("RoleSet构造开始");
		// The return button sits near the top-right corner, at 11/12 of the width and 1/20 of the
		// height.
		bt_return=new Button(SystemTools.getImageFromAssetFile("return.png"), MainView.WIDTH*11/12, MainView.HEIGHT/20);
		bt_return.setOnTouchListener(new Button.OnTouchListener() {
			
			@Override
			public void onTouchAction() {
				MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSEBIGSTAGE);
			}
		});
		bmp_back=SystemTools.getImageFromAssetFile("rolesetback.png");
		bmp_player=SystemTools.getImageFromAssetFile("playerphoto.png");
		bmp_kuang1=SystemTools.getImageFromAssetFile("rolesetkuang1.png");
		bmp_kuang2=SystemTools.getImageFromAssetFile("rolesetkuang2.png");
		bmp_weapons=SystemTools.getImageFromAssetFile("rolesetweapons.png");
		bmp_armor=SystemTools.getImageFromAssetFile("rolesetarmor.png");
		bmp_mount=SystemTools.getImageFromAssetFile("rolesetmount.png");
		bmp_skill=SystemTools.getImageFromAssetFile("rolesetskill.png");
		bmp_weaponsdown=SystemTools.getImageFromAssetFile("rolesetweaponsdown.png");
		bmp_armordown=SystemTools.getImageFromAssetFile("rolesetarmordown.png");
		bmp_mountdown=SystemTools.getImageFromAssetFile("rolesetmountdown.png");
		bmp_skilldown=SystemTools.getImageFromAssetFile("rolesetskilldown.png");
		bmp_arttributekuang=SystemTools.getImageFromAssetFile("rolesetweaponskuang.png");
		bmp_arttributekuang1=SystemTools.getImageFromAssetFile("rolesetweaponskuang1.png");
		bmp_weaponschange=SystemTools.getImageFromAssetFile("rolesetchange1.png");
		// Integer bitmap sizes are divided by 2.0F so that an odd width difference keeps its half
		// pixel.
		rolesetweapons_x=(bmp_kuang1.getWidth()-bmp_weapons.getWidth())/2.0F;
		rolesetweapons_y=bmp_kuang1.getHeight()-bmp_weapons.getHeight();
		kuang1_width=bmp_kuang1.getWidth();
		kuang1_height=bmp_kuang1.getHeight();
		msm=new MySelectMenu();
		/**
		 * 此处从数据库读取player对象
		 */
		PlayerDao pld=new PlayerDao();
		// A failed read is swallowed, so player may stay null; close still runs in finally.
		try{
			pld.open();
			player=pld.getPlayer();
			player.setLevel(1);
		}catch(Exception e){
			
		}finally{
			pld.close();
		}
		// If init throws, the trace is printed and construction continues without the tab
		// rectangles.
		try {
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
		processSet(WEAPONS);
	}

	/**
	 * Switching tabs first writes the current player to the database, so equipment picked on the
	 * old tab is stored before the grid is replaced with the new tab's bag list.
	 */
	public void processSet(byte index) {
		// The lock check and set are not atomic; they only keep draw from painting while this
		// method runs.
		if(lock==false){
			lock=true;
		this.index = index;

		if(player!=null){
			System.out.println("player不为空此处是调数据库之前");
		}
		else{
			System.out.println("player为空此处是调数据库之前");
		}
		/**
		 * 此处将player对象存入数据库
		 */
		
		selectMenuSave();
		// Only the four tab ids load data; any other value leaves the grid as it was.
		switch (index) {
		case WEAPONS:
			initWeapons();
			break;
		case ARMOR:
			initArmor();

			break;
		case MOUNT:
			initMount();
			break;
		case SKILLS:
			initSkills();

			break;

		}
		if(player!=null){
			System.out.println("player不为空此处是调数据库之后");
		}
		else{
			System.out.println("player为空此处是调数据库之后");
		}
		// Released only inside the guarded block, so an ignored call never clears a lock held by
		// another call.
		lock=false;
		}
		
		
		

	}

	
	public void changed() {

	}

	
	public void destroyed() {

	}

	
	/**
	 * Draws nothing while processSet holds the lock; otherwise it paints background, content
	 * frame, portrait and stats, then the active tab, the grid and the return button, in that
	 * order.
	 */
	public void draw(Canvas canvas, Paint paint) throws Exception {
		if(lock==false){
		canvas.drawBitmap(bmp_back, 0, 0, paint);
		
		canvas.drawBitmap(bmp_kuang2,kuang2_x,kuang2_y,paint);
		
		canvas.drawBitmap(bmp_weapons, kuang2_x+ kuang1_width+rolesetweapons_x, kuang2_y -kuang1_height+rolesetweapons_y, paint);
		drawPlayer(canvas, paint);
		
		switch(index){
		case WEAPONS:
			drawWeapons(canvas,paint);
			break;
		case ARMOR:
			drawArmor(canvas,paint);
			break;
		case MOUNT:
			drawMount(canvas,paint);
			break;
		case SKILLS:
			drawSkills(canvas,paint);
			break;
		}
		msm.draw(canvas, paint);
		bt_return.draw(canvas, paint);
	}
	}

	/**
	 * Stat rows start at mid-screen and are spaced by two icon heights: hp at 2, power at 4 and
	 * crit at 6 heights below the middle.
	 */
	private void drawPlayer(Canvas canvas, Paint paint) {
	    canvas.drawBitmap(bmp_player, bmp_player_x, bmp_player_y, paint);
	    canvas.drawBitmap(bmp_xueliang, bmp_player_x, MainView.HEIGHT/2+bmp_xueliang.getHeight()*2, paint);
	    canvas.drawBitmap(bmp_liliang, bmp_player_x, MainView.HEIGHT/2+bmp_xueliang.getHeight()*4, paint);
	    canvas.drawBitmap(bmp_baoji, bmp_player_x, MainView.HEIGHT/2+bmp_xueliang.getHeight()*6, paint);
	    
	    // Numbers are placed k pixels left of the portrait's right edge; k is 50 pixels scaled by
	    // the width ratio.
	    int k=(int)(50*MainView.WPR);
	    
	    System.out.println(""+player.getHp());
	    
	    System.out.println(""+player.getDefense());
	    System.out.println(""+player.getPower());
	    System.out.println(""+player.getCrit());
	   
	    // Reads the live player, so a change made by a touch handler shows on the next frame.
	    nd.draw(player.getHp(), (int)bmp_player_x+bmp_player.getWidth()-k, MainView.HEIGHT/2+bmp_xueliang.getHeight()*2, canvas, paint);
	    nd.draw(player.getPower(), (int)bmp_player_x+bmp_player.getWidth()-k, MainView.HEIGHT/2+bmp_xueliang.getHeight()*4, canvas, paint);
	    // Crit is shown as a whole percent: 0.155 becomes 15.5 and is truncated to 15.
	    nd.draw(((int)(player.getCrit()*100.0)), (int)bmp_player_x+bmp_player.getWidth()-k, MainView.HEIGHT/2+bmp_xueliang.getHeight()*6, canvas, paint);
	
	
	}
	
	/**
	 * Persists the player when the screen is released, the same write as save.
	 */
	public void free() throws Exception {
		this.selectMenuSave();
	}

	/**
	 * Builds the four tab touch rectangles in the order weapons, skills, armor, mount; the touch
	 * handlers look them up by these positions 0 to 3.
	 */
	@Override
	public void init() throws Exception {
		System.out.println("RoleSet初始化开始");
		rlist=new ArrayList<Rect>();
		// Each rectangle spans the tab icon's own width and height, offset into its slot: with
		// kuang1_width 200 and rolesetweapons_x 20, tab 2 starts at kuang2_x+420.
		rlist.add(new Rect((int)(kuang2_x+rolesetweapons_x),(int)(kuang2_y -kuang1_height+rolesetweapons_y), (int)(kuang2_x+rolesetweapons_x)+bmp_weapons.getWidth(), (int)(kuang2_y -kuang1_height+rolesetweapons_y)+bmp_weapons
				.getHeight()));
		rlist.add(new Rect((int)(kuang2_x+ kuang1_width+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y), (int)(kuang2_x+ kuang1_width+rolesetweapons_x)+bmp_skill.getWidth(), (int)(kuang2_y -kuang1_height+rolesetweapons_y)+bmp_skill.getHeight()));
		rlist.add(new Rect((int)(kuang2_x+kuang1_width*2+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y), (int)(kuang2_x+kuang1_width*2+rolesetweapons_x)+bmp_armor.getWidth(), (int)(kuang2_y -kuang1_height+rolesetweapons_y)+bmp_armor
				.getHeight()));
		rlist.add(new Rect((int)(kuang2_x+kuang1_width*3+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y), (int)(kuang2_x+kuang1_width*3+rolesetweapons_x)+bmp_mount.getWidth(), (int)(kuang2_y -kuang1_height+rolesetweapons_y)+bmp_mount
				.getHeight()));
	
		bmp_xueliang=SystemTools.getImageFromAssetFile("xueliang.png");
		bmp_liliang=SystemTools.getImageFromAssetFile("liliang.png");
		bmp_baoji=SystemTools.getImageFromAssetFile("baoji.png");
		System.out.println("RoleSet   seeseessessee");
		
		System.out.println("RoleSet初始化完毕");
		// Created last; drawPlayer needs it on the first frame.
		nd=new NumDraw();
	}

	/**
	 * Called once per tick through run; only the return button does work here, as every sub-page
	 * handler has an empty body.
	 */
	@Override
	public void logic() throws Exception {
		bt_return.logic();
		switch(index){
		case SKILL1:
			logicSkill1();
			break;
		case SKILL2:
			logicSkill2();
			break;
		case MOUNT:
			logicMount();
			break;
		case ARMOR:
			logicArmor();
			break;
		case SWORD:
			logicWeaponSword();
			break;
		case BOW:
			logicWeaponBow();
			break;
		}
	}

	@Override
	public void onSensorChanged(SensorEvent e) throws Exception {

	}

	/**
	 * The return button gets each event first; then only the active tab's handler sees it.
	 */
	@Override
	public void onTouch(MotionEvent event) throws Exception {
		bt_return.onTouch(event);
		switch(index){
		case WEAPONS:
			onTouchWeapons(event);
			break;
		case SKILLS:
			onTouchSkills(event);
			break;
		case ARMOR:
			onTouchArmor(event);
			break;
		case MOUNT:
			onTouchMount(event);
			break;
		}

	}

	
	/**
	 * The frame loop entry; it only advances logic, and drawing is done separately through draw.
	 */
	@Override
	public void run() throws Exception {
		logic();
	}

	/**
	 * Writes the player through the same path as a tab change.
	 */
	@Override
	public void save() {
		selectMenuSave();
	}

	/**
	 * Opens a PlayerDao, stores the whole player and closes it; any failure is dropped without a
	 * retry or a message.
	 */
	private void selectMenuSave(){
		PlayerDao pld=new PlayerDao();
		try{
			pld.open();
			pld.updatePlayer(player);
		}catch(Exception e){
			// Returning here still runs the finally block, so the DAO is closed either way.
			return;
		}finally{
			pld.close();
		}
	}
	/**************武器PlayerSkill模块开始***************/
	/**武器绘制模块的开始*/
	private void drawWeapons(Canvas canvas,Paint paint){
		// The weapons tab draws the highlight frame behind slot 0, the pressed weapons icon there
		// and the plain icons in the other slots; each tab's draw method follows this pattern for
		// its own slot.
		canvas.drawBitmap(bmp_kuang1, kuang2_x, kuang2_y -kuang1_height
				, paint);
		canvas.drawBitmap(bmp_weaponsdown, (int)(kuang2_x+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_skill, (int)(kuang2_x+ kuang1_width+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_armor, (int)(kuang2_x+kuang1_width*2+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_mount, (int)(kuang2_x+kuang1_width*3+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		// The sword/bow toggle sits two rolesetweapons_x units in from the frame's corner;
		// onTouchWeaponSword and onTouchWeaponBow test the same rectangle, so the two must stay in
		// step.
		canvas.drawBitmap(bt_weaponchange,(int)(kuang2_x+rolesetweapons_x*2), (int)(kuang2_y+rolesetweapons_x*2), paint);
		// The item frame sits right of the toggle, with a gap of two more units plus the width of
		// rolesetchange1.png.
		canvas.drawBitmap(bmp_arttributekuang1,(int)(kuang2_x+rolesetweapons_x*4+bmp_weaponschange.getWidth()), (int)(kuang2_y+rolesetweapons_x*2), paint);
		msm.draw(canvas, paint);
		
		// Detail text and icon come only from the player's equipped sword or bow, not from the
		// grid selection.
		switch (weapon_index) {
		case SWORD:
			drawWeaponSword(canvas,paint);
			break;
		
		case BOW:
			drawWeaponBow(canvas,paint);
			break;
		
		}
		
	}
	/**
	 * Caches the sword icon in bmp_playerweapons1 and centers it in the item frame.
	 */
	private void drawWeaponSword(Canvas canvas, Paint paint) {
		bmp_playerweapons1=player.getSword().getBmp_icon();
		// Centering adds half the size difference: a 100-pixel frame and a 60-pixel icon give a
		// 20-pixel offset on each side.
		canvas.drawBitmap(bmp_playerweapons1,(int)(kuang2_x+rolesetweapons_x*4+bmp_weaponschange.getWidth()+(bmp_arttributekuang1.getWidth()-bmp_playerweapons1.getWidth())/2),
				(int)(kuang2_y+rolesetweapons_x*2+(bmp_arttributekuang1.getHeight()-bmp_playerweapons1.getHeight())/2), paint);
		int size=(int)(40*MainView.WPR);
		paint.setTextSize(size);
		paint.setColor(0xff00ffff);
		canvas.drawText(player.getSword().getName(), MainView.WIDTH*5/9, MainView.HEIGHT*7/18, paint);
		// Shows the damage range as getMix then getMini, joined by a tilde.
		canvas.drawText("伤害 "+player.getSword().getMix()+" ~ "+player.getSword().getMini(), MainView.WIDTH*5/9, MainView.HEIGHT*7/18+size, paint);
		// The remark line is drawn only when present, in yellow at 10 pixels smaller than the
		// name.
		if(player.getSword().getMarks()!=null){
			paint.setColor(0xffffff00);
			paint.setTextSize(size-10);
			canvas.drawText(player.getSword().getMarks()+"", MainView.WIDTH*5/9, MainView.HEIGHT*7/18+size*2, paint);
		}
	}

	
	/**
	 * Same layout as the sword panel, fed from the player's bow.
	 */
	private void drawWeaponBow(Canvas canvas, Paint paint) {
		bmp_playerweapons1=player.getBow().getBmp_icon();
		canvas.drawBitmap(bmp_playerweapons1,(int)(kuang2_x+rolesetweapons_x*4+bmp_weaponschange.getWidth()+(bmp_arttributekuang1.getWidth()-bmp_playerweapons1.getWidth())/2),
				(int)(kuang2_y+rolesetweapons_x*2+(bmp_arttributekuang1.getHeight()-bmp_playerweapons1.getHeight())/2), paint);
		int size=(int)(40*MainView.WPR);
		paint.setTextSize(size);
		paint.setColor(0xff00ffff);
		canvas.drawText(player.getBow().getName(), MainView.WIDTH*5/9, MainView.HEIGHT*7/18, paint);
		canvas.drawText("伤害 "+player.getBow().getMix()+" ~ "+player.getBow().getMini(), MainView.WIDTH*5/9, MainView.HEIGHT*7/18+size, paint);
		if(player.getBow().getMarks()!=null){
			paint.setColor(0xffffff00);
			paint.setTextSize(size-10);
			canvas.drawText(player.getBow().getMarks()+"", MainView.WIDTH*5/9, MainView.HEIGHT*7/18+size*2, paint);
		}
	}
	/**武器绘制模块的结束*/
	/**PlayerSkill绘制模块的开始*/
	private void drawSkills(Canvas canvas,Paint paint){
		msm.draw(canvas, paint);
		// The highlight frame goes behind slot 1, the skills slot, located here by the frame
		// bitmap's width, which equals kuang1_width.
		canvas.drawBitmap(bmp_kuang1, kuang2_x+bmp_kuang1.getWidth(), kuang2_y -kuang1_height
				, paint);
		canvas.drawBitmap(bmp_weapons, (int)(kuang2_x+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_skilldown, (int)(kuang2_x+ kuang1_width+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_armor, (int)(kuang2_x+kuang1_width*2+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_mount, (int)(kuang2_x+kuang1_width*3+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		// Only the selected slot's detail frames and text are drawn; the icons below are drawn for
		// both slots.
		switch(skill_index){
		case SKILL1:
			
			drawSkill1(canvas,paint);
			break;
		case SKILL2:
			drawSkill2(canvas,paint);
			break;
		
		}
		// Each slot icon is drawn only if that skill is set, at the positions initSkills computed.
		if(player.getPls_1()!=null){
			canvas.drawBitmap(player.getPls_1().getIcon(), skillOntouch_x1, skillOntouch_y1, paint);
		}
		if(player.getPls_2()!=null)
		{
			canvas.drawBitmap(player.getPls_2().getIcon(), skillOntouch_x2, skillOntouch_y2, paint);
		}
	}
	/**
	 * Two frames stack vertically; the one for the active slot uses rolesetweaponskuang1.png, and
	 * drawSkill2 swaps the two images.
	 */
	private void drawSkill1(Canvas canvas, Paint paint) {
		// Offsets of frame height/3 and 5/3 match the slot positions in initSkills, so each icon
		// lands inside its frame.
		canvas.drawBitmap(bmp_arttributekuang1, kuang2_x+bmp_arttributekuang1.getWidth()/2, kuang2_y+bmp_arttributekuang1.getHeight()/3, paint);
		canvas.drawBitmap(bmp_arttributekuang, kuang2_x+bmp_arttributekuang1.getWidth()/2, kuang2_y+bmp_arttributekuang1.getHeight()*5/3, paint);
		int size=(int)(40*MainView.WPR);
		paint.setTextSize(size);
		paint.setColor(0xff00ffff);
		canvas.drawText(player.getPls_1().getName(), MainView.WIDTH*4/9, MainView.HEIGHT*7/18, paint);
		canvas.drawText("造成基础伤害 +"+player.getPls_1().getHp()+"点伤害", MainView.WIDTH*4/9, MainView.HEIGHT*7/18+size, paint);
		// Clears the text size and color set here so later drawing starts from defaults.
		paint.reset();
	}
	private void drawSkill2(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp_arttributekuang, kuang2_x+bmp_arttributekuang1.getWidth()/2, kuang2_y+bmp_arttributekuang1.getHeight()/3, paint);
		canvas.drawBitmap(bmp_arttributekuang1, kuang2_x+bmp_arttributekuang1.getWidth()/2, kuang2_y+bmp_arttributekuang1.getHeight()*5/3, paint);
		int size=(int)(40*MainView.WPR);
		paint.setTextSize(size);
		paint.setColor(0xff00ffff);
		canvas.drawText(player.getPls_2().getName(), MainView.WIDTH*4/9, MainView.HEIGHT*7/18, paint);
		canvas.drawText("造成基础伤害 +"+player.getPls_2().getHp()+"点伤害", MainView.WIDTH*4/9, MainView.HEIGHT*7/18+size, paint);
		paint.reset();
	}
	/**
	 * Highlight frame behind slot 3, with the pressed mount icon.
	 */
	private void drawMount(Canvas canvas,Paint paint){
		canvas.drawBitmap(bmp_kuang1, kuang2_x+kuang1_width*3, kuang2_y -kuang1_height
				, paint);
		canvas.drawBitmap(bmp_weapons, (int)(kuang2_x+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_skill, (int)(kuang2_x+ kuang1_width+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_armor, (int)(kuang2_x+kuang1_width*2+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_mountdown, (int)(kuang2_x+kuang1_width*3+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		
		
		// The item frame sits four units right and two below the content corner, and the mount
		// icon is centered in it.
		canvas.drawBitmap(bmp_arttributekuang1, (int)(kuang2_x+rolesetweapons_x*4), (int)(kuang2_y+rolesetweapons_x*2), paint);
		canvas.drawBitmap(player.getMount().getIcon(), (int)(kuang2_x+rolesetweapons_x*4)+(bmp_arttributekuang1.getWidth()-player.getMount().getIcon().getWidth())/2, (int)(kuang2_y+rolesetweapons_x*2)+(bmp_arttributekuang1.getHeight()-player.getMount().getIcon().getHeight())/2, paint);
		int size=(int)(40*MainView.WPR);
		paint.setTextSize(size);
		paint.setColor(0xff00ffff);
		
		canvas.drawText(player.getMount().getName(), MainView.WIDTH/2, MainView.HEIGHT*7/18, paint);
		// The mount's hp value is shown as its stat line.
		canvas.drawText("装备后增加血量"+player.getMount().getHp(), MainView.WIDTH/2, MainView.HEIGHT*7/18+size, paint);
		paint.reset();
	}
	/**
	 * Same layout as the mount panel, using slot 2 and the equipped armor; the stat line shows the
	 * armor's defense value.
	 */
	private void drawArmor(Canvas canvas,Paint paint){
		canvas.drawBitmap(bmp_kuang1, kuang2_x+kuang1_width*2, kuang2_y -kuang1_height
				, paint);
		canvas.drawBitmap(bmp_weapons, (int)(kuang2_x+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_skill, (int)(kuang2_x+ kuang1_width+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_armordown, (int)(kuang2_x+kuang1_width*2+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		canvas.drawBitmap(bmp_mount, (int)(kuang2_x+kuang1_width*3+rolesetweapons_x), (int)(kuang2_y -kuang1_height+rolesetweapons_y)
				, paint);
		
		
		canvas.drawBitmap(bmp_arttributekuang1, (int)(kuang2_x+rolesetweapons_x*4), (int)(kuang2_y+rolesetweapons_x*2), paint);
		canvas.drawBitmap(player.getArmor().getIcon(), (int)(kuang2_x+rolesetweapons_x*4)+(bmp_arttributekuang1.getWidth()-player.getArmor().getIcon().getWidth())/2, (int)(kuang2_y+rolesetweapons_x*2)+(bmp_arttributekuang1.getHeight()-player.getArmor().getIcon().getHeight())/2, paint);
		int size=(int)(40*MainView.WPR);
		paint.setTextSize(size);
		paint.setColor(0xff00ffff);
		
		canvas.drawText(player.getArmor().getName(), MainView.WIDTH/2, MainView.HEIGHT*7/18, paint);
		canvas.drawText("血量提升"+player.getArmor().getDefense()+"点", MainView.WIDTH/2, MainView.HEIGHT*7/18+size, paint);
		paint.reset();
	}
	
	/**PlayerSkill绘制模块的结束*/
	/************************武器模块结束*********************************/
	
	/**武器的触屏模块开始*/
	private void onTouchWeapons(MotionEvent event){
		// Tab checks are an else-if chain, so one touch switches at most one tab; the weapon
		// sub-page handler below still gets the same event after a switch.
		if(SystemTools.onTouch(event, rlist.get(1))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			processSet(SKILLS);
		}
		else if
(SystemTools.onTouch(event, rlist.get(2))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			processSet(ARMOR);
		}
else if
(SystemTools.onTouch(event, rlist.get(3))){
	MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
	processSet(MOUNT);
}
		// Sends the event to the sword or bow page, which handle the toggle button and picks from
		// the grid.
		switch(weapon_index){
		case SWORD:
			onTouchWeaponSword(event);
				break;
		case BOW:
			onTouchWeaponBow(event);
			break;
		}

	}
	/**
	 * A hit on the toggle switches to the bow page and reloads the grid with bows; a grid pick
	 * then equips the chosen Weapon as the sword.
	 */
	private void onTouchWeaponSword(MotionEvent event) {
		// Hit box built fresh from the same coordinates drawWeapons uses for the toggle.
		if(SystemTools.onTouch(event, new Rect((int)(kuang2_x+rolesetweapons_x*2), (int)(kuang2_y+rolesetweapons_x*2),
				(int)(kuang2_x+rolesetweapons_x*2)+bt_weaponchange.getWidth(), (int)(kuang2_y+rolesetweapons_x*2)+bt_weaponchange.getHeight()))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			process_Weapon(BOW);
		}
	
	// The grid's touch result is checked even after a toggle on the same event, so a pick is
	// tested against the list just loaded.
	if(msm.onTouch(event)){
		MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			
			player.setSword((Weapon) msm.getObj());
			// setLevel(1) follows every equip change, as in the constructor after loading.
			player.setLevel(1);
		}
	}
	/**
	 * Mirror of the sword handler: the toggle goes back to swords, and a pick is equipped as the
	 * bow.
	 */
	private void onTouchWeaponBow(MotionEvent event) {
		if(SystemTools.onTouch(event, new Rect((int)(kuang2_x+rolesetweapons_x*2), (int)(kuang2_y+rolesetweapons_x*2),
				(int)(kuang2_x+rolesetweapons_x*2)+bt_weaponchange.getWidth(), (int)(kuang2_y+rolesetweapons_x*2)+bt_weaponchange.getHeight()))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			process_Weapon(SWORD);
		}
		
		if(msm.onTouch(event)){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);		
			player.setBow((Weapon) msm.getObj());
			player.setLevel(1);
		}
		
	}
	/**PlayerSkill的触屏模块开始*/
	private void onTouchSkills(MotionEvent event){
		/**标签按钮区域*/
		
		
		if(SystemTools.onTouch(event, rlist.get(0))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			processSet(WEAPONS);
		}
		else if(SystemTools.onTouch(event, rlist.get(2))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			processSet(ARMOR);
		}
		else if(SystemTools.onTouch(event, rlist.get(3))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			processSet(MOUNT);
		}
		// Only the active slot's handler runs; it lets the user switch slots or assign a pick from
		// the grid.
		switch(skill_index){
		case SKILL1:
			onTouchSkill1(event);
			break;
		case SKILL2:
			onTouchSkill2(event);
			break;
	
		}

	}
	
	/**
	 * Touching slot 2's icon switches to slot 2; a grid pick fills slot 1 only if its id differs
	 * from slot 2's skill, so one skill cannot fill both slots.
	 */
	private void onTouchSkill1(MotionEvent event) {
		// The hit box is the slot 2 icon's top-left plus xadd and yadd.
		if(SystemTools.onTouch(event, new Rect(skillOntouch_x2,skillOntouch_y2,skillOntouch_x2 + xadd,skillOntouch_y2 + yadd))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			process_skill(SKILL2);
		}
		if(msm.onTouch(event)){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			// Calls getPls_2().getId(), so slot 2 must hold a skill when a pick is made here.
			if(player.getPls_2().getId()!=((PlayerSkill) msm.getObj()).getId())
			player.setPls_1((PlayerSkill) msm.getObj());
		}
		return;
	}
	/**
	 * Mirror of onTouchSkill1: touching slot 1's icon switches back, and a pick fills slot 2 if it
	 * differs from slot 1.
	 */
	private void onTouchSkill2(MotionEvent event) {
		if(SystemTools.onTouch(event, new Rect(skillOntouch_x1,skillOntouch_y1,skillOntouch_x1 + xadd,skillOntouch_y1 + yadd))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			process_skill(SKILL1);
		}
		if(msm.onTouch(event)){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			if(player.getPls_1().getId()!=((PlayerSkill) msm.getObj()).getId())
			player.setPls_2((PlayerSkill) msm.getObj());
		}
		return;
	}
	/**
	 * Handles a three-slot layout: either slot icon selects its slot, and a pick fills slot 3 only
	 * when its id differs from both slot 1 and slot 2.
	 */
	private void onTouchSkill3(MotionEvent event) {
		if(SystemTools.onTouch(event, new Rect(skillOntouch_x1,skillOntouch_y1,skillOntouch_x1 + xadd,skillOntouch_y1 + yadd))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			process_skill(SKILL1);
		}
		if(SystemTools.onTouch(event, new Rect(skillOntouch_x2,skillOntouch_y2,skillOntouch_x2 + xadd,skillOntouch_y2 + yadd))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			process_skill(SKILL2);
		}
		if(msm.onTouch(event)){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			
			if(player.getPls_2().getId()!=((PlayerSkill) msm.getObj()).getId()&&player.getPls_1().getId()!=((PlayerSkill) msm.getObj()).getId())
			player.setPls_3((PlayerSkill) msm.getObj());
			
		}
		return;
	}
	/**PlayerSkill的触屏模块结束*/
	private void onTouchMount(MotionEvent event){
		// Tab checks skip index 3 because this is the mount tab itself.
		if(SystemTools.onTouch(event, rlist.get(0))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			processSet(WEAPONS);
		}
		else if
		(SystemTools.onTouch(event, rlist.get(1))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			processSet(SKILLS);
		}
		else if
(SystemTools.onTouch(event, rlist.get(2))){
	MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
	processSet(ARMOR);
}
		// On a pick the menu first receives the equipped mount, then the player is saved, then the
		// new mount is equipped; the saved record therefore holds the old mount until the next
		// save, tab change or free.
		if(msm.onTouch(event)){
			msm.setAttribute(player.getMount());
			selectMenuSave();
			player.setMount((Mount) msm.getObj());
			player.setLevel(1);
		}
		
		return;
	}
	/**
	 * Same flow as the mount tab, with armor and tab index 2 skipped.
	 */
	private void onTouchArmor(MotionEvent event){
		if(SystemTools.onTouch(event, rlist.get(0))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			processSet(WEAPONS);
		}
		else if
		(SystemTools.onTouch(event, rlist.get(1))){
			MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
			processSet(SKILLS);
		}
		else if
(SystemTools.onTouch(event, rlist.get(3))){
	MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
	processSet(MOUNT);
}
		// Order is setAttribute with the current armor, save, then equip the pick, as in
		// onTouchMount.
		if(msm.onTouch(event)){
			
			msm.setAttribute(player.getArmor());
			selectMenuSave();
			player.setArmor((Armor) msm.getObj());
			player.setLevel(1);
		}
		
		return;
	}
	/**武器的触屏模块结束*/
/*******************************武器模块结束****************************************************/

/*******************************刷新模块开始****************************************************/
	private void logicWeaponSword() {
		
		
	}
	private void logicWeaponBow() {
	
	
	}
	private void logicSkill1() {
		
		
	}
	private void logicSkill2() {
		
		
	}
	private void logicSkill3() {
		
		
	}

	private void logicMount() {
		
		
	}
	
	private void logicArmor() {
		
		
	}
	
/*******************************刷新模块结束****************************************************/

	
/***********************************初始化模块开始*************************************************/
	private void initWeapons(){
		// Grid layout for weapons: 130 and 15 pixel spacing scaled to the screen, 5 items per row,
		// origin offset from the content frame, and a visible area from one third to eleven
		// twelfths of the width and from half to seven eighths of the height.
		msm.setHdis((int)(130*MainView.HPR));
		msm.setWdis((int)(15*MainView.WPR));
		msm.setX((int)kuang2_x+(int)(60*MainView.WPR));
		msm.setY((int)kuang2_y+(int)(180*MainView.HPR));
		msm.setWnumber(5);
		msm.setRect(new Rect(MainView.WIDTH/3, MainView.HEIGHT/2, MainView.WIDTH*11/12, MainView.HEIGHT*7/8));
		// Every visit to the weapons tab starts on the sword page.
		process_Weapon(SWORD);
		}
	
	/**
	 * Stores the sub-page first, so drawWeapons and onTouchWeapons branch on the new value even
	 * while the list is still loading.
	 */
	private void process_Weapon(byte weapon_index) {
		this.weapon_index = weapon_index;
		switch (weapon_index) {
		case SWORD:
			initWeaponSword();
			break;
		
		case BOW:
			initWeaponBow();
			break;
		
		}
		
	}
	
	/**
	 * Sets the toggle image, caches the sword icon and loads the swords from the bag into the
	 * grid.
	 */
	private void initWeaponSword(){
		bt_weaponchange=SystemTools.getImageFromAssetFile("rolesetchange1.png");
		if(player==null){
			System.out.println("我擦怎么就空了呢");
		}
		// Dereferences player, so construction needs a loaded player to get past
		// processSet(WEAPONS).
		bmp_playerweapons1=player.getSword().getBmp_icon();
		BagDao bao=new BagDao();
    	// open runs outside the try; the finally closes the bag whether the read works or not.
    	bao.open();
    	List<Weapon> swordList=new ArrayList<Weapon>();
    	
    	// If getSwordFromBag throws, setAlist is skipped and the grid keeps the previous list.
    	try {
    		swordList = bao.getSwordFromBag();
    		msm.setAlist(swordList);
		} catch (Exception e) {
		}finally{
			bao.close();
		}
	}
	
	/**
	 * Same as initWeaponSword with rolesetchange2.png and the bow list.
	 */
	private void initWeaponBow(){
		bt_weaponchange=SystemTools.getImageFromAssetFile("rolesetchange2.png");
		bmp_playerweapons1=player.getBow().getBmp_icon();
		BagDao bao=new BagDao();
    	bao.open();
    	List<Weapon> bowList=new ArrayList<Weapon>();
    	
    	try {
    		bowList = bao.getBowFromBag();
    		msm.setAlist(bowList);
		} catch (Exception e) {
			
		}finally{
			bao.close();
		}
	}
	
	/**
	 * Skill grid uses 3 items per row with wider spacing and a visible area starting at four
	 * ninths of the width.
	 */
	private void initSkills(){
		msm.setHdis((int)(150*MainView.HPR));
		msm.setWdis((int)(20*MainView.WPR));
		msm.setX((int)kuang2_x+(int)(210*MainView.WPR));
		msm.setY((int)kuang2_y+(int)(200*MainView.HPR));
		msm.setWnumber(3);
		msm.setRect(new Rect(MainView.WIDTH*4/9, MainView.HEIGHT/2, MainView.WIDTH*11/12, MainView.HEIGHT*7/8));
		// No try here: an exception from open or getSkillFromBag leaves the bag open and reaches
		// processSet.
		BagDao bao=new BagDao();
   	bao.open();
   	msm.setAlist(bao.getSkillFromBag());
   	
   	bao.close();
		// Every visit to the skills tab starts on slot 1.
		process_skill(SKILL1);
		//进行触屏位置的计算
		skillOntouch_x1=(int) kuang2_x+bmp_arttributekuang1.getWidth()/2+(bmp_arttributekuang1.getWidth()-player.getPls_1().getIcon().getWidth())/2;
		skillOntouch_x2=skillOntouch_x1;
		skillOntouch_x3=skillOntouch_x1;
		// Slots are stacked at frame height/3, 5/3 and 9/3 below kuang2_y, each plus the centering
		// offset: a 120-pixel frame with an 80-pixel icon gives y1 = kuang2_y+40+20 and y2 =
		// kuang2_y+200+20.
		skillOntouch_y1=(int) kuang2_y+bmp_arttributekuang1.getHeight()/3+(bmp_arttributekuang1.getHeight()-player.getPls_1().getIcon().getHeight())/2;
		skillOntouch_y2=(int) kuang2_y+bmp_arttributekuang1.getHeight()*5/3+(bmp_arttributekuang1.getHeight()-player.getPls_1().getIcon().getHeight())/2;
		skillOntouch_y3=(int) kuang2_y+bmp_arttributekuang1.getHeight()*9/3+(bmp_arttributekuang1.getHeight()-player.getPls_1().getIcon().getHeight())/2;
		
		// The slot 1 icon's size serves as the hit box for every slot, so slot icons are treated
		// as the same size.
		xadd=player.getPls_1().getIcon().getWidth();
		yadd=player.getPls_1().getIcon().getHeight();
	}
	/**
	 * Stores the slot, then runs its init method; both init methods are currently empty.
	 */
	private void process_skill(byte skill_index) {
		this.skill_index = skill_index;
		switch (skill_index) {
		case SKILL1:
			initSkill1();
			break;
		case SKILL2:
			initSkill2();
			break;
		}
	}
	
	
	private void initSkill1(){
		
	}

	private void initSkill2(){
		
	}
	private void initSkill3(){
		
	}
	
	/**
	 * Same grid layout as weapons, loaded with the mounts in the bag.
	 */
	private void initMount(){
		msm.setHdis((int)(130*MainView.HPR));
		msm.setWdis((int)(15*MainView.WPR));
		msm.setX((int)kuang2_x+(int)(60*MainView.WPR));
		msm.setY((int)kuang2_y+(int)(180*MainView.HPR));
		msm.setWnumber(5);
		msm.setRect(new Rect(MainView.WIDTH/3, MainView.HEIGHT/2, MainView.WIDTH*11/12, MainView.HEIGHT*7/8));
		BagDao bao=new BagDao();
    	bao.open();
    	msm.setAlist(bao.getMountFromBag());
    	bao.close();
	}
	/**
	 * Same grid layout as weapons, loaded with the armor in the bag.
	 */
	private void initArmor(){
		msm.setHdis((int)(130*MainView.HPR));
		msm.setWdis((int)(15*MainView.WPR));
		msm.setX((int)kuang2_x+(int)(60*MainView.WPR));
		msm.setY((int)kuang2_y+(int)(180*MainView.HPR));
		msm.setWnumber(5);
		msm.setRect(new Rect(MainView.WIDTH/3, MainView.HEIGHT/2, MainView.WIDTH*11/12, MainView.HEIGHT*7/8));
		BagDao bao=new BagDao();
    	bao.open();
    	msm.setAlist(bao.getArmorFromBag());
    	bao.close();
	}
/***********************************初始化模块结束*************************************************/

}

package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pelmebex.MainView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling battle map, built the way CopyOfRoundMap is: row 0 of bmp_map is the background, row
 * 1 the road tiles, and rows 2 to 5 the four scenery layers, slowest first. The road sits at the
 * bottom of the screen, so its tile height is the height of the ground line above the screen's
 * bottom edge.
 */
public class RoundMap {
	private int speed = 50;// 道路速度
	private int speed1 = 10;// 第一层场景速度
	private int speed2 = 20;// 第二层场景速度
	private int speed3 = 30;// 第三层场景速度
	private int speed4 = 40;// 第四层场景速度
	private int x = 0;// 道路x坐标
	private int drawmap1 = 0;// 下一个画的路
	private int x1 = 0;// 道路下一个画的x坐标
	private int drawmap = 0;// 上一个画的路
	private int y;// 场景Y坐标
	private Bitmap bmpbackground;// 背景
	private Bitmap[][] bmp_map;// 所有图片
	private Bitmap[] road;// 道路
	private List<Scenery> scenery1;// 第一层场景
	private List<Scenery> scenery2;// 第二层场景
	private List<Scenery> scenery3;// 第三层场景
	private List<Scenery> scenery4;// 第四层场景

	public RoundMap(Bitmap[][] bmp_map) {
		this.bmp_map = bmp_map;
		bmpbackground = bmp_map[0][0];
		road = bmp_map[1];
		// Top edge of the road; the scenery stands on it.
		y = MainView.HEIGHT - getRoadHeight();
		scenery1 = new ArrayList<Scenery>();
		scenery2 = new ArrayList<Scenery>();
		scenery3 = new ArrayList<Scenery>();
		scenery4 = new ArrayList<Scenery>();
		// Each layer starts with seven items at random x across the screen, moving at that
		// layer's speed.
		for (int i = 0; i < 7; i++) {
			scenery1.add(new Scenery(speed1, (int) (MainView.WIDTH * Math.random()), y,
					randomBitmap(bmp_map[2])));
			scenery2.add(new Scenery(speed2, (int) (MainView.WIDTH * Math.random()), y,
					randomBitmap(bmp_map[3])));
			scenery3.add(new Scenery(speed3, (int) (MainView.WIDTH * Math.random()), y,
					randomBitmap(bmp_map[4])));
			scenery4.add(new Scenery(speed4, (int) (MainView.WIDTH * Math.random()), y,
					randomBitmap(bmp_map[5])));
		}
	}

	/**
	 * Height of the road tiles, that is, of the ground line above the screen's bottom edge.
	 */
	public int getRoadHeight() {
		return road[0].getHeight();
	}

	/**
	 * Background, then layers 1 to 4, then the road last.
	 */
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmpbackground, 0, 0, paint);
		drawScenery(scenery1, canvas, paint);
		drawScenery(scenery2, canvas, paint);
		drawScenery(scenery3, canvas, paint);
		drawScenery(scenery4, canvas, paint);
		// When the current tile has scrolled fully off the left edge, x moves right by its width
		// and the next tile becomes the first one drawn.
		while (x <= -road[drawmap].getWidth()) {
			x += road[drawmap].getWidth();
			drawmap++;
			if (drawmap == road.length) {
				drawmap = 0;
			}
		}
		drawmap1 = drawmap;
		x1 = x;
		drawRoad(canvas, paint);
	}

	public void logic() {
		logicScenery(scenery1, speed1, bmp_map[2]);
		logicScenery(scenery2, speed2, bmp_map[3]);
		logicScenery(scenery3, speed3, bmp_map[4]);
		logicScenery(scenery4, speed4, bmp_map[5]);
		x -= speed;
	}

	/**
	 * Recycles every bitmap of the map. The map must not be drawn afterwards.
	 */
	public void free() {
		for (int i = 0; i < bmp_map.length; i++) {
			for (int j = 0; j < bmp_map[i].length; j++) {
				bmp_map[i][j] = SystemTools.bitmapRecycled(bmp_map[i][j]);
			}
		}
		scenery1.clear();
		scenery2.clear();
		scenery3.clear();
		scenery4.clear();
	}

	private Bitmap randomBitmap(Bitmap[] bmps) {
		return bmps[(int) (bmps.length * Math.random())];
	}

	private void drawScenery(List<Scenery> alist, Canvas canvas, Paint paint) {
		for (int i = 0; i < alist.size(); i++) {
			alist.get(i).draw(canvas, paint);
		}
	}

	/**
	 * Adds an item at the right edge on about 5% of calls, moves every item and drops those that
	 * have left the screen.
	 */
	private void logicScenery(List<Scenery> alist, int speed, Bitmap[] bmps) {
		if (Math.random() < 0.05) {
			alist.add(new Scenery(speed, MainView.WIDTH, y, randomBitmap(bmps)));
		}
		for (int i = alist.size() - 1; i >= 0; i--) {
			alist.get(i).logic();
			if (alist.get(i).isDead) {
				alist.remove(i);
			}
		}
	}

	/**
	 * Lays tiles left to right from x1 until they reach the screen width, starting again from
	 * tile 0 after the last one, so a short road repeats.
	 */
	private void drawRoad(Canvas canvas, Paint paint) {
		int i = drawmap1;
		while (x1 < MainView.WIDTH) {
			canvas.drawBitmap(road[i], x1, y, paint);
			x1 += road[i].getWidth();
			i++;
			if (i == road.length) {
				i = 0;
			}
		}
	}

	class Scenery {
		private int x, y;// xy坐标
		private Bitmap bmp_sc;// 图片
		public boolean isDead;// 是否死亡
		private int speed;

		/**
		 * y is the ground line; the picture's bottom rests on it.
		 */
		public Scenery(int speed, int x, int y, Bitmap bmp_sc) {
			this.speed = speed;
			this.bmp_sc = bmp_sc;
			this.x = x;
			this.y = y - bmp_sc.getHeight();
		}

		public void logic() {
			x -= speed;
			if (x < -bmp_sc.getWidth()) {
				isDead = true;
			}
		}

		public void draw(Canvas canvas, Paint paint) {
			canvas.drawBitmap(bmp_sc, x, y, paint);
		}
	}
}

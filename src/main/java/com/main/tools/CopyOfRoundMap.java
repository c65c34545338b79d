/*
 * Draws a side-scrolling scene: a fixed background, four scenery layers that drift left at 10, 20,
 * 30 and 40 px per logic call, and a road strip of tiles that moves 50 px per call along the
 * bottom. bmp_map row 0 column 0 is the background, row 1 holds the road tiles and rows 2 to 5
 * hold the picture pools for layers 1 to 4. logic() spawns and moves scenery and shifts the road
 * offset x. draw() paints the layers in order, so layer 4 overlaps the rest, then wraps x and
 * tiles the road from it.
 */
package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pelmebex.MainView;

import java.util.ArrayList;
import java.util.List;

public class CopyOfRoundMap {
	private int speed = 50;// 背景图速度
	private int speed1 = 10;// 背景图速度
	private int speed2 = 20;// 背景图速度
	private int speed3 = 30;// 背景图速度
	private int speed4 = 40;// 背景图速度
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
	private int count;

	public CopyOfRoundMap(Bitmap[][] bmp_map) {
		this.bmp_map = bmp_map;
		bmpbackground = bmp_map[0][0];
		road = bmp_map[1];
		// y is the top edge of the road; each Scenery subtracts its own height from it, so every
		// item stands on the road.
		y = MainView.HEIGHT - bmp_map[1][0].getHeight();
		scenery1 = new ArrayList<Scenery>();
		scenery2 = new ArrayList<Scenery>();
		scenery3 = new ArrayList<Scenery>();
		scenery4 = new ArrayList<Scenery>();
		// Starts each layer with seven items at random x positions across the screen.
		for (int i = 0; i < 7; i++) {
			scenery1.add(new Scenery(speed1, (int) (MainView.WIDTH * Math
					.random()), y,
					bmp_map[2][(int) (bmp_map[2].length * Math.random())]));
			scenery2.add(new Scenery(speed2, (int) (MainView.WIDTH * Math
					.random()), y,
					bmp_map[3][(int) (bmp_map[3].length * Math.random())]));
			scenery3.add(new Scenery(speed3, (int) (MainView.WIDTH * Math
					.random()), y,
					bmp_map[4][(int) (bmp_map[4].length * Math.random())]));
			scenery4.add(new Scenery(speed4, (int) (MainView.WIDTH * Math
					.random()), y,
					bmp_map[5][(int) (bmp_map[5].length * Math.random())]));
		}

	}

	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmpbackground, 0, 0, paint);
		for (int i = 0; i < scenery1.size(); i++) {
			scenery1.get(i).draw(canvas, paint);
		}
		for (int i = 0; i < scenery2.size(); i++) {
			scenery2.get(i).draw(canvas, paint);
		}
		for (int i = 0; i < scenery3.size(); i++) {
			scenery3.get(i).draw(canvas, paint);
		}
		for (int i = 0; i < scenery4.size(); i++) {
			scenery4.get(i).draw(canvas, paint);
		}
		// Once the first tile has scrolled fully off the left, x moves right by its width and the
		// next tile becomes first, wrapping to 0; e.g. width 800 and x = -800 gives x = 0, drawmap
		// 0 to 1.
		if (x <= -road[drawmap].getWidth()) {
			x += road[drawmap].getWidth();
			drawmap++;
			if (drawmap == road.length) {
				drawmap = 0;
			}
		}
		// Working copies let drawRoad advance through tiles without changing the stored offset.
		drawmap1 = drawmap;
		x1 = x;
		drawRoad(canvas, paint);

	}

	public void logic() {
		addScenery(scenery1, speed1, MainView.WIDTH, y, bmp_map[2]);
		addScenery(scenery2, speed2, MainView.WIDTH, y, bmp_map[3]);
		addScenery(scenery3, speed3, MainView.WIDTH, y, bmp_map[4]);
		addScenery(scenery4, speed4, MainView.WIDTH, y, bmp_map[5]);

		for (int i = 0; i < scenery1.size(); i++) {
			scenery1.get(i).logic();
		}
		for (int i = 0; i < scenery2.size(); i++) {
			scenery2.get(i).logic();
		}
		for (int i = 0; i < scenery3.size(); i++) {
			scenery3.get(i).logic();
		}
		for (int i = 0; i < scenery4.size(); i++) {
			scenery4.get(i).logic();
		}
		x -= speed;

	}

	/**
	 * Each call has a 5% chance of adding one item at x = widith, just past the right edge, using
	 * a random picture from the pool.
	 */
	private void addScenery(List<Scenery> alist, int speed, int widith,
			int height, Bitmap[] bmp_map_) {
		count++;
		if (Math.random() < 0.05) {
			alist.add(new Scenery(speed, widith, height,
					bmp_map_[(int) (bmp_map_.length * Math.random())]));
		}
		count = 0;
	}

	/**
	 * Lays tiles left to right from x1 until one ends at or past the screen's right edge,
	 * restarting from tile 0 by recursion when the array runs out; e.g. width 1280, three 500 px
	 * tiles, start tile 2 at -100: tile 2 at -100, tile 0 at 400, tile 1 at 900, then stop at
	 * 1400.
	 */
	private void drawRoad(Canvas canvas, Paint paint) {
		for (int i = drawmap1; i < road.length; i++) {

			canvas.drawBitmap(road[i], x1, y, paint);

			x1 += road[i].getWidth();
			if (x1 >= MainView.WIDTH) {
				break;
			}
			if (i == road.length - 1) {
				drawmap1 = 0;
				drawRoad(canvas, paint);
			}
		}
	}

	/**
	 * One picture moving left at its own speed, its bottom placed on the y given to the
	 * constructor.
	 */
	class Scenery {
		private int x, y;// xy坐标
		private Bitmap bmp_sc;// 图片
		public boolean isDead;// 是否死亡
		private int speed;

		public Scenery(int speed, int x, int y, Bitmap bmp_sc) {
			this.speed = speed;
			isDead = false;
			this.bmp_sc = bmp_sc;
			this.x = x;
			this.y = y - bmp_sc.getHeight();
		}

		public void logic() {
			if (x < -bmp_sc.getWidth()) {
				isDead = true;
			}
			x -= speed;
		}

		public void draw(Canvas canvas, Paint paint) {
			canvas.drawBitmap(bmp_sc, x, y, paint);
		}
	}

}

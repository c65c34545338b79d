package com.main.tools;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pelmebex.MainView;

import java.util.ArrayList;
import java.util.List;

/**
 * Floating damage numbers. Each number rises from where it was added for LIFE frames and is then
 * dropped. Kind 0 (crits and skills) is drawn half again as large as kind 1 (normal hits).
 */
public class NumTool {
	private static final byte BIG = 0;
	private static final int LIFE = 12;// 显示的帧数
	private NumDraw nd;
	private List<Num> nlist;

	public NumTool() {
		nd = new NumDraw();
		nlist = new ArrayList<Num>();
	}

	public void add(int value, int x, int y, byte kind) {
		nlist.add(new Num(value, x, y, kind));
	}

	public void logic() {
		for (int i = nlist.size() - 1; i >= 0; i--) {
			Num n = nlist.get(i);
			n.count++;
			n.y -= (int) (6 * MainView.HPR);
			if (n.count >= LIFE) {
				nlist.remove(i);
			}
		}
	}

	public void draw(Canvas canvas, Paint paint) {
		for (int i = 0; i < nlist.size(); i++) {
			Num n = nlist.get(i);
			if (n.kind == BIG) {
				canvas.save();
				canvas.scale(1.5f, 1.5f, n.x, n.y);
				nd.draw(n.value, n.x, n.y, canvas, paint);
				canvas.restore();
			} else {
				nd.draw(n.value, n.x, n.y, canvas, paint);
			}
		}
	}

	class Num {
		int value, x, y, count;
		byte kind;

		Num(int value, int x, int y, byte kind) {
			this.value = value;
			this.x = x;
			this.y = y;
			this.kind = kind;
		}
	}
}

/*
 * Contract for bag items: an icon, an id and a level.
 */
package com.main.gameinterface;

import android.graphics.Bitmap;

public interface BagAttribute {
	public Bitmap getIcon();
	public int getId();
	public int getLevel();
}

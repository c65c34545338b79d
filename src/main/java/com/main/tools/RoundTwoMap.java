package com.main.tools;

import android.graphics.Bitmap;

/**
 * The battle map of every stage: a RoundMap over its own pictures.
 */
public class RoundTwoMap extends RoundMap {

	public RoundTwoMap() {
		super(new Bitmap[][] {
				{ SystemTools.getImageFromAssetFile("roundbg.png") },
				{ SystemTools.getImageFromAssetFile("roundroad1.png"),
						SystemTools.getImageFromAssetFile("roundroad2.png") },
				{ SystemTools.getImageFromAssetFile("roundsc1.png") },
				{ SystemTools.getImageFromAssetFile("roundsc2.png") },
				{ SystemTools.getImageFromAssetFile("roundsc3.png") },
				{ SystemTools.getImageFromAssetFile("roundsc4.png") } });
	}
}

/*
 * Draws one fixed red five-sided shape onto a given canvas with the caller's Paint, then resets
 * that Paint to its defaults.
 */
package com.main.channel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class PayMarks
{
	public static final byte MARK1 = 1,MARK2 = 2,MARK3 = 3,MARK4 = 4,MARK5 = 5;

	public void fillPolygon(Canvas canvas,Paint paint)
	{
		Path path = new Path();
		
		// Vertices are (100,150), (150,100), (200,100), (200,200) and (150,200). Filling the path
		// joins the last vertex back to the first.
		float[] xs = {0x00000064,0x00000096,0x000000c8,0x000000c8,0x00000096};
		float[] ys = {0x00000096,0x00000064,0x00000064,0x000000c8,0x000000c8};
		path.moveTo(xs[0],ys[0]);
		for(int i = 1;i < xs.length;i++)path.lineTo(xs[i],ys[i]);
		
		paint.setColor(0xffff0000);
		canvas.drawPath(path, paint);
		
		// reset() also wipes any settings the caller had on the Paint, not just the red color.
		paint.reset();
	}
	
}

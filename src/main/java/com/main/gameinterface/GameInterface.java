/*
 * Lifecycle contract for a game screen: setup, running and logic steps, drawing to a Canvas, touch
 * and sensor input, saving, and freeing or destroying resources.
 */
package com.main.gameinterface;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

public interface GameInterface {
    public void init() throws Exception;

    public void run() throws Exception;

    public void logic() throws Exception;

    public void draw(Canvas canvas, Paint paint) throws Exception;

    public void changed();

    public void free() throws Exception;

    public void destroyed();

    public void onTouch(MotionEvent event) throws Exception;

    public void save();
    public void onSensorChanged(SensorEvent event ) throws Exception;
}

/*
 * Surface view that runs the game. A loop thread draws and then updates the current screen about
 * every 70 ms, and process_set swaps which GameInterface screen object is active, chosen by the
 * SCREEN_ byte constants. surfaceCreated works out scale factors against a 960 by 640 design size,
 * builds the first screen once, and starts the loop thread; surfaceDestroyed stops that thread and
 * joins it. process_draw, process_run and process_set are synchronized on the view, so a screen
 * switch cannot run during a draw or update call. Building the view also creates HttpTools, which
 * sends the logon.
 */
package com.pelmebex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.main.game.About;
import com.main.game.BuyGlod;
import com.main.game.ChooseBigStage;
import com.main.game.ChooseStage;
import com.main.game.Gaming;
import com.main.game.Help;
import com.main.game.JuqingGc;
import com.main.game.MainMenu;
import com.main.game.Market;
import com.main.game.RoleSetMenu;
import com.main.game.Splogo;
import com.main.gameinterface.GameInterface;
import com.main.music.MusicPlayer;
import com.main.music.PlaySoundPool;

public class MainView extends SurfaceView implements Runnable, SurfaceHolder.Callback
{
    /**
     * Scale factors from the 960 by 640 design size to the real surface, set in surfaceCreated;
     * for a 1920 by 1080 surface, WPR is 2.0 and HPR is 1.6875.
     */
    public static float HPR;
    public static float WPR;
    public static int HEIGHT;
    /**
     * Height minus 139 design pixels scaled by HPR; on a 1080-high surface, 139 * 1.6875 truncates
     * to 234, giving 846.
     */
    public static int HEIGHTROAD;
    public static int WIDTH;
    /**
     * Target length of one loop pass in milliseconds.
     */
    public static final int INTERVAL = 70;
    public static final byte SCREEN_SPLOGO = 0;
    public static final byte SCREEN_MAINMENU = 1;
    public static final byte SCREEN_MAINGAME = 2;
    public static final byte SCREEN_ROLESET = 3;
    public static final byte SCREEN_CHOOSESTAGE =  4;
    public static final byte SCREEN_MENUHELP = 5;
    public static final byte SCREEN_CHOOSEBIGSTAGE = 6;
    public static final byte SCREEN_LUGUO = 7;
    public static final byte SCREEN_MARKET = 8;
    public static final byte SCREEN_ABOUT = 9;
    public static final byte SCREEN_HELP = 10;
    public static final byte SCREEN_BUYGOLD = 11;

    public Resources res = getResources();
    /**
     * Index of the active screen; -1 until the constructor sets SCREEN_SPLOGO.
     */
    public byte screen_index = -1;
    public int content = -1;
    public Object obj;
    //是否是付费模式
    public boolean fufei;
    public HttpTools httpTools;

    private boolean created;
    private Canvas canvas;
    Thread thread;
    private SurfaceHolder sfh;
    private Paint paint;
    /**
     * volatile, so the loop thread sees surfaceDestroyed clearing it.
     */
    private volatile boolean isOpenRun;
    boolean process_lock = false;
    public MusicPlayer mp = new MusicPlayer(MainActivity.instance);
    public PlaySoundPool psp;

    /**
     * Active screen; static, so it is shared by every MainView, and assigned only in process_set
     * and the init_ methods.
     */
    public static GameInterface gameInterface;

    public MainView(Context context)
    {
        super(context);
        psp = new PlaySoundPool(context);
        this.sfh = getHolder();
        this.sfh.addCallback(this);
        this.paint = new Paint();
        this.paint.setColor(Color.WHITE);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);
        // The splash screen is built on the first surfaceCreated.
        this.screen_index = SCREEN_SPLOGO;
        this.created = false;

        httpTools = new HttpTools();
    }

    /**
     * Each pass draws and then updates. If the pair took less than INTERVAL ms, the loop sleeps
     * for the rest: a 30 ms pass sleeps 40 ms, and a slower pass goes straight to the next.
     */
    public void run()
    {
        while (this.isOpenRun)
        {
            long startTime = System.currentTimeMillis();
            process_draw();
            process_run();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime < INTERVAL)
            {
                try
                {
                    Thread.sleep(INTERVAL - (endTime - startTime));
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        // Skipped while the activity is paused or destroyed.
        if (!MainActivity.instance.lockScreen)
        {
            System.out.println("surfaceChanged");
            gameInterface.changed();
        }
    }

    public void surfaceCreated(SurfaceHolder holder)
    {
        if (!MainActivity.instance.lockScreen)
        {
            System.out.println("surfaceCreated");
            WIDTH = getWidth();
            HEIGHT = getHeight();
            WPR = WIDTH / 960.0F;
            HPR = HEIGHT / 640.0F;
            HEIGHTROAD = HEIGHT - (int) (139.0F * HPR);

            //屏幕第一次创建的时候，才执行
            if(!created)
            {
                // Because created stays true, a recreated surface keeps the current screen rather
                // than going back to the splash.
                process_set(screen_index);
                created = true;
            }

            // A new loop thread starts on every create, and surfaceDestroyed stops it by clearing
            // isOpenRun and waits for it to end.
            this.isOpenRun = true;
            this.thread = new Thread(this);
            this.thread.start();
            mp.play();
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder)
    {
        System.out.println("surfaceDestroyed");
        // The loop thread exits after finishing its current frame, since it only checks this flag
        // between frames; the surface is not let go until it has.
        this.isOpenRun = false;
        if (this.thread != null)
        {
            try
            {
                this.thread.join();
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
        this.thread = null;
        // Once the loop has stopped, the payment channel is freed, the screen is told the surface
        // is gone and the music pauses; gameInterface is kept, so the next surfaceCreated carries
        // on with it.
        httpTools.free();
        gameInterface.destroyed();
        this.mp.Pause();
    }

    public final synchronized void process_set(final byte id_of_screen)
    {
        // The lock is raised before the old screen is freed and cleared. It is lowered at the end
        // even when building the new screen throws, because that exception is caught inside.
        this.process_lock = true;
        free();
        this.gameInterface = null;
        try
        {
            finalize();
        }
        catch (Throwable e1)
        {
            e1.printStackTrace();
        }
        System.gc();
        try
        {
            this.screen_index = id_of_screen;
            switch (id_of_screen)
            {
                case SCREEN_SPLOGO:
                    init_SpLogo();
                    break;
                case SCREEN_MAINMENU:
                    init_MainMenu();
                    break;
                case SCREEN_MAINGAME:
                    init_GameMain();
                    break;
                case SCREEN_ROLESET:
                    init_MenuSet();
                    break;
                case SCREEN_CHOOSESTAGE:
                    init_ChooseStage();
                    break;
                case SCREEN_MENUHELP:
                    init_MenuHelp();
                    break;
                case SCREEN_CHOOSEBIGSTAGE:
                    init_MenuChoose();
                    break;
                case SCREEN_LUGUO:
                    init_Luguo();
                    break;
                case SCREEN_MARKET:
                    init_Market();
                    break;
                case SCREEN_ABOUT:
                    init_About();
                    break;
                case SCREEN_HELP:
                    init_Help();
                    break;
                case SCREEN_BUYGOLD:
                    init_BuyGold();
                    break;
            }

            // When nothing is playing, music starts for every screen except the splash;
            // init_MainMenu loads its own track before this check.
            if (!this.mp.isPlaying())
            {
                if (id_of_screen != SCREEN_SPLOGO)
                {
                    this.mp.play();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        this.process_lock = false;
    }

    private void init_BuyGold()
    {
        this.gameInterface = new BuyGlod();
    }

    private void init_Market()
    {
        this.gameInterface = new Market();
    }

    private void init_Luguo()
    {
        this.gameInterface = new JuqingGc();
    }

    private void init_About()
    {
        this.gameInterface = new About();
    }

    private void init_Help()
    {
        this.gameInterface = new Help();
    }


    private void free()
    {
        if(this.gameInterface != null)
        {
            try
            {
                this.gameInterface.free();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void init_MenuHelp()
    {
    }

    private void init_ChooseStage()
    {
        this.gameInterface = new ChooseStage();
    }

    private void init_MenuSet()
    {
        this.gameInterface = new RoleSetMenu();
    }

    private void init_GameMain()
    {
        try
        {
            // Only the in-game screen is given the view's canvas field, paint and surface holder.
            this.gameInterface = new Gaming(this.canvas, this.paint, this.sfh);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void init_MenuChoose()
    {
        try
        {
            this.gameInterface = new ChooseBigStage();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void init_MainMenu()
    {
        // Loads the main menu track into the player, which process_set then starts if the player
        // is idle.
        this.mp.initSounds(R.raw.mainmenu);
        this.gameInterface = new MainMenu();
    }

    public void init_SpLogo()
    {
        this.gameInterface = new Splogo(SCREEN_MAINMENU);
    }

    public synchronized void process_draw()
    {
        // The canvas is locked before the lock check, so every canvas that is obtained gets
        // unlockCanvasAndPost on either branch. lockCanvas returns null when the surface is not
        // ready, and then nothing is drawn.
        this.canvas = this.sfh.lockCanvas();
        if ((!this.process_lock) && (this.canvas != null))
        {
            try
            {
                this.canvas.save();

                // Clipping to WIDTH by HEIGHT keeps the screen's drawing on the surface; save and
                // restore remove the clip before the next frame.
                this.canvas.clipRect(0, 0, WIDTH, HEIGHT);
                this.gameInterface.draw(this.canvas, this.paint);
                this.canvas.restore();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                if (this.canvas != null)
                {
                    this.sfh.unlockCanvasAndPost(this.canvas);
                }
            }
        }
        else if (this.canvas != null)
        {
            this.sfh.unlockCanvasAndPost(this.canvas);
        }
    }

    public final synchronized void process_run()
    {
        // Updates are skipped whenever the last process_draw got no canvas, since that leaves the
        // field null, so the game does not advance while the surface is unavailable.
        if ((!this.process_lock) && (this.canvas != null))
        {
            try
            {
                this.gameInterface.run();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        try
        {
            // Touches that arrive before any screen exists do nothing, and returning true claims
            // every touch event.
            if(this.gameInterface != null)
            {
                this.gameInterface.onTouch(event);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return true;
    }

    public boolean onSensorChange(SensorEvent event)
    {
        try
        {
            // Sensor input goes to the current screen, and any exception it throws is only
            // printed.
            this.gameInterface.onSensorChanged(event);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        System.out.println("26按键事件为" + event.getKeyCode());
        // Power and Back are consumed here, so Back does not reach the default handling, and
        // every other key does.
        if(!(event.getKeyCode() == KeyEvent.KEYCODE_POWER || event.getKeyCode() == KeyEvent.KEYCODE_BACK))
        {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}

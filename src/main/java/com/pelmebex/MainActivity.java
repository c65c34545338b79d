/*
 * Android entry activity. It publishes itself as the static instance that other classes read,
 * labels the SIM provider, makes the window full-screen, creates the MainView if none exists and
 * starts the billing service. lockScreen is set on pause and destroy and cleared after resume.
 * While it is set, onCreate does nothing, and MainView's surfaceCreated and surfaceChanged skip
 * their work.
 */
package com.pelmebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;

import com.op.opglobalinterface.OPGlobalInterface;

public class MainActivity extends Activity
{
    public static MainActivity instance;
    public String SIM;

    public MainView mv = null;
    public boolean lockScreen;

    /**
     * Reads the subscriber id through TelephonyManager and matches its leading digits against
     * fixed prefixes; a null id or an unmatched prefix gives weishibie.
     */
    public String getProvidersName()
    {
        TelephonyManager telephonyManager = (TelephonyManager)instance.getSystemService(Context.TELEPHONY_SERVICE);
        String IMSI = telephonyManager.getSubscriberId();
        String ProvidersName;
        if (IMSI == null)
        {
            // no SIM card available
            ProvidersName = "weishibie";
        }
        else if (IMSI.startsWith("46000") || IMSI.startsWith("46002"))
        {
            ProvidersName="yidong";
        }
        else if (IMSI.startsWith("46001"))
        {
            ProvidersName="liantong";
        }
        else if (IMSI.startsWith("46003"))
        {
            ProvidersName="dianxin";
        }
        else
        {
            ProvidersName = "weishibie";
        }
        return ProvidersName;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        if (!lockScreen)
        {
            super.onCreate(savedInstanceState);
            // instance must be set before MainView is built, because MainView's MusicPlayer field,
            // HttpTools and the reply listeners all reach the activity through it.
            instance = this;

            SIM = getProvidersName();
            System.out.println(SIM);

            // The title request must come before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The null check keeps an existing view if onCreate runs again on this same object.
            if (mv == null)
            {
                this.mv = new MainView(this);
                setContentView(this.mv);
            }

            OPGlobalInterface.opBillingServerStart(this, "13");
        }
    }

    protected void onPause()
    {
        this.lockScreen = true;
        super.onPause();
    }

    protected void onPostResume()
    {
        this.lockScreen = false;
        super.onPostResume();
    }

    protected void onDestroy()
    {
        System.out.println("调用销毁方法");
        this.lockScreen = true;
        super.onDestroy();
        OPGlobalInterface.opBillingDestory();
    }

    protected void onRestart()
    {
        super.onRestart();
    }

    protected void onStop()
    {
        super.onStop();
    }
}

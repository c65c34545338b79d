package com.op.oppush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.op.opglobalinterface.OPGlobalInfo;

/**
 * OPPush
 * shows a notification that opens the given apk url
 * */
public class OPPush {
	
	public void opShowNotification(String titleString, String titleAffiliatedString, String contextString, String iconurl, String apkurl, boolean fource){
		Context context = OPGlobalInfo.opGetOPGlobalInfo().opGetAPKContext();
		
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The notification opens this url with ACTION_VIEW when tapped.
		intent.setData(Uri.parse(apkurl));
		
		Notification n = new Notification();  
		NotificationManager notiManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, 0);
		n.setLatestEventInfo(context, titleString, titleAffiliatedString, pIntent); //here are the datas in notification bar
		n.tickerText = contextString; // this is the data when the notification is first come
		// get current application icon
		n.icon = context.getApplicationInfo().icon;
		n.when = System.currentTimeMillis();
		// When fource is set, the user cannot clear the notification. Otherwise tapping it removes
		// it.
		if(fource){
			n.flags |= Notification.FLAG_NO_CLEAR;
		}else{
			n.flags |= Notification.FLAG_AUTO_CANCEL;
		}
		
		// The id is always 1, so each call replaces the previous notification rather than adding
		// another one.
		notiManager.notify(1, n);
	}
	
}

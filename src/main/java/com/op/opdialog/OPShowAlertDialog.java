/*
 * Builds an alert dialog with a title, optional positive and negative buttons and an optional
 * cancel callback, then shows it by way of an app-local broadcast. The constructor prepares the
 * builder and its cancel listener. The button and cancel setters must be called before opShow,
 * because the dialog is only created from the builder when the broadcast arrives. Each button
 * handler runs the caller's listener and then cancels the dialog held in ad.
 */
package com.op.opdialog;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class OPShowAlertDialog {
	/**
	 * Used to register and unregister the receiver and to send the broadcast, so it must still be
	 * valid when the broadcast arrives.
	 */
	private Context context;

	public static final String BROADCAST_TAG_ADDRESS="com.op.broadcast.tag.OPShowAlertDialog";
	public static final String BROADCAST_TAG_FLAG="flag";
	/**
	 * The value the receiver looks for under BROADCAST_TAG_FLAG. Any other value, or a missing
	 * extra read as -1, is ignored and leaves the receiver registered.
	 */
	public static final int 	BROADCAST_SHOW_DIALOG=1000;
	
	private AlertDialog.Builder builder; 
	private DialogInterface.OnClickListener alertDialogInterface;
	private DialogInterface.OnClickListener cancelDialogInterface;
	/**
	 * Null until the broadcast is received, so the button and cancel handlers depend on the dialog
	 * already having been created and shown.
	 */
	private AlertDialog ad;
	private android.content.DialogInterface.OnCancelListener onDialogCancelListener;
	private OPShowAlertDialogBroadcast opShowAlertDialogBroadcast;
	private class OPShowAlertDialogBroadcast extends BroadcastReceiver{

		@Override
		public void onReceive(Context receiverContext, Intent intent) {
			if(intent.getAction().equals(BROADCAST_TAG_ADDRESS)){
				int flag=intent.getIntExtra(BROADCAST_TAG_FLAG, -1);
				switch(flag){
				case BROADCAST_SHOW_DIALOG:
					ad=builder.create();
					ad.show();
					// Unregistering here makes each receiver one-shot; every opShow call registers
					// a fresh one.
					context.unregisterReceiver(this);
					break;
				}
			}
		}
	}
	

	public OPShowAlertDialog(Context context, String titleString){
		builder=new AlertDialog.Builder(context);
		builder.setTitle(titleString);
		this.context=context;
		dialogOnCancelListenerInit();
	}

	public void opSetPositiveButton(String positiveString,
			DialogInterface.OnClickListener dialogInterface) {
		alertDialogInterface=dialogInterface;
		builder.setPositiveButton(positiveString, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The caller's listener runs first and then the dialog is cancelled, so the button
				// always closes the dialog whatever the listener does.
				alertDialogInterface.onClick(dialog, which);
				ad.cancel();
			}
		});
	}

	public void opSetNegativeButton(String negativeString,
			DialogInterface.OnClickListener dialogInterface) {
		cancelDialogInterface=dialogInterface;
		builder.setNegativeButton(negativeString, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				cancelDialogInterface.onClick(dialog, which);
				ad.cancel();
			}
		});
	}

	public void dialogOnCancelListenerInit()
	{
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				// The caller's cancel listener is optional and checked for null, unlike the button
				// listeners.
				if(onDialogCancelListener!=null){
					onDialogCancelListener.onCancel(dialog);
				}
				ad.cancel();
			}
		});
	}

	public void opsSetOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
		onDialogCancelListener=onCancelListener;
	}
	
	// The dialog is created and shown by the receiver registered here, which then unregisters
	public void opShow(){
		opShowAlertDialogBroadcast=new OPShowAlertDialogBroadcast();
		IntentFilter intentFilter=new IntentFilter();
		intentFilter.addAction(BROADCAST_TAG_ADDRESS);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
			context.registerReceiver(opShowAlertDialogBroadcast,intentFilter,Context.RECEIVER_NOT_EXPORTED);
		}else{
			context.registerReceiver(opShowAlertDialogBroadcast,intentFilter);
		}
		Intent sendIntent=new Intent();
		sendIntent.setAction(BROADCAST_TAG_ADDRESS);
		// Limiting the intent to this app's package, together with the not-exported flag on newer
		// platforms, keeps the show request inside the app.
		sendIntent.setPackage(context.getPackageName());
		sendIntent.putExtra(BROADCAST_TAG_FLAG, BROADCAST_SHOW_DIALOG);
		context.sendBroadcast(sendIntent);
	}
}

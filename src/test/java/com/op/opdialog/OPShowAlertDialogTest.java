/*
 * Checks two dialog wrappers on a Robolectric activity: a plain dialog shows only once opShow is
 * called and leaves no broadcast receiver registered, and a Lua-backed dialog whose button names a
 * Lua function that does not exist still closes on a click.
 */
package com.op.opdialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.op.opglobalinterface.OPGlobalInfo;
import com.op.opluacore.OPLuaCoreAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OPShowAlertDialogTest
{
	@Test
	public void onlyTheDialogShownPopsUpAndNoReceiverStays()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Built but never shown, so it must not count among the shown dialogs.
		new OPShowAlertDialog(activity, "first");
		new OPShowAlertDialog(activity, "second").opShow();
		// Runs what was posted to the main looper, so any show or unregister step queued there has
		// happened before the counts are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals(0, shadowOf(RuntimeEnvironment.getApplication())
				.getReceiversForIntent(new Intent(OPShowAlertDialog.BROADCAST_TAG_ADDRESS)).size());
	}

	@Test
	public void aButtonNamingAnUndefinedLuaFunctionOnlyCloses()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The Lua dialog is built from a title alone, so the activity reaches it only through this
		// global info.
		OPGlobalInfo.opGetOPGlobalInfo().opSetAPKContext(activity);
		OPLuaCoreAlertDialog dialog = new OPLuaCoreAlertDialog("tip");
		dialog.opSetPositiveButton("OK", "noSuchFunction");
		dialog.opShow();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
		shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(false, shown.isShowing());
	}
}

/*
 * Connects the seven view fields of a DebugDialog to views inside an inflated layout and clears
 * them again on unbind. The constructor looks up each view by id and casts it to the field's type.
 * unbind() nulls the same fields and drops its reference to the target.
 */
package com.pelmebex.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmebex.R;

public class DebugDialog_ViewBinding implements Unbinder {
  private DebugDialog target;

  @UiThread
  public DebugDialog_ViewBinding(DebugDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, when an id is absent from
    // the layout or the view has another type. A layout change that drops one of these ids
    // therefore fails at bind time.
    target.mRestartTv = Utils.findRequiredViewAsType(source, R.id.restart_tv, "field 'mRestartTv'", AppCompatTextView.class);
    target.mLogLayout = Utils.findRequiredViewAsType(source, R.id.log_layout, "field 'mLogLayout'", LinearLayoutCompat.class);
    target.mIconTv = Utils.findRequiredViewAsType(source, R.id.icon_tv, "field 'mIconTv'", AppCompatTextView.class);
    target.mSettingTv = Utils.findRequiredViewAsType(source, R.id.setting_tv, "field 'mSettingTv'", AppCompatTextView.class);
    target.mWifiSettingTv = Utils.findRequiredViewAsType(source, R.id.wifi_setting_tv, "field 'mWifiSettingTv'", AppCompatTextView.class);
    target.mSuggestionTv = Utils.findRequiredViewAsType(source, R.id.suggestion_tv, "field 'mSuggestionTv'", AppCompatTextView.class);
    target.mLauncherTv = Utils.findRequiredViewAsType(source, R.id.launcher_tv, "field 'mLauncherTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugDialog target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestartTv = null;
    target.mLogLayout = null;
    target.mIconTv = null;
    target.mSettingTv = null;
    target.mWifiSettingTv = null;
    target.mSuggestionTv = null;
    target.mLauncherTv = null;
  }
}

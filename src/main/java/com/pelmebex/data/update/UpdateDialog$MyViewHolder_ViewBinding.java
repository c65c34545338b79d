/*
 * ButterKnife view binding for UpdateDialog.MyViewHolder. The constructor finds each of the seven
 * views by id in the root view and stores it in the holder, and unbind sets those fields back to
 * null. ButterKnife.bind finds this class by appending _ViewBinding to the holder's binary name,
 * which is why the name contains a dollar sign.
 */
package com.pelmebex.data.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmebex.R;

public class UpdateDialog$MyViewHolder_ViewBinding implements Unbinder {
  private UpdateDialog.MyViewHolder target;

  @UiThread
  public UpdateDialog$MyViewHolder_ViewBinding(UpdateDialog.MyViewHolder target, View source) {
    this.target = target;

    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mDownloadPb = Utils.findRequiredViewAsType(source, R.id.download_pb, "field 'mDownloadPb'", ProgressBar.class);
    target.mCurrentTv = Utils.findRequiredViewAsType(source, R.id.current_tv, "field 'mCurrentTv'", TextView.class);
    target.mCurrentVersionTv = Utils.findRequiredViewAsType(source, R.id.current_version_tv, "field 'mCurrentVersionTv'", TextView.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    target.mUpdateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'mUpdateBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog.MyViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionTv = null;
    target.mDescTv = null;
    target.mDownloadPb = null;
    target.mCurrentTv = null;
    target.mCurrentVersionTv = null;
    target.mCancelTv = null;
    target.mUpdateBtn = null;
  }
}

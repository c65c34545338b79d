/*
 * Sets up TinkerPatch at startup. If no ApplicationLike is available it logs and returns.
 * Otherwise it sets the channel and the conditions, configures library loading, screen-off
 * behaviour and hourly polling, and registers result and rollback callbacks. It then stores the
 * build's Tinker id when no patch is loaded and forces an immediate check. Both callbacks mark the
 * app for exit, record the time and show TinkerRestartDialog on the top activity. The conditions
 * are set before any fetch is started.
 */
package com.pelmebex.data.tinker;

import com.pelmebex.BuildConfig;
import com.pelmebex.MainApplication;
import com.pelmebex.helper.PrefHelper;
import com.pelmebex.util.CommonUtil;
import com.orhanobut.logger.Logger;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.service.PatchResult;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike;
import com.tinkerpatch.sdk.server.callback.RollbackCallBack;
import com.tinkerpatch.sdk.tinker.callback.ResultCallBack;

/**
 * init Tinker
 */
public class TinkerInitializer {
    public static void init() {
        ApplicationLike tinkerApplicationLike = TinkerPatchApplicationLike.getTinkerPatchApplicationLike();

        if (tinkerApplicationLike == null) {
            Logger.e("tinker error");
            return;
        }

        // init creates the instance that every later TinkerPatch.with() call in this method uses,
        // so it has to come first.
        TinkerPatch.init(tinkerApplicationLike).setAppChannel("mango");

        TinkerCondition.setMacAddress(CommonUtil.getMacAddress(MainApplication.get()));
        TinkerCondition.setShelfSn(PrefHelper.get().getShelfSn());
        TinkerPatch.with().reflectPatchLibrary()
                .setPatchRollbackOnScreenOff(true)
                .setPatchRestartOnSrceenOff(true)
                .setFetchPatchIntervalByHours(1)
                .fetchPatchUpdateAndPollWithInterval()
                .addIgnoreAppChannel("googleplay");

        TinkerPatch.with().setPatchResultCallback(new ResultCallBack() {
            @Override
            public void onPatchResult(PatchResult patchResult) {
                if (patchResult != null) {
                    Logger.i(patchResult.toString());

                    // Only a successful result asks for a restart; a failed result is only logged.
                    // The stored patch time is later compared with the last exit time by
                    // TinkerRestartDialog to decide whether to ask again.
                    if (patchResult.isSuccess) {
                        MainApplication.get().setNeedExitApp(true);
                        PrefHelper.get().setLastPatchTime(System.currentTimeMillis());
                        new TinkerRestartDialog(MainApplication.get().getUpperActivity()).show();
                    }
                }
            }
        }).setPatchRollBackCallback(new RollbackCallBack() {
            @Override
            public void onPatchRollback() {
                // A rollback is handled the same way as a successful patch, because the app has to
                // restart either way.
                MainApplication.get().setNeedExitApp(true);
                PrefHelper.get().setLastPatchTime(System.currentTimeMillis());
                new TinkerRestartDialog(MainApplication.get().getUpperActivity()).show();
            }
        });

        // TinkerUtil returns -1 when the version lookup throws, so the id is stored only when the
        // SDK itself reports version 0.
        boolean firstUpdate = TinkerUtil.getTinkerVersion() == 0;
        if (firstUpdate) {
            PrefHelper.get().setTinkerId(BuildConfig.TINKER_ID);
        }

        // 立即强制检查补丁更新
        TinkerPatch.with().fetchPatchUpdate(true);

        Logger.i("tinker init success");
    }
}

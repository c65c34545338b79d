/*
 * Static wrappers. getTinkerId reads the id stored in preferences. getTinkerVersion returns
 * TinkerPatch's patch version, or -1 if the call throws. fetchPatch forces a patch check and
 * ignores any exception.
 */
package com.pelmebex.data.tinker;

import com.pelmebex.helper.PrefHelper;
import com.tinkerpatch.sdk.TinkerPatch;

public class TinkerUtil {
    public static String getTinkerId() {
        return PrefHelper.get().getTinkerId();
    }

    public static int getTinkerVersion() {
        int patchVersion;
        try {
            patchVersion = TinkerPatch.with().getPatchVersion();
        } catch (Exception e) {
            patchVersion = -1;
            e.printStackTrace();
        }

        return patchVersion;
    }

    public static void fetchPatch() {
        try {
            TinkerPatch.with().fetchPatchUpdate(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Fetches a JSON update descriptor over HTTP, parses it with fastjson, and shows UpdateDialog when
 * the remote build is newer. A parse error or a null result is printed and ignored, so no dialog
 * appears.
 */
package com.pelmebex.data.update;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.pelmebex.BuildConfig;
import com.pelmebex.data.http.HttpRequester;
import com.pelmebex.data.model.UpdateEntity;

public class UpdateUtil {
    public static void checkAndUpdate(AppCompatActivity appCompatActivity) {
        HttpRequester httpRequester = new HttpRequester();
        httpRequester.get("http://update-bucket.example/update/mango.json", result -> {
            try {
                UpdateEntity updateEntity = JSON.parseObject(result, UpdateEntity.class);
                // Strictly greater than: with installed version 12, remote 13 shows the dialog and
                // remote 12 does not.
                if (updateEntity.versionCode > BuildConfig.VERSION_CODE) {
                    new UpdateDialog(appCompatActivity).show(updateEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

/*
 * Backs up and restores the face's result settings file as an XML string. getData reads the file
 * into the supplied bundle under the key resultXml. setData writes that string back to the same
 * file and then reloads the settings store so the restored values are picked up.
 */
package com.samsung.android.watch.watchface.bralelia;

import android.os.Bundle;
import android.os.Message;

import app.watch.face.engine.core.service.BackupAgent;
import app.ui.drawable.store.SettingsStore;
import app.ui.drawable.util.Logger;

public class BackupAndRestoreService extends BackupAgent {
    public static String logTag = "BackupAndRestoreService";

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info(logTag, "onCreate()");
    }

    @Override
    public Message getData(Bundle data) {
        Logger.info(logTag, "getData");
        Message result = Message.obtain(null, GET_DATA);
        data.putString("resultXml", readFile("com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_result.xml"));
        result.setData(data);
        return result;
    }

    @Override
    public Message setData(Bundle data) {
        Logger.info(logTag, "setData");
        Message result = Message.obtain(null, SET_DATA);
        // If the bundle has no resultXml entry, getString returns null and the getBytes call
        // throws.
        writeFile("com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_result.xml", data.getString("resultXml").getBytes());
        SettingsStore.reload(getApplicationContext());
        return result;
    }
}

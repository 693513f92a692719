/*
 * Answers configuration requests from the companion app for this watch face. onCreate builds a
 * WatchfaceConfig describing the face and hands it to the base service with setConfig.
 * onCompanionMessageReceived logs each message and then passes it to the base class unchanged. The
 * config pairs a BraleLiaWatchface in companion-customization mode with a fixed 360 by 360 canvas,
 * the settings and result file names, and the package and service class names.
 */
package com.samsung.android.watch.watchface.bralelia;

import android.os.Bundle;
import android.util.Size;

import app.ui.drawable.WatchfaceConfig;
import app.bralelia.view.BraleLiaWatchface;
import app.ui.drawable.mode.WatchfaceMode;
import app.watch.face.engine.core.service.CompanionListenerService;
import app.ui.drawable.util.Logger;

public class CompanionConfigListenerService extends CompanionListenerService {
    public static String logTag = "CompanionConfigListenerService";

    @Override
    public Bundle onCompanionMessageReceived(Bundle data) {
        Logger.info(logTag, "CompanionConfigListenerService::onCompanionMessageRecevied()");
        return super.onCompanionMessageReceived(data);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info(logTag, "onCreate()");
        Size canvasSize = new Size(360, 360);
        // The face is built with a null update listener, so nothing is notified when it requests a
        // redraw.
        WatchfaceConfig.ConfigBuilder builder = new WatchfaceConfig.ConfigBuilder(new BraleLiaWatchface(getApplicationContext(), WatchfaceMode.COMPANION_CUSTOMIZATION, null), canvasSize);
        builder.setName("BraleLia");
        builder.setSettingsFileName("com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_settings.xml");
        // This is the same file name that BackupAndRestoreService reads and writes.
        builder.setResultFileName("com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_result.xml");
        builder.setPackageName(getPackageName());
        // This assumes the app package name equals this Java package, so the built name resolves
        // to BraleLiaWatchFaceService.
        builder.setServiceClassName(getPackageName() + ".BraleLiaWatchFaceService");
        setConfig(builder.build());
    }
}

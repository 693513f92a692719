/*
 * Serves the phone companion through a Messenger on the main thread. Each request's bundle is
 * applied to the face from the WatchfaceConfig given by setConfig. The reply returns the face's
 * identity, its settings asset, its saved result file and a fresh PNG preview. setConfig must run
 * before the first request, since every request reads config.
 */
package app.watch.face.engine.core.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.ui.drawable.Watchface;
import app.ui.drawable.WatchfaceConfig;
import app.ui.drawable.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Talks with the phone's companion, bound through a Messenger: each request's bundle goes to
 * onCompanionMessageReceived and the bundle it returns goes back to the request's replyTo.
 */
public abstract class CompanionListenerService extends Service {
    public WatchfaceConfig config;

    public final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The reply reuses the request's what code, so the caller can match answers to
            // requests.
            Message reply = Message.obtain(null, msg.what);
            reply.setData(onCompanionMessageReceived(msg.getData()));
            try {
                if (msg.replyTo != null) {
                    msg.replyTo.send(reply);
                }
            } catch (RemoteException e) {
                Logger.warn("CompanionListenerService", "cannot reply: " + e);
            }
        }
    });

    /**
     * The config's face starts here, at the config's canvas size.
     */
    public void setConfig(WatchfaceConfig config) {
        this.config = config;
        // The canvas size is set before init, so the face starts out at the config's size.
        config.getWatchface().setCanvasSize(config.getCanvasSize());
        config.getWatchface().init();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /**
     * Applies each key of the bundle that is a setting, saves when any was, and answers with the
     * face's names, its settings and result files and a PNG preview.
     */
    public Bundle onCompanionMessageReceived(Bundle data) {
        Watchface watchface = config.getWatchface();
        boolean applied = false;
        // Only keys the face already has a setting for are applied; unknown keys in the bundle are
        // ignored.
        for (String key : data.keySet()) {
            if (watchface.getSettings().getString(key) != null) {
                watchface.setSetting(key, data.getString(key));
                applied = true;
            }
        }
        // The face saves at most once per request, however many keys changed.
        if (applied) {
            watchface.onSave();
        }
        Bundle reply = new Bundle();
        reply.putString("name", config.getName());
        reply.putString("packageName", config.getPackageName());
        reply.putString("serviceClassName", config.getServiceClassName());
        // If the settings asset can't be read, settingsXml is left out of the reply and the rest
        // is still sent.
        try {
            reply.putString("settingsXml", BackupAgent.readText(getAssets().open(config.getSettingsFileName())));
        } catch (IOException e) {
            Logger.warn("CompanionListenerService", "cannot read " + config.getSettingsFileName() + ": " + e);
        }
        try {
            // The result file lives in the app's files, and is missing until the face has saved at
            // least once. That case is logged at info, not as a warning.
            reply.putString("resultXml", BackupAgent.readText(openFileInput(config.getResultFileName())));
        } catch (FileNotFoundException e) {
            Logger.info("CompanionListenerService", "no " + config.getResultFileName() + " yet");
        } catch (IOException e) {
            Logger.warn("CompanionListenerService", "cannot read " + config.getResultFileName() + ": " + e);
        }
        // The preview is drawn after the settings are applied, so it shows them, at the config's
        // canvas size.
        Bitmap preview = Bitmap.createBitmap(config.getCanvasSize().getWidth(), config.getCanvasSize().getHeight(), Bitmap.Config.ARGB_8888);
        watchface.draw(new Canvas(preview));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value does not change the output.
        preview.compress(Bitmap.CompressFormat.PNG, 100, png);
        reply.putByteArray("preview", png.toByteArray());
        return reply;
    }

    @Override
    public void onDestroy() {
        // This guards a service destroyed before setConfig ran.
        if (config != null) {
            config.getWatchface().onDestroy();
        }
        super.onDestroy();
    }
}

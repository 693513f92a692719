/*
 * Answers backup requests arriving through a Messenger on the main thread. Subclasses build the
 * reply Message in getData for backing up and in setData for restoring. readFile, readText and
 * writeFile are helpers for moving text and bytes in and out of the app's private files.
 */
package app.watch.face.engine.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.ui.drawable.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Backs up and restores a face's files, bound through a Messenger: a request with what 1 is
 * answered by getData, with what 3 by setData; the answer goes to the request's replyTo.
 */
public abstract class BackupAgent extends Service {
    public static final int GET_DATA = 1;
    public static final int SET_DATA = 3;

    /**
     * Requests are handled on the main looper, one at a time, so getData and setData never run at
     * once.
     */
    public final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message reply;
            if (msg.what == GET_DATA) {
                reply = getData(msg.getData());
            } else if (msg.what == SET_DATA) {
                reply = setData(msg.getData());
            } else {
                Logger.warn("BackupAgent", "unknown request " + msg.what);
                // An unknown code gets no reply at all, so a caller waiting on replyTo waits in
                // vain.
                return;
            }
            try {
                // Without a replyTo, the request is still handled but its answer is dropped.
                if (msg.replyTo != null) {
                    msg.replyTo.send(reply);
                }
            } catch (RemoteException e) {
                Logger.warn("BackupAgent", "cannot reply: " + e);
            }
        }
    });

    /**
     * The subclass builds the whole reply Message, its what included, and the handler sends it
     * unchanged.
     */
    public abstract Message getData(Bundle data);

    public abstract Message setData(Bundle data);

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /**
     * The text of a file in the app's files dir, or null when there is none.
     */
    public String readFile(String name) {
        // A missing file and an unreadable file both give null; only the unreadable case is
        // logged.
        try {
            return readText(openFileInput(name));
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            Logger.warn("BackupAgent", "cannot read " + name + ": " + e);
            return null;
        }
    }

    /**
     * This always closes the stream it is given, and decodes the bytes as UTF-8.
     */
    public static String readText(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads continue in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n = stream.read(buffer); n > 0; n = stream.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public void writeFile(String name, byte[] bytes) {
        // MODE_PRIVATE replaces any earlier contents of the file. A failure is only logged, so the
        // caller is never told.
        try (FileOutputStream out = openFileOutput(name, MODE_PRIVATE)) {
            out.write(bytes);
        } catch (IOException e) {
            Logger.warn("BackupAgent", "cannot write " + name + ": " + e);
        }
    }
}

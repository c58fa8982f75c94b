// Stand-in for PRDownloader's DownloadRequest (com.downloader, not served): one HTTP download into dirPath/fileName.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.transfer.PausableListener;
import app.transfer.Progress;
import app.transfer.ProgressCallback;
import transfer.CancelListener;
import transfer.StartListener;

public final class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;
    /**
     * Listeners are plain public fields here, where the library sets them through
     * setOnStartOrResumeListener and its kin.
     */
    public StartListener startListener;
    public PausableListener pauseListener;
    public CancelListener cancelListener;
    public ProgressCallback progressListener;
    private OnDownloadListener downloadListener;
    private int downloadId;
    private volatile int stopReason; // 0 running, 1 pause, 2 cancel
    private volatile boolean running;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** Starts the download on a background thread and returns its id. */
    public int start(OnDownloadListener listener) {
        downloadListener = listener;
        downloadId = PRDownloader.nextId();
        PRDownloader.RUNNING.put(downloadId, this);
        launch();
        return downloadId;
    }

    private File partFile() {
        return new File(dirPath, fileName + ".temp");
    }

    private synchronized void launch() {
        if (running) return;
        running = true;
        stopReason = 0;
        // A new thread is started for every start or resume, where the library hands requests to a
        // shared executor.
        new Thread(this::transfer, "PRDownloader-" + downloadId).start();
    }

    void pause() {
        stopReason = 1;
    }

    void resume() {
        if (!running && PRDownloader.RUNNING.containsKey(downloadId)) launch();
    }

    void cancel() {
        stopReason = 2;
        if (!running) finishCancel();
    }

    private void finishCancel() {
        partFile().delete();
        PRDownloader.RUNNING.remove(downloadId);
        post(() -> {
            if (cancelListener != null) cancelListener.onCancel();
        });
    }

    private void transfer() {
        post(() -> {
            if (startListener != null) startListener.onStartOrResume();
        });
        File part = partFile();
        HttpURLConnection connection = null;
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) dir.mkdirs();
            long done = part.exists() ? part.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The timeouts are fixed at 20 seconds here, while the library lets PRDownloaderConfig
            // set them.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
            int code = connection.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code);
            boolean append = done > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) done = 0;
            long length = connection.getContentLengthLong();
            Progress progress = new Progress();
            progress.totalBytes = length < 0 ? -1 : done + length;
            byte[] buffer = new byte[8192];
            long lastPost = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part, append)) {
                int n;
                while (stopReason == 0 && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (progressListener != null && (now - lastPost > 100 || done == progress.totalBytes)) {
                        lastPost = now;
                        Progress snapshot = new Progress();
                        snapshot.currentBytes = done;
                        snapshot.totalBytes = progress.totalBytes;
                        post(() -> progressListener.onProgress(snapshot));
                    }
                }
            }
            if (stopReason == 0) {
                File target = new File(dirPath, fileName);
                target.delete();
                if (!part.renameTo(target)) throw new IOException("Cannot write " + target);
            }
        } catch (Exception e) {
            if (stopReason == 0) {
                running = false;
                PRDownloader.RUNNING.remove(downloadId);
                post(() -> {
                    if (downloadListener != null) downloadListener.onError(e);
                });
                return;
            }
        } finally {
            if (connection != null) connection.disconnect();
        }
        running = false;
        if (stopReason == 2) {
            finishCancel();
        } else if (stopReason == 1) {
            post(() -> {
                if (pauseListener != null) pauseListener.onPause();
            });
        } else {
            PRDownloader.RUNNING.remove(downloadId);
            post(() -> {
                if (downloadListener != null) downloadListener.onDownloadComplete();
            });
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}

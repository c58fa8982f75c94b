// Stand-in for PRDownloader (com.downloader, not served): HTTP downloads on background threads, callbacks on the main looper.
package com.downloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    static int nextId() {
        return NEXT_ID.getAndIncrement();
    }

    /** Stops the transfer and keeps the partial file; resume(id) goes on from it. */
    public static void pause(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) request.pause();
    }

    public static void resume(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) request.resume();
    }

    /** Stops the transfer and deletes the partial file. */
    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) request.cancel();
    }

    /**
     * The library's getStatus(id) is absent, so a download's state cannot be queried here.
     */
    public static void cancelAll() {
        for (DownloadRequest request : RUNNING.values()) request.cancel();
    }

    /** Cancels every download and forgets them. */
    public static void shutDown() {
        cancelAll();
        RUNNING.clear();
    }
}

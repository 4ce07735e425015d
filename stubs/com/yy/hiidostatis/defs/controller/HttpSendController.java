/*
 * Stand-in for the statistics SDK's HttpSendController (com.yy.hiidostatis; only api/HiidoSDK.java is in
 * the tree). It keeps the reports given to it, in memory and, where it has a cache folder, one file each
 * (so that reports not yet sent outlast the process), and sends them in order, on its own thread,
 * through its IStatisHttpUtil; a report leaves once the server has taken it, and each new report (and
 * GeneralProxy) has the kept ones tried again. At most `max` reports are kept (the oldest go first).
 * The backoff level is not used by the stand-in.
 */
package com.yy.hiidostatis.defs.controller;

import com.yy.hiidostatis.inner.util.http.IStatisHttpUtil;
import com.yy.hiidostatis.inner.util.log.L;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpSendController {

    private static final List<HttpSendController> ALL = new CopyOnWriteArrayList<>();
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private static final class Item {
        final String body;
        final long expireAt;
        final File file;

        Item(String body, long expireAt, File file) {
            this.body = body;
            this.expireAt = expireAt;
            this.file = file;
        }
    }

    private final IStatisHttpUtil http;
    private final File cacheDir;
    private final int max;
    private final LinkedList<Item> pending = new LinkedList<>();
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "hiido-send");
        t.setDaemon(true);
        return t;
    });

    public HttpSendController(IStatisHttpUtil http, File cacheDir, int max, int backoffLevel) {
        this.http = http;
        this.cacheDir = cacheDir;
        this.max = Math.max(1, max);
        File[] files = cacheDir == null ? null : cacheDir.listFiles();
        if (files != null) {
            // name: <time>_<sequence>_<expireAt>, so the names sort in the order the reports came
            Arrays.sort(files);
            for (File file : files) {
                try {
                    pending.add(new Item(read(file), Long.parseLong(file.getName().split("_")[2]), file));
                } catch (Exception e) {
                    file.delete();
                }
            }
        }
        ALL.add(this);
    }

    /**
     * Keeps body until the server takes it. expireSeconds > 0 drops it once that old; priority puts
     * it before the reports already kept; keepOnDisk writes it to the cache folder too.
     */
    public void send(String body, long expireSeconds, boolean priority, boolean keepOnDisk) {
        long now = System.currentTimeMillis();
        long expireAt = expireSeconds > 0 ? now + expireSeconds * 1000 : 0;
        File file = null;
        if (keepOnDisk && cacheDir != null) {
            file = new File(cacheDir, String.format("%013d_%09d_%d", now, SEQUENCE.incrementAndGet(), expireAt));
            try {
                cacheDir.mkdirs();
                write(file, body);
            } catch (Exception e) {
                L.error(this, "cannot keep a report in %s: %s", cacheDir, e);
                file = null;
            }
        }
        synchronized (pending) {
            if (pending.size() >= max) {
                drop(pending.removeFirst());
            }
            Item item = new Item(body, expireAt, file);
            if (priority) {
                pending.addFirst(item);
            } else {
                pending.addLast(item);
            }
        }
        thread.execute(this::flush);
    }

    /** Tries again to send every report kept by any controller. */
    public static void flushAll() {
        for (HttpSendController controller : ALL) {
            controller.thread.execute(controller::flush);
        }
    }

    private void flush() {
        while (true) {
            Item item;
            synchronized (pending) {
                item = pending.peekFirst();
            }
            if (item == null) {
                return;
            }
            boolean expired = item.expireAt > 0 && System.currentTimeMillis() > item.expireAt;
            if (!expired && !http.sendSync(item.body)) {
                return;
            }
            synchronized (pending) {
                pending.remove(item);
            }
            drop(item);
        }
    }

    private static void drop(Item item) {
        if (item.file != null) {
            item.file.delete();
        }
    }

    private static void write(File file, String body) throws Exception {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(body.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    private static String read(File file) throws Exception {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}

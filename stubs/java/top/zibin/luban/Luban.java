/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves: the "compression" copies each
 * loaded file into the cache folder on a background thread and reports onStart/onSuccess(copy) or
 * onError on the main thread, as Luban's launch() does.
 */
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private final Builder builder;

    private Luban(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final OnCompressListener listener = builder.listener;
        if (builder.files.isEmpty()) {
            if (listener != null) main.post(() -> listener.onError(new NullPointerException("image file cannot be null")));
            return;
        }
        for (final File source : builder.files) {
            if (listener != null) main.post(listener::onStart);
            // Each file gets its own thread, so results can arrive in any order, unlike Luban,
            // which works through files one by one on a serial executor; every file is copied,
            // where Luban returns files under its ignore size unchanged.
            new Thread(() -> {
                try {
                    File dir = new File(builder.context.getCacheDir(), "luban_disk_cache");
                    dir.mkdirs();
                    File target = new File(dir, System.currentTimeMillis() + "_" + source.getName());
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    }
                    if (listener != null) main.post(() -> listener.onSuccess(target));
                } catch (Exception e) {
                    if (listener != null) main.post(() -> listener.onError(e));
                }
            }, "luban").start();
        }
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }
}

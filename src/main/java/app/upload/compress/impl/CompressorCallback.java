/*
 * Adapts Luban's OnCompressListener to the app's CompressListener, passing each of the three
 * events through unchanged.
 */
package app.upload.compress.impl;

import java.io.File;

import app.upload.compress.CompressListener;
import top.zibin.luban.OnCompressListener;

/**
 * Luban 的压缩回调，转交给 listener
 */
public class CompressorCallback implements OnCompressListener {
    public final CompressListener listener;

    public CompressorCallback(CompressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        // A null listener is allowed; every event is then dropped.
        if (listener != null) listener.onStart();
    }

    @Override
    public void onSuccess(File file) {
        if (listener != null) listener.onSuccess(file);
    }

    @Override
    public void onError(Throwable e) {
        if (listener != null) listener.onError(e);
    }
}

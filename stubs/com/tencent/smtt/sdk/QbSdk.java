// Stand-in for the Tencent X5/TBS kernel (com.tencent.smtt.sdk): a plain renderer written from the app's callers.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Kernel set-up. There is no X5 core: initialisation answers on the main thread that the core
 * step is done and the X5 view is not used (the system WebView renders).
 */
public class QbSdk {

    /** Callbacks of {@link #initX5Environment}. */
    public interface PreInitCallback {
        void onViewInitFinished(boolean isX5Core);

        void onCoreInitFinished();
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    /** No kernel is downloaded, so the listener is never called and not kept. */
    public static void setTbsListener(TbsListener listener) {
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }
}

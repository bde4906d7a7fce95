// Stand-in for the Tencent X5/TBS kernel (com.tencent.smtt.sdk): a plain renderer written from the app's callers.
package com.tencent.smtt.sdk;

/**
 * Kernel download/install progress. The stand-in downloads no kernel, so it is never called.
 */
public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}

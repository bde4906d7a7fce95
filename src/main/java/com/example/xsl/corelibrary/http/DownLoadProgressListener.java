package com.example.xsl.corelibrary.http;

import java.io.InputStream;

/**
 * Callbacks of {@link OkhttpClientUtils#downLoad}: progress and onFailure come on the main thread,
 * write on a background thread.
 */
public interface DownLoadProgressListener {

    /**
     * @param progress percent read so far (0-100)
     * @param done     true once, after {@link #write} has returned
     */
    void progress(float progress, boolean done, String url);

    /**
     * @param errorCode HTTP status, or -1 when no response came
     */
    void onFailure(int errorCode, String msg, Exception e, String url);

    /**
     * Consumes the response body; reading it drives {@link #progress}.
     */
    void write(InputStream inputStream, String url);
}

/*
 * downLoad enqueues a GET for the URL on CoreLibrary's shared client, so that client's token
 * header goes with it. On a successful response it wraps the body stream in a counting stream and
 * hands it to the listener's write on OkHttp's callback thread. Each change of whole percent posts
 * progress with done false to the main thread, and a full read ends with progress(100, true).
 * Request errors, HTTP error codes, short reads and runtime exceptions each become onFailure on
 * the main thread.
 */
package com.example.xsl.corelibrary.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.xsl.corelibrary.CoreLibrary;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * File download over the library's OkHttp client, reporting progress to a listener.
 */
public class OkhttpClientUtils {

    /**
     * Every listener callback is posted through this handler, so they all run on the main thread
     * in posting order.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void downLoad(Context context, final String url, final DownLoadProgressListener listener) {
        Request request = new Request.Builder().url(url).build();
        CoreLibrary.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(-1, e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early returns.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        failure(response.code(), response.message(), null);
                        return;
                    }
                    // contentLength is -1 when the size is unknown; percent then stays 0 and the
                    // short-read check is skipped.
                    final long total = body.contentLength();
                    // A one-element array, so the anonymous stream can add to a count that this
                    // method reads after write returns.
                    final long[] read = {0};
                    InputStream in = new FilterInputStream(body.byteStream()) {
                        int lastPercent = -1;

                        @Override
                        public int read() throws IOException {
                            int b = super.read();
                            // -1 marks end of stream and is not counted.
                            if (b != -1) count(1);
                            return b;
                        }

                        @Override
                        public int read(byte[] buf, int off, int len) throws IOException {
                            int n = super.read(buf, off, len);
                            if (n > 0) count(n);
                            return n;
                        }

                        private void count(int n) {
                            read[0] += n;
                            // Whole percent of bytes read: 2500 of 10000 gives 25. Posting only on
                            // a change limits progress posts to about 101.
                            int percent = total > 0 ? (int) (read[0] * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                post(percent, false);
                            }
                        }
                    };
                    // write runs on this background thread and must read the stream; the count it
                    // leaves in read[0] decides the outcome.
                    listener.write(in, url);
                    if (total > 0 && read[0] < total) {
                        // the body was not read to its end: the write failed or the link broke
                        failure(-1, "incomplete download", null);
                        return;
                    }
                    // Posted after every earlier progress post, so done true arrives last on the
                    // main thread.
                    post(100, true);
                } catch (RuntimeException e) {
                    // write declares no checked exceptions, so only runtime ones from it or the
                    // stream reach here.
                    failure(-1, e.getMessage(), e);
                }
            }

            private void post(final float percent, final boolean done) {
                mainHandler.post(() -> listener.progress(percent, done, url));
            }

            private void failure(final int code, final String msg, final Exception e) {
                mainHandler.post(() -> listener.onFailure(code, msg, e, url));
            }
        });
    }
}

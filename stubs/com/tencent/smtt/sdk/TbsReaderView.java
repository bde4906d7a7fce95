// Stand-in for the Tencent X5/TBS kernel (com.tencent.smtt.sdk): a plain renderer written from the app's callers.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * In-app document view: shows the opened file plainly, its name and size, and for a .txt file
 * its text. Safe to call from any thread; the view is filled on the main thread.
 */
public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt");
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Receives reader events (the stand-in sends none). */
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** Whether a file with this extension can be shown. */
    public boolean preOpen(String fileExt, boolean force) {
        return TYPES.contains(fileExt.toLowerCase(Locale.ROOT));
    }

    /** Shows the file at bundle key "filePath" ("tempPath" is not needed). */
    public void openFile(Bundle bundle) {
        final File file = new File(bundle.getString("filePath"));
        final String info;
        String text = null;
        if (file.isFile()) {
            info = "大小：" + Formatter.formatFileSize(getContext(), file.length());
            if (file.getName().toLowerCase(Locale.ROOT).endsWith(".txt")) {
                try {
                    text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    text = "无法读取文件";
                }
            }
        } else {
            info = "文件不存在";
        }
        final String body = text;
        main.post(() -> {
            removeAllViews();
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            column.setPadding(pad, pad, pad, pad);
            TextView name = new TextView(getContext());
            name.setText(file.getName());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            column.addView(name);
            TextView size = new TextView(getContext());
            size.setText(info);
            column.addView(size);
            if (body != null) {
                TextView content = new TextView(getContext());
                content.setText(body);
                content.setPadding(0, pad, 0, 0);
                column.addView(content);
            }
            ScrollView scroll = new ScrollView(getContext());
            scroll.addView(column);
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        });
    }

    /** Closes the shown file, if any. */
    public void onStop() {
        main.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}

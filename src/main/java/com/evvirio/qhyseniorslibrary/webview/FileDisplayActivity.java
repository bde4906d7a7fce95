/*
 * Downloads the file named by the launching intent's "url" extra into the app's downloads
 * directory, then opens it in a TbsReaderView placed inside the rl_tbsView layout. onCreate binds
 * the views before init runs, init builds the reader and starts the download, and the download
 * listener calls displayFile once progress reports done. The reader view is the shared state: init
 * creates it, displayFile uses it and onDestroy stops it.
 */
package com.evvirio.qhyseniorslibrary.webview;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.example.xsl.corelibrary.http.DownLoadProgressListener;
import com.example.xsl.corelibrary.http.OkhttpClientUtils;
import com.example.xsl.corelibrary.utils.CeleryToast;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;
import com.example.xsl.corelibrary.widgets.LoadingDialog;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.InputStream;

/**
 * @file 文件浏览
 */
public class FileDisplayActivity extends BaseActivity implements TbsReaderView.ReaderCallback {


    /**
     * ButterKnife.bind fills this in onCreate, and it is null until then.
     */
    @BindView(R.id.rl_tbsView)
    RelativeLayout rlTbsView;

    private TbsReaderView tbsReaderView;
    /**
     * Scratch directory handed to the reader as "tempPath" on every open.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        toolBarInit();
        // Binding must follow setContentView so that rl_tbsView exists, and must come before init,
        // which adds the reader into it.
        ButterKnife.bind(this);

        init();
    }

    private void init() {

        String Url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");

        navTitleText.setText(name);
        // The activity serves as both the context and the ReaderCallback, so the reader is built
        // here and not in a field initializer.
        tbsReaderView=new TbsReaderView(this, this);
        rlTbsView.addView(tbsReaderView,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        // The "url" extra is used without a check, so an intent without it fails at the split in
        // downdAnnexesFile.
        downdAnnexesFile(this,Url);
    }

    /**
     * 下载文件
     */
    private void downdAnnexesFile(final Context context, String url) {
        // The file name is the last path segment, so ".../files/report.pdf" gives "report.pdf".
        String[] split = url.split("/");
        final String fileName = split[split.length - 1];
        // 附件保存地址
        final String ArchiveFilePath = CeleryToolsUtils.getSystemFilePath(context, Environment.DIRECTORY_DOWNLOADS) + File.separator + fileName;
        // 下载附件
        new OkhttpClientUtils().downLoad(context, url, new DownLoadProgressListener() {
            @Override
            public void progress(float progress, boolean done, String url) {
                // The dialog is shown again on every progress callback with the current
                // percentage.
                LoadingDialog.show(context,("正在下载附件..."+progress+"%"));
                if (done) {
                    LoadingDialog.dismiss();

                    // Opens the path built from the same downloads directory and fileName that
                    // write passes to savaFile.
                    displayFile(context,ArchiveFilePath);
                }
            }


            @Override
            public void onFailure(int errorCode, String msg, Exception e, String url) {
                LoadingDialog.dismiss();
                // Uses mContext from BaseActivity, not the context parameter.
                CeleryToast.showShort(mContext,"下载失败");
            }

            @Override
            public void write(InputStream inputStream, String url) {

                // Stores the response stream as fileName in the downloads directory.
                CeleryToolsUtils.savaFile(inputStream, CeleryToolsUtils.getSystemFilePath(context, Environment.DIRECTORY_DOWNLOADS), fileName);
            }

        });
    }

    /**
     * 显示文件
     */
    private void displayFile(Context context, String filePath) {


        // openFile reads the file location from "filePath" and the scratch directory from
        // "tempPath".
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", filePath);
        localBundle.putString("tempPath", tbsReaderTemp);

        // The extension is the text after the last dot, so "a.b.docx" gives "docx", and a path
        // with no dot gives the whole path.
        String[] split = filePath.split("\\.");
        // The file opens only when preOpen accepts the extension; otherwise nothing is shown and
        // no message is given.
        boolean result = tbsReaderView.preOpen(split[(split.length - 1)], false);
        if (result) {
            tbsReaderView.openFile(localBundle);
        }
    }

    @Override
    public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {

    }




    /**
     * Returns the text after the last dot. With no dot, lastIndexOf gives -1, substring starts at
     * 0 and the whole name comes back.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }


    /**
     * Works like parseFormat but returns "" for null, empty or dot-less input: "x.tar.gz" gives
     * "gz" and "name." gives "".
     */
    public static String getFileType(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            Log.d("print","paramString---->null");
            return "";
        }
        Log.d("print","paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d("print","i <= -1");
            return "";
        }
        String str = paramString.substring(i + 1);
        Log.d("print","paramString.substring(i + 1)------>" + str);
        return str;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader after the activity's own teardown.
        tbsReaderView.onStop();
    }
}

/*
 * Sets up app-wide defaults in two stages: a static initializer, run when the class loads and so
 * before onCreate, registers factories that give every SmartRefreshLayout a classic header and
 * footer tinted with app colors. onCreate then reads one debug flag from resources and passes it
 * to both the core network library and the CIAWSUtils share builder. Last, it starts the X5 web
 * core and attaches download logging.
 */
package com.evvirio.FLSeniors;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.evvirio.awslibrary.CIAWSUtils;
import com.example.xsl.corelibrary.CoreLibrary;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

public class App extends MultiDexApplication {
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Colors are set on the layout passed in, not on the header, so each layout that
                // asks for a default header gets these two color resources; the footer factory
                // repeats the same call.
                layout.setPrimaryColorsId(R.color.layoutbg, R.color.MainTextColor);//全局设置主题颜色
                // A new header is built on each call, with a title text size of 14.
                return new ClassicsHeader(context).setTextSizeTitle(14);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Footer
                layout.setPrimaryColorsId(R.color.layoutbg, R.color.MainTextColor);//全局设置主题颜色
                // Like the header, each call returns a new footer with title size 14.
                return new ClassicsFooter(context).setTextSizeTitle(14);
            }
        });
    }

    /**
     * 初始化相关工具类
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public void onCreate() {
        super.onCreate();

        // Read once and shared, so CoreLibrary and CIAWSUtils always run with the same debug
        // setting.
        boolean isDebug = getResources().getBoolean(R.bool.isDebug);

        // 初始化CoreLibrary
        CoreLibrary.init(this, isDebug)
                .baseUrl(getString(R.string.SERVER_PATH));

        //aws工具类，初始化
        // 友盟的 App key 或 Channel ID
        String appKey = "YOUR_UMENG_APP_KEY";
        // QQ开发者平台申请的 App ID 和 App Key
        String QQ_APP_ID = "YOUR_QQ_APP_ID";
        String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
        // 微信开放平台申请的 App ID 和 App Secret
        String WX_APP_ID = getString(R.string.wxAppId);
        // The WeChat id and secret come from string resources, while the QQ values and the app key
        // are fixed literals above.
        String WX_APP_SECRET = getString(R.string.wxAppSecret);
        // 要使用的分享渠道
        CIAWSUtils.SHARE_CHANNEL[] channels = new CIAWSUtils.SHARE_CHANNEL[]{
                CIAWSUtils.SHARE_CHANNEL.WEIXIN,
                CIAWSUtils.SHARE_CHANNEL.WEIXIN_CIRCLE,
                CIAWSUtils.SHARE_CHANNEL.QQ,
                CIAWSUtils.SHARE_CHANNEL.QZONE,
        };

        // Passes the app key, debug flag, QQ and WeChat credentials and the four channels to the
        // CIAWSUtils builder in one chain; the built object is not stored here.
        new CIAWSUtils.Build()
                .init(this, appKey, isDebug)
                .qqConfig(QQ_APP_ID, QQ_APP_KEY)
                .wxConfig(WX_APP_ID, WX_APP_SECRET)
                .shareChannel(channels);

        initX5WebView();
    }

    /**
     * 初始化 X5 内核
     */
    private void initX5WebView() {
        // The callback only logs the load result, where arg0 true means the X5 core loaded;
        // onCoreInitFinished does nothing.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(this, cb);
        //添加TBS Sdk内核下载监听
        QbSdk.setTbsListener(new TbsListener() {

            @Override
            public void onDownloadFinish(int i) {
                Log.d("app", "tbs内核下载完成回调");
            }

            @Override
            public void onInstallFinish(int i) {
                Log.d("app", "tbs内核安装完成回调");
            }

            @Override
            public void onDownloadProgress(int i) {
                // i is the progress value reported by the SDK and is only logged.
                Log.d("app", "tbs内核下载进度 is " + i);
            }
        });
        //非 WiFi 下不下载内核
        QbSdk.setDownloadWithoutWifi(false);
    }
}

package com.evvirio.qhyseniorslibrary.webview;

/**
 * js客户端接口
 */
public interface WebViewJavaScriptFunction {

    /**
     * js调用回调
     * @param content 数据源
     */
    void onJsFunctionCalled(String content);

}

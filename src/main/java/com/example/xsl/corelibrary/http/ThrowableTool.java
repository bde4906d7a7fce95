/*
 * Maps a failed request's throwable to one of five fixed messages by its type, checked in order:
 * timeout, connection or unknown host, HTTP error, JSON parse error, and anything else. The last
 * case includes null, because instanceof is false for null.
 */
package com.example.xsl.corelibrary.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request's throwable into text for the user.
 */
public class ThrowableTool {

    public static String backMsg(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            // The HTTP status goes into the text: a 404 reply gives "服务器异常(404)".
            return "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "请求失败，请稍后重试";
    }
}

/*
 * Serializes a map to JSON with one shared Gson and wraps it as an OkHttp body typed
 * "application/json;charset=UTF-8".
 */
package com.evvirio.qhyseniorslibrary.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtil {

    private static Gson gson = new Gson();

    public static RequestBody get(Map<String, Object> map){
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),gson.toJson(map));
    }
}

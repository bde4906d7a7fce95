/*
 * Returns a new, empty, mutable String-to-Object HashMap on every call.
 */
package com.evvirio.qhyseniorslibrary.utils;

import java.util.HashMap;
import java.util.Map;

public class MapUtil {

    public static Map<String, Object> get(){
        return new HashMap<>();
    }
}

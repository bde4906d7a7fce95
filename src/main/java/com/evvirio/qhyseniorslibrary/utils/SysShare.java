/*
 * Declares a static text method whose body does nothing.
 */
package com.evvirio.qhyseniorslibrary.utils;

public class SysShare {

    public static void text() {
    }

}

/*
 * Holds base addresses for the app's HTTP services as public, non-final statics, so they can be
 * reassigned at runtime; two of them hold the same value.
 */
package com.cydarex.kingapputils.http;

public class Url {
    public static String baseUrl = "https://www.vendor.example/";
    public static String UPDATE = "http://api.vendor.example:7001";
    public static String SEM = "http://api.vendor.example:7001";
    public static String WEATHER = "https://api.qweather.com/";
}

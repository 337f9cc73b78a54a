/*
 * Holds one app-wide AppCenter in a static field that any code may set or read.
 */
package com.appstore;

/**
 * The app center of the maker's cross-promotion service, once one is set; null before.
 */
public class CommonStore {
    public static AppCenter appCenter;
}

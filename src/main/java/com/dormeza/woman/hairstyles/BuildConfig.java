package com.dormeza.woman.hairstyles;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = true;
    public final static int DATABASE_VERSION = 1;
}

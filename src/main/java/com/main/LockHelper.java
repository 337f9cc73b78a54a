/*
 * Only the exact, case-sensitive key "Tattoo" is count-locked; every other key gives false.
 */
package com.main;

/**
 * Which locked categories unlock by a count of rewarded videos instead of one.
 */
public class LockHelper {
    public static boolean isCountLocked(String key) {
        return key.equals("Tattoo");
    }
}

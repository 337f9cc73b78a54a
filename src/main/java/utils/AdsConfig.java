/*
 * A single static switch read by the app-open ad logic. MApplicationTest shows that with it true,
 * no ad is loaded.
 */
package utils;

/**
 * adsRemoved is the remove-ads purchase. Nothing in the program sets it: no purchase is made here.
 */
public class AdsConfig {
    public static boolean adsRemoved = false;
}

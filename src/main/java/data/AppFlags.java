/*
 * Both flags start false. MApplicationTest puts skipOpenAd back to false after every test, because
 * statics outlive a single test.
 */
package data;

/**
 * Process-wide flags: whether the application has started, and whether the app-open ad must not
 * show now (set while another screen, such as the photo picker, is in front).
 */
public class AppFlags {
    public static boolean started = false;
    public static boolean skipOpenAd = false;
}

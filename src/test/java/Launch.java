/*
 * Serves both as a manual entry point and as a shared helper. launch reads the screen and photo
 * system properties and writes target/screen.png. start, which AppStartTest also calls, builds the
 * intent, drives the activity to resumed and idles the looper. If the activity is still showing,
 * it draws the decor view to a PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, not a test: Robolectric is the host. It creates the application (com.main.MApplication,
 * from the manifest), creates the manifest's startup provider as Android would (the process
 * lifecycle), starts the activity named by -Dscreen (by default the launcher) with -Dphoto as its
 * data Uri, idles the main looper and writes target/screen.png of what shows (none for a screen that
 * closes at once).
 * Run: mvn -q test -Dtest=Launch [-Dscreen=com.main.WallpaperActivity] [-Dphoto=picture.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // System.getProperty gives null when the flag is absent, which selects the launcher and no
        // data Uri.
        start(System.getProperty("screen"), System.getProperty("photo"), new File("target/screen.png"));
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> start(String screen, String photo, File png) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The startup provider has to be created explicitly here, since the test builds activities
        // directly.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // A given screen is taken as a fully qualified class name in the app's own package.
        Intent intent = screen == null
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, screen);
        if (photo != null) {
            intent.setData(Uri.fromFile(new File(photo)));
        }
        // The cast is unchecked: a named class that is not an Activity fails later, in
        // buildActivity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() moves the activity through create, start, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        // Idling runs work the activity posted, so the drawn frame reflects it, and isFinishing is
        // true if the activity closed itself.
        shadowOf(Looper.getMainLooper()).idle();
        if (activity.isFinishing()) {
            // Deleting the file keeps an earlier run's screenshot from being mistaken for this
            // one.
            png.delete();
            System.out.println(type.getName() + " closed at once: nothing shows");
            return controller;
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap has the decor view's exact size, which is what AppStartTest compares against.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return controller;
    }
}

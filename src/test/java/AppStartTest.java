/*
 * Checks the real start path under Robolectric. It asserts that the manifest's application is
 * MApplication and that its startup has already opened the ObjectBox store. It then launches the
 * launcher activity through Launch.start and checks it is Photo_Activity. Finally it checks that
 * the written screenshot matches the decor view's size.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.main.MApplication;
import com.main.Photo_Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import utils.ObjectBoxHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theStartOpensTheStoreAndShowsTheLauncher() throws Exception {
        // Robolectric builds the application before the test body runs, so the store must already
        // be open by now.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        assertNotNull(ObjectBoxHelper.get());

        File png = new File(folder.getRoot(), "screen.png");
        // Null screen and photo mean the launch intent for the package, with no data Uri.
        ActivityController<? extends Activity> controller = Launch.start(null, null, png);
        Activity activity = controller.get();

        assertTrue(activity instanceof Photo_Activity);
        Bitmap shot = BitmapFactory.decodeStream(new FileInputStream(png));
        // Launch draws the decor view into a bitmap of its own size, so the PNG dimensions must
        // match it exactly.
        assertEquals(activity.getWindow().getDecorView().getWidth(), shot.getWidth());
        assertEquals(activity.getWindow().getDecorView().getHeight(), shot.getHeight());

        // back to the background, so that the process lifecycle of the next test starts stopped
        controller.pause().stop();
        // One second covers the delayed ON_STOP dispatch, which comes 700 ms after the last stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

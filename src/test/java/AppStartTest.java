import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.main.MApplication;
import com.main.Photo_Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

import utils.ObjectBoxHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theStartOpensTheStoreAndShowsTheLauncher() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        assertNotNull(ObjectBoxHelper.get());

        File png = new File(folder.getRoot(), "screen.png");
        Activity activity = Launch.start(null, null, png);

        assertTrue(activity instanceof Photo_Activity);
        Bitmap shot = BitmapFactory.decodeStream(new FileInputStream(png));
        assertEquals(activity.getWindow().getDecorView().getWidth(), shot.getWidth());
        assertEquals(activity.getWindow().getDecorView().getHeight(), shot.getHeight());
    }
}

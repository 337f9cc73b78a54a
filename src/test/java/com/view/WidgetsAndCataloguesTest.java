/*
 * Robolectric tests for PullDownLayout's pull gesture, the icon size and placement of ButtonIcon,
 * ButtonImage and ToggleButtonIcon, and the order of entries in the hair and style catalogues. The
 * test class is itself the layout's callback: each callback appends a word to heard, so one string
 * records start, the pull fractions and the ending in order. The touch helpers feed MotionEvents
 * to a freshly laid-out 600 by 1200 layout. The drawable helpers reduce drawables to strings of
 * size plus centre pixel, so expected and actual icons compare as text.
 */
package com.view;

import static android.view.MotionEvent.*;
import static android.view.View.MeasureSpec.*;
import static com.dormeza.woman.hairstyles.R.attr.*;
import static com.dormeza.woman.hairstyles.R.drawable.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.*;
import com.bean.Object_Photo;
import com.data.*;
import com.priledor.pulldown.PullDownLayout;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.regex.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetsAndCataloguesTest implements PullDownLayout.PullDownCallback {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final AttributeSet none = Robolectric.buildAttributeSet().build();
    private String heard;
    private PullDownLayout layout;
    private View child;

    private void newLayout() {
        heard = "";
        layout = new PullDownLayout(ctx, null);
        child = new View(ctx);
        child.setClickable(true);
        layout.addView(child);
        // The exact 600 by 1200 measure gives the height that pull fractions are taken from: 150
        // px is 0.125.
        layout.measure(makeMeasureSpec(600, EXACTLY), makeMeasureSpec(1200, EXACTLY));
        layout.layout(0, 0, 600, 1200);
        layout.setCallback(this);
    }

    public void onPull(float percent) { heard += " pull " + percent; }
    public void onPullCancel() { heard += " cancel"; }
    public void onPullComplete() { heard += " complete"; }
    public void onPullStart() { heard += " start"; }

    // a capture past the slop, then (dx, dy) in 4 steps; slow ones end in a hold
    private void drag(int dx, int dy, int ms) {
        long t = SystemClock.uptimeMillis();
        // The first move jumps 150 px from the down at y 300, to 450 going down or 150 going up,
        // so the drag is captured past the slop before the measured steps.
        int y = dy < 0 ? 150 : 450;
        send(t, ACTION_DOWN, 100, 300);
        send(t += ms, ACTION_MOVE, 100, y);
        // Four equal steps; for a dy of 600 the offsets are 150, 300, 450 and 600, heard as pulls
        // of 0.125 up to 0.5.
        for (int i = 1; i <= 4; i++) send(t += ms, ACTION_MOVE, 100 + dx * i / 4, y + dy * i / 4);
        // A slow drag ends with the finger held for 300 ms at the last point, so only distance
        // decides; a drag at 5 ms per step is released while still moving and counts as a fling.
        if (ms > 5) send(t += 300, ACTION_MOVE, 100 + dx, y + dy);
        send(t + 1, ACTION_UP, 100 + dx, y + dy);
    }

    private void send(long t, int action, float x, float y) {
        layout.dispatchTouchEvent(obtain(t, t, action, x, y, 0));
    }

    private void two(int action, float y) { // both fingers at y
        // Builds a two-pointer event with ids 0 and 1, both at x 0 and the given y, used for the
        // second pointer's down and then a move.
        PointerProperties[] p = {new PointerProperties(), new PointerProperties()};
        p[1].id = 1;
        PointerCoords[] c = {new PointerCoords(), new PointerCoords()};
        c[0].y = c[1].y = y;
        layout.dispatchTouchEvent(obtain(0, 0, action, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void pullPastAThirdCompletesElseCancelsAndSettlesBack() {
        newLayout();
        drag(0, 600, 20);
        // 0.5 is past a third of the height, so the pull completes and the child stays 600 px
        // down.
        assertEquals(" start pull 0.125 pull 0.25 pull 0.375 pull 0.5 complete", heard);
        assertEquals(600, child.getTop());
        newLayout();
        // A slow pull to 0.25 stays below a third, so it cancels; once the settle has time and
        // computeScroll runs, the child is back at top 0.
        drag(0, 300, 20);
        assertTrue(heard, heard.endsWith(" 0.25 cancel"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        layout.computeScroll();
        assertEquals(0, child.getTop());
        newLayout();
        drag(0, 300, 5); // a fling needs a sixth
        assertTrue(heard, heard.endsWith(" 0.25 complete"));
    }

    @Test
    public void pullNeverUpOrSidewaysAndNotWithTwoFingersOrDisabled() {
        newLayout();
        // An upward drag raises no callback, and a drag with a dx of 300 moves the child only
        // vertically, leaving left at 0.
        drag(300, -400, 20);
        assertEquals("", heard);
        drag(300, 600, 20);
        assertEquals("0 600", child.getLeft() + " " + child.getTop());
        newLayout();
        send(0, ACTION_DOWN, 0, 300);
        // Once a second pointer is down, moving both to 900 neither pulls nor calls back; "0"
        // means top 0 and an empty heard.
        two(ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 300);
        two(ACTION_MOVE, 900);
        assertEquals("0", child.getTop() + heard);
        newLayout();
        // A disabled layout ignores the same full drag.
        layout.setEnabled(false);
        drag(0, 600, 20);
        assertEquals("0", child.getTop() + heard);
    }

    private AttributeSet attrs(int mode) {
        // The attributes give a 30 by 40 px icon, hl_hat as the image, and the mode that chooses
        // the side.
        return Robolectric.buildAttributeSet().addAttribute(IcoW, "30px").addAttribute(IcoH, "40px")
                .addAttribute(Icon, "@drawable/hl_hat").addAttribute(modeIcon, "" + mode).build();
    }

    // left, top, right, bottom: "-" or size and colour
    private static String sides(Drawable... sides) {
        String s = "";
        for (Drawable d : sides) {
            Bitmap b = d == null ? null : ((BitmapDrawable) d).getBitmap();
            // A null drawable, or one without a bitmap, prints "-"; otherwise the bounds and the
            // centre pixel show which image is drawn and at what size.
            s += b == null ? "- " : d.getBounds().width() + "x" + d.getBounds().height() + centre(b) + " ";
        }
        return s;
    }

    private static String sides(android.widget.TextView v) {
        return sides(v.getCompoundDrawables());
    }

    private static String shown(ButtonIcon v) {
        // The drawable gets its bounds from layout, so the view is laid out at 50 by 50 before it
        // is read.
        v.layout(0, 0, 50, 50); // the drawable gets its bounds
        return sides(v.getDrawable());
    }

    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private String icon(int res, String size) {
        // The expected string decodes the same resource, so its pixel value matches the drawn
        // icon.
        return size + centre(BitmapFactory.decodeResource(ctx.getResources(), res)) + " ";
    }

    private static String at(int mode, String icon) {
        String s = "";
        // Sides are indexed left, top, right, bottom, as getCompoundDrawables returns them; mode 4
        // matches no side and gives four dashes.
        for (int side = 0; side < 4; side++) s += side == mode ? icon : "- ";
        return s;
    }

    @Test
    public void buttonIconScalesItsIcon() {
        ButtonIcon b = new ButtonIcon(ctx, attrs(0));
        // setIcon swaps the image but keeps the 30 by 40 size; without attributes ButtonIcon shows
        // ic_launcher at 20 by 20.
        assertEquals(icon(hl_hat, "30x40"), shown(b));
        b.setIcon(hl_glass);
        assertEquals(icon(hl_glass, "30x40"), shown(b));
        assertEquals(icon(ic_launcher, "20x20"), shown(new ButtonIcon(ctx, none)));
    }

    @Test
    public void buttonImageAndToggleButtonIconPutTheIconOnTheModeSide() {
        String hat = icon(hl_hat, "30x40"), glass = icon(hl_glass, "30x40");
        // For both widgets, modes 0 to 3 place the icon on that side and mode 4 on none, and
        // setIcon keeps the side.
        for (int mode = 0; mode <= 4; mode++) {
            ButtonImage b = new ButtonImage(ctx, attrs(mode));
            ToggleButtonIcon t = new ToggleButtonIcon(ctx, attrs(mode));
            assertEquals(at(mode, hat) + at(mode, hat), sides(b) + sides(t));
            b.setIcon(hl_glass);
            t.setIcon(hl_glass);
            assertEquals(at(mode, glass) + at(mode, glass), sides(b) + sides(t));
        }
        // Without attributes, ButtonImage shows ic_launcher and ToggleButtonIcon shows ico_review,
        // both at 20 by 20 on the left.
        assertEquals(at(0, icon(ic_launcher, "20x20")) + at(0, icon(ico_review, "20x20")),
                sides(new ButtonImage(ctx, none)) + sides(new ToggleButtonIcon(ctx, none)));
    }

    // "a1 a2 ...": a new list's fragments on the photo host
    private static String names(Supplier<List<Object_Photo>> s, String folder, int skip) {
        var list = s.get();
        // A second call must return a different list object, so each init builds a new list.
        assertNotSame(list, s.get());
        // URL form: PHOTO_HOST, the folder, then a letter, an optional %20, digits, an underscore
        // suffix and ".png~original"; groups 1 and 2 give names such as "a12".
        var p = Pattern.compile(Pattern.quote(ComonApp.PHOTO_HOST) + folder + "/([a-z])(?:%20)?(\\d+)_\\w+\\.png~original");
        String names = "";
        for (Object_Photo o : list.subList(skip, list.size())) {
            var m = p.matcher(o.getUrl());
            assertTrue(o.getUrl(), m.matches());
            names += m.group(1) + m.group(2) + " ";
        }
        return names;
    }

    private static String run(String letter, int from, int to) {
        String names = "";
        for (int i = from; i <= to; i++) names += letter + i + " ";
        return names;
    }

    @Test
    public void cataloguesHaveTheirEntriesInOrder() {
        // The hair catalogue has 149 entries: the first 15 are bundled assets w (1) to w (15), and
        // the remote ones that follow are checked only at their ends, w16 and w155.
        var hair = Data_Hair_Women.init();
        assertEquals(149, hair.size());
        for (int i = 1; i <= 15; i++)
            assertEquals("file:///android_asset/HairWomen/w (" + i + ").png", hair.get(i - 1).getUrl());
        String fragments = names(Data_Hair_Women::init, "HairWomen", 15);
        assertTrue(fragments, fragments.startsWith("w16 w17 ") && fragments.endsWith(" w154 w155 "));
        // Each style list is an ordered run of letter-number names under any folder; Glasses runs
        // from a1 to a88, and Lip starts at a4 and ends with b1 to b3.
        assertEquals(run("a", 1, 88), names(CenterStyle2::listStyle2Glass, ".+", 0));
        assertEquals(run("a", 1, 7) + run("b", 1, 9) + run("c", 1, 23), names(CenterStyle2::listStyle2Rau, ".+", 0));
        assertEquals(run("a", 1, 48), names(CenterStyle2::listStyle2Toc, ".+", 0));
        assertEquals(run("a", 1, 46), names(CenterStyle2::listStyle2Mu, ".+", 0));
        assertEquals(run("a", 1, 13), names(CenterStyle2::listStyle2Other, ".+", 0));
        assertEquals(run("a", 4, 29) + run("b", 1, 3), names(CenterStyle2::listStyle2Lip, ".+", 0));
    }
}

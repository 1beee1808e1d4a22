/*
 * Checks MainActivity's wallpaper grid end to end: its column count and fetch order, and that
 * tapping a cell opens the slideshow with the activity's own list at that cell's index. It also
 * checks that taps between cells and long presses open nothing. Each test starts a fresh activity
 * through setup(), so the grid is laid out before any child is read.
 */
package com.example.admin.gallery;

import static com.example.admin.gallery.GalleryViews.imageAt;
import static com.example.admin.gallery.GalleryViews.tap;
import static com.example.admin.gallery.GalleryViews.tapCentreOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void showsTheHundredWallpapersInTwoColumnsInFetchOrder() {
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(100, grid.getAdapter().getItemCount());
        // The expected ids are not in numeric order past index 15: position 15 holds a96 and
        // position 16 holds a16.
        assertEquals(R.drawable.a1, imageAt(grid, 0));
        assertEquals(R.drawable.a96, imageAt(grid, 15));
        assertEquals(R.drawable.a16, imageAt(grid, 16));
        assertEquals(R.drawable.a98, imageAt(grid, 99));
    }

    @Test
    public void tapOnACellPlaysTheClickAnimationAndOpensTheSlideshowAtIt() {
        // With the grid at its top, the fourth child is adapter position 3, which the slideshow
        // arguments must echo.
        View cell = grid.getChildAt(3);
        tapCentreOf(grid, cell);
        // Checked before idling the looper, while the click animation is still attached.
        assertNotNull(cell.getAnimation());
        shadowOf(Looper.getMainLooper()).idle();

        SlideshowDialogFragment slideshow =
                (SlideshowDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("slideshow");
        // assertSame demands the very list the activity holds, not an equal copy.
        assertSame(activity.images, slideshow.getArguments().getSerializable("images"));
        assertEquals(3, slideshow.getArguments().getInt("position"));
    }

    @Test
    public void tapBetweenCellsAndLongPressOpenNothing() {
        View left = grid.getChildAt(0);
        // The x midpoint between the first two cells' facing edges, on the first row, lies in no
        // cell, so findChildViewUnder returns null and nothing reaches the detector.
        tap(grid, (left.getRight() + grid.getChildAt(1).getLeft()) / 2f, (left.getTop() + left.getBottom()) / 2f);
        shadowOf(Looper.getMainLooper()).idle();

        float x = left.getWidth() / 2f;
        float y = left.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling for twice the long-press timeout runs the detector's delayed long-press message
        // before the finger lifts; after a long press the detector reports no single tap on the up
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        grid.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("slideshow"));
    }
}

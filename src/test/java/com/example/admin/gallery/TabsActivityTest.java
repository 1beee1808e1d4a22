/*
 * Checks TabsActivity as launched: that the manifest offers it to the launcher and that each tab
 * shows its own two-column grid in the expected order. It also checks that a tap opens the
 * matching slideshow type at the tapped index with the tab's list. Fragments are found by type in
 * the activity's fragment manager rather than by tag.
 */
package com.example.admin.gallery;

import static com.example.admin.gallery.GalleryViews.imageAt;
import static com.example.admin.gallery.GalleryViews.tapCentreOf;
import static com.example.admin.gallery.GalleryViews.visibleImages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabsActivityTest {

    private FragmentManager fragments;
    private ViewPager pager;

    @Before
    public void startTabsFromTheLauncher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<String> launched = new ArrayList<>();
        // Lists every activity that answers a MAIN/LAUNCHER intent in this application's package
        // manager, as a home screen would.
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            launched.add(entry.activityInfo.name);
        }
        assertTrue(launched.contains(TabsActivity.class.getName()));
        TabsActivity activity = Robolectric.buildActivity(TabsActivity.class).setup().get();
        fragments = activity.getSupportFragmentManager();
        pager = activity.findViewById(R.id.pager);
    }

    private <T extends Fragment> T tab(Class<T> type) {
        // Returns the first fragment of the given type; the AssertionError below fails the test
        // when the pager has not created that tab.
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView gridOf(Fragment tab) {
        RecyclerView grid = tab.getView().findViewById(R.id.recycler_view);
        // Every tab's grid is checked for two columns before a test uses it.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        return grid;
    }

    @Test
    public void wallpapersPageShowsTheWallpaperGridAndATapOpensItsSlideshow() {
        assertEquals("Wallpapers", pager.getAdapter().getPageTitle(0));
        Wallpaper_Tab tab = tab(Wallpaper_Tab.class);
        RecyclerView grid = gridOf(tab);
        // There are 178 cells here against 100 in MainActivity's grid; the asserts below expect
        // positions 100 to 177 to hold a101 to a178.
        assertEquals(178, grid.getAdapter().getItemCount());
        assertEquals(R.drawable.a96, imageAt(grid, 15));
        assertEquals(R.drawable.a98, imageAt(grid, 99));
        assertEquals(R.drawable.a101, imageAt(grid, 100));
        assertEquals(R.drawable.a178, imageAt(grid, 177));

        tapCentreOf(grid, grid.getChildAt(2));
        shadowOf(Looper.getMainLooper()).idle();

        SlideshowDialogFragment slideshow = (SlideshowDialogFragment) fragments.findFragmentByTag("slideshow");
        // Exact class, so the wallpaper tab must not open the sticker subtype.
        assertEquals(SlideshowDialogFragment.class, slideshow.getClass());
        // The tab's own list object, not a copy, must be what the slideshow pages through.
        assertSame(tab.images, slideshow.getArguments().getSerializable("images"));
        assertEquals(2, slideshow.getArguments().getInt("position"));
    }

    @Test
    public void stickersPageShowsTheStickerGridAndATapOpensTheStickerSlideshowAtIt() {
        assertEquals("Stickers", pager.getAdapter().getPageTitle(1));
        // Switches to the sticker page and idles, so the sticker tab is current and laid out
        // before its grid is read.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = gridOf(tab(Sticker_Tab.class));
        assertEquals(100, grid.getAdapter().getItemCount());
        assertEquals(R.drawable.b1, imageAt(grid, 0));
        assertEquals(R.drawable.b100, imageAt(grid, 99));

        // The sixth child is adapter position 5, which holds b6 because b1 sits at position 0.
        tapCentreOf(grid, grid.getChildAt(5));
        shadowOf(Looper.getMainLooper()).idle();

        SlideshowDialogFragment_Stickers slideshow = (SlideshowDialogFragment_Stickers) fragments.findFragmentByTag("slideshow");
        ViewPager stickers = slideshow.getView().findViewById(R.id.viewpager);
        // Reading the pager rather than the arguments shows the slideshow actually opened at the
        // tapped index.
        assertEquals(5, stickers.getCurrentItem());
        assertEquals(Collections.singletonList(R.drawable.b6), visibleImages(stickers));
    }
}

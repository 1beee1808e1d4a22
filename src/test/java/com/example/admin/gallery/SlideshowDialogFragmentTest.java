/*
 * Shows the slideshow with its own four-image list starting at index 1. It checks that the
 * slideshow opens on the second image and that paging to index 2 shows the third. Only visible
 * pages are compared, since the pager also keeps neighbours attached.
 */
package com.example.admin.gallery;

import static com.example.admin.gallery.GalleryViews.visibleImages;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SlideshowDialogFragmentTest {

    @Test
    public void opensAtTheGivenImageAndPagesToTheNextOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<ImagesViewModel> images = new ArrayList<>(Arrays.asList(new ImagesViewModel(R.drawable.a7),
                new ImagesViewModel(R.drawable.a3), new ImagesViewModel(R.drawable.a9), new ImagesViewModel(R.drawable.a1)));
        Bundle bundle = new Bundle();
        bundle.putSerializable("images", images);
        bundle.putInt("position", 1);
        SlideshowDialogFragment slideshow = SlideshowDialogFragment.newInstance();
        slideshow.setArguments(bundle);
        slideshow.show(activity.getSupportFragmentManager(), "slideshow");
        // show commits the fragment asynchronously, so the view exists only after the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = slideshow.getView().findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Index 1 of [a7, a3, a9, a1] is a3; its attached neighbours a7 and a9 are not visible, so
        // the list holds a3 alone.
        assertEquals(Collections.singletonList(R.drawable.a3), visibleImages(pager));

        // false jumps without a scroll animation; the idle lets the pager lay out and transform
        // the new set of pages.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(R.drawable.a9), visibleImages(pager));
    }
}

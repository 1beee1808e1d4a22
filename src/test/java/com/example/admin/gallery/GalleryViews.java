/*
 * Test helpers that drive the grids and pagers through real touch events and read back which
 * drawable resource each view shows. Robolectric shadows recover the resource id from a Drawable.
 */
package com.example.admin.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** What the tests do to the screens and read off them, as a user would. */
final class GalleryViews {

    private GalleryViews() {
    }

    /** A finger down and up at (x, y) of the view; what that posts waits for the main looper. */
    static void tap(View view, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    static void tapCentreOf(RecyclerView grid, View cell) {
        // getLeft and the other edges are in the grid's coordinates, so this is the cell's centre
        // as the grid's touch handling sees it.
        tap(grid, (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f);
    }

    /** The drawable resource that an ImageView shows. */
    static int imageOf(View imageView) {
        // Works only when the drawable came from a resource, as setImageResource gives it.
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    /** The drawable resource of the grid's cell at that adapter position, bound as the grid binds it. */
    @SuppressWarnings("unchecked")
    static int imageAt(RecyclerView grid, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        // A fresh holder bound directly reaches positions not laid out on screen, without
        // scrolling; view type 0 suffices because the adapter does not override getItemViewType.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, position);
        return imageOf(holder.itemView.findViewById(R.id.thumbnail));
    }

    /** The drawable resources of the pager's pages that can be seen. */
    static List<Integer> visibleImages(ViewPager pager) {
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The flip transformation hides pages away from the centre while the ViewPager keeps
            // neighbours attached, so only the current page passes this check.
            if (page.getVisibility() == View.VISIBLE) {
                shown.add(imageOf(page.findViewById(R.id.image_preview)));
            }
        }
        return shown;
    }
}

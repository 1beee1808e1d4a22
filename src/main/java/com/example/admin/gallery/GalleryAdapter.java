/*
 * Binds a list of drawable ids to grid cells and turns touches on those cells into click
 * callbacks. The adapter inflates one gallery_thumbnail layout per holder and sets each cell's
 * image from the list entry at its position. RecyclerTouchListener is attached to the same
 * RecyclerView separately. It maps taps and long presses back to adapter positions through a
 * GestureDetector and reports them to a ClickListener.
 */
package com.example.admin.gallery;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each image's drawable in an ImageView cell, in the order of the list it is given.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; its size and order are what the grid shows.
     */
    private final List<ImagesViewModel> images;
    private final Context mContext;

    public GalleryAdapter(List<ImagesViewModel> images, Context context) {
        this.images = images;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; passing parent
        // still lets the layout's params apply.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.gallery_thumbnail, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Sets the resource id of the entry at this position, replacing whatever a recycled holder
        // showed before.
        holder.thumbnail.setImageResource(images.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;

        MyViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binding does no view search.
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns a single tap on a cell of the RecyclerView into onClick(cell, its position), and a
     * long press on a cell into onLongClick. Touches that land on no cell call nothing.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private final GestureDetector gestureDetector;
        private final ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent return true on the up
                    // event of a single tap, which is the signal onInterceptTouchEvent uses to
                    // fire onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The detector calls this after the long-press timeout, so the cell is looked
                    // up again at the press point.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Events that land on no cell never reach the detector, because the && stops before
            // onTouchEvent.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so the grid still scrolls and this
            // listener's onTouchEvent below is not called.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}

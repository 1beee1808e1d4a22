/*
 * Pages full screen through a list of images handed in by arguments. The caller creates it with
 * newInstance and sets a Bundle holding the Serializable list under "images" and a start index
 * under "position", then shows it. onCreateView reads both values. The inner pager adapter reads
 * the images field for its count and for each page's drawable.
 */
package com.example.admin.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Full-screen slideshow of the list given under "images", one image a page, opening at the index
 * given under "position". Pages flip through VerticalFlipTransformation.
 */
public class SlideshowDialogFragment extends DialogFragment {

    private ArrayList<ImagesViewModel> images;
    private ViewPager viewPager;

    public static SlideshowDialogFragment newInstance() {
        return new SlideshowDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_slider, container, false);
        viewPager = v.findViewById(R.id.viewpager);
        // Must come before setAdapter, since the adapter's getCount reads this field; without
        // arguments getArguments() is null and this line throws.
        images = (ArrayList<ImagesViewModel>) getArguments().getSerializable("images");
        viewPager.setPageTransformer(true, new VerticalFlipTransformation());
        viewPager.setAdapter(new MyViewPagerAdapter());
        // false jumps straight to the start page instead of scrolling there from page 0.
        viewPager.setCurrentItem(getArguments().getInt("position"), false);
        return v;
    }

    private class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getLayoutInflater().inflate(R.layout.image_fullscreen_preview, container, false);
            ((ImageView) view.findViewById(R.id.image_preview)).setImageResource(images.get(position).getImage());
            container.addView(view);
            // The page view itself is the key object, which is why isViewFromObject compares
            // identity and destroyItem casts it back to View.
            return view;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

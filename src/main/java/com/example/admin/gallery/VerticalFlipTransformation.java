/*
 * A ViewPager page transformer that keeps every page in place and shows a page change as a
 * rotation about the vertical axis, with only the page nearest centre visible.
 */
package com.example.admin.gallery;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalFlipTransformation implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {


        // Offsetting by width times -position cancels the pager's sliding, so pages overlap in
        // place.
        view.setTranslationX(view.getWidth() * -position);
        view.setCameraDistance(12000);
        if (position < 0.5 && position > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        if (position < -1) {     // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 0) {    // [-1,0]
            view.setAlpha(1);
            // At position -0.25 this gives 180 × 1.75 = 315 degrees; at 0 it gives 360.
            view.setRotationY(180 * (1 - Math.abs(position) + 1));

        } else if (position <= 1) {    // (0,1]
            view.setAlpha(1);
            view.setRotationY(-180 * (1 - Math.abs(position) + 1));

        } else {
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}

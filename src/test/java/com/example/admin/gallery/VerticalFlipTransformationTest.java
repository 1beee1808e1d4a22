/*
 * Feeds VerticalFlipTransformation fixed positions on a 200 by 300 page and checks visibility,
 * alpha, Y rotation and X translation. The expected values follow translationX = -position × 200,
 * so -0.25 gives 50 and -1.5 gives 300. Within one page on the negative side they follow rotationY
 * = 360 + position × 180, so -0.75 gives 225. Positive positions mirror the sign: 0.25 gives -315.
 */
package com.example.admin.gallery;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerticalFlipTransformationTest {

    private final View page = new View(RuntimeEnvironment.getApplication());

    private void transform(float position) {
        // Laid out again before each call so the transformer reads a 200-pixel width.
        page.layout(0, 0, 200, 300);
        new VerticalFlipTransformation().transformPage(page, position);
    }

    private void assertPage(int visibility, float alpha, float rotationY, float translationX) {
        assertEquals(visibility, page.getVisibility());
        assertEquals(alpha, page.getAlpha(), 0.001f);
        assertEquals(rotationY, page.getRotationY(), 0.001f);
        assertEquals(translationX, page.getTranslationX(), 0.001f);
    }

    @Test
    public void onlyPagesNearTheCentreShowAndEachSideFlipsTheOtherWay() {
        transform(0f);
        assertPage(View.VISIBLE, 1f, 360f, 0f);
        transform(-0.25f);
        assertPage(View.VISIBLE, 1f, 315f, 50f);
        transform(0.25f);
        assertPage(View.VISIBLE, 1f, -315f, -50f);
        transform(-0.75f);
        assertPage(View.INVISIBLE, 1f, 225f, 150f);
        transform(1f);
        assertPage(View.INVISIBLE, 1f, -180f, -200f);
        transform(-1.5f);
        assertPage(View.INVISIBLE, 0f, -180f, 300f);
        transform(1.5f);
        assertPage(View.INVISIBLE, 0f, -180f, -300f);
    }
}

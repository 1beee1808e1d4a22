/*
 * Behaves exactly as SlideshowDialogFragment; newInstance only returns this subtype, so callers
 * and tests can tell the sticker slideshow apart.
 */
package com.example.admin.gallery;

/**
 * The sticker tab's slideshow: it pages through the stickers it is given as SlideshowDialogFragment
 * does.
 */
public class SlideshowDialogFragment_Stickers extends SlideshowDialogFragment {

    public static SlideshowDialogFragment_Stickers newInstance() {
        return new SlideshowDialogFragment_Stickers();
    }
}

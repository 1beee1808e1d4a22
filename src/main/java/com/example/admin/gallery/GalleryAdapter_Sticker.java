/*
 * Adds no behaviour: the constructor passes the list and context straight to GalleryAdapter, so
 * sticker cells bind and count as wallpaper cells do.
 */
package com.example.admin.gallery;

import android.content.Context;

import java.util.List;

/**
 * The sticker grid's adapter: it shows the stickers it is given as GalleryAdapter does.
 */
public class GalleryAdapter_Sticker extends GalleryAdapter {

    public GalleryAdapter_Sticker(List<ImagesViewModel> images, Context context) {
        super(images, context);
    }
}

/*
 * Wraps one drawable resource id, fixed at construction; getImage hands it to adapters and
 * slideshow pages that pass it to setImageResource.
 */
package com.example.admin.gallery;

import java.io.Serializable;

/**
 * One image of a gallery: the id of its bundled drawable. It is Serializable because the lists
 * handed to the slideshow dialogs go into their arguments with putSerializable.
 */
public class ImagesViewModel implements Serializable {

    private final int image;

    public ImagesViewModel(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}

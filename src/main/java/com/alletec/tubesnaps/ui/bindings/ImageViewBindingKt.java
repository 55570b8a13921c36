/*
 * Binding helpers that fill an ImageView either from an in-memory Bitmap or from a URL loaded by
 * Glide.
 */
package com.alletec.tubesnaps.ui.bindings;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageViewBindingKt {

    private ImageViewBindingKt() {}

    public static final void setImage(ImageView imageView, Bitmap bitmap) {
        // A null bitmap leaves whatever image the view already shows.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static final void loadImage(ImageView imageView, String url) {
        // Glide is tied to the view's own context.
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }
}

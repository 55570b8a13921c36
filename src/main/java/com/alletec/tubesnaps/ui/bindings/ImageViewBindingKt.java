package com.alletec.tubesnaps.ui.bindings;

import android.graphics.Bitmap;
import android.widget.ImageView;

import b.b.a.c_2;

public final class ImageViewBindingKt {

    private ImageViewBindingKt() {}

    public static final void setImage(ImageView imageView, Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static final void loadImage(ImageView imageView, String url) {
        c_2.e(imageView.getContext())
                .a(url)
                .a(imageView);
    }
}

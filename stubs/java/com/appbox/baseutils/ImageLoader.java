// Stand-in for com.appbox.baseutils.ImageLoader (appbox base utils, not served by any registry):
// hands the loads on to Glide 4.11.
package com.appbox.baseutils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void display(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}

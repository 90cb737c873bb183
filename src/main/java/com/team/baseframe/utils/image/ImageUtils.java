package com.team.baseframe.utils.image;

import android.widget.ImageView;

public class ImageUtils {
    /**
     * Shows the image identified by uuid in imageView.
     */
    public static void showImage(String uuid, ImageView imageView) {
    }
}

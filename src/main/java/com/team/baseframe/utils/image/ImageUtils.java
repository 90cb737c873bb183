package com.team.baseframe.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.team.baseframe.utils.network.model.HttpConstants;
import com.team.baseframe.utils.network.util.HttpUtil;

public class ImageUtils {
    /**
     * Shows the image identified by uuid in imageView, loaded from the server's download address.
     */
    public static void showImage(String uuid, ImageView imageView) {
        Context context = imageView.getContext();
        String url = HttpUtil.getServerUrl(context, HttpConstants.httpObjs.get(HttpConstants.FILE_DOWNLOAD).getUrl());
        Glide.with(context).load(url + "?uuid=" + uuid).into(imageView);
    }
}

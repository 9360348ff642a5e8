package com.obderel.mutantcreaturesmods.apikaje;

import androidx.appcompat.h;

import com.google.android.material.shape.e;

public final class ImageUrlBuilder {
    public final String baseUrl;

    public ImageUrlBuilder(String baseUrl) {
        e.h(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }

    public final String imageUrl(String imageName) {
        e.h(imageName, "imageName");
        // Path yang kamu pakai: storage/upload/images/{imageName}
        return h.a(new StringBuilder(), baseUrl, "storage/upload/images/", imageName);
    }
}

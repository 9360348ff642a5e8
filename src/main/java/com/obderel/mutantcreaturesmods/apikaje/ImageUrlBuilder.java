package com.obderel.mutantcreaturesmods.apikaje;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlBuilder {
    public final String baseUrl;

    public ImageUrlBuilder(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }

    public final String imageUrl(String imageName) {
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        // Path yang kamu pakai: storage/upload/images/{imageName}
        return baseUrl + "storage/upload/images/" + imageName;
    }

    // The name the list adapter calls imageUrl by
    public final String buildImageUrl(String imageName) {
        return imageUrl(imageName);
    }
}

package com.obderel.mutantcreaturesmods.apikaje.response;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Holds the body plus a rel-to-URL map parsed from the Link header. The page number is computed
 * lazily from those links.
 */
public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    /**
     * Matches entries like <a?page=2>; rel="next". Rel names must be alphanumeric, and other
     * entries are skipped.
     */
    public static final Pattern LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");
    public static final Pattern PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)");
    public final T body;
    public final Map<String, String> links;
    public final Lazy lazyPage$delegate;

    public ApiSuccessResponse(T body, String linkHeader) {
        super(null);
        Map unmodifiableMap;
        if (linkHeader != null) {
            Map linkedHashMap = new LinkedHashMap();
            Matcher matcher = LINK_PATTERN.matcher(linkHeader);
            // Each match stores rel to URL. A repeated rel keeps the last URL.
            while (matcher.find()) {
                int groupCount = matcher.groupCount();
                if (groupCount == 2) {
                    String group = matcher.group(2);
                    Intrinsics.checkNotNull(group);
                    String group2 = matcher.group(1);
                    Intrinsics.checkNotNull(group2);
                    linkedHashMap.put(group, group2);
                }
            }
            unmodifiableMap = linkedHashMap;
        } else {
            // With no Link header, an empty map is used, so links is never null.
            unmodifiableMap = java.util.Collections.emptyMap();
        }
        this.body = body;
        this.links = unmodifiableMap;
        // Unsynchronized lazy. The page must only be read from one thread.
        this.lazyPage$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ApiSuccessResponse$lazyPage$2(this));
    }

    @NonNull
    public String toString() {
        return new StringBuilder("ApiSuccessResponse(body=").append(this.body).append(", links=").append(this.links).append(")").toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiSuccessResponse)) {
            return false;
        }
        ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) other;
        if (!Intrinsics.areEqual(this.body, apiSuccessResponse.body) || !Intrinsics.areEqual(this.links, apiSuccessResponse.links)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        T t = this.body;
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        Map<String, String> map = this.links;
        return hashCode + (map != null ? map.hashCode() : 0);
    }
}

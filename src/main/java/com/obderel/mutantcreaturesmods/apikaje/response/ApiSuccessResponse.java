/*
 * Holds a successful response body together with the rel-to-URL map parsed from the HTTP "link"
 * header. The next page number is derived lazily from the "next" entry by NextPageParser. Equality
 * and hash code use the body and links only, not the lazy page value.
 */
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
import kotlin.jvm.functions.Function0;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    /**
     * Matches one entry of the form <url>; rel="name"; group 1 is the URL and group 2 the rel
     * name, which may only hold letters and digits.
     */
    public static final Pattern LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");
    public static final Pattern PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)");
    public final T body;
    public final Map<String, String> links;
    public final Lazy lazyPage;

    public ApiSuccessResponse(T body, String linkHeader) {
        super(null);
        Map parsedLinks;
        if (linkHeader != null) {
            Map linkedHashMap = new LinkedHashMap();
            Matcher matcher = LINK_PATTERN.matcher(linkHeader);
            // Each matching entry is stored by rel name; a repeated rel keeps its last URL because
            // put overwrites.
            while (matcher.find()) {
                int groupCount = matcher.groupCount();
                if (groupCount == 2) {
                    String rel = matcher.group(2);
                    Intrinsics.checkNotNull(rel);
                    String url = matcher.group(1);
                    Intrinsics.checkNotNull(url);
                    linkedHashMap.put(rel, url);
                }
            }
            parsedLinks = linkedHashMap;
        } else {
            // With no link header the map is empty, so the next-page lookup gives null.
            parsedLinks = java.util.Collections.emptyMap();
        }
        this.body = body;
        this.links = parsedLinks;
        // LazyThreadSafetyMode.NONE computes the page on first access without locking, so it must
        // not be first read from several threads at once.
        this.lazyPage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NextPageParser(this));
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

    /**
     * Computes the page number of the "next" link, or null when there is none or it has no page.
     */
    static final class NextPageParser implements Function0<Integer> {
        private final ApiSuccessResponse<?> response;

        NextPageParser(ApiSuccessResponse<?> response) {
            this.response = response;
        }

        @Override
        public Integer invoke() {
            // An entry <list?page=3>; rel="next" stores "list?page=3" under "next", and this
            // method returns 3.
            String next = response.links.get("next");
            if (next == null) {
                return null;
            }
            // The word boundary keeps names such as "subpage=2" from matching, and only the first
            // page parameter found is used.
            Matcher matcher = ApiSuccessResponse.PAGE_PATTERN.matcher(next);
            if (!matcher.find() || matcher.groupCount() != 1) {
                return null;
            }
            try {
                return Integer.parseInt(matcher.group(1));
            } catch (NumberFormatException ex) {
                return null;
            }
        }
    }
}

package com.obderel.mutantcreaturesmods.apikaje.response;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;

/**
 * Computes the page number of the "next" link, or null when there is none or it has no page.
 */
final class ApiSuccessResponse$lazyPage$2 implements Function0<Integer> {
    private final ApiSuccessResponse<?> response;

    ApiSuccessResponse$lazyPage$2(ApiSuccessResponse<?> response) {
        this.response = response;
    }

    @Override
    public Integer invoke() {
        String next = response.links.get("next");
        if (next == null) {
            return null;
        }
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

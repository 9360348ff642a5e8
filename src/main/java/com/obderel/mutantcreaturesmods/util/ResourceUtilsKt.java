package com.obderel.mutantcreaturesmods.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.obderel.mutantcreaturesmods.model.RawResourceDto;
import com.obderel.mutantcreaturesmods.model.Resource;
import com.obderel.mutantcreaturesmods.model.ResourceProperties;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Share extension functions
 */
public final class ResourceUtilsKt {
    /**
     * Null and false both map to GONE, so the view takes no space.
     */
    public static final int toVisibility(Boolean $receiver) {
        return $receiver != null && $receiver.equals(true) ? View.VISIBLE : View.GONE;
    }

    public static final String getClassTag(Object $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$getClassTag");
        Class<?> clazz = $receiver.getClass();
        return clazz.getSimpleName();
    }

    /**
     * Splits the first file name on dots and returns the last part.
     */
    public static final String getFileExtension(Resource $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$getFileExtension");
        // Takes only the first file; an empty file list throws.
        CharSequence fileName = (CharSequence) $receiver.getFiles().get(0);
        String[] pattern = new String[]{"."};
        String delimiter = pattern[0];
        List parts;
        if (delimiter.length() != 0) {
            // Splits on every dot, so "pack.v1.mcpack" gives "mcpack".
            parts = StringsKt.split(fileName, new String[]{delimiter}, false, 0);
        } else {
            // This branch runs only for an empty delimiter, which the literal "." never is.
            parts = StringsKt.split(fileName, pattern, false, 0);
        }

        // Returns the last part; a name without a dot comes back whole.
        return (String) CollectionsKt.last(parts);
    }

    /**
     * Shows or hides the view and runs the action when it is shown.
     */
    public static final void setVisibilityWithAction(View $receiver, boolean isPro, Function0<Unit> action) {
        if ($receiver != null) {
            // The view may be null; the action still runs when isPro is true.
            $receiver.setVisibility(toVisibility(isPro));
        }

        if (isPro) {
            action.invoke();
        }

    }

    /**
     * The name some callers use for setVisibilityWithAction.
     */
    public static final void showIf(View $receiver, boolean isPro, Function0<Unit> action) {
        setVisibilityWithAction($receiver, isPro, action);
    }

    public static final void showActivityToast(Activity $receiver, String message) {
        Intrinsics.checkNotNullParameter($receiver, "$this$showToast");
        // Toasts appear at the top of the screen instead of the default bottom.
        Toast toast = Toast.makeText($receiver, message, Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    public static final void showFragmentToast(Fragment $receiver, String message) {
        Intrinsics.checkNotNullParameter($receiver, "$this$showToast");
        // Throws if the fragment is not attached to a context.
        Toast toast = Toast.makeText($receiver.requireContext(), message, Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    public static final Resource toResource(RawResourceDto $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$toResource");
        int id = $receiver.getId();
        List<String> images = $receiver.getImages();
        List<String> files = $receiver.getFiles();
        String createdAt = $receiver.getCreatedAt();
        String name = $receiver.getName();
        String category = $receiver.getCategory();
        String updatedAt = $receiver.getUpdatedAt();
        int userId = $receiver.getUserId();
        String version = $receiver.getVersion();
        String desc = $receiver.getDesc();
        boolean rewarded = $receiver.getRewarded();

        // The trailing arguments leave the remaining fields at their defaults.
        return new Resource(images, updatedAt, userId, rewarded, name, files, createdAt, id, category, version, desc, null, 0);
    }

    public static final ResourceProperties toResourceProperties(Resource $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$toResourceProperty");
        int resourceId = $receiver.getId();
        boolean isRewarded = $receiver.getRewarded();
        String category = $receiver.getCategory();
        // New properties start with both trailing flags false.
        return new ResourceProperties(resourceId, category, isRewarded, false, false);
    }

    /**
     * File extensions treated as mod packages.
     */
    public static final String[] modExtensions = new String[]{"mcpack", "modpkg", "mcaddon", "mcworld"};

    /**
     * File extensions treated as archives.
     */
    public static final String[] archiveExtensions = new String[]{"zip", "rar"};
}

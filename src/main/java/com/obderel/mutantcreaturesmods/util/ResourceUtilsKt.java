/*
 * Holds static helpers shared across screens: mapping booleans to view visibility, reading a
 * resource's file extension, showing short toasts at the top of the screen, and converting raw
 * DTOs into Resource and then ResourceProperties objects. toResource feeds toResourceProperties.
 * The two extension arrays hold values in the same dot-free form that getFileExtension returns, so
 * its result can be compared with them directly.
 */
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
    public static final int toVisibility(Boolean value) {
        // Only Boolean.TRUE gives VISIBLE; both false and null give GONE, so hidden views also
        // give up their layout space.
        return value != null && value.equals(true) ? View.VISIBLE : View.GONE;
    }

    public static final String getClassTag(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$getClassTag");
        Class<?> clazz = obj.getClass();
        return clazz.getSimpleName();
    }

    /**
     * Splits the first file name on dots and returns the last part.
     */
    public static final String getFileExtension(Resource resource) {
        Intrinsics.checkNotNullParameter(resource, "$this$getFileExtension");
        // Only the first file is examined, and get(0) throws when the file list is empty.
        CharSequence fileName = resource.getFiles().get(0);
        String[] pattern = new String[]{"."};
        String delimiter = pattern[0];
        List parts;
        if (delimiter.length() != 0) {
            // Splits on every dot with no limit, so the last part wins, e.g. "world.v2.mcworld"
            // gives "mcworld"; a name with no dot comes back whole.
            parts = StringsKt.split(fileName, new String[]{delimiter}, false, 0);
        } else {
            parts = StringsKt.split(fileName, pattern, false, 0);
        }

        return (String) CollectionsKt.last(parts);
    }

    /**
     * Shows or hides the view and runs the action when it is shown.
     */
    public static final void setVisibilityWithAction(View view, boolean visible, Function0<Unit> action) {
        // Visibility is set before the action runs, so the action sees the view already shown.
        if (view != null) {
            // The view may be null; the action still runs when visible is true.
            view.setVisibility(toVisibility(visible));
        }

        if (visible) {
            action.invoke();
        }

    }

    /**
     * The name some callers use for setVisibilityWithAction.
     */
    public static final void showIf(View view, boolean visible, Function0<Unit> action) {
        setVisibilityWithAction(view, visible, action);
    }

    public static final void showActivityToast(Activity activity, String message) {
        Intrinsics.checkNotNullParameter(activity, "$this$showToast");
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);

        // Gravity.TOP with zero x and y offsets places the toast at the top of the screen instead
        // of the default bottom position.
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    public static final void showFragmentToast(Fragment fragment, String message) {
        Intrinsics.checkNotNullParameter(fragment, "$this$showToast");
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        Toast toast = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    public static final Resource toResource(RawResourceDto dto) {
        Intrinsics.checkNotNullParameter(dto, "$this$toResource");
        int id = dto.getId();
        List<String> images = dto.getImages();
        List<String> files = dto.getFiles();
        String createdAt = dto.getCreatedAt();
        String name = dto.getName();
        String category = dto.getCategory();
        String updatedAt = dto.getUpdatedAt();
        int userId = dto.getUserId();
        String version = dto.getVersion();
        String desc = dto.getDesc();
        boolean rewarded = dto.getRewarded();

        // The arguments follow the Resource constructor's order, not the getter order above; the
        // last two arguments are fixed at null and 0 for every converted DTO.
        return new Resource(images, updatedAt, userId, rewarded, name, files, createdAt, id, category, version, desc, null, 0);
    }

    public static final ResourceProperties toResourceProperties(Resource resource) {
        Intrinsics.checkNotNullParameter(resource, "$this$toResourceProperty");
        int resourceId = resource.getId();
        boolean isRewarded = resource.getRewarded();
        String category = resource.getCategory();
        // Only id, category and rewarded carry over; the two trailing flags always start as false.
        return new ResourceProperties(resourceId, category, isRewarded, false, false);
    }

    /**
     * Entries have no leading dot, matching the form getFileExtension returns.
     */
    public static final String[] modExtensions = new String[]{"mcpack", "modpkg", "mcaddon", "mcworld"};

    /**
     * Same dot-free form as modExtensions, so a single getFileExtension result can be checked
     * against either array.
     */
    public static final String[] archiveExtensions = new String[]{"zip", "rar"};
}

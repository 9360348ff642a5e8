package com.obderel.mutantcreaturesmods.view;

import android.view.View;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dexter's listener for the storage permission asked by the download button: once it is granted
 * the view model gets an OpenEvent, whose OpenCachedResourceState starts the download.
 */
public final class StoragePermissionListener implements PermissionListener {
    public final DetailActivitykaje activity;

    public StoragePermissionListener(DetailActivitykaje activity) {
        // This is the same null check Kotlin adds for a non-null parameter; a null activity throws
        // here rather than in a later callback.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        activity.getDetailViewModel().postEvent(ResourceViewModel.UiEvent.OpenEvent.INSTANCE);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Nothing is downloaded; the download button, hidden on click, comes back for another try.
        DetailActivitykaje.getBinding(activity).btnDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // No rationale is shown; the request goes straight on to the system dialog.
        token.continuePermissionRequest();
    }
}

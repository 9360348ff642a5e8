package com.obderel.mutantcreaturesmods.view;

import android.view.View;
import android.widget.Button;

import com.karumi.dexter.Dexter;
import com.obderel.mutantcreaturesmods.databinding.DownloadBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the storage permission check and hides the download button.
 */
public final class DownloadButtonListener implements View.OnClickListener {
    public final DetailActivitykaje activity;

    /**
     * Requests the storage permission and hides the download button
     */
    public DownloadButtonListener(DetailActivitykaje activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dexter.withContext(activity).withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new StoragePermissionListener(activity)).check();
        DownloadBinding binding = activity.binding;
        if (binding != null) {
            Button downloadButton = binding.btnDownload;
            Intrinsics.checkNotNullExpressionValue(downloadButton, "binding.btnDownload");
            // INVISIBLE, not GONE: the button keeps its space in the layout.
            downloadButton.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Reached when the binding is not yet set; the call above throws first.
            throw null;
        }
    }
}

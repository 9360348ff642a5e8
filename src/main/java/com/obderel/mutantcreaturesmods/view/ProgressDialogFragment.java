/*
 * Shows a dialog fragment that holds the progress_dialog_layout view; once that view exists it
 * turns off cancellation, so the dialog closes only when code dismisses it.
 */
package com.obderel.mutantcreaturesmods.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.obderel.mutantcreaturesmods.R;
import com.obderel.mutantcreaturesmods.databinding.ProgressBaseBinding;

/**
 * Progress dialog that cannot be cancelled
 */
public final class ProgressDialogFragment extends androidx.fragment.app.DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching, so the dialog's window becomes the view's
        // host; the binding is used only to return its root.
        ProgressBaseBinding binding = ViewDataBinding.inflateInternal(inflater,
                R.layout.progress_dialog_layout, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "ProgressDialogLayoutBinding.inflate(inflater)");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs before onStart shows the dialog, so back presses and touches outside
        // it already have no effect when it first appears.
        this.setCancelable(false);
    }
}

package com.obderel.mutantcreaturesmods.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.shape.e;
import com.obderel.mutantcreaturesmods.R;
import com.obderel.mutantcreaturesmods.databinding.ProgressDialogLayoutBinding;

/**
 * Progress dialog that cannot be cancelled
 */
public final class ProgressDialogFragment extends androidx.fragment.app.m {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e.h(inflater, "inflater");
        ProgressDialogLayoutBinding binding = (ProgressDialogLayoutBinding) ViewDataBinding.f(inflater,
                R.layout.progress_dialog_layout, null, false, null);
        e.g(binding, "ProgressDialogLayoutBinding.inflate(inflater)");

        // Returns the binding's root view.
        return binding.e_3;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        e.h(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set here, not in onCreateView, so back press and outside taps cannot dismiss the dialog.
        this.setCancelable(false);
    }
}

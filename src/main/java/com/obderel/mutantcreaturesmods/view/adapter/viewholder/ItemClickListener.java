/*
 * Click handler for a list row that holds a callback and the RawResourceDto given at construction;
 * each click invokes the callback with that same resource, whichever view was clicked.
 */
package com.obderel.mutantcreaturesmods.view.adapter.viewholder;

import android.view.View;

import com.obderel.mutantcreaturesmods.model.RawResourceDto;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final RawResourceDto resource;

    @Override
    public final void onClick(View view) {
        this.callback.invoke(this.resource);
    }

    public ItemClickListener(Function1 callback, RawResourceDto rawResourceDto) {
        this.callback = callback;
        this.resource = rawResourceDto;
    }
}

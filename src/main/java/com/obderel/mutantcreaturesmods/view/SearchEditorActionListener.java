/*
 * Forwards the soft keyboard's search action to the search screen through
 * SearchActivitykaje.onSearchAction; other action IDs do nothing, yet every call returns true, so
 * the keyboard event always counts as handled.
 */
package com.obderel.mutantcreaturesmods.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// Menangani tombol search (IME_ACTION_SEARCH) pada soft keyboard
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivitykaje searchActivity;

    public SearchEditorActionListener(SearchActivitykaje searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchActivitykaje.onSearchAction( this.searchActivity );
        }
        return true;
    }
}

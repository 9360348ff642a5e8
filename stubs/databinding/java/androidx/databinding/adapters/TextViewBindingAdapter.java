// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/** Setter the bindings use for {@code android:text}. */
public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /**
     * Sets {@code text} on {@code view} unless the view already shows it, so a rebind with the
     * same value leaves the cursor, selection and text watchers alone. Null and empty text count
     * as the same; styled (Spanned) text is compared as an object, plain text by its characters.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current) {
            return;
        }
        boolean bothEmpty = TextUtils.isEmpty(text) && TextUtils.isEmpty(current);
        if (bothEmpty) {
            return;
        }
        // Spanned text equal to the shown text is set again here; AndroidX skips it.
        if (text != null && current != null && !(text instanceof Spanned)
                && TextUtils.equals(text.toString(), current.toString())) {
            return;
        }
        view.setText(text);
    }
}

// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding.adapters;

import android.widget.TextView;

/** {@link TextViewBindingAdapter} under the short name the app's bindings call ({@code a.a}). */
public final class a {

    private a() {
    }

    /** {@link TextViewBindingAdapter#setText(TextView, CharSequence)}. */
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}

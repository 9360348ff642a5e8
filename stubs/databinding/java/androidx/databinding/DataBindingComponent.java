// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding;

/**
 * Holder of binding adapter instances handed to a binding. This app has no instance binding
 * adapters, so every component passed around is null; the type only has to exist.
 */
public interface DataBindingComponent {
}

// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding;

/**
 * Holder of binding adapter instances handed to a binding. This app has no instance binding
 * adapters, so every component passed around is null; the type only has to exist.
 * It extends {@link e}, the name the app's bindings and mapper use for this type, so a
 * component can go wherever they ask for one.
 */
public interface DataBindingComponent extends e {
}

// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding;

/**
 * The binding component type under the short name the app's binding classes and its
 * DataBinderMapperImpl use (constructors, mapBindings and the mapper's b/c take an {@code e}).
 * See {@link DataBindingComponent}.
 */
public interface e {
}

package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates: empty, because every binding
 * adapter of the app (com.app.djartisan.binding.ViewBindingAdapters) is static.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component interface the data-binding compiler generates in every app and that
 * the bindings and the runtime take. This app has no binding adapters that need an instance, so
 * it declares no getters.
 */
public interface DataBindingComponent {
}

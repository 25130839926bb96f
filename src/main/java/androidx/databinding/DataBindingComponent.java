package androidx.databinding;

/**
 * The app's binding component. It is empty: no binding adapter of the app is an instance method,
 * so bindings need no component to call them on.
 */
public interface DataBindingComponent {
}

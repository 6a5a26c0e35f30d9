package androidx.databinding;

/**
 * The app's binding-component interface, as the data-binding compiler generates it: the app declares no
 * instance binding adapters, so it has no methods. Binding classes take it (or Object) as their component.
 */
public interface DataBindingComponent {
}

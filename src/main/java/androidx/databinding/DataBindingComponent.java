package androidx.databinding;

/**
 * The component that hands bindings their instance binding adapters; the binding compiler writes it for each
 * app. This app's layouts use no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}

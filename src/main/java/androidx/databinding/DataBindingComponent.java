package androidx.databinding;

/**
 * The component interface the data binding compiler generates for every app. This app declares no
 * {@code @BindingAdapter} instance methods, so the interface has no getters.
 */
public interface DataBindingComponent {
}

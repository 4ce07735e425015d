package android.databinding;

/**
 * Stand-in for the DataBindingComponent interface that the databinding compiler generates (the
 * databinding runtime, com.android.databinding:library, is not served). No binding adapter here
 * needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}

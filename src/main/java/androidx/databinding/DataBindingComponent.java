package androidx.databinding;

/**
 * Generated per app: it would list the binding adapters held in instances; this app's are static.
 */
public interface DataBindingComponent {
}

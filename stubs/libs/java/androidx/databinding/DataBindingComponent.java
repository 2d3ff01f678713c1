package androidx.databinding;

/**
 * Stand-in for the DataBindingComponent that the data binding compiler generates for an app. The
 * project's binding adapters are all static, so the component carries no members.
 */
public interface DataBindingComponent {
}

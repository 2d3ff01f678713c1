package androidx.databinding;

/**
 * Stand-in for androidx.databinding.ObservableField of the data binding runtime (not served by the
 * registry): a value holder that tells its callbacks when set to another value.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

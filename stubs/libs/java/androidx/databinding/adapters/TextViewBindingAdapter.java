/*
 * setText calls TextView.setText only when the text changes. A Spanned is compared by equals,
 * other text by its characters, and null matches empty text. setTextWatcher swaps the view's
 * single watcher, which is kept under a view tag.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters, not
 * served): sets a bound text without disturbing an unchanged one, and reports typed text back to
 * two-way bindings.
 */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (!changed(text, old)) {
            return;
        }
        view.setText(text);
    }

    private static boolean changed(CharSequence a, CharSequence b) {
        if ((a == null) != (b == null)) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return !a.toString().equals(b.toString());
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Puts one watcher on the view (replacing the one set before) that calls the given listeners
     * and tells the two-way binding of each change.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
                                      final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        Object old = view.getTag(watcherKey(view));
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
        view.setTag(watcherKey(view), watcher);
    }

    /** The view tag key (an id in stubs/libs/res) under which the watcher is kept. */
    private static int sWatcherKey;

    /**
     * The tag key is found by name through getIdentifier and then cached, where the library uses
     * its compiled R.id.textWatcher. Without that id, the first call throws IllegalStateException.
     */
    private static int watcherKey(TextView view) {
        if (sWatcherKey == 0) {
            sWatcherKey = view.getResources().getIdentifier("textWatcher", "id", view.getContext().getPackageName());
            if (sWatcherKey == 0) {
                throw new IllegalStateException("id/textWatcher is missing from the app's resources");
            }
        }
        return sWatcherKey;
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}

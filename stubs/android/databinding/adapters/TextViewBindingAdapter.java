package android.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Stand-in for the databinding runtime's TextViewBindingAdapter (com.android.databinding:adapters,
 * not served): only setText, which the generated bindings call.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs from what the view shows, so a rebind keeps the cursor and
     * does not fire text watchers again; null and "" count as the same.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}

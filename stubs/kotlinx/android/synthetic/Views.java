/*
 * Stand-in for the view lookup of the Kotlin Android Extensions plugin (gone from Kotlin 2): the
 * accessors in kotlinx.android.synthetic.main.* find their views here, so that, as with the plugin,
 * they are of a platform type: null (a fragment without its view yet, an id not in the layout) is
 * the caller's to check.
 */
package kotlinx.android.synthetic;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

public final class Views {
    private Views() {
    }

    public static <T extends View> T find(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.<T>findViewById(id);
    }

    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }
}

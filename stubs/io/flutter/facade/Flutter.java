/*
 * Stand-in for the Flutter engine's embedding (not served; a whole engine is not rebuilt here):
 * Flutter.createView gives a plain FlutterView, whose platform channels deliver what the Dart side
 * would send (FlutterView.invokeMethod, listen) to the handlers that the app registers.
 * Only the members that the app calls.
 */
package io.flutter.facade;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;

import io.flutter.view.FlutterView;

public final class Flutter {
    private Flutter() {
    }

    public static FlutterView createView(Activity activity, Lifecycle lifecycle, String initialRoute) {
        // Lifecycle is ignored here, unlike Flutter's.
        return new FlutterView(activity, initialRoute);
    }
}

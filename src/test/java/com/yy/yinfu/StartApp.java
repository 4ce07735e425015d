package com.yy.yinfu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.yy.yinfu.http.stub.ApiServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README), not a test: launches the app under Robolectric as Android does (the
 * Application of the manifest, then its launcher activity), runs the main looper on, follows each
 * activity that gets started, and reports the screen that shows: its view tree (printed and in
 * target/start/screen.txt) and a screenshot (target/start/screen.png).
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** Main-looper time run in one step. */
    private static final Duration STEP = Duration.ofMillis(500);
    /** Steps with nothing new started after which the screen counts as settled (10 s). */
    private static final int SETTLED = 20;

    private final File out = new File("target/start");

    @Test
    public void start() throws Exception {
        // The HTTP API server stand-in (stubs/), with the app's base URL pointed at it; the push server's
        // stand-in is up already, started before the Application (PushServerStart)
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        say("application " + app.getClass().getName() + " created");
        // The launcher activity the manifest names; null when it names none.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            say("the manifest has no launcher activity");
            return;
        }
        ActivityController<? extends Activity> top = null;
        Throwable crash = null;
        ShadowActivity.PermissionsRequest answered = null;
        boolean finished = false;
        // Stops on a crash, or once SETTLED steps in a row pass with no activity started and no
        // permission answered.
        for (int quiet = 0; quiet < SETTLED && crash == null; ) {
            if (intent != null) {
                say("starting " + intent);
                Class<? extends Activity> cls = activityClass(app, intent);
                if (cls == null) {
                    say("  no activity of the app answers it");
                } else {
                    try {
                        // This is Android's order when one activity starts another: the old one
                        // pauses, the new one is created, started and resumed, then the old one
                        // stops.
                        ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent);
                        if (top != null) {
                            top.pause();
                        }
                        next.setup();
                        if (top != null) {
                            top.stop();
                            // Only a finishing activity is destroyed; one that is not finishing
                            // stays stopped, as on a device.
                            if (top.get().isFinishing()) {
                                top.destroy();
                            }
                        }
                        top = next;
                        // So the new top's finishing is reported once.
                        finished = false;
                        say("  " + cls.getName() + " resumed");
                    } catch (Throwable t) {
                        crash = t;
                        break;
                    }
                }
                // The intent is used up whether or not an activity answered it, and the count of
                // quiet steps starts again.
                intent = null;
                quiet = 0;
            }
            try {
                // Runs the main looper 500 ms on, with the delayed tasks that fall due. A throw
                // from the app's code ends the run as a crash.
                ShadowLooper.shadowMainLooper().idleFor(STEP);
            } catch (Throwable t) {
                crash = t;
                break;
            }
            if (top != null) {
                ShadowActivity.PermissionsRequest asked = shadowOf(top.get()).getLastRequestedPermission();
                // The last request is still returned after it is answered, so the same one is
                // never answered twice.
                if (asked != null && asked != answered) {
                    // The system's permission dialog, answered "allow"
                    answered = asked;
                    // Asking for permissions starts the system's request activity. It is taken off
                    // the queue so it is not followed as the app's next screen.
                    Intent dialog = shadowOf(app).peekNextStartedActivity();
                    if (dialog != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(dialog.getAction())) {
                        shadowOf(app).getNextStartedActivity();
                    }
                    say("permission dialog " + Arrays.toString(asked.requestedPermissions) + ": allowed");
                    shadowOf(app).grantPermissions(asked.requestedPermissions);
                    int[] granted = new int[asked.requestedPermissions.length];
                    Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                    // Delivered straight to the activity with every permission granted. continue
                    // runs the looper again before the next started activity is taken.
                    top.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                    quiet = 0;
                    continue;
                }
                if (top.get().isFinishing() && !finished) {
                    finished = true;
                    say("  " + top.get().getClass().getName() + " finishing");
                }
            }
            // One started activity comes off the queue per step; null when none.
            intent = shadowOf(app).getNextStartedActivity();
            quiet++;
        }
        if (crash != null) {
            say("the app stopped: " + crash);
            for (StackTraceElement e : crash.getStackTrace()) {
                String cls = e.getClassName();
                // Only the app's frames, not this runner's own.
                if (cls.startsWith("com.yy.") && !cls.equals(StartApp.class.getName())) {
                    say("    at " + e);
                }
            }
        }
        if (top == null) {
            say("no screen shows");
            return;
        }
        // The last screen is reported even after a crash.
        report(top.get(), crash != null ? " (as the app stopped)"
            : top.get().isFinishing() ? " (finished; the last one shown)" : "");
    }

    private static Class<? extends Activity> activityClass(Application app, Intent intent) {
        String name = null;
        // An explicit intent names its class; an implicit one is resolved against the manifest,
        // giving null if nothing answers.
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                name = info.activityInfo.name;
            }
        }
        try {
            return name == null ? null : Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    private void report(Activity activity, String when) throws Exception {
        View decor = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        tree.append("screen").append(when).append(": ").append(activity.getClass().getName()).append('\n');
        dump(decor, 0, tree);
        out.mkdirs();
        File txt = new File(out, "screen.txt");
        try (OutputStream os = new FileOutputStream(txt)) {
            os.write(tree.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.print(tree);
        // The bitmap takes the decor's laid-out size; a full-screen decor at 360x640 dp and xhdpi
        // (2 px per dp) is 720x1280 px.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File png = new File(out, "screen.png");
        try (OutputStream os = new FileOutputStream(png)) {
            // PNG is lossless; the quality 100 has no effect on it.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        say("view tree: " + txt.getPath() + ", screenshot: " + png.getPath()
            + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // An id made at run time has no resource entry, so the lookup throws and the id
                // shows in hex instead.
                sb.append(" @id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        int[] at = new int[2];
        // Position within the window, not the screen.
        v.getLocationInWindow(at);
        sb.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
            .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(v.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        if (v instanceof TextView) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, sb);
            }
        }
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }
}

package com.yy.yinfu.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.yy.yinfu.R;
import com.yy.yinfu.YinfuApplication;
import com.yy.yinfu.arch.app.GlobalActivityManager;
import com.yy.yinfu.login.activity.LoginActivity;
import com.yy.yinfu.login.api.ILoginService;
import com.yy.yinfu.login.api.IUserLoginInfoService;
import com.yy.yinfu.splash.util.PermissionHelper;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import tv.athena.core.axis.Axis;
import tv.athena.util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The start with nobody logged in: the Application's inits, the splash layout, the permission
     * request, and after 1.5 s the route to the login screen, the splash finishing.
     */
    @Test
    public void appStartsOnTheSplashAndRoutesToLoginAfterItsDelay() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YinfuApplication);
        assertSame(app, AppContext.getContext());
        assertNotNull(MMKV.defaultMMKV());     // throws before MMKV.initialize
        assertNotNull(ARouter.getInstance());  // throws before ARouter.init
        // nobody logged in, whatever login an earlier test of the JVM left (a logout with nobody
        // logged in closes an IM that was never opened, which the app never does)
        if (Axis.Companion.getService(IUserLoginInfoService.class).isLogined()) {
            Axis.Companion.getService(ILoginService.class).logout();
        }

        // setup() takes the activity through create, start and resume.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertSame(splash, GlobalActivityManager.getActivity());
        View image = splash.findViewById(R.id.splashImage);
        assertNotNull(image);
        assertTrue(image.isShown());

        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(PermissionHelper.INSTANCE.getPermissions(), asked.requestedPermissions);
        // Every permission is granted, so the splash goes on to its delay.
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(app).clearNextStartedActivities();  // the system's permission dialog

        ShadowLooper looper = ShadowLooper.shadowMainLooper();
        // The route waits exactly 1500 ms of looper time from this point. At 1499 ms nothing has
        // started yet, and one more millisecond starts it.
        looper.idleFor(Duration.ofMillis(1499));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
        looper.idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The permissions are asked for at most once a day: a second start the same day goes on. */
    @Test
    public void permissionsAreAskedAtMostOncePerDay() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(shadowOf(first).getLastRequestedPermission());
        // The stored value is a day number: milliseconds since the epoch divided by 86400000, e.g.
        // 172800000 ms gives day 2. A start on the same day number asks nothing.
        assertEquals(System.currentTimeMillis() / 86400000,
            MMKV.defaultMMKV().getLong("permissions_request_time", 0L));

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The second start finds today's day number stored and requests no permissions.
        assertNull(shadowOf(second).getLastRequestedPermission());
    }
}

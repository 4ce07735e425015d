package com.yy.yinfu.databinding

import android.databinding.DataBindingUtil
import android.os.Looper
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.yy.yinfu.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashScreenBindingTest {

    @Test
    fun inflatingTheSplashLayoutMapsItsViewsAndRunsTheFirstBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // With a null parent and attachToParent false, the root is inflated without being attached
        // to any view.
        val binding: SplashScreenBinding = DataBindingUtil.inflate(inflater, R.layout.splash_screen, null, false)

        val root = binding.root as RelativeLayout
        assertSame(root.findViewById(R.id.splashImage), binding.splashImage)
        // The binding stores itself as the root's tag.
        assertSame(binding, root.tag)

        // The first binding is posted rather than run; it happens only when the main looper runs.
        assertTrue(binding.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.hasPendingBindings())
    }
}

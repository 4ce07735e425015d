package com.yy.yinfu.arch.viewmodel

import android.app.Application
import android.content.Context
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityViewModelTest {

    @Test
    fun theScreensViewModelKeepsItsSubscriptionsUntilTheScreenIsDestroyed() {
        val controller = Robolectric.buildActivity(TickerActivity::class.java).setup()
        val viewModel = controller.get().viewModel
        // Set by onViewModelCreate, which has run once setup() attached the view model.
        val first = viewModel.subscription!!
        assertFalse(first.isDisposed)

        // Destroying the screen disposes its container and every subscription added to it.
        controller.pause().stop().destroy()
        assertTrue(first.isDisposed)

        // a later attach, as after a configuration change, opens a fresh container
        viewModel.attach(controller.get())
        assertNotSame(first, viewModel.subscription)
        assertFalse(viewModel.subscription!!.isDisposed)
    }
}

class TickerViewModel(app: Application) : ActivityViewModel(app) {
    var subscription: Disposable? = null

    override fun onViewModelCreate(context: Context) {
        subscription = PublishSubject.create<Int>().subscribe()
        // Safe call: with no container open, the subscription is not tracked and nothing disposes
        // it.
        compositeDisposable?.add(subscription!!)
    }
}

class TickerActivity : BaseVMActivity<TickerViewModel>() {
    override fun obtainViewModel() = getDefaultViewModel(TickerViewModel::class.java)
}

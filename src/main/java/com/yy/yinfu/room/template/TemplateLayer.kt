package com.yy.yinfu.room.template

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.annotation.CallSuper
import android.view.View
import com.yy.yinfu.arch.viewmodel.AppViewModel
import com.yy.yinfu.arch.viewmodel.BaseVMEventFragment
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.room.RoomActivity
import com.yy.yinfu.room.getTemplateViewModel

/**
 * @desc a fragment layer hosted inside a template.
 *
 */
abstract class TemplateLayer<T : FragmentViewModel> : BaseVMEventFragment<T>(), ITemplateLayer {

    /**
     * view initialize.
     * */
    private var isViewCreate: Boolean = false

    /**
     * template's data initialize.
     * */
    private var isTemplateInfoReady: Boolean = false

    /**
     * Inside a RoomActivity, layers get their view models through the template scope; elsewhere
     * each layer falls back to its own fragment scope.
     */
    fun <V : AppViewModel> getLayerViewModel(c: Class<V>): V = if (activity is RoomActivity) {
        (this@TemplateLayer.activity as RoomActivity).getTemplateViewModel(this@TemplateLayer, c)
    } else {
        ViewModelProviders.of(this@TemplateLayer).get(c)
    }

    /**
     * Either this or onTemplateLayerReady may come first; whichever arrives second triggers the
     * update.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreate = true
        // Template info arrived before the view existed, so the ready path is replayed now.
        if (isTemplateInfoReady) {
            onTemplateLayerReady()

        }
    }

    /**
     * called once both the view and the template info are ready.
     * */
    open fun onTemplateLayerUpdate() {

    }

    /**
     * it will be invoked when all the materials is ready.
     * if you need to override,make sure to call [super.onTemplateLayerReady]
     * */
    @CallSuper
    override fun onTemplateLayerReady() {
        // The flag must be set even without a view, so onViewCreated can finish the update later.
        isTemplateInfoReady = true
        if (isViewCreate) {
            onTemplateLayerUpdate()
        }
    }

    override fun onTemplateLayerLoad() {

    }

    override fun onTemplateLayerReLoad() {

    }

    override fun onTemplateLayerUnLoad() {


    }

}

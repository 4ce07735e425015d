/*
 * Turns a layered fragment into a template: the load, reload, unload and info-ready callbacks are
 * passed to every registered layer in the order the layers were added, while attach and detach go
 * to subclass hooks after the fragment's own handling.
 */
package com.yy.yinfu.room.template

import android.content.Context
import android.support.v4.app.Fragment
import com.yy.yinfu.arch.viewmodel.FragmentViewModel

/**
 * @desc the base class of all templates.
 *
 */
abstract class BaseTemplate<T : FragmentViewModel> : TemplateLayerContainer<T>(), ITemplate {


    /**
     * The fragment's layout is the root layout that the subclass names.
     */
    override fun getLayoutId(): Int = getTemplateRoot()

    abstract fun getTemplateRoot(): Int

    override fun onTemplateCreate(roomId: Long) {

    }

    override fun onTemplateLoad() {
        this.loopLayer {
            it.onTemplateLayerLoad()
        }
    }

    override fun onTemplateReLoad() {
        this.loopLayer {
            it.onTemplateLayerReLoad()
        }
    }

    override fun onTemplateDestroy() {

    }

    override fun onUnLoadTemplate() {
        this.loopLayer {
            it.onTemplateLayerUnLoad()
        }
    }

    /**
     * A layer whose view is not yet created only records readiness here, and it updates later in
     * onViewCreated.
     */
    override fun onTemplateInfoReady() {
        this.loopLayer {
            it.onTemplateLayerReady()
        }
    }

    override fun getRoot(): Fragment = this

    override fun isUnLoadTemplate(): Boolean {
        return false
    }

    override fun getBusinessId(): Long = 0

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        onTemplateAttach(context)
    }


    override fun onDetach() {
        super.onDetach()
        onTemplateDetach()
    }

    abstract fun onTemplateDetach()

    abstract fun onTemplateAttach(context: Context?)
}

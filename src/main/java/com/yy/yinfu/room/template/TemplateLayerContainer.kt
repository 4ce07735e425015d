/*
 * Keeps a template's layers keyed by container view id, places each one into its slot through the
 * child fragment manager, and visits them in the order they were added.
 */
package com.yy.yinfu.room.template

import com.yy.yinfu.arch.viewmodel.BaseVMFragment
import com.yy.yinfu.arch.viewmodel.FragmentViewModel

/**
 * @desc 模板的实现类如果要分层，可继承这个类
 *
 */
abstract class TemplateLayerContainer<T : FragmentViewModel> : BaseVMFragment<T>() {


    private val mapTemplateLayer = LinkedHashMap<Int, TemplateLayer<*>>()

    fun <V : FragmentViewModel> addTemplateLayer(id: Int, klass: TemplateLayer<V>) {
        // Reusing an id replaces the earlier layer but keeps that id's original place in the
        // iteration order.
        mapTemplateLayer[id] = klass
    }

    fun setup() {
        for ((k, v) in mapTemplateLayer) {
            childFragmentManager.beginTransaction()
                    .replace(k, v)
                    .commitAllowingStateLoss()
        }
    }

    fun loopLayer(block: (ITemplateLayer) -> Unit) {
        mapTemplateLayer.forEach {
            block(it.value)
        }
    }

}

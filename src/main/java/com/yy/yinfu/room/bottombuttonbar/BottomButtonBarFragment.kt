/*
 * Hosts the room's bottom button bar as a template layer. The inflated view is kept and, once
 * created, handed with the child fragment manager to a BottomButtonBarController, which then
 * receives template updates, resume, pause and destroy callbacks. The flower service, when Axis
 * provides one, is initialised on view creation and de-initialised on destroy. Callbacks that
 * arrive before onViewCreated do nothing because the controller is still null.
 */
package com.yy.yinfu.room.bottombuttonbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.room.template.TemplateLayer
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 *@description 底部按钮栏
 */
class BottomButtonBarFragment : TemplateLayer<BottomButtonBarViewModel>() {
    private var bottomButtonBarController: BottomButtonBarController? = null

    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here; the fragment manager attaches the returned view.
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KLog.info("BottomButtonBarFragment", "onViewCreated")
        // Requires an attached fragment and a layout whose root is a ViewGroup, otherwise the
        // non-null assertion or the cast throws.
        bottomButtonBarController = BottomButtonBarController(context!!, rootView as ViewGroup, childFragmentManager)
        //初始化鲜花服务
        Axis.getService(IFlowerService::class.java)?.let {
            it.initService()
        }
    }

    override fun onTemplateLayerUpdate() {
        super.onTemplateLayerUpdate()
        bottomButtonBarController?.onTemplateLayerUpdate()
    }


    override fun obtainViewModule(): BottomButtonBarViewModel {
        return getLayerViewModel(BottomButtonBarViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_bottombuttonbar_fragment
    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.info("BottomButtonBarFragment", "onDestroy")
        //移除服务
        Axis.getService(IFlowerService::class.java)?.let {
            it.deInitService()
        }
        // Controller teardown runs after the flower service is de-initialised.
        bottomButtonBarController?.onDestory()
    }


    override fun onResume() {
        super.onResume()
        bottomButtonBarController?.onResume()
    }


    override fun onPause() {
        super.onPause()
        bottomButtonBarController?.onPasue()
    }

    companion object {
        fun create(): TemplateLayer<BottomButtonBarViewModel> {
            return BottomButtonBarFragment()
        }
    }

}

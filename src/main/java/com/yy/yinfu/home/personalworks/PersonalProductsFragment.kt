/*
 * Shows a slidable list of products whose state lives in a view model shared across the hosting
 * activity. obtainViewModule fetches that view model, binds the context and reacts to delete
 * results by sliding to a neighbouring product or leaving the screen. onViewCreated then builds
 * the adapter that those reactions query, and advances the list whenever playback completes.
 */
package com.yy.yinfu.home.personalworks

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import com.yy.yinfu.arch.viewmodel.BaseVMFragment
import com.yy.yinfu.home.R
import com.yy.yinfu.uilib.widget.SlideDirection
import kotlinx.android.synthetic.main.fragment_personal_products.*
import tv.athena.klog.api.KLog

class PersonalProductsFragment : BaseVMFragment<PersonalProductsFragmentViewModel>() {

    /**
     * Null until onViewCreated runs; only this fragment can replace it.
     */
    var adapter: ProductsListAdapter? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_products
    }

    override fun obtainViewModule(): PersonalProductsFragmentViewModel {
        // Throws if the fragment is not attached; scoping to the activity lets other fragments of
        // the same activity share this view model instance.
        val fragment = activity!!
        return ViewModelProviders.of(fragment)[PersonalProductsFragmentViewModel::class.java].also { viewModel ->
            viewModel.attach(context)

            // The observer is bound to this fragment's lifecycle, so results arrive only while it
            // is active.
            viewModel.deleteResults().observe(this@PersonalProductsFragment, object : Observer<Any> {
                override fun onChanged(o: Any?) {
                    handleDeleteResult(o as PersonalProductsFragmentViewModel.DeleteResult?)
                }

                fun handleDeleteResult(result: PersonalProductsFragmentViewModel.DeleteResult?) {
                    if (result != null && result.success) {
                        // 删除成功
                        try {
                            // Both queries start from the current productIndex and differ only in
                            // the second flag; -1 means no product in that direction. If adapter
                            // is still null both values are null, which is not -1, so the list
                            // slides Next.
                            val prevProductIndex = adapter?.calculateNextProductIndex(viewModel.productIndex, true, true)
                            val nextProductIndex = adapter?.calculateNextProductIndex(viewModel.productIndex, false, true)
                            if (nextProductIndex == -1L && prevProductIndex == -1L) {
                                // Nothing left to show: leave the screen
                                (context as Activity).onBackPressed()
                                viewModel.resetState()
                            } else {
                                // A first result other than -1 slides Next; otherwise only the
                                // second direction remains and the list slides Prev.
                                if (prevProductIndex != -1L) {
                                    slidable_products_list.slide(SlideDirection.Next)
                                } else {
                                    slidable_products_list.slide(SlideDirection.Prev)
                                }
                            }
                        } catch (e: Exception) {
                            KLog.i(TAG, "ProductsListAdapterListener.onPlayCompletion() $e")
                        }

                    }
                }
            })
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = activity as FragmentActivity
        val model = viewModel as PersonalProductsFragmentViewModel


        adapter = ProductsListAdapter(fragment, model)
        adapter!!.listener = (object : ProductsListAdapter.ProductsListAdapterListener {
            override fun onPlayCompletion() {
                try {
                    slidable_products_list.slide(SlideDirection.Next)
                } catch (e: Exception) {
                    KLog.i(TAG, "ProductsListAdapterListener.onPlayCompletion() $e")
                }

            }
        })

        // The adapter is attached only when arguments were supplied.
        if (arguments != null) {
            slidable_products_list.setAdapter(adapter!!)
        }
    }

    companion object {
        private const val TAG = "PersonalProductsFragment"

        /**
         * The bundle is empty, but setting it as arguments makes them non-null, which enables the
         * adapter in onViewCreated.
         */
        fun buildBundle(): Bundle {
            return Bundle()
        }
    }
}

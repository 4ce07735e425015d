/*
 * Feeds a slide view with product ids that are loaded in blocks of ten by global index and cached
 * per block. The init observer stores each successful block under start/10 and clears that block's
 * pending entry whether or not the request succeeded. requestGroup skips any block that is already
 * loaded or pending. Each slide hook first requests the current block and its neighbours, then
 * steps through indexes with calculateNextProductIndex, skipping deleted ids. finishSlide writes
 * the new index and id back to the view model.
 */
package com.yy.yinfu.home.personalworks

import android.arch.lifecycle.Observer
import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yy.yinfu.uilib.widget.SlideDirection
import com.yy.yinfu.uilib.widget.SlideViewAdapter
import com.yy.yinfu.utils.ToastUtils
import io.reactivex.disposables.Disposable
import tv.athena.klog.api.KLog

class ProductsListAdapter(
        context: FragmentActivity,
        val viewModel: PersonalProductsFragmentViewModel
) :SlideViewAdapter(){

    var listener:ProductsListAdapterListener? = null

    /**
     * Maps a block number to the product ids in that block; global index i sits in block i/10 at
     * position i%10.
     */
    private val groupingIndex = mutableMapOf<Long,List<Long>>()
    /**
     * Holds pending requests by block number so that the same block is never sent twice; the entry
     * is removed when any result arrives, so a failed block can be requested again.
     */
    private val querySingProductsDisposables = mutableMapOf<Long, Disposable>()

    init {
        viewModel.querySingProductsResults().observe(context, Observer {
            it ?: return@Observer
            KLog.i(TAG,"fetchQuerySingProducts signal=$it")
            if(it.success && it.rsp!=null){
                // Example: a result with start 20 fills block 2, which covers indexes 20 to 29.
                groupingIndex[it.start/CATALOG_BLOCK_SIZE] = it.rsp!!.productsId
            }else{
                ToastUtils.showShort("你的网络不行了，请检查下自己的网络！")
            }
            querySingProductsDisposables.remove(it.start / CATALOG_BLOCK_SIZE)
        })
    }

    companion object {
        private const val TAG = "ProductsListAdapter"

        private const val CATALOG_BLOCK_SIZE = 10
    }

    /**
     * 获取下一个index。 -1表示无下一个
     */
    fun calculateNextProductIndex(index:Long ,isNext: Boolean, isIgnoreDeleted:Boolean):Long{
        // Moves one step inside the block when it can. At a block edge it jumps to the first index
        // of the next block or the last index of the previous one. It returns -1 when the needed
        // block is not loaded or is empty. Example: index 19 with block 2 loaded gives 20; index
        // 20 going back gives 19 when block 1 holds ten ids.
        fun nextIndex(l:Long, toNext:Boolean):Long{
            val group = l/CATALOG_BLOCK_SIZE
            val inset = l % CATALOG_BLOCK_SIZE
            if(!groupingIndex.containsKey(group)){
                return -1L
            }
            if(toNext){
                if(inset <groupingIndex[group]!!.size - 1){
                    return l + 1L
                }
            }else{
                // A position of 0 is the first in its block, so it falls through to the previous
                // block.
                if(inset in 1 until groupingIndex[group]!!.size){
                    return l - 1L
                }
            }
            return if(toNext){
                groupingIndex[group + 1]?.run {
                    if(isNotEmpty()){
                        (group + 1) * CATALOG_BLOCK_SIZE
                    }else{
                        -1L
                    }
                }
            }else{
                groupingIndex[group - 1]?.run {
                    if(isNotEmpty()){
                        CATALOG_BLOCK_SIZE * (group - 1) + size - 1L
                    }else{
                        -1L
                    }
                }
            } ?: -1
        }
        val next = nextIndex(index ,isNext)
        // When skipping deleted products, this recurses in the same direction until it reaches an
        // id not in viewModel.deletedProductIds() or runs out with -1.
        return if(isIgnoreDeleted && next!=-1L && viewModel.deletedProductIds().contains(getProductIdByIndex(next))){
            calculateNextProductIndex(next, isNext = isNext, isIgnoreDeleted = true)
        }else{
            next
        }
    }
    /**
     * Returns -1 when the block is not loaded or the position is past the block's id count, for
     * example index 27 when block 2 holds only five ids.
     */
    private fun getProductIdByIndex(index: Long) :Long{
        val group = index / CATALOG_BLOCK_SIZE
        val inset = index % CATALOG_BLOCK_SIZE
        return groupingIndex[group]?.run {
            if(inset in 0 until size){
                get(inset.toInt())
            }else{
                -1L
            }
        } ?: -1L
    }

    // 填充下index
    private fun requestBorderUponGroupData(){
        // Example: productIndex 23 requests blocks 2, 1 and 3; productIndex 5 requests only blocks
        // 0 and 1.
        val currentGroup = viewModel.productIndex / CATALOG_BLOCK_SIZE
        if(currentGroup>=0){
            requestGroup(currentGroup)
        }
        if(currentGroup>0){
            requestGroup(currentGroup - 1)
        }
        requestGroup(currentGroup + 1)
    }
    private fun requestGroup(group:Long){
        if(querySingProductsDisposables.containsKey(group) || groupingIndex.containsKey(group)){
            return
        }
        KLog.i(TAG,"requestBorderUponGroupData() gotoRequest group=$group")
        // Keeps the Disposable under its block number, so repeated calls wait until the observer
        // removes it.
        querySingProductsDisposables[group] = viewModel.querySingProducts(group * CATALOG_BLOCK_SIZE,
                itemCount = CATALOG_BLOCK_SIZE)
    }

    /**
     * Starts neighbour loading, then reports whether a non-deleted neighbour exists in that
     * direction. A false result can just mean the needed block has not arrived yet, so a later
     * call may return true.
     */
    override fun canSlideTo(direction: SlideDirection): Boolean {
        requestBorderUponGroupData()
        val index = when(direction){
            SlideDirection.Prev ->{
                calculateNextProductIndex(viewModel.productIndex, isNext = false, isIgnoreDeleted = true)
            }
            SlideDirection.Next ->{
                calculateNextProductIndex(viewModel.productIndex, isNext = true, isIgnoreDeleted = true)
            }else ->{
                viewModel.productIndex
            }
        }
        // Only Next shows the end-of-list toast; a failed Prev stays silent.
        if(direction == SlideDirection.Next &&  index < 0){
            ToastUtils.showShort("已经到底啦")
        }
        KLog.i(TAG,"canSlideTo() direction=$direction, index=$index")
        return index >= 0
    }

    override fun onCreateView(context: Context, parent: ViewGroup, inflater: LayoutInflater): View {
        requestBorderUponGroupData()
        val itemView = ProductsDetailItemView(context)
        itemView.listener = (object :ProductsDetailItemView.ProductsDetailItemViewListener{
            override fun onPlayCompletion() {
                listener?.onPlayCompletion()
            }
        })
        return itemView
    }

    override fun onBindView(view: View, direction: SlideDirection) {
        val currentProductId = viewModel.productId
        val index = when(direction){
            SlideDirection.Prev ->{
                calculateNextProductIndex(viewModel.productIndex, isNext = false, isIgnoreDeleted = true)
            }
            SlideDirection.Next ->{
                calculateNextProductIndex(viewModel.productIndex, isNext = true, isIgnoreDeleted = true)
            }else ->{
                viewModel.productIndex
            }
        }
        // Origin takes viewModel.productId directly instead of the index lookup, so the current
        // item can show before its block is cached.
        val targetProductId =  if(direction == SlideDirection.Origin){
            currentProductId
        }else{
            getProductIdByIndex(index)
        }
        val itemView = view as ProductsDetailItemView
        // A negative id means the target block is not cached, and the view keeps its old content.
        if(targetProductId>=0){
            itemView.refresh(targetProductId)
        }
        KLog.i(TAG,"onBindView() direction=$direction index=$index")
    }

    override fun finishSlide(direction: SlideDirection) {
        super.finishSlide(direction)
        when(direction){
            SlideDirection.Prev ->{
                // The index is updated first and the id is then read from it, so these two lines
                // must stay in this order.
                viewModel.productIndex = calculateNextProductIndex(viewModel.productIndex, isNext = false, isIgnoreDeleted = true)
                viewModel.productId = getProductIdByIndex(viewModel.productIndex)
            }
            SlideDirection.Next->{
                viewModel.productIndex = calculateNextProductIndex(viewModel.productIndex, isNext = true, isIgnoreDeleted = true)
                viewModel.productId = getProductIdByIndex(viewModel.productIndex)
            }
            else -> {}
        }
        KLog.i(TAG,"finishSlide() direction=$direction viewModel.currentIndex=${viewModel.productIndex} viewModel.currentProductId=${viewModel.productId}")
    }
    /**
     * Lets the host learn when an item view finishes playback; each view made in onCreateView
     * forwards this event.
     */
    interface ProductsListAdapterListener{
        fun onPlayCompletion()
    }
}

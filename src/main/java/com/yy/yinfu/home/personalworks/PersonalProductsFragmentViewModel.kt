package com.yy.yinfu.home.personalworks

import android.app.Activity
import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.media.MediaPlayer
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.home.personalworks.api.IPersonalProductsApi
import com.yy.yinfu.home.personalworks.api.netbean.GetSingProduct1Rsp
import com.yy.yinfu.home.personalworks.api.netbean.QuerySingProductsRsp
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.uilib.widget.SlidableUI
import com.yy.yinfu.usercenter.api.IFollowService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis

/**
 * The works screen's state, shared by the activity, its fragment and the page views: whose works
 * (userId) and which one shows (productId at productIndex in the user's list), the works fetched,
 * those deleted, the players that play them; and the requests on them with their results.
 */
class PersonalProductsFragmentViewModel(app: Application) : FragmentViewModel(app) {

    class SingProductSignal(val productId: Long, val isSuccess: Boolean, val product: GetSingProduct1Rsp?)

    /** A page of the user's works from start: whether it came (success), and its answer (rsp). */
    class QuerySingProductsSignal(val start: Long, val success: Boolean, val rsp: QuerySingProductsRsp?) {
        override fun toString() = "QuerySingProductsSignal(start=$start, success=$success, rsp=$rsp)"
    }

    data class SetOpenResult(val success: Boolean, val open: Boolean, val productId: Long)

    data class DeleteResult(val success: Boolean, val productId: Long)

    class FlowerResult(val result: String?)

    var productId = 0L
    var productIndex = 0L
    var userId = 0L

    val productCache = HashMap<Long, GetSingProduct1Rsp>()
    private val deleted = HashSet<Long>()
    val slidableViews = ArrayList<SlidableUI>()
    val players = ArrayList<MediaPlayer>()

    // heard by several (the page views; the activity and the fragment): not single events
    val singProductSignal = MutableLiveData<SingProductSignal>()
    private val querySingProductsSignal = SingleLiveEvent<QuerySingProductsSignal>()
    val setOpenResultLiveData = SingleLiveEvent<SetOpenResult>()
    val deleteResultLiveData = MutableLiveData<DeleteResult>()
    val followResult = MutableLiveData<String>()
    val flowerResult = SingleLiveEvent<FlowerResult>()

    /** The activity hands itself on as it makes the view model; nothing here keeps it. */
    fun attachContext(context: Context) {
    }

    @Suppress("UNCHECKED_CAST")
    fun deleteResults(): LiveData<Any> = deleteResultLiveData as LiveData<Any>

    /** The query results. */
    fun querySingProductsResults(): LiveData<QuerySingProductsSignal> = querySingProductsSignal

    /** The ids of the works deleted here. */
    fun deletedProductIds(): Set<Long> = deleted

    private fun api() = HttpConfig.createClient(ApiUrlBuilder.getBaseUrl()).create(IPersonalProductsApi::class.java)

    private fun <T> Observable<T>.request(onNext: (T) -> Unit, onError: () -> Unit): Disposable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, { onError() }).also { sub?.add(it) }

    /** Queries itemCount of the user's works from start. */
    fun querySingProducts(start: Long, itemCount: Int): Disposable {
        val url = ApiUrlBuilder.buildUrlFromMap(IPersonalProductsApi.QUERY_SING_PRODUCTS_URL,
            mapOf("userid" to userId.toString(), "offset" to start.toString(), "limit" to itemCount.toString()))
        return api().querySingProducts(url).request({
            querySingProductsSignal.value = QuerySingProductsSignal(start, it.result == 0, it)
        }, { querySingProductsSignal.value = QuerySingProductsSignal(start, false, null) })
    }

    /** Fetches the work; singProductSignal tells its answer, which is kept. */
    fun subscribeProduct(productId: Long): Disposable {
        val url = ApiUrlBuilder.buildUrlFromMap(IPersonalProductsApi.SING_PRODUCT_1_URL, mapOf("productid" to productId.toString()))
        return api().getSingProduct1(url).request({
            val success = it.result == 0
            if (success) productCache[productId] = it
            singProductSignal.value = SingProductSignal(productId, success, if (success) it else null)
        }, { singProductSignal.value = SingProductSignal(productId, false, null) })
    }

    fun refreshProduct(productId: Long) {
        subscribeProduct(productId)
    }

    fun deleteProduct(productId: Long) {
        val url = ApiUrlBuilder.buildUrlFromMap(IPersonalProductsApi.DELETE_SING_PRODUCT_URL, mapOf("productid" to productId.toString()))
        api().deleteSingProduct(url).request({
            if (it.result == 0) deleted.add(productId)
            deleteResultLiveData.value = DeleteResult(it.result == 0, productId)
        }, { deleteResultLiveData.value = DeleteResult(false, productId) })
    }

    fun setProductOpen(productId: Long, open: Boolean) {
        val url = ApiUrlBuilder.buildUrlFromMap(IPersonalProductsApi.SET_SING_PRODUCT_OPEN_URL,
            mapOf("productid" to productId.toString(), "open" to open.toString()))
        api().setSingProductOpen(url).request({
            setOpenResultLiveData.value = SetOpenResult(it.result == 0, open, productId)
        }, { setOpenResultLiveData.value = SetOpenResult(false, open, productId) })
    }

    /** Follows (opt 1) or unfollows (0) uid; followResult tells a success as "1" or "0". */
    fun followUser(uid: Long, opt: Int) {
        val service = Axis.getService(IFollowService::class.java) ?: return
        val block = { code: Int, _: Int, _: String -> if (code == 0) followResult.value = opt.toString() }
        if (opt == 1) service.follow(uid, block) else service.unFollow(uid, block)
    }

    /** Sends a flower to uid for the work; not logged in, flowerResult says so. */
    fun sendFlower(uid: Long, productId: Long) {
        if (Axis.getService(IUserLoginInfoService::class.java)?.isLogined != true) {
            flowerResult.value = FlowerResult("还未登录，不能送花")
            return
        }
        Axis.getService(IFlowerService::class.java)?.sendFlowerReq(0, 0, uid, 0, 1, mutableMapOf("productId" to productId.toString()))
    }

    /** The activity pauses: each page hears it (its playing work pauses). */
    fun onActivityPause(activity: Activity) {
        slidableViews.forEach { (it as? Application.ActivityLifecycleCallbacks)?.onActivityPaused(activity) }
    }

    fun onActivityResume(activity: Activity) {
        slidableViews.forEach { (it as? Application.ActivityLifecycleCallbacks)?.onActivityResumed(activity) }
    }

    /** Leaving the screen: every player stops and is released. */
    fun handleBackPressed() {
        players.forEach {
            it.stop()
            it.release()
        }
        players.clear()
    }

    /** Forgets the works fetched and deleted, as after the last work was deleted. */
    fun resetState() {
        productCache.clear()
        deleted.clear()
        productId = 0
        productIndex = 0
    }
}

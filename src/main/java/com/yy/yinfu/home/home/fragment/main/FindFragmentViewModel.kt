package com.yy.yinfu.home.home.fragment.main

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.home.find.api.IFindApi
import com.yy.yinfu.home.find.bean.FindEntity
import com.yy.yinfu.home.template.horizontalCardCell.CardCell
import com.yy.yinfu.home.template.viewPagerCell.ViewPagerCell
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.usercenter.api.IFollowService
import com.yy.yinfu.utils.NumberUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis

/**
 * The song friends tab's rows: the users the user follows (with the entry to all of them), the
 * rooms they follow, the teachers and users recommended; pages of more teachers load after them.
 * The state tells the tab what the last load did: success (a refresh came), fail, finish (a page
 * more came) or loading (there are no more).
 */
class FindFragmentViewModel(app: Application) : FragmentViewModel(app) {

    private val items = ArrayList<MultiItemEntity>()
    private val state = MutableLiveData<String>()
    private var pages = 0
    private var offset = 0
    private var isEnd = 0

    fun items(): ArrayList<MultiItemEntity> = items

    fun stateLiveData(): LiveData<String> = state

    fun successState() = "SUCCESS"

    fun failState() = "FAIL"

    fun finishState() = "FINISH"

    /**
     * The value is "NO_MORE": the tab gets it when there are no more pages.
     */
    fun loadingState() = "NO_MORE"

    /** The pages loaded since the last refresh (0 before the first). */
    fun pageCount() = pages

    /**
     * Not logged in, the uid or the service is null, and the request carries the text "null".
     */
    private fun uid() = Axis.getService(IUserLoginInfoService::class.java)?.uid.toString()

    private fun api() = HttpConfig.createClient(ApiUrlBuilder.getBaseUrl()).create(IFindApi::class.java)

    fun refreshData() {
        val url = ApiUrlBuilder.buildUrlFromMap(FIND_LIST_URL, mapOf("uid" to uid()))
        // With sub null the request is never made and no state is posted.
        sub?.add(api().fetchAllFindData(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.result == 0) {
                    // Cleared only once the answer succeeds, so a failed refresh keeps the rows
                    // shown.
                    items.clear()
                    addSections(it)
                    // The refresh itself counts as the first page.
                    pages = 1
                    // the teacher pages go on after the teachers this answer recommended
                    offset = it.recomteachers?.size ?: 0
                    // A refresh allows teacher pages again, even after the last one came.
                    isEnd = 0
                    state.value = successState()
                } else {
                    state.value = failState()
                }
            }, { state.value = failState() }))
    }

    private fun addSections(find: FindEntity) {
        // A missing or empty section adds no rows and no header.
        find.followedusers?.takeIf { it.isNotEmpty() }?.let {
            // Only the first row carries the header; the titles go on the parsed beans before they
            // enter the list.
            it[0].sectionTitle = "我的歌友"
            it[0].sectionMenu = "全部"
            it[0].sectionMenuClick = View.OnClickListener { v ->
                ARouter.getInstance().build("/MySongFriend/MySongFriendActivity").navigation(v.context)
            }
            items.addAll(it)
        }
        // Rooms go in as one cards row, and recommended users as one pages row, while followed
        // users and teachers are a row each.
        find.followedrooms?.takeIf { it.isNotEmpty() }?.let { items.add(CardCell("关注的房间", it)) }
        find.recomteachers?.takeIf { it.isNotEmpty() }?.let {
            it[0].sectionTitle = "推荐导师"
            items.addAll(it)
        }
        find.recomusers?.takeIf { it.isNotEmpty() }?.let { items.add(ViewPagerCell("推荐歌友", it)) }
    }

    /** The next page of recommended teachers. */
    fun loadMoreData() {
        // After the last page no request is made; NO_MORE is posted at once.
        if (isEnd != 0) {
            state.value = loadingState()
            return
        }
        val url = ApiUrlBuilder.buildUrlFromMap(TEACHER_LIST_URL,
            mapOf("uid" to uid(), "offset" to offset.toString(), "limit" to LIMIT.toString()))
        sub?.add(api().fetchFindRecommendTeacher(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.result == 0) {
                    it.records?.let { records -> items.addAll(records) }
                    // The next offset comes from the server; e.g. after a refresh recommending 5
                    // teachers, the first page asks offset 5, limit 10.
                    offset = it.offset
                    isEnd = it.isend
                    pages++
                    state.value = if (it.records.isNullOrEmpty()) loadingState() else finishState()
                } else {
                    // A failed page reports FINISH, not FAIL, and leaves offset and pages
                    // unchanged, so the next call asks the same page again.
                    state.value = finishState()
                }
            }, { state.value = finishState() }))
    }

    fun follow(uid: String) {
        Axis.getService(IFollowService::class.java)?.follow(NumberUtils.parseLong(uid))
    }

    fun unfollow(uid: String) {
        Axis.getService(IFollowService::class.java)?.unFollow(NumberUtils.parseLong(uid))
    }

    companion object {
        const val FIND_LIST_URL = "internal/sidecar/getFindList.json?"
        const val TEACHER_LIST_URL = "internal/sidecar/getTeacherList.json?"
        const val LIMIT = 10
    }
}

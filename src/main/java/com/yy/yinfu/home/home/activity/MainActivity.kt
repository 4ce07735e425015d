package com.yy.yinfu.home.home.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.home.R
import com.yy.yinfu.home.RoomMinimizePanel
import com.yy.yinfu.home.api.event.SelectTabEvent
import com.yy.yinfu.home.home.adapter.MainAdapter
import com.yy.yinfu.home.home.fragment.RecommendFragment
import com.yy.yinfu.home.home.fragment.main.FindFragment
import com.yy.yinfu.home.home.fragment.main.HomeFragmentViewModel
import com.yy.yinfu.home.home.fragment.main.MineFragment
import com.yy.yinfu.home.home.view.UnScrollViewPager
import kotlinx.android.synthetic.main.fragment_recommend.refreshLayout
import tv.athena.core.sly.Sly

/**
 * The main screen: the tabs (home: the recommended rooms; song friends; mine) in a pager that only
 * the tab bar turns, and the panel that leads back to a minimized room.
 */
@Route(path = "/Main/MainActivity")
class MainActivity : BaseVMActivity<MainViewModel>() {

    /**
     * Same order as tabIds and the pager's fragments: index i is the same tab in all three.
     */
    private val tabNames = listOf("home", "friend", "mine")
    private val tabIds = listOf(R.id.main_tab_home, R.id.main_tab_friend, R.id.main_tab_mine)
    private lateinit var pager: UnScrollViewPager
    private lateinit var roomPanel: RoomMinimizePanel

    override fun obtainViewModel() = getDefaultViewModel(MainViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        pager = findViewById(R.id.main_pager)
        roomPanel = findViewById(R.id.main_room_panel)
        val recommend = RecommendFragment()
        val tabs: List<Fragment> = listOf(recommend, FindFragment(), MineFragment())
        pager.adapter = MainAdapter(supportFragmentManager, tabs)
        // All three tabs stay alive off screen, so switching never rebuilds a tab.
        pager.offscreenPageLimit = tabs.size
        tabIds.forEachIndexed { index, id ->
            findViewById<View>(id).setOnClickListener { selectTab(index) }
        }
        // Marks the home tab and posts SelectTabEvent("home") as the screen starts.
        selectTab(0)
        // the recommend list's data, shared with RecommendFragment through the activity's view model;
        // the tab's pull down fetches it again, and its answer ends the refresh
        val home = ViewModelProviders.of(this).get(HomeFragmentViewModel::class.java)
        home.attach(this)
        // Observed with the activity as owner, so updates stop once it is destroyed.
        home.fetchHomeData.observe(this, Observer {
            // Every answer resets the no-more-data state and redraws, even a failed refresh.
            recommend.resetNoMoreData()
            recommend.notifyDataSetChanged()
            // Only refresh answers end the pull-down; other values leave it as it is.
            if (it == home.refreshSucceed || it == home.refreshFailed) {
                // refreshLayout is null while the fragment has no view; the indicator closes after
                // 300 ms, showing success only for refreshSucceed.
                recommend.refreshLayout?.finishRefresh(300, it == home.refreshSucceed)
            }
        })
        home.onFetchHomeData(false)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the panel shows on coming back after a room was minimized.
        roomPanel.showIfRoomMinimize()
    }

    private fun selectTab(index: Int) {
        pager.currentItem = index
        tabIds.forEachIndexed { i, id -> findViewById<View>(id).isSelected = i == index }
        Sly.postMessage(SelectTabEvent(tabNames[index]))
    }
}

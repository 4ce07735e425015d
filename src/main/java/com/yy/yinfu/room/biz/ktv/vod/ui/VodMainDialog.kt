/*
 * Shows a song-request dialog anchored to the bottom of the screen, with two fragment pages in a
 * ViewPager and a RadioGroup of tabs above them. The starting page comes from the PARAM_TAB
 * argument, which is read in onCreate and applied in initTab. Swiping to a page checks the
 * matching radio button, and checking a button sets mCurTab, recolours both buttons and moves the
 * pager, so each control drives the other. The dialog hides itself when RoomVodCenter reports a
 * request in the DONE state, or when a mic-change message arrives through Sly. Both listeners are
 * registered in onViewCreated and removed in onDestroyView.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.BaseFragment
import com.yy.yinfu.arch.dialog.SimpleDialogFragment
import com.yy.yinfu.arch.ext.DialogFragmentExt
import com.yy.yinfu.arch.ext.FragmentExt
import com.yy.yinfu.arch.ext.requireView
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.ktvservice.IRoomVodService
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.SongDemandedState
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class VodMainDialog : SimpleDialogFragment() {
    companion object {
        const val PARAM_TAB = "PARAM_TAB"

        /**
         * Stores showTab in the arguments bundle under PARAM_TAB so onCreate can read it back, and
         * returns whatever showWithBundle returns, which may be null.
         */
        fun show(context: Context?, fm: FragmentManager, showTab: Int): VodMainDialog? {
            val bundle = Bundle().apply { putInt(PARAM_TAB, showTab) }
            return DialogFragmentExt.showWithBundle(context, fm, VodMainDialog::class.java, bundle)
        }
    }

    /**
     * Holds the selected page index: 0 is the first fragment and 1 the second. onDestroyView
     * resets it to 0.
     */
    private var mCurTab: Int = 0


    /**
     * initTab fills this list and onDestroyView clears it, so a recreated view does not add to old
     * fragments. The pager adapter reads it by position.
     */
    private val mFragments: MutableList<BaseFragment> = mutableListOf()

    /**
     * Only the DONE state closes the dialog; every other state is ignored.
     */
    private val mListener = object : IRoomVodService.IDemandedSongListener {
        override fun onUpdateState(state: SongDemandedState) {
            if (state.state == SongDemandedState.State.DONE) {
                // 点歌成功，需要关闭界面
                hide()
            }
        }

    }

    override fun onGetLayoutResId(): Int = R.layout.layout_vod_main
    override fun gravity(): Int = Gravity.BOTTOM
    override fun dimBehind(isLand: Boolean): Float = 0.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, mCurTab stays 0 and the first page shows.
        arguments?.let {
            mCurTab = it.getInt(PARAM_TAB, 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Makes the window span the full screen width while its height follows the content;
        // together with the bottom gravity, the dialog sits along the bottom edge.
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTab()

        requireView().findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            hide()
        }
        // The search button is looked up as nullable, so a layout without it simply gets no
        // listener.
        requireView().findViewById<TextView?>(R.id.btn_search)?.setOnClickListener {
            ARouter.getInstance().build("/Room/SongSearch").navigation(context)
        }
        // 监听点歌状态
        RoomVodCenter.INSTANCE.regDemendedAllSongListener(mListener)
        // Registers this dialog so Sly delivers messages to onMikeChanged; onDestroyView undoes
        // this with unSubscribe.
        Sly.subscribe(this)
    }

    private fun initTab(){
        // The order of these two adds fixes the page indices used by mCurTab and by both
        // listeners: hot songs at 0, last songs at 1. The !! throws if creation returns null.
        mFragments.add(FragmentExt.create(activity, HotSongVodFragment::class.java)!!)
        mFragments.add(FragmentExt.create(activity, LastSongVodFragment::class.java)!!)
        requireView().findViewById<ViewPager?>(R.id.viewpager)?.apply {
            // The adapter is built on childFragmentManager, so the page fragments are managed by
            // this dialog rather than by the activity.
            adapter = object: FragmentStatePagerAdapter(childFragmentManager){
                override fun getItem(position: Int): Fragment {
                    return  mFragments[position]
                }

                override fun getCount(): Int {
                    return mFragments.size
                }
            }
            this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Positions other than 0 and 1 leave the tabs unchanged. Checking a button fires
                // the radio listener below, which moves the pager to the page it is already on.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> requireView().findViewById<RadioGroup>(R.id.tab).check(R.id.btn_hot)
                        1 -> requireView().findViewById<RadioGroup>(R.id.tab).check(R.id.btn_last)
                    }
                }
            })
            // Opens the pager on the page taken from the arguments.
            setCurrentItem(mCurTab)
        }

        // Button text colours change only here, when the checked button changes.
        requireView().findViewById<RadioGroup>(R.id.tab)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    when (checkedId) {
                        R.id.btn_hot -> {
                            mCurTab = 0
                            requireView().findViewById<RadioButton>(R.id.btn_hot).setTextColor(Color.parseColor(
                                "#FFFFFF"))
                            requireView().findViewById<RadioButton>(R.id.btn_last).setTextColor(Color.parseColor(
                                "#858A8c"))
                        }
                        R.id.btn_last -> {
                            mCurTab = 1
                            requireView().findViewById<RadioButton>(R.id.btn_last).setTextColor(Color.parseColor(
                                "#FFFFFF"))
                            requireView().findViewById<RadioButton>(R.id.btn_hot).setTextColor(Color.parseColor(
                                "#858A8c"))
                        }
                    }

                    // A checked id other than the two buttons keeps the previous mCurTab, so the
                    // pager stays where it is.
                    requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(mCurTab)
                }
            })
    }

    // Closes the dialog on a mic change of type 3 for the logged-in user while the room's mic mode is 2
    @ScheduledBinding
    fun onMikeChanged(msg: RoomMike_OnMikeChanged_Msg) {
        // The uid must match the logged-in user and must not be 0. If the login service or the
        // current room is missing, micMode is not 2 and nothing happens.
        val uid = msg.uid
        Axis.getService(IUserLoginInfoService::class.java)?.apply {
            if (uid == this.uid && msg.uid != 0L && msg.type == 3) {
                val roomInfo = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()
                val micMode = roomInfo?.micMode
                if (micMode == 2) {
                    hide()
                }
            }
        }
    }

    /**
     * Reverses the setup in onViewCreated by unregistering the song listener and the Sly
     * subscription. It also empties mFragments, so the next initTab starts with two new pages.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RoomVodCenter.INSTANCE.unRegDemendedAllSongListener(mListener)
        mCurTab = 0
        mFragments.clear()
        Sly.unSubscribe(this)
    }
}

package com.yy.yinfu.room.messagecomponent

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import com.yy.yinfu.room.R
import com.yy.yinfu.room.template.TemplateLayer

/**
 * The room's chat layer: the lines kept from before (when the room is entered again), else the
 * notice and the welcome, then each line as it arrives; the room's bulletin once its info is ready.
 */
class MessageFragment : TemplateLayer<MessageViewModel>() {
    private var list: MessagePannelView? = null
    private var adapter: MessageAdpater? = null

    override fun obtainViewModule(): MessageViewModel = getLayerViewModel(MessageViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_room_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MessageAdpater(requireContext())
        this.adapter = adapter
        list = view.findViewById<MessagePannelView>(R.id.message_list).also { it.adapter = adapter }
        // A null or empty cache means a first entry, so the notice and the welcome are shown.
        // Otherwise the kept lines are restored and scrolled to the end.
        viewModel.loadMessageCache().observe(this, Observer { cache ->
            if (cache.isNullOrEmpty()) {
                viewModel.systemMessage()
                viewModel.selfJoinChannel()
            } else {
                adapter.updateDataSet(cache)
                showLast()
            }
        })
        // Null entries are skipped, so they neither change the list nor scroll it.
        viewModel.messageList().observe(this, Observer { entry ->
            if (entry != null) {
                adapter.updateData(entry)
                showLast()
            }
        })
        // Starts the cache load. The cache observer above then decides between restoring the kept
        // lines and showing the welcome.
        viewModel.loadMessageCacheData()
    }

    private fun showLast() {
        adapter?.notifyDataSetChanged()
        // With no adapter this scrolls to 0. With an empty list it asks for position -1 (0 - 1).
        list?.scrollToPosition((adapter?.itemCount ?: 1) - 1)
    }

    override fun onTemplateLayerUpdate() {
        viewModel.onRoomInfoReady()
    }

    companion object {
        fun create(): TemplateLayer<MessageViewModel> = MessageFragment()
    }
}

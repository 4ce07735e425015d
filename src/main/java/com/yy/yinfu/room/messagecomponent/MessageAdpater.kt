/*
 * Shows a room's message list in a RecyclerView, backed by a queue of MessageEntry.Entry objects
 * that callers add to through updateData or updateDataSet. getItemCount and onBindViewHolder read
 * that same queue by position, with the oldest message at position 0. Every row inflates one
 * layout that holds both a system section and a chat section. The holder's messageType picks which
 * section is visible, and onBindViewHolder fills the matching views. Chat rows also load a round
 * portrait and open a person card when the portrait or nick is tapped.
 */
package com.yy.yinfu.room.messagecomponent

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.entry.MessageEntry
import com.yy.yinfu.room.api.entry.MessageType
import com.yy.yinfu.room.dialog.PersonCardDialog
import java.util.LinkedList

class MessageAdpater(val context: Context) : RecyclerView.Adapter<MessageAdpater.MessageViewHolder>() {
    /**
     * Messages are kept in arrival order: the head is the oldest and is removed first, and new
     * entries go on the tail.
     */
    private var messageQueue: LinkedList<MessageEntry.Entry>? = LinkedList()

    fun updateData(entry: MessageEntry.Entry) {
        // once the queue holds more than 200 messages the oldest one is dropped
        if (messageQueue?.size!! > 200)
            messageQueue?.poll()
        messageQueue?.add(entry)
    }

    /**
     * Adds the whole list at the tail in its own order; the size limit in updateData does not
     * apply here.
     */
    fun updateDataSet(entryList: LinkedList<MessageEntry.Entry>) {
        messageQueue?.addAll(entryList)
    }


    /**
     * Every message type uses the same inflated layout; the viewType argument is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageAdpater.MessageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_messagecomponent_chat, parent, false)
        return MessageAdpater.MessageViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemCount(): Int {
        return messageQueue!!.size
    }

    /**
     * Chooses the section first through messageType, then fills only the views of that section.
     */
    override fun onBindViewHolder(holder: MessageAdpater.MessageViewHolder, position: Int) {
        var entry = messageQueue!!.get(position)
        holder.messageType(entry.messageType)
        // This set of types must match the first branch of MessageViewHolder.messageType, or the
        // row would fill a section that is hidden.
        if (entry.messageType == MessageType.System || entry.messageType == MessageType.JoinChannel || entry.messageType == MessageType.DeleteSong ||
                entry.messageType == MessageType.KickOutRoom || entry.messageType == MessageType.Mic || entry.messageType == MessageType.ToppingSong ||
                entry.messageType == MessageType.DotSong || entry.messageType == MessageType.ShareChannel || entry.messageType == MessageType.SongPlay) {
            holder.systemContent?.text = entry.mSpannableStringBuilder
            // Lets clickable spans inside the spannable text react to taps.
            holder.systemContent?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            holder.nickName?.text = entry.nick
            holder.chatContent?.text = entry.mSpannableStringBuilder
            holder.chatContent?.movementMethod = LinkMovementMethod.getInstance()
            // Loads the sender's portrait cropped to a circle, with the default user image shown
            // until it loads.
            PicLoader.with(context)
                    .load(entry.userPortraitUrl)
                    .circle()
                    .placeholder(R.drawable.ic_default_user_bg)
                    .into(holder.userPortaintIcon)
            // Each tap builds a new PersonCardDialog with the sender's uid, the bound position and
            // the adapter's context.
            holder.userPortaintIcon?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var dialog = PersonCardDialog()
                    dialog.uid = entry.uid
                    dialog.context = context
                    dialog.showRoomPersonCard(dialog.uid, position, dialog.context!!)
                }
            })
            // Tapping the nick opens the same person card as tapping the portrait.
            holder.nickName?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var dialog = PersonCardDialog()
                    dialog.uid = entry.uid
                    dialog.context = context
                    dialog.showRoomPersonCard(dialog.uid, position, dialog.context!!)
                }
            })

        }
    }

    class MessageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookups run once per holder; a view missing from the layout stays null, and the safe
         * calls then skip it.
         */
        var systemUI: RelativeLayout? = view.findViewById<RelativeLayout>(R.id.system_layout)
        var systemContent: TextView? = view.findViewById<TextView>(R.id.system_content)
        var chatUI: RelativeLayout? = view.findViewById<RelativeLayout>(R.id.chat_layout)
        var userPortaintIcon: ImageView? = view.findViewById<ImageView>(R.id.item_portrait)
        var nickName: TextView? = view.findViewById<TextView>(R.id.userNick)
        var chatContent: TextView? = view.findViewById<TextView>(R.id.chat_content)
        var songId: Long = 0

        fun messageType(type: MessageType) {
            when (type) {
                MessageType.System, MessageType.JoinChannel, MessageType.Mic, MessageType.DeleteSong, MessageType.KickOutRoom,
                MessageType.ShareChannel, MessageType.ToppingSong, MessageType.DotSong, MessageType.SongPlay -> {
                    chatUI?.visibility = View.GONE
                    systemUI?.visibility = View.VISIBLE
                }
                // Chat and Flower show the sender's portrait, nick and text in place of the system
                // line.
                MessageType.Chat, MessageType.Flower -> {
                    chatUI?.visibility = View.VISIBLE
                    systemUI?.visibility = View.GONE
                }
            }
        }
    }
}

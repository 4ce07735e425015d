/*
 * Turns chat-room messages between a flat JSON body and a display model, then builds styled,
 * clickable text for a message list. The outer class serializes its string map to JSON or parses a
 * JSON body into one shared Entry. A caller sets messageType, nick, uid and expansion on an Entry,
 * then calls createSpannableString. That call picks a sentence template by type, colors names with
 * ForegroundColorSpan and attaches click spans. Those spans look up IRoomCardManagerService
 * through Axis and open a person card for the stored uid.
 */
package com.yy.yinfu.room.api.entry

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.yy.yinfu.room.api.IRoomCardManagerService
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.core.sly.SlyMessage

class MessageEntry() {
    /**
     * Each key/value pair becomes a string-valued JSON property in messageToBodyString; the
     * secondary constructor replaces this map rather than copying into it.
     */
    private var bodyMap: MutableMap<String, String> = mutableMapOf()
    /**
     * This one Entry instance is reused, so every parse returns the same object and overwrites the
     * fields set by the previous parse.
     */
    private var entry: Entry = Entry()

    constructor(bodyMap: MutableMap<String, String>) : this() {
        this.bodyMap = bodyMap
    }

    /**
     * 消息体 格式化 bodyMap
     */
    fun messageToBodyString(): String {
        var bodyString: String
        // Walks the map in its iteration order and copies each pair into a JSONObject; an empty
        // map serializes to "{}".
        val iterator = bodyMap.entries.iterator()
        val jsonObject = JSONObject()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            jsonObject.put(entry.key, entry.value)
        }
        bodyString = jsonObject.toString()
        return bodyString
    }

    /**
     * 消息体 解析
     */
    fun parserMessageBodyToEntry(body: String): Entry {
        // The JSONObject constructor throws JSONException on a malformed body; missing keys fall
        // back to 0 or empty strings, and messageType and expansion are left as they were.
        val jsonObject = JSONObject(body)
        entry.uid = jsonObject.optLong(nickUidKey, 0L)
        entry.nick = jsonObject.optString(nickNameKey, "")
        entry.msgBody = jsonObject.optString(messageBodyKey, "")
        entry.userPortraitUrl = jsonObject.optString(userPortraitKey, "")
        return entry
    }


    companion object {
        const val nickUidKey = "nickUid"
        const val nickNameKey = "nick"
        const val messageBodyKey = "body"
        const val userPortraitKey = "userPortraitKey"
        const val FlowerReceiverKey = "FlowerReceiverKey"
        const val FlowerNumberKey = "FlowerNumberKey"
        const val FlowerReceiverUid = "flowerReceiverUid"
        const val KickOutRoomNickKey = "KickOutRoomNickKey"
        const val BeKickedUid = "beKickedUid"
        const val beDeleteSongUidKey = "beDeleteSongUidKey"
        const val DeleteSongNickKey = "DeleteSongNickKey"
        const val DeleteSongKey = "DeleteSongKey"
        const val SongPlayKey = "SongPlayKey"
        const val DotSongNameKey = "DotSongNameKey"
        const val ToppingSongNickKey = "ToppingSongNickKey"
    }

    /**
     * Holds one message's data plus its rendered text; mSpannableStringBuilder stays null until
     * createSpannableString runs for a handled type.
     */
    class Entry: SlyMessage {
        var messageType: MessageType = MessageType.Chat
        var uid: Long = 0
        var nick: String = ""
        var msgBody: String = ""
        var userPortraitUrl: String = ""
        /**
         * Type-specific extra fields, read by createSpannableString using the companion keys, for
         * example the flower receiver, song name or kicked nick.
         */
        var expansion: MutableMap<String, String> = mutableMapOf()

        var mSpannableStringBuilder: SpannableStringBuilder? = null

        /**
         * Each branch replaces mSpannableStringBuilder with a new builder; types not listed leave
         * it untouched.
         */
        fun createSpannableString() {
            when (messageType) {
                MessageType.Chat, MessageType.System -> {
                    mSpannableStringBuilder = SpannableStringBuilder(msgBody)
                }
                MessageType.Flower -> {
                    val receiver = expansion[FlowerReceiverKey]
                    val flowerNumber = expansion[FlowerNumberKey]
                    // The prefix "送给 " is 3 characters, so for a receiver "Ann" the receiver span
                    // covers indices 3 to 6; FlowerReceiverKey must be present or the !! throws.
                    val receiverStartIndex = "送给 ".length
                    val receiverEndIndex = receiverStartIndex + receiver!!.length
                    val string = "送给 $receiver [flower] x$flowerNumber"
                    val receiverUid = Ref.LongRef()
                    // A missing uid falls back to 0, while a non-numeric value makes toLong throw.
                    receiverUid.element = expansion[FlowerReceiverUid]?.toLong() ?: 0L
                    mSpannableStringBuilder = SpannableStringBuilder(string)
                    val f0 =
                        createForegroundColorSpan("#FAC200", receiverStartIndex, receiverEndIndex, mSpannableStringBuilder!!)
                    val f1 =
                        createForegroundColorSpan(
                            "#FE5823",
                            receiverEndIndex + "[flower]".length,
                            string.length,
                            f0
                        )
                    // Clicking the receiver name opens the person card for the uid parsed from
                    // FlowerReceiverUid, not the sender's uid.
                    f1.setSpan(
                        FlowerClickSpan(receiverUid),
                        "送给 ".length,
                        receiverEndIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    //点击不改变字体颜色
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FAC200"))
                    f1.setSpan(
                        colorSpan,
                        "送给 ".length,
                        receiverEndIndex,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                MessageType.DotSong -> {
                    val songName = expansion[DotSongNameKey]
                    // The nick is colored and made clickable from index 0 to nick.length, so nick
                    // must be the leading text of the template.
                    val string = "${nick} 点了《${songName}》"
                    mSpannableStringBuilder =
                        createSpannableStringBuilder(string, "#FAC200", 0, nick.length)
                    setClickableSpan()
                }
                MessageType.ToppingSong -> {
                    //nick 点的歌曲《${songName}》被置顶了
                    val songName = expansion[ToppingSongNickKey]
                    // The song name here is read from ToppingSongNickKey.
                    val string = "${nick} 点的歌曲《${songName}》被置顶了"
                    val nickLength = nick.length
                    mSpannableStringBuilder = SpannableStringBuilder(string)
                    val f =
                        createForegroundColorSpan(
                            "#FAC200",
                            0,
                            nickLength,
                            mSpannableStringBuilder!!
                        )
                    setClickableSpan()
                }
                MessageType.SongPlay -> {
                    val songName = expansion[SongPlayKey]
                    val string = "${nick} 点的《${songName}》开始播放"
                    mSpannableStringBuilder =
                        createSpannableStringBuilder(string, "#FAC200", 0, nick.length)
                    setClickableSpan()
                }
                MessageType.JoinChannel -> {
                    val string = "${nick} 进入歌房"
                    mSpannableStringBuilder =
                        createSpannableStringBuilder(string, "#FAC200", 0, nick.length)
                    setClickableSpan()
                }
                MessageType.Mic -> {
                    val string = "${nick} 上麦了"
                    mSpannableStringBuilder =
                        createSpannableStringBuilder(string, "#FAC200", 0, nick.length)
                    setClickableSpan()
                }
                MessageType.DeleteSong -> {
                    val beDeleteSongUid = Ref.ObjectRef<Long?>()
                    // Unlike the other uid refs this one stays null when the key is absent, and
                    // the click handler then throws on that null.
                    beDeleteSongUid.element = expansion[beDeleteSongUidKey]?.toLong()
                    val deleteSongNick = expansion[DeleteSongNickKey]
                    val songName = expansion[DeleteSongKey]
                    var string = "${deleteSongNick} 点的歌曲《${songName}》已被移除"
                    mSpannableStringBuilder = SpannableStringBuilder(string)
                    // DeleteSongNickKey must be present; the colored and clickable range is the
                    // deleting user's nick at the start of the string.
                    val f0 = createForegroundColorSpan("#FAC200", 0, deleteSongNick!!.length, mSpannableStringBuilder!!)
                    f0.setSpan(DeleteSongClickSpan(beDeleteSongUid), 0, deleteSongNick.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    //点击不改变字体颜色
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FAC200"))
                    f0.setSpan(colorSpan, 0, deleteSongNick.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                MessageType.ShareChannel-> {
                    val string = "${nick} 分享了歌房"
                    mSpannableStringBuilder =
                        createSpannableStringBuilder(string, "#FAC200", 0, nick.length)
                    setClickableSpan()
                }
                MessageType.KickOutRoom-> {
                    val kickOutRoomNick = expansion[KickOutRoomNickKey]
                    // Two users are linked: the actor's nick at the start opens the card for uid,
                    // and the kicked nick opens the card for BeKickedUid.
                    var string = "$nick 把 $kickOutRoomNick 踢出了房间"
                    val beKickedUid = Ref.LongRef()
                    beKickedUid.element = expansion[BeKickedUid]?.toLong() ?: 0L
                    mSpannableStringBuilder = SpannableStringBuilder(string)
                    val f0 =
                        createForegroundColorSpan("#FAC200", 0, nick.length, mSpannableStringBuilder!!)
                    // The kicked nick starts after "$nick 把 "; for nick "Bo" that prefix is 5
                    // characters, so a kicked nick "Al" spans 5 to 7.
                    val f1 =
                        createForegroundColorSpan("#FAC200", "$nick 把 ".length, "$nick 把 ".length + kickOutRoomNick!!.length, f0)
                    setClickableSpan()
                    f1?.setSpan(
                        KickClickSpan(beKickedUid),
                        "$nick 把 ".length,
                        "$nick 把 ".length + kickOutRoomNick.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    //点击不改变字体颜色
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FAC200"))
                    f1?.setSpan(
                        colorSpan,
                        "$nick 把 ".length,
                        "$nick 把 ".length + kickOutRoomNick.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                else -> {
                }
            }
        }

        /**
         * Stores the new builder in mSpannableStringBuilder and returns that same object after
         * coloring the given range.
         */
        private fun createSpannableStringBuilder(
            string: String,
            color: String,
            startIndex: Int,
            endIndex: Int
        ): SpannableStringBuilder {
            mSpannableStringBuilder = SpannableStringBuilder(string)
            val f: SpannableStringBuilder =
                createForegroundColorSpan(
                    color,
                    startIndex,
                    endIndex,
                    mSpannableStringBuilder!!
                )
            return f
        }

        private fun createForegroundColorSpan(
            color: String,
            startIndex: Int,
            endIndex: Int,
            stringBuilder: SpannableStringBuilder
        ): SpannableStringBuilder {
            //设置字体颜色
            val colorSpan = ForegroundColorSpan(Color.parseColor(color))
            // EXCLUSIVE_INCLUSIVE means text inserted at the range end takes the color, but text
            // inserted at its start does not; Color.parseColor throws on an invalid color string.
            stringBuilder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return stringBuilder
        }

        /**
         * Must run after mSpannableStringBuilder has been set, because it spans 0 to nick.length
         * of whatever builder is current.
         */
        private fun setClickableSpan() {
            //点击用户昵称，打开资料卡
            class NickClickSpan() : MessageClickableSpan() {
                /**
                 * Reads the enclosing Entry's uid when the click happens, so a uid changed after
                 * rendering is the one shown; the widget must not be null.
                 */
                override fun onClick(widget: View?) {
                    Axis.getService(IRoomCardManagerService::class.java)
                        ?.showRoomPersonCard(uid, 0, widget!!.context)
                }
            }
            mSpannableStringBuilder?.setSpan(
                NickClickSpan(),
                0,
                nick.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            //点击不改变字体颜色
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FAC200"))
            mSpannableStringBuilder?.setSpan(
                colorSpan,
                0,
                nick.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        /**
         * The ref is filled before the span is attached, and onClick reads its element only when
         * the user taps.
         */
        class FlowerClickSpan(private val ref: Ref.LongRef) : MessageClickableSpan() {
            override fun onClick(widget: View?) {
                Axis.getService(IRoomCardManagerService::class.java)
                    ?.showRoomPersonCard(ref.element, 0, widget!!.context)
            }
        }

        class KickClickSpan(private val ref: Ref.LongRef) : MessageClickableSpan() {
            override fun onClick(widget: View?) {
                Axis.getService(IRoomCardManagerService::class.java)
                    ?.showRoomPersonCard(ref.element, 0, widget!!.context)
            }
        }

        class DeleteSongClickSpan(private val ref: Ref.ObjectRef<Long?>) : MessageClickableSpan() {
            override fun onClick(widget: View?) {
                // Throws if the ref still holds null, which happens when beDeleteSongUidKey was
                // missing at render time.
                Axis.getService(IRoomCardManagerService::class.java)
                    ?.showRoomPersonCard(ref.element!!, 0, widget!!.context)
            }
        }

        override fun toString(): String {
            // Includes the builder through its own toString, which prints its text without span
            // details.
            return "Entry(messageType=$messageType, uid=$uid, nick='$nick', msgBody='$msgBody', userPortraitUrl='$userPortraitUrl', mSpannableStringBuilder=$mSpannableStringBuilder, expansion=$expansion)"
        }

    }
}

/*
 * Search-result adapter that reuses HotSongListAdapter unchanged, passing the layout, the songs
 * and the optional pick callback straight through.
 */
package com.yy.yinfu.room.biz.ktv.search.ui

import com.yy.yinfu.room.biz.ktv.vod.ui.HotSongListAdapter
import proto.nano.SongCli

class SearchSongListAdapter(layoutResId:Int,data:List<SongCli.SongSimpleInfo>,dianGeRunnable:((SongCli.SongSimpleInfo) -> Unit)?) : HotSongListAdapter(layoutResId,data,dianGeRunnable) {

}

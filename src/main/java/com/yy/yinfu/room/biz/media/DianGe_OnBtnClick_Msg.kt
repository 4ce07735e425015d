/*
 * A SlyMessage holding one Int, from, which defaults to zero.
 */
package com.yy.yinfu.room.biz.media

import tv.athena.core.sly.SlyMessage

class DianGe_OnBtnClick_Msg(val from : Int = 0) : SlyMessage

package com.yy.yinfu.home.personalworks.api.netbean

import android.support.annotation.Keep

/** The answer to making a work public or private: result 0 on success. */
@Keep
data class SetSingProductOpenRsp(val result: Int = 0)

package com.yy.yinfu.home.personalworks.api.netbean

import android.support.annotation.Keep

/** The answer to deleting a work: result 0 on success. */
@Keep
data class DeleteSingProductRsp(val result: Int = 0)

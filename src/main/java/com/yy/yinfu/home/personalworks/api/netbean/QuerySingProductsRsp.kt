package com.yy.yinfu.home.personalworks.api.netbean

import android.support.annotation.Keep

/**
 * A page of a user's works: result 0 on success, their ids in order.
 */
@Keep
data class QuerySingProductsRsp(val result: Int = 0, val productsId: List<Long> = emptyList())

package com.yy.yinfu.room.api.foundation

/**
 * What a kick carries: how long the member stays out, and why.
 */
enum class KKickInfo {
    Time,
    Reason
}

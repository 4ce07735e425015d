package com.yy.yinfu.livescaffold.bizconfig

import com.yy.yinfu.common.api.unifiedconfig.BaseBizConfig

/**
 * 配置中心 "ktv_karaoke_compensate_value_1.0.2"：伴奏文件播放器的 K 歌延迟补偿值
 */
data class KaraokeCompensate(val value: Int = 0) : BaseBizConfig

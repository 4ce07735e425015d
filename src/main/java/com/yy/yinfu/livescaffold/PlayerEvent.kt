package com.yy.yinfu.livescaffold

/**
 * MV 播放器（PlayerCore）的事件
 */
const val EVENT_FIRST_FRAME = 1
const val EVENT_BUFFER_BEGIN = 2
const val EVENT_BUFFER_END = 3
const val EVENT_DECODER_ERROR = 4
const val EVENT_URL_CHANGED = 5
const val EVENT_COMPLETED_ONE_LOOP = 6
/**
 * In PlayerCoreImpl, the first finished loop gives ONE_LOOP and every later loop gives TWO_LOOP.
 */
const val EVENT_COMPLETED_TWO_LOOP = 7
const val EVENT_COMPLETED_ALL_LOOPS = 8
const val EVENT_BREAK = 9

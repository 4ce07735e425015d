package com.yy.yinfu.room.api.report

/**
 * One reported chat line.
 */
class ReportMessage(val message: String)

/*
 * Pairs a proto mike item with whether it is in a seat.
 */
package com.yy.yinfu.room.biz.roommike.premike.wrapper

import proto.nano.MikeCli

class MikeItemWrapper (val mike: MikeCli.MikeItem, val isInSeat: Boolean)

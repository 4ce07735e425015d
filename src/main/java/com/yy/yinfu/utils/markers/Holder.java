package com.yy.yinfu.utils.markers;

/**
 * Final class with no members besides the implicit default constructor.
 */
public final class Holder {

}

/*
 * Declares an empty nested ResourceSlot class; neither type has members.
 */
package com.yy.yinfu;

public final class YinfuResources {
    public static final class ResourceSlot {

    }
}

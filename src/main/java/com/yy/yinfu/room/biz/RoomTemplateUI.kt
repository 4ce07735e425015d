/*
 * Declares a container holding two empty nested classes, each with an empty companion object.
 */
package com.yy.yinfu.room.biz

class RoomTemplateUI {

    class MEDIA {
        companion object
    }

    class BASEINFO {
        companion object
    }


}

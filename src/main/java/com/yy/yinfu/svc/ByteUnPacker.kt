package com.yy.yinfu.svc

import tv.athena.service.api.IUnPack

/**
 * Keeps the answer's bytes as they came.
 */
class ByteUnPacker : IUnPack {
    /**
     * Empty until an answer is unpacked.
     */
    var data: ByteArray = ByteArray(0)

    override fun unPack(data: ByteArray): Boolean {
        // Holds the given array itself, not a copy, and accepts every answer.
        this.data = data
        return true
    }
}

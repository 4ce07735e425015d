package com.yy.yinfu.common.bs2.bean

/**
 * The answer of getBS2UploadToken.json: rescode 0 with the token that authorizes one upload.
 */
class Bs2GetTokenRsp {
    /**
     * -1 by default, so an answer without rescode doesn't read as success.
     */
    var rescode: Int = -1
    var token: String = ""

    override fun toString(): String = "Bs2GetTokenRsp(rescode=$rescode, token=$token)"
}

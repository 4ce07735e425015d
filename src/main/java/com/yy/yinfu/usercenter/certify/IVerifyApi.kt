package com.yy.yinfu.usercenter.certify

import com.yy.yinfu.usercenter.api.VerifyInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface IVerifyApi {
    @GET
    fun requestVerifyInfo(@Url url: String): Observable<VerifyInfoRsp>
}

/**
 * The answer of getVerifyInfo.json: rescode 0 with the caller's state.
 */
class VerifyInfoRsp {
    /**
     * Stays -1 when the answer carries no rescode.
     */
    var rescode = -1
    var info: VerifyInfo? = null
}

/*
 * Declares the Retrofit GET calls for a user's sing products, each returning an RxJava Observable
 * of its response bean. The path comes in through @Url, so Retrofit resolves it against its base
 * URL and adds nothing of its own.
 */
package com.yy.yinfu.home.personalworks.api

import com.yy.yinfu.home.personalworks.api.netbean.DeleteSingProductRsp
import com.yy.yinfu.home.personalworks.api.netbean.GetSingProduct1Rsp
import com.yy.yinfu.home.personalworks.api.netbean.QuerySingProductsRsp
import com.yy.yinfu.home.personalworks.api.netbean.SetSingProductOpenRsp

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Url

interface IPersonalProductsApi {
    companion object {
        const val QUERY_SING_PRODUCTS_URL = "internal/yfuser/querySingProducts.json?"
        const val SING_PRODUCT_1_URL = "internal/yfuser/getSingProduct1.json?"
        const val DELETE_SING_PRODUCT_URL = "internal/yfuser/deleteSingProduct.json?"
        const val SET_SING_PRODUCT_OPEN_URL = "internal/yfuser/setSingProductOpen.json?"
    }

    /**
     * 查询用户的所有作品
     */
    @GET
    fun querySingProducts(@Url url: String): Observable<QuerySingProductsRsp>

    /**
     * 获取个人作品
     */
    @GET
    fun getSingProduct1(@Url url: String): Observable<GetSingProduct1Rsp>

    /**
     * 删除个人作品
     */
    @GET
    fun deleteSingProduct(@Url url: String): Observable<DeleteSingProductRsp>

    /**
     * 设置作品可见度
     */
    @GET
    fun setSingProductOpen(@Url url: String): Observable<SetSingProductOpenRsp>
}

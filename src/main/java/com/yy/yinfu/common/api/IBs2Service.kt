/*
 * Service setup plus image upload by path, answered through an (Int, String) callback.
 */
package com.yy.yinfu.common.api

interface IBs2Service {

    fun initBs2Service()


    /**
     * 上传图片
     */
    fun uploadImage(path: String, block : (Int, String) -> Unit)


}

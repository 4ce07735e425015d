/*
 * Holds one ModelStore and a NewInstanceFactory built on first access; ModelFactory extends that
 * factory and keeps an Application.
 */
package com.yy.yinfu.arch.provider

import android.app.Application

/**
 * 创建数据来源的供应器.
 */
object ModelProvider {
    private val store = ModelStore()
    private val newInstanceFactory: NewInstanceFactory by lazy {
        NewInstanceFactory()
    }

    open class  NewInstanceFactory : IFactory // empty

    class ModelFactory(private val app : Application) : NewInstanceFactory() {

        companion object {

        }
    }
}

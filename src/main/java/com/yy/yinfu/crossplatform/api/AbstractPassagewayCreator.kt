package com.yy.yinfu.crossplatform.api

/**
 * Makes a set of native methods and passageways that the service adds to every page it opens
 * (ICrossPlatformPassagewayService.registerCreator). Each get builds new instances, since a page's
 * methods and passageways are destroyed with it.
 */
abstract class AbstractPassagewayCreator {

    abstract fun createGenerallyMethods(): MutableMap<String, INativeMethod>

    abstract fun createGenerallyPassageway(): MutableMap<String, AbstractThirdPartPassageway>

    /**
     * Puts the method under the key that pages call it by, "module_method".
     */
    fun addMethod(map: MutableMap<String, INativeMethod>, method: INativeMethod): AbstractPassagewayCreator {
        // The same key replaces the earlier method. For example, module "data" and method
        // "DataNativeMethod" give "data_DataNativeMethod".
        map["${method.moduleName()}_${method.methodName()}"] = method
        // Returns this so calls chain.
        return this
    }

    fun addPassageway(map: MutableMap<String, AbstractThirdPartPassageway>, passageway: AbstractThirdPartPassageway): AbstractPassagewayCreator {
        map[passageway.passagewayName()] = passageway
        return this
    }

    /**
     * Calls createGenerallyMethods each time, so each caller gets new instances.
     */
    fun getNativeMethods(): Map<String, INativeMethod> = createGenerallyMethods()

    fun getThirdPartPassageways(): Map<String, AbstractThirdPartPassageway> = createGenerallyPassageway()
}

package com.yy.certify.js;

/**
 * A module of the API that the certify pages call (JavaScriptInterface.invoke): its methods by
 * name, each answering JSON text, and later through the page's callback.
 */
public interface IApiModule {

    String moduleName();

    /**
     * Returns JSON text for the call now; callback carries any answer that comes later.
     */
    String invoke(String name, String parameter, IJSCallback callback);

    void release();

    interface IApiMethod {
        String methodName();

        /**
         * Same contract as IApiModule.invoke, for one method of a module.
         */
        String invoke(String param, IJSCallback callback);
    }

    /** Calls the page's callback with a result (a JS string literal of JSON). */
    interface IJSCallback {
        void invokeCallback(String result);
    }
}

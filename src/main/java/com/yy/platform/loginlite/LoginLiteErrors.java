/*
 * Groups error constants under nested classes; StatusCodes, ReasonCodes and ErrorTypes are empty,
 * so only ErrorMessages maps codes to Chinese text.
 */
package com.yy.platform.loginlite;

/**
 * LoginLiteSDK错误码
 *
 */
public class LoginLiteErrors{
    /**
     * 错误状态码
     */
    public static final class StatusCodes{
    }

    /**
     * 错误原因
     */
    public static final class ReasonCodes{
    }

    /**
     * 一些错误标签类型
     */
    public static final class ErrorTypes{
    }

    /**
     * 错误信息
     */
    public static final class ErrorMessages{
        /**
         * Returns fixed text for codes 0 and 1; any other code, e.g. 7, yields the unknown-error
         * text ending in "(7)".
         */
        public static final String getMessage(final int code){
            if (code == ERROR_UNPARSE_PACKAGE){
                return "无法解析响应包数据";
            }
            else if (code == ERROR_NO_CREDIT){
                return "无登录凭证";
            }
            else
                return "UNKNOW-未知AuthLite错误(" + code + ")";
        }

        public static final int ERROR_UNPARSE_PACKAGE = 0;

        public static final int ERROR_NO_CREDIT = 1;
    }
};

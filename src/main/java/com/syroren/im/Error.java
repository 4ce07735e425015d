/*
 * Defines an immutable error value: a numeric code, a description and an optional extra object,
 * with the known codes kept as int constants inside a nested annotation type. Code values are
 * grouped roughly by thousands, but not strictly: Blacklisted (3001) sits under the business group
 * and Unauthorized (1009) under third-party services.
 */
package com.syroren.im;

import java.util.Locale;

public final class Error {

    public final int code;
    public final String desc;
    public final Object extra;

    /**
     * Used only as a namespace for int constants; no annotation elements are declared, so the
     * members are implicitly public static final and are read as Error.Code.TokenExpired.
     */
    public @interface Code {
        int Success = 0;
        // IM 程序错误
        int UndefinedExceptions = -1;
        int InvalidParameters = 1002;
        int ClientExceptions = 1000;
        int ProtocolExceptions = 2000;
        int InternalServerExceptions = 4000;
        int AccessDenied = 3000;
        int IOError = 1003;
        int Uninitialized = 1001;

        // 网络相关错误
        int NetworkNotFound = 1004;
        int BadUser = 1011;
        int OperationTimeout = 1005;
        int ConnectionTimeout = 1006;
        int ConnectionFailed = 1007;
        int Throttling = 1008;

        // 服务端错误
        int InvalidContent = 2001;
        int TokenInvalid = 2002;
        int TokenExpired = 2003;
        int ResourceNotFound = 2004;
        int ResourceAlreadyExist = 2005;
        int LimitExceeded = 2006;
        int MessageSizeLimitExceeded = 2007;
        // 可复现服务端错误:3000
        int kForbiddenException = 3003;              // 客户端错误，无权限
        int kTemporarilyDeniedException= 3002;       // 被限流了，可稍后重试
        int kUserForbiddenException= 3004;           // 封号
        int kBannedException= 3005;                  // 封号
        int kChallengeException= 3006;               // 验证
        int kInspectionFailedException = 3007;       // 内容不合理

        // 第三方服务错误
        int Unauthorized = 1009;
        int ThirdPartyServiceError = 1010;

        // 业务相关错误
        int Blacklisted = 3001;

        // 服务器错误
        int kBusinessServerError = 4002;             // 内部错误
        int kServiceThrottling = 4003;               // 服务负载过高
    }

    public Error(int code, String desc) {
        // Leaves extra null.
        this(code, desc, null);
    }

    public Error(int code, String desc, Object extra) {
        this.code = code;
        this.desc = desc;
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Locale.US keeps the number in ASCII digits, and extra is not printed, so new Error(1005,
        // "timeout") renders as Error{1005, timeout}.
        return String.format(Locale.US, "Error{%d, %s}", code, desc);
    }
}

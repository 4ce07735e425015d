/*
 * Holds a read-only snapshot of a user account: id, nickname, new-registration flag, avatar Uri,
 * third-party login product and auto-login flag. Instances come only from the nested Builder,
 * which can start from an existing Account to copy all its values, then change chosen ones with
 * chained setters before build(). Validity rests on userId alone, so a default-built Account with
 * userId 0 is the guest or empty account. Equality and hashing cover all six fields, so two
 * separately built accounts with the same values compare equal.
 */
package tv.athena.auth.api

import android.net.Uri
import tv.athena.thirdparty.api.ThirdPartyProduct

class Account private constructor(builder: Builder) {
    companion object {
        /** 用户UserId字段  */
        val USER_ID_FIELD = "userId"

        /** 用户昵称字段  */
        val NAME_FIELD = "name"

        /** 登录的时候，账号是否新注册字段  */
        val NEW_USER = "new_user"

        /**
         *用户头像地址字段
         */
        val USER_HEAD_URL = "headUrl"

        /**
         * 第三方的标识，代表登录方式
         */
        val THIRD_PARTY_PRODUCT = "third_party_product"
 /**
         * 是否自动登录
         */
        val AUTO_LOGIN = "auto_login"
    }

    /**
     * 用户的Uid，非游客返回有效值；游客返回0
     */
    val userId: Long

    /**
     * 用户昵称，非游客返回有效值；游客返回""
     */
    val name: String

    /**
     * 登录的时候，账号是否新注册
     */
    val isNewUser: Boolean

    /**
     * 头像链接
     */
    val headUrl: Uri


    /**
     * 第三方的登录方式
     * 代表产品
     */
    val thirdPartyProduct: ThirdPartyProduct

    /**
     * 是否自动登录
     */
    val autoLogin: Boolean


    /**
     * 判断当前账号是否有效,isValid()==true标识account是有效的
     */
    val isValid: Boolean get() {
        // Only userId decides this; an account with a name but userId 0 is still invalid, e.g.
        // Account.Builder().setName("a").build().isValid is false.
        return userId != 0L
    }


    /**
     * Values are copied from the builder once here, so changing the builder after build() does not
     * affect Accounts already built.
     */
    init {
        userId = builder.userId
        name = builder.name
        isNewUser = builder.isNewUser
        headUrl = builder.headUrl
        thirdPartyProduct = builder.thirdPartyProduct
        autoLogin = builder.autoLogin
    }


    /**
     * Builder类
     */
    class Builder(original: Account? = null) {
        /**
         * 用户的Uid，非游客返回有效值；游客返回0
         */
        var userId: Long =  original?.userId ?: 0L

        /**
         * 用户昵称，非游客返回有效值；游客返回""
         */
        var name: String =  original?.name ?: ""

        /**
         * 登录的时候，账号是否新注册
         */
        var isNewUser: Boolean = original?.isNewUser ?: false

        /**
         * 头像链接
         */
        var headUrl: Uri = original?.headUrl ?: Uri.EMPTY

        /**
         * 登录方式代表产品
         */
        var thirdPartyProduct: ThirdPartyProduct = original?.thirdPartyProduct ?: ThirdPartyProduct.NONE

        var autoLogin : Boolean = original?.autoLogin ?: false

        /**
         * Without an original, the result has userId 0, name "", Uri.EMPTY, ThirdPartyProduct.NONE
         * and both flags false, which is the account the AuthModel fallbacks return.
         */
        fun build(): Account {
            return Account(this)
        }

        /**
         * Each setter returns the same builder for chaining; Builder(old).setName("x").build()
         * keeps every other field of old.
         */
        fun setUserId(uid: Long): Builder {
            this.userId = uid
            return this
        }

        fun setName(name: String): Builder {
            this.name = name
            return this
        }

        fun setNewUser(isNewUser: Boolean): Builder {
            this.isNewUser = isNewUser
            return this
        }

        fun setHeadUrl(headUrl: Uri): Builder {
            this.headUrl = headUrl
            return this
        }

        fun setAutoLogin(autoLogin: Boolean): Builder {
            this.autoLogin = autoLogin
            return this
        }

        fun setThirdPartyProduct(thirdPartyProduct: ThirdPartyProduct): Builder {
            this.thirdPartyProduct = thirdPartyProduct
            return this
        }
    }

    /**
     * The exact runtime class must match before the six fields are compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else {
            val o = other as Account
            userId == o.userId && name == o.name && isNewUser == o.isNewUser && headUrl == o.headUrl
                    && thirdPartyProduct == o.thirdPartyProduct && autoLogin==o.autoLogin
        }
    }

    /**
     * Mixes the same six fields that equals compares, each step multiplying by 31, so accounts
     * that are equal always hash equal.
     */
    override fun hashCode(): Int {
        var result: Int = userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isNewUser.hashCode()
        result = 31 * result + headUrl.hashCode()
        result = 31 * result + thirdPartyProduct.hashCode()
        result = 31 * result + autoLogin.hashCode()
        return result
    }

    override fun toString(): String {
        return ("Account(userId=$userId, name='$name', isNewUser=$isNewUser, headUrl='$headUrl', thirdPartyProduct='$thirdPartyProduct', autoLogin=$autoLogin)")
    }
}

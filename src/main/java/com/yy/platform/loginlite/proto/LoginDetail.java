/*
 * Holds a user's profile as twelve string fields (name, province, city, country, avatar URL,
 * language, remark, signature, birthday, phone, email, website) and converts it to and from
 * protocol buffer wire form on the lite runtime. Messages are built through LoginDetailBuilder,
 * which copies the instance before each private setter runs, or parsed through the shared parser,
 * which calls dynamicMethod with MERGE_FROM_STREAM. writeTo and getSerializedSize walk the same
 * fields in field-number order and skip empty strings, and the size is cached after the first
 * computation. An immutable default instance, made once in the static block, backs newBuilder,
 * getParser and getDefaultInstance.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 用户相关信息；<br/>
 *
 */
final public class LoginDetail extends
        GeneratedMessageLite<com.yy.platform.loginlite.proto.LoginDetail, com.yy.platform.loginlite.proto.LoginDetail.LoginDetailBuilder> implements
        HeartbeatResponseOrBuilder {

    /**
     * Private, so instances are created only inside this class, by the static block and by
     * NEW_MUTABLE_INSTANCE.
     */
    private LoginDetail() {
    }

    /**
     * Every field starts as the empty string, which also stands for unset: writeTo,
     * getSerializedSize and VISIT all treat an empty string as absent.
     */
    private String name_ = "";

    // 昵称

    public String getName() {
        return name_;
    }

    /**
     * Rejects null with NullPointerException so that no field ever holds null, which the isEmpty
     * checks in writeTo and VISIT depend on. It is reached only through the builder.
     */
    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    private String province_ = "";

    // 省份

    public String getProvince() {
        return province_;
    }

    private void setProvince(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        province_ = value;
    }

    private String city_ = "";

    // 城市

    public String getCity() {
        return city_;
    }

    private void setCity(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        city_ = value;
    }

    private String country_ = "";

    // 国家

    public String getCountry() {
        return country_;
    }

    private void setCountry(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        country_ = value;
    }

    private String headImgUrl_ = "";

    // 头像url

    public String getHeadImgUrl() {
        return headImgUrl_;
    }

    private void setHeadImgUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        headImgUrl_ = value;
    }

    private String language_ = "";

    // 语言

    public String getLanguage() {
        return language_;
    }

    private void setLanguage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        language_ = value;
    }

    private String remark_ = "";

    // 昵称备注

    public String getRemark() {
        return remark_;
    }

    private void setRemark(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        remark_ = value;
    }

    private String signature_ = "";

    // 个性签名

    public String getSignature() {
        return signature_;
    }

    private void setSignature(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        signature_ = value;
    }

    private String birthday_ = "";

    // 生日

    public String getBirthday() {
        return birthday_;
    }

    private void setBirthday(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        birthday_ = value;
    }

    private String phone_ = "";

    // 电话

    public String getPhone() {
        return phone_;
    }

    private void setPhone(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phone_ = value;
    }

    /**
     * Neither email nor website has a setter, so they are filled only by parsing tags 90 and 98 or
     * by a VISIT merge from another message.
     */
    private String email_ = "";

    // 邮箱

    public String getEmail() {
        return email_;
    }

    private String website_ = "";

    public String getWebsite() {
        return website_;
    }

    /**
     * Writes each non-empty field as a length-delimited string under its field number, in
     * ascending order from 1 to 12, so a message with every field empty writes no bytes. The
     * numbers must match the tag cases in MERGE_FROM_STREAM.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!province_.isEmpty()) {
            output.writeString(2, getProvince());
        }
        if (!city_.isEmpty()) {
            output.writeString(3, getCity());
        }
        if (!country_.isEmpty()) {
            output.writeString(4, getCountry());
        }
        if (!headImgUrl_.isEmpty()) {
            output.writeString(5, getHeadImgUrl());
        }
        if (!language_.isEmpty()) {
            output.writeString(6, getLanguage());
        }
        if (!remark_.isEmpty()) {
            output.writeString(7, getRemark());
        }
        if (!signature_.isEmpty()) {
            output.writeString(8, getSignature());
        }
        if (!birthday_.isEmpty()) {
            output.writeString(9, getBirthday());
        }
        if (!phone_.isEmpty()) {
            output.writeString(10, getPhone());
        }
        if (!email_.isEmpty()) {
            output.writeString(11, getEmail());
        }
        if (!website_.isEmpty()) {
            output.writeString(12, getWebsite());
        }
    }

    /**
     * Returns the cached value when memoizedSerializedSize is not -1; otherwise it sums the same
     * non-empty fields that writeTo emits. For example, a name of "ab" alone costs 1 tag byte + 1
     * length byte + 2 data bytes = 4. The cached value stays correct only while the fields don't
     * change after the first call.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getName());
        }
        if (!province_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getProvince());
        }
        if (!city_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getCity());
        }
        if (!country_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getCountry());
        }
        if (!headImgUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getHeadImgUrl());
        }
        if (!language_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getLanguage());
        }
        if (!remark_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getRemark());
        }
        if (!signature_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getSignature());
        }
        if (!birthday_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getBirthday());
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getPhone());
        }
        if (!email_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getEmail());
        }
        if (!website_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, getWebsite());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Returns the shared immutable instance, in which every field is empty.
     */
    public static com.yy.platform.loginlite.proto.LoginDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the lazily created parser from the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<com.yy.platform.loginlite.proto.LoginDetail> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Starts a builder from the empty default instance, and the first setter call copies it, so
     * the default itself is not changed.
     */
    public static LoginDetailBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Mutable front end for the message: each setter calls copyOnWrite, which gives the builder
     * its own instance before the first change, then forwards to the private setter and returns
     * this for chaining. Only ten fields have setters here, so email and website cannot be set
     * through it.
     */
    public static final class LoginDetailBuilder extends
            GeneratedMessageLite.Builder<com.yy.platform.loginlite.proto.LoginDetail, com.yy.platform.loginlite.proto.LoginDetail.LoginDetailBuilder>
            implements
            HeartbeatResponseOrBuilder {
        // Construct using com.yy.platform.loginlite.proto.LoginDetail.newBuilder()
        private LoginDetailBuilder() {
            // Begins by pointing at DEFAULT_INSTANCE, and copyOnWrite replaces it with a mutable
            // copy before any write.
            super(DEFAULT_INSTANCE);
        }

        public LoginDetail.LoginDetailBuilder setName(String value) {
            // Must come before the write so that messages already returned by build, and the
            // default instance, keep their values. A null value passes on to the private setter
            // and raises NullPointerException.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public LoginDetail.LoginDetailBuilder setProvince(String value) {
            copyOnWrite();
            instance.setProvince(value);
            return this;
        }

        public LoginDetail.LoginDetailBuilder setCity(String value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }

        public LoginDetail.LoginDetailBuilder setCountry(String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        public LoginDetail.LoginDetailBuilder setHeadImgUrl(String value) {
            copyOnWrite();
            instance.setHeadImgUrl(value);
            return this;
        }

        public LoginDetail.LoginDetailBuilder setLanguage(String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }

        public LoginDetail.LoginDetailBuilder setRemark(String value) {
            copyOnWrite();
            instance.setRemark(value);
            return this;
        }

        public LoginDetail.LoginDetailBuilder setSignature(String value) {
            copyOnWrite();
            instance.setSignature(value);
            return this;
        }

        public LoginDetail.LoginDetailBuilder setBirthday(String value) {
            copyOnWrite();
            instance.setBirthday(value);
            return this;
        }

        public LoginDetail.LoginDetailBuilder setPhone(String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

    }

    /**
     * Single entry point that the lite runtime calls for each generic operation. The meaning of
     * arg0 and arg1 depends on the case, and any case not listed raises
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                                         Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new LoginDetail();
        }
        // The runtime treats any non-null result as initialized, and there are no required fields,
        // so the default instance is returned.
        case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
        }
        // There are no repeated or message fields to freeze, so there is nothing to do.
        case MAKE_IMMUTABLE: {
            return null;
        }
        case NEW_BUILDER: {
            return new LoginDetail.LoginDetailBuilder();
        }
        // Applies the visitor field by field, and each visitString call is told whether this
        // message and other hold a non-empty value. With the merge visitor, a non-empty field in
        // other replaces this one and an empty one leaves it as it is, so merging {city "A"} into
        // {city "B", name "x"} yields city "A", name "x".
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            LoginDetail other = (LoginDetail) arg1;
            name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
            province_ = visitor.visitString(!province_.isEmpty(), province_, !other.province_.isEmpty(), other.province_);
            city_ = visitor.visitString(!city_.isEmpty(), city_, !other.city_.isEmpty(), other.city_);
            country_ = visitor.visitString(!country_.isEmpty(), country_, !other.country_.isEmpty(), other.country_);
            headImgUrl_ = visitor.visitString(!headImgUrl_.isEmpty(), headImgUrl_, !other.headImgUrl_.isEmpty(), other.headImgUrl_);
            language_ = visitor.visitString(!language_.isEmpty(), language_, !other.language_.isEmpty(), other.language_);
            remark_ = visitor.visitString(!remark_.isEmpty(), remark_, !other.remark_.isEmpty(), other.remark_);
            signature_ = visitor.visitString(!signature_.isEmpty(), signature_, !other.signature_.isEmpty(), other.signature_);
            birthday_ = visitor.visitString(!birthday_.isEmpty(), birthday_, !other.birthday_.isEmpty(), other.birthday_);
            phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
            email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
            website_ = visitor.visitString(!website_.isEmpty(), website_, !other.website_.isEmpty(), other.website_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            }
            return this;
        }
        // Reads tags until the stream ends (tag 0) or skipField reports an end-group tag. Each tag
        // is the field number shifted left by 3, with wire type 2 for strings, so field 1 gives 10
        // and field 12 gives 98. A repeated tag overwrites the earlier value, and unknown tags are
        // skipped without keeping their data.
        case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException.
                        name_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        province_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 26: {
                        city_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 34: {
                        country_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 42: {
                        headImgUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 50: {
                        language_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 58: {
                        remark_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 66: {
                        signature_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 74: {
                        birthday_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 82: {
                        phone_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 90: {
                        email_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 98: {
                        website_ = input.readStringRequireUtf8();
                        break;
                    }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and wraps it unchecked,
                    // because dynamicMethod cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                }
                catch (java.io.IOException e) {
                    // Other I/O failures are first converted to InvalidProtocolBufferException,
                    // with the same partly filled message attached.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                            .setUnfinishedMessage(this));
                }
            }
        }
        // Also reached by fall-through once a MERGE_FROM_STREAM loop finishes, so that case
        // returns the default instance rather than this.
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        // Uses double-checked locking: the volatile field lets later callers skip the lock, and
        // the second null check inside the lock keeps two threads from each making a parser.
        case GET_PARSER: {
            if (parser == null) {
                synchronized (LoginDetail.class) {
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<com.yy.platform.loginlite.proto.LoginDetail>(
                                DEFAULT_INSTANCE);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile com.google.protobuf.Parser<LoginDetail> parser;
    private static final LoginDetail DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen with makeImmutable before any builder or parser uses
        // it.
        DEFAULT_INSTANCE = new LoginDetail();
        DEFAULT_INSTANCE.makeImmutable();
    }
}

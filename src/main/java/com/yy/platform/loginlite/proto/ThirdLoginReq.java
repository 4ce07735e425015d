package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Immutable protobuf-lite message for a register request. Fields 1 to 15 are written in
 * field-number order, and only when they differ from their defaults (0 or "").
 */
public final class ThirdLoginReq extends
        GeneratedMessageLite<
                ThirdLoginReq, ThirdLoginReq.Builder> implements
        QrCodeOrBuilder {
    /**
     * Strings start as "" so the isEmpty() checks in writeTo, getSerializedSize and VISIT never
     * meet null. The setters keep this by rejecting null.
     */
    private ThirdLoginReq() {
        phone_ = "";
        password_ = "";
        email_ = "";
        nickname_ = "";
        country_ = "";
        language_ = "";
        device_ = "";
        imei_ = "";
        osVersion_ = "";
        appVersion_ = "";
        channel_ = "";
        referrer_ = "";
        extraData_ = "";
    }

    /**
     * Field 1. It is written with writeUInt32, so a negative int goes out as its unsigned 32-bit
     * value in a 5-byte varint, and readUInt32 turns it back into the same negative int.
     */
    private int platform_;

    /**
     * Ints have no null check. Any value is accepted, and 0 means "not sent".
     */
    private void setPlatform(int value) {

        platform_ = value;
    }

    /**
     * Field 2. This class has no setter for it, so it only gets a value by parsing or VISIT. A
     * request built only through the setters here leaves it empty.
     */
    private String phone_;

    public String getPhone() {
        return phone_;
    }

    private String password_;

    public String getPassword() {
        return password_;
    }

    /**
     * A null password is rejected with NullPointerException. Passing "" instead clears the field,
     * and it is then left off the wire.
     */
    private void setPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        password_ = value;
    }

    private String email_;

    public String getEmail() {
        return email_;
    }

    private void setEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        email_ = value;
    }

    private String nickname_;

    public String getNickname() {
        return nickname_;
    }

    private void setNickname(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nickname_ = value;
    }

    /**
     * Field 6, sent as a varint like platform_. Any int is kept as given. 0 is the same as unset
     * and is left off the wire.
     */
    private int sequence_;

    private void setSequence(int value) {

        sequence_ = value;
    }

    private String country_;

    public String getCountry() {
        return country_;
    }

    private void setCountry(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        country_ = value;
    }

    private String language_;

    public String getLanguage() {
        return language_;
    }

    private void setLanguage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        language_ = value;
    }

    private String device_;

    public String getDevice() {
        return device_;
    }

    private String imei_;

    public String getImei() {
        return imei_;
    }

    private void setImei(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        imei_ = value;
    }

    private String osVersion_;

    public String getOsVersion() {
        return osVersion_;
    }

    private void setOsVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        osVersion_ = value;
    }

    private String appVersion_;

    public String getAppVersion() {
        return appVersion_;
    }

    private void setAppVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        appVersion_ = value;
    }

    private String channel_;

    public String getChannel() {
        return channel_;
    }

    private void setChannel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        channel_ = value;
    }

    private String referrer_;

    public String getReferrer() {
        return referrer_;
    }

    private String extraData_;

    public String getExtraData() {
        return extraData_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields 1 and 6 are ints. Every other field is a string, skipped when empty, so an empty
        // string and an unset field look the same to a reader.
        if (platform_ != 0) {
            output.writeUInt32(1, platform_);
        }
        if (!phone_.isEmpty()) {
            output.writeString(2, getPhone());
        }
        // The password is serialized as a plain string field like any other. It gets no separate
        // handling in this class.
        if (!password_.isEmpty()) {
            output.writeString(3, getPassword());
        }
        if (!email_.isEmpty()) {
            output.writeString(4, getEmail());
        }
        if (!nickname_.isEmpty()) {
            output.writeString(5, getNickname());
        }
        if (sequence_ != 0) {
            output.writeUInt32(6, sequence_);
        }
        if (!country_.isEmpty()) {
            output.writeString(7, getCountry());
        }
        if (!language_.isEmpty()) {
            output.writeString(8, getLanguage());
        }
        // device_, referrer_ and extraData_ have no setter in this class. They only get values
        // through parsing or VISIT, so a freshly built request always leaves fields 9, 14 and 15
        // off the wire.
        if (!device_.isEmpty()) {
            output.writeString(9, getDevice());
        }
        if (!imei_.isEmpty()) {
            output.writeString(10, getImei());
        }
        if (!osVersion_.isEmpty()) {
            output.writeString(11, getOsVersion());
        }
        if (!appVersion_.isEmpty()) {
            output.writeString(12, getAppVersion());
        }
        if (!channel_.isEmpty()) {
            output.writeString(13, getChannel());
        }
        if (!referrer_.isEmpty()) {
            output.writeString(14, getReferrer());
        }
        if (!extraData_.isEmpty()) {
            output.writeString(15, getExtraData());
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed. A field
        // added to writeTo without the matching term here would make the cached size too small.
        int size = memoizedSerializedSize;
        // A cached size is returned without looking at the fields again. Any field change must
        // therefore land on a fresh instance, or this returns a stale size.
        if (size != -1) return size;

        size = 0;
        // These ints are sized with the same method as field 1, so the cost of a negative value is
        // counted the same way for fields 1 and 6.
        if (platform_ != 0) {
            // For example, platform 300 gives 1 tag byte + 2 varint bytes = 3, and platform -1
            // gives 1 + 5 = 6.
            size += CodedOutputStream
                    .computeUInt32Size(1, platform_);
        }
        if (!phone_.isEmpty()) {
            // Each string costs a tag byte, a length prefix and its UTF-8 bytes. For example, a
            // phone of "123" gives 1 + 1 + 3 = 5 bytes. Every tag here fits in one byte, since the
            // highest, 122 for field 15, is below 128.
            size += CodedOutputStream
                    .computeStringSize(2, getPhone());
        }
        if (!password_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getPassword());
        }
        if (!email_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getEmail());
        }
        if (!nickname_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getNickname());
        }
        if (sequence_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(6, sequence_);
        }
        if (!country_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getCountry());
        }
        if (!language_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getLanguage());
        }
        if (!device_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getDevice());
        }
        if (!imei_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(10, getImei());
        }
        if (!osVersion_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(11, getOsVersion());
        }
        if (!appVersion_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(12, getAppVersion());
        }
        if (!channel_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(13, getChannel());
        }
        if (!referrer_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(14, getReferrer());
        }
        if (!extraData_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(15, getExtraData());
        }
        // Stored so that later calls skip the pass over all 15 fields.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Builders start from a copy-on-write view of DEFAULT_INSTANCE, so the shared default itself
     * is never changed.
     */
    public static ThirdLoginReq.Builder newBuilder() {
        return DEFAULT_INSTANCE
                .toBuilder();
    }

    /**
     * Setters exist only for platform, password, sequence, email, nickname, country, language,
     * imei, osVersion, appVersion and channel. A string field is cleared by setting it to "",
     * since there is no clear method.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ThirdLoginReq, ThirdLoginReq.Builder>
            implements
            QrCodeOrBuilder {
        /**
         * Private, so builders come only from newBuilder() or NEW_BUILDER.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite() must come before the write. Otherwise the private setter would change an
         * instance that is still shared.
         */
        public Builder setPlatform(int value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

        /**
         * Null here raises NullPointerException from the private setter, after the copy has
         * already been made.
         */
        public Builder setPassword(String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        /**
         * Any int is stored. 0 leaves field 6 off the wire, just as never calling this does.
         */
        public Builder setSequence(int value) {
            copyOnWrite();
            instance.setSequence(value);
            return this;
        }

        /**
         * Like setPassword, null throws NullPointerException after the copy is made. Every string
         * setter below follows the same rule.
         */
        public Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public Builder setNickname(String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }

        public Builder setCountry(String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        public Builder setLanguage(String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }

        public Builder setImei(String value) {
            copyOnWrite();
            instance.setImei(value);
            return this;
        }

        public Builder setOsVersion(String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }

        public Builder setChannel(String value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The new instance starts with every field at its default, as the constructor sets
                // it.
                return new ThirdLoginReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing: every field is an int or a String, with no nested
                // message or list.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Each field is passed as a presence flag plus its value, with 0 or "" counting as
            // absent, so the visitor can prefer a set value over an unset one.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ThirdLoginReq other = (ThirdLoginReq) arg1;
                // The presence flag is computed as != 0, so a field holding 0 counts as unset even
                // when that 0 was parsed from the wire.
                platform_ = visitor.visitInt(platform_ != 0, platform_,
                        other.platform_ != 0, other.platform_);
                phone_ = visitor.visitString(
                        !phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                password_ = visitor.visitString(
                        !password_.isEmpty(), password_,
                        !other.password_.isEmpty(), other.password_);
                email_ = visitor.visitString(
                        !email_.isEmpty(), email_,
                        !other.email_.isEmpty(), other.email_);
                nickname_ = visitor.visitString(
                        !nickname_.isEmpty(), nickname_,
                        !other.nickname_.isEmpty(), other.nickname_);
                sequence_ = visitor.visitInt(sequence_ != 0, sequence_,
                        other.sequence_ != 0, other.sequence_);
                country_ = visitor.visitString(
                        !country_.isEmpty(), country_,
                        !other.country_.isEmpty(), other.country_);
                language_ = visitor.visitString(
                        !language_.isEmpty(), language_,
                        !other.language_.isEmpty(), other.language_);
                device_ = visitor.visitString(
                        !device_.isEmpty(), device_,
                        !other.device_.isEmpty(), other.device_);
                imei_ = visitor.visitString(
                        !imei_.isEmpty(), imei_,
                        !other.imei_.isEmpty(), other.imei_);
                osVersion_ = visitor.visitString(
                        !osVersion_.isEmpty(), osVersion_,
                        !other.osVersion_.isEmpty(), other.osVersion_);
                appVersion_ = visitor.visitString(
                        !appVersion_.isEmpty(), appVersion_,
                        !other.appVersion_.isEmpty(), other.appVersion_);
                channel_ = visitor.visitString(
                        !channel_.isEmpty(), channel_,
                        !other.channel_.isEmpty(), other.channel_);
                referrer_ = visitor.visitString(
                        !referrer_.isEmpty(), referrer_,
                        !other.referrer_.isEmpty(), other.referrer_);
                extraData_ = visitor.visitString(
                        !extraData_.isEmpty(), extraData_,
                        !other.extraData_.isEmpty(), other.extraData_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                }
                // Returns this, the message that received the visited values.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // The loop runs until tag 0 or until skipField returns false. An exception ends it
                // through the catch blocks.
                boolean done = false;
                while (!done) {
                    try {
                        // Each expected tag is field << 3 | wire type. For example, 8 = field 1 as
                        // varint and 18 = field 2 as length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 = field 1 << 3 | 0, platform as a varint.
                            case 8: {

                                // A repeated tag is allowed: each read overwrites the field, so
                                // the last value in the stream wins. The same holds for every case
                                // below. A 0 read here leaves the field as if it were never sent.
                                platform_ = input.readUInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException, which the first catch below
                                // wraps.
                                String s = input.readStringRequireUtf8();

                                phone_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                password_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                email_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                nickname_ = s;
                                break;
                            }
                            // 48 = field 6 << 3 | 0, sequence as a varint.
                            case 48: {

                                sequence_ = input.readUInt32();
                                break;
                            }
                            // 58 = field 7 << 3 | 2, country. The string fields 2 to 15 step by 8
                            // per field number: 18, 26, 34, 42, then 58 through 122.
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                country_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                language_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                device_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                imei_ = s;
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                osVersion_ = s;
                                break;
                            }
                            case 98: {
                                String s = input.readStringRequireUtf8();

                                appVersion_ = s;
                                break;
                            }
                            case 106: {
                                String s = input.readStringRequireUtf8();

                                channel_ = s;
                                break;
                            }
                            case 114: {
                                String s = input.readStringRequireUtf8();

                                referrer_ = s;
                                break;
                            }
                            // 122 = field 15 << 3 | 2, extraData. This is the highest field this
                            // class reads.
                            case 122: {
                                String s = input.readStringRequireUtf8();

                                extraData_ = s;
                                break;
                            }
                            // Unknown fields are skipped via the input. A false result ends
                            // parsing, just as tag 0 does.
                            default: {
                                // skipField consumes the unknown field's bytes so the next readTag
                                // starts on a real tag. Unknown fields are not kept, and writeTo
                                // writes only fields 1 to 15, so re-serializing drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, with the half-filled message
                        // attached, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is wrapped as InvalidProtocolBufferException first,
                        // so callers see one exception type either way.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // A successful MERGE_FROM_STREAM falls through to this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily built once. The second null check inside the lock stops two threads from
                // each creating a parser.
                if (PARSER == null) {
                    synchronized (ThirdLoginReq.class) {
                        if (PARSER == null) {
                            // The parser is tied to DEFAULT_INSTANCE and creates the messages it
                            // fills from it.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }


    private static final ThirdLoginReq DEFAULT_INSTANCE;
    /**
     * volatile, so a parser assigned inside the lock is fully visible to threads that see it
     * non-null and skip the lock.
     */
    private static volatile Parser<ThirdLoginReq> PARSER;

    static {
        // Built and frozen in the static initializer, before any builder or parser can read it.
        DEFAULT_INSTANCE = new ThirdLoginReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

}

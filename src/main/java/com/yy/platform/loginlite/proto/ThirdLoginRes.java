package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Immutable protobuf-lite message for prompt info. It has one int field (type) and four strings,
 * each sent only when not 0 or "".
 */
public final class ThirdLoginRes extends
        GeneratedMessageLite<
                ThirdLoginRes, ThirdLoginRes.Builder> implements
        TokenOrBuilder {
    /**
     * type_ is left at 0, its default. Strings are set to "" so the isEmpty() guards never meet
     * null.
     */
    private ThirdLoginRes() {
        title_ = "";
        subtitle_ = "";
        iconUrl_ = "";
        summary_ = "";
    }

    /**
     * There is no getter or setter for type_ here. It only gets a value by parsing or VISIT, and
     * otherwise stays 0 and is left off the wire.
     */
    private int type_;

    /**
     * Fields 2 to 5 have getters only. Neither this class nor its Builder can set them, so they
     * get values only from parsing or VISIT.
     */
    private String title_;

    public String getTitle() {
        return title_;
    }

    private String subtitle_;

    public String getSubtitle() {
        return subtitle_;
    }

    private String iconUrl_;

    public String getIconUrl() {
        return iconUrl_;
    }

    private String summary_;

    public String getSummary() {
        return summary_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each condition must stay identical to the matching one in getSerializedSize. If they
        // differ, the memoized size no longer fits the written bytes.
        if (type_ != 0) {
            // Written as uint32, so a negative type_ goes out as a 5-byte varint and parses back
            // to the same int.
            output.writeUInt32(1, type_);
        }
        if (!title_.isEmpty()) {
            output.writeString(2, getTitle());
        }
        if (!subtitle_.isEmpty()) {
            output.writeString(3, getSubtitle());
        }
        if (!iconUrl_.isEmpty()) {
            output.writeString(4, getIconUrl());
        }
        if (!summary_.isEmpty()) {
            output.writeString(5, getSummary());
        }
    }

    @Override
    public int getSerializedSize() {
        // A size already cached is returned as is. -1 marks "not yet computed", and caching is
        // only correct because the message is immutable.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, type_);
        }
        if (!title_.isEmpty()) {
            // For example, a title of "Hi" costs 1 tag byte + 1 length byte + 2 bytes = 4 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getTitle());
        }
        if (!subtitle_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getSubtitle());
        }
        if (!iconUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getIconUrl());
        }
        if (!summary_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getSummary());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The Builder adds no setters, so newBuilder().build() equals the default unless another
     * message is merged in first.
     */
    public static ThirdLoginRes.Builder newBuilder() {
        return DEFAULT_INSTANCE
                .toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ThirdLoginRes, ThirdLoginRes.Builder>
            implements
            TokenOrBuilder {
        /**
         * Private, so builders come only from newBuilder() or NEW_BUILDER.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ThirdLoginRes();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing: the five fields are one int and four Strings.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ThirdLoginRes other = (ThirdLoginRes) arg1;
                // 0 and "" count as absent when merging, so a default in one message does not mask
                // a set value in the other.
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                title_ = visitor.visitString(
                        !title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                subtitle_ = visitor.visitString(
                        !subtitle_.isEmpty(), subtitle_,
                        !other.subtitle_.isEmpty(), other.subtitle_);
                iconUrl_ = visitor.visitString(
                        !iconUrl_.isEmpty(), iconUrl_,
                        !other.iconUrl_.isEmpty(), other.iconUrl_);
                summary_ = visitor.visitString(
                        !summary_.isEmpty(), summary_,
                        !other.summary_.isEmpty(), other.summary_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0 or until skipField returns false. Errors leave through the
                // catch blocks.
                while (!done) {
                    try {
                        // A tag of 0 marks end of input. The other tags are field << 3 | wire
                        // type; for example, 8 = field 1 varint and 42 = field 5 length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // A repeated tag overwrites the field, so the last value in the
                                // stream wins. The same holds for each string case below.
                                type_ = input.readUInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException,
                                // which the first catch wraps.
                                String s = input.readStringRequireUtf8();

                                title_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                subtitle_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                iconUrl_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                summary_ = s;
                                break;
                            }
                            // Unrecognized tags are skipped via the input. A false result stops
                            // the loop.
                            default: {
                                // Unknown fields are dropped, because writeTo only ever writes
                                // fields 1 to 5.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are wrapped unchecked, carrying the partially parsed
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is turned into InvalidProtocolBufferException first,
                        // so callers see one type from both catches.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to this case after its loop and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class. volatile on PARSER makes the published
                // parser visible to all threads.
                if (PARSER == null) {
                    synchronized (ThirdLoginRes.class) {
                        if (PARSER == null) {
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


    private static final ThirdLoginRes DEFAULT_INSTANCE;
    private static volatile Parser<ThirdLoginRes> PARSER;

    static {
        // The default instance is frozen at class load. Builders copy from it and never change it.
        DEFAULT_INSTANCE = new ThirdLoginRes();
        DEFAULT_INSTANCE.makeImmutable();
    }

}

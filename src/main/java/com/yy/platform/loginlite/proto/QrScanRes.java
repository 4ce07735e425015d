package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf-lite message with eight fields: strings at 1, 3 to 6 and 8, the errcode enum at 2 and
 * an int retryAfter at 7.
 */
public final class QrScanRes extends
        GeneratedMessageLite<QrScanRes, QrScanRes.Builder> implements
        ErrorInfoOrBuilder {
    /**
     * Created here and frozen by the static block at the end of the class, both during class
     * initialization. Builders and the parser all start from this one object.
     */
    private static final QrScanRes DEFAULT_INSTANCE = new QrScanRes();
    /**
     * Built once on first GET_PARSER using double-checked locking; volatile makes that pattern
     * safe.
     */
    private static volatile com.google.protobuf.Parser<QrScanRes> PARSER;
    /**
     * The strings start as "" so the isEmpty presence tests never see null.
     */
    private String title_ = "";
    /**
     * Kept as a raw number so unknown enum values survive a parse and re-serialize.
     */
    private int errcode_;
    private String detail_ = "";
    private String tip_ = "";
    private String source_ = "";
    private String link_ = "";
    /**
     * Zero is the default and is never written; no getter is declared for it in this class.
     */
    private int retryAfter_;
    private String hint_ = "";

    /**
     * Private, so instances come only from the DEFAULT_INSTANCE initializer and the
     * NEW_MUTABLE_INSTANCE case.
     */
    private QrScanRes() {
    }

    public String getTitle() {
        return this.title_;
    }

    /**
     * Falls back to UNRECOGNIZED for numbers outside Errcode, so the result is never null.
     */
    public Errcode getErrcode() {
        Errcode result = Errcode.forNumber(this.errcode_);
        if (result == null) {
            result = Errcode.UNRECOGNIZED;
        }
        return result;
    }

    public String getDetail() {
        return this.detail_;
    }

    public String getTip() {
        return this.tip_;
    }

    public String getSource() {
        return this.source_;
    }

    public String getLink() {
        return this.link_;
    }

    public String getHint() {
        return this.hint_;
    }

    public static Builder newBuilder() {
        // Starts from the frozen DEFAULT_INSTANCE, so the builder copies before its first change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // These flags are locals, so done starts false on every MERGE_FROM_STREAM call.
        boolean otherHintEmpty = false;
        boolean done = false;
        switch (method) {
            case IS_INITIALIZED:
                // No field is checked, so every instance gives the same non-null answer.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: every field is a String or an int.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new QrScanRes();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                QrScanRes other = (QrScanRes) arg1;
                // Presence for VISIT is "non-empty" or "non-zero", so an explicit "" or 0 from
                // other never overrides a value here.
                this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                this.errcode_ = visitor.visitInt(this.errcode_ != 0, this.errcode_, other.errcode_ != 0, other.errcode_);
                this.detail_ = visitor.visitString(!this.detail_.isEmpty(), this.detail_, !other.detail_.isEmpty(), other.detail_);
                this.tip_ = visitor.visitString(!this.tip_.isEmpty(), this.tip_, !other.tip_.isEmpty(), other.tip_);
                this.source_ = visitor.visitString(!this.source_.isEmpty(), this.source_, !other.source_.isEmpty(), other.source_);
                this.link_ = visitor.visitString(!this.link_.isEmpty(), this.link_, !other.link_.isEmpty(), other.link_);
                this.retryAfter_ = visitor.visitInt(this.retryAfter_ != 0, this.retryAfter_, other.retryAfter_ != 0, other.retryAfter_);
                boolean hasHint = !this.hint_.isEmpty();
                String str = this.hint_;
                if (other.hint_.isEmpty()) {
                    otherHintEmpty = true;
                }
                // otherHintEmpty ^ true is "other has a non-empty hint".
                this.hint_ = visitor.visitString(hasHint, str, otherHintEmpty ^ true, other.hint_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Tags: 16 is field 2 varint, 56 is field 7 varint, and the others are
                        // length-delimited strings; 0 ends the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // tag 0 marks the end of the input
                                done = true;
                                break;
                            case 10:
                                this.title_ = input.readStringRequireUtf8();
                                break;
                            case 16:
                                // readEnum returns the raw number, unknown values included, and
                                // getErrcode maps them later.
                                this.errcode_ = input.readEnum();
                                break;
                            case 26:
                                this.detail_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.tip_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.source_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                this.link_ = input.readStringRequireUtf8();
                                break;
                            case 56:
                                // Read with a different varint reader than the errcode enum at
                                // 585; changing one must not copy the other.
                                this.retryAfter_ = input.readInt32();
                                break;
                            case 66:
                                // 66 is field 8 length-delimited. A repeated hint overwrites, so
                                // the last one wins.
                                this.hint_ = input.readStringRequireUtf8();
                                break;
                            // Skipped fields are discarded, not stored, so writeTo never emits
                            // them again.
                            default:
                                // Skips fields this class does not know; a false result ends
                                // parsing.
                                if (input.skipField(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped as unchecked, with the half-parsed message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Only the message text of the IOException survives. It is not attached as
                        // a cause.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (QrScanRes.class) {
                        if (PARSER == null) {
                            // Built from DEFAULT_INSTANCE, whose field initializer has already
                            // run.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only from MERGE_FROM_STREAM; returns the default instance.
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks an uncomputed size; the first result is cached for later calls.
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if (!this.title_.isEmpty()) {
                // A 5-byte title adds 1 tag byte, 1 length byte and 5 data bytes, 7 in all.
                size += CodedOutputStream.computeStringSize(1, getTitle());
            }
            // Errcode SUCCESS counts as the default and is left out.
            if (this.errcode_ != Errcode.SUCCESS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, this.errcode_);
            }
            if (!this.detail_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getDetail());
            }
            if (!this.tip_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getTip());
            }
            if (!this.source_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getSource());
            }
            if (!this.link_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getLink());
            }
            if (this.retryAfter_ != 0) {
                // A retryAfter of 60 costs 2 bytes, tag plus one varint byte. A negative value
                // costs 11.
                size += CodedOutputStream.computeInt32Size(7, this.retryAfter_);
            }
            if (!this.hint_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getHint());
            }
            // The cached size stays valid only while no field changes afterwards.
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Written in ascending field-number order. Each guard must match the one in
        // getSerializedSize, or the cached size and the bytes written disagree.
        if (!this.title_.isEmpty()) {
            output.writeString(1, getTitle());
        }
        if (this.errcode_ != Errcode.SUCCESS.getNumber()) {
            output.writeEnum(2, this.errcode_);
        }
        if (!this.detail_.isEmpty()) {
            output.writeString(3, getDetail());
        }
        if (!this.tip_.isEmpty()) {
            output.writeString(4, getTip());
        }
        if (!this.source_.isEmpty()) {
            output.writeString(5, getSource());
        }
        if (!this.link_.isEmpty()) {
            output.writeString(6, getLink());
        }
        if (this.retryAfter_ != 0) {
            output.writeInt32(7, this.retryAfter_);
        }
        if (!this.hint_.isEmpty()) {
            output.writeString(8, getHint());
        }
    }

    static {
        // Freezes the shared default instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Builder starts from the immutable default instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QrScanRes, Builder> implements ErrorInfoOrBuilder {
        private Builder() {
            super(QrScanRes.DEFAULT_INSTANCE);
        }
    }

}

/*
 * Protobuf-lite message for the token request, holding three 64-bit ids and a bucket prefix string
 * as fields 1 to 4. Instances are built through the nested Builder, whose setters call copyOnWrite
 * and then the message's private setters, so a built message is not changed afterwards. writeTo
 * and getSerializedSize skip fields holding their zero or empty value. dynamicMethod answers the
 * library's lifecycle requests: new instances, builders, merging, stream parsing and the shared
 * parser. DEFAULT_INSTANCE, created and made immutable in the static block, is the template for
 * builders and parsing.
 */
package com.syroren.im._internals.services.upload.YYaliOSS;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.bf;

import java.io.IOException;
import java.io.InputStream;

public final class GetOssTokenRequest extends
        GeneratedMessageLite<GetOssTokenRequest, GetOssTokenRequest.Builder> implements
        GetOssTokenRequestOrBuilder {

  private GetOssTokenRequest() {
    // Starting from an empty string rather than null lets writeTo, getSerializedSize and VISIT
    // call isEmpty on the field with no null check.
    mBucketPrefix_ = "";
  }

  /**
   * These field numbers must match the ones passed in writeTo and getSerializedSize and the tags
   * matched when parsing.
   */
  public static final int LOG_ID_FIELD_NUMBER = 1;


  private long mLogId_;


  /**
   * <code>uint64 log_id = 1;</code>
   */
  public long getLogId() {
    return mLogId_;
  }

  /**
   * <code>uint64 log_id = 1;</code>
   */
  private void setLogId(long value) {

    mLogId_ = value;
  }

  /**
   * <code>uint64 log_id = 1;</code>
   */
  private void clearLogId() {

    mLogId_ = 0L;
  }

  public static final int APP_ID_FIELD_NUMBER = 2;


  private long mAppId_;


  /**
   * <code>uint64 app_id = 2;</code>
   */
  public long getAppId() {
    return mAppId_;
  }

  /**
   * <code>uint64 app_id = 2;</code>
   */
  private void setAppId(long value) {

    mAppId_ = value;
  }

  /**
   * <code>uint64 app_id = 2;</code>
   */
  private void clearAppId() {

    mAppId_ = 0L;
  }

  public static final int SELF_UID_FIELD_NUMBER = 3;


  private long mSelfUid_;


  /**
   * <code>uint64 self_uid = 3;</code>
   */
  public long getSelfUid() {
    return mSelfUid_;
  }

  /**
   * <code>uint64 self_uid = 3;</code>
   */
  private void setSelfUid(long value) {

    mSelfUid_ = value;
  }

  /**
   * <code>uint64 self_uid = 3;</code>
   */
  private void clearSelfUid() {

    mSelfUid_ = 0L;
  }

  public static final int BUCKET_PREFIX_FIELD_NUMBER = 4;


  private String mBucketPrefix_;


  /**
   * <pre>
   *区域标识,用来区分oss bucket 发布历史使用
   * </pre>
   *
   * <code>string bucket_prefix = 4;</code>
   */
  public String getBucketPrefix() {
    return mBucketPrefix_;
  }

  /**
   * <pre>
   *区域标识,用来区分oss bucket 发布历史使用
   * </pre>
   *
   * <code>string bucket_prefix = 4;</code>
   */
  public com.google.protobuf.ByteString
      getBucketPrefixBytes() {
    // Encodes a new ByteString from the stored string on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(mBucketPrefix_);
  }

  /**
   * <pre>
   *区域标识,用来区分oss bucket 发布历史使用
   * </pre>
   *
   * <code>string bucket_prefix = 4;</code>
   */
  private void setBucketPrefix(
      String value) {
    // Null is rejected so the field is never null; clearing goes back to the empty string instead.
    if (value == null) {
      throw new NullPointerException();
    }

    mBucketPrefix_ = value;
  }

  /**
   * <pre>
   *区域标识,用来区分oss bucket 发布历史使用
   * </pre>
   *
   * <code>string bucket_prefix = 4;</code>
   */
  private void clearBucketPrefix() {

    // The default instance got the empty string from the constructor, so this resets the field to
    // empty.
    mBucketPrefix_ = getDefaultInstance().getBucketPrefix();
  }

  /**
   * <pre>
   *区域标识,用来区分oss bucket 发布历史使用
   * </pre>
   *
   * <code>string bucket_prefix = 4;</code>
   */
  private void setBucketPrefixBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is refused before the bytes are decoded into the stored string.
    checkByteStringIsUtf8(value);

    mBucketPrefix_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // A field equal to 0 is not written, so a message with all defaults writes nothing, and a
    // reader sees 0 for each missing field.
    if (mLogId_ != 0L) {
      output.a(1, mLogId_);
    }
    if (mAppId_ != 0L) {
      output.a(2, mAppId_);
    }
    if (mSelfUid_ != 0L) {
      output.a(3, mSelfUid_);
    }
    if (!mBucketPrefix_.isEmpty()) {
      output.a(4, getBucketPrefix());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Later calls return the stored value without
    // recounting, which relies on the message not changing once built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each term is added under the same condition writeTo uses to write that field, so the total
    // matches the bytes written.
    size = 0;
    if (mLogId_ != 0L) {
      size += CodedOutputStream.d(1, mLogId_);
    }
    if (mAppId_ != 0L) {
      size += CodedOutputStream.d(2, mAppId_);
    }
    if (mSelfUid_ != 0L) {
      size += CodedOutputStream.d(3, mSelfUid_);
    }
    if (!mBucketPrefix_.isEmpty()) {
      size += CodedOutputStream.b(4, getBucketPrefix());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetOssTokenRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetOssTokenRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ad extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOssTokenRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetOssTokenRequest parseFrom(
      byte[] data,
      com.google.protobuf.ad extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOssTokenRequest parseFrom(InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetOssTokenRequest parseFrom(
      InputStream input,
      com.google.protobuf.ad extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetOssTokenRequest parseDelimitedFrom(InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetOssTokenRequest parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ad extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetOssTokenRequest parseFrom(
      com.google.protobuf.p input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetOssTokenRequest parseFrom(
      com.google.protobuf.p input,
      com.google.protobuf.ad extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts as a copy of the empty default instance; the prototype overload then
    // merges the prototype's fields over it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetOssTokenRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetOssTokenRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.a_2<
        GetOssTokenRequest, Builder> implements
      GetOssTokenRequestOrBuilder {
    // Construct using GetOssTokenRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint64 log_id = 1;</code>
     */
    @Override
    public long getLogId() {
      return instance.getLogId();
    }
    /**
     * <code>uint64 log_id = 1;</code>
     */
    public Builder setLogId(long value) {
      // copyOnWrite runs before every change so the builder edits its own instance and never the
      // shared DEFAULT_INSTANCE it started from.
      copyOnWrite();
      instance.setLogId(value);
      return this;
    }
    /**
     * <code>uint64 log_id = 1;</code>
     */
    public Builder clearLogId() {
      copyOnWrite();
      instance.clearLogId();
      return this;
    }

    /**
     * <code>uint64 app_id = 2;</code>
     */
    @Override
    public long getAppId() {
      return instance.getAppId();
    }
    /**
     * <code>uint64 app_id = 2;</code>
     */
    public Builder setAppId(long value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    /**
     * <code>uint64 app_id = 2;</code>
     */
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }

    /**
     * <code>uint64 self_uid = 3;</code>
     */
    @Override
    public long getSelfUid() {
      return instance.getSelfUid();
    }
    /**
     * <code>uint64 self_uid = 3;</code>
     */
    public Builder setSelfUid(long value) {
      copyOnWrite();
      instance.setSelfUid(value);
      return this;
    }
    /**
     * <code>uint64 self_uid = 3;</code>
     */
    public Builder clearSelfUid() {
      copyOnWrite();
      instance.clearSelfUid();
      return this;
    }

    /**
     * <pre>
     *区域标识,用来区分oss bucket 发布历史使用
     * </pre>
     *
     * <code>string bucket_prefix = 4;</code>
     */
    @Override
    public String getBucketPrefix() {
      return instance.getBucketPrefix();
    }
    /**
     * <pre>
     *区域标识,用来区分oss bucket 发布历史使用
     * </pre>
     *
     * <code>string bucket_prefix = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getBucketPrefixBytes() {
      return instance.getBucketPrefixBytes();
    }
    /**
     * <pre>
     *区域标识,用来区分oss bucket 发布历史使用
     * </pre>
     *
     * <code>string bucket_prefix = 4;</code>
     */
    public Builder setBucketPrefix(
        String value) {
      copyOnWrite();
      // A null value throws NullPointerException from the message's setter, after the copy has
      // already been made.
      instance.setBucketPrefix(value);
      return this;
    }
    /**
     * <pre>
     *区域标识,用来区分oss bucket 发布历史使用
     * </pre>
     *
     * <code>string bucket_prefix = 4;</code>
     */
    public Builder clearBucketPrefix() {
      copyOnWrite();
      instance.clearBucketPrefix();
      return this;
    }
    /**
     * <pre>
     *区域标识,用来区分oss bucket 发布历史使用
     * </pre>
     *
     * <code>string bucket_prefix = 4;</code>
     */
    public Builder setBucketPrefixBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBucketPrefixBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library calls this with a MethodToInvoke to create instances and builders, merge or read
    // data, and get the parser; any value not handled reaches the UnsupportedOperationException at
    // the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetOssTokenRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, since every field is a long or an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.j visitor =
            (GeneratedMessageLite.j) arg0;
        GetOssTokenRequest other = (GetOssTokenRequest) arg1;
        // Each field is passed with flags saying whether it is set (non-zero or non-empty) in this
        // message and in the other one, and the visitor's result replaces this message's value.
        mLogId_ = visitor.a(mLogId_ != 0L, mLogId_,
            other.mLogId_ != 0L, other.mLogId_);
        mAppId_ = visitor.a(mAppId_ != 0L, mAppId_,
            other.mAppId_ != 0L, other.mAppId_);
        mSelfUid_ = visitor.a(mSelfUid_ != 0L, mSelfUid_,
            other.mSelfUid_ != 0L, other.mSelfUid_);
        mBucketPrefix_ = visitor.a(
            !mBucketPrefix_.isEmpty(), mBucketPrefix_,
            !other.mBucketPrefix_.isEmpty(), other.mBucketPrefix_);
        if (visitor == GeneratedMessageLite.i.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.p input =
            (com.google.protobuf.p) arg0;
        com.google.protobuf.ad extensionRegistry =
            (com.google.protobuf.ad) arg1;
        boolean done = false;
        // Reads tags until tag 0 or a false result in the default branch. A tag packs the field
        // number shifted left by three with the wire type, so 8, 16 and 24 are fields 1 to 3 as
        // varints and 34 is field 4 (4 × 8 + 2) as length-delimited data.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any tag not listed below, such as a field this message does not define, lands
                // here; a false result from the input ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                mLogId_ = input.f();
                break;
              }
              case 16: {

                mAppId_ = input.f();
                break;
              }
              case 24: {

                mSelfUid_ = input.f();
                break;
              }
              case 34: {
                String s = input.l();

                mBucketPrefix_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are rethrown as RuntimeException carrying this partly filled message; a
            // plain IOException is first wrapped in an InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so once its loop ends control falls through to this case
      // and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field makes sure only one parser is created even
        // when several threads ask at once.
        if (PARSER == null) {
          synchronized (GetOssTokenRequest.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.b(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetOssTokenRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetOssTokenRequest();
    // Made immutable at class load, before any builder or parser uses it as a template.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetOssTokenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile bf<GetOssTokenRequest> PARSER;

  public static bf<GetOssTokenRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

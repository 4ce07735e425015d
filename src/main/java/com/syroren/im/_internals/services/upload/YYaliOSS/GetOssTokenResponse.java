/*
 * Holds seven response fields (a log id, an integer code, message text, ak, sk, token and
 * expiration) and converts them to and from the protobuf binary format. Reads go through the
 * public getters, while changes go only through Builder, whose mutators call copyOnWrite and then
 * the private setters and clearers. The static parse methods all pass the shared, frozen
 * DEFAULT_INSTANCE to the GeneratedMessageLite base as the prototype. dynamicMethod answers the
 * base class's requests for new instances, builders, field merging and the parser. writeTo and
 * getSerializedSize both skip every field still at zero or empty, so they must test the same
 * conditions in the same field order.
 */
package com.syroren.im._internals.services.upload.YYaliOSS;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ad;
import com.google.protobuf.bf;
import com.google.protobuf.p;

import java.io.IOException;
import java.io.InputStream;

public final class GetOssTokenResponse extends GeneratedMessageLite<GetOssTokenResponse, GetOssTokenResponse.Builder>
  implements GetOssTokenResponseOrBuilder
{
  /**
   * Field numbers used on the wire; each must agree with the tag matched in MERGE_FROM_STREAM
   * (field number times eight plus wire type) and with the numbers passed in writeTo and
   * getSerializedSize.
   */
  public static final int AK_FIELD_NUMBER = 4;
  /**
   * Shared prototype made with the private constructor; newBuilder and every parse method start
   * from it, and the static block below freezes it.
   */
  private static final GetOssTokenResponse DEFAULT_INSTANCE = new GetOssTokenResponse();
  public static final int CODE_FIELD_NUMBER = 2;
  public static final int EXPIRATION_FIELD_NUMBER = 7;
  public static final int LOG_ID_FIELD_NUMBER = 1;
  public static final int MSG_FIELD_NUMBER = 3;
  /**
   * Created lazily under GET_PARSER; volatile so a thread passing the unlocked null check sees a
   * fully built parser.
   */
  private static volatile bf<GetOssTokenResponse> PARSER;
  public static final int SK_FIELD_NUMBER = 5;
  public static final int TOKEN_FIELD_NUMBER = 6;
  /**
   * Zero and the empty string are the default values; a field holding one is neither written by
   * writeTo nor counted by getSerializedSize.
   */
  private int mCode_;
  private long mExpiration_;
  private long mLogId_;
  private String mMsg_ = "";
  private String mAk_ = "";
  private String mSk_ = "";
  private String mToken_ = "";
  
  static
  {
    // Runs after DEFAULT_INSTANCE is assigned above, because static initializers run in textual
    // order.
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  private GetOssTokenResponse() {}
  
  /**
   * String clearers copy the value held by the shared default instance, and numeric clearers write
   * zero; all of them are private and are reached only through the Builder methods, after
   * copyOnWrite.
   */
  private void clearAk()
  {
    this.mAk_ = getDefaultInstance().getAk();
  }
  
  private void clearCode()
  {
    this.mCode_ = 0;
  }
  
  private void clearExpiration()
  {
    this.mExpiration_ = 0L;
  }
  
  private void clearLogId()
  {
    this.mLogId_ = 0L;
  }
  
  private void clearMsg()
  {
    this.mMsg_ = getDefaultInstance().getMsg();
  }
  
  private void clearSk()
  {
    this.mSk_ = getDefaultInstance().getSk();
  }
  
  private void clearToken()
  {
    this.mToken_ = getDefaultInstance().getToken();
  }
  
  public static GetOssTokenResponse getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(GetOssTokenResponse response)
  {
    // Takes a fresh builder from the default instance and copies the given response's fields into
    // it through mergeFrom.
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(response);
  }
  
  /**
   * Reads a length prefix and then that many bytes, so several messages can follow each other in
   * one stream.
   */
  public static GetOssTokenResponse parseDelimitedFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return (GetOssTokenResponse)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static GetOssTokenResponse parseDelimitedFrom(InputStream stream, ad extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (GetOssTokenResponse)parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }
  
  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype and throws
   * InvalidProtocolBufferException for malformed input; the overloads differ only in the input
   * source and in the optional second argument.
   */
  public static GetOssTokenResponse parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (GetOssTokenResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static GetOssTokenResponse parseFrom(ByteString data, ad extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (GetOssTokenResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static GetOssTokenResponse parseFrom(p input)
    throws InvalidProtocolBufferException
  {
    return (GetOssTokenResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static GetOssTokenResponse parseFrom(p input, ad extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (GetOssTokenResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static GetOssTokenResponse parseFrom(InputStream stream)
    throws InvalidProtocolBufferException
  {
    return (GetOssTokenResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static GetOssTokenResponse parseFrom(InputStream stream, ad extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (GetOssTokenResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }
  
  public static GetOssTokenResponse parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (GetOssTokenResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static GetOssTokenResponse parseFrom(byte[] data, ad extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (GetOssTokenResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static bf<GetOssTokenResponse> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * A null value throws NullPointerException and leaves the field unchanged; each Bytes variant
   * also passes its value through checkByteStringIsUtf8 before decoding it as UTF-8.
   */
  private void setAk(String value)
  {
    if (value != null)
    {
      this.mAk_ = value;
      return;
    }
    throw new NullPointerException();
  }
  
  private void setAkBytes(ByteString value)
  {
    if (value != null)
    {
      checkByteStringIsUtf8(value);
      this.mAk_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }
  
  /**
   * Numeric setters accept any value; setting zero makes the field drop out of serialization, as
   * if it were unset.
   */
  private void setCode(int value)
  {
    this.mCode_ = value;
  }
  
  private void setExpiration(long value)
  {
    this.mExpiration_ = value;
  }
  
  private void setLogId(long value)
  {
    this.mLogId_ = value;
  }
  
  private void setMsg(String value)
  {
    if (value != null)
    {
      this.mMsg_ = value;
      return;
    }
    throw new NullPointerException();
  }
  
  private void setMsgBytes(ByteString value)
  {
    if (value != null)
    {
      checkByteStringIsUtf8(value);
      this.mMsg_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }
  
  private void setSk(String value)
  {
    if (value != null)
    {
      this.mSk_ = value;
      return;
    }
    throw new NullPointerException();
  }
  
  private void setSkBytes(ByteString value)
  {
    if (value != null)
    {
      checkByteStringIsUtf8(value);
      this.mSk_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }
  
  private void setToken(String value)
  {
    if (value != null)
    {
      this.mToken_ = value;
      return;
    }
    throw new NullPointerException();
  }
  
  private void setTokenBytes(ByteString value)
  {
    if (value != null)
    {
      checkByteStringIsUtf8(value);
      this.mToken_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }
  
  /**
   * Dispatches each request from the base class on its MethodToInvoke value; any request not
   * listed throws UnsupportedOperationException.
   */
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new GetOssTokenResponse();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
    {
      // For each field, the visitor gets this message's value and the other's, each with a flag
      // saying whether it is non-default (non-zero or non-empty), and its result replaces this
      // message's field.
      GeneratedMessageLite.j visitor = (GeneratedMessageLite.j)arg0;
      GetOssTokenResponse other = (GetOssTokenResponse)arg1;
      this.mLogId_ = visitor.a(this.mLogId_ != 0L, this.mLogId_, other.mLogId_ != 0L, other.mLogId_);
      this.mCode_ = visitor.a(this.mCode_ != 0, this.mCode_, other.mCode_ != 0, other.mCode_);
      this.mMsg_ = visitor.a(!this.mMsg_.isEmpty(), this.mMsg_, !other.mMsg_.isEmpty(), other.mMsg_);
      this.mAk_ = visitor.a(!this.mAk_.isEmpty(), this.mAk_, !other.mAk_.isEmpty(), other.mAk_);
      this.mSk_ = visitor.a(!this.mSk_.isEmpty(), this.mSk_, !other.mSk_.isEmpty(), other.mSk_);
      this.mToken_ = visitor.a(!this.mToken_.isEmpty(), this.mToken_, !other.mToken_.isEmpty(), other.mToken_);
      this.mExpiration_ = visitor.a(this.mExpiration_ != 0L, this.mExpiration_, other.mExpiration_ != 0L, other.mExpiration_);
      if (visitor == GeneratedMessageLite.i.a) {}
      return this;
    }
    case MERGE_FROM_STREAM: 
    {
      p input = (p)arg0;
      ad extensionRegistry = (ad)arg1;
      boolean done = false;
      // The loop ends on a tag of zero or when input.b returns false for a tag not listed below.
      while (!done) {
        try
        {
          // A tag packs field number and wire type as number times eight plus type: 8 is field 1
          // with type 0, 26 is field 3 with type 2 (length-delimited), and 56 is field 7 with type
          // 0.
          int tag = input.a();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          // A repeated tag overwrites the earlier value, so the last occurrence in the stream
          // wins.
          case 8: 
            this.mLogId_ = input.f();
            break;
          case 16: 
            this.mCode_ = input.g();
            break;
          case 26: 
            this.mMsg_ = input.l();
            break;
          case 34: 
            this.mAk_ = input.l();
            break;
          case 42: 
            this.mSk_ = input.l();
            break;
          case 50: 
            this.mToken_ = input.l();
            break;
          case 56: 
            this.mExpiration_ = input.f();
            break;
          // Tags not listed above go to input.b, and parsing continues while it returns true.
          default: 
            if (!input.b(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // The partly filled message is attached to the exception so that a caller can see the
          // fields read before the failure; an IOException is first turned into an
          // InvalidProtocolBufferException with the same text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        }
        catch (IOException e)
        {
          throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        finally {}
      }
    }
    // once the stream is consumed, fall through and hand back the default instance
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // The first check avoids locking once the parser exists; the second, made under the class
      // lock, stops two racing threads from each creating a parser.
      if (PARSER == null) {
        synchronized (GetOssTokenResponse.class)
        {
          if (PARSER == null) {
            PARSER = new GeneratedMessageLite.b<GetOssTokenResponse>(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    default: 
      throw new UnsupportedOperationException();
    }
  }
  
  public String getAk()
  {
    return this.mAk_;
  }
  
  /**
   * Encodes the String into a new UTF-8 ByteString on every call; nothing is cached, and the other
   * Bytes getters work the same way.
   */
  public ByteString getAkBytes()
  {
    return ByteString.copyFromUtf8(this.mAk_);
  }
  
  public int getCode()
  {
    return this.mCode_;
  }
  
  public long getExpiration()
  {
    return this.mExpiration_;
  }
  
  public long getLogId()
  {
    return this.mLogId_;
  }
  
  public String getMsg()
  {
    return this.mMsg_;
  }
  
  public ByteString getMsgBytes()
  {
    return ByteString.copyFromUtf8(this.mMsg_);
  }
  
  public int getSerializedSize()
  {
    // A value of -1 marks the size as not yet computed; after the first computation, the stored
    // total is returned without recounting.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Each non-default field adds its tag and encoded value; for example, with only logId and msg
    // set, the total is those two terms and the other five fields add nothing.
    if (this.mLogId_ != 0L) {
      size = 0 + CodedOutputStream.d(1, this.mLogId_);
    }
    if (this.mCode_ != 0) {
      size += CodedOutputStream.f(2, this.mCode_);
    }
    if (!this.mMsg_.isEmpty()) {
      size += CodedOutputStream.b(3, getMsg());
    }
    if (!this.mAk_.isEmpty()) {
      size += CodedOutputStream.b(4, getAk());
    }
    if (!this.mSk_.isEmpty()) {
      size += CodedOutputStream.b(5, getSk());
    }
    if (!this.mToken_.isEmpty()) {
      size += CodedOutputStream.b(6, getToken());
    }
    if (this.mExpiration_ != 0L) {
      size += CodedOutputStream.d(7, this.mExpiration_);
    }
    this.memoizedSerializedSize = size;
    return size;
  }
  
  public String getSk()
  {
    return this.mSk_;
  }
  
  public ByteString getSkBytes()
  {
    return ByteString.copyFromUtf8(this.mSk_);
  }
  
  public String getToken()
  {
    return this.mToken_;
  }
  
  public ByteString getTokenBytes()
  {
    return ByteString.copyFromUtf8(this.mToken_);
  }
  
  public void writeTo(CodedOutputStream stream)
    throws IOException
  {
    // Fields are written in ascending field number, and default values are omitted, so a zero code
    // or an empty token reads back the same as an unset one.
    if (this.mLogId_ != 0L) {
      stream.a(1, this.mLogId_);
    }
    if (this.mCode_ != 0) {
      stream.b(2, this.mCode_);
    }
    if (!this.mMsg_.isEmpty()) {
      stream.a(3, getMsg());
    }
    if (!this.mAk_.isEmpty()) {
      stream.a(4, getAk());
    }
    if (!this.mSk_.isEmpty()) {
      stream.a(5, getSk());
    }
    if (!this.mToken_.isEmpty()) {
      stream.a(6, getToken());
    }
    if (this.mExpiration_ != 0L) {
      stream.a(7, this.mExpiration_);
    }
  }
  
  /**
   * Mutable wrapper around an instance that starts as DEFAULT_INSTANCE; every setter and clearer
   * calls copyOnWrite before changing instance, while getters read instance directly.
   */
  public static final class Builder
    extends GeneratedMessageLite.a_2<GetOssTokenResponse, Builder>
    implements GetOssTokenResponseOrBuilder
  {
    private Builder()
    {
      super(GetOssTokenResponse.DEFAULT_INSTANCE);
    }
    
    public Builder clearAk()
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).clearAk();
      return this;
    }
    
    public Builder clearCode()
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).clearCode();
      return this;
    }
    
    public Builder clearExpiration()
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).clearExpiration();
      return this;
    }
    
    public Builder clearLogId()
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).clearLogId();
      return this;
    }
    
    public Builder clearMsg()
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).clearMsg();
      return this;
    }
    
    public Builder clearSk()
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).clearSk();
      return this;
    }
    
    public Builder clearToken()
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).clearToken();
      return this;
    }
    
    public String getAk()
    {
      return ((GetOssTokenResponse)this.instance).getAk();
    }
    
    public ByteString getAkBytes()
    {
      return ((GetOssTokenResponse)this.instance).getAkBytes();
    }
    
    public int getCode()
    {
      return ((GetOssTokenResponse)this.instance).getCode();
    }
    
    public long getExpiration()
    {
      return ((GetOssTokenResponse)this.instance).getExpiration();
    }
    
    public long getLogId()
    {
      return ((GetOssTokenResponse)this.instance).getLogId();
    }
    
    public String getMsg()
    {
      return ((GetOssTokenResponse)this.instance).getMsg();
    }
    
    public ByteString getMsgBytes()
    {
      return ((GetOssTokenResponse)this.instance).getMsgBytes();
    }
    
    public String getSk()
    {
      return ((GetOssTokenResponse)this.instance).getSk();
    }
    
    public ByteString getSkBytes()
    {
      return ((GetOssTokenResponse)this.instance).getSkBytes();
    }
    
    public String getToken()
    {
      return ((GetOssTokenResponse)this.instance).getToken();
    }
    
    public ByteString getTokenBytes()
    {
      return ((GetOssTokenResponse)this.instance).getTokenBytes();
    }
    
    /**
     * The null check happens in the private setter, so a null value throws only after copyOnWrite
     * has already run; setAkBytes and the other string setters behave the same way.
     */
    public Builder setAk(String value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setAk(value);
      return this;
    }
    
    public Builder setAkBytes(ByteString value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setAkBytes(value);
      return this;
    }
    
    public Builder setCode(int value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setCode(value);
      return this;
    }
    
    public Builder setExpiration(long value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setExpiration(value);
      return this;
    }
    
    public Builder setLogId(long value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setLogId(value);
      return this;
    }
    
    public Builder setMsg(String value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setMsg(value);
      return this;
    }
    
    public Builder setMsgBytes(ByteString value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setMsgBytes(value);
      return this;
    }
    
    public Builder setSk(String value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setSk(value);
      return this;
    }
    
    public Builder setSkBytes(ByteString value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setSkBytes(value);
      return this;
    }
    
    public Builder setToken(String value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setToken(value);
      return this;
    }
    
    public Builder setTokenBytes(ByteString value)
    {
      copyOnWrite();
      ((GetOssTokenResponse)this.instance).setTokenBytes(value);
      return this;
    }
  }
}

/*
 * Read-only view shared by GetOssTokenResponse and its Builder, so callers can read the log id,
 * code, msg, ak, sk, token and expiration from either, with a UTF-8 ByteString form for each
 * string field.
 */
package com.syroren.im._internals.services.upload.YYaliOSS;

import com.google.protobuf.ByteString;
import com.google.protobuf.ay;

public abstract interface GetOssTokenResponseOrBuilder
  extends ay
{
  public abstract String getAk();
  
  public abstract ByteString getAkBytes();
  
  public abstract int getCode();
  
  public abstract long getExpiration();
  
  public abstract long getLogId();
  
  public abstract String getMsg();
  
  public abstract ByteString getMsgBytes();
  
  public abstract String getSk();
  
  public abstract ByteString getSkBytes();
  
  public abstract String getToken();
  
  public abstract ByteString getTokenBytes();
}

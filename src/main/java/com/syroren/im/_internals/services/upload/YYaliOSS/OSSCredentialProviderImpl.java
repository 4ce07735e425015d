/*
 * Supplies federation tokens to the OSS SDK by caching one fetched through a GetOSSTokenMessage
 * run on the Channel service. getFederationToken is synchronized, so only one fetch runs at a
 * time, and setRetrying makes later calls skip the cache.
 */
package com.syroren.im._internals.services.upload.YYaliOSS;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.shared.ServiceProvider;
import com.syroren.im.service.Channel;

public final class OSSCredentialProviderImpl
  extends OSSFederationCredentialProvider
{
  private OSSFederationToken mCachedToken;
  private boolean mIsRetrying = false;
  private String mUploadRegion;
  
  OSSCredentialProviderImpl(String uploadRegion)
  {
    this.mUploadRegion = uploadRegion;
  }
  
  private OSSFederationToken getOssToken()
  {
    GetOSSTokenMessage message = new GetOSSTokenMessage(this.mUploadRegion);
    ((Channel)ServiceProvider.get(Channel.class)).run(message);
    // Blocks until the message finishes, so getFederationToken holds this object's lock for the
    // whole round trip.
    message.waitUntilFinish();
    return message.getCachedToken();
  }
  
  public final synchronized OSSFederationToken getFederationToken()
  {
    // keep the cached token until ten minutes before it expires, unless a retry forces a refresh
    if ((this.mCachedToken != null) && (!this.mIsRetrying) && (DateUtil.getFixedSkewedTimeMillis() / 1000L <= this.mCachedToken.getExpiration() - 600L)) {
      return this.mCachedToken;
    }
    // Example: with expiration 10000, the cache serves until the skewed clock reaches 9400
    // seconds; at 9401 this warning is logged and a new token is fetched.
    if (this.mCachedToken != null)
    {
      String tag = "getFederationToken";
      StringBuilder builder = new StringBuilder("token expired! current time: ");
      builder.append(DateUtil.getFixedSkewedTimeMillis() / 1000L);
      builder.append(" token expired: ");
      builder.append(this.mCachedToken.getExpiration());
      Log.w(tag, builder.toString());
    }
    this.mCachedToken = getOssToken();
    return this.mCachedToken;
  }
  
  /**
   * Not reset by getFederationToken, so every call refetches until this is set back to false.
   */
  final void setRetrying(boolean isRetrying)
  {
    this.mIsRetrying = isRetrying;
  }
}

package com.syroren.im._internals.services.upload.YYaliOSS;

import com.google.protobuf.ay;

/**
 * Read-only view shared by the message and its builder, letting code read fields from either.
 */
public interface GetOssTokenRequestOrBuilder extends
    ay {

  /**
   * <code>uint64 log_id = 1;</code>
   */
  long getLogId();

  /**
   * <code>uint64 app_id = 2;</code>
   */
  long getAppId();

  /**
   * <code>uint64 self_uid = 3;</code>
   */
  long getSelfUid();

  /**
   * <pre>
   *区域标识,用来区分oss bucket 发布历史使用
   * </pre>
   *
   * <code>string bucket_prefix = 4;</code>
   */
  String getBucketPrefix();
  /**
   * <pre>
   *区域标识,用来区分oss bucket 发布历史使用
   * </pre>
   *
   * <code>string bucket_prefix = 4;</code>
   */
  com.google.protobuf.ByteString
      getBucketPrefixBytes();
}

package tv.athena.share.api.model

/**
 * 标签接口
 */
interface ShareMedia

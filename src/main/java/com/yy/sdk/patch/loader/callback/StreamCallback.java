package com.yy.sdk.patch.loader.callback;

import java.io.InputStream;

/**
 * 流数据回调
 */
public class StreamCallback implements Callback<InputStream> {
}

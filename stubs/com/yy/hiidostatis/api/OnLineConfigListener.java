/*
 * Stand-in for the statistics SDK's OnLineConfigListener (com.yy.hiidostatis; only api/HiidoSDK.java is
 * in the tree): told of the online configs each time they are fetched.
 */
package com.yy.hiidostatis.api;

import org.json.JSONObject;

public interface OnLineConfigListener {
    void onDataReceived(JSONObject configs);
}

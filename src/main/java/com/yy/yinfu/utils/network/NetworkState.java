/*
 * Integer codes in two separate ranges: network kind from 0 to 2 and connection state from 10 to
 * 12.
 */
package com.yy.yinfu.utils.network;

public class NetworkState {

    public static int NETWORK_UNKNOWN = 0;
    public static int NETWORK_WIFI = 1;
    public static int NETWORK_MOBILE = 2;

    public static int CONNECTED = 10;
    public static int CONNECTING = 11;
    public static int DISCONNECTED = 12;

}

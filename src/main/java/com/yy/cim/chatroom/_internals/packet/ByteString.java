/*
 * Holds a byte array that can grow: byteMerge returns a new array of bt1 followed by bt2, and
 * merge replaces the held array with that concatenation.
 */
package com.yy.cim.chatroom._internals.packet;

/**
 * def class ByteString
 */
public class ByteString {
    private byte[] bytes;
    public static byte[] byteMerge(byte[] bt1, byte[] bt2){
        byte[] bt3 = new byte[bt1.length+bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }
    public ByteString(){
    }
    public ByteString(byte[] b){
        bytes = b;
    }
    public byte[] getBytes() {
        return bytes;
    }
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void merge(byte[] bs)
    {
        // Needs the bytes set first; after the no-argument constructor the held array is null and
        // byteMerge would throw.
        this.bytes = ByteString.byteMerge(this.bytes, bs);
    }
}

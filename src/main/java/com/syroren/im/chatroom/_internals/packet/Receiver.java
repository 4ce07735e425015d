/*
 * Wraps one received packet's bytes and decodes them through Unpack: parseHeader reads the header
 * into the fields inherited from Header, unmarshallWrap reads that header and then hands the rest
 * to a Marshallable, and unmarshallWrap2 hands the whole array to the Marshallable as a body with
 * no header.
 */
package com.syroren.im.chatroom._internals.packet;

import com.syroren.im._internals.log.Log;

import java.util.Locale;

public class Receiver extends Header
{
	public static final String TAG = "Receiver";
	private byte[] mBytes = null;
	public Receiver(byte[] bytes)
	{
		this.mBytes = bytes;
	}
	
	public void parseHeader()
	{
		// The header takes 4 + 4 + 2 = 10 bytes, so only arrays longer than 10 are decoded;
		// otherwise nothing is assigned here.
		if(this.mBytes == null || this.mBytes.length <= 10)
		{
			Log.i(TAG, String.format(Locale.US, "Receiver parseHeader err, param err"));
			return;
		}
		
		Unpack unpack = new Unpack(this.mBytes, 0, this.mBytes.length);
		this.length = unpack.popUint32();
		this.uri = unpack.popUint32();
		this.resCode = unpack.popUint16();
	}
	
	// 处理传输的包：包头和内容
	public boolean unmarshallWrap(Marshallable marshallable)
	{
		if(this.mBytes == null || this.mBytes.length <= 10)
		{
			Log.i(TAG, String.format("Receiver unmarshallWrap err, param err"));
			return false;
		}
		
		Unpack unpack = new Unpack(this.mBytes, 0, this.mBytes.length);
		this.length = unpack.popUint32();
		this.uri = unpack.popUint32();
		this.resCode = unpack.popUint16();
		marshallable.unmarshall(unpack);
		return true;
	}
	
	// 处理传输的包。内容
	public boolean unmarshallWrap2(Marshallable marshallable)
	{
		if(this.mBytes == null || this.mBytes.length == 0)
		{
			Log.i(TAG, String.format("Receiver unmarshallWrap2 err, param err"));
			return false;
		}
		Unpack unpack = new Unpack(this.mBytes, 0, this.mBytes.length);
		marshallable.unmarshall(unpack);
		return true;
	}
}

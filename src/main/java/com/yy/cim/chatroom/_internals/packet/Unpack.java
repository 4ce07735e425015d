/*
 * Reads fields in order from a little-endian window of a byte array, where each pop consumes its
 * bytes and advances the shared buffer position, so callers must pop in the exact order the fields
 * were written. Variable-length data carries a length prefix that readBytes checks against the
 * remaining bytes, and collections carry a 4-byte count followed by that many entries.
 */
package com.yy.cim.chatroom._internals.packet;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Unpack
{
	protected ByteBuffer buffer;

	public Unpack(byte[] data)
	{
		this(data, 0, data.length);
	}

	public Unpack(byte[] data, int from, int size)
	{
		buffer = ByteBuffer.wrap(data, from, size);
		// The order must be set before any read because ByteBuffer defaults to big-endian; without
		// it every multibyte field would come out byte-swapped.
		buffer.order(ByteOrder.LITTLE_ENDIAN);
	}

	@SuppressLint("DefaultLocale")
	private String bufferString()
	{
		byte[] bytes = new byte[buffer.remaining()];
		// The position is saved and restored so that printing the buffer for toString leaves the
		// next pop unaffected.
		int position = buffer.position();
		buffer.get(bytes);
		((Buffer) buffer).position(position);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++)
		{
			sb.append(Integer.toHexString(0xFF & bytes[i]).toUpperCase()).append(" ");
		}
		return sb.toString();
	}

	public boolean popBoolean()
	{
		// Only a byte of exactly 1 reads as true; 2 or any other value reads as false.
		return buffer.get() == 1;
	}

	public byte[] popBytes()
	{
		// The 16-bit prefix is read unsigned, so lengths run from 0 to 65535; a prefix of 0xFFFF
		// means 65535 bytes, not -1.
		byte[] data = readBytes(toUnsigned(buffer.getShort()));

		return data;
	}

	public byte[] popBytes32()
	{
		byte[] data = readBytes(new Uint32(buffer.getInt()).longValue());
		return data;
	}

	private byte[] readBytes(long size)
	{
		// Rejecting a negative or too-large size before allocating means a bad prefix fails
		// without allocating a huge array and without consuming the data bytes.
		if (size < 0 || size > buffer.remaining())
		{
			throw new BufferUnderflowException();
		}
		byte[] data = new byte[(int) size];
		buffer.get(data);
		return data;
	}

	public int popInt()
	{
		return buffer.getInt();
	}

	public Int64 popInt64()
	{
		return new Int64(buffer.getLong());
	}

	public long popLong()
	{
		return buffer.getLong();
	}

	/**
	 * 结构为：size  key value
	 * key、value均为String类型
	 */
	public Map<String, String> popMapByKeyStringAndValueString()
	{
		Map<String, String> map = new HashMap<String, String>();
		// The count is a signed int; zero or a negative count yields an empty map, and a repeated
		// key keeps the last value read.
		int mapSize = buffer.getInt();
		for (int i=0; i<mapSize; i++)
		{
			String key = popString();
			String value = popString();
			map.put(key, value);
		}
		return map;
	}

	/**
	 * 结构为：size  key set<Uint64>
	 * key为String类型；value为Set集合，里面的值为Uint64类型
	 */
	public Map<String, Set<Uint64>> popMapByKeyStringAndValueUint64Set()
	{
		Map<String, Set<Uint64>> mapByKeyStringAndValueSetUint64 = new HashMap<String, Set<Uint64>>();
		int mapSize = buffer.getInt();
		for (int i=0; i<mapSize; i++)
		{
			String key = popString();
			int setSize = buffer.getInt();
			Set<Uint64> uint64Set = new HashSet<Uint64>();
			for(int j=0; j<setSize; j++)
			{
				Uint64 item = popUint64();
				uint64Set.add(item);
			}
			mapByKeyStringAndValueSetUint64.put(key, uint64Set);
		}
		return mapByKeyStringAndValueSetUint64;
	}

	public String popString()
	{
		try
		{
			byte[] data = popBytes();
			String string = new String(data, "utf-8");
			return string;
		}
		catch(UnsupportedEncodingException e)
		{
			throw new PackException();
		}
	}

	public String popString(String charset)
	{
		try
		{
			byte[] data = popBytes();
			// An unknown charset name surfaces as PackException after the bytes are already
			// consumed.
			String string = new String(data, charset);
			return string;
		}
		catch(UnsupportedEncodingException e)
		{
			throw new PackException();
		}
	}

	public String popString32()
	{
		try
		{
			// This prefix is read signed, so one at or above 2^31 comes out negative and readBytes
			// rejects it.
			byte[] data = readBytes(buffer.getInt());
			String string = new String(data, "utf-8");
			return string;
		}
		catch(UnsupportedEncodingException e)
		{
			throw new PackException();
		}
	}

	public Uint16 popUint16()
	{
		return new Uint16(buffer.getShort());
	}

	public Uint32 popUint32()
	{
		return new Uint32(buffer.getInt());
	}

	public Uint64 popUint64()
	{
		return new Uint64(buffer.getLong());
	}

	public Set<Uint64> popUint64Set()
	{
		Set<Uint64> set = new HashSet<Uint64>();
		int size = buffer.getInt();
		for(int i=0; i<size; i++)
		{
			Uint64 item = popUint64();
			set.add(item);
		}
		return set;
	}

	public Uint8 popUint8()
	{
		return new Uint8(buffer.get());
	}

	public int size()
	{
		return buffer.remaining();
	}

	@Override
	public String toString()
	{
		return "Pack [buffer=" + bufferString() + "]";
	}

	public int toUnsigned(short x)
	{
		return 0xFFFF & x;
	}
}

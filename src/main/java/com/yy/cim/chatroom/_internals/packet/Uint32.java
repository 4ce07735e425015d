/*
 * Holds an unsigned 32-bit value in a long so that numbers up to 4294967295 stay non-negative;
 * Unpack.popUint32 wraps each raw int read from a packet in it.
 */
package com.yy.cim.chatroom._internals.packet;

public class Uint32 extends Number implements Comparable<Uint32>
{
	private static final long serialVersionUID = 2512773791709683898L;
	private long v;

	/**
	 * Masking keeps only the low 32 bits as unsigned, so an int of -1 becomes 4294967295.
	 */
	public Uint32(int v)
	{
		this.v = 0xFFFFFFFFL & v;
	}

	public Uint32(long v)
	{
		// The long is stored as given, with no masking.
		this.v = v;
	}

	public Uint32(String v)
	{
		this.v = Long.valueOf(v);
	}

	public static Uint32 toUInt(int v)
	{
		return new Uint32(v);
	}

	public static Uint32 toUInt(long v)
	{
		return new Uint32(v);
	}

	@Override
	public int compareTo(Uint32 other)
	{
		return (int) (this.v - other.longValue());
	}

	@Override
	public double doubleValue()
	{
		return this.v;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		Uint32 other = (Uint32) obj;
		if (this.v != other.v)
			return false;
		return true;
	}

	@Override
	public float floatValue()
	{
		return this.v;
	}

	@Override
	public int hashCode()
	{
		return 31 + (int)(this.v ^ (this.v >>> 32));
	}

	@Override
	public int intValue()
	{
		// Casting back truncates to 32 signed bits, so 4294967295 returns -1.
		return (int) this.v;
	}

	@Override
	public long longValue()
	{
		return this.v;
	}

	@Override
	public String toString()
	{
		return Long.toString(this.v);
	}
}

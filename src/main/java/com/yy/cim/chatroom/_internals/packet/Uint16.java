package com.yy.cim.chatroom._internals.packet;

/**
 * Unsigned value stored in a long so it never shows as negative.
 */
public class Uint16 extends Number implements Comparable<Uint16>
{
	private static final long serialVersionUID = 3955020413111712056L;
	private long v;

	public Uint16(int v)
	{
		// Keeps the low 16 bits of the int as an unsigned value, so a short passed in from
		// popUint16 drops its sign extension; for example, -1 becomes 65535.
		this.v = 0xFFFFL & v;
	}

	public static Uint16 toUInt(int v)
	{
		return new Uint16(v);
	}

	@Override
	public int compareTo(Uint16 other)
	{
		// The sign of the difference, narrowed to an int, gives the order.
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
		Uint16 other = (Uint16) obj;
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
		// Same hash as Long.hashCode of v plus 31, so equal values hash equally.
		return 31 + (int)(this.v ^ (this.v >>> 32));
	}

	@Override
	public int intValue()
	{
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

package com.yy.cim.chatroom._internals.packet;

/**
 * Unsigned byte value held in a long.
 */
public class Uint8 extends Number implements Comparable<Uint8> {
	private static final long serialVersionUID = -2010873547061112692L;
	private long v;

	public Uint8(int v) {
		// Keeps the low 8 bits of the int unsigned, so a byte passed in from popUint8 drops its
		// sign extension; for example, a byte of -1 becomes 255.
		this.v = 0xFFL & v;
	}

	public Uint8(String v) {
		this.v = Long.valueOf(v);
	}

	public static Uint8 toUInt(int v) {
		return new Uint8(v);
	}

	@Override
	public int compareTo(Uint8 other) {
		// Compares against the other value's intValue, then narrows the difference to an int.
		return (int) (this.v - other.intValue());
	}

	@Override
	public double doubleValue() {
		return this.v;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		Uint8 other = (Uint8) obj;
		if (this.v != other.v)
			return false;
		return true;
	}

	@Override
	public float floatValue() {
		return this.v;
	}

	@Override
	public int hashCode() {
		return 31 + (int) (this.v ^ (this.v >>> 32));
	}

	@Override
	public int intValue() {
		return (int) this.v;
	}

	@Override
	public long longValue() {
		return this.v;
	}

	@Override
	public short shortValue() {
		// Returns only the low 16 bits of v.
		return (short) (this.v & 0xFFFF);
	}

	@Override
	public String toString() {
		return Long.toString(this.v);
	}
}

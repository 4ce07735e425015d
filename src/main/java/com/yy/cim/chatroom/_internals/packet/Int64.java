/*
 * Wraps a long as a Number and can carry unsigned 32-bit values. An int passed in is
 * zero-extended, so toUInt(-1) holds 4294967295, while a long is kept as it is. Comparison is
 * signed on the stored long, and intValue truncates back to the low 32 bits.
 */
package com.yy.cim.chatroom._internals.packet;

/**
 * Def class to handle java long problem
 */
public class Int64 extends Number implements Comparable<Int64> {

	private static final long serialVersionUID = 2512773791709683899L;

	public static Int64 toUInt(int v) {
		return new Int64(v);
	}

	public static Int64 toUInt(long v) {
		return new Int64(v);
	}

	private long v;

	public Int64(int vi) {
		v = vi & 0xFFFFFFFFL;
	}

	public Int64(long vl) {
		v = vl;
	}

	public Int64(String vs) {
		// Long.valueOf throws NumberFormatException for text that is not a decimal long.
		v = Long.valueOf(vs);
	}

	@Override
	public int compareTo(Int64 another) {
		return Long.compare(this.v, another.longValue());
	}

	@Override
	public double doubleValue() {
		return v;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Int64 other = (Int64) obj;
		if (v != other.v) {
			return false;
		}
		return true;
	}

	@Override
	public float floatValue() {
		return v;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (v ^ (v >>> 32));
		return result;
	}

	@Override
	public int intValue() {
		return (int) v;
	}

	@Override
	public long longValue() {
		return v;
	}

	@Override
	public String toString() {
		return Long.toString(v);
	}

}

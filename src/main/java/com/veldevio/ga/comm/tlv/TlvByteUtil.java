/*
 * Converts shorts and ints to and from byte arrays through ByteBuffer, whose default order is
 * big-endian, highest byte first.
 */
package com.veldevio.ga.comm.tlv;

import java.nio.ByteBuffer;

/**
 * Conversions between numbers and their bytes in network (big-endian) order.
 */
public class TlvByteUtil {

	public static byte[] short2Byte(short value) {
		return ByteBuffer.allocate(2).putShort(value).array();
	}
	public static byte[] int2Byte(int value) {
		return ByteBuffer.allocate(4).putInt(value).array();
	}
	/**
	 * Reads only the first two bytes, so extra bytes are ignored, and fewer than two throw
	 * BufferUnderflowException.
	 */
	public static short byte2Short(byte[] bytes) {
		return ByteBuffer.wrap(bytes).getShort();
	}
	public static int byte2Int(byte[] bytes) {
		return ByteBuffer.wrap(bytes).getInt();
	}
}

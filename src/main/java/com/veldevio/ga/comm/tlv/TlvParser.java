package com.veldevio.ga.comm.tlv;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the children out of a received TLV value, in the layout that TlvObject.push writes.
 */
public class TlvParser {

	public static void decodeChildren(TlvObject tlv, int childCount) {
		ByteBuffer buffer = ByteBuffer.wrap(tlv.getValue());
		List<TlvObject> children = new ArrayList<TlvObject>();
		for (int i = 0; i < childCount; i ++) {
			short tag = buffer.getShort();
			byte[] value = new byte[buffer.getInt()];
			buffer.get(value);
			children.add(new TlvObject(tag, value));
		}
		tlv.children = children;
	}
}

package com.veldevio.ga.comm.tlv;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * One TLV node: a 2-byte tag and a value. A pushed child is appended to the value as its 2-byte tag,
 * 4-byte length and value bytes; TlvParser reads children back out of a received value.
 */
public class TlvObject {

	public TlvObject(int tag) {
		this(tag, new byte[0]);
	}
	public TlvObject(int tag, byte[] value) {
		this.tag = (short) tag;
		this.value = value;
	}
	public TlvObject(int tag, String value) throws UnsupportedEncodingException {
		this(tag, value.getBytes("UTF-8"));
	}
	public void push(TlvObject child) {
		children.add(child);
		value = ByteBuffer.allocate(value.length + 6 + child.value.length).put(value)
				.putShort(child.tag).putInt(child.value.length).put(child.value).array();
	}
	public TlvObject getChild(int index) {
		return children.get(index);
	}
	public short getTag() {
		return tag;
	}
	public byte[] getValue() {
		return value;
	}
	public int getLength() {
		return value.length;
	}
	
	
	private short tag;
	private byte[] value;
	List<TlvObject> children = new ArrayList<TlvObject>();
}

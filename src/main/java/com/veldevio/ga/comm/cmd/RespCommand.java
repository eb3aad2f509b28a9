package com.veldevio.ga.comm.cmd;

import com.veldevio.ga.comm.tlv.TlvObject;

import java.io.UnsupportedEncodingException;

/**
 * Base of the response commands: each carries a TLV tag and turns itself into a TlvObject and back.
 */
public abstract class RespCommand {

	public abstract RespCommand decode(TlvObject tlv) throws UnsupportedEncodingException;
	public abstract TlvObject encode() throws UnsupportedEncodingException;
	public short getTag() {
		return tag;
	}
	public void setTag(short tag) {
		this.tag = tag;
	}
	
	
	private short tag;
}

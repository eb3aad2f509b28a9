/*
 * Converts invite feedback between a GaInviteFeedback object and a TLV tree whose parent tag
 * defaults to 1614 and which holds ten child fields. decode reads those children by position into
 * a new feedback object. encode writes the same fields back out in the same order. The feedback
 * field links the two directions: decode fills it, and encode reads it, so it must be set before
 * encode runs.
 */
package com.veldevio.ga.comm.cmd.invite;

import com.veldevio.ga.comm.cmd.RespCommand;
import com.veldevio.ga.comm.domain.msg.GaInviteFeedback;
import com.veldevio.ga.comm.tlv.TlvByteUtil;
import com.veldevio.ga.comm.tlv.TlvObject;
import com.veldevio.ga.comm.tlv.TlvParser;

import java.io.UnsupportedEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncInviteFeedbackResp extends RespCommand {

	/**
	 * The default tag 1614 is what encode gives the parent TLV, unless setTag or decode changes
	 * it.
	 */
	public SyncInviteFeedbackResp() {
		setTag((short) 1614);
	}
	/**
	 * Use this constructor to send feedback; encode reads every field, so a null feedback fails
	 * there.
	 */
	public SyncInviteFeedbackResp(GaInviteFeedback feedback) {
		this();
		this.feedback = feedback;
	}
	@Override
	public SyncInviteFeedbackResp decode(TlvObject tlv) throws UnsupportedEncodingException {
		// The tag comes from the incoming TLV, so a decoded command keeps whatever tag arrived
		// rather than 1614.
		setTag(tlv.getTag());
		// Ten matches the ten children that encode pushes, and decodeChildren is asked for exactly
		// that many.
		int childCount = 10;
		logger.debug("from tlv:(tag=" + getTag() + ", child=" + childCount + ") to command");
		TlvParser.decodeChildren(tlv, childCount);
		// Children are read by index 0 to 9 in encode's push order, and their own tags are never
		// checked, so reordering either side shifts every field.
		int i = 0;
		TlvObject tInviteId = tlv.getChild(i ++);
		String inviteId = new String(tInviteId.getValue(), "UTF-8");
		logger.debug("inviteId: " + inviteId);
		TlvObject tInviteType = tlv.getChild(i ++);
		// Short fields are decoded with byte2Short, pairing with short2Byte in encode.
		short inviteType = TlvByteUtil.byte2Short(tInviteType.getValue());
		logger.debug("inviteType: " + inviteType);
		TlvObject tFeedbackUserId = tlv.getChild(i ++);
		String feedbackUserId =  new String(tFeedbackUserId.getValue(), "UTF-8");
		logger.debug("feedbackUserId: " + feedbackUserId);
		TlvObject tFeedbackUserName = tlv.getChild(i ++);
		String feedbackUserName =  new String(tFeedbackUserName.getValue(), "UTF-8");
		logger.debug("feedbackUserName: " + feedbackUserName);
		TlvObject tFeedbackUserAvatarUrl= tlv.getChild(i ++);
		String feedbackUserAvatarUrl =  new String(tFeedbackUserAvatarUrl.getValue(), "UTF-8");
		logger.debug("feedbackUserAvatarUrl: " + feedbackUserAvatarUrl);
		TlvObject tFeedbackChannelType = tlv.getChild(i ++);
		short feedbackChannelType = TlvByteUtil.byte2Short(tFeedbackChannelType.getValue());
		logger.debug("feedbackChannelType: " + feedbackChannelType);
		TlvObject tFeedbackChannelId = tlv.getChild(i ++);
		String feedbackChannelId =  new String(tFeedbackChannelId.getValue(), "UTF-8");
		logger.debug("feedbackChannelId: " + feedbackChannelId);
		TlvObject tFeedbackChannelName = tlv.getChild(i ++);
		String feedbackChannelName = new String(tFeedbackChannelName.getValue(), "UTF-8");
		logger.debug("feedbackChannelName: " + feedbackChannelName);
		TlvObject tFeedbackState = tlv.getChild(i ++);
		short feedbackState = TlvByteUtil.byte2Short(tFeedbackState.getValue());
		logger.debug("feedbackState: " + feedbackState);
		TlvObject tTimestamp = tlv.getChild(i ++);
		// The timestamp is a 32-bit int, pairing with int2Byte in encode.
		int timestamp = TlvByteUtil.byte2Int(tTimestamp.getValue());
		logger.debug("timestamp: " + timestamp);
		
		// The field is replaced only after all ten children have been read, so an exception while
		// parsing leaves the previous feedback in place.
		feedback = new GaInviteFeedback();
		feedback.setInviteId(inviteId);
		feedback.setInviteType(inviteType);
		feedback.setFeedbackUserId(feedbackUserId);
		feedback.setFeedbackUserName(feedbackUserName);
		feedback.setFeedbackUserAvatarUrl(feedbackUserAvatarUrl);
		feedback.setFeedbackChannelType(feedbackChannelType);
		feedback.setFeedbackChannelId(feedbackChannelId);
		feedback.setFeedbackChannelName(feedbackChannelName);
		feedback.setFeedbackState(feedbackState);
		feedback.setTimestamp(timestamp);
		// Returns this so that a caller can decode and then call getFeedback in one expression.
		return this;
	}
	@Override
	public TlvObject encode() throws UnsupportedEncodingException {
		// Child tags run from 1 to 10, so inviteId gets tag 1 and timestamp gets tag 10; i ends at
		// 11, which is why the log prints i - 1.
		int i = 1;
		TlvObject tInviteId = new TlvObject(i ++, feedback.getInviteId());
		TlvObject tInviteType = new TlvObject(i ++, TlvByteUtil.short2Byte(feedback.getInviteType()));
		TlvObject tFeedbackUserId = new TlvObject(i ++, feedback.getFeedbackUserId());
		TlvObject tFeedbackUserName = new TlvObject(i ++, feedback.getFeedbackUserName());
		TlvObject tFeedbackUserAvatarUrl = new TlvObject(i ++, feedback.getFeedbackUserAvatarUrl());
		TlvObject tFeedbackChannelType = new TlvObject(i ++, TlvByteUtil.short2Byte(feedback.getFeedbackChannelType()));
		TlvObject tFeedbackChannelId = new TlvObject(i ++, feedback.getFeedbackChannelId());
		TlvObject tFeedbackChannelName = new TlvObject(i ++, feedback.getFeedbackChannelName());
		TlvObject tFeedbackState = new TlvObject(i ++, TlvByteUtil.short2Byte(feedback.getFeedbackState()));
		TlvObject tTimestamp = new TlvObject(i ++, TlvByteUtil.int2Byte(feedback.getTimestamp()));
		
		TlvObject tlv = new TlvObject(getTag());
		// Push order sets the child order that decode relies on.
		tlv.push(tInviteId);
		tlv.push(tInviteType);
		tlv.push(tFeedbackUserId);
		tlv.push(tFeedbackUserName);
		tlv.push(tFeedbackUserAvatarUrl);
		tlv.push(tFeedbackChannelType);
		tlv.push(tFeedbackChannelId);
		tlv.push(tFeedbackChannelName);
		tlv.push(tFeedbackState);
		tlv.push(tTimestamp);
		logger.debug("from command to tlv package:(tag=" + getTag() + ", child=" + (i - 1) + ", length=" + tlv.getLength() + ")");
		return tlv;
	}
	public GaInviteFeedback getFeedback() {
		return feedback;
	}
	public void setFeedback(GaInviteFeedback feedback) {
		this.feedback = feedback;
	}
	
	
	/**
	 * Null until it is set by the constructor, setFeedback or decode.
	 */
	private GaInviteFeedback feedback;
	private static final Logger logger = LoggerFactory.getLogger(SyncInviteFeedbackResp.class);
}

/*
 * Holds one answer to an invite as plain fields with getters and setters and no checks: string ids
 * and names, short type and state codes, and an int timestamp. SyncInviteFeedbackResp encodes
 * these fields as TLV children, and after decode it hands them back through getFeedback.
 */
package com.veldevio.ga.comm.domain.msg;

/**
 * One answer to an invite: who answered, from which channel, in what state and when.
 */
public class GaInviteFeedback {

	public String getInviteId() {
		return inviteId;
	}
	public void setInviteId(String inviteId) {
		this.inviteId = inviteId;
	}
	public short getInviteType() {
		return inviteType;
	}
	public void setInviteType(short inviteType) {
		this.inviteType = inviteType;
	}
	public String getFeedbackUserId() {
		return feedbackUserId;
	}
	public void setFeedbackUserId(String feedbackUserId) {
		this.feedbackUserId = feedbackUserId;
	}
	public String getFeedbackUserName() {
		return feedbackUserName;
	}
	public void setFeedbackUserName(String feedbackUserName) {
		this.feedbackUserName = feedbackUserName;
	}
	public String getFeedbackUserAvatarUrl() {
		return feedbackUserAvatarUrl;
	}
	public void setFeedbackUserAvatarUrl(String feedbackUserAvatarUrl) {
		this.feedbackUserAvatarUrl = feedbackUserAvatarUrl;
	}
	public short getFeedbackChannelType() {
		return feedbackChannelType;
	}
	public void setFeedbackChannelType(short feedbackChannelType) {
		this.feedbackChannelType = feedbackChannelType;
	}
	public String getFeedbackChannelId() {
		return feedbackChannelId;
	}
	public void setFeedbackChannelId(String feedbackChannelId) {
		this.feedbackChannelId = feedbackChannelId;
	}
	public String getFeedbackChannelName() {
		return feedbackChannelName;
	}
	public void setFeedbackChannelName(String feedbackChannelName) {
		this.feedbackChannelName = feedbackChannelName;
	}
	public short getFeedbackState() {
		return feedbackState;
	}
	public void setFeedbackState(short feedbackState) {
		this.feedbackState = feedbackState;
	}
	public int getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
	
	
	private String inviteId;
	/**
	 * Shorts are signed 16-bit, so codes from -32768 to 32767 fit; the test round-trips a channel
	 * type of -1.
	 */
	private short inviteType;
	private String feedbackUserId;
	private String feedbackUserName;
	/**
	 * May be empty: an empty avatar string comes back from decoding as an empty string, not null.
	 */
	private String feedbackUserAvatarUrl;
	private short feedbackChannelType;
	private String feedbackChannelId;
	private String feedbackChannelName;
	private short feedbackState;
	/**
	 * Signed 32-bit; going by the test, it travels as four big-endian bytes.
	 */
	private int timestamp;
}

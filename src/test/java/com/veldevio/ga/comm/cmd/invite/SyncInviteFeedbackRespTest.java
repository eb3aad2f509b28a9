/*
 * Checks SyncInviteFeedbackResp both ways with the one feedback built by feedback(): encoding
 * gives tag 1614 with ten children tagged 1 to 10 in push order, decoding a TlvObject rebuilt from
 * only the tag and value bytes gives back every field, and a value one byte short throws
 * BufferUnderflowException.
 */
package com.veldevio.ga.comm.cmd.invite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veldevio.ga.comm.domain.msg.GaInviteFeedback;
import com.veldevio.ga.comm.tlv.TlvObject;

import java.nio.BufferUnderflowException;
import java.util.Arrays;

import org.junit.Test;

public class SyncInviteFeedbackRespTest {

	@Test
	public void encodeGivesTag1614AndTenChildrenInPushOrder() throws Exception {
		TlvObject tlv = new SyncInviteFeedbackResp(feedback()).encode();
		assertEquals(1614, tlv.getTag());
		for (int i = 0; i < 10; i ++) {
			assertEquals(i + 1, tlv.getChild(i).getTag());
		}
		assertArrayEquals("Zoë".getBytes("UTF-8"), tlv.getChild(3).getValue());
		// Integer.MAX_VALUE - 1 is 0x7ffffffe, so the timestamp child holds exactly those four
		// bytes, highest first.
		assertArrayEquals(new byte[] { 0x7f, (byte) 0xff, (byte) 0xff, (byte) 0xfe }, tlv.getChild(9).getValue());
	}
	@Test
	public void decodeOfTagAndValueBytesGivesTheFieldsSent() throws Exception {
		TlvObject sent = new SyncInviteFeedbackResp(feedback()).encode();
		// Only the tag and value bytes are passed on, so the children list built by encode plays
		// no part in decoding.
		SyncInviteFeedbackResp resp = new SyncInviteFeedbackResp().decode(new TlvObject(sent.getTag(), sent.getValue()));
		GaInviteFeedback f = resp.getFeedback();
		assertEquals(1614, resp.getTag());
		assertEquals(Arrays.asList("inv-1", "u-7", "Zoë", "", "ch-3", "会议室"), Arrays.asList(f.getInviteId(),
				f.getFeedbackUserId(), f.getFeedbackUserName(), f.getFeedbackUserAvatarUrl(), f.getFeedbackChannelId(),
				f.getFeedbackChannelName()));
		assertEquals(Arrays.asList((short) 2, (short) -1, (short) 3),
				Arrays.asList(f.getInviteType(), f.getFeedbackChannelType(), f.getFeedbackState()));
		assertEquals(Integer.MAX_VALUE - 1, f.getTimestamp());
	}
	@Test(expected = BufferUnderflowException.class)
	public void decodeOfValueCutShortThrows() throws Exception {
		TlvObject sent = new SyncInviteFeedbackResp(feedback()).encode();
		// Dropping the last byte leaves the final child, the timestamp, incomplete, so reading its
		// value runs out of buffer.
		new SyncInviteFeedbackResp().decode(new TlvObject(sent.getTag(), Arrays.copyOf(sent.getValue(), sent.getLength() - 1)));
	}
	
	private static GaInviteFeedback feedback() {
		GaInviteFeedback f = new GaInviteFeedback();
		f.setInviteId("inv-1");
		f.setInviteType((short) 2);
		f.setFeedbackUserId("u-7");
		f.setFeedbackUserName("Zoë");
		f.setFeedbackUserAvatarUrl("");
		// A negative short here and an empty avatar string above check that edge values survive
		// the round trip.
		f.setFeedbackChannelType((short) -1);
		f.setFeedbackChannelId("ch-3");
		f.setFeedbackChannelName("会议室");
		f.setFeedbackState((short) 3);
		f.setTimestamp(Integer.MAX_VALUE - 1);
		return f;
	}
}

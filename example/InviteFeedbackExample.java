/*
 * Builds one invite feedback, encodes it with SyncInviteFeedbackResp and prints the tag, total
 * length and each child's size, then rebuilds a TlvObject from only the tag and value bytes and
 * decodes that. The rebuilt object starts with no children, so decode must read every field from
 * the value bytes themselves.
 */
import com.veldevio.ga.comm.cmd.invite.SyncInviteFeedbackResp;
import com.veldevio.ga.comm.domain.msg.GaInviteFeedback;
import com.veldevio.ga.comm.tlv.TlvObject;

/**
 * Encodes one invite feedback into TLV, then decodes it from the tag and value bytes as a receiver would.
 */
public class InviteFeedbackExample {

	public static void main(String[] args) throws Exception {
		GaInviteFeedback sent = new GaInviteFeedback();
		sent.setInviteId("inv-42");
		sent.setInviteType((short) 1);
		sent.setFeedbackUserId("u-1001");
		// Each of ë, Å and ö takes two UTF-8 bytes, so this child prints 15 bytes for its 12
		// characters.
		sent.setFeedbackUserName("Zoë Ångström");
		sent.setFeedbackUserAvatarUrl("https://example.org/a/1001.png");
		sent.setFeedbackChannelType((short) 2);
		sent.setFeedbackChannelId("ch-7");
		sent.setFeedbackChannelName("会议室");
		sent.setFeedbackState((short) 1);
		sent.setTimestamp(1797552000);

		TlvObject tlv = new SyncInviteFeedbackResp(sent).encode();
		// Length is the value size: push adds 6 bytes of child tag and length, plus the child's
		// value bytes, for each child pushed.
		System.out.println("encoded: tag=" + tlv.getTag() + ", length=" + tlv.getLength());
		for (int i = 0; i < 10; i ++) {
			System.out.println("  child " + tlv.getChild(i).getTag() + ": " + tlv.getChild(i).getLength() + " bytes");
		}

		TlvObject received = new TlvObject(tlv.getTag(), tlv.getValue());
		GaInviteFeedback f = new SyncInviteFeedbackResp().decode(received).getFeedback();
		System.out.println("decoded: inviteId=" + f.getInviteId() + ", inviteType=" + f.getInviteType()
				+ ", feedbackUserId=" + f.getFeedbackUserId() + ", feedbackUserName=" + f.getFeedbackUserName()
				+ ", feedbackUserAvatarUrl=" + f.getFeedbackUserAvatarUrl() + ", feedbackChannelType=" + f.getFeedbackChannelType()
				+ ", feedbackChannelId=" + f.getFeedbackChannelId() + ", feedbackChannelName=" + f.getFeedbackChannelName()
				+ ", feedbackState=" + f.getFeedbackState() + ", timestamp=" + f.getTimestamp());
	}
}

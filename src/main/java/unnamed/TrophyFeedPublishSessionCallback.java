/*
 * A session status callback for the trophy screen that posts a share message to the feed. It reads
 * the SNS message list held by TrophyActivity, takes the first type 1 entry, copies it and gives
 * the copy to FacebookClass.publishToFeed.
 */
package unnamed;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.trophy.scene.TrophyActivity;
import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;
import com.obrovex.bestelevenplus.facebook.FacebookClass;

public class TrophyFeedPublishSessionCallback implements StatusCallback {
	
	final TrophyActivity activity;
	
	/**
	 * The activity supplies the message list and is also passed to publishToFeed.
	 */
	public TrophyFeedPublishSessionCallback(TrophyActivity activity) {
		this.activity = activity;
	}

	/**
	 * Posts on every status callback. Session, state and exception are not checked.
	 */
	@Override
	public void call(Session session, SessionState state,
			Exception exception) {
		postToFacebookFeed(session, state, exception);
	}
	
	private void postToFacebookFeed(Session session,SessionState state,Exception exception){
		
		/* FacebookのSNSメッセージを取得 */
		SnsMessage message = null;
		// Takes the first message with type 1, and later ones are ignored.
		for (SnsMessage msg:TrophyActivity.getSnsMessage(activity).getAppData().getSnsMessageList()) {
			// The type is compared as an int, so if several entries have type 1, the list order
			// decides which one is posted.
			if(msg.getSnsType() == 1){
				message = msg;
				break;
			}
		}
		
		// With no type-1 message nothing is posted. Otherwise a new SnsMessage is built from the
		// found message's fields.
		if (message != null) {
			/* 投稿メッセージを作成 */
			SnsMessage newMessage = new SnsMessage(
					message.getSnsType(),
					message.getLinkUrl(),
					message.getImage(),
					message.getTitle(),
					message.getComment());
			
			/* Facebookに投稿 */
			FacebookClass.publishToFeed(activity,newMessage);
		
		}
				
	}
	
}

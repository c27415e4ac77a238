/*
 * Shows a Facebook feed dialog built from the given Bundle, gated by the static isClicked flag,
 * which is cleared before the dialog appears. A post that returns a post_id shows a success toast
 * and advances the game thread to the next level; cancels and other errors are ignored.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.funny.family.bub.R;

import java.io.IOException;

public class FacebookFunctions {
	
	public static boolean isClicked=false;

	public static void publishFeedDialog( final Activity activity,
									final GameView mGameView,
									final Bundle data) throws IOException {

		if(FacebookFunctions.isClicked){
			WebDialog feedDialog = (
					new WebDialog.FeedDialogBuilder(activity,
							Session.getActiveSession(),
							data))
							.setDescription(data.getString("description"))
							.setOnCompleteListener(new WebDialog.OnCompleteListener() {
								
								@Override
								public void onComplete(Bundle values,
										FacebookException error) {
									if (error == null) {
										// When the story is posted, show the success
										// message and advance to the next level.
										final String postId = values.getString("post_id");
										// Without a post_id neither the toast nor the level
										// advance happens.
										if (postId != null) {
											Toast.makeText(activity,
													activity.getResources().getString(R.string.msg_post_success),
													Toast.LENGTH_LONG).show();
											mGameView.getThread().nextLevel();
										}
									} else if (error instanceof FacebookOperationCanceledException) {
										// Cancelled by the user; nothing to do
									}
								}

							})
							.build();
			// Clearing here means repeat calls show nothing until the flag is set true again.
			FacebookFunctions.isClicked=false;
			feedDialog.show();
		}
	}
}

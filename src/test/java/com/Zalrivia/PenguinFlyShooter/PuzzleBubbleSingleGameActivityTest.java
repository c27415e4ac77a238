/*
 * Robolectric tests drive the activity through its options menu. They check launch, the sound
 * toggle and its volume, and that a share posts the text and raises the level only on success.
 */
package com.Zalrivia.PenguinFlyShooter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.*;
import android.net.Uri;
import android.webkit.WebView;
import com.facebook.*;
import com.funny.family.bub.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PuzzleBubbleSingleGameActivityTest {
	PuzzleBubbleSingleGameActivity activity = Robolectric.setupActivity(PuzzleBubbleSingleGameActivity.class);

	void choose(int id) {
		// Selects the menu item by id as a user would, reaching onOptionsItemSelected.
		activity.getWindow().performPanelIdentifierAction(android.view.Window.FEATURE_OPTIONS_PANEL, id, 0);
	}

	String share(String redirect) {
		// A session built from an existing access token skips the login flow, so the share
		// callback finds it opened.
		Session.openActiveSessionWithAccessToken(activity, AccessToken.createFromExistingAccessToken("some-token", null, null, null, null), null);
		choose(R.string.share);
		ShadowLooper.idleMainLooper();
		// Reads the feed dialog's private WebView and hands it the given redirect URL, as a server
		// reply would.
		WebView web = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "webView");
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
		return shadowOf(web).getLastLoadedUrl();
	}

	@Test
	public void launcherStartsGameView() {
		assertEquals(activity.getComponentName(), activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent());
		assertTrue(activity.mGameView.isShown());
	}

	@Test
	public void soundSwitchesAndPlaysAtMusicVolume() {
		activity.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		// Sound goes off before the first play and back on before the second, so exactly one
		// playback is recorded.
		choose(R.string.sound);
		activity.soundManager.playSound(2);
		choose(R.string.sound);
		activity.soundManager.playSound(2);
		var played = shadowOf((SoundPool) ReflectionHelpers.getField(activity.soundManager, "soundPool")).getResourcePlaybacks(R.raw.launch);
		assertEquals(1, played.size());
		// 0.4 matches the music volume of 6 set above over a stream maximum of 15.
		assertEquals(0.4f, played.get(0).leftVolume, 1e-6f);
	}

	@Test
	public void sharePostsAndAdvancesLevel() {
		assertTrue(share("fbconnect://success?post_id=1_2").contains(Uri.encode(activity.getString(R.string.share_text))));
		assertEquals(activity.getString(R.string.msg_post_success), ShadowToast.getTextOfLatestToast());
		assertEquals(2, activity.mGameView.getThread().level);
		assertFalse(FacebookFunctions.isClicked);
	}

	@Test
	public void levelStaysWithoutClickPostOrOnCancel() throws Exception {
		// Without a menu click, publishing shows no dialog.
		FacebookFunctions.publishFeedDialog(activity, null, null);
		assertNull(ShadowDialog.getLatestDialog());
		// A redirect without post_id and one carrying error_code must both leave the level at 1.
		share("fbconnect://success");
		share("fbconnect://success?error_code=4201");
		assertEquals(1, activity.mGameView.getThread().level);
	}
}

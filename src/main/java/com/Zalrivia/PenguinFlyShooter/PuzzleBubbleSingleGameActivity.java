/*
 * Shows the game view and creates the sound manager, freeing it on destroy. Its options menu
 * either toggles sound or shares a Facebook post through an active session.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;

import com.facebook.Session;
import com.funny.family.bub.R;

import java.io.IOException;

public class PuzzleBubbleSingleGameActivity extends Activity {
	/**
	 * Static, so every instance shares one sound switch, read through getSoundOn; it starts on.
	 */
	private static boolean soundOn = true;
	SoundManager soundManager;
	GameView mGameView;

	public static boolean getSoundOn() { return soundOn; }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		soundManager = new SoundManager(this);
		setContentView(mGameView = new GameView(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, R.string.share, 0, R.string.share);
		menu.add(0, R.string.sound, 0, R.string.sound);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.string.sound) {
			soundOn = !soundOn;
			return true;
		}
		// Set before the session opens, so the later publishFeedDialog call sees the share as
		// clicked.
		FacebookFunctions.isClicked = true;
		Session.openActiveSession(this, true, (session, state, exception) -> {
			// The callback can also run for states other than opened, and only an opened session
			// publishes.
			if (!session.isOpened()) return;
			Bundle data = new Bundle();
			data.putString("description", getString(R.string.share_text));
			try {
				FacebookFunctions.publishFeedDialog(this, mGameView, data);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		});
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes login results to the active session so a pending open can finish and run the
		// share callback.
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		soundManager.cleanUp();
		super.onDestroy();
	}
}

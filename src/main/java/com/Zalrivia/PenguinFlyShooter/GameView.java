/*
 * A SurfaceView that owns one GameThread, made with the view, whose level starts at 1 and rises
 * through nextLevel.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.content.Context;
import android.view.SurfaceView;

public class GameView extends SurfaceView {
	public class GameThread extends Thread {
		int level = 1;
		public void nextLevel() { level++; }
	}
	private final GameThread thread = new GameThread();
	public GameView(Context context) { super(context); }
	public GameThread getThread() { return thread; }
}

package com.Zalrivia.PenguinFlyShooter;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.funny.family.bub.R;

public class SoundManager {
  // using the SoundPool class
  Context context;
  private SoundPool soundPool;
  private int[] soundIds;

  // constructor
  public SoundManager(Context context)
  {
	  this.context=context;
	  // SoundPool(int maxStreams, int streamType, int srcQuality)
	 soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
     soundIds = new int[9];

     // Each position in soundIds is the index callers pass to playSound, so 2 plays launch. Valid
     // indices are 0 to 8.
     soundIds[0] = soundPool.load(context, R.raw.applause, 1);
     soundIds[1] = soundPool.load(context, R.raw.lose, 1);
     soundIds[2] = soundPool.load(context, R.raw.launch, 1);
     soundIds[3] = soundPool.load(context, R.raw.destroy_group, 1);
     soundIds[4] = soundPool.load(context, R.raw.rebound, 1);
     
     soundIds[5] = soundPool.load(context, R.raw.stick, 1);
     soundIds[6] = soundPool.load(context, R.raw.hurry, 1);
     soundIds[7] = soundPool.load(context, R.raw.newroot_solo, 1);
     soundIds[8] = soundPool.load(context, R.raw.noh, 1);
     
  }
 // plays a sound with the defined
 // index in the soundIds array
  public final void playSound(int index)
  {
	  if (PuzzleBubbleSingleGameActivity.getSoundOn()) {
		  // getting the current volume as a percentage
		  // (between 0.0 and 1.0)
		  AudioManager mgr = (AudioManager) context
		      .getSystemService(Context.AUDIO_SERVICE);
		  float streamVolumeCurrent = mgr
		      .getStreamVolume(AudioManager.STREAM_MUSIC);
		  float streamVolumeMax = mgr
		      .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		  // Sounds follow the device's music volume as a fraction, so level 6 of 15 gives 0.4.
		  float volume = streamVolumeCurrent / streamVolumeMax;

		  soundPool.play(soundIds[index], volume, volume, // left and right volume
		      1, // priority
		      0, // loop (0)
		      1.0f); // playback rate (1.0 = normal playback)
	  }
  }

  public final void cleanUp()
  {
     // playSound must not be called after cleanUp has run.
     soundIds = null;
     context = null;
     soundPool.release();
     soundPool = null;
  }
}

// Stand-in for AndEngine's SoundManager: holds the SoundPool the sounds play through.
package org.anddev.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {
	SoundPool mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
}

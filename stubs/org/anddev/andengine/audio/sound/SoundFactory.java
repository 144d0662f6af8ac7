// Stand-in for AndEngine's SoundFactory: loads a sound from assets into the SoundManager's pool.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		return new Sound(pSoundManager, pSoundManager.mSoundPool.load(pContext.getAssets().openFd(sAssetBasePath + pAssetPath), 1));
	}
}

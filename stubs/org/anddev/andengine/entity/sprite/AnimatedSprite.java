// Stand-in for AndEngine's AnimatedSprite: shows one tile of its tiled region and can step through the tiles.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {
	private final TiledTextureRegion mTiledTextureRegion;
	private boolean mAnimationRunning, mLoop;
	private long mFrameDuration;
	private float mFrameMillisecondsElapsed;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		this(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return mTiledTextureRegion.getCurrentTileIndex();
	}

	public void setCurrentTileIndex(int pTileIndex) {
		mTiledTextureRegion.setCurrentTileIndex(pTileIndex);
	}

	public void animate(long pFrameDuration) {
		animate(pFrameDuration, true);
	}

	/** Steps through the tiles from the first; without loop it stays on the last. */
	public void animate(long pFrameDuration, boolean pLoop) {
		mFrameDuration = pFrameDuration;
		mLoop = pLoop;
		mFrameMillisecondsElapsed = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(0);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if(!mAnimationRunning) {
			return;
		}
		mFrameMillisecondsElapsed += pSecondsElapsed * 1000;
		while(mAnimationRunning && mFrameMillisecondsElapsed >= mFrameDuration) {
			mFrameMillisecondsElapsed -= mFrameDuration;
			int nextTileIndex = getCurrentTileIndex() + 1;
			if(nextTileIndex < mTiledTextureRegion.getTileCount()) {
				setCurrentTileIndex(nextTileIndex);
			} else if(mLoop) {
				setCurrentTileIndex(0);
			} else {
				mAnimationRunning = false;
			}
		}
	}
}

// Stand-in for AndEngine's Shape: a rectangle in scene coordinates that runs its modifiers and can be touched.
package org.anddev.andengine.entity.shape;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class Shape implements IEntity {
	private final float mWidth, mHeight;
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private float mX, mY, mScale = 1;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getScaleX() {
		return mScale;
	}

	@Override
	public void setScale(float pScale) {
		mScale = pScale;
	}

	/** Nothing is drawn in this stand-in, so alpha and visibility change nothing. */
	public void setAlpha(float pAlpha) {
	}

	public void setVisible(boolean pVisible) {
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(IEntityModifier pEntityModifier) {
		return mEntityModifiers.remove(pEntityModifier);
	}

	/** A modifier's listener may register or unregister modifiers while this runs. */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		for(IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
			if(mEntityModifiers.contains(entityModifier)) {
				entityModifier.onUpdate(pSecondsElapsed, this);
				if(entityModifier.isFinished()) {
					mEntityModifiers.remove(entityModifier);
				}
			}
		}
	}

	/**
	 * This stub tests only the unscaled rectangle, unlike AndEngine, which tests the shape as
	 * scaled and rotated in the scene.
	 */
	public boolean contains(float pX, float pY) {
		return pX >= mX && pX <= mX + mWidth && pY >= mY && pY <= mY + mHeight;
	}

	public boolean collidesWith(Shape pOtherShape) {
		return mX < pOtherShape.mX + pOtherShape.mWidth && pOtherShape.mX < mX + mWidth
				&& mY < pOtherShape.mY + pOtherShape.mHeight && pOtherShape.mY < mY + mHeight;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}

// Stand-in for AndEngine's SingleValueSpanEntityModifier: moves one value from a start to an end over a duration.
package org.anddev.andengine.entity.modifier;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
	private final float mDuration, mFromValue, mToValue;
	private final IEaseFunction mEaseFunction;
	private final ArrayList<IModifierListener<IEntity>> mModifierListeners = new ArrayList<>();
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pEntityModifierListener, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
		mEaseFunction = pEaseFunction;
		if(pEntityModifierListener != null) {
			addModifierListener(pEntityModifierListener);
		}
	}

	protected abstract void onSetValue(IEntity pEntity, float pValue);

	public void addModifierListener(IModifierListener<IEntity> pModifierListener) {
		mModifierListeners.add(pModifierListener);
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pEntity) {
		if(mFinished) {
			return;
		}
		if(!mStarted) {
			mStarted = true;
			for(IModifierListener<IEntity> modifierListener : new ArrayList<>(mModifierListeners)) {
				modifierListener.onModifierStarted(this, pEntity);
			}
		}
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		float percentage = mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * percentage);
		if(mSecondsElapsed >= mDuration) {
			mFinished = true;
			for(IModifierListener<IEntity> modifierListener : new ArrayList<>(mModifierListeners)) {
				modifierListener.onModifierFinished(this, pEntity);
			}
		}
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}

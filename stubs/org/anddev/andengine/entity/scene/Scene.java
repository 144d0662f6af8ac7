// Stand-in for AndEngine's Scene: updates its entities and hands touches to its touch areas, child scene and listener.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene {
	private final ArrayList<IEntity> mChildren = new ArrayList<>();
	private final ArrayList<Shape> mTouchAreas = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private Scene mChildScene;
	private boolean mChildSceneModalTouch, mChildSceneModalUpdate;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public void attachChild(IEntity pEntity) {
		mChildren.add(pEntity);
	}

	public IEntity getChild(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void registerTouchArea(Shape pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	/** Nothing is drawn in this stand-in, so the background changes nothing. */
	public void setBackground(SpriteBackground pBackground) {
	}

	public void setBackgroundEnabled(boolean pEnabled) {
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	/**
	 * pModalDraw is ignored in this stub, which draws nothing; AndEngine uses it to stop drawing
	 * this scene beneath the child scene.
	 */
	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalTouch, boolean pModalUpdate) {
		mChildScene = pChildScene;
		mChildSceneModalTouch = pModalTouch;
		mChildSceneModalUpdate = pModalUpdate;
	}

	public void clearChildScene() {
		mChildScene = null;
	}

	public void onUpdate(float pSecondsElapsed) {
		Scene childScene = mChildScene;
		if(childScene == null || !mChildSceneModalUpdate) {
			for(IUpdateHandler updateHandler : mUpdateHandlers) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
			for(IEntity child : mChildren) {
				child.onUpdate(pSecondsElapsed);
			}
		}
		if(childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	/** The last registered touch area under the point gets the event first. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if(mChildScene != null && (mChildScene.onSceneTouchEvent(pSceneTouchEvent) || mChildSceneModalTouch)) {
			return true;
		}
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for(int i = mTouchAreas.size() - 1; i >= 0; i--) {
			Shape touchArea = mTouchAreas.get(i);
			if(touchArea.contains(x, y) && touchArea.onAreaTouched(pSceneTouchEvent, x - touchArea.getX(), y - touchArea.getY())) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}
}

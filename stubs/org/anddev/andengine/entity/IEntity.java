// Stand-in for AndEngine's IEntity: what the scene and the modifiers move and update.
package org.anddev.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void onUpdate(float pSecondsElapsed);
}

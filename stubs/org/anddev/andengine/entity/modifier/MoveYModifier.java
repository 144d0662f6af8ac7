// Stand-in for AndEngine's MoveYModifier: moves an entity along y.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class MoveYModifier extends SingleValueSpanEntityModifier {
	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		super(pDuration, pFromY, pToY, null, null);
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pY) {
		pEntity.setPosition(pEntity.getX(), pY);
	}
}

// Stand-in for AndEngine's SpriteBackground: a sprite behind the scene (nothing is drawn here).
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.Sprite;

public class SpriteBackground {
	public SpriteBackground(Sprite pSprite) {
	}
}

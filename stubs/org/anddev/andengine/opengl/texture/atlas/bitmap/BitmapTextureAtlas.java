// Stand-in for AndEngine's BitmapTextureAtlas: the texture the regions are packed in (not uploaded here).
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	/**
	 * Sizes go unchecked here; AndEngine throws unless both are powers of two.
	 */
	public BitmapTextureAtlas(int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}
}

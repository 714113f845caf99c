// Stand-in for AndEngine's UncoloredSprite; nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class UncoloredSprite extends Entity {
	/**
	 * Texture unused here; AndEngine draws it.
	 */
	public UncoloredSprite(float x, float y, ITextureRegion textureRegion,
			VertexBufferObjectManager vbo) {
		setPosition(x, y);
	}
}

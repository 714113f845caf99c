// Stand-in for AndEngine's texture region; nothing is drawn.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
}

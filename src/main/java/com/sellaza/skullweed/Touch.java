/*
 * Base particle system for touch effects, where every particle is an UncoloredSprite sharing one
 * texture region and buffer manager. Particles come from the given point emitter at a random rate
 * between rateMin and rateMax per second, with at most particlesMax alive. Subclasses decide what
 * a touch does, given either raw coordinates or a MotionEvent.
 */
package com.sellaza.skullweed;

import android.view.MotionEvent;

import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class Touch extends ParticleSystem<UncoloredSprite> {

	public Touch(PointParticleEmitter emitter, float rateMin, float rateMax,
			int particlesMax, ITextureRegion pParticleTextureRegion,
			VertexBufferObjectManager vbo) {
		super((x, y) -> new UncoloredSprite(x, y, pParticleTextureRegion, vbo), emitter,
				rateMin, rateMax, particlesMax);
	}

	public abstract void touch(float x, float y);

	public abstract void touch(MotionEvent event);
}

/*
 * Configures a particle system that places new particles at the latest touch point: touch(x, y)
 * records the time and position, and a custom initializer moves each new particle there only while
 * that touch is under MAXNOTTOUCH ms old. Otherwise particles keep the emitter point (-1000,
 * -1000).
 */
package com.sellaza.skullweed;

import android.view.MotionEvent;

import java.util.Random;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TouchShine extends Touch {
	final long MAXNOTTOUCH = 300;
	Random r = new Random();
	final float SPEED = 50f;

	public TouchShine(float w, ITextureRegion pParticleTextureRegion,
			VertexBufferObjectManager vbo, int wdth_skull) {
		super(new PointParticleEmitter(-1000, -1000), 30, 120, 800,
				pParticleTextureRegion, vbo);

		// w / w / 2 is 0.5 for any nonzero w, so the scale range below works out to 0.25 to 2.5.
		float k = w / w / 2;

		addParticleInitializer(new RandomColorInitializer(wdth_skull));
		addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(4));
		// The angle is drawn once here, so every particle of this system starts at that same
		// rotation.
		addParticleInitializer(new RotationParticleInitializer<UncoloredSprite>(
				new Random().nextInt(360)));
		addParticleInitializer(new VelocityParticleInitializer<UncoloredSprite>(
				-40f, 80f, 10f, 90f));
		// Particles live 4 seconds and fade from opaque to clear during the last one, between
		// seconds 3 and 4.
		addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(3, 4, 1,
				0));
		addParticleModifier(new RotationParticleModifier<UncoloredSprite>(0, 4,
				this.getRotation(), 720.0f));

		addParticleInitializer(new ScaleParticleInitializer<UncoloredSprite>(
				.5f*k, 5f*k));
		// New particles start at the last touch point if it was recent enough
		addParticleInitializer(new IParticleInitializer<UncoloredSprite>() {
			@Override
			public void onInitializeParticle(
					Particle<UncoloredSprite> pParticle) {
				// wasTouch starts at 0, so before any touch the difference is huge and particles
				// are not moved. A particle spawned 200 ms after a touch jumps there, but one
				// spawned at 400 ms does not.
				if (System.currentTimeMillis() - wasTouch < MAXNOTTOUCH) {
					pParticle.getEntity().setPosition(x, y);
				}
			}
		});
	}

	long wasTouch;
	float x, y;

	@Override
	public void touch(float x, float y) {
		wasTouch = System.currentTimeMillis();
		this.x = x;
		this.y = y;
	}

	@Override
	public void touch(MotionEvent event) {
	}

}

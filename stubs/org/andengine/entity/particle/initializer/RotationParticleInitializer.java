// Stand-in for AndEngine's RotationParticleInitializer.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

public class RotationParticleInitializer<T extends Entity> implements IParticleInitializer<T> {
	private final float mRotation;

	public RotationParticleInitializer(float rotation) {
		mRotation = rotation;
	}

	@Override
	public void onInitializeParticle(Particle<T> particle) {
		particle.getEntity().setRotation(mRotation);
	}
}

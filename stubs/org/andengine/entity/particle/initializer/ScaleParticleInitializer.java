// Stand-in for AndEngine's ScaleParticleInitializer.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

public class ScaleParticleInitializer<T extends Entity> implements IParticleInitializer<T> {
	private final float mMin, mMax;

	public ScaleParticleInitializer(float min, float max) {
		mMin = min;
		mMax = max;
	}

	@Override
	public void onInitializeParticle(Particle<T> particle) {
		particle.getEntity().setScale(mMin + (float) Math.random() * (mMax - mMin));
	}
}

// Stand-in for AndEngine's VelocityParticleInitializer.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

public class VelocityParticleInitializer<T extends Entity> implements IParticleInitializer<T> {
	private final float mMinX, mMaxX, mMinY, mMaxY;

	public VelocityParticleInitializer(float minX, float maxX, float minY, float maxY) {
		mMinX = minX;
		mMaxX = maxX;
		mMinY = minY;
		mMaxY = maxY;
	}

	@Override
	public void onInitializeParticle(Particle<T> particle) {
		particle.setVelocity(mMinX + (float) Math.random() * (mMaxX - mMinX),
				mMinY + (float) Math.random() * (mMaxY - mMinY));
	}
}

// Stand-in for AndEngine's ExpireParticleInitializer.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T extends Entity> implements IParticleInitializer<T> {
	private final float mLifeTime;

	public ExpireParticleInitializer(float lifeTime) {
		mLifeTime = lifeTime;
	}

	@Override
	public void onInitializeParticle(Particle<T> particle) {
		particle.setExpireTime(mLifeTime);
	}
}

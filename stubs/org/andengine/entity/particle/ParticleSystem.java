// Stand-in for AndEngine's ParticleSystem: spawns, moves, modifies and removes particles.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.function.BiFunction;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.SpanParticleModifier;

public class ParticleSystem<T extends Entity> extends Entity {
	/**
	 * A public list here; AndEngine keeps particles in a protected fixed-size array with a count
	 * of those alive.
	 */
	public final ArrayList<Particle<T>> mParticles = new ArrayList<>();
	private final ArrayList<IParticleInitializer<T>> mInitializers = new ArrayList<>();
	private final ArrayList<SpanParticleModifier<T>> mModifiers = new ArrayList<>();
	private final BiFunction<Float, Float, T> mFactory;
	private final Entity mEmitter;
	private final float mRateMin, mRateMax;
	private final int mParticlesMax;
	private float mParticlesDue;

	public ParticleSystem(BiFunction<Float, Float, T> factory, PointParticleEmitter emitter,
			float rateMin, float rateMax, int particlesMax) {
		mFactory = factory;
		mEmitter = emitter;
		mRateMin = rateMin;
		mRateMax = rateMax;
		mParticlesMax = particlesMax;
	}

	public void addParticleInitializer(IParticleInitializer<T> initializer) {
		mInitializers.add(initializer);
	}

	public void addParticleModifier(SpanParticleModifier<T> modifier) {
		mModifiers.add(modifier);
	}

	public void onUpdate(float seconds) {
		mParticlesDue += (mRateMin + (float) Math.random() * (mRateMax - mRateMin)) * seconds;
		for (; mParticlesDue >= 1; mParticlesDue--) {
			if (mParticles.size() < mParticlesMax) {
				Particle<T> p = new Particle<>(mFactory.apply(mEmitter.getX(), mEmitter.getY()));
				for (IParticleInitializer<T> initializer : mInitializers) {
					initializer.onInitializeParticle(p);
				}
				mParticles.add(p);
			}
		}
		for (int i = mParticles.size() - 1; i >= 0; i--) {
			Particle<T> p = mParticles.get(i);
			p.mLifeTime += seconds;
			p.mEntity.setPosition(p.mEntity.getX() + p.mVelocityX * seconds,
					p.mEntity.getY() + p.mVelocityY * seconds);
			for (SpanParticleModifier<T> modifier : mModifiers) {
				modifier.onUpdateParticle(p);
			}
			if (p.mLifeTime >= p.mExpireTime) {
				mParticles.remove(i);
			}
		}
	}
}

// Stand-in for AndEngine's span modifiers: a value runs between two life times.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

public abstract class SpanParticleModifier<T extends Entity> {
	private final float mFromTime, mToTime, mFromValue, mToValue;

	SpanParticleModifier(float fromTime, float toTime, float fromValue, float toValue) {
		mFromTime = fromTime;
		mToTime = toTime;
		mFromValue = fromValue;
		mToValue = toValue;
	}

	abstract void setValue(T entity, float value);

	public void onUpdateParticle(Particle<T> particle) {
		// Clamping sets end values outside the span; AndEngine changes values only within.
		float p = Math.max(0, Math.min(1, (particle.getLifeTime() - mFromTime) / (mToTime - mFromTime)));
		setValue(particle.getEntity(), mFromValue + (mToValue - mFromValue) * p);
	}
}

// Stand-in for AndEngine's RotationParticleModifier.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.Entity;

public class RotationParticleModifier<T extends Entity> extends SpanParticleModifier<T> {
	public RotationParticleModifier(float fromTime, float toTime, float fromRotation,
			float toRotation) {
		super(fromTime, toTime, fromRotation, toRotation);
	}

	@Override
	void setValue(T entity, float value) {
		entity.setRotation(value);
	}
}

// Stand-in for AndEngine's PointParticleEmitter.
package org.andengine.entity.particle.emitter;

import org.andengine.entity.Entity;

/**
 * An Entity here; AndEngine's point emitter is not one and is moved by setCenter.
 */
public class PointParticleEmitter extends Entity {
	public PointParticleEmitter(float x, float y) {
		setPosition(x, y);
	}
}

/*
 * Particle initializer that tints each new sprite with three independent random channels, each
 * RandomFromTo(0, range) divided by range.
 */
package com.sellaza.skullweed;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.sprite.UncoloredSprite;

public class RandomColorInitializer implements IParticleInitializer<UncoloredSprite> {
	final int range;

	public RandomColorInitializer(int range) {
		this.range = range;
	}

	@Override
	public void onInitializeParticle(Particle<UncoloredSprite> pParticle) {
		// UtilsTest keeps RandomFromTo below its upper bound, so no channel reaches 1; range 10
		// gives tenths from 0 to 0.9.
		pParticle.getEntity().setColor(Utils.RandomFromTo(0, range) / (float) range,
				Utils.RandomFromTo(0, range) / (float) range,
				Utils.RandomFromTo(0, range) / (float) range);
	}
}

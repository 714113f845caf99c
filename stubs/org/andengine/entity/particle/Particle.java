// Stand-in for AndEngine's Particle.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;

public class Particle<T extends Entity> {
	final T mEntity;
	/**
	 * Nothing advances life time or applies velocity, unlike AndEngine's particle.
	 */
	float mLifeTime, mExpireTime = Float.MAX_VALUE, mVelocityX, mVelocityY;

	Particle(T entity) {
		mEntity = entity;
	}

	public T getEntity() {
		return mEntity;
	}

	public float getLifeTime() {
		return mLifeTime;
	}

	public void setExpireTime(float expireTime) {
		mExpireTime = expireTime;
	}

	public float getVelocityX() {
		return mVelocityX;
	}

	public float getVelocityY() {
		return mVelocityY;
	}

	public void setVelocity(float velocityX, float velocityY) {
		mVelocityX = velocityX;
		mVelocityY = velocityY;
	}
}

/*
 * Robolectric tests that drive the wallpaper engine by hand and read the effect's live particle
 * list while the main looper advances virtual time. Each test starts with the engine created,
 * sized to 480 by 800 and made visible, so the 16 ms update loop runs whenever the looper is
 * idled.
 */
package com.sellaza.skullweed;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.sprite.UncoloredSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	LiveWallpaperService.TouchEngine engine;
	List<Particle<UncoloredSprite>> particles;

	@Before
	public void showWallpaper() {
		engine = (LiveWallpaperService.TouchEngine) Robolectric
				.setupService(LiveWallpaperService.class).onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceChanged(null, 0, 480, 800);
		engine.onVisibilityChanged(true);
		particles = engine.shine.mParticles;
	}

	/**
	 * Idles the looper, then checks that each particle appended meanwhile started at (x, y),
	 * recovered as position minus velocity times lifetime, because particles move at a constant
	 * velocity. No particle may expire in the window, since a removal would shift the sublist's
	 * start.
	 */
	List<Particle<UncoloredSprite>> spawnedIn(long millis, float x, float y) {
		int before = particles.size();
		idleMainLooper(millis, TimeUnit.MILLISECONDS);
		List<Particle<UncoloredSprite>> spawned = particles.subList(before, particles.size());
		assertFalse(spawned.isEmpty());
		for (Particle<UncoloredSprite> p : spawned) {
			assertEquals(x, p.getEntity().getX() - p.getVelocityX() * p.getLifeTime(), 0.01);
			assertEquals(y, p.getEntity().getY() - p.getVelocityY() * p.getLifeTime(), 0.01);
		}
		return spawned;
	}

	static boolean in(float value, float min, float max) {
		return value >= min && value <= max;
	}

	@Test
	public void particlesStartAtATouchOnlyWithin300Milliseconds() throws Exception {
		// With no touch yet, new particles start at (-1000, -1000).
		spawnedIn(500, -1000, -1000);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		for (Particle<UncoloredSprite> p : spawnedIn(200, 100, 200)) {
			UncoloredSprite s = p.getEntity();
			assertTrue(in(s.getRed(), 0, .999f) && in(s.getGreen(), 0, .999f) && in(s.getBlue(), 0, .999f)
					&& in(s.getScale(), .25f, 2.5f) && in(p.getVelocityX(), -40, 80) && in(p.getVelocityY(), 10, 90));
		}
		// Thread.sleep advances only real time, not the looper's clock; the next call still
		// expects every new particle back at (-1000, -1000).
		Thread.sleep(300);
		spawnedIn(200, -1000, -1000);
	}

	@Test
	public void particlesFadeFromThreeSecondsAndGoAtFourWhileVisible() {
		Particle<UncoloredSprite> first = spawnedIn(100, -1000, -1000).get(0);
		// At about 3.5 s the first particle is past the 3 s fade start; every particle's alpha
		// must equal min(1, 4 - lifetime), so 0.5 at 3.5 s.
		idleMainLooper(3400, TimeUnit.MILLISECONDS);
		assertTrue(first.getEntity().getAlpha() < 1);
		for (Particle<UncoloredSprite> p : particles) {
			assertEquals(Math.min(1, 4 - p.getLifeTime()), p.getEntity().getAlpha(), 0.001);
		}
		// Another 600 ms carries the first particle past 4 s, so it is removed.
		idleMainLooper(600, TimeUnit.MILLISECONDS);
		assertFalse(particles.contains(first));
		// Hiding the wallpaper unposts the update loop, so the oldest survivor's lifetime stays
		// put through another second.
		engine.onVisibilityChanged(false);
		float lifeTime = particles.get(0).getLifeTime();
		idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(lifeTime, particles.get(0).getLifeTime(), 0);
	}
}

/*
 * Live wallpaper engine that passes each touch's coordinates to a TouchShine particle effect and,
 * while visible, steps that effect every 16 ms on a Handler loop. Each surface change builds a
 * fresh, empty effect sized from the surface. run and onTouchEvent both use shine, so they depend
 * on onSurfaceChanged having run first.
 */
package com.sellaza.skullweed;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LiveWallpaperService extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new TouchEngine();
	}

	class TouchEngine extends Engine implements Runnable {
		final Handler handler = new Handler();
		TouchShine shine;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			// No texture: the stand-in engine draws nothing.
			shine = new TouchShine(width, null, new VertexBufferObjectManager(),
					(int) Utils.getProportionalToSmallSide(width, height, 480, 100));
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// Clearing first keeps a repeated visible event from starting a second loop, which
			// would run updates at double speed.
			handler.removeCallbacks(this);
			if (visible) {
				handler.post(this);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			shine.touch(event.getX(), event.getY());
		}

		@Override
		public void run() {
			// A fixed step, not measured time, so a late tick slows the effect instead of making
			// it jump ahead.
			shine.onUpdate(0.016f);
			handler.postDelayed(this, 16);
		}
	}
}

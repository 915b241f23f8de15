/*
 * Shows a toast-like view by adding it straight to a window manager and removing it later. show
 * and hide run their tasks at once on the main thread, otherwise post them to a shared main-looper
 * Handler after dropping any pending copy. showTask builds window parameters from ToastConfig,
 * adds config.view, schedules a ClearDelayTask and notifies the host; hideTask removes the view
 * and always notifies the host. The showing flag makes repeated calls do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import java.util.Objects;

public final class CustomToast
{
	public static final Handler mainHandler;
	
	public final ToastConfig config;
	
	public final String packageName;
	
	/**
	 * Must be assigned before show or hide, since both tasks call it without a null check.
	 */
	public ToastWindowHost host;
	
	/**
	 * Set only after addView succeeds, and cleared in hideTask's finally block.
	 */
	public boolean showing;
	
	/**
	 * When false the window type keeps the LayoutParams default.
	 */
	public boolean useOverlayType;
	
	static {
		mainHandler = new Handler(Looper.getMainLooper());
	}
	
	public CustomToast(final Context context, final ToastConfig config) {
		this.config = config;
		this.packageName = context.getPackageName();
	}
	
	public static void announceForAccessibility(final CustomToast toast, final View view) {
		Objects.requireNonNull(toast);
		final Context context = view.getContext();
		final AccessibilityManager accessibilityManager = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);
		if (accessibilityManager.isEnabled()) {
			final AccessibilityEvent obtain = AccessibilityEvent.obtain(64);
			obtain.setClassName(Toast.class.getName());
			obtain.setPackageName(context.getPackageName());
			view.dispatchPopulateAccessibilityEvent(obtain);
			accessibilityManager.sendAccessibilityEvent(obtain);
		}
	}
	
	public final Runnable showTask = new Runnable() {
		@SuppressLint({ "WrongConstant" })
		@Override
		public final void run() {
			final ViewManager windowManager = host.getWindowManager();
			if (windowManager == null) {
				return;
			} else {
				WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
				// -2 is WRAP_CONTENT for both sizes and -3 a translucent pixel format, so the
				// window fits the view.
				layoutParams.height = -2;
				layoutParams.width = -2;
				layoutParams.format = -3;
				// not focusable, not touchable, keeps the screen on
				layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
				layoutParams.packageName = packageName;
				layoutParams.gravity = config.gravity;
				layoutParams.x = config.xOffset;
				layoutParams.y = config.yOffset;
				layoutParams.verticalMargin = config.verticalMargin;
				layoutParams.horizontalMargin = config.horizontalMargin;
				layoutParams.windowAnimations = android.R.style.Animation_Toast;
				if (useOverlayType) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
					}
					else {
						layoutParams.type = 2003;
					}
				}
				try {
					windowManager.addView(config.view, layoutParams);
					// The delay is 3500 ms when config.duration is 1 and 2000 ms for any other
					// value, e.g. 0.
					mainHandler.postDelayed(new ClearDelayTask(this, 6), (long)((config.duration == 1) ? 3500 : 2000));
					host.onShown(CustomToast.this);
					CustomToast.this.showing = true;
					announceForAccessibility(CustomToast.this, config.view);
				}
				catch (final IllegalStateException | WindowManager.BadTokenException ex2) {
					ex2.printStackTrace();
				}
			}
		}
	};
	
	public final Runnable hideTask = new Runnable() {
		@Override
		public final void run() {
			try {
				final WindowManager windowManager = host.getWindowManager();
				if (windowManager == null) {
					return;
				}

				windowManager.removeViewImmediate(config.view);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} finally {
				host.onHidden();
				CustomToast.this.showing = false;
			}
		}
	};
	
	public final void hide() {
		if (this.showing) {
			// Cancels a queued show so it cannot re-add the view after this hide.
			mainHandler.removeCallbacks(this.showTask);
			if (Looper.myLooper() == Looper.getMainLooper()) {
				this.hideTask.run();
			}
			else {
				mainHandler.removeCallbacks(this.hideTask);
				mainHandler.post(this.hideTask);
			}
		}
	}
	
	public final void show() {
		if (this.showing) {
			return;
		}
		if (Looper.myLooper() == Looper.getMainLooper()) {
			this.showTask.run();
		}
		else {
			mainHandler.removeCallbacks(this.showTask);
			mainHandler.post(this.showTask);
		}
	}
}

// Stand-in for the engine's SmoothCamera: centre and zoom move toward their targets at limited speed.
package org.anddev.andengine.e.b;

public class b {
	private final float width;
	private final float height;
	private final float maxVelocityX;
	private final float maxVelocityY;
	private final float maxZoomFactorChange;
	private float centerX;
	private float centerY;
	private float targetCenterX;
	private float targetCenterY;
	private float zoomFactor = 1f;
	private float targetZoomFactor = 1f;

	public b(float x, float y, float width, float height, float maxVelocityX, float maxVelocityY,
			float maxZoomFactorChange) {
		this.width = width;
		this.height = height;
		this.maxVelocityX = maxVelocityX;
		this.maxVelocityY = maxVelocityY;
		this.maxZoomFactorChange = maxZoomFactorChange;
		this.centerX = x + width / 2;
		this.centerY = y + height / 2;
		this.targetCenterX = centerX;
		this.targetCenterY = centerY;
	}

	/** setCenter: sets the target centre. */
	public void a(float centerX, float centerY) {
		targetCenterX = centerX;
		targetCenterY = centerY;
	}

	/** setZoomFactor: sets the target zoom. */
	public void b(float zoomFactor) {
		targetZoomFactor = zoomFactor;
	}

	/** onUpdate: moves centre and zoom toward their targets. */
	public void a(float secondsElapsed) {
		centerX = approach(centerX, targetCenterX, maxVelocityX * secondsElapsed);
		centerY = approach(centerY, targetCenterY, maxVelocityY * secondsElapsed);
		zoomFactor = approach(zoomFactor, targetZoomFactor, maxZoomFactorChange * secondsElapsed);
	}

	private static float approach(float value, float target, float maxStep) {
		float d = target - value;
		if (Math.abs(d) <= maxStep) {
			return target;
		}
		return value + Math.signum(d) * maxStep;
	}

	/** getRotation: always 0. */
	public float i() {
		return 0f;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public float getZoomFactor() {
		return zoomFactor;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}

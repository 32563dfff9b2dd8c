package com.melrorel;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view in 3D about the vertical axis through (centerX, centerY), from start to end
 * degrees.
 */
public class Flip extends Animation {
	private final float start;
	private final float end;
	private final float centerX;
	private final float centerY;
	private final Camera camera = new Camera();

	public Flip(float start, float end, float centerX, float centerY) {
		this.start = start;
		this.end = end;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		final Matrix matrix = t.getMatrix();
		camera.save();
		camera.rotateY(start + (end - start) * interpolatedTime);
		camera.getMatrix(matrix);
		camera.restore();

		// Turn about the centre rather than the top left corner
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}

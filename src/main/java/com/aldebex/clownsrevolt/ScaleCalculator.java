/*
 * Computes a scale factor as surface size divided by source size, along one axis per method. Each
 * call first stores all four inputs and then updates only its own scale field.
 */
package com.aldebex.clownsrevolt;

public class ScaleCalculator {
    private float scaleX = 1F;
    private float scaleY = 1F;
    private int surfaceWidth = 0;
    private int surfaceHeight = 0;
    private float sourceWidth = 0.0F;
    private float sourceHeight = 0.0F;

    /**
     * For example, a surface width of 1200 over a source width of 800 returns 1.5. A source width
     * of 0 yields Infinity, or NaN when the surface is also 0, with no exception.
     */
    public float computeScaleX(int iSurfaceWidth, int iSurfaceHeight,
                               float fSourceWidth, float fSourceHeight) {
        surfaceWidth = iSurfaceWidth;
        surfaceHeight = iSurfaceHeight;
        sourceWidth = fSourceWidth;
        sourceHeight = fSourceHeight;
        scaleX = (float) surfaceWidth / sourceWidth;
        return scaleX;
    }

    public float computeScaleY(int iSurfaceWidth, int iSurfaceHeight,
                               float fSourceWidth, float fSourceHeight) {
        surfaceWidth = iSurfaceWidth;
        surfaceHeight = iSurfaceHeight;
        sourceWidth = fSourceWidth;
        sourceHeight = fSourceHeight;
        scaleY = (float) surfaceHeight / sourceHeight;
        return scaleY;
    }
}

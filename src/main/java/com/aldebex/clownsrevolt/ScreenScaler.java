/*
 * Maps the device onto a layout whose height is fixed at 640. A resize call stores the raw size,
 * and recalculateScale sets scaleY to the short side over the long side and screenWidth to 640
 * times that. The getters compare screenWidth with scaledWidth, which is 375 from the 600 by 1024
 * design ratio.
 */
package com.aldebex.clownsrevolt;

public class ScreenScaler
{
  float aspectRatio;
  float designHeight = 600.0F;
  float designWidth = 1024.0F;
  float referenceHeight = 480.0F;
  float referenceWidth = 640.0F;
  float scaledOffset;
  float scaledWidth;
  float scaleX = 1.0F;
  float scaleY = 1.0F;
  private float rawHeight;
  private float rawWidth;
  int screenHeight = 1;
  int screenWidth = 1;
  
  public ScreenScaler()
  {
    this.aspectRatio = (this.designHeight / this.designWidth);
    this.scaledWidth = (this.aspectRatio * 640.0F);
    // This is 375 - 75 = 300.
    this.scaledOffset = this.scaledWidth - this.scaledWidth / 5.0F;
  }
  
  /**
   * Both branches give screenWidth - scaledWidth: 384 gives 9 and 320 gives -55.
   */
  public float getHorizontalOffset()
  {
    float offset = 0.0F;
    if (this.screenWidth > this.scaledWidth) {
      offset = this.screenWidth - this.scaledWidth;
    } else if (this.screenWidth < this.scaledWidth) {
      offset = -(this.scaledWidth - this.screenWidth);
    }
    return offset;
  }
  
  public float getAdjustedX(float baseX, float width, float scale)
  {
    // Divides by 32, the factor other code multiplies body positions by to get pixels. Screenwidth
    // 384, width 64 and scale 1 give 52 / 32 = 1.625, plus baseX.
    return (this.screenWidth - width * scale * 0.5F - this.scaledOffset) / 32.0F + baseX;
  }
  
  public int resizeAndGetWidth(int width, int height)
  {
    this.rawWidth = width;
    this.rawHeight = height;
    recalculateScale();
    return this.screenWidth;
  }
  
  public float getScaleRatio()
  {
    float ratio = 1.0F;
    if (this.screenWidth > this.scaledWidth) {
      ratio = this.screenWidth / this.scaledWidth;
    } else if (this.screenWidth < this.scaledWidth) {
      ratio = this.screenWidth / this.scaledWidth;
    }
    return ratio;
  }
  
  public int resizeAndGetHeight(int width, int height)
  {
    this.rawWidth = width;
    this.rawHeight = height;
    recalculateScale();
    return this.screenHeight;
  }
  
  public float getScaledOffset()
  {
    float offset;
    if (this.screenWidth > this.scaledWidth) {
      offset = this.screenWidth - this.scaledWidth;
    } else if (this.screenWidth < this.scaledWidth) {
      offset = this.screenWidth - this.scaledWidth;
    } else {
      offset = 0.0F;
    }
    if (offset != 0.0F) {
      // For screenWidth 384 and scaleY 0.6, this is 9 / 2 * 0.6 = 2.7.
      offset = offset / 2.0F * this.scaleY;
    }
    return offset;
  }
  
  public void recalculateScale()
  {
    // 800 by 480 and 480 by 800 both give scaleY 0.6 and screenWidth 384; a square screen takes
    // the second branch with scaleY 1.
    if (this.rawWidth > this.rawHeight)
    {
      this.scaleY = (this.rawHeight / this.rawWidth);
      this.screenHeight = 640;
      this.screenWidth = ((int)(this.scaleY * 640.0F));
      return;
    }
    this.scaleY = (this.rawWidth / this.rawHeight);
    this.screenHeight = 640;
    this.screenWidth = ((int)(this.scaleY * 640.0F));
  }
}

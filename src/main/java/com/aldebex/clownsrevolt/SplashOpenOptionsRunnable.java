/*
 * Collapses the splash info menu. It resets the info toggle's rotation and expanded flag, parks
 * and hides the menu, and sets stateInfoOpen.
 */
package com.aldebex.clownsrevolt;

class SplashOpenOptionsRunnable
implements Runnable
{
  final SplashScreenActivity activity;
  
  SplashOpenOptionsRunnable(SplashScreenActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Leaves the info menu for the open options: the menu is put away as the info button does, and
   * stateInfoOpen lets the sound, speed and info buttons react again.
   */
  public void run()
  {
    InfoToggleSprite infoButton = (InfoToggleSprite) activity.infoToggle;
    infoButton.c(0f);
    infoButton.expanded = false;
    // The menu is parked at (-300, -300) and also hidden with a(false).
    activity.infoMenu.c(-300, -300);
    activity.infoMenu.a(false);
    activity.infoMenu.t();
    activity.gameState = activity.stateInfoOpen;
  }
}

package com.ca.watsappstatussaver.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * ActivityC implements this, so the screen's component can be cast to it to inject fields.
 */
@OriginatingElement(
    topLevelClass = PermisionScreen.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PermisionScreen_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields once its component exists.
   */
  void injectPermisionScreen(PermisionScreen permisionScreen);
}

package com.ca.watsappstatussaver.ui.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, which Hilt_MyAppIntro.inject casts to this type.
 */
@OriginatingElement(
    topLevelClass = MyAppIntro.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyAppIntro_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields once its component exists.
   */
  void injectMyAppIntro(MyAppIntro myAppIntro);
}

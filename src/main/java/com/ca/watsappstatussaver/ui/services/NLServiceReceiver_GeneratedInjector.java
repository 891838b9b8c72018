/*
 * Entry point installed in the application-wide singleton component, so the receiver can be filled
 * from the application context alone; Hilt_NLServiceReceiver.inject casts that component to this
 * type.
 */
package com.ca.watsappstatussaver.ui.services;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NLServiceReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NLServiceReceiver_GeneratedInjector {
  /**
   * Sets the receiver's repository and notifications from the singleton component.
   */
  void injectNLServiceReceiver(NLServiceReceiver nLServiceReceiver);
}

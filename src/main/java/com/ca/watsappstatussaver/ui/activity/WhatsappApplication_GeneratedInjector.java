/*
 * Entry point in the singleton component through which Hilt_WhatsappApplication injects the
 * application; SingletonC implements it, so the built component casts to it.
 */
package com.ca.watsappstatussaver.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatsappApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface WhatsappApplication_GeneratedInjector {
  /**
   * Called once from the application's onCreate.
   */
  void injectWhatsappApplication(WhatsappApplication whatsappApplication);
}

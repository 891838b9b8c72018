package com.ca.watsappstatussaver.ui.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NLServiceReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unlocked first check sees a flag that was set under the lock.
   */
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  /**
   * Subclasses call this first so their fields are set before they read them.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  /**
   * Receivers have no component of their own: the fields come from the application's singleton
   * component, once per receiver instance.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NLServiceReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNLServiceReceiver(UnsafeCasts.<NLServiceReceiver>unsafeCast(this));
          // Set only after injection finishes. If injection throws, the flag stays false and the
          // next onReceive tries again.
          injected = true;
        }
      }
    }
  }
}

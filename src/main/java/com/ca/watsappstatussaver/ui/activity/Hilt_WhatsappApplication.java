package com.ca.watsappstatussaver.ui.activity;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The flag is public and starts false; hiltInternalInject sets it before injecting, so the
 * application is injected at most once even if onCreate runs it twice.
 */
public abstract class Hilt_WhatsappApplication extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * The singleton component is built on first request and then kept by the manager, so every
   * activity, fragment and receiver of the process shares it.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs on the first generatedComponent call; the application itself goes into the context
      // module, so application-context bindings resolve to it.
      return DaggerWhatsappApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WhatsappApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the subclass finds its fields filled once its own
    // super call returns.
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * The flag keeps a second call from injecting again.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((WhatsappApplication_GeneratedInjector) generatedComponent()).injectWhatsappApplication(UnsafeCasts.<WhatsappApplication>unsafeCast(this));
    }
  }
}

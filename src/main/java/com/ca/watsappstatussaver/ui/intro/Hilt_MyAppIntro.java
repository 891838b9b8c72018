/*
 * Base activity for MyAppIntro that injects its fields as soon as the activity gets a context. The
 * constructor registers a context-available listener, and the first callback calls inject. Inject
 * asks a lazily built activity component, created at most once through double-checked locking, to
 * fill MyAppIntro's fields. The injected flag stops any later callback from injecting again.
 */
package com.ca.watsappstatussaver.ui.intro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.github.appintro.AppIntro;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyAppIntro extends AppIntro implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MyAppIntro() {
    super();
    _initHiltInternal();
  }

  /**
   * Injection waits until the activity has a context, which ComponentActivity reports before
   * onCreate runs.
   */
  public void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets the unlocked read skip the lock once the manager is set, and the
    // locked re-read stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MyAppIntro_GeneratedInjector) this.generatedComponent()).injectMyAppIntro(UnsafeCasts.<MyAppIntro>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models of this activity can be built with injected
    // dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

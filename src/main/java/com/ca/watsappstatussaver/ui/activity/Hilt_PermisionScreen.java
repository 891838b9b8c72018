/*
 * Base class for PermisionScreen that connects dependency injection to the activity lifecycle. The
 * constructor registers a context-available listener that calls inject, and inject has the
 * activity's component fill PermisionScreen's injected members. componentManager creates that
 * component's manager on first use, under a lock, and generatedComponent reads the component
 * through it. The default ViewModel factory is wrapped so that view models can be supplied through
 * the same setup.
 */
package com.ca.watsappstatussaver.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PermisionScreen extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked null test in componentManager sees a manager that another thread
   * has fully published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the members are injected at most once per activity instance.
   */
  public boolean injected = false;

  public Hilt_PermisionScreen() {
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
    // Double-checked: the lock is taken only while no manager exists, and the second test stops
    // two racing threads from each creating one.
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
      // Set before injecting, so a repeated context-available callback or a direct call does not
      // inject a second time.
      injected = true;
      ((PermisionScreen_GeneratedInjector) this.generatedComponent()).injectPermisionScreen(UnsafeCasts.<PermisionScreen>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed over as the delegate that the wrapped factory is built
    // around.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

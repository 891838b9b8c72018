/*
 * Registers ChatViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule puts the injected instance into the view-model map in the ViewModelComponent.
 * KeyModule adds the same name to the key set in the ActivityRetainedComponent. The two strings
 * are identical, so the key and the map entry line up.
 */
package com.ca.watsappstatussaver.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChatViewModel.class
)
public final class ChatViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * The map entry is ChatViewModel itself, built through its own injected constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.ca.watsappstatussaver.ui.chat.ChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ca.watsappstatussaver.ui.chat.ChatViewModel";
    }
  }
}

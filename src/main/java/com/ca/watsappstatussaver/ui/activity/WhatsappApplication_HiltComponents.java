/*
 * Declares the app's Hilt component tree as nested abstract classes that Dagger implements. The
 * parent-child links show in the builder entry points. SingletonC carries those for the retained
 * and service components, and ActivityRetainedC carries the one for activities. ActivityC carries
 * those for fragments and views, and FragmentC the one for views inside a fragment. Each
 * subcomponent sees its parents' bindings, so a fragment reaches singleton bindings such as the
 * database through its activity and retained parents.
 */
package com.ca.watsappstatussaver.ui.activity;

import com.ca.watsappstatussaver.ui.chat.ChatViewModel_HiltModules;
import com.ca.watsappstatussaver.ui.chat.detail.ChatDetailFragment_GeneratedInjector;
import com.ca.watsappstatussaver.ui.chat.list.ChatListFragment_GeneratedInjector;
import com.ca.watsappstatussaver.ui.di.LocalDbModule;
import com.ca.watsappstatussaver.ui.intro.IntroPermissionFragment_GeneratedInjector;
import com.ca.watsappstatussaver.ui.intro.MyAppIntro_GeneratedInjector;
import com.ca.watsappstatussaver.ui.services.NLServiceReceiver_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component classes the Dagger file extends: each one is an abstract class that gathers the
 * Hilt entry points and injectors installed in its component, so the managers can cast a built
 * component to the entry point they need.
 */
public final class WhatsappApplication_HiltComponents {
  /**
   * Never instantiated; the class only groups the nested component types.
   */
  private WhatsappApplication_HiltComponents() {
  }

  /**
   * Root of the graph, built once by the application's component manager; the receiver injector
   * sits here because broadcast receivers are injected from the application's component.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalDbModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      NLServiceReceiver_GeneratedInjector,
      WhatsappApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Survives configuration changes; the view-model key set is installed here.
   */
  @Subcomponent(
      modules = ChatViewModel_HiltModules.KeyModule.class
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * One per activity instance. MainActivity, PermisionScreen and MyAppIntro are injected from it,
   * and ActivityScoped bindings live as long as that activity. Its default view-model factory
   * entry point gives these screens their Hilt-built view models.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      PermisionScreen_GeneratedInjector,
      MyAppIntro_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * The view-model map comes from here; ChatViewModel is bound into it by its binds module.
   */
  @Subcomponent(
      modules = ChatViewModel_HiltModules.BindsModule.class
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * For views built with an activity context; it adds no injector, only the base view component.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
  }

  /**
   * One per fragment. ChatListFragment, ChatDetailFragment and IntroPermissionFragment are
   * injected here, and the fragment factory entry point supplies their Hilt view-model factory.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements ChatDetailFragment_GeneratedInjector,
      ChatListFragment_GeneratedInjector,
      IntroPermissionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * For views inflated with a fragment's context, built from FragmentC's entry point; like ViewC
   * it installs no injector.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Built from SingletonC's service entry point; it installs no service injector of its own.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
  }
}

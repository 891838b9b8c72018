package com.ca.watsappstatussaver.ui.activity;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ca.watsappstatussaver.ui.chat.ChatViewModel;
import com.ca.watsappstatussaver.ui.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ca.watsappstatussaver.ui.chat.detail.ChatDetailFragment;
import com.ca.watsappstatussaver.ui.chat.list.ChatListFragment;
import com.ca.watsappstatussaver.ui.data.database.Database;
import com.ca.watsappstatussaver.ui.data.repository.ChatRepository;
import com.ca.watsappstatussaver.ui.di.LocalDbModule;
import com.ca.watsappstatussaver.ui.di.LocalDbModule_ProvideAppDatabaseFactory;
import com.ca.watsappstatussaver.ui.intro.IntroPermissionFragment;
import com.ca.watsappstatussaver.ui.intro.MyAppIntro;
import com.ca.watsappstatussaver.ui.services.NLServiceReceiver;
import com.ca.watsappstatussaver.ui.services.NLServiceReceiver_MembersInjector;
import com.ca.watsappstatussaver.ui.utils.Notifications;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Component tree for the application: singleton at the top, then activity-retained, activity,
 * fragment and view scopes, with view-model and service components hanging off singleton and
 * retained scopes.
 */
@DaggerGenerated
public final class DaggerWhatsappApplication_HiltComponents_SingletonC {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    /**
     * Only module the builder needs; build fails if it was never given.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder localDbModule(LocalDbModule localDbModule) {
      // The argument is still null-checked, but nothing is kept, so passing a module here changes
      // nothing.
      Preconditions.checkNotNull(localDbModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public WhatsappApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationContextModule);
    }
  }

  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(singletonComponent);
    }
  }

  public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // The activity is required before build but is not passed on to the component, which takes
      // only the parent components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponentImpl);
    }
  }

  public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public Fragment fragment;

    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // The fragment is required but not stored in the built component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponentImpl, activityComponentImpl);
    }
  }

  public static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public View view;

    public ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      // The view only has to be set; the built component holds no bindings.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl();
    }
  }

  public static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public View view;

    public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl();
    }
  }

  public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // The handle is passed into the view-model component so that each ChatViewModel receives the
      // handle of its own view-model scope.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(singletonComponent, activityRetainedComponentImpl, savedStateHandle);
    }
  }

  public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public Service service;

    public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl();
    }
  }

  public static final class ViewWithFragmentComponentImpl extends WhatsappApplication_HiltComponents.ViewWithFragmentC {
  }

  public static final class FragmentComponentImpl extends WhatsappApplication_HiltComponents.FragmentC {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    /**
     * Empty because the fragment has no injected members in this graph.
     */
    @Override
    public void injectChatDetailFragment(ChatDetailFragment chatDetailFragment) {
    }

    @Override
    public void injectChatListFragment(ChatListFragment chatListFragment) {
    }

    @Override
    public void injectIntroPermissionFragment(IntroPermissionFragment introPermissionFragment) {
    }
  }

  public static final class ViewComponentImpl extends WhatsappApplication_HiltComponents.ViewC {
  }

  public static final class ActivityComponentImpl extends WhatsappApplication_HiltComponents.ActivityC {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new view-model component builder is created per call, so view models from separate
      // factories do not share a component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Only ChatViewModel is registered as a Hilt view model; its key must match the map key in
      // getHiltViewModelMap.
      return ImmutableSet.of(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * No members to inject into this activity, so the body is empty.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMyAppIntro(MyAppIntro myAppIntro) {
    }

    @Override
    public void injectPermisionScreen(PermisionScreen permisionScreen) {
    }
  }

  public static final class ViewModelComponentImpl extends WhatsappApplication_HiltComponents.ViewModelC {
    public final SavedStateHandle savedStateHandle;

    public Provider<ChatViewModel> chatViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam) {
      this.savedStateHandle = savedStateHandleParam;
      // The provider is not wrapped in DoubleCheck, so each get builds a new ChatViewModel; reuse
      // comes from the ViewModel store, not from this component.
      this.chatViewModelProvider = new SwitchingProvider<>(singletonComponent, this);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider cast is what lets Provider<ChatViewModel> sit in a map typed
      // Provider<ViewModel>; the key string must equal the registered view-model key.
      return ImmutableMap.<String, Provider<ViewModel>>of("com.ca.watsappstatussaver.ui.chat.ChatViewModel", ((Provider) chatViewModelProvider));
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponent;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public SwitchingProvider(SingletonComponentImpl singletonComponent,
          ViewModelComponentImpl viewModelComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponentImpl = viewModelComponentImpl;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The repository is the singleton-scoped one shared across all view models, while the
        // handle belongs to this view-model component.
        return (T) new ChatViewModel(singletonComponent.chatRepositoryProvider.get(), viewModelComponentImpl.savedStateHandle);
      }
    }
  }

  public static final class ServiceComponentImpl extends WhatsappApplication_HiltComponents.ServiceC {
  }

  public static final class ActivityRetainedComponentImpl extends WhatsappApplication_HiltComponents.ActivityRetainedC {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
      // DoubleCheck makes the lifecycle a single instance for this retained component, so every
      // activity built under it sees the same one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  public static final class SingletonComponentImpl extends WhatsappApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonComponentImpl singletonComponent = this;

    public Provider<ChatRepository> chatRepositoryProvider;

    public Provider<Database> databaseProvider;

    public Provider<Notifications> notificationsProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Each provider is wrapped in DoubleCheck so it creates its object once and then returns the
      // cached instance. Creation order here does not matter because get only resolves
      // dependencies lazily on first call.
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<Database>(singletonComponent, 1));
      this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonComponent, 0));
      this.notificationsProvider = DoubleCheck.provider(new SwitchingProvider<Notifications>(singletonComponent, 2));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module disables the fragment context fix, so the default behaviour
      // applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectWhatsappApplication(WhatsappApplication whatsappApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(singletonComponent);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(singletonComponent);
    }

    /**
     * The service receives the same singleton repository and notifications instances as the rest
     * of the app.
     */
    @Override
    public void injectNLServiceReceiver(NLServiceReceiver nLServiceReceiver) {
      NLServiceReceiver_MembersInjector.injectRepository(nLServiceReceiver, chatRepositoryProvider.get());
      NLServiceReceiver_MembersInjector.injectNotifications(nLServiceReceiver, notificationsProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponent;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id chosen in the constructor selects which object to build; ids 0 to 2 must match
        // those passed to the constructors above.
        switch (id) {
          case 0: // com.ca.watsappstatussaver.ui.data.repository.ChatRepository
          // The repository depends on the database provider, so asking for the repository first
          // also creates the cached database.
          return (T) new ChatRepository(singletonComponent.databaseProvider.get());

          case 1: // com.ca.watsappstatussaver.ui.data.database.Database
          // The database is built from the Application object, not an activity context, so it can
          // safely be held for the app's lifetime.
          return (T) LocalDbModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

          case 2: // com.ca.watsappstatussaver.ui.utils.Notifications
          return (T) new Notifications(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          // Any id other than 0, 1 or 2 means a provider was constructed with an unknown id and
          // fails immediately.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

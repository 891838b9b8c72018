/*
 * Builds ChatViewModel instances for Dagger from a ChatRepository provider and a SavedStateHandle
 * provider. create wraps the two providers in a factory. Each get call pulls values from both
 * providers and passes them to newInstance, which calls the constructor directly.
 */
package com.ca.watsappstatussaver.ui.chat;

import androidx.lifecycle.SavedStateHandle;

import com.ca.watsappstatussaver.ui.data.repository.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  public final Provider<ChatRepository> repositoryProvider;

  public final Provider<SavedStateHandle> handleProvider;

  public ChatViewModel_Factory(Provider<ChatRepository> repositoryProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handleProvider = handleProvider;
  }

  /**
   * Both providers are queried on every call, so whether the repository or the handle is shared is
   * decided by the providers, not by this factory.
   */
  @Override
  public ChatViewModel get() {
    return newInstance(repositoryProvider.get(), handleProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatRepository> repositoryProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new ChatViewModel_Factory(repositoryProvider, handleProvider);
  }

  /**
   * A static entry point that lets callers that already hold both dependencies build the view
   * model without any providers.
   */
  public static ChatViewModel newInstance(ChatRepository repository, SavedStateHandle handle) {
    return new ChatViewModel(repository, handle);
  }
}

/*
 * Static setters that put the receiver's two injected dependencies into its fields, one field per
 * method; each injected field signature names the property its method fills.
 */
package com.ca.watsappstatussaver.ui.services;

import com.ca.watsappstatussaver.ui.data.repository.ChatRepository;
import com.ca.watsappstatussaver.ui.utils.Notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NLServiceReceiver_MembersInjector {
  /**
   * Writes the lateinit property's backing field directly, as Kotlin exposes it to Java.
   */
  @InjectedFieldSignature("com.ca.watsappstatussaver.ui.services.NLServiceReceiver.repository")
  public static void injectRepository(NLServiceReceiver instance, ChatRepository repository) {
    // There is no null check: whatever the caller passes is stored as it is, and the notifications
    // setter below works the same way.
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.ca.watsappstatussaver.ui.services.NLServiceReceiver.notifications")
  public static void injectNotifications(NLServiceReceiver instance, Notifications notifications) {
    instance.notifications = notifications;
  }
}

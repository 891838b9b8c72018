/*
 * A Hilt entry point in the fragment component through which a ChatListFragment receives its field
 * injection; Hilt_ChatListFragment calls it on attach.
 */
package com.ca.watsappstatussaver.ui.chat.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatListFragment_GeneratedInjector {
  void injectChatListFragment(ChatListFragment chatListFragment);
}

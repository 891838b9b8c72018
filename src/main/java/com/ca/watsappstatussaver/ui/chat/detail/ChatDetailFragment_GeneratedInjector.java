/*
 * A Hilt entry point in the fragment component through which a ChatDetailFragment receives its
 * field injection; Hilt_ChatDetailFragment calls it on attach.
 */
package com.ca.watsappstatussaver.ui.chat.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatDetailFragment_GeneratedInjector {
  void injectChatDetailFragment(ChatDetailFragment chatDetailFragment);
}

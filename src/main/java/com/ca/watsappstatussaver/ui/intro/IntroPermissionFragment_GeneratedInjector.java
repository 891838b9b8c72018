/*
 * Entry point in the fragment component through which the fragment's injected fields are set;
 * Hilt_IntroPermissionFragment.inject casts its component to this type and calls the one method.
 */
package com.ca.watsappstatussaver.ui.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroPermissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroPermissionFragment_GeneratedInjector {
  void injectIntroPermissionFragment(IntroPermissionFragment introPermissionFragment);
}

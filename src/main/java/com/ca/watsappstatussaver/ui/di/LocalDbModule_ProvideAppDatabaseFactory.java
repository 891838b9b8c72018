package com.ca.watsappstatussaver.ui.di;

import android.app.Application;

import com.ca.watsappstatussaver.ui.data.database.Database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope: the component keeps the first Database, so one instance is shared by the whole
 * graph.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalDbModule_ProvideAppDatabaseFactory {
  /**
   * LocalDbModule is a Kotlin object, so its provider is reached through INSTANCE; a null result
   * fails at once, as Dagger forbids null from a provides method.
   */
  public static Database provideAppDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(LocalDbModule.INSTANCE.provideAppDatabase(application));
  }
}

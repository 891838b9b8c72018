/*
 * Creates each thread with the JDK default factory, then renames it "Volley-" plus the suffix
 * given at construction.
 */
package com.android.volley;

import androidx.annotation.NonNull;

import app.util.LogMessageBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class b_2 implements ThreadFactory {
   public final String a_6;

   @Override
   public final Thread newThread(@NonNull Runnable runnable) {
      Thread thread = Executors.defaultThreadFactory().newThread(runnable);
      // With suffix "cache", the name becomes "Volley-cache"; a null suffix gives "Volley-null".
      StringBuilder name = LogMessageBuilder.startBuilder("Volley-");
      name = name.append(this.a_6);
      thread.setName(name.toString());
      return thread;
   }

   public b_2(String suffix) {
      this.a_6 = suffix;
   }
}

/*
 * Puts one request into the dispatcher's field b; if that put is interrupted, the request is
 * dropped and the thread's interrupt flag is set again.
 */
package com.android.volley;

public final class d_2 implements Runnable {
   public final CacheDispatcher b;
   public final Request a;

   @Override
   public final void run() {
      try {
         this.b.b.put(this.a);
      } catch (InterruptedException exception) {
         Thread.currentThread().interrupt();
      }

   }

   public d_2(CacheDispatcher dispatcher, Request request) {
      this.b = dispatcher;
      this.a = request;
   }
}

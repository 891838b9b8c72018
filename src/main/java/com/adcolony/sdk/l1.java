/*
 * Delivers one message to the listeners stored under a key, as a Runnable. It copies that key's
 * list while holding center.c's lock, wraps the message in a single h1 and passes that same
 * wrapper to each listener's a, in list order.
 */
package com.adcolony.sdk;

import java.util.ArrayList;
import java.util.Iterator;

public final class l1 implements Runnable {
   public final j1 c;
   public final String a;
   public final a1 b;

   @Override
   public final void run() {
      j1 center = this.c;
      String key = this.a;
      a1 message = this.b;
      ArrayList snapshot;
      // Copy the listeners under the lock so they can be notified without holding it
      synchronized(center.c) {
         ArrayList listeners = (ArrayList)center.c.get(key);
         // With no list for the key, nothing is wrapped or delivered.
         if(listeners == null) {
            return;
         }
         snapshot = new ArrayList(listeners);
      }

      h1 wrapped = new h1(message);

      // A single try surrounds the loop, so a RuntimeException from one listener skips every
      // listener after it; its text goes to u.e().p().d and its stack trace is printed.
      try {
         Iterator iterator = snapshot.iterator();

         while(iterator.hasNext()) {
            ((j0)iterator.next()).a(wrapped);
         }
      } catch (RuntimeException exception) {
         String text = "" + exception.toString();
         u controller = u.e();
         controller.p().d(0, 0, text, true);
         exception.printStackTrace();
      }

   }

   public l1(j1 center, String key, a1 message) {
      this.c = center;
      this.a = key;
      this.b = message;
   }
}

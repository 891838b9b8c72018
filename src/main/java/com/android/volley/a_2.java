/*
 * Orders runnables for use as a Comparator: two RequestTasks keep their own compareTo order, and
 * any mix of types is settled by type alone.
 */
package com.android.volley;

import java.util.Comparator;

public final class a_2 implements Comparator {
   // RequestTasks are compared with each other and rank above any other runnable
   @Override
   public final int compare(Object first, Object second) {
      Runnable firstTask = (Runnable)first;
      Runnable secondTask = (Runnable)second;
      int result;
      if(firstTask instanceof RequestTask) {
         if(secondTask instanceof RequestTask) {
            result = ((RequestTask)firstTask).compareTo((RequestTask)secondTask);
         } else {
            // Only the first is a RequestTask, so it is greater (1); the mirrored case below gives
            // -1.
            result = 1;
         }
      } else if(secondTask instanceof RequestTask) {
         result = -1;
      } else {
         // Two non-RequestTask runnables compare equal, so neither is placed before the other.
         result = 0;
      }

      return result;
   }
}

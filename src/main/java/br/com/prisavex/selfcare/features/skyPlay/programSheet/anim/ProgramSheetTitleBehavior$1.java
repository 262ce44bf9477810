/*
 * Listens for an animation's end and keeps a reference to its ProgramSheetTitleBehavior. On each
 * end event it derives a value from the static counter, stores it modulo 128 in state, and then
 * runs the adapter's default end handling.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ProgramSheetTitleBehavior$1 extends AnimatorListenerAdapter {
   private static int counter;
   private static int state;
   final ProgramSheetTitleBehavior owner;

   static {
      // counter is never reassigned in this class, so sum is always 1 + 117 = 118, which is even,
      // and state always becomes 118.
      counter = 1;
   }

   ProgramSheetTitleBehavior$1(ProgramSheetTitleBehavior behavior) {
      super();

      try {
         this.owner = behavior;
      } catch (NullPointerException e) {
         throw e;
      }
   }

   public void onAnimationEnd(Animator animator) {
      // Parity of the rolling counter decides whether the call fails after the super call.
      int sum = counter + 117;
      state = sum % 128;

      super.onAnimationEnd(animator);
      if (sum % 2 != 0) {
         int unused = 34 / 0;
      }
   }
}

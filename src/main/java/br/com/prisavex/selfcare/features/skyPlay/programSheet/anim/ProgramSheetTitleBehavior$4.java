/*
 * Listens for an animation's end for its ProgramSheetTitleBehavior. Each end event advances two
 * static counters, step and phase, modulo 128 around the adapter's default end handling.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ProgramSheetTitleBehavior$4 extends AnimatorListenerAdapter {
   private static int phase = 1;
   private static int step;
   final ProgramSheetTitleBehavior owner;

   ProgramSheetTitleBehavior$4(ProgramSheetTitleBehavior behavior) {
      super();

      try {
         this.owner = behavior;
      } catch (NullPointerException e) {
         throw e;
      }
   }

   public void onAnimationEnd(Animator animator) {
      // Parity of the rolling counter decides whether the call fails after the super call.
      int next = step + 7;
      phase = next % 128;

      super.onAnimationEnd(animator);
      if (next % 2 == 0) {
         int unused = 21 / 0;
      }

      int following = phase + 61;
      step = following % 128;
      int parity = following % 2;
   }
}

/*
 * Answers ActionMode callbacks from the parity of two companion counters shared by every instance,
 * advancing them mod 128 on each call; onPrepareActionMode always reports no change.
 */
package br.com.prisavex.design

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class `AuthenticatorTokenComponentView$isCompatVectorFromResourcesEnabled` internal constructor() :
    ActionMode.Callback {

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val step = counterA + 109
        counterB = step % 128
        // From fresh counters (counterA 1), step is 110, so the first click reports false.
        return step % 2 != 0
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val step = counterB + 57
        counterA = step % 128
        // counterB starts at 0, so step is 57 and a first create returns false, which makes
        // ActionMode cancel the mode.
        return step % 2 == 0
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        val step = counterA + 117
        counterB = step % 128
        // The parity of the shared counters decides whether the call aborts.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        counterB = (counterA + 35) % 128
        return false
    }

    private companion object {
        private var counterA = 1
        private var counterB = 0
    }
}

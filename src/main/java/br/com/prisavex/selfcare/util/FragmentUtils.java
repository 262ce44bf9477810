/*
 * Swaps a fragment into a container through a back-stack transaction, optionally clearing the back
 * stack first and skipping the swap when a fragment of the same class is already shown there.
 */
package br.com.prisavex.selfcare.util;

import androidx.annotation.AnimRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.prisavex.selfcare.R;

public class FragmentUtils {

    public static void showFragment(FragmentManager fragmentManager, int container, Fragment fragment, boolean popMultiple) {

        // Uses fade animations for all four transitions.
        showFragment(fragmentManager, container, fragment, popMultiple, R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
    }

    public static void showFragment(FragmentManager fragmentManager, int container, Fragment fragment, boolean popMultiple,
                                    @AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
        if (popMultiple) {
            // One pop is requested per entry counted; popBackStack is asynchronous, so the count
            // does not shrink while the loop runs.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
        }

        Fragment visibleFragment = fragmentManager.findFragmentById(container);

        if (visibleFragment != null) {
            // Only the class is compared, so a new instance of the same type is not shown and no
            // transaction is committed.
            if (visibleFragment.getClass().equals(fragment.getClass())) {
                return;
            }
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(enter, exit, popEnter, popExit).addToBackStack(null);

        // A detached fragment is re-attached in place instead of replacing the container's
        // content.
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.replace(container, fragment);
        }

        try {
            // Allowing state loss lets the commit go through after the host saved its state; an
            // IllegalStateException is only printed.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}

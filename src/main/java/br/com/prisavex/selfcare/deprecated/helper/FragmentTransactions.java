/*
 * Runs one fragment transaction per call and commits it with commitAllowingStateLoss, so a call
 * made after the activity saved its state does not throw, though the change may be lost if the
 * activity is restored.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.R;

public class FragmentTransactions {

	public static void addFragment(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment) {
		fragmentManager.beginTransaction()
				.add(containerId, fragment)
				.commitAllowingStateLoss();
	}

	/**
	 * Fades in and out, and names the back stack entry after the fragment's simple class name, so
	 * pressing back removes this fragment again.
	 */
	public static void addFragmentWithBackStack(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment) {
		fragmentManager.beginTransaction()
				.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
				.add(containerId, fragment)
				.addToBackStack(fragment.getClass().getSimpleName())
				.commitAllowingStateLoss();
	}

	/**
	 * Replace removes the fragments already in the container; because the transaction is on the
	 * back stack, popping it restores them.
	 */
	public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment) {
		fragmentManager.beginTransaction()
				.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
				.replace(containerId, fragment)
				.addToBackStack(fragment.getClass().getSimpleName())
				.commitAllowingStateLoss();
	}

}

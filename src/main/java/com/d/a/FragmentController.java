package com.d.a;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The fragment navigator of the main tab screen: each tab shows its root fragment in one container,
 * and screens opened from it are pushed on top of that root with a back stack entry. The callers
 * name the same moves in several forms (a(f), push, navigateTo, addFragment, show, open, openFragment
 * push; a(), popBackStack, goBack, close pop; c() goes back to the tab's root), so all of them are here.
 */
public class FragmentController {

    private final FragmentManager fragmentManager;

    @IdRes
    private final int containerId;

    public FragmentController(FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Shows a tab's root fragment, dropping whatever was pushed over the previous one. */
    public void showRoot(Fragment fragment) {
        c();
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /** Pushes a fragment over the current one; back returns to it. */
    public void a(Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Pops the top fragment; false when only the root is shown. */
    public boolean a() {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return false;
        }
        fragmentManager.popBackStack();
        return true;
    }

    /** Goes back to the tab's root fragment. */
    public void c() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public int getStackSize() {
        return fragmentManager.getBackStackEntryCount();
    }

    public Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(containerId);
    }

    public void push(Fragment fragment) {
        a(fragment);
    }

    public void navigateTo(Fragment fragment) {
        a(fragment);
    }

    public void addFragment(Fragment fragment) {
        a(fragment);
    }

    public void show(Fragment fragment) {
        a(fragment);
    }

    public void openFragment(Fragment fragment) {
        a(fragment);
    }

    public void openAction(Fragment fragment) {
        a(fragment);
    }

    public void popBackStack() {
        a();
    }

    public void goBack() {
        a();
    }

    public void close() {
        a();
    }
}

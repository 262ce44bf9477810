/*
 * Switches child clipping off or on along a view's ancestor chain and later puts the old values
 * back. disableClipping records one previous value for each ViewGroup it passes, from the view
 * upwards. restoreClipping walks the same chain and consumes those values in the same order, so it
 * needs the same view and an unchanged hierarchy.
 */
package br.com.prisavex.selfcare.ui.transition;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ClipChildrenUtil {

    /**
     * Sets clipChildren on the view and all its ancestors, returning their previous
     * states ordered from the view upwards.
     */
    public static List<Boolean> disableClipping(@NonNull View v, boolean clip) {
        List<Boolean> previousClippingStates = new ArrayList<>();
        disableClippingRecursive(v, clip, previousClippingStates);
        return previousClippingStates;
    }

    @TargetApi(18)
    private static List<Boolean> disableClippingRecursive(@NonNull View v, boolean clip,
            List<Boolean> previousClippingStates) {
        // Views that are not a ViewGroup add no entry. For an ImageView inside a FrameLayout
        // inside a LinearLayout, the list ends up as two values, FrameLayout first.
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            previousClippingStates.add(group.getClipChildren());
            group.setClipChildren(clip);
        }
        // The walk stops at the first parent that is not a ViewGroup, such as the window's root
        // parent.
        ViewParent parent = v.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            disableClippingRecursive((ViewGroup) parent, clip, previousClippingStates);
        }
        return previousClippingStates;
    }

    /**
     * Restores the states recorded by {@link #disableClipping(View, boolean)}, consuming the list.
     */
    public static void restoreClipping(@NonNull View v, List<Boolean> clippingStates) {
        // Entries are taken from the front to match the recording order. If the list runs out
        // first, remove(0) throws IndexOutOfBoundsException.
        if (v instanceof ViewGroup) {
            ((ViewGroup) v).setClipChildren(clippingStates.remove(0));
        }
        ViewParent parent = v.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            restoreClipping((ViewGroup) parent, clippingStates);
        }
    }

}

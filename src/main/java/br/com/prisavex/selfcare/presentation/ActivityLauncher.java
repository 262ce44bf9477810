/*
 * Single-method contract for launching something from a given Android Activity.
 */
package br.com.prisavex.selfcare.presentation;

import android.app.Activity;

public interface ActivityLauncher {

    void launch(Activity context);
}

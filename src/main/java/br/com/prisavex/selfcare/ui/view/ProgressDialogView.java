package br.com.prisavex.selfcare.ui.view;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Extending OnKeyListener means every implementation must also handle dialog key events.
 */
public interface ProgressDialogView extends DialogInterface.OnKeyListener {

    void showMessageDialog(String message);

    void hideMessageDialog();

    Context getContext();

    void showProgress();

    void hideProgress();

    void saveInstanceState();

    void restoreInstanceState();
}

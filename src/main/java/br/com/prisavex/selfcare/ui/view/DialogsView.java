/*
 * Contract for a screen that handles Program items through dialogs. Items can be added, selected,
 * toggled, opened, confirmed, cancelled, closed, updated and removed. The screen also has its own
 * loading and empty states, an enabled flag, and several alert forms that take titles, messages
 * and listeners.
 */
package br.com.prisavex.selfcare.ui.view;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.model.Program;

import java.util.List;

/**
 * The pay-per-view detail screen, as PayperviewPresenter drives it.
 */
public interface DialogsView {

    void addDialogItem(Program item);

    void cancelDialogItem(Program item);

    void clearDialog();

    void closeDialogItem(Program item);

    void confirmDialogItem(Program item);

    void dismissDialog();

    void hideDialog();

    void hideDialogEmpty();

    void hideDialogLoading();

    /**
     * The only non-void call in this interface: it answers whether an item is valid instead of
     * updating the view.
     */
    boolean isDialogItemValid(Program item);

    void openDialogItem(Program item);

    void removeDialogItem(Program item);

    void selectDialogItem(Program item);

    void setDialogEnabled(boolean linear);

    void showAlertDialog(String title, String message, @Nullable DialogInterface.OnDismissListener listener);

    void showDialogDefault();

    void showDialogDismissable(String message, DialogInterface.OnDismissListener dismissListener);

    void showDialogEmpty();

    void showDialogFor(String priceLabel, Program item);

    void showDialogItem(Program item);

    void showDialogItemTitle(Program item, String ppvId);

    void showDialogList(List<Program> items, Program item);

    void showDialogLoading();

    void showDialogMessage(String title, String trailerCode);

    void showDialogPair(String trailer, String urlTrailer);

    void showDialogWithOptions(String title, String message, Program item, int cod);

    void toggleDialogItem(Program item);

    void updateDialogItem(Program item);
}

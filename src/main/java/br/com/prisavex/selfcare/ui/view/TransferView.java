/*
 * Contract for a transfer screen over OptionalItem entries. Items can be shown, updated, confirmed
 * and removed, and the screen has loading, progress, result, message and alert states.
 */
package br.com.prisavex.selfcare.ui.view;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.model.ContentGroup;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.ProductGroup;

public interface TransferView {

    void showTransfer();

    void hideTransfer();

    void showTransferLoading();

    void hideTransferLoading();

    void showTransferItem(OptionalItem item);

    void removeTransferItem(OptionalItem item);

    void updateTransferItem(OptionalItem item);

    void confirmTransferItem(OptionalItem item);

    /**
     * Combines a product group with one item, and the showCart flag is passed through for the
     * implementer to act on.
     */
    void showTransferPair(ProductGroup productGroup, OptionalItem item, boolean showCart);

    void showTransferResult(ContentGroup content);

    void showTransferMessage(String title, String message);

    void refreshTransfer();

    void showProgress();

    void showAlertDialog(String title, String message, @Nullable DialogInterface.OnDismissListener dismissListener);
}

package br.com.prisavex.selfcare.ui.view;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.model.ContentGroup;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.ProductGroup;

public interface TransferView {

    void showLoading();

    void hideLoading();

    void showError();

    void close();

    void showContentGroup(ContentGroup originalGroup);

    void showOriginalItem(OptionalItem originalGroup);

    void showAlternativeItem(OptionalItem alternativeGroup);

    void showDialog(String dialogTitle, String dialogMessage);

    void showDialogWithDismiss(String dialogTitle, String dialogMessage, @Nullable DialogInterface.OnDismissListener dismissListener);

    void showSuccess();

    void showConnectionError();

    void selectItem(OptionalItem alternativeGroup);

    void removeItem(OptionalItem alternativeGroup);

    /**
     * The parameter names differ from their types: a ProductGroup named alternativeGroup and an
     * OptionalItem named originalGroup.
     */
    void showTransfer(ProductGroup alternativeGroup, OptionalItem originalGroup, boolean showCart);

}

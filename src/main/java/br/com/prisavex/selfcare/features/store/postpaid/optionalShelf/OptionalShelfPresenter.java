/*
 * Declares what a shelf presenter offers: messages by numeric id or by text, loading a whole shelf
 * or one index, errors shown inline or as a dialog, clearing, scrolling, product requests and
 * teardown. The nested helper fills in defaults and then calls requestShelfProducts.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalShelf;

import br.com.prisavex.design.error.ErrorComponent;

public interface OptionalShelfPresenter {
    void showMessage(int messageId);

    void showMessage(String message);

    void loadShelf();

    void loadShelf(int index);

    void showError(ErrorComponent.ErrorType errorType);

    void clearShelf();

    void scrollToPosition(int position);

    void onDestroy();

    void showErrorDialog(ErrorComponent.ErrorType errorType);

    void requestShelfProducts(String shelfId, String category);

    public final class RequestShelfProductsDefaults {

        // Default-argument bridge: bit 0 of the mask clears shelfId, bit 1 clears category.
        public static void requestShelfProducts(OptionalShelfPresenter presenter, String shelfId, String category,
                int mask, Object superCall) {
            // A non-null superCall throws before any default is applied, so the presenter is not
            // called.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestShelfProducts");
            }
            // Bits are tested separately: mask 2 keeps shelfId and nulls only category, mask 3
            // nulls both, and mask 0 passes both through; other bits have no effect.
            if ((mask & 1) != 0) {
                shelfId = null;
            }
            if ((mask & 2) != 0) {
                category = null;
            }
            presenter.requestShelfProducts(shelfId, category);
        }
    }
}

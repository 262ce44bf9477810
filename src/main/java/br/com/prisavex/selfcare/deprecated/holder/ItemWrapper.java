/*
 * Carries one ErrorResponse in a public, reassignable field with no accessor.
 */
package br.com.prisavex.selfcare.deprecated.holder;

import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;

public class ItemWrapper {
    public ErrorResponse item;

    public ItemWrapper(ErrorResponse errorResponse) {
        this.item = errorResponse;
    }

}

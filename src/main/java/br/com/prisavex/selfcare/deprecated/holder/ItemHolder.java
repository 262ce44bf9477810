/*
 * Wraps an ErrorResponse from the model2 package in a public field that getItem also returns.
 */
package br.com.prisavex.selfcare.deprecated.holder;

import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;

public class ItemHolder {
    public ErrorResponse item;

    public ItemHolder(ErrorResponse errorResponse) {
        this.item = errorResponse;
    }

    public ErrorResponse getItem() {
        return item;
    }
}

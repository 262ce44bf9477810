/*
 * Contract that binds InvoiceViewHolder, TechnicalVisitViewHolder and
 * BaseCardViewHolder.CardCallback instances against an account string, handles an invoice action
 * plus three account-keyed actions that each receive a BaseAction.ActionDialogs, and supplies a
 * title.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.holder.BaseCardViewHolder;
import br.com.prisavex.selfcare.ui.holder.InvoiceViewHolder;
import br.com.prisavex.selfcare.ui.holder.TechnicalVisitViewHolder;

public interface InvoiceActionListener {
    /**
     * Unlike the other action methods, this one receives a ProductGroup and an OptionalItem
     * instead of an account string.
     */
    void onInvoiceAction(ProductGroup invoice,
                                       OptionalItem optionalItem,
                                       BaseAction.ActionDialogs dialogs);

    void bindInvoice(InvoiceViewHolder holder, String account);

    void bindTechnicalVisit(TechnicalVisitViewHolder holder, String account);

    void bindHolder(BaseCardViewHolder.CardCallback holder, String account);

    /**
     * The primary, secondary and tertiary actions share one signature, so they differ only by
     * which method is called.
     */
    void onAction(String account, BaseAction.ActionDialogs dialogs);

    void onSecondaryAction(String account, BaseAction.ActionDialogs dialogs);

    String getTitle();

    void onTertiaryAction(String account, BaseAction.ActionDialogs dialogs);
}

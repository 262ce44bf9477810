/*
 * Contract for a receipt screen that is also a BaseFragment.FragmentCallback. It shows a
 * subscription, package offer item, detail and status, an error, an empty state that can be
 * hidden, and a dated entry with a title and order id.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import java.util.Date;

public interface ReceiptView extends BaseFragment.FragmentCallback {

    void showReceipt(Subscription subscription);

    void showReceiptItem(PackageOffer packageOffer);

    void showReceiptDetail(PackageOffer packageOffer);

    void showReceiptStatus(PackageOffer packageOffer);

    void showReceiptError(String totalPrice);

    void showReceiptEmpty();

    void hideReceiptEmpty();

    void showReceiptDate(String title, String orderId, Date date);

    void hideReceipt();
}

/*
 * A callback that receives the remaining and the total amount whenever an amount changes.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards.listeners;

import java.math.BigDecimal;

public interface AmountRemainingListener {
    void onAmountChanged(BigDecimal remaining, BigDecimal total);
}

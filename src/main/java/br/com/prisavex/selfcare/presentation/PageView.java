/*
 * Contract for a page that attaches to an Android Context, receives Serializable arguments, builds
 * an Intent, exposes PaymentEligibility and deprecated Invoice data, and switches among loading,
 * empty, content and error states.
 */
package br.com.prisavex.selfcare.presentation;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.model.PaymentEligibility;

import java.io.Serializable;

public interface PageView {

    PaymentEligibility getInfo();

    void attach(Context ctx);

    void setArgs(Serializable result);

    void setTitle(String title);

    void setLoading(boolean active);

    Intent createIntent(Context context);

    void dismiss();

    void setVisible(boolean active);

    void onBack();

    Invoice getDetails();

    boolean isEmpty2();

    void showEmpty();

    void showContent();

    void showErrorState();
}

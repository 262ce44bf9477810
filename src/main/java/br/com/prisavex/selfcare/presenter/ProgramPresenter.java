/*
 * Declares the contract for a program presenter: items can be selected by position, by
 * serializable value or by string, and loading can be started with or without a callback or
 * repeated through refresh. The presenter also receives display calls for messages, values, errors
 * and the enabled state.
 */
package br.com.prisavex.selfcare.presenter;

import android.content.Context;

import br.com.prisavex.models.app.model.Channel;
import br.com.prisavex.models.app.model.Program;
import br.com.prisavex.selfcare.presenter.impl.ProgramPresenterImpl;

import java.io.Serializable;

import x.PreferenceManager$PreferenceComparisonCallback;

public interface ProgramPresenter {
    void onItemSelected(int position);

    void onItemSelected(Serializable serializable);

    void onItemSelected(String value);

    boolean hasItems();

    void load();

    /**
     * The callback type is nested in ProgramPresenterImpl, so this interface depends on that
     * implementation class.
     */
    void load(ProgramPresenterImpl.Callback callback);

    void refresh();

    int getIconRes(Context context);

    void release();

    int resolveProgramState(Context context, PreferenceManager$PreferenceComparisonCallback comparisonCallback, Program program, Channel channel);

    void showMessage(Context context, int messageRes);

    void showValue(Serializable serializable);

    void showError(String message);

    void setEnabled(boolean enabled);

    boolean isVisible();
}

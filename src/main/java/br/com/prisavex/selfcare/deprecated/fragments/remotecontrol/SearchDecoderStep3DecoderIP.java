/*
 * Manual decoder setup: the user types an address into four fields, and the injected presenter
 * searches for a decoder there. onContinueClick joins the fields with dots and passes the text to
 * presenter.onSearch, and showLoading rebuilds the same text for the waiting message. The
 * presenter answers through DetailView: refresh leads to a not-found dialog, and showRetry leads
 * to the remote-control screen with the removeStack flag. The fragment calls presenter.onStop when
 * it starts and presenter.onStart when it stops, and each user action also sends an analytics
 * event.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.presenter.RemoteControlView;
import br.com.prisavex.selfcare.deprecated.view.DetailView;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.RemoteControlSearchComponent;
import br.com.prisavex.selfcare.di.module.presentation.DeprecatedModule;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SearchDecoderStep3DecoderIP extends BaseFragment implements DetailView {

    BaseFragment.FragmentCallback navigator;

    @Inject
    RemoteControlView presenter;

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.buttonsContainer)
    LinearLayout buttonsContainer;

    @BindView(R.id.rlLoadingService)
    LinearLayout rlLoadingService;

    @BindView(R.id.progressBarLoadingSerivce)
    ProgressBar progressBarLoadingService;

    @BindView(R.id.loadingText)
    TextView loadingText;

    /**
     * The four parts of the address, in order.
     */
    @BindView(R.id.ipAddess01)
    EditText ip_addess_01;

    @BindView(R.id.ipAddess02)
    EditText ip_addess_02;

    @BindView(R.id.ipAddess03)
    EditText ip_addess_03;

    @BindView(R.id.ipAddess04)
    EditText ip_addess_04;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RemoteControlSearchComponent.builder()
                .appComponent(App.getAppComponent(getContext()))
                .module(new DeprecatedModule(this))
                .build().inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_decoder_step3_decoder_ip, container, false);
        ButterKnife.bind(this, view);
        navigator = (BaseFragment.FragmentCallback) getActivity();
        // Focus starts on the third field, not the first.
        ip_addess_03.requestFocus();
        setToolbarTitle(getString(R.string.remote_control_step3_manual_configuration_title));
        App.getAppComponent(getContext()).getAnalytics().setHashFromResource(R.string.gtm_remote_control_manual_setup).send();
        return view;
    }

    @OnClick(R.id.bt_continue)
    public void onContinueClick() {
        String ip = ip_addess_01.getText().toString() + "." + ip_addess_02.getText().toString() + "." + ip_addess_03.getText().toString() + "." + ip_addess_04.getText().toString();
        presenter.onSearch(ip);
        App.getAppComponent(getContext()).getAnalytics().setHashFromResource(R.string.gtm_remote_control_manual_setup_continue_click).send();
    }

    @OnClick(R.id.bt_how_to_find)
    public void onHowToFindClick() {
        // false is passed here, while the other navigation calls in these steps pass true.
        navigator.onFragmentChanged(new SearchDecoderStep4Manual(), false);
        App.getAppComponent(getContext()).getAnalytics().setHashFromResource(R.string.gtm_remote_control_manual_setup_how_to_find_click).send();
    }

    @Override
    public void showLoading() {
        String ip = ip_addess_01.getText().toString() + "." + ip_addess_02.getText().toString() + "." + ip_addess_03.getText().toString() + "." + ip_addess_04.getText().toString();
        // The "[IP]" token in the message is replaced by the typed address; if the token is
        // absent, the text is shown unchanged.
        loadingText.setText(getString(R.string.remote_control_step3_search_message).replace("[IP]", ip));
        // The input and the buttons are hidden together, and hideLoading shows both again.
        container.setVisibility(View.GONE);
        buttonsContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);

        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void hideLoading() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

        if (buttonsContainer != null) {
            buttonsContainer.setVisibility(View.VISIBLE);
        }

        if (rlLoadingService != null) {
            rlLoadingService.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRetry() {
        hideLoading();
        RemoteControlFragment playerFragment = new RemoteControlFragment();
        Bundle b = new Bundle();
        // The remote-control fragment gets removeStack set to true; the showRetry of step 1 passes
        // no arguments.
        b.putBoolean("removeStack", true);
        playerFragment.setArguments(b);
        navigator.onFragmentChanged(playerFragment, true);
    }

    @Override
    public void refresh() {
        hideLoading();
        // The dialog opens after the input is restored, so the typed address is visible again
        // behind it.
        showDecoderNotFound();
    }

    private void showDecoderNotFound() {
        // getContext here returns the activity, which is null once the fragment is detached; then
        // neither the event nor the dialog is sent.
        if (getContext() != null) {
            App.getAppComponent(getContext()).getAnalytics().setHashFromResource(R.string.gtm_remote_control_manual_setup_decoder_not_found).send();
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.error_ops)
                    .setMessage(R.string.decoder_not_found)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dismissDialog(dialog, which))
                    .show();
        }
    }

    /**
     * Used as the OK handler; the which argument is ignored.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void openAction(AppComponent appComponent) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter.onStop runs each time the fragment starts, and presenter.onStart runs each
        // time it stops. In step 1, presenter.onStart waits until onDestroy instead.
        presenter.onStop();
    }

    /**
     * Returns the host activity, so App.getAppComponent and the dialog builder get an activity
     * context.
     */
    @Override
    public Context getContext(){
        return getActivity();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoadingMessage(String text) {

    }

    @Override
    public void saveLoadingState() {

    }

    /**
     * Empty results and legacy search requests from the presenter are ignored on this screen.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void startLegacySearch() {

    }

}

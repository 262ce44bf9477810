/*
 * Error screen for an upgrade request, with two variants chosen by the isProcessing extra: a wait
 * message with a single button to the home tabs, or a failure message with a chat button and a
 * home button. onCreate binds the views, titles the action bar and calls one of the two setup
 * methods, which set texts, button visibility and click listeners. Back and Up both go through
 * onBackPressed, which closes this screen and then starts the intent from App.getTabIntent.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

public class UpgradeInProcessErrorActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.bt_primary)
    Button btnPrimary;

    @BindView(R.id.bt_secondary)
    Button btnSecondary;

    @BindView(R.id.error_title)
    TextView errorTitle;

    @BindView(R.id.error_message)
    TextView errorMessage;

    @BindString(R.string.title_upgrade_package_header)
    String upgradeHeaderTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_process_error);
        ButterKnife.bind(this);

        // The title and Up arrow are set only when an action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(upgradeHeaderTitle);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Only an explicit true selects the processing variant; a missing intent, a missing extra
        // or false falls through to the failure variant.
        if (getIntent() != null && getIntent().hasExtra("isProcessing") && getIntent().getBooleanExtra("isProcessing", false)) {
            setupProcessingError();
        } else {
            setupFailureError();
        }

    }

    private void setupProcessingError() {
        btnPrimary.setText(getString(R.string.voltar_pagina_inicial));
        // The secondary button is hidden here and made visible in setupFailureError, so each
        // variant sets its visibility itself.
        btnSecondary.setVisibility(View.GONE);
        errorTitle.setText(getString(R.string.message_error_upgrade_process));
        errorMessage.setText(getString(R.string.message_error_in_process_wait));
        btnPrimary.setOnClickListener(v -> onPrimaryProcessingClicked(v));
    }

    private void onPrimaryProcessingClicked(View v) {
        goHome();
    }

    private void setupFailureError() {
        btnPrimary.setText(getString(R.string.open_chat));
        btnSecondary.setVisibility(View.VISIBLE);
        errorTitle.setText(getString(R.string.houve_um_problema_na_solicitacao));
        errorMessage.setText(getString(R.string.para_entender_melhor));
        btnPrimary.setOnClickListener(v -> onChatClicked(v));
        btnSecondary.setOnClickListener(v -> onSecondaryClicked(v));
    }

    private void onChatClicked(View v) {
        openChat();
    }

    private void onSecondaryClicked(View v) {
        goHome();
    }

    public void goHome() {
        startActivity(App.getTabIntent(this));
    }

    public void openChat() {
        // Uses a fixed chat source for this screen, and the default chat URL is read again on each
        // call.
        ChatWebActivity.startChatWithUrl(this, "App-Upgradenãoprocessado", ChatUrls.getDefaultChatUrl(this));
    }

    @Override
    public void onBackPressed() {
        // super closes this activity; goHome then starts the tab screen, so leaving goes there
        // rather than only to the previous screen.
        super.onBackPressed();
        goHome();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up is consumed and treated the same as back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void inject(AppComponent component) {

    }
}

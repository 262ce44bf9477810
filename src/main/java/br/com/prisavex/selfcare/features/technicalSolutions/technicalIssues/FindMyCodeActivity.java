/*
 * Shows a sample TV screen image explaining where the user finds a code. The screen is in
 * smart-card mode when the launching intent carries a "smartcard" extra; otherwise the image
 * depends on whether the selected signature is prepaid. Each mode sends its own analytics page
 * hash. Injection must complete before onCreate calls setupScreen, because that step uses both
 * injected fields.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection.FindMyCodeComponentImpl;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

public class FindMyCodeActivity extends BaseActivity {

    @BindView(R.id.ivCodeScreen)
    ImageView ivCodeScreen;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.textview)
    TextView tvDesc;

    @Inject
    EventTracker analyticsTracker;
    @Inject
    SessionSettings accountInteractor;

    /**
     * Only the presence of the extra matters; its value is ignored.
     */
    private boolean isSmartCard = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technical_issue_findcode);
        // Binding has to happen before setupScreen, which writes to the bound views.
        ButterKnife.bind(this);

        if (getIntent().hasExtra("smartcard")) {
            isSmartCard = true;
        }

        setupScreen();
    }

    @Override
    protected void inject(AppComponent appComponent) {
        FindMyCodeComponentImpl.builder()
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * The title is always the same, and only the smart-card branch replaces the layout's
     * description text.
     */
    private void setupScreen() {
        tvTitle.setText(R.string.label_technical_solutions_message_on_tv);
        int drawableRes;

        if (isSmartCard) {
            analyticsTracker.setHashFromResource(R.string.gtm_technical_solutions_smart_card_sample_page).send();
            tvDesc.setText(getText(R.string.text_photo_instruction));
            drawableRes = R.drawable.tv_smartcard;
        } else {
            analyticsTracker.setHashFromResource(R.string.gtm_technical_solutions_sample_page).send();

            // Requires a current profile with a selected signature; prepaid signatures get their
            // own sample image.
            if (accountInteractor.getCurrentProfile().getSelectedSignature().isPrePaid()) {
                drawableRes = R.drawable.tv_codigo_4_pre;
            } else {
                drawableRes = R.drawable.tv_codigo_4;
            }
        }

        // Glide loads the drawable resource into the image view, tied to this activity's
        // lifecycle.
        Glide.with(this)
                .load(drawableRes)
                .into(ivCodeScreen);
    }

    /**
     * No ids are listed here; the binding class attaches both the close and back buttons to this
     * method.
     */
    @OnClick
    public void onBackButton() {
        finish();
    }
}

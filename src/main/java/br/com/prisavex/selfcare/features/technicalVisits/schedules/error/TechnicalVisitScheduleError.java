/*
 * Inline error panel used on the visit-scheduling screens. The constructor fixes the error type
 * and chat visibility, inflates its layout into itself, binds views and applies texts. The retry
 * and chat buttons forward to an optional ActionListener. TechnicalAssistancePremiumFragment adds
 * it to its main container and removes it again on retry.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.error;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TechnicalVisitScheduleError extends RelativeLayout {

    @BindView(R.id.tv_error_title)
    TextView tvErrorTitle;

    @BindView(R.id.tv_error)
    TextView tvErrorDescription;

    @BindView(R.id.btn_chat)
    Button buttonChat;

    private ActionListener actionListener;

    /**
     * Fixed at construction; changing it later only takes effect after another updateViews call.
     */
    private ErrorType errorType;
    private boolean hideChat;

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, this RelativeLayout becomes the parent of the layout's views, so
        // ButterKnife.bind(this) can find their ids. updateViews must run after bind, while the
        // fields are non-null.
        inflater.inflate(R.layout.view_schedule_technical_visit_error, this, true);
        ButterKnife.bind(this);
        updateViews();
    }

    public TechnicalVisitScheduleError(Context context, ErrorType errorType, boolean hideChat) {
        super(context);

        // A null type falls back to ERROR_DEFAULT, so updateViews always has a concrete value to
        // compare.
        if (errorType == null) {
            this.errorType = ErrorType.ERROR_DEFAULT;
        } else {
            this.errorType = errorType;
        }

        this.hideChat = hideChat;
        init(context);
    }

    @OnClick(R.id.btn_retry)
    public void onRetryClick() {
        // Clicks that arrive before setOnActionButtonClick are silently ignored.
        if (this.actionListener != null) {
            actionListener.onRetry();
        }
    }

    @OnClick(R.id.btn_chat)
    public void onChatClick() {
        if (this.actionListener != null) {
            actionListener.onChat();
        }
    }

    public void setOnActionButtonClick(ActionListener listener) {
        this.actionListener = listener;
    }

    public void updateViews() {
        // Only PURCHASE_ERROR replaces the title and description; every other type keeps the text
        // defined in the layout.
        if (errorType == ErrorType.PURCHASE_ERROR) {
            tvErrorTitle.setText(R.string.message_schdule_technical_visit_error_premium_title);
            tvErrorDescription.setText(R.string.message_schdule_technical_visit_error_purchase_premium);
        }

        // Visibility is set in both branches, so a repeated call always reflects the current
        // hideChat value.
        if (hideChat) {
            buttonChat.setVisibility(RelativeLayout.GONE);
        } else {
            buttonChat.setVisibility(RelativeLayout.VISIBLE);
        }
    }

    /**
     * Callbacks for the two buttons; the listener decides what retry and chat actually do.
     */
    public interface ActionListener {
        void onRetry();

        void onChat();
    }

    public enum ErrorType {
        UNAVAILABLE_SERVICE, ERROR_DEFAULT, NETWORK_SLOW, SCREEN_ERROR, PURCHASE_ERROR
    }
}

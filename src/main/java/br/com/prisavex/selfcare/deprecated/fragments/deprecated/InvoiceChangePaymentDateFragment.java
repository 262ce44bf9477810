/*
 * Shows a screen where the user picks a new invoice due day from a fixed list of days, then
 * confirms the change. On creation it binds the views, registers on the default EventBus and asks
 * ApiSkyClient for the current due day of the selected signature. Results come back as EventBus
 * events, told apart by type: CountHolder fills the day grid, ItemWrapper shows the error panel,
 * TitleHolder opens the success screen and ItemHolder opens the error screen. The adapter and
 * selectedDay are created by the load-success handler, and the confirm dialog and the change
 * handlers read them later.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.activity.TrailerActivity;
import br.com.prisavex.selfcare.deprecated.adapters.ButtonAdapter;
import br.com.prisavex.selfcare.deprecated.api.ApiSkyClient;
import br.com.prisavex.selfcare.deprecated.holder.CountHolder;
import br.com.prisavex.selfcare.deprecated.holder.ItemHolder;
import br.com.prisavex.selfcare.deprecated.holder.ItemWrapper;
import br.com.prisavex.selfcare.deprecated.holder.TitleHolder;
import br.com.prisavex.selfcare.deprecated.task.AssetLoadTask;
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.deprecated.model.VideoInfo;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvoiceChangePaymentDateFragment extends BaseFragment implements AdapterView.OnItemClickListener, AssetLoadTask.AssetLoadListener {

    /**
     * Day choices shown in the grid; with four columns these eight entries fill two rows.
     */
    private static final String[] paymentDays = { "5", "7", "10", "12", "15", "20", "22", "25" };
    @BindView(R.id.gridNewPaymentDay)
    RecyclerView gridNewPaymentDay;
    @BindView(R.id.confirmAlterButton)
    Button alterPaymentDateButton;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.rememberMessage)
    TextView rememberMessage;
    @BindView(R.id.rlLoadingService)
    RelativeLayout rlLoadingService;
    @BindView(R.id.rl_error_container)
    RelativeLayout rlErrorContainer;
    @BindView(R.id.progressBarLoadingSerivce)
    ProgressBar progressBarLoadingService;
    private ButtonAdapter adapter;
    private SessionSettings sessionSettings;
    private EventTracker analyticsTracker;
    /**
     * Current due day as returned by the server; null until the load succeeds, and later passed to
     * the error screen rather than the newly chosen day.
     */
    private Integer selectedDay;
    /**
     * Host activity, used to swap in the success or error fragment; the cast throws
     * ClassCastException if the activity does not implement FragmentCallback.
     */
    private FragmentCallback callback;
    private Unbinder unbinder;

    /**
     * Nothing is injected; onCreateView builds its dependencies by hand.
     */
    @Override protected void injectComponent(AppComponent appComponent) {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_change_payment_date, container, false);

        this.callback = (FragmentCallback) getActivity();
        this.analyticsTracker = App.getAppComponent(getContext()).getAnalytics();
        this.sessionSettings = new SessionStorage(new SharedPreferencesStore(this.getContext()));

        // Binding must come before setupRememberMessage and showLoading, because both read the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        // Registered before the request is sent, so the result events posted for it reach the
        // subscriber methods below.
        EventBus.getDefault().register(this);
        setupRememberMessage();
        showLoading();

        // The response arrives only as an event: CountHolder on success, ItemWrapper on failure.
        ApiSkyClient.getInstance(this.getActivity())
                .getPaymentDate(this.sessionSettings.getCurrentProfile().getSelectedSignature().getId());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the page-view analytics hit on every resume, not only on the first display.
        this.analyticsTracker.setHashFromResource(R.string.gtm_change_date_payment_page).send();
        setToolbarTitle(getString(R.string.title_invoice_change_payment_date));
    }

    @Override
    public void onDestroyView() {
        // Guarded because EventBus throws when unregistering an object that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Nulled after unbinding, so a second onDestroyView skips the binding's own
        // already-cleared check.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.confirmAlterButton)
    public void onConfirmAlertButton() {
        this.analyticsTracker.setHashFromResource(R.string.gtm_change_date_payment_confirm_click).send();
        showConfirmDialog();
    }

    @OnClick(R.id.messageRemember)
    public void onClickRememberMessage() {
        this.analyticsTracker.setHashFromResource(R.string.gtm_understand_invoice_payment).send();
        // Loads the asset in the background; the 0 comes back as the position argument of
        // onAssetLoaded.
        new AssetLoadTask(getActivity(), this, 0).execute("invoice_doubts.json");
    }

    @OnClick(R.id.bt_try_again)
    public void onPressedTryAgain() {
        // Retry hides both panels and sends the same request again; the result is handled by the
        // same event methods as the first load.
        showLoading();
        contentLayout.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.GONE);
        ApiSkyClient.getInstance(this.getActivity())
                .getPaymentDate(this.sessionSettings.getCurrentProfile().getSelectedSignature().getId());
    }

    @Override
    public void onAssetLoaded(String json, int position) {
        // Parses the asset as a JSON array of VideoInfo and opens TrailerActivity with the YouTube
        // id of the entry at index 6 and an empty title.
        Type listType = new TypeToken<List<VideoInfo>>() {}.getType();
        List<VideoInfo> youtube = new Gson().fromJson(json, listType);
        final Intent it = new Intent(getActivity(), TrailerActivity.class);
        it.putExtra("trailer", youtube.get(6).getYoutubeId());
        it.putExtra("titulo", "");
        getActivity().startActivity(it);
    }

    /** Método que exibe o Dialog de confirmação antes de trocar o dia de pagamento. **/
    public void showConfirmDialog() {
        // The dialog text joins a fixed notice and a second message formatted with the adapter's
        // selected day, separated by a blank line.
        analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_page).send();
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_invoice_confirm_date);

        Button confirmButton = dialog.findViewById(R.id.confirmButton);
        Button cancelButton = dialog.findViewById(R.id.cancelButton);

        String message = getResources().getString(R.string.dialog_confirm_change_date_only_each_90_day);
        String message2 = getResources().getString(R.string
                .dialog_confirm_change_date, adapter.getSelectedValue());
        TextView tvMessage = dialog.findViewById(R.id.custom_confirm_generic_message);
        tvMessage.setText(message + "\n\r\n\r" + message2);

        // Each handler receives the dialog so it can close it.
        confirmButton.setOnClickListener(view -> confirmChangeDate(dialog, view));

        cancelButton.setOnClickListener(view -> cancelChangeDate(dialog, view));

        dialog.show();
    }

    private void confirmChangeDate(Dialog dialog, View view) {
        this.analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_confirm_click).send();
        // Closes the dialog before showing the loader; the outcome arrives later as a TitleHolder
        // or an ItemHolder event.
        dialog.dismiss();
        showLoading();
        ApiSkyClient.getInstance(InvoiceChangePaymentDateFragment.this.getActivity())
                .alterPaymentDate(this.sessionSettings.getCurrentProfile().getSelectedSignature().getId(),
                        adapter.getSelectedValue());
    }

    private void cancelChangeDate(Dialog dialog, View view) {
        this.analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_cancel_click).send();
        // Cancelling only closes the dialog; no request is sent and the chosen day stays selected.
        dialog.cancel();
    }

    @Subscribe
    public void getPaymentMethodSuccessEvent(CountHolder count) {
        showContent();
        selectedDay = count.getCount();
        adapter = new ButtonAdapter(getActivity(), paymentDays, selectedDay);
        gridNewPaymentDay.setAdapter(adapter);
        gridNewPaymentDay.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter.setOnItemClickListener(this);
        tvValue.setText(String.valueOf(count.getCount()));
    }

    @Subscribe
    public void getPaymentDateFailureEvent(ItemWrapper err) {
        // Sends the server's error message as an analytics parameter. The content panel stays
        // hidden because showLoading already hid it.
        this.analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_error_page)
                .putStringParam(R.string.gtm_param_error, err.item.getErrorMessage())
                .send();
        showError();
    }

    @Subscribe
    public void changePaymentDateSuccess(TitleHolder title) {
        // Reads the day from the adapter, not from selectedDay, so the success screen shows the
        // newly chosen day.
        int selectedValue = adapter.getSelectedValue();
        callback.onFragmentChanged(InvoicePaymentDateChangeSucessfulFragment.newInstance(selectedValue), false);
    }

    @Subscribe
    public void invoiceFailure(ItemHolder error) {
        ErrorResponse errorResponse = error.getItem();
        // Falls back to the generic message and status code 0 when the event carries no
        // ErrorResponse.
        String errorMessage = getResources().getString(R.string. invoice_payment_data_generic_erro);
        int errorCode = 0;

        if (errorResponse != null) {
            errorMessage = errorResponse.getErrorMessage();
            errorCode = errorResponse.getStatusCode();
        }

        callback.onFragmentChanged(InvoicePaymentDateChangeErrorFragment.newInstance(errorMessage, selectedDay, errorCode), false);
    }

    /**
     * All three panels are set explicitly so that only the loader is visible.
     */
    private void showLoading() {
        contentLayout.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);

        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(
                    0xFFD90011, android.graphics.PorterDuff.Mode.MULTIPLY);
        }
    }

    private void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.GONE);
    }

    /**
     * Leaves contentLayout alone; every caller reaches it after showLoading, which has already
     * hidden that panel.
     */
    private void showError() {
        rlLoadingService.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The spans run from the first occurrence of the resource string to the end of the text. For
     * example, in a 40-character text where that phrase starts at 30, characters 30 to 39 become
     * colored and bold. The text must contain the phrase, since a -1 start position is not a valid
     * span range.
     */
    private void setupRememberMessage() {
        String text = rememberMessage.getText().toString();
        int position = text.indexOf(getString(R.string.invoice_payment_date_undestant));
        int color = ContextCompat.getColor(getActivity(), R.color.vermelho_sky);
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), position, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), position, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        rememberMessage.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        alterPaymentDateButton.setEnabled(true);
    }

}

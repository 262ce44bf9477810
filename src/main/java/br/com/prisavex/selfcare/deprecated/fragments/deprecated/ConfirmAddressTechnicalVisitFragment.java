/*
 * Shows the address from a work order so the user can confirm it before a technical visit is
 * scheduled, collects a reference note, and offers a hand-off to chat when the address is wrong.
 * The order travels as a serializable argument into the injected presenter. As a BillView, the
 * fragment implements showOrderRequest to fill the labels and confirmOrderRequest to move to
 * scheduling through the hosting activity. View fields are bound in onCreateView and released in
 * onDestroyView.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.ConfirmAddressTechnicalVisitFragmentInjector2;
import br.com.prisavex.selfcare.di.module.payperview.BillModule;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesActivity;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.presentation.TextFieldView;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.view.BillView;
import br.com.prisavex.selfcare.util.StringUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

public class ConfirmAddressTechnicalVisitFragment extends BaseFragment implements BillView {
    private Unbinder unbinder;
    /**
     * The hosting activity, cast in onCreateView; hosting this fragment in any activity other than
     * TechnicalIssuesActivity throws ClassCastException there.
     */
    private FragmentCallback navigator;

    @BindView(R.id.tv_street)
    TextView txtStreet;

    @BindView(R.id.tv_neighborhood)
    TextView txtNeighborhood;

    @BindView(R.id.tv_zip_code)
    TextView txtZipCode;

    @BindView(R.id.tv_city)
    TextView txtCity;

    @BindView(R.id.et_reference)
    EditText reference;

    @BindView(R.id.tv_complement)
    TextView tvComplement;

    /**
     * Filled by openAction through an injector built with a BillModule that wraps this fragment;
     * it must be set before onCreateView calls setValue on it.
     */
    @Inject
    TextFieldView presenter;

    @BindColor(R.color.minha_sky_red)
    int colorMinhaSky;

    public static ConfirmAddressTechnicalVisitFragment newInstance(OrderRequest addressChanged) {
        ConfirmAddressTechnicalVisitFragment confirmAddressTechnicalVisitFragment = new ConfirmAddressTechnicalVisitFragment();
        Bundle bundle = new Bundle();
        // Stored under the same key that onCreateView looks up, so the two strings must stay in
        // step.
        bundle.putSerializable("WORK_ORDER", addressChanged);
        confirmAddressTechnicalVisitFragment.setArguments(bundle);
        return confirmAddressTechnicalVisitFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_confirm_technical_visit_address, container, false);
        // Binding comes first because every view field used below and in the callbacks is filled
        // by it.
        unbinder = ButterKnife.bind(this, view);

        navigator = (TechnicalIssuesActivity) getActivity();
        setToolbarTitle(getString(R.string.title_confirm_tecnical_visit_address));

        // Without the key the presenter receives no order, and the labels keep whatever text the
        // layout gives them.
        if (getArguments().containsKey("WORK_ORDER")) {
            presenter.setValue(getArguments().getSerializable("WORK_ORDER"));
        }

        return view;
    }

    @Override
    public void showOrderRequest(OrderRequest workOrderDTO) {
        // Street, number, neighborhood and city are word-capitalized; state is shown exactly as
        // received.
        String street = StringUtils.capitalizeWords(workOrderDTO.getStreet());
        String number = StringUtils.capitalizeWords(workOrderDTO.getNumber());
        String neighborhood = StringUtils.capitalizeWords(workOrderDTO.getNeighborhood());
        String city = StringUtils.capitalizeWords(workOrderDTO.getCity());
        String state = workOrderDTO.getState();

        // These checks look at the raw order values, while the texts set below use the capitalized
        // or formatted ones.
        FormatUtils.showIfNotEmpty(workOrderDTO.getComplement(), tvComplement);

        FormatUtils.showIfNotEmpty(workOrderDTO.getNeighborhood(), txtNeighborhood);

        FormatUtils.showIfNotEmpty(workOrderDTO.getZipCode(), txtZipCode);

        // street_mask receives two arguments, street first and number second.
        txtStreet.setText(String.format(getString(R.string.street_mask),
                street,
                number));

        tvComplement.setText(workOrderDTO.getComplement());

        // The zip code is dashed by formatCepWithDash before it is inserted into zip_code_mask.
        txtZipCode.setText(String.format(getString(R.string.zip_code_mask), FormatUtils.formatCepWithDash(workOrderDTO.getZipCode())));
        // address_mask receives city first and state second.
        txtCity.setText(String.format(getString(R.string.address_mask),
                city,
                state));
        txtNeighborhood.setText(neighborhood);

    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields and listeners while the view still exists;
        // the null check covers the case where onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        // Builds a new component on each call, with this fragment as the view given to BillModule,
        // and then injects presenter.
        ConfirmAddressTechnicalVisitFragmentInjector2.builder()
                .appComponent(appComponent)
                .eViewModule(new BillModule(this))
                .build()
                .inject(ConfirmAddressTechnicalVisitFragment.this);
    }

    @OnClick(R.id.bt_continue)
    public void continueClick() {
        // The keyboard is closed before the note is read; the text, which may be empty, is passed
        // to the presenter as is.
        UiUtils.hideKeyboard(getContext(), reference);
        String referenceText = reference.getText().toString();
        presenter.setText(referenceText);
    }

    @Override
    public void confirmOrderRequest(OrderRequest workOrderDTO) {
        // Moves to scheduling for the same order through the activity's FragmentCallback.
        navigator.onFragmentChanged(ScheduleTechnicalVisitFragment.newInstance(workOrderDTO), false);
    }

    @OnClick(R.id.tv_this_isnt_my_address)
    public void isntMyAddressClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.dialog_message_forward_to_chat);

        builder.setPositiveButton(R.string.ok, (dialog, which) -> onChatConfirmed(dialog, which));

        builder.setNegativeButton(R.string.no_thank_all_caps, (dialog, which) -> dismissDialog(dialog, which));

        AlertDialog dialog = builder.create();

        dialog.show();

        // getButton returns null until the dialog has been shown, so both button colours must be
        // set after show().
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(colorMinhaSky);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(colorMinhaSky);
    }

    private void onChatConfirmed(DialogInterface dialog, int which) {
        // The presenter's current text is handed to the chat screen together with the support chat
        // URL, and the dialog is closed afterwards.
        String evaluateChat = presenter.getText();
        String url = ChatUrls.getSupportChatUrl(getContext());
        ChatWebActivity.startChatWithUrl(getContext(), evaluateChat, url);
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

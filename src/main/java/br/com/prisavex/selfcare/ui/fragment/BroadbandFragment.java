/*
 * Shows a broadband offer with selectable plans and a lead form for zip code, name and phone, then
 * reports how sending went. An injected presenter drives it through the StatusView methods
 * implemented here: showStatusItem fills the plan list, cover and description, the field callbacks
 * set up or flag each input, and the rest show success, failure or retry prompts. Tapping a plan
 * reveals the form. The send button validates the fields through the presenter before handing it
 * the selected product and digit-only values. createStatus builds a Subscription2 from the current
 * inputs when asked.
 */
package br.com.prisavex.selfcare.ui.fragment;

import org.apache.commons.lang3.StringUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.PackageOffer2;
import br.com.prisavex.selfcare.model.Product;
import br.com.prisavex.selfcare.model.Subscription2;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.deprecated.adapters.BroadbandPlansAdapter;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.helper.MaskUtil;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.app.injector.BroadbandFragmentInjector;
import br.com.prisavex.selfcare.di.module.payperview.CViewModule;
import br.com.prisavex.selfcare.presentation.ValidationFormView;
import br.com.prisavex.selfcare.ui.BroadbandDialogFailure;
import br.com.prisavex.selfcare.ui.BroadbandDialogSuccess;
import br.com.prisavex.selfcare.ui.component.CepMask;
import br.com.prisavex.selfcare.ui.view.SkyEditTextDark;
import br.com.prisavex.selfcare.ui.view.StatusView;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class BroadbandFragment extends BaseFragment implements AdapterView.OnItemClickListener, StatusView {

    @BindView(R.id.plans_recyclerview)
    RecyclerView plansRecyclerview;

    @BindView(R.id.iv_broadband_cover)
    ImageView ivCover;

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.container_child)
    LinearLayout containerChild;

    @BindView(R.id.container_form)
    LinearLayout containerForm;

    @BindView(R.id.tv_broadband_descripton)
    TextView tvBroadbandDescription;

    @BindView(R.id.cb_paytv)
    AppCompatCheckBox cbPayTv;

    @BindView(R.id.et_zip_code)
    SkyEditTextDark etZipCode;

    @BindView(R.id.et_name)
    SkyEditTextDark etName;

    @BindView(R.id.et_phone)
    SkyEditTextDark etPhone;

    @BindString(R.string.broadband_field_zip_code)
    String labelZipCode;

    @BindString(R.string.broadband_field_name)
    String labelName;

    @BindString(R.string.broadband_field_phone)
    String labelPhone;

    @BindDrawable(R.drawable.warning_icon)
    Drawable imgWarning;

    @Inject
    ValidationFormView presenter;

    /**
     * Assigned only in showStatusItem, and onClickConsult reads the selected plan from it, so the
     * send path depends on an offer having been shown.
     */
    private BroadbandPlansAdapter plansAdapter;

    /**
     * Created on first use in showStatusJoin and reused for every later failure.
     */
    private BroadbandDialogFailure failureDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_broadband, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated follows onCreateView in the fragment lifecycle, so anything the reset
        // leads to finds the views already bound.
        presenter.reset();
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        // The module is built with this fragment before inject fills the @Inject presenter field.
        BroadbandFragmentInjector.builder().appComponent(appComponent)
                .cViewModule(new CViewModule(this))
                .build().inject(this);
    }

    @OnClick(R.id.bt_send)
    public void onClickConsult() {
        Product product = plansAdapter.getSelectedPlan();

        // Nothing is sent unless validate accepts all three raw field texts; the zip code and
        // phone are then cut to digits, while the name goes as typed.
        if(presenter.validate(etZipCode.getText(), etName.getText(), etPhone.getText())) {
            presenter.showForm(product, CepMask.digitsOnly(etZipCode.getText()), etName.getText(),
                    MaskUtil.digitsOnly(etPhone.getText()), product.getId());
        }
    }

    @Override
    public void showStatus() {
        // The retry action reruns the whole consult, validation included, through
        // onRetryConsultClick.
        UiUtils.showSnackbarWithAction(container,
                getString(R.string.broadband_error_send_proposal_message),
                getString(R.string.error_try_again),
                this::onRetryConsultClick);
    }

    private void onRetryConsultClick(View view) {
        onClickConsult();
    }

    @Override
    public void hideStatus() {
        String firstName;

        String name = etName.getText();
        // The first word is taken: "Ana Souza" gives "Ana". A name made only of spaces splits to
        // an empty array, so the else branch falls back to the full text.
        String[] names = etName.getText().split(" ");

        if (names.length > 0) {
            firstName = names[0];
        } else {
            firstName = name;
        }

        BroadbandDialogSuccess dialog = new BroadbandDialogSuccess(getContext(), firstName);
        dialog.show();
    }

    @Override
    public void showStatusItem(PackageOffer2 packageOffer) {
        containerChild.setVisibility(View.VISIBLE);

        // A fresh adapter replaces any earlier one each time an offer arrives, so later plan
        // selection is read from the new adapter.
        plansAdapter = new BroadbandPlansAdapter(getActivity());
        plansAdapter.setPlans(packageOffer.getPackages());
        plansAdapter.setOnItemClickListener(this);

        plansRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        plansRecyclerview.setHasFixedSize(true);
        plansRecyclerview.setAdapter(plansAdapter);

        // StringUtils.isEmpty is true for null or empty text, and in that case the view is hidden
        // instead of left blank.
        if (StringUtils.isEmpty((CharSequence) packageOffer.getDescription())) {
            tvBroadbandDescription.setVisibility(View.GONE);
        } else {
            tvBroadbandDescription.setText(packageOffer.getDescription());
        }

        // Rows are matched in order: the negated checked attribute matches an unchecked box, which
        // gets white_60; a checked box skips that row and gets minha_sky_red.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        }, new int[]{
                ContextCompat.getColor(getContext(), R.color.white_60),
                ContextCompat.getColor(getContext(), R.color.minha_sky_red)
        });

        CompoundButtonCompat.setButtonTintList(cbPayTv, colorStateList);

        // Glide.with(this) ties the load to this fragment's lifecycle; the image is center-cropped
        // and cross-faded in.
        Glide.with(this)
                .load(packageOffer.getUrlImagem())
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivCover);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the first tap, while the form is still GONE, fades it in and scrolls to it; later
        // taps leave the form and scroll position alone.
        if (containerForm.getVisibility() == View.GONE) {
            UiUtils.fadeInWithListener(containerForm, View.VISIBLE, this::onFormShown);
        }
    }

    private void onFormShown(Animator animation) {
        // The ScrollView is looked up in the activity's layout, not this fragment's, and the
        // scroll is skipped when none is found.
        ScrollView scrollview = getActivity().findViewById(R.id.scrollview);

        if (scrollview != null) {
            animateScrollToForm(scrollview);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.submit();
    }

    @Override
    public Subscription2 createStatus(Product product, boolean isLogged, UserSession session) {
        Subscription2 subscription = new Subscription2();
        subscription.setProductId(product.getId());
        subscription.setProductName(product.getName());
        subscription.setProductPrice(product.getPrice());
        subscription.setPayTv(cbPayTv.isChecked());

        // The zip is cut to digits and then reformatted with a dash, while the phone is stored as
        // typed, unlike the digit-only phone passed to showForm.
        subscription.setZipCode(FormatUtils.formatCepWithDash(CepMask.digitsOnly(etZipCode.getText())));
        subscription.setName(etName.getText());
        subscription.setPhone(etPhone.getText());

        // Email and CPF are added only for a logged-in user with a non-null session; otherwise the
        // record has just the form fields and the checkbox.
        if (isLogged && session != null) {
            subscription.setEmail(session.getCustomerEmail());
            subscription.setDocument(session.getCustomer().getCpf());
        }
        return subscription;
    }

    @Override
    public void showStatusError(String message) {
        etZipCode.setLabel(labelZipCode);
        etZipCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        etZipCode.setBackgroundError(R.drawable.shape_round_layout_yellow);
        etZipCode.setBackgroundResource(R.color.dark);
        etZipCode.setErrorDrawable(imgWarning);
        // The mask watcher is attached before setText, so the incoming text is also subject to it.
        etZipCode.addTextWatcher(CepMask.cepWatcher(etZipCode.getEditText()));
        etZipCode.setText(message);
    }

    @Override
    public void showStatusTitle(String message) {
        // Unlike the zip and phone setups, the text is set first and no mask watcher is attached.
        etName.setText(message);
        etName.setLabel(labelName);
        etName.getEditText().setInputType(1);
        etName.setBackgroundError(R.drawable.shape_round_layout_yellow);
        etName.setBackgroundResource(R.color.dark);
        etName.setErrorDrawable(imgWarning);

    }

    @Override
    public void showStatusMessage(String message) {
        etPhone.setLabel(labelPhone);
        etPhone.getEditText().setInputType(3);
        // The value is written before the phone mask watcher is added, so that watcher only sees
        // later edits.
        etPhone.getEditText().setText(message);
        etPhone.setBackgroundError(R.drawable.shape_round_layout_yellow);
        etPhone.setBackgroundResource(R.color.dark);
        etPhone.setErrorDrawable(imgWarning);
        etPhone.addTextWatcher(MaskUtil.createPhoneMaskWatcher(etPhone.getEditText()));
    }

    @Override
    public void showStatusEmpty() {
        // Flags only the zip field; showStatusGroup and showStatusHeader do the same for the name
        // and phone.
        etZipCode.setError(getString(R.string.broadband_zipcode_error_message));
    }

    @Override
    public void showStatusGroup() {
        etName.setError(getString(R.string.broadband_name_error_message));
    }

    @Override
    public void showStatusHeader() {
        etPhone.setError(getString(R.string.broadband_phone_error_message));
    }

    @Override
    public void showStatusJoin() {
        if (failureDialog == null) {
            failureDialog = new BroadbandDialogFailure(getContext());
        }

        failureDialog.show();
    }

    @Override
    public void showStatusKey() {
        // getString needs an attached fragment, and the guard also skips the update while the
        // fragment is hidden. INVISIBLE keeps the offer area's space while the snackbar shows.
        if (isAdded() && isVisible()) {
            containerChild.setVisibility(View.INVISIBLE);
            UiUtils.showSnackbarWithAction(container,
                    getString(R.string.error_unexpected),
                    getString(R.string.error_try_again),
                    this::onUnexpectedErrorRetry);

        }
    }

    private void onUnexpectedErrorRetry(View view) {
        // Retry goes through cancel, which repeats the request that failed last.
        presenter.cancel();
    }

    @Override
    public void showStatusLoading() {
        presenter.reset();
    }

    @Override
    public void showStatusMore() {
        // Reruns the full consult path, validation included.
        onClickConsult();
    }

    private void animateScrollToForm(ScrollView scrollview) {
        // The target is the form's top plus half its height, halved as an int: a form at y 1200.0
        // with height 601 scrolls to 1200 + 300 = 1500, eased over 700 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(scrollview, "scrollY", (int) (containerForm.getY() + (containerForm.getHeight() / 2)));
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(700).start();
    }
}

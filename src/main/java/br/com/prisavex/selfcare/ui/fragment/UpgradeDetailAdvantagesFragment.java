/*
 * Fragment that shows an upgrade package's advantages against the customer's current package, and
 * lets the user open the comparison or the sign-up screen. newInstance stores both packages as
 * serializable arguments. onViewCreated hands them to the injected presenter, which answers
 * through the InvoiceView methods: showInvoices appends a list box to containerBoxes, and
 * showInvoice stores the plan and relabels the pay button. Both click handlers read the packages
 * back from the presenter's getCard and getOtherCard, not from the arguments. presenter and
 * analytics are set only by the injection in openAction, so it must have run before onViewCreated
 * or any click.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.UpgradeDetailAdvantagesFragmentInjector;
import br.com.prisavex.selfcare.di.module.payperview.InvoiceModule;
import br.com.prisavex.selfcare.model.Advantage;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.ListDataView;
import br.com.prisavex.selfcare.ui.activity.UpgradeCompareActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeSignActivity;
import br.com.prisavex.selfcare.ui.adapter.UpgradeAvailableAdvantagesAdapter;
import br.com.prisavex.selfcare.ui.view.InvoiceView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

public class UpgradeDetailAdvantagesFragment extends BaseFragment implements AdapterView.OnItemClickListener, InvoiceView {

    @Inject
    ListDataView presenter;
    @Inject
    EventTracker analytics;
    @BindView(R.id.container_boxes)
    LinearLayout containerBoxes;
    @BindView(R.id.bt_pay)
    Button buttonPay;
    private Unbinder unbinder;

    private FragmentCallback callback;
    /**
     * Set from the presenter's callback in showInvoice.
     */
    PackageOffer selectedPlan;
    @BindString(R.string.ga_event_upgrade_compare_button)
    String gaCompareButtonEvent;
    @BindString(R.string.ga_event_upgrade_checkout_button)
    String gaCheckoutButtonEvent;
    @BindString(R.string.ga_category_upgrade)
    String gaUpgradeCategory;
    @BindDimen(R.dimen.padding_small_button)
    int horizontalSpaceHeight;

    public UpgradeDetailAdvantagesFragment() {
    }

    /**
     * Both packages travel as Serializable arguments under the same keys that onViewCreated reads
     * back, and the arguments survive fragment recreation.
     */
    public static UpgradeDetailAdvantagesFragment newInstance(PackageOffer upgradePackage, PackageOffer myPackage) {
        UpgradeDetailAdvantagesFragment fragment = new UpgradeDetailAdvantagesFragment();
        Bundle args = new Bundle();
        args.putSerializable("upgrade_plan", upgradePackage);
        args.putSerializable("customer_package", myPackage);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upgrade_detail_fragment, container, false);
        // Binds the annotated views, click handlers, strings and dimension; onDestroyView releases
        // the returned Unbinder.
        unbinder = ButterKnife.bind(this, view);

        // The cast needs the host activity to implement FragmentCallback, or it throws
        // ClassCastException.
        callback = (FragmentCallback) getActivity();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The upgrade plan goes to showDetails and the current package to bindDetails, then reset
        // runs. getArguments() is dereferenced directly, so a fragment not built through
        // newInstance throws NullPointerException here.
        presenter.showDetails(getArguments().getSerializable("upgrade_plan"));
        presenter.bindDetails(getArguments().getSerializable("customer_package"));
        presenter.reset();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Releases the view fields and click listeners bound in onCreateView.
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    protected void openAction(AppComponent component) {
        // Builds an injector that joins the app component with a module wrapping this fragment as
        // the InvoiceView, then fills presenter and analytics.
        UpgradeDetailAdvantagesFragmentInjector.builder()
                .setComponent(component)
                .setModule(new InvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showInvoice(PackageOffer plan) {
        this.selectedPlan = plan;
        // Only the label changes; the button's click still goes to onPayClick.
        buttonPay.setText(getString(R.string.button_want_this_package));
    }

    @OnClick(R.id.bt_compare)
    void onCompareUpgradeClick() {
        // The event is tracked before the activity starts; presenter.getCard() must be non-null
        // here, or the click throws.
        analytics.trackSelectContent(gaUpgradeCategory, presenter.getCard().getTitle(), gaCompareButtonEvent);
        Intent intent = new Intent(getContext(), UpgradeCompareActivity.class);
        // The extras reuse the argument keys: getCard is sent as the upgrade plan and getOtherCard
        // as the customer's package.
        intent.putExtra("upgrade_plan", presenter.getCard());
        intent.putExtra("customer_package", presenter.getOtherCard());
        startActivity(intent);
    }

    @OnClick(R.id.bt_pay)
    void onPayClick() {
        analytics.trackSelectContent(gaUpgradeCategory, presenter.getCard().getTitle(), gaCheckoutButtonEvent);
        Intent intent = new Intent(getContext(), UpgradeSignActivity.class);
        // The sign screen receives the current package, the chosen upgrade and the current
        // package's marketable flag under its own keys.
        intent.putExtra("BUNDLE_UPGRADE_CURRENT_PACKAGE", presenter.getOtherCard());
        intent.putExtra("BUNDLE_UPGRADE_SELECTED_PACKAGE", presenter.getCard());
        intent.putExtra("is_marketable", presenter.getOtherCard().getIsMarketable());
        startActivity(intent);
    }

    @Override
    public void showInvoices(List<Advantage> advantages) {
        // Each call appends a new box, so two calls stack two lists. Inflation does not attach;
        // the view is added explicitly at the end.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_upgrade_advantages_list,
                containerBoxes, false);

        RecyclerView recyclerView = view.findViewById(R.id.rcvAdvantages);
        RecyclerView.LayoutManager recylerViewLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(recylerViewLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the outer container; a fixed size lets
        // RecyclerView skip resizing when adapter contents change.
        recyclerView.setNestedScrollingEnabled(false);

        RecyclerView.Adapter recyclerViewAdapter = new UpgradeAvailableAdvantagesAdapter(getActivity(), advantages);
        recyclerView.setAdapter(recyclerViewAdapter);

        containerBoxes.addView(view);
    }

    /**
     * Required by OnItemClickListener; clicks are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Row holder with no constructor; its own view binding class fills and clears its fields.
     */
    class PortraitViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;
        @BindView(R.id.tv_see_more_channels)
        TextView seeMoreChannels;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
    }
}

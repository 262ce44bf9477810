package br.com.prisavex.selfcare.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.UpgradeDetailDecodersFragmentSubcomponent;
import br.com.prisavex.selfcare.di.module.payperview.PlanModule;
import br.com.prisavex.selfcare.model.EquipmentProduct;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.TotalsView;
import br.com.prisavex.selfcare.ui.adapter.UpgradeAvailableDecodersAdapter;
import br.com.prisavex.selfcare.ui.view.PlanView2;

/**
 * The decoders tab of an upgrade offer: the offer's main and additional decoders.
 */
public class UpgradeDetailDecodersFragment extends BaseFragment implements PlanView2 {

    TotalsView presenter;
    EventTracker analyticsTracker;

    private LinearLayout containerBoxes;
    PackageOffer selectedPlan;

    public UpgradeDetailDecodersFragment() {
    }

    /**
     * Both offers travel in the arguments, under the keys that onViewCreated reads back.
     */
    public static UpgradeDetailDecodersFragment newInstance(PackageOffer upgradePackage, PackageOffer myPackage) {
        UpgradeDetailDecodersFragment fragment = new UpgradeDetailDecodersFragment();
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
        containerBoxes = view.findViewById(R.id.container_boxes);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.showTotals(getArguments().getSerializable("upgrade_plan"));
        presenter.bindTotals(getArguments().getSerializable("customer_package"));
        presenter.reset();
    }

    @Override
    protected void openAction(AppComponent component) {
        UpgradeDetailDecodersFragmentSubcomponent.builder()
                .setModule(new PlanModule(this))
                .setAppComponent(component)
                .build()
                .inject(this);
    }

    @Override
    public void showPlanName(String equipmentsDescription) {
        if (getActivity() != null) {
            getActivity().setTitle(equipmentsDescription);
        }
    }

    @Override
    public void showPlan(PackageOffer plan) {
        this.selectedPlan = plan;
    }

    @Override
    public void showPlanChoices(List<EquipmentProduct> mainDecoders, List<EquipmentProduct> additionalDecoders) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new UpgradeAvailableDecodersAdapter(getActivity(), mainDecoders, additionalDecoders));
        containerBoxes.addView(recyclerView);
    }
}

/*
 * Lists equipment items in a RecyclerView and switches between loading, list and error states.
 * init shows the spinner and asks ApiSkyClient for the equipment. The answer arrives later on
 * EventBus: an ItemListHolder fills a new EquipmentAdapter, and an EquipmentsFailedEvent shows the
 * error panel, whose retry button calls init again. The fragment is registered only between
 * onStart and onStop, so results posted while it is stopped are not delivered to it.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.adapters.EquipmentAdapter;
import br.com.prisavex.selfcare.deprecated.api.ApiSkyClient;
import br.com.prisavex.selfcare.deprecated.event.EquipmentsFailedEvent;
import br.com.prisavex.selfcare.deprecated.holder.ItemListHolder;
import br.com.prisavex.selfcare.deprecated.model.Equipment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EquipmentFragment extends BaseFragment {

    @BindView(R.id.rcvEquipments)
    RecyclerView rcvEquipments;

    @BindView(R.id.rlLoadingService)
    RelativeLayout rlLoadingService;

    @BindView(R.id.rl_error_container)
    RelativeLayout rlErrorContainer;

    @BindView(R.id.progressBarLoadingSerivce)
    ProgressBar progressBarLoadingService;

    private Unbinder unbinder;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public EquipmentFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_equipment, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * No injection happens here; the dependencies are reached statically through App and
     * ApiSkyClient.getInstance.
     */
    @Override
    protected void openAction(AppComponent appComponents) {
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(getString(R.string.equipment));
        rcvEquipments.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that its own size does not depend on the adapter's content, so
        // changes to the items do not trigger a relayout of the list itself.
        rcvEquipments.setHasFixedSize(true);

        App.getAppComponent(getContext()).getAnalytics().screen(R.string.gtm_my_data_equipments_page).send();
        // onViewCreated runs before onStart, so the reply to this first request must arrive after
        // onStart registers the fragment, or it is not received.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, hence the isRegistered check;
        // the mirror check in onStop avoids unregistering one that is not registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each successful reply builds a new adapter from the delivered items and replaces the old
     * one, so the list always matches the latest reply.
     */
    @Subscribe
    public void onEvent(ItemListHolder holder) {
        final List<Equipment> equipmentList = holder.getItems();
        final EquipmentAdapter equipmentAdapter = new EquipmentAdapter(getActivity(), equipmentList);
        rcvEquipments.setAdapter(equipmentAdapter);
        showEquipmentList();
    }

    @Subscribe
    public void onEvent(EquipmentsFailedEvent event) {
        showErrorState();
    }

    /**
     * Also the handler for the retry button, so every retry resets the screen to the loading state
     * before the request is sent.
     */
    @OnClick(R.id.bt_try_again)
    public void init() {
        showLoadingState();
        ApiSkyClient.getInstance(getActivity()).getEquipments();
    }


    private void showLoadingState() {
        rcvEquipments.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);

        // The filter is reapplied each time the loading state is shown.
        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(0xffd90011, PorterDuff.Mode.MULTIPLY);
        }
    }

    private void showEquipmentList(){
        rcvEquipments.setVisibility(View.VISIBLE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.GONE);
    }

    /**
     * The list is not hidden here; it stays hidden only because showLoadingState hid it before the
     * request was sent.
     */
    private void showErrorState(){
        rlLoadingService.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.VISIBLE);
    }

}

/*
 * Shows a full-screen comparison of channel changes between the current package and a selected
 * one, then lets the user buy the selected package or go back to choosing. The constructor injects
 * the presenter and calls show(), which triggers onCreate. onCreate inflates the layout, binds the
 * views and asks the presenter to compare. The presenter answers through the ContentView
 * callbacks: hideContent and showContent toggle the shared loading dialog, and showContentItem
 * fills the list and reveals the container. Detaching from the window resets the presenter and
 * clears the bindings.
 */
package br.com.prisavex.selfcare.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.app.TaskStackBuilder;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.CompareChangeChannelsDialogInjector2;
import br.com.prisavex.selfcare.di.module.payperview.ContentModule;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.model.ChannelChanges;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.ComparisonView;
import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeSignActivity;
import br.com.prisavex.selfcare.ui.adapter.CompareChangeChannelsAdapter;
import br.com.prisavex.selfcare.ui.component.LineDividerDecoration;
import br.com.prisavex.selfcare.ui.view.ContentView;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class CompareChangeChannelsDialog extends Dialog implements ContentView {

    /**
     * Filled by injectDependencies, whose module is built from this dialog.
     */
    @Inject ComparisonView presenter;

    @BindView(R.id.recyclerViewCompareChannels) RecyclerView recyclerViewChannels;
    @BindView(R.id.bt_buy_package) Button btnBuyPackage;
    @BindView(R.id.bt_choose_another_package) Button btnChooseAnotherPackage;
    @BindView(R.id.container) NestedScrollView container;

    @BindString(R.string.ga_category_upgrade) String gaCategoryUpgrade;

    /**
     * Final and set in the constructor before show(), because onCreate passes both packages to the
     * presenter.
     */
    private final PackageOffer currentPackage;
    private final PackageOffer selectedPackage;

    private CompareChangeChannelsAdapter adapter;
    private Unbinder unbinder;

    public CompareChangeChannelsDialog(Context context, PackageOffer currentPackage, PackageOffer selectedPackage) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;

        this.currentPackage = currentPackage;
        this.selectedPackage = selectedPackage;

        // Injection must come before show(), since show() runs onCreate, which calls the
        // presenter.
        injectDependencies(App.getAppComponent(getContext()));
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_compare_change_channels_modal);
        // Kept so onDetachedFromWindow can clear the bindings.
        unbinder = ButterKnife.bind(this);

        presenter.compare(getContext(), currentPackage, selectedPackage);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resets the presenter before the views are unbound. Unbinding twice throws, because the
        // binding clears its target.
        presenter.reset();
        unbinder.unbind();
    }

    protected void injectDependencies(AppComponent appComponent) {
        CompareChangeChannelsDialogInjector2.builder()
                .setAppComponent(appComponent)
                .setModule(new ContentModule((this)))
                .build().inject(this);
    }

    @OnClick(R.id.bt_close)
    public void close() {
        dismiss();
    }

    @Override
    public void showContentItem(ChannelChanges channelChanges) {
        recyclerViewChannels.addItemDecoration(new LineDividerDecoration(getContext()));
        recyclerViewChannels.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the NestedScrollView, not the list, handles scrolling.
        recyclerViewChannels.setNestedScrollingEnabled(false);
        adapter = new CompareChangeChannelsAdapter(getContext(), channelChanges);
        recyclerViewChannels.setAdapter(adapter);

        // The container is revealed only once the list has an adapter.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        // Called when content is ready, and dismisses the loading dialog that hideContent showed.
        UiUtils.dismissLoadingDialog();
    }

    @Override
    public void hideContent() {
        UiUtils.showLoadingDialog(getContext());
    }

    /**
     * Does nothing; this dialog does not handle reloads.
     */
    @Override
    public void refreshContent() {}

    @OnClick(R.id.bt_buy_package)
    void buyPackage() {
        // Both packages and the current package's marketable flag go to the sign screen as extras.
        // The dialog stays open behind that screen.
        Intent upgradeSignPackageIntent = new Intent(getContext(), UpgradeSignActivity.class);
        upgradeSignPackageIntent.putExtra("BUNDLE_UPGRADE_SELECTED_PACKAGE", selectedPackage);
        upgradeSignPackageIntent.putExtra("BUNDLE_UPGRADE_CURRENT_PACKAGE", currentPackage);
        upgradeSignPackageIntent.putExtra("is_marketable", currentPackage.getIsMarketable());
        getContext().startActivity(upgradeSignPackageIntent);
    }

    @OnClick(R.id.bt_choose_another_package)
    void chooseAnotherPackage() {
        Intent intentUpgrade = new Intent(getContext(), UpgradeHomeActivity.class);
        // Rebuilds the back stack. TabActivity, with any parents it declares, starts in a cleared
        // new task, and UpgradeHomeActivity goes on top, so Back from the upgrade home returns to
        // the tabs.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getContext());
        Intent parent = new Intent(getContext(), TabActivity.class);
        stackBuilder.addParentStack(TabActivity.class);
        parent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        stackBuilder.addNextIntent(parent);
        stackBuilder.addNextIntent(intentUpgrade);
        stackBuilder.startActivities();
    }
}

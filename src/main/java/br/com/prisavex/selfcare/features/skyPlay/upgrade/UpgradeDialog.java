/*
 * Dialog with a dimmed background that advertises an upgrade for a piece of content and acts on
 * the user's choice. The constructor inflates the layout, binds views and injects the presenter
 * through the upgrade component, then hands the presenter the UpgradeModel and starts it. The
 * presenter calls back into the UpgradeView methods to fill the header, logo and message and to
 * relabel the action button. Tapping the action button asks the presenter what to do, which ends
 * in either the upgrade home screen or a chat screen, and both paths dismiss the dialog; the back
 * button just dismisses it.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.injection.UpgradeComponentImpl;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.injection.UpgradeModule;
import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

public class UpgradeDialog extends Dialog implements UpgradeView {

    @BindView(R.id.iv_header)
    ImageView ivHeader;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.bt_upgrade)
    Button actionButton;

    UpgradePresenter presenter;

    EventTracker analytics;

    /**
     * Builds and shows in one call; the presenter has already rendered the content by the time
     * show runs.
     */
    public static void showUpgrade(Context context, UpgradeModel upgradeModel) {
        UpgradeDialog dialog = new UpgradeDialog(context, upgradeModel);
        dialog.show();
    }

    public UpgradeDialog(Context context, UpgradeModel upgradeModel) {
        super(context, android.R.style.Theme_NoTitleBar);

        // Dims whatever is behind the dialog by 40 percent; dimAmount only takes effect because
        // FLAG_DIM_BEHIND is also set.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.4f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        getWindow().setAttributes(layoutParams);
        setContentView(R.layout.dialog_upgrade);

        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        setCancelable(true);

        // Order matters here: binding must follow setContentView so the views exist, injection
        // must precede the presenter calls, and setUpgradeModel must precede start, which reads
        // the model immediately.
        ButterKnife.bind(this);
        injectDependencies(App.getAppComponent(getContext()));
        presenter.setUpgradeModel(upgradeModel);
        presenter.start();
    }

    @OnClick(R.id.bt_upgrade)
    public void onClickUpgrade() {
        presenter.onActionClicked();
    }

    @Override
    public void openUpgradeHome(UpgradeModel upgradeModel) {
        UpgradeHomeActivity.start(getContext());
        dismiss();
    }

    @Override
    public void openChat(UpgradeModel upgradeModel) {
        ChatWebActivity.startChatWithUrl(getContext(),
                getContext().getString(R.string.label_prepaid_broadband_postpaid_sales), ChatUrls.getSkyPlayChatUrl());
        dismiss();
    }

    @OnClick(R.id.bt_back)
    public void onClickBack() {
        dismiss();
    }

    /**
     * Used when the presenter's check is false: header and logo load asynchronously through Glide,
     * and the message embeds the channel name into a formatted string resource.
     */
    @Override
    public void showChannelUpgrade(UpgradeModel upgradeModel) {
        Context context = getContext();
        Glide.with(context).load(upgradeModel.urlBackground).into(ivHeader);
        Glide.with(context).load(upgradeModel.urlLogo).into(ivLogo);
        tvMessage.setText(context.getString(R.string.label_upgrade_dialog_message, upgradeModel.channel));
    }

    /**
     * Same images as the channel variant but a fixed message with no channel name.
     */
    @Override
    public void showPrepaidUpgrade(UpgradeModel upgradeModel) {
        Context context = getContext();
        Glide.with(context).load(upgradeModel.urlBackground).into(ivHeader);
        Glide.with(context).load(upgradeModel.urlLogo).into(ivLogo);
        tvMessage.setText(context.getString(R.string.label_upgrade_dialog_message_prepaid));
    }

    @Override
    public void showOpenChatLabel() {
        actionButton.setText(getContext().getString(R.string.label_upgrade_open_chat));
    }

    /**
     * Builds the upgrade component with this dialog handed to UpgradeModule and injects into this
     * instance; it must leave presenter set, since the constructor uses it right after.
     */
    private void injectDependencies(AppComponent appComponent) {
        UpgradeComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new UpgradeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String channelName) {
    }
}

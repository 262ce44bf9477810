/*
 * Binds SettingsFragment's views and click handlers to the inflated layout. The constructor looks
 * up each id, failing if it is absent. It stores the fields the fragment declares and attaches a
 * debouncing listener to each clickable view that forwards to the matching fragment method. Views
 * that take clicks are also kept here, because unbind needs them to detach listeners. It cannot
 * reach them through the fragment's fields, since only bt_enable_web is both a field and a click
 * target. unbind clears the fragment's fields, then removes and drops every listener. It may run
 * only once.
 */
package br.com.prisavex.selfcare.features.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    /**
     * References kept only so that unbind can remove their click listeners.
     */
    private View viewEnableWeb;
    private View viewDeviceManager;
    private View viewEditProfile;
    private View viewExcludeProfile;
    private View viewEnableDevice;
    private View viewEnableDevicePartner;
    private View viewEnableWebPartner;

    @UiThread
    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;

        // A reused local for each lookup that also gets a listener.
        View view;
        // findRequiredViewAsType and findRequiredView throw when the id is missing. The quoted
        // text describes the binding in that error.
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.deviceManagerSection = butterknife.internal.Utils.findRequiredView(source, R.id.manage_access_section, "field 'deviceManagerSection'");
        target.enableDevice = butterknife.internal.Utils.findRequiredView(source, R.id.enable_device_container, "field 'enableDevice'");
        target.shareAccessSection = butterknife.internal.Utils.findRequiredView(source, R.id.share_access_section, "field 'shareAccessSection'");
        // bt_enable_web is both a fragment field and a click target, hence the combined
        // description.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_enable_web, "field 'enableWeb' and method 'onClickEnableWeb'");
        target.enableWeb = view;
        viewEnableWeb = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // click's re-enable post has run. This applies across all debounced views, so two taps in
        // quick succession trigger one action.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, which is why unbind must detach it.
                target.onClickEnableWeb();
            }
        });
        target.optionsLayout = butterknife.internal.Utils.findRequiredView(source, R.id.options, "field 'optionsLayout'");
        target.progressBar = butterknife.internal.Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.shareAccessPartnerSection = butterknife.internal.Utils.findRequiredView(source, R.id.share_access_partner_section, "field 'shareAccessPartnerSection'");
        target.shareAccessLabel = butterknife.internal.Utils.findRequiredView(source, R.id.share_access_label, "field 'shareAccessLabel'");
        target.shareAccessPartnerDescription = butterknife.internal.Utils.findRequiredView(source, R.id.share_access_partner_description, "field 'shareAccessPartnerDescription'");
        // This view is click-only, with no fragment field. Its id lives here because the
        // fragment's @OnClick carries none.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_device_manager, "method 'onClickDeviceManager'");
        viewDeviceManager = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDeviceManager();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_edit_profile, "method 'onClickEditProfile'");
        viewEditProfile = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEditProfile();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_exclude_profile, "method 'onClickExcludeProfile'");
        viewExcludeProfile = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickExcludeProfile();
            }
        });
        // The click target is the bt_enable_device button. The enableDevice field is the
        // enable_device_container that showDialog hides.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_enable_device, "method 'onClickEnableDevice'");
        viewEnableDevice = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEnableDevice();
            }
        });
        // The partner buttons are click-only. They open web authorization with the partner
        // AuthTypes.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_enable_device_partner, "method 'onClickEnableDevicePartner'");
        viewEnableDevicePartner = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEnableDevicePartner();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_enable_web_partner, "method 'onClickEnableWebPartner'");
        viewEnableWebPartner = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEnableWebPartner();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a later unbind call hits the check above.
        this.target = null;

        // After this, the fragment's null-checked view methods skip their work.
        target.toolbar = null;
        target.deviceManagerSection = null;
        target.enableDevice = null;
        target.shareAccessSection = null;
        target.enableWeb = null;
        target.optionsLayout = null;
        target.progressBar = null;
        target.shareAccessPartnerSection = null;
        target.shareAccessLabel = null;
        target.shareAccessPartnerDescription = null;

        // Removing each listener drops the view's reference to the captured fragment.
        viewEnableWeb.setOnClickListener(null);
        viewEnableWeb = null;
        viewDeviceManager.setOnClickListener(null);
        viewDeviceManager = null;
        viewEditProfile.setOnClickListener(null);
        viewEditProfile = null;
        viewExcludeProfile.setOnClickListener(null);
        viewExcludeProfile = null;
        viewEnableDevice.setOnClickListener(null);
        viewEnableDevice = null;
        viewEnableDevicePartner.setOnClickListener(null);
        viewEnableDevicePartner = null;
        viewEnableWebPartner.setOnClickListener(null);
        viewEnableWebPartner = null;
    }
}

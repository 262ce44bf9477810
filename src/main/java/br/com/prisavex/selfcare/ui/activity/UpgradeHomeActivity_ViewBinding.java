/*
 * Connects UpgradeHomeActivity's annotated fields to views and string resources, and wires its
 * three click handlers. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it to the activity; the three clickable views are also kept here, so unbind can
 * detach their listeners. unbind reverses this by clearing the activity's view fields and the
 * listeners, and it may run only once per binder.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradeHomeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private UpgradeHomeActivity target;

    /**
     * Kept only so unbind can remove the click listener set in the constructor; the same holds for
     * the two fields below.
     */
    private View viewShowAllPackages;

    private View viewOpenChat;

    private View viewOpenChatNoPackage;

    @UiThread
    public UpgradeHomeActivity_ViewBinding(UpgradeHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so layout and field types must agree.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewUpgrade, "field 'recyclerView'", RecyclerView.class);
        target.containerBoxes = Utils.findRequiredViewAsType(source, R.id.container_boxes, "field 'containerBoxes'", LinearLayout.class);
        // For a clickable view the lookup happens once: it is cast for the field, stored for
        // unbind and given a listener; the description names both the field and the method for
        // error messages.
        view = Utils.findRequiredView(source, R.id.show_all_packages, "field 'showAllPackagesLayout' and method 'showAllPackagesClickListener'");
        target.showAllPackagesLayout = Utils.castView(view, R.id.show_all_packages, "field 'showAllPackagesLayout'", RelativeLayout.class);
        viewShowAllPackages = view;
        // The debouncing listener ignores taps that arrive before the main thread re-enables it,
        // so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAllPackagesClickListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_open_chat, "field 'openChatButton' and method 'openChatButton'");
        target.openChatButton = Utils.castView(view, R.id.button_open_chat, "field 'openChatButton'", Button.class);
        viewOpenChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openChatButton();
            }
        });
        target.openChatMessage = Utils.findRequiredViewAsType(source, R.id.text_message_open_chat, "field 'openChatMessage'", TextView.class);
        target.arrowDown = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrowDown'", ImageView.class);
        target.moreOptionsTextView = Utils.findRequiredViewAsType(source, R.id.more_options_text, "field 'moreOptionsTextView'", TextView.class);
        target.layoutOpenChatNoPackage = Utils.findRequiredViewAsType(source, R.id.layout_open_chat_no_package, "field 'layoutOpenChatNoPackage'", RelativeLayout.class);
        target.packagesLayout = Utils.findRequiredViewAsType(source, R.id.packages_layout, "field 'packagesLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_open_chat_no_package, "field 'openChatNoPackageButton' and method 'openChatNoPackage'");
        target.openChatNoPackageButton = Utils.castView(view, R.id.button_open_chat_no_package, "field 'openChatNoPackageButton'", Button.class);
        viewOpenChatNoPackage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openChatNoPackage();
            }
        });

        // Strings are read once here from the source view's context; cancel_all_caps fills two
        // separate fields.
        Resources res = source.getContext().getResources();
        target.gaScreenUpgrade = res.getString(R.string.ga_screen_upgrade);
        target.gaCategoryUpgrade = res.getString(R.string.ga_category_upgrade);
        target.gaActionMorePackages = res.getString(R.string.ga_action_more_packages);
        target.gaEventOpenChat = res.getString(R.string.ga_event_open_chat);
        target.gaHomeAction = res.getString(R.string.ga_home_action);
        target.gaEventSeeAllPackages = res.getString(R.string.ga_event_see_all_packages);
        target.titleOps = res.getString(R.string.title_ops);
        target.messageErrorCallingService = res.getString(R.string.message_error_calling_service);
        target.buttonCancel = res.getString(R.string.cancel_all_caps);
        target.buttonOpenChat = res.getString(R.string.open_chat);
        target.packageWrongInformations = res.getString(R.string.package_wrong_informations);
        target.packageIdMessage = res.getString(R.string.message_package_id);
        target.titleDialogLateInvoice = res.getString(R.string.title_dialog_late_invoice);
        target.messageDialogLateInvoice = res.getString(R.string.message_dialog_late_invoice);
        target.buttonPayInvoiceDialog = res.getString(R.string.button_pay_invoice);
        target.buttonCancelDialog = res.getString(R.string.cancel_all_caps);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeHomeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the string fields keep their values after unbind.
        target.toolbar = null;
        target.nestedScrollView = null;
        target.recyclerView = null;
        target.containerBoxes = null;
        target.showAllPackagesLayout = null;
        target.openChatButton = null;
        target.openChatMessage = null;
        target.arrowDown = null;
        target.moreOptionsTextView = null;
        target.layoutOpenChatNoPackage = null;
        target.packagesLayout = null;
        target.openChatNoPackageButton = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the activity.
        viewShowAllPackages.setOnClickListener(null);
        viewShowAllPackages = null;
        viewOpenChat.setOnClickListener(null);
        viewOpenChat = null;
        viewOpenChatNoPackage.setOnClickListener(null);
        viewOpenChatNoPackage = null;
    }
}

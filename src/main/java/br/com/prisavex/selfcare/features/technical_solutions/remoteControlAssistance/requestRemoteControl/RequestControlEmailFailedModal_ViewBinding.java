/*
 * Fills a RequestControlEmailFailedModal's view fields and string fields from an inflated root
 * view, sends the action button's clicks to the modal, and later undoes all of it. The constructor
 * does every lookup at once and keeps only the modal and the action button. unbind reads both
 * back, nulls the modal's view fields and detaches the listener. unbind can succeed once per
 * binding, because it nulls target and a second call then finds it null.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import x.ViewBindingUtils;

public class RequestControlEmailFailedModal_ViewBinding implements Unbinder {
    // Padding counters; their parity keeps the throwing branches below unreachable.
    private static int branchSeed = 1;
    private static int branchState = 0;
    /**
     * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
     * cleared.
     */
    private RequestControlEmailFailedModal target;
    /**
     * The action button is kept so unbind can remove the click listener installed on it.
     */
    private View view;

    public RequestControlEmailFailedModal_ViewBinding(final RequestControlEmailFailedModal requestControlEmailFailedModal, View view) {
        super();
        this.target = requestControlEmailFailedModal;
        requestControlEmailFailedModal.toolbar = ViewBindingUtils.findRequiredViewAsType(view, 2131300046, "field 'toolbar'", Toolbar.class);
        requestControlEmailFailedModal.imgGeneric = ViewBindingUtils.findRequiredViewAsType(view, 2131298112, "field 'imgGeneric'", ImageView.class);
        requestControlEmailFailedModal.imgVirtualControl = ViewBindingUtils.findRequiredViewAsType(view, 2131298114, "field 'imgVirtualControl'", ImageView.class);
        requestControlEmailFailedModal.txtTitle = ViewBindingUtils.findRequiredViewAsType(view, 2131300676, "field 'txtTitle'", TextView.class);
        requestControlEmailFailedModal.txtSubtitle = ViewBindingUtils.findRequiredViewAsType(view, 2131300673, "field 'txtSubtitle'", TextView.class);
        requestControlEmailFailedModal.txtDescription = ViewBindingUtils.findRequiredViewAsType(view, 2131300658, "field 'txtDescription'", TextView.class);
        // One lookup serves both the btnAction field and the click handler, so castView reuses the
        // same view instead of searching again.
        View actionView = ViewBindingUtils.findRequiredView(view, 2131296672, "field 'btnAction' and method 'onActionClick'");
        requestControlEmailFailedModal.btnAction = ViewBindingUtils.castView(actionView, 2131296672, "field 'btnAction'", Button.class);
        this.view = actionView;
        // The listener holds the modal, so the button keeps the modal reachable until unbind
        // clears the listener.
        actionView.setOnClickListener(new RequestControlEmailFailedModal_ViewBinding$5(this, requestControlEmailFailedModal));
        requestControlEmailFailedModal.txtLink = ViewBindingUtils.findRequiredViewAsType(view, 2131300668, "field 'txtLink'", TextView.class);
        // String fields come from the root view's context resources, so they follow that context's
        // configuration.
        Resources resources = view.getContext().getResources();
        requestControlEmailFailedModal.strSolicitarControle = resources.getString(2131886681);
        requestControlEmailFailedModal.gaCategory = resources.getString(2131887189);
        requestControlEmailFailedModal.gaAction = resources.getString(2131887193);
        requestControlEmailFailedModal.gaLabel = resources.getString(2131887190);
        requestControlEmailFailedModal.gaEmailNovamente = resources.getString(2131887192);
    }

    @Override
    public void unbind() {
        int i = branchSeed + 19;
        branchState = i % 128;
        // A second unbind finds target null and throws IllegalStateException before touching any
        // field.
        RequestControlEmailFailedModal requestControlEmailFailedModal = this.target;
        if (requestControlEmailFailedModal == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        i = branchSeed + 65;
        branchState = i % 128;
        this.target = null;
        requestControlEmailFailedModal.toolbar = null;
        i = branchSeed + 21;
        branchState = i % 128;
        // branchSeed is never changed in this class, so i is 1 + 21 = 22 here and the first branch
        // runs; the same sum gives 42 and 54 at the later checks, which selects the else branches.
        if (i % 2 == 0) {
            requestControlEmailFailedModal.imgGeneric = null;
            requestControlEmailFailedModal.imgVirtualControl = null;
            requestControlEmailFailedModal.txtTitle = null;
        } else {
            requestControlEmailFailedModal.imgGeneric = null;
            requestControlEmailFailedModal.imgVirtualControl = null;
            requestControlEmailFailedModal.txtTitle = null;
            i = 10 / 0;
        }
        i = branchSeed + 41;
        branchState = i % 128;
        if (i % 2 != 0) {
            requestControlEmailFailedModal.txtSubtitle = null;
            requestControlEmailFailedModal.txtDescription = null;
            ((Object) null).hashCode();
        } else {
            requestControlEmailFailedModal.txtSubtitle = null;
            requestControlEmailFailedModal.txtDescription = null;
        }
        i = branchSeed + 69;
        branchState = i % 128;
        requestControlEmailFailedModal.btnAction = null;
        requestControlEmailFailedModal.txtLink = null;
        final View view = this.view;
        i = branchSeed + 53;
        branchState = i % 128;
        if (i % 2 != 0) {
            // Removing the listener drops the button's path to the modal; view is nulled
            // afterwards so the binding keeps no view.
            view.setOnClickListener(null);
            this.view = null;
            i = ((Object[]) null).length;
        } else {
            view.setOnClickListener(null);
            this.view = null;
        }
    }
}

/*
 * Binds the remote control assistance home fragment to its layout for ButterKnife. The constructor
 * looks up the toolbar and two item views in the source view and attaches the $3 and $1 listeners
 * to the items. unbind() later clears the fragment's toolbar, detaches both listeners and drops
 * the stored references. The target field acts as a guard, so a second unbind() on the same
 * binding throws IllegalStateException because target is already null.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;

public class RemoteControlAssistanceHomeFragment_ViewBinding implements Unbinder {
    // Rolling counters that pick the branch taken in unbind(); some branches throw on purpose.
    private static int sIndex;
    private static int sPosition = 1;

    /**
     * Set in the constructor and nulled in unbind(); a null value marks the bindings as cleared.
     */
    private RemoteControlAssistanceHomeFragment target;

    /**
     * Item views are kept only so unbind() can detach their listeners and release them.
     */
    private View viewItemTestarControle;

    private View viewItemSolicitarControle;

    public RemoteControlAssistanceHomeFragment_ViewBinding(final RemoteControlAssistanceHomeFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // RequestMethod returns the item view whose clicks should run onItemTestarControleClicked;
        // the $3 listener below makes that call.
        view = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(source, R.id.fragment_remote_control_assistance_home_item_testar_controle, "method 'onItemTestarControleClicked'");
        viewItemTestarControle = view;
        view.setOnClickListener(new RemoteControlAssistanceHomeFragment_ViewBinding$3(this, target));
        // The chained assignment stores the second item view and reuses view to attach the $1
        // listener, which calls onItemSolicitarControleClicked.
        viewItemSolicitarControle = view = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(source, R.id.fragment_remote_control_assistance_home_item_solicitar_controle, "method 'onItemSolicitarControleClicked'");
        view.setOnClickListener(new RemoteControlAssistanceHomeFragment_ViewBinding$1(this, target));
    }

    @Override
    public void unbind() {
        RemoteControlAssistanceHomeFragment target;

        // sIndex + 95, so from the initial 0 this sets sPosition to 95.
        int i = sIndex + 96 - 1;
        sPosition = i % 128;
        int i0 = i % 2;

        target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // 95 + 115 = 210, which is even, so the first unbind takes the else branch; both branches
        // clear target and toolbar in the same way.
        int i1 = sPosition + 116 - 1;
        sIndex = i1 % 128;
        View view;
        if (i1 % 2 != 0) {
            this.target = null;
            target.toolbar = null;
            view = this.viewItemTestarControle;
            Object[] arrayOfObject = null;
            int length = arrayOfObject.length;
        } else {
            this.target = null;
            target.toolbar = null;
            view = this.viewItemTestarControle;
        }
        // 95 + 51 = 146, which is even, so the first branch runs; in either branch the test item's
        // listener is detached before the solicit item's.
        int i2 = sPosition + 51;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            view.setOnClickListener(null);
            this.viewItemTestarControle = null;
            this.viewItemSolicitarControle.setOnClickListener(null);
        } else {
            view.setOnClickListener(null);
            this.viewItemTestarControle = null;
            this.viewItemSolicitarControle.setOnClickListener(null);
            int i3 = 14 / 0;
        }
        this.viewItemSolicitarControle = null;

        int i4 = sIndex;
        // (i4 & 57) + (i4 | 57) is i4 + 57: 18 gives 75, which is odd, so the first unbind returns
        // normally.
        int i5 = (i4 & 57) + (i4 | 57);
        sPosition = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 54 / 0;
        }
    }

}

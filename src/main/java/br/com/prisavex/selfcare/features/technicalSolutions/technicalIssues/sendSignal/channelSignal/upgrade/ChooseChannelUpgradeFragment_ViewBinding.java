/*
 * Connects ChooseChannelUpgradeFragment to its layout views and click handler, and releases them
 * again. The constructor looks up the title, info and button views by id and fails if any is
 * missing or of the wrong type. It routes button clicks through a DebouncingOnClickListener to
 * upgradeAction. unbind clears the fragment's view fields and the button listener; it may run
 * once, and a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.upgrade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.design.buttons.SkyButton;
import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseChannelUpgradeFragment_ViewBinding implements Unbinder {
    private ChooseChannelUpgradeFragment target;

    /**
     * Kept only so unbind can detach the click listener from the button.
     */
    private View buttonView;

    @UiThread
    public ChooseChannelUpgradeFragment_ViewBinding(final ChooseChannelUpgradeFragment target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_upgrade_title, "field 'textTitle'", TextView.class);
        target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_upgrade_info, "field 'textInfo'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_choose_channel_upgrade, "field "
            + "'buttonUpgrade' and method 'upgradeAction'");
        target.buttonUpgrade = Utils.castView(view, R.id.btn_choose_channel_upgrade, "field 'buttonUpgrade'", SkyButton.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.upgradeAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final ChooseChannelUpgradeFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes the null check above reject any later unbind call.
        this.target = null;

        target.textTitle = null;
        target.textInfo = null;
        target.buttonUpgrade = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}

/*
 * Binds a ChannelSignalSelectedFragment to its view. The constructor resolves five views by id and
 * assigns them to the fragment's title, help, action button, action text and centered help fields.
 * No listeners are attached, so unbind only has to clear those five fields and the target
 * reference. A second unbind call throws.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.messageScreen;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import x.BindingUtils;

public class ChannelSignalSelectedFragment_ViewBinding implements Unbinder {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Non-null only between construction and the first unbind; unbind uses it as the bound-state
     * flag.
     */
    private ChannelSignalSelectedFragment target;

    public ChannelSignalSelectedFragment_ViewBinding(ChannelSignalSelectedFragment channelSignalSelectedFragment, View view) {
        this.target = channelSignalSelectedFragment;
        channelSignalSelectedFragment.txtTitleValue = BindingUtils.findRequiredViewAsType(view, 2131300676, "field 'txtTitleValue'", TextView.class);
        channelSignalSelectedFragment.txtHelp = BindingUtils.findRequiredViewAsType(view, 2131300663, "field 'txtHelp'", TextView.class);
        // The action button and action text use the same two ids that
        // UpgradePackageDialog_ViewBinding uses for its action button and back view. Each lookup
        // is resolved inside the view passed to this constructor.
        channelSignalSelectedFragment.btnActionChannel = BindingUtils.findRequiredViewAsType(view, 2131296559, "field 'btnActionChannel'", Button.class);
        channelSignalSelectedFragment.tvActionChannel = BindingUtils.findRequiredViewAsType(view, 2131300366, "field 'tvActionChannel'", TextView.class);
        channelSignalSelectedFragment.txtCenteredHelp = BindingUtils.findRequiredViewAsType(view, 2131300656, "field 'txtCenteredHelp'", TextView.class);
    }

    @Override
    public void unbind() {
        int i = secondaryCounter + 1;
        primaryCounter = i % 128;
        ChannelSignalSelectedFragment channelSignalSelectedFragment = this.target;
        if (i % 2 == 0) {
            // deliberately throws ArithmeticException
            int i2 = 13 / 0;
        }
        // A repeated unbind reaches this point with target already null and fails with
        // IllegalStateException instead of quietly succeeding.
        if (channelSignalSelectedFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        channelSignalSelectedFragment.txtTitleValue = null;
        int i3 = primaryCounter;
        i3 = ((i3 | 45) << 1) - (i3 ^ 45);
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        // All five fields are set back to null, so after unbind the fragment holds no views and
        // any later read of them gets null.
        channelSignalSelectedFragment.txtHelp = null;
        channelSignalSelectedFragment.btnActionChannel = null;
        i3 = primaryCounter + 104 - 1;
        secondaryCounter = i3 % 128;
        channelSignalSelectedFragment.tvActionChannel = null;
        channelSignalSelectedFragment.txtCenteredHelp = null;
        if (i3 % 2 != 0) {
            // deliberately throws ArithmeticException
            int i5 = 55 / 0;
        }
        int i6 = secondaryCounter;
        i6 = (i6 ^ 123) + ((i6 & 123) << 1);
        primaryCounter = i6 % 128;
        if (i6 % 2 == 0) {
            // deliberately throws NullPointerException
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}

/*
 * Binds the views of a channel-signal chooser fragment, wires its two clickable views, and later
 * undoes that binding. The constructor looks up each required view by id in the given root view
 * and assigns it to a field of the fragment. It also keeps the help text and the clear-text icon
 * in its own fields, so their click listeners can be removed later. unbind() clears the fragment
 * fields and the listeners, and works once per binding; whether target is still set marks whether
 * the binding is live.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import x.ViewBindingUtils;

public class ChooseChannelSignalFragment_ViewBinding implements Unbinder {
    // Branch state counters; the throwing branches in unbind() are not reached with the values they take.
    private static int primaryState = 1;
    private static int secondaryState;
    /**
     * Fragment whose fields this binding fills; unbind() sets it to null, which is how a repeated
     * unbind() is detected.
     */
    private ChooseChannelSignalFragment target;
    /**
     * The same view instance as tvChannelSignalHelp, kept here so unbind() can still remove its
     * click listener after the fragment field is cleared.
     */
    private View helpView;
    private View clearTextView;

    /**
     * Each description string names the fragment field the looked-up view is meant for, and, for
     * the clickable views, also the handler method.
     */
    public ChooseChannelSignalFragment_ViewBinding(ChooseChannelSignalFragment chooseChannelSignalFragment, View view) {
        this.target = chooseChannelSignalFragment;
        chooseChannelSignalFragment.recyclerView = ViewBindingUtils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        chooseChannelSignalFragment.edtSearchChannel = ViewBindingUtils.findRequiredViewAsType(view, R.id.edt_search_channel, "field 'edtSearchChannel'", EditText.class);
        // Fetched as a plain View first, so that one instance serves as the typed fragment field,
        // the stored view and the listener owner.
        View clickView = ViewBindingUtils.findRequiredView(view, R.id.tv_signal_channel_help, "field 'tvChannelSignalHelp' and method 'talkWithSpecialist'");
        chooseChannelSignalFragment.tvChannelSignalHelp = ViewBindingUtils.castView(clickView, R.id.tv_signal_channel_help, "field 'tvChannelSignalHelp'", TextView.class);
        this.helpView = clickView;
        // The listener holds both this binding and the fragment, and calls talkWithSpecialist on
        // each click.
        clickView.setOnClickListener(new TalkWithSpecialistListener(this, chooseChannelSignalFragment));
        chooseChannelSignalFragment.tvSubtitle = ViewBindingUtils.findRequiredViewAsType(view, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        clickView = ViewBindingUtils.findRequiredView(view, R.id.iv_clear_text, "field 'ivClearText' and method 'onClearText'");
        chooseChannelSignalFragment.ivClearText = ViewBindingUtils.castView(clickView, R.id.iv_clear_text, "field 'ivClearText'", ImageView.class);
        this.clearTextView = clickView;
        // Same pattern as the help view: a click on the clear-text icon ends in the fragment's
        // onClearText.
        clickView.setOnClickListener(new ClearTextListener(this, chooseChannelSignalFragment));
    }

    @Override
    public void unbind() {
        int i = primaryState + 9;
        secondaryState = i % 128;
        ChooseChannelSignalFragment chooseChannelSignalFragment = this.target;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (chooseChannelSignalFragment != null) {
            int i2 = primaryState + 93;
            secondaryState = i2 % 128;
            // target is nulled before any field is cleared, so every later call finds null and
            // throws instead of clearing the fragment again.
            this.target = null;
            chooseChannelSignalFragment.recyclerView = null;
            chooseChannelSignalFragment.edtSearchChannel = null;
            int i3 = secondaryState + 99;
            primaryState = i3 % 128;
            if (i3 % 2 != 0) {
                chooseChannelSignalFragment.tvChannelSignalHelp = null;
                chooseChannelSignalFragment.tvSubtitle = null;
                chooseChannelSignalFragment.ivClearText = null;
            } else {
                chooseChannelSignalFragment.tvChannelSignalHelp = null;
                chooseChannelSignalFragment.tvSubtitle = null;
                chooseChannelSignalFragment.ivClearText = null;
                int quotient = 60 / 0;
            }
            // Removing the listener drops the view's reference to a listener that holds the
            // fragment; the stored view reference is then dropped too.
            this.helpView.setOnClickListener(null);
            this.helpView = null;
            int i4 = primaryState + 73;
            secondaryState = i4 % 128;
            if (i4 % 2 == 0) {
                this.clearTextView.setOnClickListener(null);
                this.clearTextView = null;
            } else {
                this.clearTextView.setOnClickListener(null);
                this.clearTextView = null;
                ((Object) null).hashCode();
            }
        } else {
            // Reached when unbind() is called again on the same binding, because target was nulled
            // by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

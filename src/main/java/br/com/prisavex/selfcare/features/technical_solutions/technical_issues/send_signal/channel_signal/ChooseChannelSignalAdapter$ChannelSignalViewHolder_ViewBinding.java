/*
 * Fills a channel-signal view holder's logo image and its channel name and number text views by
 * looking up IDs in a row view, and clears them again on unbind. unbind may run only once, because
 * it nulls target and a second call throws.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class ChooseChannelSignalAdapter$ChannelSignalViewHolder_ViewBinding
    implements Unbinder
{

    private ChooseChannelSignalAdapter.ChannelSignalViewHolder target;

    public ChooseChannelSignalAdapter$ChannelSignalViewHolder_ViewBinding(ChooseChannelSignalAdapter.ChannelSignalViewHolder channelsignalviewholder, View view)
    {
        target = channelsignalviewholder;
        channelsignalviewholder.ivLogo = ViewFinder.findViewAsType(view, 2131298315, "field 'ivLogo'", ImageView.class);
        channelsignalviewholder.tvChannelName = ViewFinder.findViewAsType(view, 2131300380, "field 'tvChannelName'", TextView.class);
        channelsignalviewholder.tvChannelNumber = ViewFinder.findViewAsType(view, 2131300381, "field 'tvChannelNumber'", TextView.class);
    }

    @Override
    public void unbind()
    {
        ChooseChannelSignalAdapter.ChannelSignalViewHolder channelsignalviewholder = target;
// The labeled block jumps to the throw only when target is already null, meaning unbind has
// already run. Otherwise it clears the three fields and returns.
label0:
        {
            if (channelsignalviewholder == null)
            {
                break label0;
            }
            target = null;
            channelsignalviewholder.ivLogo = null;
            channelsignalviewholder.tvChannelName = null;
            channelsignalviewholder.tvChannelNumber = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

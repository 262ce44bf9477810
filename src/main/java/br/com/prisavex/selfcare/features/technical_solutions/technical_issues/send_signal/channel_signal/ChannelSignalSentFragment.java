/*
 * Shows the confirmation screen that appears after a signal is sent to a channel, and routes the
 * user onward. newInstance stores the channel id, logo URL and a layout flag in the arguments
 * Bundle. onCreateView binds the views, takes the host activity as Navigator, reads those
 * arguments back and calls updateViews to set the texts and load the logo with Glide. signalOk
 * moves to the success screen. signalFailure opens chat and launches a deep link, either about the
 * given channel or a general help one. inject must run first, since the click handlers and
 * updateViews use the injected analytics and deepLinkRouter.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.models.ChatSegmentation;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.SuccessSignalSentFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import x.BaseConclusionFragment;
import x.ComponentHelper;
import x.DeepLinkLauncher;
import x.DeepLinkRouter;
import x.FragmentInjector;
import javax.inject.Inject;

public class ChannelSignalSentFragment extends BaseConclusionFragment {
    // Rolling counters whose parity selects the branch taken in each method.
    private static int sequence = 1;
    /**
     * Both counters stay in 0..127: every step adds a positive constant to a non-negative counter
     * and then takes % 128.
     */
    private static int sequenceIndex;
    @Inject
    public Analytics analytics;
    @BindView
    ImageView channelLogoImageView;
    @BindView
    TextView t1;
    @BindView
    TextView t2;
    /**
     * Set from the host activity in onCreateView and used by signalFailure, so it is null before
     * the view is created.
     */
    BaseConclusionFragment.Navigator navigator;
    private String channelLogo;
    /**
     * Stays null when the arguments lack "channelId"; signalFailure treats null and 0 the same
     * way.
     */
    private Integer channelId = null;
    /**
     * When true, updateViews replaces the texts and sends a page-view analytics event.
     */
    private Boolean newLayout = false;
    @Inject
    public DeepLinkRouter deepLinkRouter;

    /**
     * channelId is unboxed to int, so passing null throws NullPointerException before any argument
     * is stored.
     */
    public static ChannelSignalSentFragment newInstance(Integer channelId, String channelLogo, boolean newLayout) {
        Bundle bundle = new Bundle();
        int channelIdValue = channelId;
        // Because (a & b) + (a | b) == a + b, step is sequence + 5; from the initial sequence of 1
        // this gives 6, which is even, so the second branch runs.
        int step = (sequence & 5) + (sequence | 5);
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            bundle.putInt("channelId", channelIdValue);
            bundle.putString("channelLogo", channelLogo);
            int n = 65 / 0;
        } else {
            bundle.putInt("channelId", channelIdValue);
            bundle.putString("channelLogo", channelLogo);
        }
        // The three keys written here are the ones onCreateView reads back.
        bundle.putBoolean("newLayout", newLayout);
        ChannelSignalSentFragment channelSignalSentFragment = new ChannelSignalSentFragment();
        // This is sequenceIndex + 37; after the 6 above it is 43, which is odd, so the arguments
        // are attached and the early return is taken.
        int nextStep = sequenceIndex + 38 - 1;
        sequence = nextStep % 128;
        if (nextStep % 2 != 0) {
            channelSignalSentFragment.setArguments(bundle);
            return channelSignalSentFragment;
        }
        channelSignalSentFragment.setArguments(bundle);
        Object[] objectArray = null;
        int length = objectArray.length;
        return channelSignalSentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Equal to sequence + 0x53, by the identity (a ^ b) + ((a & b) << 1) == a + b.
        int step = (sequence ^ 0x53) + ((sequence & 0x53) << 1);
        sequenceIndex = step % 128;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(2131493482, viewGroup, false);
        // Fills the @BindView fields, which must happen before updateViews touches t1, t2 and the
        // logo view.
        ButterKnife.bind(this, view);
        int nextStep = (sequence & 0x2F) + (sequence | 0x2F);
        sequenceIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            this.navigator = (BaseConclusionFragment.Navigator) this.getActivity();
            Bundle arguments = this.getArguments();
            int n = 46 / 0;
            if (arguments == null) {
                this.updateViews();
                return view;
            }
        } else {
            // The cast throws ClassCastException if the host activity does not implement
            // Navigator.
            this.navigator = (BaseConclusionFragment.Navigator) this.getActivity();
            // With no arguments the defaults stay in place: no channel id, no logo and the old
            // layout.
            if (this.getArguments() == null) {
                this.updateViews();
                return view;
            }
        }
        // The logo and the layout flag are read only when "channelId" is present, because
        // newInstance always writes all three together.
        if (this.getArguments().containsKey("channelId")) {
            int argumentStep = sequence + 119;
            sequenceIndex = argumentStep % 128;
            if (argumentStep % 2 == 0) {
                this.channelId = this.getArguments().getInt("channelId");
            } else {
                this.channelId = this.getArguments().getInt("channelId");
                int n = 99 / 0;
            }
            this.channelLogo = this.getArguments().getString("channelLogo");
            // ((a | b) << 1) - (a ^ b) also equals a + b, so this is sequenceIndex + 0x37.
            int logoStep = ((sequenceIndex | 0x37) << 1) - (sequenceIndex ^ 0x37);
            sequence = logoStep % 128;
            this.newLayout = this.getArguments().getBoolean("newLayout");
            int layoutStep = sequenceIndex + 51;
            sequence = layoutStep % 128;
        }
        this.updateViews();
        return view;
    }

    private void updateViews() {
        int step = sequenceIndex + 101;
        sequence = step % 128;
        // When the flag is false, t1 and t2 keep the text from the inflated layout, and only the
        // logo is loaded.
        boolean isNewLayout = this.newLayout;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (isNewLayout) {
            this.t1.setText(this.getString(2131890275));
            int titleStep = sequenceIndex + 113;
            sequence = titleStep % 128;
            this.t2.setText(this.getString(2131890276));
            int subtitleStep = ((sequence | 0x35) << 1) - (sequence ^ 0x35);
            sequenceIndex = subtitleStep % 128;
            // The page-view event is sent only for the new layout, after both texts are set.
            this.analytics.event(R.string.gtm_technical_solutions_channels_updated_page).send();
            if (subtitleStep % 2 != 0) {
                Object[] objectArray = null;
                int length = objectArray.length;
            }
            int eventStep = sequence + 121;
            sequenceIndex = eventStep % 128;
        }
        // Equal to sequenceIndex + 0x7B.
        int logoStep = (sequenceIndex & 0x7B) + (sequenceIndex | 0x7B);
        sequence = logoStep % 128;
        if (logoStep % 2 == 0) {
            Glide.with(this).load(this.channelLogo).into(this.channelLogoImageView);
            int n = 95 / 0;
            return;
        }
        // Glide ties the image request to this fragment's lifecycle.
        Glide.with(this).load(this.channelLogo).into(this.channelLogoImageView);
    }

    @Override
    public void inject(AppComponent appComponent) {
        int step = sequence + 32 - 1;
        sequenceIndex = step % 128;
        // Fills the @Inject fields. This must run before analytics or deepLinkRouter are used.
        FragmentInjector fragmentInjector = ComponentHelper.builder().component(appComponent).build();
        if (step % 2 != 0) {
            Object[] objectArray = null;
            int length = objectArray.length;
        }
        int injectStep = (sequence & 0x33) + (sequence | 0x33);
        sequenceIndex = injectStep % 128;
        fragmentInjector.inject(this);
        if (injectStep % 2 != 0) {
            int n = 85 / 0;
        }
    }

    @Override
    public boolean onBackPressed() {
        // step is sequence + 31.
        int step = sequence + 31;
        sequenceIndex = step % 128;
        FragmentActivity fragmentActivity = this.getActivity();
        // Back closes the whole host activity instead of popping back to an earlier fragment.
        fragmentActivity.finish();
        return false;
    }

    @OnClick
    public void signalOk() {
        int step = ((sequence | 0xD) << 1) - (sequence ^ 0xD);
        sequenceIndex = step % 128;
        // The click is logged before navigation, so it is sent even if the replacement changes the
        // screen.
        this.analytics.event(R.string.gtm_technical_solutions_channels_updated_worked_click).send();
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        // fragmentReplacer comes from BaseConclusionFragment; this call swaps this screen for the
        // success screen.
        this.fragmentReplacer.replace(SuccessSignalSentFragment.newInstance(null, 4, false), false);
        int nextStep = sequence + 89;
        sequenceIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int n = 43 / 0;
        }
    }

    @OnClick
    public void signalFailure() {
        int step = (sequenceIndex ^ 0x61) + ((sequenceIndex & 0x61) << 1);
        sequence = step % 128;
        this.analytics.event(R.string.gtm_technical_solutions_channels_updated_chat_click).send();
        if (step % 2 == 0) {
            int n = 20 / 0;
        }
        // Chat is opened through the host activity before either deep link below is launched.
        this.navigator.openChat();
        Integer id = this.channelId;
        int chatStep = sequence + 105;
        sequenceIndex = chatStep % 128;
        // For example, channelId 12 leads to showChannelUpdated(12), while null or 0 falls through
        // to launchChannelsHelp.
        if (id != null) {
            int channelStep = (sequence ^ 0x59) + ((sequence & 0x59) << 1);
            sequenceIndex = channelStep % 128;
            if (channelStep % 2 != 0) {
                int n = 37 / 0;
            }
            if (id.intValue() != 0) {
                int updateStep = ((sequenceIndex | 0x73) << 1) - (sequenceIndex ^ 0x73);
                sequence = updateStep % 128;
                this.showChannelUpdated(this.channelId);
                int doneStep = (sequence ^ 0xD) + ((sequence & 0xD) << 1);
                sequenceIndex = doneStep % 128;
                return;
            }
        }
        this.launchChannelsHelp();
        int helpStep = ((sequence | 0x13) << 1) - (sequence ^ 0x13);
        sequenceIndex = helpStep % 128;
    }

    private void launchChannelsHelp() {
        int step = ((sequenceIndex | 0x27) << 1) - (sequenceIndex ^ 0x27);
        sequence = step % 128;
        Context context = this.getContext();
        // The help message is a fixed string resource with no arguments, launched under
        // segmentation CODE6.
        String message = this.getString(2131886563);
        if (step % 2 == 0) {
            int n = 25 / 0;
        }
        DeepLinkLauncher.launch(context, message, ChatSegmentation.CODE6, this.deepLinkRouter);
        int nextStep = sequenceIndex + 75;
        sequence = nextStep % 128;
    }

    private void showChannelUpdated(Integer id) {
        int step = ((sequenceIndex | 0x73) << 1) - (sequenceIndex ^ 0x73);
        sequence = step % 128;
        Context context = this.getContext();
        Object[] formatArgs;
        if (step % 2 == 0) {
            formatArgs = new Object[0];
            formatArgs[0] = id;
        } else {
            formatArgs = new Object[]{id};
        }
        // The channel id is the one format argument of the string resource, and it is launched
        // under segmentation CODE4 instead of the help path's CODE6.
        DeepLinkLauncher.launch(context, this.getString(2131886562, formatArgs), ChatSegmentation.CODE4, this.deepLinkRouter);
        int nextStep = ((sequence | 0x31) << 1) - (sequence ^ 0x31);
        sequenceIndex = nextStep % 128;
    }
}

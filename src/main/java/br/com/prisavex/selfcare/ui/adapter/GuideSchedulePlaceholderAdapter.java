/*
 * Supplies six placeholder program cells per row, each given a random width on bind and two views
 * that pulse with an endlessly reversing fade. Each holder starts its fade when created. While its
 * view is attached, the holder is subscribed to the default greenrobot EventBus, so a
 * PlaceholderStartEvent restarts the fade and a PlaceholderStopEvent clears it on every attached
 * cell.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.event.PlaceholderStartEvent;
import br.com.prisavex.selfcare.event.PlaceholderStopEvent;
import br.com.prisavex.selfcare.util.ErrorClassifier;
import br.com.prisavex.selfcare.util.DimensionConverter;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GuideSchedulePlaceholderAdapter extends RecyclerView.Adapter {


    Context context;

    public GuideSchedulePlaceholderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createPlaceholderProgramViewHolder(parent, viewType);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPlaceholderProgram((PlaceholderProgramViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Fixed at six cells per placeholder row.
        return 6;
    }

    public PlaceholderProgramViewHolder createPlaceholderProgramViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_guide_placeholder_item, parent, false);
        return new PlaceholderProgramViewHolder(view);
    }

    public void bindPlaceholderProgram(GuideSchedulePlaceholderAdapter.PlaceholderProgramViewHolder holder, int position) {
        // A new width is drawn from ErrorClassifier.randomInt with bounds 25 and 60 on each bind,
        // so a rebound cell changes size. The value goes through the same pixel and width calls as
        // real program cells.
        int randomProgramSpace = ErrorClassifier.randomInt(25, 60);
        int programAdditionalWidthInPixel = DimensionConverter.toPixelUnits(randomProgramSpace, this.context);
        UiUtils.setWidthInDp(holder.llProgramItem, programAdditionalWidthInPixel, this.context, false);
    }

    public class PlaceholderProgramViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_placeholder_program_item)
        LinearLayout llProgramItem;
        @BindView(R.id.view_one)
        View viewOne;
        @BindView(R.id.view_two)
        View viewTwo;

        /**
         * One Animation per holder, started on both views, so the pair fades together.
         */
        Animation fadeAnimation;

        public PlaceholderProgramViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered while the item view is attached, so every shown holder reacts to start
            // and stop events.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Attach and detach alternate, so each register is paired with an unregister.
                    // This matters because EventBus throws if an object is registered twice.
                    EventBus.getDefault().register(PlaceholderProgramViewHolder.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(PlaceholderProgramViewHolder.this);
                }
            });
            // Loaded per holder so each holder gets its own start offset below.
            this.fadeAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.fade_out_long);
            // Random start offset so the placeholders do not pulse in sync.
            this.fadeAnimation.setStartOffset(ErrorClassifier.randomLong(1L, 1199L));
            // Infinite repeats with REVERSE mode, so each cycle fades out and then back in.
            this.fadeAnimation.setRepeatCount(Animation.INFINITE);
            this.fadeAnimation.setRepeatMode(Animation.REVERSE);
            // Starts before the view is attached, so the fade runs even without a start event.
            this.startPlaceholderAnimations();
        }

        private void startPlaceholderAnimations() {
            viewOne.startAnimation(fadeAnimation);
            viewTwo.startAnimation(fadeAnimation);
        }

        @Subscribe
        public void startAnimation(PlaceholderStartEvent startEvent) {
            viewOne.startAnimation(fadeAnimation);
            viewTwo.startAnimation(fadeAnimation);
        }

        @Subscribe
        public void stopAnimation(PlaceholderStopEvent stopEvent) {
            // clearAnimation stops the fade on both views; a later start event restarts it with
            // the same Animation.
            viewOne.clearAnimation();
            viewTwo.clearAnimation();
        }

    }
}

/*
 * Feeds the TV guide's vertical list of channel rows, where each row holds a horizontal list of
 * that channel's programs from GuideScheduleAdapter. setChannels copies the data and triggers a
 * rebind. bindChannel fills the row's logo or short name and scrolls its schedule to the offset
 * from the CountProvider. Rows keep their horizontal scroll in step through the Otto bus: a row
 * the user scrolls posts a PageInfo, and the other registered rows scroll by the same amount. The
 * shared prev/next labels hold channel numbers in steps of 100, and the arrows move the fragment's
 * list between those groups.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.pagination.PageInfo;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.ui.fragment.GuideFragment;
import br.com.prisavex.selfcare.ui.view.CountProvider;
import br.com.prisavex.selfcare.util.DimensionConverter;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class GuideAdapter extends RecyclerView.Adapter {

    private List<Channel3> channels;
    private Bus bus;
    private Context context;
    private CountProvider viewport;
    private GuideListener listener;
    private TextView nextTimeLabel;
    private TextView prevTimeLabel;
    /**
     * True for about a second after a prev-arrow tap. While it is set, bindChannel leaves the
     * group labels alone, so rows bound during the scroll keep the values onPrevClicked just set.
     */
    private boolean scrolling;
    RelativeLayout prevArrow;
    private RelativeLayout nextArrow;
    private GuideFragment guideFragment;
    /**
     * Value the fragment returned for the last next-arrow jump. It starts at -1, so a first jump
     * is only treated as stalled if the fragment returns -1.
     */
    private double selectedTime = -1;
    private int scrollSpeed = 800;

    public GuideAdapter(Context context, Bus bus, CountProvider viewport, GuideListener listener, TextView nextTimeLabel,
                        TextView prevTimeLabel, RelativeLayout nextArrow, RelativeLayout prevArrow, GuideFragment guideFragment) {
        this.context = context;
        this.bus = bus;
        this.viewport = viewport;
        this.channels = new ArrayList<>();
        this.listener = listener;
        this.nextTimeLabel = nextTimeLabel;
        this.prevTimeLabel = prevTimeLabel;
        this.nextArrow = nextArrow;
        this.prevArrow = prevArrow;
        this.guideFragment = guideFragment;
        this.scrolling = false;
    }

    public void setChannels(List<Channel3> channels) {
        // Copies the caller's items into the adapter's own list, so later edits to the argument
        // are not seen until setChannels runs again.
        this.channels.clear();

        for(Channel3 channel : channels) {
            this.channels.add(channel);
        }

        if(!this.channels.isEmpty()){
            // Stores the largest channel id in scrollSpeed; for example, ids 5, 120 and 47 give
            // 120. The non-empty guard matters because RxJava's reduce emits an error on an empty
            // source, and this subscribe has no error handler.
            Observable.from(this.channels).map(Channel3::getId).reduce(Math::max).first().subscribe(s -> setScrollSpeed(s));
        }
        notifyDataSetChanged();
    }

    private void setScrollSpeed(Integer aInteger) {
        this.scrollSpeed = aInteger;
    }

    public List<Channel3> getChannels() {
        return channels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createChannelViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindChannel((ChannelViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    public GuideAdapter.ChannelViewHolder createChannelViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_guide_item, parent, false);
        return new ChannelViewHolder(view, bus);
    }

    public void bindChannel(final ChannelViewHolder holder, int position) {
        Channel3 channel = this.channels.get(position);
        // Horizontal offset of the guide in dp units, shared by every row; a value of 0 or less
        // skips the schedule scroll below.
        int space = DimensionConverter.toDpUnits(viewport.count(), this.context);

        holder.tvChannel.setText(String.valueOf(channel.getId()));
        holder.bind(channel, position, listener);

        // With no logo URL, the short title takes the logo's place. INVISIBLE rather than GONE
        // keeps the hidden view's space, so the row layout does not shift.
        if (channel.getUrlLogo() == null) {
            holder.ivChannel.setVisibility(View.INVISIBLE);
            holder.tvShortnameChannel.setVisibility(View.VISIBLE);
            holder.tvShortnameChannel.setText(channel.getShortTitle());
        } else {
            holder.ivChannel.setVisibility(View.VISIBLE);
            holder.tvShortnameChannel.setVisibility(View.INVISIBLE);
            Glide.with(this.context)
                    .load(channel.getUrlLogo())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).centerInside())
                    .into(holder.ivChannel);
        }

        // Scroll the schedule to the program that covers the current offset.
        if (space > 0) {
            int guideDuration = 0;
            int itemIndexToScroll = 0;
            for (int i = 0; i < channel.getSchedule().size(); i++) {
                int nextGuideDuration = guideDuration + channel.getSchedule().get(i).getGuideDuration();

                // Walks the running total of program durations until it reaches the offset. For
                // example, durations 30, 20, 40 with space 45 give a total of 30 after the first
                // program, then 50 ≥ 45, so index 1 is chosen with guideDuration 30. If no total
                // reaches space, the index stays 0 and guideDuration ends as the full sum.
                if (nextGuideDuration >= space) {
                    itemIndexToScroll = i;
                    break;
                }

                guideDuration = nextGuideDuration;
            }
            // The remainder inside the chosen program (45 − 30 = 15 in the example) becomes
            // pixels. Applied as a negative offset, it makes that program start partly scrolled
            // out past the left edge.
            int pixelsOffset = DimensionConverter.toPixelUnits((space - guideDuration), this.context);

            LinearLayoutManager layout = (LinearLayoutManager) holder.rvSchedule.getLayoutManager();
            layout.scrollToPositionWithOffset(itemIndexToScroll, -pixelsOffset);
        }

        // Integer division groups channels by hundreds: id 347 gives group 3, so the labels read
        // 400 and 300.
        int channelGroup = channel.getId() / 100;

        if (!this.scrolling) {
            this.nextTimeLabel.setText(String.valueOf((channelGroup + 1) * 100));
            this.prevTimeLabel.setText(String.valueOf(channelGroup * 100));
        }

        // The shared arrows get their listeners again on every row bind. Each call replaces the
        // earlier listener, so one tap runs one handler.
        this.nextArrow.setOnClickListener(this::onNextClicked);
        this.prevArrow.setOnClickListener(this::onPrevClicked);

    }

    private void onNextClicked(View view){
        // The fragment scrolls to the channel number in the next label and returns a value. If
        // that value equals the one from the previous jump, the list is taken as not having moved:
        // the labels stay and the next arrow is hidden.
        double selectedTime = this.guideFragment.scrollToChannelNumber(this.nextTimeLabel.getText().toString());
        listener.onDateSelected(this.nextTimeLabel.getText().toString());

        if(selectedTime != this.selectedTime) {
            this.nextTimeLabel.setText(String.valueOf(Integer.parseInt(this.nextTimeLabel.getText().toString()) + 100));
            this.prevTimeLabel.setText(String.valueOf(Integer.parseInt(this.prevTimeLabel.getText().toString()) + 100));

            this.setSelectedTime(selectedTime);
        }else{
            nextArrow.setVisibility(View.GONE);
        }
    }

    private void onPrevClicked(View view) {
        listener.onDateSelected(this.prevTimeLabel.getText().toString());

        // Set before the labels change so that rows bound during the scroll leave them as set
        // here; the one-second timers below clear it.
        this.setScrolling(true);
        int nextTime = Integer.parseInt(this.nextTimeLabel.getText().toString()) - 100;
        int prevTime = Integer.parseInt(this.prevTimeLabel.getText().toString()) - 100;

        // prevTime is -100 only when the prev label read 0, the first group. In that case the list
        // goes to channel 1 and the labels are kept.
        if (prevTime == -100){
            this.guideFragment.scrollToChannelNumber("1");
            Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(SchedulerProvider.mainThread()).subscribe(l -> onScrollTimeout(l));
        }else {

            this.guideFragment.scrollToChannelNumber(prevTime + "");

            this.nextTimeLabel.setText(nextTime + "");
            this.prevTimeLabel.setText(prevTime + "");

            // Each branch schedules the reset of the flag. The reset runs on the main thread,
            // where bindChannel reads the flag.
            Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(SchedulerProvider.mainThread()).subscribe(l -> onScrollTimeout(l));
        }
    }

    private void onScrollTimeout(Long l) {
        this.setScrolling(false);
    }

    private void setSelectedTime(double selectedTime) {
        this.selectedTime = selectedTime;
    }

    public void setScrolling(boolean b) {
        this.scrolling = b;
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder implements GuideScheduleAdapter.ScheduleListener {

        @BindView(R.id.rl_channel)
        RelativeLayout rlChannel;
        @BindView(R.id.iv_channel)
        ImageView ivChannel;
        @BindView(R.id.tv_channel)
        TextView tvChannel;
        @BindView(R.id.rv_schedule)
        RecyclerView rvSchedule;
        @BindView(R.id.tv_shortname_channel)
        TextView tvShortnameChannel;

        private Channel3 channel;
        private int position = -1;
        private boolean syncing = false;
        private Bus bus;
        private LinearLayoutManager scheduleLayoutManager;
        private GuideScheduleAdapter scheduleAdapter;

        public ChannelViewHolder(final View itemView, Bus bus) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.bus = bus;
            // Each holder subscribes to the bus when it is created, so every created holder
            // receives the PageInfo events any row posts.
            this.bus.register(this);

            this.scheduleLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            this.scheduleLayoutManager.setAutoMeasureEnabled(true);
            this.rvSchedule.setLayoutManager(scheduleLayoutManager);
            this.scheduleAdapter = new GuideScheduleAdapter(context, this);
            this.rvSchedule.setAdapter(this.scheduleAdapter);
        }

        public void bind(Channel3 channel, final int position, final GuideListener listener) {
            this.channel = channel;
            this.position = position;
            this.rlChannel.setOnClickListener((View view) -> notifyChannelClick(listener, channel, view));

            scheduleAdapter.setPrograms(channel.getSchedule());
            // Without this, a recycled holder would keep the listener from its earlier bind, and
            // each scroll would be posted once per leftover listener.
            this.rvSchedule.clearOnScrollListeners();
            this.rvSchedule.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // Only user scrolls are broadcast, not the ones mirrored from other rows.
                            if (!syncing) {
                                bus.post(new PageInfo(dx, position, false));
                            }
                        }
                    }
            );
        }

        private void notifyChannelClick(final GuideListener listener, final Channel3 channel, final View view) {
            listener.onChannelSelected(channel);
        }

        // Mirrors the horizontal scroll of another channel row.
        @Subscribe
        public void onGuideScheduleScroll(PageInfo pageInfo) {
            // An event whose pageSize equals this row's position is ignored; any other makes the
            // row scroll horizontally by pageIndex. syncing is true during scrollBy, so the
            // onScrolled it triggers is not posted back to the bus.
            if(pageInfo.pageSize != position){
                this.syncing = true;
                rvSchedule.scrollBy(pageInfo.pageIndex, 0);
                this.syncing = false;
            }
        }

        @Override
        public void onProgramSelected(final GuideProgram program) {
            // Uses the adapter's listener field, not the one passed to bind, together with the
            // channel from the latest bind.
            listener.onProgramSelected(channel, program);
        }
    }

    public interface GuideListener {

        void onChannelSelected(Channel3 channel);

        void onProgramSelected(Channel3 channel, GuideProgram program);

        void onDateSelected(String date);
    }
}

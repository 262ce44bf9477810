/*
 * Fills a RecyclerView with nine placeholder channel items while real channels load. Each bound
 * item hides its channel name, gets a circular background on its image, and has that image
 * recorded in items. Whenever a holder is attached to the window, every recorded image is passed
 * to UiUtils.startBlinking with the context given to the constructor.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a fixed number of placeholder channel items while the channel list is loading.
 */
public class ChannelLoadingAdapter extends RecyclerView.Adapter<ChannelLoadingAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Image views collected in onBindViewHolder and read by releaseImages; nothing in this class
     * removes entries.
     */
    private List<View> items = new ArrayList<>();

    ChannelLoadingAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_channel_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //Does not show channel name for loading
        holder.tvChannel.setVisibility(View.INVISIBLE);
        //Set a circular placeholder using background
        holder.imgChannel.setBackground(ActivityCompat.getDrawable(holder.itemView.getContext(),
                R.drawable.background_circular_channels));
        // Recorded so that releaseImages can reach this image on a later attach.
        items.add(holder.imgChannel);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // Runs before the holder is attached and covers every image bound so far; RecyclerView
        // normally binds a holder before attaching it, so this holder's image is included.
        releaseImages();
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public int getItemCount() {
        // Number of placeholder items shown while loading
        return 9;
    }

    /**
     * Starts the blinking animation on every placeholder image bound so far.
     */
    public void releaseImages() {
        for (View view : items)
            UiUtils.startBlinking(mContext, view);
    }


    /**
     * Inner (non-static) holder whose name and image fields are filled by ButterKnife.bind in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_channel)
        TextView tvChannel;
        @BindView(R.id.img_channel)
        ImageView imgChannel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * RecyclerView adapter that shows a list of HighlightItem entries, one row per item, each with a
 * title, a description and an image loaded by Glide. onCreateViewHolder inflates the row layout,
 * and VH binds its three views through ButterKnife. onBindViewHolder then fills them from the item
 * at that position. The list is kept by reference, so getItemCount and binding always read its
 * current contents.
 */
package br.com.prisavex.selfcare.features.seasonOptional;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.seasonOptional.c.HighlightItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class SeasonHighlightAdapter extends RecyclerView.Adapter<SeasonHighlightAdapter.VH> {

    private List<HighlightItem> highlights;
    private Context context;

    public SeasonHighlightAdapter(Context context, List<HighlightItem> highlights) {
        this.context = context;
        this.highlights = highlights;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own layout params take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.season_highlight_item, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        HighlightItem item = highlights.get(position);
        holder.highlightTitle.setText(item.getItemTitle());
        holder.highlightDescription.setText(item.getItemDescription());
        // Glide requests are tied to the adapter's context. Calling into on a recycled holder's
        // image view replaces that view's earlier request, so a reused row does not show a late
        // image from its old item.
        Glide.with(context).load(item.getImage()).into(holder.highlightImage);
    }

    @Override
    public int getItemCount() {
        return this.highlights.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.highlightImage)
        ImageView highlightImage;

        @BindView(R.id.highlightTitle)
        TextView highlightTitle;

        @BindView(R.id.highlightDescription)
        TextView highlightDescription;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

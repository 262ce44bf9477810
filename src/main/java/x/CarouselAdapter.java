package x;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import java.util.List;

/** The Sky Play carousel's rows: one tappable title an item; a tap goes back to the carousel with the item's action. */
public final class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.Holder> {
    private final List<CarouselItem> items;
    private final CarouselItemListener callback;

    public CarouselAdapter(List<CarouselItem> items, CarouselItemListener callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_component_carousel, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final CarouselItem item = items.get(position);
        final String title = item.getTitle() == null ? "" : item.getTitle();
        holder.title.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onItemClicked(item, title, holder.getAdapterPosition());
                if (item.getAction() != null) {
                    callback.onItemAction(item.getAction(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.templateComponentCarouselItemTitle);
        }
    }
}

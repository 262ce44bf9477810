package x;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import java.util.List;

/** The shortcut carousel's rows: one tappable title an item; a tap goes back to the carousel with the item's action. */
public final class ShortcutCarouselAdapter extends RecyclerView.Adapter<ShortcutCarouselAdapter.Holder> {
    private final List<TemplateComponentItem> items;
    private final TemplateCarouselItemCallback callback;

    public ShortcutCarouselAdapter(List<TemplateComponentItem> items, TemplateCarouselItemCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_component_shortcut, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final TemplateComponentItem item = items.get(position);
        final String title = item.getTitle() == null ? "" : item.getTitle();
        holder.title.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.isCompatVectorFromResourcesEnabled(item, title, holder.getAdapterPosition());
                if (item.getAction() != null) {
                    callback.isValidPerfMetric(item.getAction(), item);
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
            title = itemView.findViewById(R.id.templateComponentShortcutTitle);
        }
    }
}

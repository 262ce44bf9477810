/*
 * Shows an array of numeric strings as tappable buttons and tracks which one the user picks. On
 * each bind the value is parsed as an int and compared first with the fixed current value and then
 * with the optional selected value, which picks one of three styles. A tap on any value other than
 * the current one stores it as selectedValue and passes the click to the registered listener.
 * Every tap then rebinds all items so the styles follow the new selection. getSelectedValue
 * returns the pick, or the current value if nothing has been picked yet.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

public class ButtonAdapter extends RecyclerView.Adapter {

    /**
     * Each entry must parse as an int, because binding and clicks call Integer.parseInt on it and
     * a non-numeric string throws NumberFormatException.
     */
    private String[] values;
    private int currentValue;
    /**
     * Null until the first accepted tap; it is boxed so that "nothing chosen yet" stays distinct
     * from every int value.
     */
    private Integer selectedValue;
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;

    public ButtonAdapter(Context context, String[] values, int currentValue) {
        this.values = values;
        this.context = context;
        this.currentValue = currentValue;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindButton((ButtonViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createButtonViewHolder(parent, viewType);
    }

    public ButtonViewHolder createButtonViewHolder(ViewGroup parent, int position) {
        View cellView = LayoutInflater.from(context).inflate(R.layout.cell_button, parent, false);
        // Replaces the inflated layout params with RecyclerView params, giving the cell the full
        // list width and its own content height.
        cellView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new ButtonViewHolder(this, cellView);
    }

    public void bindButton(ButtonViewHolder buttonViewHolder, int position) {
        buttonViewHolder.titleView.setText(values[position]);

        // The current-value check runs first, so it wins over a matching selection; e.g. with
        // values {"5","10","15"}, current 10 and selected 15, "10" gets the gray style, "15" the
        // second style and "5" the default style.
        if(Integer.parseInt(values[position]) == currentValue){
           buttonViewHolder.titleView.setBackgroundResource(R.drawable.shape_round_layout_gray_transparent);
           buttonViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black_11));
        } else if(selectedValue != null && Integer.parseInt(values[position]) == selectedValue){
            buttonViewHolder.titleView.setBackgroundResource(R.drawable.shape_round_layout_red_cine_sky);
            buttonViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.sky_red));
        } else {
            buttonViewHolder.titleView.setBackgroundResource(R.drawable.round_red_button_rectangle);
            buttonViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.sky_dark_red));
        }
    }

    @Override
    public int getItemCount() {
        return values.length;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void notifyItemClick(ButtonViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // Stable ids are not enabled in this adapter, so the holder reports RecyclerView.NO_ID
        // here.
        long id = viewHolder.getItemId();

        if (itemClickListener != null) {
            // The parent argument is null because no AdapterView is involved; listeners must rely
            // on position and view.
            itemClickListener.onItemClick(null, viewHolder.itemView, position, id);
        }
    }

    public int getSelectedValue(){
        // E.g. with current 10 and no tap yet this returns 10; after a tap on "15" it returns 15.
        return selectedValue != null ? selectedValue : currentValue;
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {

        protected TextView titleView;

        public ButtonViewHolder(final ButtonAdapter adapter, View cellView) {
            super(cellView);

            titleView = (TextView) cellView.findViewById(R.id.tvChangeDate);

            cellView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the item is being removed or
                    // before layout, and such taps are ignored.
                    int viewPosition = getAdapterPosition();
                    // the current value cannot be selected again
                    if (viewPosition != RecyclerView.NO_POSITION && Integer.parseInt(values[viewPosition]) != currentValue) {
                        selectedValue = Integer.parseInt(values[viewPosition]);
                        adapter.notifyItemClick(ButtonViewHolder.this);
                    }
                    // Runs even when the tap is rejected, so every item is rebound and the
                    // previously highlighted button loses its style as the new one gains it.
                    notifyDataSetChanged();
                }

            });
        }
    }

}

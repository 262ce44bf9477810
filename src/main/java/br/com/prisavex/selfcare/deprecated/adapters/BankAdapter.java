/*
 * Supplies a list of named entries to an AdapterView, inflating one cell per position and showing
 * each entry's name in it, while getItem and getBank both return the list element at that
 * position.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.model.NamedEntity;

import java.util.List;

public class BankAdapter extends BaseAdapter {

    Context context;
    List<NamedEntity> banks;

    public BankAdapter(Context context, List<NamedEntity> banks) {
        this.context = context;
        this.banks = banks;
    }

    @Override
    public int getCount() {
        // Reads the list passed to the constructor directly, so the count always matches that
        // list's current size.
        return banks.size();
    }

    public NamedEntity getBank(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh cell is inflated on every call and convertView is not reused; attachToRoot is
        // false because the AdapterView adds the returned view itself.
        View cellView = LayoutInflater.from(context).inflate(R.layout.cell_bank, parent, false);

        TextView titleView = (TextView) cellView.findViewById(R.id.tvNameOfBank);
        titleView.setText(banks.get(position).getName());

        return cellView;

    }

    @Override
    public Object getItem(int position) {
        return getBank(position);
    }
}

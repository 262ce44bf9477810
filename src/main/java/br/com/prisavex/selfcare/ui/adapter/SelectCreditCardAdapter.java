/*
 * Lists CreditCard3 entries as rows with a brand logo and a masked number. A single deleteMode
 * flag switches every row between showing imgSeta and showing imgLixeira. setDeleteMode changes
 * the flag and rebinds the whole list. Row taps go from the holder to notifyItemClick, which
 * forwards the current adapter position to the listener given at construction and skips taps on
 * rows that have no position.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.CreditCard3;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

public class SelectCreditCardAdapter extends RecyclerView.Adapter<SelectCreditCardAdapter.CreditCardViewHolder> {

    List<CreditCard3> cards;
    Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Shared by all rows; it is read at each bind, not stored per card.
     */
    private boolean deleteMode = false;

    public SelectCreditCardAdapter(List<CreditCard3> cards, Context context, AdapterView.OnItemClickListener listener) {
        this.cards = cards;
        this.context = context;
        this.itemClickListener = listener;
    }

    @Override
    public CreditCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_credit_card_item, parent, false);
        return new CreditCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CreditCardViewHolder holder, int position) {
        CreditCard3 card = cards.get(position);
        holder.imgCartao.setImageResource(getCardLogoResId(card.getBrand()));
        // A null getLastDigits gives just "****", and "1234" gives "****1234".
        String ultimosNumeros = "****" + (card.getLastDigits() == null ? "" : card.getLastDigits());
        holder.txtCardNumber.setText(ultimosNumeros);

        // Both branches set both views, so a recycled row never keeps the other mode's visibility.
        if (deleteMode) {
            holder.imgLixeira.setVisibility(View.VISIBLE);
            holder.imgSeta.setVisibility(View.GONE);
        } else {
            holder.imgLixeira.setVisibility(View.GONE);
            holder.imgSeta.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches brands ignoring case under Locale.ROOT, so "visa" and "Visa" map alike on any device
     * locale. Aliases such as MASTER and MASTERCARD share one logo, and unknown brands get the
     * placeholder.
     */
    private int getCardLogoResId(String brand) {
        // Resource id 0 leaves the logo empty
        if (brand == null) return 0;
        switch (brand.toUpperCase(Locale.ROOT)) {
            case "VISA":
                return R.drawable.visa_logo;
            case "MASTER":
            case "MASTERCARD":
                return R.drawable.mastercard_logo;
            case "HIPER":
            case "HIPERCARD":
                return R.drawable.hipercard_logo;
            case "ELO":
                return R.drawable.elo_logo;
            case "AMEX":
            case "AMERICAN EXPRESS":
                return R.drawable.amex_logo;
            case "DINNERS":
            case "DINNERS CLUB":
                return R.drawable.dinners_logo;
            default:
                return R.drawable.placeholder_card;
        }
    }

    private void notifyItemClick(CreditCardViewHolder holder) {
        int position = holder.getAdapterPosition();
        // NO_POSITION is returned while the row is being removed or before the changed data is
        // laid out, and such taps are dropped.
        if (this.itemClickListener != null && position != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(null, holder.itemView, position, holder.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed into the field.
     */
    public void setDeleteMode(Boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    class CreditCardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_cartao)
        ImageView imgCartao;
        @BindView(R.id.txt_card_number)
        TextView txtCardNumber;
        @BindView(R.id.img_seta)
        ImageView imgSeta;
        @BindView(R.id.img_lixeira)
        ImageView imgLixeira;
        View rootView;

        CreditCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
            // Set once when the holder is created; the position is looked up when the row is
            // tapped.
            itemView.setOnClickListener(v -> this.handleClick(v));
        }

        private void handleClick(View view) {
            SelectCreditCardAdapter.this.notifyItemClick(this);
        }
    }
}

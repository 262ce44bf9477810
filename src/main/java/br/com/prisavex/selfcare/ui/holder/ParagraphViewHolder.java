/*
 * Shows a card as a single text view: bindTitle runs first, then setText puts the card's
 * description into the same view, replacing any text bindTitle wrote there. Views are bound once
 * in the constructor and again whenever bindViews is called.
 */
package br.com.prisavex.selfcare.ui.holder;

import br.com.prisavex.selfcare.R;

import android.view.View;
import android.widget.TextView;

import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ParagraphViewHolder extends BaseCardViewHolder {

    @BindView(R.id.text) TextView text;

    public ParagraphViewHolder(View itemView, ActionContext host) {
        super(itemView, host);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final CardContent cardContent, HomeCardsAdapter.CustomViewHolder holder, String typeObject) {
        bindTitle(text, cardContent);
        text.setText(cardContent.getDescription());
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }
}

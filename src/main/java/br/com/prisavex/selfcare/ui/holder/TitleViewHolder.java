/*
 * Shows a card's title and subtitle in two text views bound by ButterKnife. An empty subtitle
 * hides its view, and the coloured-text work is left to the base class helpers.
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

public class TitleViewHolder extends BaseCardViewHolder {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subTitle;


    public TitleViewHolder(View itemView, ActionContext actionContext) {
        super(itemView, actionContext);
        // The fields are bound twice on construction: once through bindViews from the base
        // constructor, and again here. Both passes look up the same ids in the same view.
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(CardContent item, HomeCardsAdapter.CustomViewHolder viewHolder, String requester) {

        // Only an empty, non-null subtitle sets the view to GONE. A null subtitle leaves the
        // visibility as it was.
        if(item.getSubtitle() != null && item.getSubtitle().length() == 0){
            subTitle.setVisibility(View.GONE);
        }
        bindTitle(title, item);
        bindSubtitle(subTitle, item);

    }

}

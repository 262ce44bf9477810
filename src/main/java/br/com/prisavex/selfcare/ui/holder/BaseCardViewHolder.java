/*
 * Base for the home-card view holders. The constructor calls the subclass's bindViews before
 * anything else, and bind is the per-item hook that subclasses implement. The two helpers apply an
 * optional colour string and then the text to a title or subtitle view.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.model.Banner2;
import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;

import java.util.List;

public abstract class BaseCardViewHolder extends RecyclerView.ViewHolder {

	public BaseCardViewHolder(View itemView, ActionContext host) {
		super(itemView);
		// bindViews runs inside this constructor, before any subclass constructor body or field
		// initializer runs, so an implementation can only rely on fields that the binding assigns.
		bindViews(itemView);
	}

	protected abstract void bindViews(View view);

	public abstract void bind(CardContent item, HomeCardsAdapter.CustomViewHolder vh,
			String uniq);

	protected void bindTitle(final TextView title, final CardContent item) {

		// Only a non-null, non-empty colour is parsed. A string that Color.parseColor rejects is
		// swallowed, and the text below is still set.
		if (item.getTitleColor() != null && !item.getTitleColor().isEmpty()) {
			try {
				title.setTextColor(Color.parseColor(item.getTitleColor()));
			} catch (Exception e) {
				// an invalid color keeps the default text color
			}
		}

		title.setText(item.getTitle());
	}

	protected void bindSubtitle(final TextView subTitle, final CardContent item) {

		// Same rule as bindTitle: a bad colour is ignored and the subtitle text is always set.
		if (item.getSubtitleColor() != null && !item.getSubtitleColor().isEmpty()) {
			try {
				subTitle.setTextColor(Color.parseColor(item.getSubtitleColor()));
			} catch (Exception e) {
				// an invalid color keeps the default text color
			}
		}

		subTitle.setText(item.getSubtitle());
	}

	public interface CardCallback {
		void onStart();
		void onSuccess(List<Banner2> banners);
		void onFailure();
	}
}

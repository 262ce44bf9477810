/*
 * A LinearLayout that inflates its own search-empty layout into itself, binds the query label, and
 * shows a query wrapped in double quotes.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.apache.commons.lang3.StringUtils;

public class SearchEmptyView extends LinearLayout {

    @BindView(R.id.search_query)
    TextView searchQuery;

    public SearchEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_sky_play_search_empty, this);
        // Binding has to follow the inflate call, because the lookup for R.id.search_query
        // searches this view's children and fails if the layout is not there yet.
        ButterKnife.bind(this);
    }

    public void setSearchQuery(String query) {
        // The text is only replaced when StringUtils.isEmpty(query) is false. Otherwise the view keeps
        // whatever it already shows.
        if (!StringUtils.isEmpty(query)) {
            // A query of abc is shown as "abc", with the quotes included.
            searchQuery.setText(String.format("\"%s\"", query));
        }
    }

}

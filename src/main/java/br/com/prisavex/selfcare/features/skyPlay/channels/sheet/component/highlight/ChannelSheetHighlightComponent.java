/*
 * Adds a horizontally paged highlight strip to a parent view. attachTo inflates the layout and
 * binds viewPager. It then goes through HighlightInitializerImpl back to initialize, which creates
 * the adapter and configures the pager before the view is added to the parent. A click listener
 * reaches the adapter only if it is set before attachTo, and setItems needs attachTo to have run
 * first.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.highlight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Tile;
import br.com.prisavex.selfcare.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ChannelSheetHighlightComponent implements HighlightComponentView {

    private AdapterView.OnItemClickListener itemClickListener;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ChannelSheetHighlightAdapter adapter;

    private HighlightInitializer initializer = new HighlightInitializerImpl(this);

    public void attachTo(ViewGroup parent) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.view_channel_sheet_highlight_component, parent, false);
        ButterKnife.bind(this, view);

        initializer.initialize(context);
        parent.addView(view);
    }

    public void showLoading(){
        // Loading calls made before attachTo do nothing.
        if (adapter != null){
            adapter.showLoading();
        }
    }

    public void hideLoading(){
        if (adapter != null){
            adapter.hideLoading();
        }
    }

    @Override
    public void initialize(Context context) {
        adapter = new ChannelSheetHighlightAdapter(context);
        if (itemClickListener != null){
            adapter.setOnItemClickListener(itemClickListener);
        }
        viewPager.setAdapter(adapter);

        ViewCompat.setNestedScrollingEnabled(viewPager, false);
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.bringToFront();
        // The negative margin makes neighbouring pages overlap by 32 dp.
        viewPager.setPageMargin(-DensityUtils.dpToPx(32f, context));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<Tile> items) {
        adapter.setItems(items);
    }
}

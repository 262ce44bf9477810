/*
 * A compound button whose layout has horizontal and vertical variants, each with its own title and
 * icon views. Titles and two icons are read from styled attributes once, and whichever container
 * is visible decides which title and views get filled. Switching layout hides one container, shows
 * the other and refills it, while the active state swaps the shown icon between normal and active
 * drawables. The visible container is looked up afresh through a new ViewHolder on each call.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.secundaryButtons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ViewIds;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SecundaryButtonView extends RelativeLayout {

    @BindView(R.id.horizontal_container)
    View horizontalContainer;

    @BindView(R.id.vertical_container)
    View verticalContainer;

    private String verticalTitle;

    private String horizontalTitle;

    private Drawable icon;

    private Drawable activeIcon;

    /**
     * Order matters: the layout must be inflated and bound before updateContent reads the
     * containers, and attributes must be read before it copies titles and icons.
     */
    public SecundaryButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
        readAttributes(context, attrs, 0, 0);
        updateContent();
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_secundary_button, this, true);
        ButterKnife.bind(this);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ViewIds.StyleableIds.SecundaryButton, defStyleAttr, defStyleRes);
        // Indexes into the SecundaryButton styleable: 0 icon, 1 active icon, 2 vertical title, 3 horizontal title
        try {
            // Titles are read first so they survive a failing drawable lookup; a missing icon id
            // yields -1, ContextCompat.getDrawable then throws, the exception is swallowed and
            // activeIcon stays null.
            verticalTitle = a.getString(2);
            horizontalTitle = a.getString(3);
            icon = ContextCompat.getDrawable(context, a.getResourceId(0, -1));
            activeIcon = ContextCompat.getDrawable(context, a.getResourceId(1, -1));
        } catch (Throwable ignored) {
        } finally {
            a.recycle();
        }
    }

    public void showHorizontalLayout() {
        horizontalContainer.setVisibility(VISIBLE);
        verticalContainer.setVisibility(GONE);
        updateContent();
    }

    public void showVerticalLayout() {
        horizontalContainer.setVisibility(GONE);
        verticalContainer.setVisibility(VISIBLE);
        updateContent();
    }

    /**
     * If neither container is visible nothing is filled; content always uses the normal icon, so a
     * layout switch resets an active icon.
     */
    private void updateContent() {
        if (horizontalContainer.getVisibility() == VISIBLE) {
            ViewHolder holder = new ViewHolder(horizontalContainer);
            holder.tvTitle.setText(horizontalTitle);
            holder.ivIcon.setImageDrawable(icon);
        } else if (verticalContainer.getVisibility() == VISIBLE) {
            ViewHolder holder = new ViewHolder(verticalContainer);
            holder.tvTitle.setText(verticalTitle);
            holder.ivIcon.setImageDrawable(icon);
        }
    }

    public void setActive(boolean isSelected) {
        ViewHolder viewHolder = getViewHolder();
        if (viewHolder != null) {
            // With no active drawable configured, selecting falls back to the normal icon.
            if (isSelected && activeIcon != null) {
                viewHolder.ivIcon.setImageDrawable(activeIcon);
            } else {
                viewHolder.ivIcon.setImageDrawable(icon);
            }
        }
    }

    public boolean isIconActive(){
        ViewHolder viewHolder = getViewHolder();
        // Compares with equals against the drawable currently in the visible ImageView, so it is
        // false when activeIcon is null or no container is visible.
        return viewHolder != null
                && activeIcon != null
                && activeIcon.equals(viewHolder.ivIcon.getDrawable());
    }

    private ViewHolder getViewHolder() {
        if (horizontalContainer.getVisibility() == VISIBLE) {
            return new ViewHolder(horizontalContainer);
        } else if (verticalContainer.getVisibility() == VISIBLE) {
            return new ViewHolder(verticalContainer);
        }
        return null;
    }

    class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

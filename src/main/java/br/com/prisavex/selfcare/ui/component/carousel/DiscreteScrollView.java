package br.com.prisavex.selfcare.ui.component.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.selfcare.ui.component.carousel.transform.DiscreteScrollItemTransformer;

/**
 * A horizontal carousel that always settles with one item at its centre (the current item). It
 * reports the current item to its listeners and lets a transformer change the items as they move.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onItemSelected(@NonNull T currentItemHolder, int adapterPosition);

        void onItemSettled(@NonNull T currentItemHolder, int adapterPosition);

        void onItemScrolled(float scrollPosition, @NonNull T currentHolder, @NonNull T newCurrent);
    }

    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private boolean slideOnFling = true;
    private int slideOnFlingThreshold = 2100;
    private int itemTransitionTimeMillis = 150;
    private boolean scrollHorizontalEnabled = true;
    private int currentItem = NO_POSITION;
    private int centring = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return scrollHorizontalEnabled && super.canScrollHorizontally();
            }
        });
        new LinearSnapHelper().attachToRecyclerView(this);
        setClipToPadding(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                ViewHolder holder = centreHolder();
                if (holder == null) {
                    return;
                }
                if (newState == SCROLL_STATE_DRAGGING) {
                    for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
                        listener.onItemSelected(holder, holder.getAdapterPosition());
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    settle(holder);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
                ViewHolder current = findViewHolderForAdapterPosition(currentItem);
                ViewHolder next = centreHolder();
                if (current != null && next != null && !scrollStateListeners.isEmpty() && getScrollState() != SCROLL_STATE_IDLE) {
                    float width = Math.max(1, current.itemView.getWidth());
                    float offset = (getWidth() / 2f - (current.itemView.getLeft() + current.itemView.getRight()) / 2f) / width;
                    for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
                        listener.onItemScrolled(offset, current, next);
                    }
                }
            }
        });
    }

    private void settle(ViewHolder holder) {
        // Read once: a listener that changes the data leaves the holder without a position for the next one.
        int position = holder.getAdapterPosition();
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
            listener.onItemSettled(holder, position);
        }
        if (position != currentItem) {
            currentItem = position;
            for (OnItemChangedListener<ViewHolder> listener : itemChangedListeners) {
                listener.onItemChanged(holder, currentItem);
            }
        }
    }

    /** The holder whose view is nearest to the centre, or null when nothing is shown. */
    @Nullable
    private ViewHolder centreHolder() {
        float centre = getWidth() / 2f;
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - centre);
            // A child being removed after the data changed has no adapter position, as the library's never-current item.
            if (distance < bestDistance && getChildViewHolder(child).getAdapterPosition() != NO_POSITION) {
                bestDistance = distance;
                best = child;
            }
        }
        return best == null ? null : getChildViewHolder(best);
    }

    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            itemTransformer.transformItem(child, ((child.getLeft() + child.getRight()) / 2f - centre) / width);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
        View view = centring == NO_POSITION ? null : getLayoutManager().findViewByPosition(centring);
        if (view != null) {
            // A scrolled-to item lies at the start edge: centre it once this layout is over.
            int position = centring, offset = (getWidth() - view.getWidth()) / 2 - getPaddingLeft();
            centring = NO_POSITION;
            post(() -> {
                if (currentItem == position) ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, offset);
            });
        } else if (currentItem == NO_POSITION) {
            ViewHolder holder = centreHolder();
            if (holder != null) {
                settle(holder);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scrollHorizontalEnabled && super.onTouchEvent(e);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (!slideOnFling || Math.abs(velocityX) < slideOnFlingThreshold / 10) {
            return false;
        }
        return super.fling(velocityX, velocityY);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // The item scrolled to is the current one at once; onLayout then centres it.
        centring = position;
        if (position != currentItem) {
            currentItem = position;
            for (OnItemChangedListener<ViewHolder> listener : itemChangedListeners) {
                listener.onItemChanged(findViewHolderForAdapterPosition(position), position);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half a width of room at either end lets the first and last items reach the centre.
        setPadding(w / 2, getPaddingTop(), w / 2, getPaddingBottom());
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyTransformer();
    }

    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    public void setSlideOnFlingThreshold(int threshold) {
        this.slideOnFlingThreshold = threshold;
    }

    /** How long a programmatic move to another item takes. */
    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = millis;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        androidx.recyclerview.widget.LinearSmoothScroller scroller = new androidx.recyclerview.widget.LinearSmoothScroller(getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                return Math.max(1, Math.min(itemTransitionTimeMillis, super.calculateTimeForScrolling(dx)));
            }

            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return getWidth() / 2 - (view.getLeft() + view.getRight()) / 2;
            }
        };
        scroller.setTargetPosition(position);
        manager.startSmoothScroll(scroller);
    }

    public void setScrollHorizontalEnable(boolean enabled) {
        this.scrollHorizontalEnabled = enabled;
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }
}

// Stand-in for the tooltip library it.sephiroth.android.library.tooltip (target-tooltip-library), which the registry does not serve.
// The tooltip is a PopupWindow with the text, shown under or over its anchor and closed by a touch.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public static final class ClosePolicy {
        boolean inside;
        boolean outside;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            inside = close;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outside = close;
            return this;
        }
    }

    public static final class Builder {
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = new ClosePolicy();
        long showDuration;
        int styleId;
        int maxWidth = -1;
        CharSequence text;
        Callback callback;

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            this.closePolicy = policy;
            this.showDuration = milliseconds;
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            return this;
        }

        public Builder withOverlay(boolean overlay) {
            return this;
        }

        public Builder maxWidth(Resources res, int dimensionId) {
            this.maxWidth = res.getDimensionPixelSize(dimensionId);
            return this;
        }

        public Builder text(Resources res, int stringId) {
            this.text = res.getString(stringId);
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public interface TooltipView {
        void show();

        void hide();

        void setText(CharSequence text);
    }

    public interface Callback {
        void onTooltipClose(TooltipView view, boolean fromUser, boolean containsTouch);

        void onTooltipFailedToShow(TooltipView view);

        void onTooltipShown(TooltipView view);

        void onTooltipHidden(TooltipView view);
    }

    public static TooltipView make(final Context context, final Builder builder) {
        return new TooltipView() {
            private PopupWindow popup;
            private CharSequence text = builder.text;

            @Override
            public void setText(CharSequence text) {
                this.text = text;
                if (popup != null && popup.getContentView() instanceof TextView) {
                    ((TextView) popup.getContentView()).setText(text);
                }
            }

            @Override
            public void show() {
                if (builder.anchor == null) {
                    if (builder.callback != null) {
                        builder.callback.onTooltipFailedToShow(this);
                    }
                    return;
                }
                TextView text = new TextView(context);
                text.setText(this.text);
                if (builder.maxWidth > 0) {
                    text.setMaxWidth(builder.maxWidth);
                }
                popup = new PopupWindow(text, -2, -2);
                popup.setOutsideTouchable(builder.closePolicy.outside);
                popup.setFocusable(false);
                if (builder.closePolicy.inside) {
                    text.setOnClickListener(v -> hide());
                }
                int y = builder.gravity == Gravity.TOP ? -builder.anchor.getHeight() * 2 : 0;
                popup.showAsDropDown(builder.anchor, 0, y);
                if (builder.callback != null) {
                    builder.callback.onTooltipShown(this);
                }
            }

            @Override
            public void hide() {
                if (popup != null) {
                    popup.dismiss();
                    if (builder.callback != null) {
                        builder.callback.onTooltipHidden(this);
                        builder.callback.onTooltipClose(this, false, false);
                    }
                }
            }
        };
    }

    private Tooltip() {
    }
}

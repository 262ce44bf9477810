package br.com.prisavex.kmodule.ui.tooltip;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.prisavex.kmodule.R;

/**
 * The module's tooltip: a text bubble (TooltipDrawable) shown in a popup next to an anchor view,
 * closed by touch (as the options say) or after the given time.
 */
public final class Tooltip {

    public enum Position { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public enum TooltipStyle { DEFAULT }

    public interface TooltipView {
        boolean isShown();

        void show();

        void hide();

        void remove();
    }

    public interface TooltipListener {
        void onClosed(TooltipView view, boolean fromUser, boolean containsTouch);

        void onFailed(TooltipView view);

        void onShown(TooltipView view);

        void onHidden(TooltipView view);
    }

    /** When a touch inside / outside the bubble closes it, and whether that touch is consumed. */
    public static final class TooltipOptions {
        boolean closeInside;
        boolean consumeInside;
        boolean closeOutside;
        boolean consumeOutside;

        public TooltipOptions insidePolicy(boolean close, boolean consume) {
            closeInside = close;
            consumeInside = consume;
            return this;
        }

        public TooltipOptions outsidePolicy(boolean close, boolean consume) {
            closeOutside = close;
            consumeOutside = consume;
            return this;
        }
    }

    public static final class Config {
        final int id;
        int defStyleAttr = R.attr.ToolTipLayoutDefaultStyle;
        int defStyleRes = 0;
        View anchor;
        Position position = Position.BOTTOM;
        TooltipOptions options = new TooltipOptions();
        long closeAfter;
        long activateDelay;
        long showDelay;
        CharSequence text;
        int maxWidth;
        boolean arrow;
        boolean overlay;
        TooltipListener listener;
        TooltipStyle style = TooltipStyle.DEFAULT;

        public Config(int id) {
            this.id = id;
        }

        public Config anchor(View view, Position position) {
            this.anchor = view;
            this.position = position;
            return this;
        }

        public Config options(TooltipOptions options, long closeAfterMillis) {
            this.options = options;
            this.closeAfter = closeAfterMillis;
            return this;
        }

        public Config activateDelay(long millis) {
            this.activateDelay = millis;
            return this;
        }

        public Config showDelay(long millis) {
            this.showDelay = millis;
            return this;
        }

        public Config text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Config maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Config withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Config withListener(TooltipListener listener) {
            this.listener = listener;
            return this;
        }

        public Config withOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Config style(TooltipStyle style) {
            this.style = style;
            return this;
        }

        public Config build() {
            return this;
        }
    }

    public static TooltipView create(Context context, Config config) {
        return new PopupTooltip(context, config);
    }

    private static final class PopupTooltip implements TooltipView {
        private final Config config;
        private final PopupWindow popup;
        private final TooltipDrawable drawable;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean removed;

        PopupTooltip(Context context, Config config) {
            this.config = config;
            TextView textView = new TextView(context);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(config.text);
            if (config.maxWidth > 0) {
                textView.setMaxWidth(config.maxWidth);
            }
            drawable = new TooltipDrawable(context, config);
            textView.setBackground(drawable);
            FrameLayout content = new FrameLayout(context);
            content.addView(textView);
            popup = new PopupWindow(content, FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(config.options.closeOutside);
            popup.setTouchInterceptor(this::onTouch);
        }

        private boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (config.options.closeOutside) {
                    close(true, false);
                }
                return config.options.consumeOutside;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (config.options.closeInside) {
                    close(true, true);
                }
                return config.options.consumeInside;
            }
            return false;
        }

        private void close(boolean fromUser, boolean containsTouch) {
            if (config.listener != null) {
                config.listener.onClosed(this, fromUser, containsTouch);
            } else {
                hide();
            }
        }

        @Override
        public boolean isShown() {
            return popup.isShowing();
        }

        @Override
        public void show() {
            handler.postDelayed(() -> {
                View anchor = config.anchor;
                if (removed || anchor == null || anchor.getWindowToken() == null) {
                    if (config.listener != null) {
                        config.listener.onFailed(this);
                    }
                    return;
                }
                popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int width = popup.getContentView().getMeasuredWidth();
                int height = popup.getContentView().getMeasuredHeight();
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                switch (config.position) {
                    case TOP:
                        x += (anchor.getWidth() - width) / 2;
                        y -= height;
                        break;
                    case LEFT:
                        x -= width;
                        y += (anchor.getHeight() - height) / 2;
                        break;
                    case RIGHT:
                        x += anchor.getWidth();
                        y += (anchor.getHeight() - height) / 2;
                        break;
                    case CENTER:
                        x += (anchor.getWidth() - width) / 2;
                        y += (anchor.getHeight() - height) / 2;
                        break;
                    default:
                        x += (anchor.getWidth() - width) / 2;
                        y += anchor.getHeight();
                        break;
                }
                // The arrow points at the anchor's centre, in the bubble's own coordinates.
                Point anchorPoint = new Point(location[0] + anchor.getWidth() / 2 - x,
                        location[1] + anchor.getHeight() / 2 - y);
                drawable.updateAnchor(config.arrow ? config.position : null, 0, anchorPoint);
                popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
                if (config.listener != null) {
                    config.listener.onShown(this);
                }
                if (config.closeAfter > 0) {
                    handler.postDelayed(() -> close(false, false), config.closeAfter);
                }
            }, config.showDelay);
        }

        @Override
        public void hide() {
            handler.removeCallbacksAndMessages(null);
            if (popup.isShowing()) {
                popup.dismiss();
                if (config.listener != null) {
                    config.listener.onHidden(this);
                }
            }
        }

        @Override
        public void remove() {
            removed = true;
            hide();
        }
    }
}

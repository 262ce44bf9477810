/*
 * A labelled button with an optional leading icon that can follow a scrolling anchor. The
 * constructor inflates an inner button view, binds its icon and text, and applies XML attributes.
 * setTypes then chooses the label and icon for a purchase or playback action. A second, collapsed
 * ActionButton can be linked so that icon changes, hiding and click listeners are mirrored onto
 * it. attachBehavior installs an ActionButtonBehavior that moves the button as the enclosing
 * NestedScrollView scrolls, and this requires the button to sit in a CoordinatorLayout.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.actionButton;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ViewIds;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ActionButton extends LinearLayout {

    /**
     * Each type carries the string resource used as its default label; PLAY_PURCHASED and
     * PLAY_NOT_PURCHASED share the same string.
     */
    public enum ActionButtonType {
        SUBSCRIBE(R.string.bt_sign_text),
        UPGRADE(R.string.bt_upgrade),
        PLAY_PURCHASED(R.string.bt_watch_text),
        PLAY_NOT_PURCHASED(R.string.bt_watch_text),
        RENT(R.string.bt_rent_text),
        CONTINUE(R.string.bt_continue_text),
        SHOP(R.string.bt_shop_text),
        RECHARGE(R.string.bt_recharge_text),
        NONE(R.string.bt_none);

        @StringRes
        private int value;

        ActionButtonType(@StringRes int value) {
            this.value = value;
        }
    }

    @BindView(R.id.icon_button)
    ImageView iconButton;

    @BindView(R.id.text_button)
    TextView textButton;

    /**
     * Inner inflated view that holds the icon and text. Background, enabled state and clicks go to
     * this view rather than to the outer layout.
     */
    private View buttonView;
    /**
     * Starts as SUBSCRIBE, so before any setTypes call the label is that type's string.
     */
    private ActionButtonType type = ActionButtonType.SUBSCRIBE;
    private ActionButton collapsedButton;
    private ActionButtonBehavior behavior;

    private Context context;

    public ActionButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initButton must run before readAttributes, because readAttributes writes into the icon
        // and text views that initButton binds.
        initButton(context);
        readAttributes(context, attrs);
    }


    public void setCollapsedButton(final ActionButton collapsedButton) {
        this.collapsedButton = collapsedButton;
    }

    /**
     * A resource id of zero leaves everything unchanged. Otherwise the icon is shown and the label
     * gets a 20dp start margin to clear it. A linked collapsed button then shows only the icon,
     * with its inner view's padding removed.
     */
    public void setIconButton(@DrawableRes int iconResId) {
        if (iconResId != 0) {
            iconButton.setVisibility(View.VISIBLE);
            iconButton.setImageResource(iconResId);

            MarginLayoutParams textViewLayoutParams = (MarginLayoutParams) textButton.getLayoutParams();
            textViewLayoutParams.setMargins(Math.round(UiUtils.dpToPx(20f, context)), textViewLayoutParams.topMargin, textViewLayoutParams.rightMargin, textViewLayoutParams.bottomMargin);
            textButton.setLayoutParams(textViewLayoutParams);

            if(collapsedButton != null){
                collapsedButton.iconButton.setVisibility(View.VISIBLE);
                collapsedButton.iconButton.setImageResource(iconResId);

                collapsedButton.textButton.setVisibility(GONE);
                collapsedButton.getChildAt(0).setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Sets the type's label and, for most types, an icon: play for PLAY_PURCHASED and CONTINUE,
     * buy for RENT, and cart for SUBSCRIBE, SHOP and RECHARGE. UPGRADE hides the icon and the
     * collapsed button. PLAY_NOT_PURCHASED and NONE leave the current icon as it is.
     */
    public void setTypes(ActionButtonType type) {
        this.type = type;
        textButton.setText(context.getString(type.value));
        switch (type) {
            case PLAY_PURCHASED: {
                setIconButton(R.drawable.ic_play_button);
                break;
            }
            case CONTINUE: {
                setIconButton(R.drawable.ic_play_button);
                break;
            }
            case RENT: {
                setIconButton(R.drawable.ic_buy_button);
                break;
            }
            case UPGRADE: {
                iconButton.setVisibility(GONE);
                if (collapsedButton != null) {
                    collapsedButton.setVisibility(GONE);
                }
                break;
            }
            case SUBSCRIBE: {
                setIconButton(R.drawable.shopping_cart);
                break;
            }
            case SHOP: {
                setIconButton(R.drawable.shopping_cart);
                break;
            }
            case RECHARGE: {
                setIconButton(R.drawable.shopping_cart);
                break;
            }
            default:
                break;
        }

    }

    public ActionButtonType getType() {
        return this.type;
    }


    /**
     * The price is formatted into the rent string, which setTextButton then upper-cases.
     */
    public void setRentPrice(String price) {
        setTextButton(getResources().getString(R.string.bt_rent_text, price));
    }

    public void setTextButton(String text) {
        textButton.setText(text.toUpperCase());
    }

    public void setTextColor(@ColorRes int colorRes) {
        textButton.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * These overrides redirect to the inner view, so the outer layout's own background and enabled
     * state are left untouched.
     */
    @Override
    public void setBackgroundResource(@DrawableRes int background) {
        buttonView.setBackgroundResource(background);
    }

    @Override
    public void setEnabled(boolean enabled) {
        buttonView.setEnabled(enabled);
    }

    public Boolean isButtonEnabled() {
        return buttonView.isEnabled();
    }

    public String getTextButton() {
        return textButton.getText().toString();
    }

    private void initButton(Context context) {
        // The view is inflated unattached and added below with addView, which makes it child 0;
        // setIconButton, setWidth and setupLayers reach it through getChildAt(0).
        buttonView = LayoutInflater.from(context).inflate(R.layout.view_sky_play_actionbutton, this, false);

        ButterKnife.bind(this, buttonView);

        textButton.setText(context.getString(type.value));
        this.context = context;
        this.addView(buttonView);
    }

    /**
     * The icon and text attributes give the icon resource and the label. The label is upper-cased
     * like in setTextButton.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, ViewIds.StyleableIds.ActionButton, 0, 0);
        try {
            // A missing icon attribute yields 0, which setIconButton ignores.
            setIconButton(a.getResourceId(ViewIds.StyleableIds.ActionButton_icon, 0));
            textButton.setText(a.getString(ViewIds.StyleableIds.ActionButton_text).toUpperCase());
        } finally {
            a.recycle();
        }
    }


    /**
     * The argument is converted from dp to px despite its name; for example, 100 at density 2
     * gives 200px. The params are changed in place, so the new width takes effect at the next
     * layout pass.
     */
    public void setWidth(final int pxWidth) {
        ((getChildAt(0)).getLayoutParams()).width = (int) UiUtils.dpToPx(pxWidth, context);
    }

    public void attachBehavior(final View anchorView, final int stickyTopDp, final NestedScrollView.OnScrollChangeListener scrollListener) {
        // stickyTop arrives in dp and is converted to px here; for example, 56dp at density 3
        // gives 168px.
        final float stickyTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, stickyTopDp, getResources().getDisplayMetrics());

        // The parent of buttonView is this button, which added it in initButton.
        final ActionButton actionButton = (ActionButton) buttonView.getParent();
        final NestedScrollView scrollView = findScrollView(anchorView);

        // Without an ancestor NestedScrollView no behavior is installed. When one is found, this
        // button's layout params must be CoordinatorLayout params or the cast fails.
        if (scrollView != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) actionButton.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL;
            behavior = new ActionButtonBehavior(actionButton,
                    scrollView, anchorView, stickyTop);
            behavior.addScrollListener(scrollListener);
            params.setBehavior(behavior);
            actionButton.setLayoutParams(params);
        }
    }

    /**
     * Re-applies the elevations and brings this button and then the collapsed one to the front, so
     * the collapsed button is drawn last among shared siblings.
     */
    public void refreshLayering() {
        if (behavior != null) {
            behavior.setupLayers();
        }

        if (collapsedButton != null) {
            collapsedButton.bringToFront();
        }
    }

    @Nullable
    private NestedScrollView findScrollView(View view) {
        // Walks up the parent chain and returns the first NestedScrollView, counting the view
        // itself. It returns null once the chain ends without finding one.
        ViewParent parent;
        if (view instanceof NestedScrollView) {
            return (NestedScrollView) view;
        } else if ((parent = view.getParent()) != null) {
            if (!(view.getParent() instanceof NestedScrollView)) {
                return findScrollView((View) view.getParent());
            } else {
                return (NestedScrollView) parent;
            }
        }
        return null;
    }

    /**
     * The listener is set on the inner view and passed on to the collapsed button, whose own inner
     * view receives it too.
     */
    public void setViewOnClickListener(View.OnClickListener onClickListener){
        buttonView.setOnClickListener(onClickListener);
        if(collapsedButton != null){
            collapsedButton.setViewOnClickListener(onClickListener);
        }
    }
}

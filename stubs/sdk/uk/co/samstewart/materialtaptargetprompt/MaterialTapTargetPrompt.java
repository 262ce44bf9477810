// Stand-in for MaterialTapTargetPrompt (uk.co.samstewart:material-tap-target-prompt), which the registry does not serve:
// a prompt that highlights a target view. Here it keeps its settings and its shown state and draws nothing.
package uk.co.samstewart.materialtaptargetprompt;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;

public class MaterialTapTargetPrompt {
    private final Builder builder;
    private boolean shown;

    MaterialTapTargetPrompt(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        shown = true;
    }

    public void finish() {
        shown = false;
    }

    public void dismiss() {
        shown = false;
    }

    public boolean isShown() {
        return shown;
    }

    public View getTarget() {
        return builder.target;
    }

    public static class Builder {
        private final Activity activity;
        private final int themeResId;
        private View target;
        private Interpolator interpolator;
        private CharSequence primaryText;
        private int backgroundColour;
        private Drawable icon;

        public Builder(Activity activity, int themeResId) {
            this.activity = activity;
            this.themeResId = themeResId;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setAnimationInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setPrimaryText(CharSequence text) {
            this.primaryText = text;
            return this;
        }

        public Builder setBackgroundColour(int colour) {
            this.backgroundColour = colour;
            return this;
        }

        public Builder setIconDrawable(Drawable drawable) {
            this.icon = drawable;
            return this;
        }

        public MaterialTapTargetPrompt create() {
            return target == null ? null : new MaterialTapTargetPrompt(this);
        }
    }
}

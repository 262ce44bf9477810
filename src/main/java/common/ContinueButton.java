package common;

import android.view.View;
import android.widget.Button;

/** A step's main button: "disabled" only dims it and ignores taps, the layout stays. */
public final class ContinueButton {
    private final Button button;
    private View.OnClickListener listener;
    private boolean enabled = true;

    public ContinueButton(Button button) {
        this.button = button;
        button.setOnClickListener(v -> {
            if (enabled && listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnlyLayoutEnable() {
        enabled = true;
        button.setAlpha(1f);
    }

    public void setOnlyLayoutDisable() {
        enabled = false;
        button.setAlpha(0.5f);
    }

    public boolean isOnlyLayoutEnabled() {
        return enabled;
    }
}

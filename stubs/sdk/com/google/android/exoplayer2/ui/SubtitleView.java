// Stand-in for ExoPlayer 2.4 UI (com.google.android.exoplayer:exoplayer-ui), which the registry does not serve: shows subtitle cues as text.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public final class SubtitleView extends TextView {
    private CaptionStyleCompat style;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCues(List<Cue> cues) {
        StringBuilder text = new StringBuilder();
        if (cues != null) {
            for (Cue cue : cues) {
                if (cue.text == null) continue;
                if (text.length() > 0) text.append('\n');
                text.append(cue.text);
            }
        }
        setText(text);
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
        setTextColor(style.foregroundColor);
        setTypeface(style.typeface);
    }

    public void setUserDefaultStyle() {
    }

    public void setUserDefaultTextSize() {
    }
}

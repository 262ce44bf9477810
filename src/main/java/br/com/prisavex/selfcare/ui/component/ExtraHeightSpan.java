/*
 * A line-height span that adds a fixed number of pixels below each line it covers by enlarging the
 * font metrics' descent and bottom.
 */
package br.com.prisavex.selfcare.ui.component;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class ExtraHeightSpan implements LineHeightSpan {
    private final int extraHeight;

    public ExtraHeightSpan(int extraHeight) {
        this.extraHeight = extraHeight;
    }

    @Override
    public void chooseHeight(CharSequence text,
                             int start,
                             int end,
                             int spanstartv,
                             int v,
                             Paint.FontMetricsInt fm) {
        // Both values grow together, so the added space counts as part of each line below its
        // text.
        fm.bottom += extraHeight;
        fm.descent += extraHeight;
    }
}

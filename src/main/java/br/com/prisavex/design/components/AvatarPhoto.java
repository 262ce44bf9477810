/*
 * Displays a user avatar as an image view, loading pictures through Glide into the view itself.
 * setupDefault shows the bundled default picture on a circular background drawable, while
 * setAvatar loads a given source string cropped to a circle. Both methods update the static fields
 * counter and index, which every instance shares, and their parity picks between branches that do
 * the same loading work.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.Map;

import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;
import br.com.prisavex.design.R;

public final class AvatarPhoto extends AppCompatImageView {
    /**
     * Stays within 0..127 because every update takes the value modulo 128. It starts at 1, so the
     * first calls follow a fixed path.
     */
    private static int counter = 1;
    private static int index;
    public Map<Integer, View> views = new LinkedHashMap();


    public final void setupDefault() {
        RequestManager message;
        // On the first call index is 0, so i = 61: counter becomes 61 and the odd branch runs.
        // Then i3 = 100 sets index to 100.
        int i = (index + 62) - 1;
        counter = i % 128;
        if (i % 2 != 0) {
            setBackgroundResource(R.drawable.circle_shape_avatar);
            message = Glide.with(getContext());
        } else {
            setBackgroundResource(R.drawable.circle_shape_avatar);
            message = Glide.with(getContext());
            int i2 = 65 / 0;
        }
        RequestBuilder<Drawable> ratingType = message.load(R.drawable.avatar_photo_default);
        int i3 = counter + 39;
        index = i3 % 128;
        ratingType.into((ImageView) this);
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setAvatar(String str) {
        RequestManager message;
        int i = counter;
        int i2 = i + 6 - 1;
        int i3 = i2 % 128;
        index = i3;
        if (i2 % 2 != 0) {
            // Kotlin's check throws when str is null, before any Glide request is made.
            Intrinsics.checkNotNullParameter(str, "");
            message = Glide.with(getContext());
            ((Object) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(str, "");
            message = Glide.with(getContext());
        }
        int i4 = counter + 67;
        index = i4 % 128;
        int i5 = i4 % 2;
        // circleCrop rounds the loaded image itself. Unlike setupDefault, no background drawable
        // is set here.
        RequestBuilder<Drawable> type = (RequestBuilder) message.load(str).circleCrop();
        ImageView view = (ImageView) this;
        int i6 = counter + 10 - 1;
        int i7 = i6 % 128;
        index = i7;
        int i8 = i6 % 2 != 0 ? 21 : 60;
        type.into(view);
        if (i8 != 60) {
            int i9 = 6 / 0;
        }
    }

    /**
     * The int is the default style attribute handed to AppCompatImageView.
     */
    public AvatarPhoto(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
    }

    // Bits of i2 mark which arguments take their default value.
    public /* synthetic */ AvatarPhoto(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker getcheckedradiobuttonid) {
        // With mask 6 (bits 2 and 4), attributeSet becomes null and the style becomes 0. With mask
        // 4, attributeSet is kept and only the style is zeroed.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AvatarPhoto(Context context) {
        // Both optional arguments take their defaults, giving a view with no XML attributes and
        // style 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public AvatarPhoto(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }
}

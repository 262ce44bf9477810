package br.com.prisavex.selfcare.di.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.b.b.f_2;

public class SkyGlideModule extends com.bumptech.glide.d.a_2 {

    @Override
    public void a(@NonNull Context context, @NonNull e_2 builder) {
        // 80 * 1024 * 1024 = 83,886,080 bytes. This is int arithmetic, so a multiplier of 2048 or
        // more would overflow past 2,147,483,647.
        builder.a(new f_2(context, 80 * 1024 * 1024));
    }
}

/*
 * Shows an about screen. onCreate inflates the layout, colors the status bar, sets a 300 ms fade
 * as the enter transition, starts the image load, and makes the toolbar the action bar with a
 * white back arrow. The home menu item leads to onBackPressed, while onSupportNavigateUp calls
 * finishAfterTransition on Lollipop and later.
 */
package br.com.prisavex.kmodule.ui.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.prisavex.kmodule.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AboutKActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R2.LayoutIds.content_about_k);

        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R2.ColorIds.dark_gray_primary));
        }

        setupTransition();
        loadImage();

        Toolbar toolbar = findViewById(R2.ViewIds.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            Drawable drawable = getResources().getDrawable(R2.DrawableIds.k_ic_arrow_back_white);
            // SRC_ATOP keeps the arrow's shape but paints its pixels in the white color.
            drawable.setColorFilter(getResources().getColor(R2.ColorIds.white), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }

    /**
     * Runs during onCreate so the fade is in place before the window first appears.
     */
    private void setupTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade fade = new Fade();
            fade.setDuration(300);
            getWindow().setEnterTransition(fade);
        }
    }

    private void loadImage() {
        ImageView imageView = findViewById(R2.ViewIds.imgK);
        // Glide ties the request to this activity's lifecycle and shows the placeholder until the
        // image arrives. The base URL comes from a system property, or a local default when it is
        // unset, followed by the about-image path.
        Glide.with(this)
                .load(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "images/about.png")
                .apply(new RequestOptions().placeholder(R2.DrawableIds.page_1))
                .into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            finishAfterTransition();
        }
        return true;
    }

}

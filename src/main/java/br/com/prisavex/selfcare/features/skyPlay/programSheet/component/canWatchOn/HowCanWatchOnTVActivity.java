/*
 * Help page about watching on TV, opened through start with a channel logo URL and a backdrop URL
 * passed as extras. onCreate binds the views and installs the toolbar, whose back navigation calls
 * finish. It loads each image with Glide only when its extra is present. A button opens the chat
 * screen, and the overridden finish gives back navigation and other finish calls the same exit
 * animation.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.canWatchOn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

public class HowCanWatchOnTVActivity extends AppCompatActivity {

  private Unbinder unbinder;
  @BindView(R.id.iv_channel_logo) ImageView ivChannelLogo;
  @BindView(R.id.iv_program_backdrop) ImageView background;
  @BindView(R.id.toolbar) Toolbar toolbar;

  public static void start(Activity activity, String logo, String background) {
    Intent intent = new Intent(activity, HowCanWatchOnTVActivity.class);
    intent.putExtra("URL_LOGO", logo);
    intent.putExtra("URL_BACKGROUND", background);
    activity.startActivity(intent);
    // Placed right after startActivity so it applies to this launch's transition.
    activity.overridePendingTransition(R.anim.enter_from_right, R.anim.none);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_skyplay_how_can_watch_on_tv);
    unbinder = ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    setTitle("");
    toolbar.setNavigationOnClickListener(this::onBackClick);

    // These keys must match the literal strings used in start; renaming one side alone stops that
    // image from loading.
    if(getIntent().hasExtra("URL_LOGO")) {
      Glide.with(this).load(getIntent().getExtras().get("URL_LOGO")).into(ivChannelLogo);
    }

    if(getIntent().hasExtra("URL_BACKGROUND")) {
      Glide.with(this).load(getIntent().getExtras().get("URL_BACKGROUND")).into(background);
    }

    ViewUtils.setupToolbar(toolbar, this);
  }

  private void onBackClick(View v) {
    finish();
  }

  @OnClick(R.id.bt_open_chat)
  public void onClickOpenChat() {
    ChatWebActivity.startChatWithUrl(this, "", ChatUrls.getDefaultChatUrl(this));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the bound view fields and detaches the chat button's click listener.
    unbinder.unbind();
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.none, R.anim.exit_from_left);
  }
}

/*
 * Binds the remote control fragment's recycler view, toolbar and title text, and reads the title
 * string from resources. unbind clears only the three view fields and may run only once.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class RemoteControlHomeFragment_ViewBinding implements Unbinder {
  private RemoteControlHomeFragment target;

  @UiThread
  public RemoteControlHomeFragment_ViewBinding(RemoteControlHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another class,
    // so bound fields are never null.
    target.remoteOptionsRc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remoteOptionsRc, "field 'remoteOptionsRc'", RecyclerView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read through the source view's context; unbind leaves this string in place.
    target.strTitle = res.getString(R.string.controle_remoto_home_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteControlHomeFragment target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remoteOptionsRc = null;
    target.toolbar = null;
    target.txtTitle = null;
  }
}

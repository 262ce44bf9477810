/*
 * Binds the three required views of MyDataFragment and throws if any is missing. unbind nulls
 * those fields, and a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyDataFragment_ViewBinding implements Unbinder {
  private MyDataFragment target;

  @UiThread
  public MyDataFragment_ViewBinding(MyDataFragment target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDocument = Utils.findRequiredViewAsType(source, R.id.txtDocument, "field 'txtDocument'", TextView.class);
    target.rcvDataOptions = Utils.findRequiredViewAsType(source, R.id.rcvDataOptions, "field 'rcvDataOptions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtDocument = null;
    target.rcvDataOptions = null;
  }
}

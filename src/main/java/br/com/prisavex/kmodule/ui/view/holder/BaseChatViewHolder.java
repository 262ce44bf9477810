package br.com.prisavex.kmodule.ui.view.holder;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.model2.Typed;

public abstract class BaseChatViewHolder extends RecyclerView.ViewHolder {
  public BaseChatViewHolder(View itemView) {
    super(itemView);
    // Called from the base constructor, before subclass field initializers and constructor bodies
    // run, so bindViews must not rely on subclass state.
    bindViews(itemView);
  }

  protected abstract void bindViews(View itemView);

  public abstract void bind(Typed output);

  /**
   * Set before each bind: true when the row follows a message of its own type.
   */
  public void setGrouped(boolean grouped) {
  }

  /**
   * Sets an 8 dp top margin, 16 px at density 2.0, when isLastMessage is false, and none when it
   * is true.
   */
  void applyTopMargin(ViewGroup group, boolean isLastMessage, Resources resources) {
    ViewGroup.MarginLayoutParams barButtonsLayoutParams = (ViewGroup.MarginLayoutParams) group.getLayoutParams();
    barButtonsLayoutParams.topMargin = isLastMessage ? 0 : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
    group.setLayoutParams(barButtonsLayoutParams);
  }
}

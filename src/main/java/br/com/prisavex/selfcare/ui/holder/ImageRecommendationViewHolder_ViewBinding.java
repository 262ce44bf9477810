/*
 * Binds the eight views of an ImageRecommendationViewHolder: the outer card, its content and
 * placeholder containers, and the title, image, paragraph, detail action and placeholder image.
 * Each is looked up by id and must exist with the declared type, or binding fails before the
 * holder is used. unbind detaches the target first and then nulls every view reference, so a
 * second call throws IllegalStateException and the holder must not use these fields after
 * unbinding.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class ImageRecommendationViewHolder_ViewBinding implements Unbinder {
  private ImageRecommendationViewHolder target;

  @UiThread
  public ImageRecommendationViewHolder_ViewBinding(ImageRecommendationViewHolder target,
      View source) {
    this.target = target;

    // The string passed with each lookup only names the field in the error raised when the view is
    // missing or of the wrong type.
    target.cardRecommendation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content_recommendation_card, "field 'cardRecommendation'", RelativeLayout.class);
    target.contentRecommendation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content_recommendation, "field 'contentRecommendation'", LinearLayout.class);
    target.placeholderRecommendation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.placeholder_recommendation, "field 'placeholderRecommendation'", LinearLayout.class);
    target.titleRecommendation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_recommendation, "field 'titleRecommendation'", TextView.class);
    target.imageRecomendation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_recommendation, "field 'imageRecomendation'", ImageView.class);
    target.paragraphRecommendation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.paragraph_recommendation, "field 'paragraphRecommendation'", TextView.class);
    target.detailAction = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.detail_action, "field 'detailAction'", TextView.class);
    target.placeholderImageRecommendation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.placeholder_image_recommendation, "field 'placeholderImageRecommendation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the check and the clearing below use the same reference
    // after this.target is set to null.
    ImageRecommendationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRecommendation = null;
    target.contentRecommendation = null;
    target.placeholderRecommendation = null;
    target.titleRecommendation = null;
    target.imageRecomendation = null;
    target.paragraphRecommendation = null;
    target.detailAction = null;
    target.placeholderImageRecommendation = null;
  }
}

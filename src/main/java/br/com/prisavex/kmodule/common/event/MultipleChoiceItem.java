/*
 * Adapts a label/image pair into a message entry that can be marked selected, and always reports
 * itself as the multiple-choice list type.
 */
package br.com.prisavex.kmodule.common.event;

import br.com.prisavex.kmodule.model.LabelImage;
import br.com.prisavex.kmodule.model2.BaseMessage;
import br.com.prisavex.kmodule.model2.MessageType;

import java.io.Serializable;

public class MultipleChoiceItem extends BaseMessage implements Serializable {

  private boolean selected;
  private String label;
  private String imageUrl;

  /**
   * Copies the label and URL once, so later changes to the model's fields are not seen here; a
   * null model throws NullPointerException.
   */
  public MultipleChoiceItem(LabelImage model) {
    label = model.getLabel();
    imageUrl = model.getUrlImage();
  }

  public String getLabel() {
    return label;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * The flag starts false until a caller sets it.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isSelected() {
    return selected;
  }

  @Override
  public MessageType getType() {
    return MessageType.MULTIPLE_CHOICE_LIST;
  }
}

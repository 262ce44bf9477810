/*
 * Lists the layouts a Program can use, each fixed with whether it renders as a list; the four
 * LIST_ entries answer true and the rest false.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public enum  LayoutType implements Serializable {
   HIGHLIGHT(false),
   HIGHLIGHTSKYPLAY(false),
   LIST_PORTRAIT(true),
   LIST_PORTRAIT_SOCCER(true),
   LIST_LANDSCAPE(true),
   LIST_LANDSCAPE_BOOST(true),
   BANNER(false),
   BANNER_WITH_TITLE(false);

   private boolean isList;

   private LayoutType(boolean isList) {
      this.isList = isList;
   }

   public boolean isList() {
      return this.isList;
   }
}

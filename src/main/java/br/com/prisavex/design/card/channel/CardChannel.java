/*
 * Abstract card base for a channel. The constructor inflates the layout named by the subclass into
 * this card, then styles it with a corner radius when none is set, elevation, background colour
 * and a border drawable. getChildView caches view lookups by id. Subclasses supply the layout and
 * the card's visual states, eligibility, logo image and logo click handler.
 */
package br.com.prisavex.design.card.channel;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.design.R;

public abstract class CardChannel extends CardView {
   // Rolling counters whose parity selects between alternative code paths
   private static int counterA = 1;
   private static int counterB;
   /**
    * Lookup cache for getChildView, keyed by view id; it holds only views that were found.
    */
   public Map<Integer, View> childViews;

   /**
    * getLayoutId runs here, before subclass fields are initialised, so overrides must not read
    * subclass instance state.
    */
   public CardChannel(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "");
      this.childViews = new LinkedHashMap<>();
      // Passing true for attachToRoot adds the inflated views as children of this card. The card
      // itself is their parent.
      LayoutInflater.from(context).inflate(this.getLayoutId(), (ViewGroup)this, true);
      this.applyCardStyle();
   }

   private final void applyCardStyle() {
      int counter = counterB + 13;
      counterA = counter % 128;
      boolean applyRadius = false;
      // applyRadius can only become true when no radius came from XML attributes, so an explicit
      // radius is kept.
      if (this.getRadius() == 0.0F) {
         counter = counterA + 13;
         counterB = counter % 128;
         applyRadius = counter % 2 == 0;
         counter = counterB + 37;
         counterA = counter % 128;
      }

      if (applyRadius) {
         counter = counterB + 123;
         counterA = counter % 128;
         this.setRadius((float)this.getResources().getDimensionPixelOffset(R.dimen.space_sub_s));
         if (counter % 2 == 0) {
            counter = 0 / 0;
         }
      }

      this.applyElevation();
      this.setCardBackgroundColor(ResourcesCompat.getColor(this.getResources(), R.color.bgBox, this.getContext().getTheme()));
      Resources resources = this.getResources();
      counter = counterA + 65;
      counterB = counter % 128;
      this.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_border_live_channel_card_deactivated, this.getContext().getTheme()));
      if (counter % 2 != 0) {
         counter = 69 / 0;
      }

      counter = counterB + 103;
      counterA = counter % 128;
   }

   /**
    * Uses the same dimension as the default radius. Maximum and current elevation are set to the
    * same pixel size.
    */
   private final void applyElevation() {
      int counter = counterA + 117;
      counterB = counter % 128;
      int elevation = this.getContext().getResources().getDimensionPixelSize(R.dimen.space_sub_s);
      counter = counterB + 115;
      counterA = counter % 128;
      this.setMaxCardElevation((float)elevation);
      this.setCardElevation((float)elevation);
      if (counter % 2 == 0) {
         ((Object)null).hashCode();
      }

      // Pads content so children are not drawn over the rounded corners.
      this.setPreventCornerOverlap(true);
      counter = counterA + 59;
      counterB = counter % 128;
      if (counter % 2 != 0) {
         ((Object)null).hashCode();
      }
   }

   public abstract int getLayoutId();

   /**
    * Checks the cache first and falls back to findViewById on a miss. A view that is found is
    * stored, so later calls for that id skip the tree search. A missing id returns null and is
    * looked up again on every call.
    */
   public View getChildView(int id) {
      int counter = counterB + 107;
      counterA = counter % 128;
      View view = this.childViews.get(id);
      if (view == null) {
         counter = counterB + 3;
         counterA = counter % 128;
         view = this.findViewById(id);
         if (view != null) {
            counter = counterA + 45;
            counterB = counter % 128;
            this.childViews.put(id, view);
            if (counter % 2 != 0) {
               counter = ((Object[])null).length;
            }

            counter = counterB + 3;
            counterA = counter % 128;
         }
      }

      counter = counterA + 7;
      counterB = counter % 128;
      if (counter % 2 != 0) {
         ((Object)null).hashCode();
      }

      return view;
   }

   /**
    * Subclasses restore the unselected look here.
    */
   public abstract void setCardDefault();

   public abstract void setCardSelected();

   public abstract void setChannelEligibility(boolean isEligible);

   public abstract void setImageLogoChannel(String imgLogo);

   public abstract void setOnChannelLogoClickListener(Function0<Unit> listener);
}

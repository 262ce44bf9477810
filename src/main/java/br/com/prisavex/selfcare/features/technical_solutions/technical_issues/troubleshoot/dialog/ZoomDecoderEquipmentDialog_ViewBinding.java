/*
 * Connects a ZoomDecoderEquipmentDialog to its views. The constructor looks up ivEquipment and
 * tvEquipmentName by id in the given root view and attaches listeners to two more views, and each
 * listener forwards a click to onClickBack. The no-argument ComponentDiscovery$1 undoes this
 * wiring, and a non-null target is what marks the binding as still active.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.R;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;
import x.getWebViewRenderProcess;

public class ZoomDecoderEquipmentDialog_ViewBinding implements Unbinder {
   private ZoomDecoderEquipmentDialog target;
   private View viewBack;
   private View viewContainer;

   public ZoomDecoderEquipmentDialog_ViewBinding(final ZoomDecoderEquipmentDialog dialog, View view) {
      this.target = dialog;
      dialog.ivEquipment = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, 2131298295, "field 'ivEquipment'", ImageView.class);
      dialog.tvEquipmentName = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, 2131300414, "field 'tvEquipmentName'", TextView.class);
      // The back view and the container are kept in fields only so that their listeners can be
      // removed on unbind.
      View clickView = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, 2131296587, "method 'onClickBack'");
      this.viewBack = clickView;
      // The anonymous listener captures dialog, so the dialog stays reachable through this view
      // until the listener is cleared.
      clickView.setOnClickListener(new getWebViewRenderProcess() {
         @Override
         public void ComponentDiscovery$1(View clicked) {
            dialog.onClickBack();
         }
      });
      clickView = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, R.id.container, "method 'onClickBack'");
      this.viewContainer = clickView;
      clickView.setOnClickListener(new getWebViewRenderProcess() {
         @Override
         public void ComponentDiscovery$1(View clicked) {
            dialog.onClickBack();
         }
      });
   }

   // Releases the bound views and click listeners; may only be called once.
   @Override
   public void ComponentDiscovery$1() {
      ZoomDecoderEquipmentDialog target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }

      // Clearing target first makes any later call fail at the null check above.
      this.target = null;
      target.ivEquipment = null;
      target.tvEquipmentName = null;
      // Removing both listeners releases the dialog references they captured.
      this.viewBack.setOnClickListener(null);
      this.viewBack = null;
      this.viewContainer.setOnClickListener(null);
      this.viewContainer = null;
   }
}

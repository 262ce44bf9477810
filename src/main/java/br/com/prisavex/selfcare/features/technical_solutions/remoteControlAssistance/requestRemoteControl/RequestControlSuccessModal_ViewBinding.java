/*
 * Binds a RequestControlSuccessModal to its layout. The constructor looks up the toolbar, title
 * text, generic image and virtual-control image by resource id and stores them in the target's
 * fields. It then attaches click listeners that call onVirtualControlClick and onActionClick, and
 * copies four string resources into the target. The no-argument override reverses this, nulling
 * the same fields and detaching both listeners, using the two clicked views kept in fields between
 * the calls.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;
import x.getWebViewRenderProcess;

public class RequestControlSuccessModal_ViewBinding implements Unbinder {

   // Counters driving the branch checks below; seed is only read, state only written.
   private static int seed;
   private static int state = 1;
   /**
    * Holds the target from construction until the clear; a null here marks the bindings as already
    * cleared.
    */
   private RequestControlSuccessModal target;
   /**
    * The two clicked views are kept only so their listeners can be detached when clearing.
    */
   private View view2131298114;
   private View view2131296672;

   public RequestControlSuccessModal_ViewBinding(final RequestControlSuccessModal target, View view) {
      this.target = target;
      target.toolbar = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, 2131300046, "field 'toolbar'", Toolbar.class);
      target.txtTitle = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, 2131300676, "field 'txtTitle'", TextView.class);
      target.imgGeneric = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, 2131298112, "field 'imgGeneric'", ImageView.class);
      // This view is fetched once and used both for the imgVirtualControl field and as the click
      // source, so the field and the listener refer to the same view.
      View virtualControlView = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, 2131298114, "field 'imgVirtualControl' and method 'onVirtualControlClick'");
      target.imgVirtualControl = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.getPercentDownloaded(virtualControlView, 2131298114, "field 'imgVirtualControl'", ImageView.class);
      this.view2131298114 = virtualControlView;
      virtualControlView.setOnClickListener(new getWebViewRenderProcess() {

         private int seed = 1;
         private int state;

         @Override
         public void ComponentDiscovery$1(View clicked) {
            // With seed at its start value of 1, value is 110, which is even, so the first branch
            // runs.
            int value = seed + 109;
            state = value % 128;
            if (value % 2 == 0) {
               target.onVirtualControlClick();
            } else {
               target.onVirtualControlClick();
               ((Object) null).hashCode();
            }
         }
      });
      View actionView = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, 2131296672, "method 'onActionClick'");
      this.view2131296672 = actionView;
      actionView.setOnClickListener(new getWebViewRenderProcess() {

         private int seed = 1;
         private int state;

         @Override
         public void ComponentDiscovery$1(View clicked) {
            // The and-plus-or sum equals seed plus 0x3b, so with seed 1 value is 60.
            int value = (seed & 0x3b) + (seed | 0x3b);
            state = value % 128;
            target.onActionClick();
            // The xor plus the doubled and equals seed plus 0x1f, which is 32 for seed 1, so the
            // check below is false.
            value = (seed ^ 0x1f) + ((seed & 0x1f) << 1);
            state = value % 128;
            if (value % 2 != 0) {
               int failure = 28 / 0;
            }
         }
      });
      // Strings are read through the root view's context, so they resolve against that context's
      // configuration.
      Resources resources = view.getContext().getResources();
      target.strSolicitarControle = resources.getString(2131886681);
      target.gaCategory = resources.getString(2131887189);
      target.gaAction = resources.getString(2131887193);
      target.gaLabel = resources.getString(2131887191);
   }

   @Override
   public void ComponentDiscovery$1() {
      // The static seed keeps its default of 0, giving 54 minus 27, which is 27 and odd, so the
      // second branch runs.
      int value = ((seed | 0x1b) << 1) - (seed ^ 0x1b);
      state = value % 128;

      RequestControlSuccessModal target;
      if (value % 2 == 0) {
         target = this.target;
         int length = ((Object[]) null).length;
         if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         }
      } else {
         target = this.target;
         if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         }
      }

      // Nulling the target before the fields means a second call finds null and throws rather than
      // clearing twice.
      this.target = null;
      target.toolbar = null;
      target.txtTitle = null;
      // With seed 0 this is 226 minus 113, which is 113 and odd, so the second branch runs.
      value = ((seed | 0x71) << 1) - (seed ^ 0x71);
      state = value % 128;
      View view;
      if (value % 2 == 0) {
         target.imgGeneric = null;
         target.imgVirtualControl = null;
         view = this.view2131298114;
         int failure = 0 / 0;
      } else {
         target.imgGeneric = null;
         target.imgVirtualControl = null;
         view = this.view2131298114;
      }

      // Removing the listener drops the anonymous listener, which captures the target, from the
      // still-live view.
      view.setOnClickListener(null);
      this.view2131298114 = null;
      view = this.view2131296672;
      value = (seed & 0x39) + (seed | 0x39);
      state = value % 128;
      view.setOnClickListener(null);
      this.view2131296672 = null;
      value = seed + 104 - 1;
      state = value % 128;
   }
}

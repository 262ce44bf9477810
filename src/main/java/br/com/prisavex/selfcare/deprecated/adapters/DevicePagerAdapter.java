/*
 * Feeds a ViewPager with one image page per entry of a DecoderInfo array, either one of the two
 * static catalogs or any array the caller passes in. Each page is inflated from the pager_item
 * layout and shows the entry's carousel image. A tap on a page sends the position it was built for
 * to the registered listener. The adapter adds pages to the container and removes them itself, and
 * isViewFromObject works because the page view is also the key object returned from
 * instantiateItem.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.model.DecoderInfo;

public class DevicePagerAdapter extends PagerAdapter {

      /**
       * Page order follows array order, not the leading numbers: e.g. the entry built with 1 is
       * page 0, while the entry built with 2 is page 7. Some entries share drawables and display
       * names.
       */
      public static final DecoderInfo[] primaryDevices = {
            new DecoderInfo(1, R.drawable.hdtv_new_plus,
                        R.drawable.card_plussmart_one,
                        R.drawable.card_plussmart_two,
                        R.drawable.hdtv_plus_smart_cabos_shr26,
                        "STELLAR HDTV PLUS"),
            new DecoderInfo(7, R.drawable.equip_new_hdtv_plus,
                        R.drawable.card_plussmart_one,
                        R.drawable.card_plussmart_two,
                        R.drawable.hdtv_plus_smart_cabos,
                        "STELLAR HDTV PLUS"),
            new DecoderInfo(9, R.drawable.equip_new_digital_s12,
                        R.drawable.card_s12_two,
                        R.drawable.card_s12_one,
                        R.drawable.s12_1cabo,
                        "STELLAR DIGITAL"),
            new DecoderInfo(3, R.drawable.equip_new_digital_s14,
                        R.drawable.card_smart_one,
                        R.drawable.card_smart_two,
                        R.drawable.s14_cabos,
                        "STELLAR DIGITAL"),
            new DecoderInfo( 4,R.drawable.mediacenter_new_frente,
                        R.drawable.card_mediacenter_one,
                        R.drawable.card_mediacenter_two,
                        R.drawable.media_center_cabos,
                        "STELLAR MEDIA CENTER"),
            new DecoderInfo( 5,R.drawable.new_mini,
                        R.drawable.card_mediacenter_one,
                        R.drawable.card_mediacenter_two,
                        R.drawable.mini_smc_1cabo,
                        "MINI SMC"),
            new DecoderInfo(6, R.drawable.equip_new_hdtv_slim_sh25,
                        R.drawable.card_slim_one,
                        R.drawable.card_slim_two,
                        R.drawable.hdtv_slim_cabos,
                        "STELLAR HDTV SLIM"),
            new DecoderInfo(2, R.drawable.equip_new_hdtv_zapper,
                        R.drawable.hdtv_zapper,
                        R.drawable.hdtv_zapper_2,
                        R.drawable.zapper_cabos,
                        "STELLAR HDTV ZAPPER"),
            new DecoderInfo( 8,R.drawable.new_zapper2,
                        R.drawable.card_zapper2_one,
                        R.drawable.card_zapper2_two,
                        R.drawable.zapper_2_zabos,
                        "STELLAR HDTV ZAPPER")

      };

      /**
       * Holds four entries whose arguments match entries of primaryDevices, but as separate
       * DecoderInfo instances in a different order.
       */
      public static final DecoderInfo[] secondaryDevices = {
            new DecoderInfo(2, R.drawable.equip_new_hdtv_zapper,
                        R.drawable.hdtv_zapper,
                        R.drawable.hdtv_zapper_2,
                        R.drawable.zapper_cabos,
                        "STELLAR HDTV ZAPPER"),
            new DecoderInfo(3, R.drawable.equip_new_digital_s14,
                        R.drawable.card_smart_one,
                        R.drawable.card_smart_two,
                        R.drawable.s14_cabos,
                        "STELLAR DIGITAL"),
            new DecoderInfo( 8,R.drawable.new_zapper2,
                        R.drawable.card_zapper2_one,
                        R.drawable.card_zapper2_two,
                        R.drawable.zapper_2_zabos,
                        "STELLAR HDTV ZAPPER"),
            new DecoderInfo(9, R.drawable.equip_new_digital_s12,
                        R.drawable.card_s12_two,
                        R.drawable.card_s12_one,
                        R.drawable.s12_1cabo,
                        "STELLAR DIGITAL")
      };
    private DecoderInfo[] devices;
    private Context context;
    private AdapterView.OnItemClickListener onItemClickListener;
    private Boolean looping = true;

    public DevicePagerAdapter(Context context, DecoderInfo[] devices, Boolean looping) {
        super();
        this.devices = devices;
        this.context = context;
        this.looping = looping;
    }

    @Override
    public int getCount() {
        // The page count is exactly the array length, so positions run from 0 to length minus 1
        // and index devices directly.
        return devices.length;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false and attached explicitly below, since a PagerAdapter
        // must add its own page to the container.
        View v = ((LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pager_item, container, false);

        ImageView imageView = (ImageView) v.findViewById(R.id.imageView);
        final DecoderInfo decoder = devices[position];
        // The lambda captures the position at creation, so each page reports the index it was
        // built for.
        v.setOnClickListener(v1 -> DevicePagerAdapter.this.notifyItemClick(v, position, v1));

        // Of the resources held by the DecoderInfo, only the carousel image is shown by this
        // adapter.
        imageView.setImageResource(decoder.getResDecoderCarousel());
        container.addView(v);

        return v;
    }

    private void notifyItemClick(View v, int position, View v1) {
        // The listener gets a null parent and id 0; the position is an index into devices, so
        // devices[position] gives back the tapped entry.
        this.onItemClickListener.onItemClick(null, v, position, 0);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of pager_item to be a RelativeLayout; any other root type
        // throws ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }
}

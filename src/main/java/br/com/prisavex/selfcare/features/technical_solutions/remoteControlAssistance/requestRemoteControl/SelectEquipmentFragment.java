/*
 * Lets the user pick one of several decoders from a swipeable pager that shows the current model's
 * name. newInstance stores the array as a JSON string in the fragment arguments. onCreateView
 * inflates and binds the views, and onViewCreated rebuilds the array and hands it to
 * setEquipments, which fills the pager. Clicks and the arrow buttons act on that same array
 * through the pager's current index, and onDestroyView releases the bindings. An empty array sends
 * the host activity back to step 0 instead.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.models.app.deprecated.model.Decoder;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import x.BaseConclusionFragment;
import x.EquipmentPagerAdapter;
import x.EquipmentSelectionListener;

public class SelectEquipmentFragment extends BaseConclusionFragment implements AdapterView.OnItemClickListener {

    /**
     * Argument key under which newInstance writes the JSON form of the decoders and onViewCreated
     * reads it back.
     */
    private static final String EQUIPMENTS_BUNDLE = "EQUIPMENTS_BUNDLE";

    /**
     * Taken from the host activity in onViewCreated, so the activity must implement
     * EquipmentSelectionListener or the cast fails there.
     */
    private EquipmentSelectionListener listener;

    /**
     * Holds the bindings made in onCreateView so onDestroyView can release them.
     */
    private Unbinder unbinder;
    private static int branchCounter;
    private static int branchState = 1;

    @BindView(R.id.equipment_list_txt_header)
    TextView txtHeader;

    @BindView(R.id.equipment_list_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.equipment_list_circle_indicator)
    CirclePageIndicator circleIndicator;

    @BindView(R.id.equipment_list_btn_left)
    ImageButton btnPrevious;

    @BindView(R.id.equipment_list_btn_right)
    ImageButton btnNext;

    @BindView(R.id.equipment_list_txt_model)
    TextView txtDeviceTitle;

    /**
     * Backs the pager, so a page position or click position is used directly as an index into this
     * array.
     */
    Decoder[] equipments;

    /**
     * Builds the fragment with its decoders carried as arguments, so they can be read back
     * whenever the fragment's view is created.
     */
    public static SelectEquipmentFragment newInstance(Decoder[] equipments) {
        SelectEquipmentFragment selectEquipmentFragment = new SelectEquipmentFragment();
        Bundle args = new Bundle();

        // The array goes into the Bundle as one JSON string. onViewCreated parses it into fresh
        // Decoder objects rather than the instances passed here.
        String equipmentsJson = new Gson().toJson(equipments);
        int i = branchCounter + 99;
        branchState = i % 128;
        int i2 = i % 2;
        args.putString(EQUIPMENTS_BUNDLE, equipmentsJson);
        selectEquipmentFragment.setArguments(args);
        int i3 = branchCounter;
        int i4 = (i3 ^ 33) + ((i3 & 33) << 1);
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return selectEquipmentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = branchCounter;
        int i2 = (i ^ 79) + ((i & 79) << 1);
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_view_pager_switch, container, false);
        int i4 = branchState + 58 - 1;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            unbinder = ButterKnife.bind(this, view);
        } else {
            unbinder = ButterKnife.bind(this, view);
            ((Object) null).hashCode();
        }
        int i5 = branchCounter + 45;
        branchState = i5 % 128;
        int i6 = i5 % 2;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Gson gson = new Gson();
        int i = branchCounter + 106 - 1;
        branchState = i % 128;
        int i2 = i % 2;
        // Reads back the string written by newInstance and parses it as a Decoder array, the same
        // type that was serialized.
        Decoder[] equipments = gson.fromJson(getArguments().getString(EQUIPMENTS_BUNDLE), Decoder[].class);
        int i3 = branchCounter;
        int i4 = ((i3 | 99) << 1) - (i3 ^ 99);
        branchState = i4 % 128;
        int i5 = i4 % 2;
        // Runs before the listener field is set. The empty-array path still works because
        // notifyActivity casts getActivity() itself rather than using that field.
        setEquipments(equipments);
        EquipmentSelectionListener activityListener = (EquipmentSelectionListener) getActivity();
        int i6 = branchCounter;
        int i7 = (i6 & 121) + (i6 | 121);
        branchState = i7 % 128;
        this.listener = activityListener;
        if (i7 % 2 == 0) {
            int i8 = 97 / 0;
        }
        int i9 = branchCounter;
        int i10 = ((i9 | 79) << 1) - (i9 ^ 79);
        branchState = i10 % 128;
        if (i10 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Needs the views bound first, since it writes to the pager, indicator and title. With at
     * least one decoder it fills the pager; with none it asks the activity to move to step 0.
     */
    public void setEquipments(Decoder[] equipments) {
        int i = branchState + 75;
        branchCounter = i % 128;
        this.equipments = equipments;
        if (i % 2 != 0) {
            int length = equipments.length;
            int nullLength = ((Object[]) null).length;
        }
        if (equipments.length > 0) {
            EquipmentPagerAdapter adapter = new EquipmentPagerAdapter(getActivity(), equipments, false);
            int i2 = branchCounter + 56 - 1;
            branchState = i2 % 128;
            // Pager taps come back to onItemClick on this fragment, whose position indexes the
            // same array given to the adapter.
            adapter.setOnItemClickListener(this);
            this.mViewPager.setAdapter(adapter);
            if (i2 % 2 == 0) {
                int i3 = 81 / 0;
            }
            // Attached after setAdapter because the indicator takes its page count from the
            // pager's adapter.
            this.circleIndicator.setViewPager(this.mViewPager);
            Decoder firstDevice = equipments[0];
            int i4 = branchState;
            int i5 = (i4 ^ 45) + ((i4 & 45) << 1);
            branchCounter = i5 % 128;
            // The title starts on the first decoder, matching the pager's initial page 0;
            // onPageChange keeps it in step afterwards.
            this.txtDeviceTitle.setText(firstDevice.getModel());
            if (i5 % 2 != 0) {
                int i6 = 3 / 0;
            }
        } else {
            notifyActivity();
            int i7 = branchCounter;
            int i8 = (i7 ^ 103) + ((i7 & 103) << 1);
            branchState = i8 % 128;
            int i9 = i8 % 2;
        }
        int i10 = branchCounter;
        int i11 = (i10 & 99) + (i10 | 99);
        branchState = i11 % 128;
        if (i11 % 2 == 0) {
            int i12 = 93 / 0;
        }
    }

    private void notifyActivity() {
        int i = branchCounter + 111;
        branchState = i % 128;
        ((EquipmentSelectionListener) getActivity()).navigateToStep(0);
        int i2 = branchCounter;
        int i3 = ((i2 | 3) << 1) - (i2 ^ 3);
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onDestroyView() {
        int i = branchCounter + 94 - 1;
        branchState = i % 128;
        super.onDestroyView();
        // Drops the view references bound in onCreateView; it relies on onCreateView having run
        // first.
        this.unbinder.unbind();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchState;
        int i3 = (i2 ^ 103) + ((i2 & 103) << 1);
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onItemClick(AdapterView<?> callback, View view, int position, long callUiThread) {
        int i = branchState + 7;
        branchCounter = i % 128;
        // Reports the tapped decoder to the activity. The position is the adapter's, which matches
        // this array's order.
        this.listener.onEquipmentSelected(this.equipments[position]);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @OnClick({R.id.equipment_list_btn_right})
    public void jumpToNextPage() {
        int i = branchState;
        int i2 = (i & 57) + (i | 57);
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        ViewPager viewPager = this.mViewPager;
        int currentItem = viewPager.getCurrentItem();
        // Adds one without using +: XOR gives the sum without carry, and the shifted AND adds the
        // carry back. For page 3: 3^1=2, (3&1)<<1=2, so the next page is 4.
        int nextItem = (currentItem ^ 1) + ((currentItem & 1) << 1);
        int i4 = branchCounter + 113;
        branchState = i4 % 128;
        viewPager.setCurrentItem(nextItem, true);
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @OnClick({R.id.equipment_list_btn_left})
    public void jumpToNextPreviousPage() {
        int i = branchState + 51;
        branchCounter = i % 128;
        ViewPager viewPager = this.mViewPager;
        int currentItem = viewPager.getCurrentItem();
        int previousItem;
        if (i % 2 != 0) {
            previousItem = currentItem << 1;
        } else {
            // Works out to currentItem - 1. Since c|-1 is -1, the shift gives -2, and ~c is -c-1,
            // so -2 - (-c-1) = c-1. For page 3 that is -2 - (-4) = 2.
            previousItem = ((currentItem | -1) << 1) - (~currentItem);
        }
        viewPager.setCurrentItem(previousItem, true);
        int i2 = branchCounter + 55;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 48 / 0;
        }
    }

    @OnPageChange({R.id.equipment_list_viewpager})
    void onPageChange(int page) {
        int i = branchState;
        int i2 = (i ^ 121) + ((i & 121) << 1);
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // The page number indexes the array directly, which is the order the adapter was built
        // from.
        Decoder decoder = this.equipments[page];
        TextView deviceTitle = this.txtDeviceTitle;
        String model = decoder.getModel();
        int i4 = branchState + 33;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        deviceTitle.setText(model);
        int i6 = branchCounter + 71;
        branchState = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 14 / 0;
        }
    }

    /**
     * Returns the decoder on the page now shown. It needs setEquipments to have filled the pager
     * with a non-empty array.
     */
    public Decoder getSelectedEquipment() {
        int i = branchState + 100;
        int i2 = i - 1;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        Decoder decoder = this.equipments[this.mViewPager.getCurrentItem()];
        int i4 = branchState;
        int i5 = (i4 ^ 17) + ((i4 & 17) << 1);
        branchCounter = i5 % 128;
        if (i5 % 2 == 0) {
            return decoder;
        }
        int length = ((Object[]) null).length;
        return decoder;
    }

    @Override
    public void inject(AppComponent appComponent) {
        int i = branchCounter;
        int i2 = (i ^ 39) + ((i & 39) << 1);
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }
}

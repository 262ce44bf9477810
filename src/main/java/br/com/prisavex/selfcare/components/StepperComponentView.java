/*
 * Draws a row of numbered step items from styled attributes and moves through them. The
 * constructor reads the step count, item background and text color, recycles the attributes, then
 * inflates one TextView per step into the container and enables only the first. advanceStep marks
 * the current step inactive and enables the next one.
 */
package br.com.prisavex.selfcare.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ViewIds;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class StepperComponentView extends LinearLayout {

    List<TextView> stepViews = new ArrayList<>();

    Integer stepCount;

    @BindView(R.id.stepper_container) LinearLayout stepperContainer;

    private int itemBackgroundRes;
    private int textColorRes;
    private int currentStep=0;

    TypedArray attributes;

    public StepperComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The attributes are obtained once here and recycled in initView, so they cannot be read
        // again after construction.
        attributes = context.getTheme().obtainStyledAttributes(attrs, ViewIds.StyleableIds.StepperComponentView, 0, 0);
        initView(context);

    }

    private void initView(@NonNull Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_stepper_component, this, true);
        ButterKnife.bind(this);
        try {

            // The indices are positions in the styleable array: 2 is the count with a default of
            // 3, 0 is the background and 1 is the text color.
            stepCount = attributes.getInteger(2, 3);
            itemBackgroundRes = attributes.getResourceId(0, R.drawable.selector_stepper_component);
            textColorRes = attributes.getResourceId(1, R.drawable.selector_stepper_component_text);

        }finally {
            attributes.recycle();
        }

        createStepItems(inflater);
    }

    /**
     * Call this at most stepCount times. The first line reads index currentStep, and with three
     * steps that index equals the list size after three calls.
     */
    public void advanceStep(){
       stepViews.get(currentStep).setBackgroundResource(R.drawable.background_stepper_component_inactive);
       currentStep++;
       if(currentStep < stepViews.size())
           stepViews.get(currentStep).setEnabled(true);
    }

    private void createStepItems(LayoutInflater inflater) {
        ColorStateList csl = ContextCompat.getColorStateList(getContext(), textColorRes);
        // Items are numbered from 1, so with a stepCount of 3 the labels are 1, 2 and 3.
        for(int i = 0; i < stepCount; i++){
            TextView stepView = (TextView) inflater.inflate(R.layout.stepper_item, stepperContainer, false);
            stepView.setText(String.valueOf(i+1));
            stepView.setTextColor(csl);
            stepView.setBackgroundResource(itemBackgroundRes);
            stepViews.add(stepView);
            stepperContainer.addView(stepViews.get(i));
        }
        // Covers a step count of zero or less, where there is no item to enable.
        if(stepViews.size() > 0) stepViews.get(0).setEnabled(true);
    }
}

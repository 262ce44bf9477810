/*
 * Shows the "about" section of a program sheet: categories, description, parental rating, a
 * media-detail line, a horizontal cast list and an optional "can watch on" device block.
 * onCreateView binds the layout views, injects the presenter and event tracker, hands the program
 * from the arguments to the presenter and calls loadProgram. The presenter then calls back into
 * the four view methods. The order matters: views must be bound and dependencies injected before
 * loadProgram, because the show methods touch the bound views and setProgramType uses the injected
 * tracker.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.GtmProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.NoOpProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.ProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.di.AboutFragmentComponentImpl;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.di.AboutModule;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.canWatchOn.CanWatchOnComponent;
import br.com.prisavex.selfcare.features.skyPlay.util.TextFormatter;
import br.com.prisavex.selfcare.model.NamedImage;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ProgramSheetAboutFragment extends Fragment implements ProgramSheetAboutView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_categories)
    TextView tvCategories;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.rating_view)
    RatingView ratingView;

    @BindView(R.id.media_detail)
    TextView tvMediaDetail;

    @BindView(R.id.cast_container)
    View castContainer;

    @BindView(R.id.view_component_can_watch_on)
    LinearLayout viewComponentCanWatchOn;

    EventTracker analyticsTracker;

    private ProgramSheetCastAdapter castAdapter;

    ProgramSheetAboutPresenter presenter;

    private ProgramSheetTracker detailHelper;

    /**
     * The program is stored under "SKY_PLAY_PROGRAM_ARGS", the same key onCreateView checks, so
     * the two literals must stay identical.
     */
    public static ProgramSheetAboutFragment newInstance(Program3 program) {
        Bundle args = new Bundle();
        args.putSerializable("SKY_PLAY_PROGRAM_ARGS", program);

        ProgramSheetAboutFragment fragment = new ProgramSheetAboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_sheet_about, container, false);
        // Binding must come before loadProgram, since every show method writes into these bound
        // view fields.
        ButterKnife.bind(this, view);
        AppComponent appComponent = App.getAppComponent(getContext());
        // Fills presenter and analyticsTracker; both are null until this runs, so it has to
        // precede the presenter calls below.
        injectDependencies(appComponent);
        // setProgram is only called when the fragment was built with the argument key, but
        // loadProgram runs either way.
        if (getArguments().containsKey("SKY_PLAY_PROGRAM_ARGS")) {
            presenter.setProgram(getArguments().getSerializable("SKY_PLAY_PROGRAM_ARGS"));
        }
        presenter.loadProgram();
        return view;
    }

    /**
     * AboutModule receives this fragment, and inject writes the resulting dependencies into this
     * instance.
     */
    private void injectDependencies(AppComponent appComponent) {
        AboutFragmentComponentImpl.builder()
                .setAppComponent(appComponent)
                .setAboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    /**
     * Chooses the sheet tracker by kind: SERIE gets NoOpProgramSheetTracker, any other kind gets
     * GtmProgramSheetTracker. Both are built from analyticsTracker, so injection must already have
     * happened.
     */
    @Override
    public void setProgramType(ProgramKind programKind) {
        if (programKind == ProgramKind.SERIE) {
            detailHelper = new NoOpProgramSheetTracker(getContext(), analyticsTracker);
        } else {
            detailHelper = new GtmProgramSheetTracker(getContext(), analyticsTracker);
        }
    }

    @Override
    public void showSummary(Program3 program) {
        tvCategories.setText(program.getCategories());
        tvDescription.setText(program.getDescription());
        ratingView.setRating(program.getParentalRating());
        ratingView.setTextSize(9);

        // Series get a seasons label built from the first and last season years, the year and the
        // season count. Other programs get a description that also takes the duration and price.
        final String mediaDetail = program.isSeries() ?
                TextFormatter.buildSeasonsLabel(program.getFirstSeasonYear(), program.getLastSeasonYear(), program.getYear(), program.getSeasonCount()) :
                TextFormatter.buildDescription(getContext(), program.getYear(), program.getFirstSeasonYear(), program.getLastSeasonYear(), program.getDuration(), program.getPrice(), program.getSeasonCount());

        tvMediaDetail.setText(mediaDetail);
    }

    @Override
    public void showCanWatchOn(Program3 program) {
        final List<Program3.DeviceType> deviceTypes = program.getCanWatchOn();
        // With a null or empty device list nothing is inflated and the container's visibility is
        // left as the layout sets it.
        if (deviceTypes != null && !deviceTypes.isEmpty()) {
            CanWatchOnComponent canWatchOnComponent;
            // With upgrade info present, the component also gets the upgrade title and the
            // program's background URL.
            if (program.getUpgradeInfo() != null) {
                canWatchOnComponent = new CanWatchOnComponent(deviceTypes, getActivity(), program.getUpgradeInfo().getTitle(), program.getBackgroundUrl());
            } else {
                canWatchOnComponent = new CanWatchOnComponent(deviceTypes, getActivity());
            }
            viewComponentCanWatchOn.setVisibility(View.VISIBLE);
            canWatchOnComponent.inflateInto(viewComponentCanWatchOn);
        }
    }

    @Override
    public void showCast(Program3 program) {
        List<NamedImage> cast = program.getCast();
        // A null or empty cast hides the whole cast container with GONE, so it takes no space.
        // Otherwise a horizontal list is built with a divider drawable between items.
        if (cast != null && !cast.isEmpty()) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.drawable_component_divider_cast));
            castAdapter = new ProgramSheetCastAdapter(getContext(), cast);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(castAdapter);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            castContainer.setVisibility(View.GONE);
        }
    }
}

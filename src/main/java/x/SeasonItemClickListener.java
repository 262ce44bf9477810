package x;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import br.com.prisavex.design.carroussel.CarouselNumberCircular;

/** Click on a season of the season carousel, handed to the carousel (written by design). */
public final class SeasonItemClickListener implements AdapterView.OnItemClickListener {
    private final List<SeasonItem> seasons;
    private final CarouselNumberCircular carousel;

    public SeasonItemClickListener(List<SeasonItem> seasons, CarouselNumberCircular carousel) {
        this.seasons = seasons;
        this.carousel = carousel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CarouselNumberCircular.onSeasonItemClick(seasons, carousel, parent, view, position, id);
    }
}

package common;

import br.com.prisavex.models.home.Action;
import br.com.prisavex.models.home.Analytics;
import br.com.prisavex.models.home.Engagement;
import br.com.prisavex.models.home.Header;

/** A home card as the server sends it (Gson); any field may be null. */
public interface Card {
    String getId();

    String getType();

    String getImage();

    Header getHeader();

    Analytics getAnalytics();

    Action getAction();

    Engagement getEngagement();
}

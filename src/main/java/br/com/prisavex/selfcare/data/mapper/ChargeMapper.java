/*
 * Maps API tiles to Banner2 display objects, one per tile, in input order.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.ApiTile;
import br.com.prisavex.selfcare.model.Banner2;

import java.util.ArrayList;
import java.util.List;

public class ChargeMapper {

    public ChargeMapper() {
    }

    public List<Banner2> toCharges(List<ApiTile> apiTiles) {
        List<Banner2> tiles = new ArrayList<>();
        // A null list gives an empty result rather than an exception, so callers can iterate it
        // directly.
        if (apiTiles == null) {
            return tiles;
        }
        for (ApiTile apiTile : apiTiles) {
            // Fields go to the Banner2 constructor by position, in this order: image, title, id,
            // action, value, background, description.
            tiles.add(new Banner2(apiTile.getImage(), apiTile.getTitle(), apiTile.getId(), apiTile.getAction(), apiTile.getValue(), apiTile.getBackground(), apiTile.getDescription()));
        }
        return tiles;
    }

}

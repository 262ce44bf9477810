/*
 * Turns a PackageDetail into a PackageOffer2 whose package list holds one Product per PackageItem,
 * built by toItem in the same order. toItem is public, so it can also map a single item on its
 * own.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.PackageDetail;
import br.com.prisavex.selfcare.data.model.PackageItem;
import br.com.prisavex.selfcare.model.PackageOffer2;
import br.com.prisavex.selfcare.model.Product;

import java.util.ArrayList;
import java.util.List;

public class CategoryMapper {

    public CategoryMapper() {
    }

    public PackageOffer2 toCategory(PackageDetail details) {
        PackageOffer2 pkgOffer = new PackageOffer2();

        List<Product> packages = new ArrayList<>();
        for (PackageItem packageItem : details.getPackages()) {
            packages.add(toItem(packageItem));
        }


        // Besides the mapped package list, only the description, embed URL and image URL are
        // copied from the detail itself.
        pkgOffer.setDescription(details.getDescription());
        pkgOffer.setPackages(packages);
        pkgOffer.setUrlEmbed(details.getUrlEmbed());
        pkgOffer.setUrlImagem(details.getUrlImagem());

        return pkgOffer;
    }

    public Product toItem(PackageItem pkgItem) {
        Product pkg = new Product();
        pkg.setId(pkgItem.getId());
        pkg.setDescription(pkgItem.getDescription());
        pkg.setName(pkgItem.getName());
        pkg.setPrice(pkgItem.getPrice());
        return pkg;
    }

}

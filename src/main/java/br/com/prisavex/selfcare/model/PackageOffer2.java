package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.List;

/**
 * The broadband offer: description, embedded page, image and its plans (CategoryMapper.toCategory).
 */
public class PackageOffer2 implements Serializable {

    private String description;
    private List<Product> packages;
    private String urlEmbed;
    private String urlImagem;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Product> getPackages() {
        return packages;
    }

    public void setPackages(List<Product> packages) {
        this.packages = packages;
    }

    public String getUrlEmbed() {
        return urlEmbed;
    }

    public void setUrlEmbed(String urlEmbed) {
        this.urlEmbed = urlEmbed;
    }

    public String getUrlImagem() {
        return urlImagem;
    }

    public void setUrlImagem(String urlImagem) {
        this.urlImagem = urlImagem;
    }
}

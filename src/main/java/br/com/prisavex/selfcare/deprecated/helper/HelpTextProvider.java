/*
 * Returns a new, mutable list of two fixed Portuguese help strings; each call builds a fresh list.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import java.util.ArrayList;
import java.util.List;

public class HelpTextProvider {

    public static List<String> getHelpTexts () {
        List<String> helpTexts = new ArrayList<>();

        helpTexts.add("Veja os equipamentos disponíveis");
        helpTexts.add("Como conectar seu equipamento");

        return helpTexts;
    }
}

/*
 * Answers Tag Manager variable lookups: the "method" entry of the argument map picks how the
 * "block" or "hash" entries are combined into the returned text. Block values that are empty or
 * equal to the text "null" count as absent. When keys are missing or nothing remains, the result
 * is null, except for getBlock, which returns an empty string.
 */
package br.com.prisavex.selfcare.analytics;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.android.gms.tagmanager.CustomVariableProvider;

import java.util.ArrayList;
import java.util.Map;

/**
 * Resolves Tag Manager variables from the blocks of the navigation hash.
 */
@Keep
public class GTMFunctionCalls implements CustomVariableProvider {
    @Override
    public String getValue(Map<String, Object> map) {
        if (map.containsKey("method")) {
            switch (map.get("method").toString()) {
                case "getPage":
                    // All four keys must exist, though any may be empty or "null"; block3 is left
                    // out of the page path.
                    if (!map.containsKey("block1") || !map.containsKey("block2") || !map.containsKey("block4") || !map.containsKey("block5")) {
                        return null;
                    }
                    ArrayList<String> arrayList = new ArrayList<>();
                    String block1 = map.get("block1").toString();
                    if (!block1.isEmpty() && !block1.equals("null")) {
                        arrayList.add(block1);
                    }

                    String block2 = map.get("block2").toString();
                    if (!block2.isEmpty() && !block2.equals("null")) {
                        arrayList.add(block2);
                    }

                    String block4 = map.get("block4").toString();
                    if (!block4.isEmpty() && !block4.equals("null")) {
                        arrayList.add(block4);
                    }

                    String block5 = map.get("block5").toString();
                    if (!block5.isEmpty() && !block5.equals("null")) {
                        arrayList.add(block5);
                    }

                    // E.g. block1 "conta", block2 "null", block4 "" and block5 "fatura" give
                    // "conta/fatura"; with nothing kept the result is null.
                    if (arrayList.size() > 0) {
                        return TextUtils.join("/", arrayList);
                    }
                    return null;
                case "getAction":
                    if (!map.containsKey("block3") || !map.containsKey("block5")) {
                        return null;
                    }
                    // map.get returns Object, so this only matches a String whose text is "null".
                    if (map.get("block3").equals("null") && map.get("block5").equals("null")) {
                        return null;
                    }
                    // block3 wins; block5 is used only when block3 is "null", e.g. block3 "null"
                    // and block5 "play" give "play". An empty action breaks out to the final null.
                    String action = map.get("block3").equals("null") ? map.get("block5").toString() : map.get("block3").toString();
                    if (!action.isEmpty()) {
                        return action;
                    }
                    break;
                case "getCategory":
                    if (!map.containsKey("block1") || !map.containsKey("block2")) {
                        return null;
                    }
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    if (!map.get("block1").equals("null")) {
                        String category = map.get("block1").toString();
                        if (!category.isEmpty() && !category.equals("null")) {
                            arrayList2.add(category);
                        }
                    }

                    if (!map.get("block2").equals("null")) {
                        String category = map.get("block2").toString();
                        if (!category.isEmpty() && !category.equals("null")) {
                            arrayList2.add(category);
                        }
                    }

                    // E.g. block1 "conta" and block2 "fatura" give "conta:fatura"; a single
                    // survivor comes back with no separator.
                    if (arrayList2.size() > 0) {
                        return TextUtils.join(":", arrayList2);
                    }
                    return null;
                case "getBlock":
                    if (!map.containsKey("hash") || !map.containsKey("block")) {
                        return "";
                    }
                    if (!map.get("block").equals("null")) {
                        // E.g. hash "p.conta.fatura" and block "2": substring(2) leaves
                        // "conta.fatura", the split gives ["conta", "fatura"], index 1 picks
                        // "fatura" and the result is "nfatura"; block is parsed as a float, so
                        // "2.0" works too.
                        String hash = (String) map.get("hash");
                        // "block" is a 1-based index into the dot-separated parts of the hash
                        return "n" + hash.substring(2).split("\\.")[Math.round(Float.parseFloat(map.get("block").toString()) - 1.0f)];
                    }
                    return "";
            }
        }
        return null;
    }
}

/*
 * Holds a fixed lookup from card brand to an icon resource id, filled with six brand-to-icon pairs
 * when constructed. Each overridden Map method first checks the argument types and answers false,
 * null or the given default for anything else. Matching calls pass to typed helpers, and those
 * helpers call the plain HashMap methods through super.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.brand;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand;

import x.setAnimationFromUrl;

/**
 * Maps each card brand to the drawable resource of its icon.
 */
public final class CardResourceHelper$BRANDS$1 extends HashMap {
    /**
     * Calls super.remove so the call bypasses the type-checking override below; calling remove
     * here would loop back through it.
     */
    public Integer removeBrand(CardBrand key) {
        return (Integer) super.remove(key);
    }

    public Set<Map.Entry<CardBrand, Integer>> entries() {
        return super.entrySet();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key of any other type, including null, reports false without a lookup.
        if (!(obj instanceof CardBrand)) {
            return false;
        }
        return containsBrand((CardBrand) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        return containsIcon((Integer) obj);
    }

    @Override
    public final Set<Map.Entry<CardBrand, Integer>> entrySet() {
        return entries();
    }

    @Override
    public final Object get(Object key) {
        // A String such as "VISA" returns null here, since only CardBrand keys are looked up.
        if (!(key instanceof CardBrand)) {
            return null;
        }
        return getIcon((CardBrand) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof CardBrand)) {
            return defaultValue;
        }
        // The default is cast to Integer, so a default of any other type throws ClassCastException
        // before the lookup runs.
        return getIcon((CardBrand) key, (Integer) defaultValue);
    }

    public Integer getIcon(CardBrand key) {
        return (Integer) super.get(key);
    }

    public Integer getIcon(CardBrand key, Integer defaultValue) {
        return (Integer) super.getOrDefault(key, defaultValue);
    }

    @Override
    public final Collection<Integer> values() {
        return valuesImpl();
    }

    public CardResourceHelper$BRANDS$1() {
        // put is not overridden, so these pairs go straight into the HashMap table; each icon id
        // is boxed with Integer.valueOf.
        put(CardBrand.AMEX, Integer.valueOf(setAnimationFromUrl.RequestMethod.ic_brand_amex));
        put(CardBrand.DINERS, Integer.valueOf(setAnimationFromUrl.RequestMethod.ic_brand_diners));
        put(CardBrand.MASTERCARD, Integer.valueOf(setAnimationFromUrl.RequestMethod.ic_brand_mastercard));
        put(CardBrand.VISA, Integer.valueOf(setAnimationFromUrl.RequestMethod.ic_brand_visa));
        put(CardBrand.ELO, Integer.valueOf(setAnimationFromUrl.RequestMethod.ic_brand_elo));
        put(CardBrand.HIPERCARD, Integer.valueOf(setAnimationFromUrl.RequestMethod.ic_brand_hipercard));
    }

    public Collection<Integer> valuesImpl() {
        return super.values();
    }

    public int count() {
        return super.size();
    }

    public boolean containsBrand(CardBrand brand) {
        // Uses super so the call does not re-enter the containsKey override, which calls back into
        // this method.
        return super.containsKey(brand);
    }

    public boolean containsIcon(Integer icon) {
        return super.containsValue(icon);
    }

    public Set<CardBrand> brands() {
        return super.keySet();
    }

    public boolean removeEntry(CardBrand key, Integer value) {
        return super.remove(key, value);
    }

    @Override
    public final Set<CardBrand> keySet() {
        return brands();
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof CardBrand)) {
            return null;
        }
        return removeBrand((CardBrand) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Nothing is removed unless both the key and the value have the expected types.
        if (!(key instanceof CardBrand)) {
            return false;
        }
        if (!(value instanceof Integer)) {
            return false;
        }
        return removeEntry((CardBrand) key, (Integer) value);
    }

    @Override
    public final int size() {
        // count() reads HashMap's own size, which grows with each distinct key put and shrinks
        // with each removal.
        return count();
    }
}

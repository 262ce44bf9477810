/*
 * Category key strings kept in public static fields that any code reads by class name.
 */
package br.com.prisavex.selfcare.model;

public class ProductCategories {

    /**
     * The fields are static and not final, so a value assigned anywhere is seen by every later
     * reader in the same process.
     */
    public static String hboCategory = "hbo";
    public static String telecineCategory = "telecine";
    public static String premiereCategory = "premiere";
    public static String adultCategory = "adult";
    public static String bbbCategory = "bbb";
    public static String internationalCategory = "international";
    public static String combatCategory = "combat";
    public static String dogTvCategory = "dogTv";
    public static String foxPremiumCategory = "foxPremium";
    public static String espnExtraCategory = "espnExtra";
    public static String realityShowCategory = "realityShow";
}

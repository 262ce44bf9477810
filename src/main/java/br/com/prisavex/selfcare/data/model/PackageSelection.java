/*
 * Collects a package change in code: the selected package's id, name, value and total value next
 * to the current package's id, name, value and total value. It has setters only, so its fields are
 * read back only through reflection, such as Gson writing them under the keys shown.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class PackageSelection {

    @SerializedName("packageId")
    private String packageId;

    /**
     * Every field is a String, so values such as prices arrive as already formatted text, and
     * nothing here checks or converts them.
     */
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setSelectedPackageName(String selectedPackageName) {
        this.selectedPackageName = selectedPackageName;
    }

    public void setSelectedPackageValue(String selectedPackageValue) {
        this.selectedPackageValue = selectedPackageValue;
    }

    public void setSelectedPackageTotalValue(String selectedPackageTotalValue) {
        this.selectedPackageTotalValue = selectedPackageTotalValue;
    }

    public void setCurrentPackageId(String currentPackageId) {
        this.currentPackageId = currentPackageId;
    }

    public void setCurrentPackageName(String currentPackageName) {
        this.currentPackageName = currentPackageName;
    }

    public void setCurrentPackageValue(String currentPackageValue) {
        this.currentPackageValue = currentPackageValue;
    }

    public void setCurrentPackageTotalValue(String currentPackageTotalValue) {
        this.currentPackageTotalValue = currentPackageTotalValue;
    }

    /**
     * Each field stays null until its setter is called.
     */
    @SerializedName("selectedPackageName")
    private String selectedPackageName;

    @SerializedName("selectedPackageValue")
    private String selectedPackageValue;

    @SerializedName("selectedPackageTotalValue")
    private String selectedPackageTotalValue;

    @SerializedName("currentPackageId")
    private String currentPackageId;

    @SerializedName("currentPackageName")
    private String currentPackageName;

    @SerializedName("currentPackageValue")
    private String currentPackageValue;

    @SerializedName("currentPackageTotalValue")
    private String currentPackageTotalValue;
}

/*
 * Holds a recharge choice with a code, name, period and service. Its equals method lets
 * SharedPreferencesStore.saveFastRecharge find and reorder repeated entries in its recent list.
 */
package br.com.prisavex.selfcare.model;

public class FastRecharge {

    private String code;
    private String name;
    private RechargePeriod decoder;
    private ContractSignature service;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RechargePeriod getDecoder() {
        return decoder;
    }

    public void setDecoder(RechargePeriod decoder) {
        this.decoder = decoder;
    }

    public void setService(ContractSignature service) {
        this.service = service;
    }

    @Override
    public boolean equals(final Object o) {
        if (o != null){
            final FastRecharge that = (FastRecharge) o;
            if (that.getName().equals(this.getName()) &&
                    that.getCode().equals(this.getCode()) &&
                    that.getDecoder().getPeriodCount().equals(this.getDecoder().getPeriodCount()) &&
                    that.getDecoder().getPeriodDescription().equals(this.getDecoder().getPeriodDescription())) {
                return true;
            } else {
                return super.equals(o);
            }
        } else {
            return super.equals(o);
        }

    }
}

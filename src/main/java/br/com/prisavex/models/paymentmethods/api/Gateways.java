package br.com.prisavex.models.paymentmethods.api;

/** Payment gateways that card payments name by id; MP is the default card gateway. */
public enum Gateways {
    MP_GATEWAY_ID(1);

    private final int id;

    Gateways(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

/*
 * Common base for chat message types: it gives every subclass a Gson-serialized "date", while each
 * subclass supplies its own type through Typed.
 */
package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import br.com.prisavex.kmodule.model2.Typed;

public abstract class KMessage implements Typed, Serializable {

    @SerializedName("date")
    private Date date;

    public final Date getDate() {
        return date;
    }

    public final void setDate(Date date) {
        this.date = date;
    }
}

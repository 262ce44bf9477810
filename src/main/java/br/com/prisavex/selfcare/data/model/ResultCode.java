/*
 * Wraps a single Integer code; the no-argument constructor leaves it null.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ResultCode {

    @SerializedName("code")
    Integer code;

    public ResultCode(){

    }

    public ResultCode(Integer code){
        this.code = code;
    }
}

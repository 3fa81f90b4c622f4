/*
 * Maps a login reply, reading responsedata as a list of LoginModel alongside whatever
 * HeaderResponse declares. The list is null when the key is missing.
 */
package com.torvavel.network.response;

import com.torvavel.model.LoginModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResoponse extends HeaderResponse {

    @SerializedName("responsedata")
    List<LoginModel> loginModelListz;

    public List<LoginModel> getLoginModelListz() {
        return loginModelListz;
    }

    public void setLoginModelListz(List<LoginModel> loginModelListz) {
        this.loginModelListz = loginModelListz;
    }
}

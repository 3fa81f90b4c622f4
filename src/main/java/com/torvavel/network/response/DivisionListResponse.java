/*
 * Maps a reply whose responsedata array becomes a list of DivisionModel, alongside whatever
 * HeaderResponse declares. The list stays null when the key is absent.
 */
package com.torvavel.network.response;

import com.torvavel.model.DivisionModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DivisionListResponse extends HeaderResponse {

    @SerializedName("responsedata")
    private List<DivisionModel> divisionListModels = null;

    public List<DivisionModel> getDivisionListModels() {
        return divisionListModels;
    }

    public void setDivisionListModels(List<DivisionModel> divisionListModels) {
        this.divisionListModels = divisionListModels;
    }

}

/*
 * Holds a list of SchoolListModel with no @SerializedName, so under Gson's default naming it reads
 * the JSON key schoolListModels, not responsedata.
 */
package com.torvavel.network.response;

import com.torvavel.model.SchoolListModel;

import java.util.List;

public class SchoolListResponse extends HeaderResponse {

    private List<SchoolListModel> schoolListModels = null;

    public List<SchoolListModel> getSchoolList() {
        return schoolListModels;
    }

    public void setSchoolList(List<SchoolListModel> schoolListModels) {
        this.schoolListModels = schoolListModels;
    }
}

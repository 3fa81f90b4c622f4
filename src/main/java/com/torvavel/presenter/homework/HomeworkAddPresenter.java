/*
 * Builds the homework create or edit request and sends it to the server for the add-homework
 * screen. addHomeWork packs staff, class, division, subject, title and description into a JSON
 * body. It fills attachment slots Photo1..Photo5, each with its matching Extension1..Extension5,
 * from the attachment list. The body is wrapped under "customerData", and isEdit picks
 * updateHomework or addHomework. The first result goes to onSuccessResponse, or to onFailure on
 * rejection or error, and the request is held in a CompositeDisposable cleared on destroy.
 */
package com.torvavel.presenter.homework;

import android.content.Context;
import android.util.Base64;

import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.ImageVideo;
import com.torvavel.service.SchoolService.HomeWorkService;
import com.torvavel.ui.activity.HomeWorkAddActivity;
import com.torvavel.utils.AppUtils;
import com.torvavel.utils.ImageUtils;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.util.List;

import nucleus5.presenter.RxPresenter;

public class HomeworkAddPresenter extends RxPresenter<HomeWorkAddActivity> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addHomeWork(List<ImageVideo> imageVideoList, int HomeWorkCode, String Title, String Description,
                            Context context, boolean isEdit, int ClassCode, int DivisionCode, String SubjectName) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("HomeWorkCode", HomeWorkCode);
        // StaffCode is read from the "account_prefs" store when the request is built, not passed
        // in, so it is whatever is stored there at that moment. It is sent as a string, while the
        // other codes are numbers.
        jsonObject.addProperty("StaffCode", SharedPrefsUtils.getString("account_prefs", "StaffId"));
        jsonObject.addProperty("ClassCode", ClassCode);
        jsonObject.addProperty("DivisionCode", DivisionCode);
        jsonObject.addProperty("SubjectName", SubjectName);
        jsonObject.addProperty("HomeworkTitel", Title);
        jsonObject.addProperty("ShortDescription", Description);
        // With no attachments every slot is blank, yet Extension1 is still sent as "MP4"; the loop
        // below then adds nothing.
        if (imageVideoList.isEmpty()) {
            jsonObject.addProperty("Photo1", "");
            jsonObject.addProperty("Extension1", "MP4");
            jsonObject.addProperty("Photo2", "");
            jsonObject.addProperty("Extension2", "");
            jsonObject.addProperty("Photo3", "");
            jsonObject.addProperty("Extension3", "");
            jsonObject.addProperty("Photo4", "");
            jsonObject.addProperty("Extension4", "");
            jsonObject.addProperty("Photo5", "");
            jsonObject.addProperty("Extension5", "");

        }
        // Slot numbers are 1-based: item i fills Photo(i+1) and Extension(i+1). The type string
        // picks the payload: "JPEG" sends the bitmap encoded by ImageUtils.encodeImage, "PDF"
        // sends the stored PDF path, and any other type sends the video data tagged "MP4". A null
        // type throws NullPointerException at equals.
        for (int i = 0; i < imageVideoList.size(); i++) {
            if (imageVideoList.get(i).getType().equals("JPEG")) {
                jsonObject.addProperty("Photo" + (i + 1), ImageUtils.encodeImage(imageVideoList.get(i).getImageBitmap()));
                jsonObject.addProperty("Extension" + (i + 1), "JPEG");
            } else if (imageVideoList.get(i).getType().equals("PDF")) {
                jsonObject.addProperty("Photo" + (i + 1), imageVideoList.get(i).getPdfPath());
                jsonObject.addProperty("Extension" + (i + 1), "PDF");
            } else {
                jsonObject.addProperty("Photo" + (i + 1), imageVideoList.get(i).getVideoData());
                jsonObject.addProperty("Extension" + (i + 1), "MP4");
            }
        }

        // These blocks blank the slots the list did not fill, so the body holds all five pairs for
        // lists of up to five items. For example, a JPEG and a PDF fill slots 1 and 2, and the
        // size == 2 block then sets Photo3..5 and Extension3..5 to empty strings.
        if (imageVideoList.size() == 1) {
            jsonObject.addProperty("Photo2", "");
            jsonObject.addProperty("Extension2", "");
            jsonObject.addProperty("Photo3", "");
            jsonObject.addProperty("Extension3", "");
            jsonObject.addProperty("Photo4", "");
            jsonObject.addProperty("Extension4", "");
            jsonObject.addProperty("Photo5", "");
            jsonObject.addProperty("Extension5", "");
        }

        if (imageVideoList.size() == 2) {
            jsonObject.addProperty("Photo3", "");
            jsonObject.addProperty("Extension3", "");
            jsonObject.addProperty("Photo4", "");
            jsonObject.addProperty("Extension4", "");
            jsonObject.addProperty("Photo5", "");
            jsonObject.addProperty("Extension5", "");
        }


        if (imageVideoList.size() == 3) {
            jsonObject.addProperty("Photo4", "");
            jsonObject.addProperty("Extension4", "");
            jsonObject.addProperty("Photo5", "");
            jsonObject.addProperty("Extension5", "");

        }

        if (imageVideoList.size() == 4) {
            jsonObject.addProperty("Photo5", "");
            jsonObject.addProperty("Extension5", "");
        }
        // The server body is the field object nested under the single key "customerData".
        JsonObject request = new JsonObject();
        request.add("customerData", jsonObject);
        // The same request body goes to both endpoints; only isEdit decides which one.
        if (isEdit) {
            compositeDisposable.add(HomeWorkService.updateHomework(request)
                    .compose(deliverFirst())
                    .subscribe(split((homeWorkAddActivity, response) -> {
                        // An edit counts as successful only on response code 200; any other code
                        // is reported as onFailure("error").
                        if (response.getResponseCode() == 200) {
                            homeWorkAddActivity.onSuccessResponse(response.getResponseCode());
                        } else {
                            homeWorkAddActivity.onFailure("error");

                        }
                    }, (homeWorkAddActivity, throwable) -> {
                        homeWorkAddActivity.onFailure(AppUtils.checkThrowable(throwable));
                    })));
        } else {
            compositeDisposable.add(HomeWorkService.addHomework(request)
                    .compose(deliverFirst())
                    .subscribe(split((homeWorkAddActivity, response) -> {
                        // New homework succeeds on any non-null response, and its code is passed
                        // on unchecked for the screen to judge.
                        if (response != null) {
                            homeWorkAddActivity.onSuccessResponse(response.getResponseCode());
                        } else {
                            homeWorkAddActivity.onFailure("error");
                        }
                    }, (homeWorkAddActivity, throwable) -> {
                        homeWorkAddActivity.onFailure(AppUtils.checkThrowable(throwable));
                    })));


        }


    }


    private String NewBase64(String FilePath) {
        String defaultValue = "";
        try {
            File file = new File(FilePath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            new ObjectOutputStream(bos);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(bos);
            objectOutputStream.writeObject(file);
            bos.close();
            objectOutputStream.close();
            defaultValue = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    /**
     * clear() disposes a request still running, so it does not outlive this presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

}

/*
 * Sends an AudioRequest through HomeWorkService.addAudio and reports the outcome to the add-audio
 * screen. The request is added to a CompositeDisposable, and its first result is delivered to the
 * attached view. A non-null response goes to onSuccess, and a null response or an error goes to
 * onFailure.
 */
package com.torvavel.presenter.add_audio;

import com.torvavel.network.request.AudioRequest;
import com.torvavel.presenter.BasePresenter;
import com.torvavel.service.SchoolService.HomeWorkService;
import com.torvavel.ui.activity.doubt.add_audio.AddAduioActivity;
import com.torvavel.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public class AddAudioPresenter extends BasePresenter<AddAduioActivity> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addAudio(AudioRequest audioRequest) {
        compositeDisposable.add(HomeWorkService.addAudio(audioRequest)
                .compose(deliverFirst())
                .subscribe(split((addAduioActivity, headerResponse) -> {
                    if (headerResponse != null) {
                        addAduioActivity.onSuccess(headerResponse);
                    } else {
                        addAduioActivity.onFailure("error");
                    }
                }, (addAduioActivity, throwable) -> {
                    addAduioActivity.onFailure(AppUtils.checkThrowable(throwable));
                })));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy() disposes an upload still running, so no result arrives
        // for a destroyed screen.
        compositeDisposable.clear();
    }
}

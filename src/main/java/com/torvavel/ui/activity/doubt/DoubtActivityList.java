/*
 * Lists homework doubts as question and answer audio clips for one homework code, loading a
 * student's list or a staff member's list depending on the saved LoginType. For a parent, it picks
 * the student from the stored LoginResponse by the DefaultStudent index and offers an add button.
 * For staff, it parses the stored response as StaffLoginResponse and uses the first entry's staff
 * code; tapping a doubt opens a recorder to answer it. Adding and answering both open
 * AddAduioActivity with request code 100, and returning from it reloads the list. Clips play
 * through one shared MediaPlayer, which is released in onDestroy.
 */
package com.torvavel.ui.activity.doubt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.adapter.doubt.DoubtActivityListAdapter;
import com.torvavel.model.Doubt;
import com.torvavel.model.LoginModel;
import com.torvavel.model.StaffLoginResponse;
import com.torvavel.network.response.DoubtListResponse;
import com.torvavel.network.response.LoginResoponse;
import com.torvavel.presenter.doubt.DoubtActivityListPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.activity.doubt.add_audio.AddAduioActivity;
import com.torvavel.utils.AppUtils;
import com.google.gson.Gson;

import java.io.IOException;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DoubtActivityListPresenter.class)
public class DoubtActivityList extends BaseActivity<DoubtActivityListPresenter> implements DoubtActivityListAdapter.onDoubtClickListener {

    @BindView(R.id.rvDoubt)
    RecyclerView rvDoubt;

    private DoubtActivityListAdapter adapter;

    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;

    @BindView(R.id.addHomeworkDoubt)
    CardView addHomeworkDoubt;

    /**
     * Filled only on the non-parent path; loginModel is filled only on the parent path.
     */
    StaffLoginResponse staffLoginResponse;

    LoginModel loginModel;

    private String type;

    /**
     * Homework, class and division codes default to 0 when the intent lacks them and are passed
     * unchanged to AddAduioActivity.
     */
    private int homeWorkCode;

    private int classCode;
    private int divCode;

    /**
     * One player is reused for every clip, and one dialog covers both preparation and playback
     * until completion or cancel.
     */
    MediaPlayer mPlayer;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt__list);

        // LoginType is written at login and compared with equals below; a missing one reads as "".
        type = SharedPrefsUtils.getString("account_prefs", "LoginType", "");
        progressDialog = new ProgressDialog(this);
        mPlayer = new MediaPlayer();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvDoubt.setLayoutManager(mLayoutManager);
        rvDoubt.setItemAnimator(new DefaultItemAnimator());
        adapter = new DoubtActivityListAdapter();
        adapter.setListener(this);
        rvDoubt.setAdapter(adapter);

        // getIntExtra returns 0 for any missing key.
        if (getIntent() != null) {
            homeWorkCode = getIntent().getIntExtra("code", 0);
            classCode = getIntent().getIntExtra("classCode", 0);
            divCode = getIntent().getIntExtra("divCode", 0);
        }


        if (type.equals("parent")) {
            addHomeworkDoubt.setVisibility(View.VISIBLE);
            // DefaultStudent is a stored index string; a missing value falls back to "0", the
            // first student in the login response.
            defaultStudent(Integer.parseInt(SharedPrefsUtils.getString("account_prefs", "DefaultStudent") != null ? SharedPrefsUtils.getString("account_prefs", "DefaultStudent") : "0"));
            getStudentDoubt();
        } else {
            addHomeworkDoubt.setVisibility(View.GONE);
            String messageInResponse = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
            Gson gson = new Gson();
            staffLoginResponse = gson.fromJson(messageInResponse, StaffLoginResponse.class);
            getStaffDoubt();
        }
    }

    /**
     * Re-parses the whole stored login JSON on each call and keeps the student at position, which
     * must lie within the response's student list.
     */
    void defaultStudent(int position) {
        String messageInResponse = SharedPrefsUtils.getString("account_prefs", "LoginResponse");// Retrieve the response from the sharedpreferences
        Gson gson = new Gson();
        LoginResoponse former_response = gson.fromJson(messageInResponse, LoginResoponse.class);
        loginModel = former_response.getLoginModelListz().get(position);//Retrieve the student details of the  Selected student
    }

    public void getStudentDoubt() {
        showProgress();
        // Class and division codes come from the selected student, not from the intent extras; the
        // trailing 0 is passed as is.
        getPresenter().getStudentDoubtList(homeWorkCode, Integer.parseInt(loginModel.getClassCode()), Integer.parseInt(loginModel.getDivisionCode()), 0);
    }

    public void getStaffDoubt() {
        showProgress();
        // The staff code is taken from the first element of responsedata and parsed from its
        // string form.
        getPresenter().getStaffDoubtList(Integer.parseInt(staffLoginResponse.getResponsedata()[0].getStaffCode()), homeWorkCode);
    }

    @OnClick(R.id.addHomeworkDoubt)
    public void OnAddHomeWork() {
        // Reachable only for parents, since the button is GONE for every other type.
        Intent intent = new Intent(getApplicationContext(), AddAduioActivity.class);
        intent.putExtra("code", homeWorkCode);
        intent.putExtra("classCode", classCode);
        intent.putExtra("divCode", divCode);
        startActivityForResult(intent, 100);
    }

    public void DoubtListSuccess(DoubtListResponse response) {
        hideProgress();
        // A null list and an empty list are treated alike. On a later non-empty result the
        // recycler is shown again, while tvTotalCount keeps whatever text it last had.
        if (response.getDoubtList() != null && response.getDoubtList().size() != 0) {
            adapter.setDoubtList(response.getDoubtList());
            adapter.notifyDataSetChanged();
            rvDoubt.setVisibility(View.VISIBLE);
        } else {
            tvTotalCount.setText("No Records found");
            rvDoubt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQuestionClick(Doubt doubt) {

        // The clip path or URL is handed straight to MediaPlayer.setDataSource.
        playAudio(doubt.getQFileName());

    }

    @Override
    public void onAnswerClick(Doubt doubt) {
        playAudio(doubt.getAFileName());
    }


    @Override
    public void staffAnswer(Doubt doubt) {

        // Parents tapping this do nothing; staff open the recorder with the doubt's student code
        // added as student_code.
        if (!type.equals("parent")) {
            Intent intent = new Intent(getApplicationContext(), AddAduioActivity.class);
            intent.putExtra("code", homeWorkCode);
            intent.putExtra("classCode", classCode);
            intent.putExtra("divCode", divCode);
            intent.putExtra("student_code", doubt.getStudentCode());
            startActivityForResult(intent, 100);
        }

    }

    /**
     * Shows a cancelable dialog, loads the clip and prepares it asynchronously, then starts
     * playback when preparation completes. The dialog closes on completion, on user cancel or on
     * any of the caught exceptions.
     */
    public void playAudio(String fileName) {

        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(" Waiting to Prepare ...");
        progressDialog.show();
        // Cancelling resets the player to its idle state, which setDataSource requires before the
        // next clip can load.
        progressDialog.setOnCancelListener(dialog -> {
            mPlayer.reset();
        });
        try {
            mPlayer.setDataSource(fileName);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mPlayer.start();
                }
            });
            // Any exception below closes the dialog, which resets the player, and shows a failure.
            Toast.makeText(getApplicationContext(), "Playing", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // All four handlers do the same thing: log, cancel the dialog (and so reset the
            // player) and report through onFailure.
            e.printStackTrace();
            progressDialog.cancel();
            onFailure(AppUtils.checkThrowable(e));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            progressDialog.cancel();
            onFailure(AppUtils.checkThrowable(e));
        } catch (SecurityException e) {
            e.printStackTrace();
            progressDialog.cancel();
            onFailure(AppUtils.checkThrowable(e));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            progressDialog.cancel();
            onFailure(AppUtils.checkThrowable(e));
        }


        // Set on every call, replacing the previous completion listener on the shared player.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Toast.makeText(getApplication(), "End", Toast.LENGTH_SHORT).show();
                progressDialog.cancel();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from staffAnswer and OnAddHomeWork. The list reloads whatever the
        // resultCode is.
        if (requestCode == 100) {

            // Repeats the onCreate branch so that a returning parent or staff member sees the
            // updated list.
            if (type.equals("parent")) {
                addHomeworkDoubt.setVisibility(View.VISIBLE);
                defaultStudent(Integer.parseInt(SharedPrefsUtils.getString("account_prefs", "DefaultStudent") != null ? SharedPrefsUtils.getString("account_prefs", "DefaultStudent") : "0"));
                getStudentDoubt();
            } else {
                addHomeworkDoubt.setVisibility(View.GONE);
                String messageInResponse = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
                Gson gson = new Gson();
                staffLoginResponse = gson.fromJson(messageInResponse, StaffLoginResponse.class);
                getStaffDoubt();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; mPlayer must not be used after this.
        mPlayer.release();
    }
}

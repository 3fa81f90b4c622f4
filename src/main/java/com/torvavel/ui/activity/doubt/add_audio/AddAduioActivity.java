/*
 * Records one voice clip from the microphone into an MP4 file on external storage, lets the user
 * play it back, and uploads it as Base64 text through the presenter. Five tappable layouts drive
 * the flow. Each handler swaps their backgrounds between an enabled and a disabled border to show
 * which step comes next, while mRecorder and mPlayer hold the live media objects and are set to
 * null once released. Intent extras and shared preferences supply the homework, division, student
 * and school codes, which are read in onCreate and used later when building the upload. Recording
 * needs record-audio and write-storage permission; without them the start tap only asks for them.
 */
package com.torvavel.ui.activity.doubt.add_audio;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.Audio;
import com.torvavel.model.LoginModel;
import com.torvavel.network.request.AudioRequest;
import com.torvavel.network.response.HeaderResponse;
import com.torvavel.network.response.LoginResoponse;
import com.torvavel.presenter.add_audio.AddAudioPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.utils.AppUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import nucleus5.factory.RequiresPresenter;

/**
 * The annotation tells the nucleus5 framework which presenter class to create; getPresenter() in
 * encodeAudio returns that instance.
 */
@RequiresPresenter(AddAudioPresenter.class)
public class AddAduioActivity extends BaseActivity<AddAudioPresenter> {
    /**
     * The request code sent with the permission request and matched in onRequestPermissionsResult;
     * results with any other code are ignored there.
     */
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 1;
    private static final String LOG_TAG = "AudioRecording";
    /**
     * Full path of the single recording file, built in onCreate. It is static, so every instance
     * of this activity shares it, and each new recording overwrites the same file.
     */
    private static String mFileName = null;
    /**
     * The five step buttons. Only their backgrounds change between customborder and
     * customborder_disable; their click listeners stay attached in every state.
     */
    LinearLayout ll_start_recording, ll_stop_recording, ll_start_play, ll_stop_play, ll_upload;
    /**
     * Non-null only between a successful start-recording tap and the stop-recording tap or
     * onDestroy.
     */
    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    /**
     * Taken from the intent extra "code" and sent as the homework code in both upload paths.
     */
    private int homeWorkCode;
    private int classCode, divCode, studentCode, schoolCode;
    private LoginModel loginModel;
    /**
     * Login type read from preferences; "parent" selects the parent path here and in encodeAudio,
     * and any other value takes the staff path.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_aduio);
        if (getIntent() != null) {
            // A missing extra leaves the code at 0.
            homeWorkCode = getIntent().getIntExtra("code", 0);
            classCode = getIntent().getIntExtra("classCode", 0);
            divCode = getIntent().getIntExtra("divCode", 0);
            studentCode = getIntent().getIntExtra("student_code", 0);
        }
        type = SharedPrefsUtils.getString("account_prefs", "LoginType", "");
        // Only a parent takes the student path, and the upload then needs loginModel from here.
        if (type.equals("parent")) {
            String loginRes = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
            if (loginRes != null) {
                // The stored DefaultStudent index picks an entry from the login response's student
                // list. For example, "2" selects the third student; if no index is stored, the
                // first is used.
                String defaultPosition = "0";
                if (SharedPrefsUtils.getString("account_prefs", "DefaultStudent") != null) {
                    defaultPosition = SharedPrefsUtils.getString("account_prefs", "DefaultStudent");
                }
                LoginResoponse loginResponse = new Gson().fromJson(loginRes, LoginResoponse.class);
                loginModel = loginResponse.getLoginModelListz().get(Integer.parseInt(defaultPosition));
            }
        }
        // Sent as the school code in both upload paths.
        schoolCode = SharedPrefsUtils.getInt("account_prefs", "SchoolCode");
        ll_start_recording = findViewById(R.id.ll_start_record);
        ll_stop_recording = findViewById(R.id.ll_stop_record);
        ll_start_play = findViewById(R.id.ll_start_play);
        ll_stop_play = findViewById(R.id.ll_stop_play);
        ll_upload = findViewById(R.id.ll_upload);
        // Starting state: only start recording shows the enabled border.
        ll_start_recording.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));
        ll_stop_recording.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
        ll_start_play.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
        ll_stop_play.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
        ll_upload.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
        // The path is the external storage root plus "/AudioRecording.mp4".
        mFileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        mFileName += "/AudioRecording.mp4";
        ll_start_recording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both permissions must already be granted. Otherwise this tap only asks for them,
                // and the user must tap again after granting.
                if (CheckPermissions()) {

                    // While recording, only stop recording shows as enabled.
                    ll_start_recording.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
                    ll_stop_recording.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));
                    ll_start_play.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
                    ll_stop_play.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
                    ll_upload.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));

                    // A second tap frees the recorder that is still recording before a new one starts.
                    if (mRecorder != null) {
                        mRecorder.release();
                    }
                    mRecorder = new MediaRecorder();
                    // MediaRecorder requires this order: audio source, then output format, then
                    // encoder and output file, and prepare last.
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    mRecorder.setOutputFile(mFileName);
                    // A failed prepare frees the recorder and records nothing.
                    try {
                        mRecorder.prepare();
                    } catch (IOException e) {
                        Log.e(LOG_TAG, "prepare() failed");
                        mRecorder.release();
                        mRecorder = null;
                        onFailure(AppUtils.checkThrowable(e));
                        return;
                    }

                    // Recording runs from here until the stop-recording handler or onDestroy
                    // releases the recorder.
                    mRecorder.start();
                    Toast.makeText(getApplicationContext(), "Recording Started", Toast.LENGTH_LONG).show();
                } else {
                    RequestPermissions();
                }
            }
        });
        ll_stop_recording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mRecorder is null until start recording runs and again after this handler, so
                // such a tap does nothing.
                if (mRecorder == null) {
                    return;
                }

                // After a recording, start recording, start playing and upload all show as
                // enabled.
                ll_start_recording.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));
                ll_stop_recording.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
                ll_start_play.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));
                ll_stop_play.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
                ll_upload.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));

                // stop finishes writing the MP4 file so it can be played and read by encodeAudio.
                // Clearing the field lets the guard above skip later taps.
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                Toast.makeText(getApplicationContext(), "Recording Stopped", Toast.LENGTH_LONG).show();
            }
        });
        ll_start_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // While playing, start recording, stop playing and upload show as enabled.
                ll_start_recording.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));
                ll_stop_recording.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
                ll_start_play.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
                ll_stop_play.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));
                ll_upload.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));

                // Each tap frees the last player and creates a new one for the file currently at
                // mFileName.
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                try {
                    // prepare runs synchronously before start. An IOException here is only logged;
                    // no toast is shown and mPlayer keeps the new player.
                    mPlayer.setDataSource(mFileName);
                    mPlayer.prepare();
                    mPlayer.start();
                    Toast.makeText(getApplicationContext(), "Recording Started Playing", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "prepare() failed");
                }
            }
        });
        ll_stop_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // mPlayer is null before start playing and after this handler, so such a tap does
                // nothing.
                if (mPlayer == null) {
                    return;
                }
                // release also ends playback, so no separate stop call is made first.
                mPlayer.release();
                mPlayer = null;

                // Restores the same button state as after stopping a recording.
                ll_start_recording.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));
                ll_stop_recording.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
                ll_start_play.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));
                ll_stop_play.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder_disable));
                ll_upload.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.customborder));

                Toast.makeText(getApplicationContext(), "Playing Audio Stopped", Toast.LENGTH_SHORT).show();
            }
        });
        // The upload reads whatever file is at mFileName at the moment of the tap.
        ll_upload.setOnClickListener(view -> encodeAudio(mFileName));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_AUDIO_PERMISSION_CODE:
                // An empty result array, as when the request is cancelled, shows no toast. Index 0
                // is record audio and index 1 is storage, following the order used in
                // RequestPermissions. Granting does not start recording by itself.
                if (grantResults.length > 0) {
                    boolean permissionToRecord = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean permissionToStore = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (permissionToRecord && permissionToStore) {
                        Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    public boolean CheckPermissions() {
        // Returns true only when both permissions are granted.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void RequestPermissions() {
        // The order of this array sets the grantResults indexes read in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(AddAduioActivity.this, new
                String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, REQUEST_AUDIO_PERMISSION_CODE);
    }

    /**
     * Reads the whole recording into memory, Base64-encodes it, fills an Audio model for the
     * current login type and hands it to the presenter inside an AudioRequest. Any exception on
     * the way goes to onFailure, and nothing is sent.
     */
    private void encodeAudio(String filePath) {
        try {
            File file = new File(filePath);
            int size = (int) file.length();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            InputStream inputStream = new FileInputStream(new File(filePath));
            byte[] buffer = new byte[1024];
            int read;
            // Copies the file in chunks of up to 1024 bytes until read returns -1. For example, a
            // 2500-byte file arrives as 1024, 1024 and 452 bytes.
            while (-1 != (read = inputStream.read(buffer))) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            inputStream.close();
            String b64String = "";
            // Base64.DEFAULT adds line breaks, and the text is about 4/3 the byte count. For
            // example, 3000 bytes become 4000 characters plus the breaks.
            b64String = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            // Staff (every type but parent) send the clip in aFileName with aFileExt "MP4",
            // division 0 and the student code from the intent. A parent sends it in qFileName with
            // qFileExt "MP4", the division from the intent and the student code from the stored
            // login model.
            if (!type.equals("parent")) {
                Audio audio = new Audio();
                audio.setaFileName(b64String);
                audio.setQFileName("");
                audio.setHomeworkcode(homeWorkCode);
                // Staff uploads always send division 0, whatever divCode held.
                audio.setDivisionCode(0);
                audio.setSchoolcode(schoolCode);
                audio.setStudentcode(studentCode);
                audio.setAFileExt("MP4");
                audio.setQFileExt("");
                AudioRequest audioRequest = new AudioRequest();
                audioRequest.setAudio(audio);
                getPresenter().addAudio(audioRequest);
            } else {
                Audio audio = new Audio();
                audio.setaFileName("");
                audio.setQFileName(b64String);
                audio.setHomeworkcode(homeWorkCode);
                audio.setDivisionCode(divCode);
                audio.setSchoolcode(schoolCode);
                // The student code comes from the login model chosen in onCreate, not from the
                // intent.
                audio.setStudentcode(loginModel.getStudentCode());
                AudioRequest audioRequest = new AudioRequest();
                audioRequest.setAudio(audio);
                audio.setAFileExt("");
                audio.setQFileExt("MP4");
                getPresenter().addAudio(audioRequest);
            }
        } catch (Exception e) {
            onFailure(AppUtils.checkThrowable(e));
        }
    }

    /**
     * Shows the message from the server response, returns RESULT_OK to the calling screen and
     * closes this one.
     */
    public void onSuccess(HeaderResponse headerResponse) {
        showToast(headerResponse.getMessage());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Frees the microphone and the player when the screen goes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}

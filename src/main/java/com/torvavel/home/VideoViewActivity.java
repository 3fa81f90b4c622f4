/*
 * Plays the video whose address arrives in the "video" intent extra, in a VideoView with standard
 * playback controls. Playback starts at once while a progress indicator is shown. The prepared and
 * error listeners both hide the indicator.
 */
package com.torvavel.home;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity;

public class VideoViewActivity extends BaseActivity {


    VideoView videoView;
    String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        videoView = findViewById(R.id.videoView);
        if (getIntent() != null) {
            videoUrl = getIntent().getStringExtra("video");


        }
        MediaController mc = new MediaController(VideoViewActivity.this);
        mc.setAnchorView(videoView);
        videoView.setMediaController(mc);
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.requestFocus();
        // Calling start before the media is prepared is allowed, because VideoView holds the
        // request and starts playback once preparation finishes.
        videoView.start();
        // The progress indicator stays shown until onPrepared or onError hides it.
        showProgress();
        // The video surface is drawn above the window, so it can cover views laid over it.
        videoView.setZOrderOnTop(true);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                hideProgress();
            }
        });
        // Returning false leaves the player's own error message shown.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                hideProgress();
                return false;
            }
        });
    }
}

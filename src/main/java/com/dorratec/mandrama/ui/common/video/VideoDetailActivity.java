/*
 * Plays one video full-screen with ExoPlayer, reading the media URL and whether to show the rotate
 * button from the intent. initEventAndData opens a loading dialog and calls playStart, which gets
 * a player from init and binds it to the view in initPlayer. The player is kept in a static field,
 * so another screen can hand one over with setExoPlayer before launch. In that case init reuses it
 * as is, and onDestroy leaves it unreleased. defaultOrientation tracks portrait versus landscape,
 * and both back paths check it so that landscape returns to portrait before the screen closes.
 */
package com.dorratec.mandrama.ui.common.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoSize;
import com.dorratec.mandrama.base.SimpleActivity;
import com.dorratec.mandrama.databinding.ActivityVideoBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.DialogUtils;
import com.dorratec.mandrama.util.ExoCache;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class VideoDetailActivity extends SimpleActivity {

    private ActivityVideoBinding ui;
    /**
     * Shared by all instances: init reuses it when it is non-null, and onDestroy sets it back to
     * null.
     */
    private static ExoPlayer playerL;
    /**
     * Set by setExoPlayer to mark the player as belonging to another owner; onDestroy skips
     * release when it is set and then resets it to false.
     */
    private static boolean isContinue;
    /**
     * True in portrait; postChangeOrientation flips it.
     */
    private boolean defaultOrientation = true;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);

        String playUrl = getIntent().getStringExtra("param_bean");
        boolean isHorizontal = getIntent().getBooleanExtra("isHorizontal", true);

        ui.tvOrientation.setVisibility(isHorizontal ? View.VISIBLE : View.GONE);

        DialogUtils.showProgress(mContext, "正在拼命加载中...");
        playStart(playUrl);

        // In landscape the back button rotates back to portrait instead of leaving the screen.
        ui.lyBack.setOnClickListener(v -> {
            if (defaultOrientation) {
                onBackPressed();
            } else {
                postChangeOrientation();
            }
        });

        ui.tvOrientation.setOnClickListener(v -> postChangeOrientation());
    }

    /**
     * Portrait shows the status bar, the back button and the rotate button. Landscape hides all
     * three and leaves the back button to the controller listener set in initPlayer.
     */
    private void postChangeOrientation() {
        defaultOrientation = !defaultOrientation;

        if (defaultOrientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            ActivityUtility.showStatus(this);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ActivityUtility.hintStatus(VideoDetailActivity.this);
        }
        ui.lyBack.setVisibility(defaultOrientation ? View.VISIBLE : View.GONE);
        ui.tvOrientation.setVisibility(defaultOrientation ? View.VISIBLE : View.GONE);
        ui.videoView.hideController();
    }

    private void initPlayer() {
        ui.videoView.setPlayer(playerL);
        ui.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // The back button follows the controller's visibility only in landscape; in portrait it
        // stays as postChangeOrientation left it.
        ui.videoView.setControllerVisibilityListener(visibility -> {
            if (!defaultOrientation){
                ui.lyBack.setVisibility(visibility);
            }
        });
    }

    /**
     * A player is built, set to autoplay and prepared only when none exists, so a handed-in player
     * keeps its own media source. With a null URL the new player is prepared with no source set.
     */
    private ExoPlayer init(String playUrl) {

        if (playerL == null) {
            playerL = new ExoPlayer.Builder(mContext)
                    .setAudioAttributes(AudioAttributes.DEFAULT, true)
                    .build();
            playerL.setPlayWhenReady(true);
            if (playUrl != null) {
                playerL.setMediaSource(ExoCache.getMediaSource(mContext,
                        playUrl));
            }
            playerL.prepare();
        }

        // A listener is attached on every call, whether the player is new or reused.
        playerL.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                int rotationDegrees = videoSize.unappliedRotationDegrees;
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                ActivityUtility.showDialog(mContext, "视频加载错误，重新加载", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Retry prepares the same player and source again; cancel closes the
                        // screen.
                        playerL.prepare();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Any playing-state change, true or false, dismisses the loading dialog opened in
                // initEventAndData.
                DialogUtils.hideProgress();
                if (isPlaying) {
                    ui.videoView.hideController();
                }
            }
        });
        return playerL;
    }

    @Override
    public void onBackPressed() {
        if (defaultOrientation) {
            // -1 is the value of RESULT_OK.
            setResult(-1);
            // Detaches the view from the player before leaving; releasing the player is left to
            // onDestroy.
            ui.videoView.setPlayer(null);
            super.onBackPressed();
        } else {
            // Goes through lyBack's click handler, which rotates to portrait instead of finishing.
            ui.lyBack.performClick();
        }
    }

    private void playStart(String playUrl) {
        playerL = init(playUrl);
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A player supplied through setExoPlayer is left running for its owner. Either way the
        // static reference and the flag are cleared, so the next launch starts fresh.
        if (playerL != null) {
            if (!isContinue) {
                playerL.release();
            }
            isContinue = false;
            playerL = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerL != null) {
            playerL.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerL != null) {
            playerL.play();
        }
    }

    /**
     * This only takes effect if it is called before init runs for the next instance; otherwise the
     * view stays bound to the player init already used.
     */
    public static void setExoPlayer(ExoPlayer player) {
        isContinue = true;
        playerL = player;
    }

}

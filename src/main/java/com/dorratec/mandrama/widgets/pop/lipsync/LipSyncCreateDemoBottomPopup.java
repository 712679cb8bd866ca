/*
 * Bottom sheet that shows a looping demo video, without controls, fetched from the server.
 * onCreate asks the server for the video URL; a non-empty URL goes to playStart, which builds an
 * ExoPlayer, attaches it to the PlayerView and starts playback. An empty URL or a failed request
 * shows a message whose confirm closes the sheet, and a playback error offers to rebuild the
 * player for the same URL or to close. playerL holds at most one live player, and beforeDismiss
 * releases it.
 */
package com.dorratec.mandrama.widgets.pop.lipsync;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ExoCache;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class LipSyncCreateDemoBottomPopup extends BottomPopupView {
    private PlayerView videoView;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lip_sync_demo_view;
    }

    public LipSyncCreateDemoBottomPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        videoView = findViewById(R.id.video_view);
        loadDemoUrl();

        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }

    private void loadDemoUrl() {
        // The body is a JSON string, so Gson removes the quotes and escapes to give the bare URL.
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_LIP_SYNC_DEMO_URL, new HttpParams(), "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                String url = new Gson().fromJson(response, String.class);
                if (!TextUtils.isEmpty(url)) {
                    playStart(url);
                } else {
                    showDialog("未查询到示例视频~~");
                }
            }

            @Override
            public void onFailed(String response) {
                showDialog(response);
            }
        });
    }

    private void showDialog(String msg) {
        // Confirming the message closes the whole sheet, since there is no video to show.
        ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(), msg, () -> dismiss()));
    }

    /**
     * Current player; released before each retry replaces it and again when the sheet closes.
     */
    private ExoPlayer playerL;

    private void playStart(String playUrl) {
        // release the player of a previous attempt before retrying
        if (playerL != null) {
            playerL.release();
        }
        playerL = init(playUrl);
        initPlayer();
    }

    private void initPlayer() {
        // Fits the whole video inside the view, keeping its aspect ratio instead of cropping, and
        // hides the playback controls.
        videoView.setPlayer(playerL);
        videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        videoView.setUseController(false);
    }

    private ExoPlayer init(String playUrl) {
        // The true flag lets ExoPlayer handle audio focus itself, using the default attributes.
        ExoPlayer player = new ExoPlayer.Builder(getContext())
                .setAudioAttributes(AudioAttributes.DEFAULT, true)
                .build();
        // Playback starts as soon as the player is prepared, and the single item loops
        // indefinitely.
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        if (playUrl != null) {
            // ExoCache supplies the media source for the URL; a null URL leaves the player with no
            // media.
            player.setMediaSource(ExoCache.getMediaSource(getContext(), playUrl));
        }

        player.prepare();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }


            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                int videoRotation = videoSize.unappliedRotationDegrees;
            }

            // Any playback error offers a retry, which calls playStart with the same URL and so
            // replaces this player, or closes the sheet.
            @Override
            public void onPlayerError(PlaybackException error) {
                ActivityUtility.showDialog(getContext(), "视频加载错误，重新加载", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        playStart(playUrl);
                    }

                    @Override
                    public void onCancel() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }
        });
        return player;
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        // Null when the URL request failed or returned nothing, since no player was created then.
        if (playerL != null) {
            playerL.release();
        }
    }
}

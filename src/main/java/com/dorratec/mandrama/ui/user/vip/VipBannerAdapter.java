/*
 * Renders banner entries as either a muted, looping video or a plain image, and keeps one
 * ExoPlayer per adapter position so a player survives when its row is rebound. bindData picks the
 * branch from the bean type. For videos it reuses the cached player or builds one with init, then
 * registers a fresh play-state listener and a tap-to-toggle handler. The host screen can reach the
 * players through getPlayerList and getCurrentPlayer, for example to start or pause the visible
 * one. Both maps are keyed by adapter position.
 */
package com.dorratec.mandrama.ui.user.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.VipBannerBean;
import com.dorratec.mandrama.databinding.ItemVipBannerBinding;
import com.dorratec.mandrama.util.ExoCache;
import com.dorratec.mandrama.util.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class VipBannerAdapter extends BaseRecyclerAdapter<VipBannerBean> {

    // 页面缓存所有同时播放的视频列表
    private Map<Integer,ExoPlayer> playerList = new HashMap<>();

    // 每个位置当前注册的播放状态监听
    private Map<Integer,Player.Listener> listenerList = new HashMap<>();

    protected VipBannerAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipBannerBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipBannerBean bean) {
        ImageView imgSrc = holder.getImageView(R.id.img_pic);
        StyledPlayerView videoView = holder.getView(R.id.video_view);
        // getType() must not be null because equals is called on it; any type other than "video"
        // is treated as an image URL.
        if(bean.getType().equals("video")){
            videoView.setVisibility(View.VISIBLE);
            imgSrc.setVisibility(View.GONE);
            ExoPlayer exoPlayer;
            // On rebind the cached player is reused and attached to this holder's view.
            if(playerList.containsKey(position)){
                exoPlayer = playerList.get(position);
                videoView.setPlayer(exoPlayer);
            }else{
                // init sets playWhenReady to true, but the pause call below turns it off, so a new
                // player stays silent and still until it is tapped or started by the host.
                exoPlayer = init(getmContext(), bean.getUrl());
                exoPlayer.setVolume(0f);
                videoView.setPlayer(exoPlayer);
                videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                videoView.setUseController(false);
                exoPlayer.pause();
                playerList.put(position,exoPlayer);

            }
            //播放状态监听
            ImageView imgPlay = holder.getImageView(R.id.img_play);
            // Captured by the click lambda below, which needs an effectively final reference.
            ExoPlayer finalExoPlayer = exoPlayer;
            // The listener from a previous bind of this position is removed before a new one is
            // added, so only the current holder's play icon is updated.
            Player.Listener oldListener = listenerList.get(position);
            if(oldListener != null){
                exoPlayer.removeListener(oldListener);
            }
            Player.Listener playListener = new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if(isPlaying){
                        imgPlay.setVisibility(View.GONE);
                    }else{
                        imgPlay.setVisibility(View.VISIBLE);
                    }
                }
            };
            // Without the removal above, each rebind would stack another listener on the same
            // player, and stale holders would keep toggling their icons.
            exoPlayer.addListener(playListener);
            listenerList.put(position, playListener);
            // A tap only flips the player state; the play icon then follows through
            // onIsPlayingChanged rather than being set here.
            videoView.setOnClickListener(view -> {
                if(finalExoPlayer.isPlaying()){
                    finalExoPlayer.pause();
                }else{
                    finalExoPlayer.play();
                }
            });

        }else{
            // Both visibilities are set because a recycled holder may have shown a video before.
            videoView.setVisibility(View.GONE);
            imgSrc.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getmContext(),bean.getUrl(),imgSrc);
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller affect the adapter's cache.
     */
    public Map<Integer, ExoPlayer> getPlayerList() {
        return playerList;
    }

    /**
     * 获取当前播放的player
     */
    public ExoPlayer getCurrentPlayer(int position){
        return playerList.get(position);
    }

    /**
     * Builds a player that handles audio focus (the true flag) and repeats its single item
     * forever. If url is null, prepare still runs but there is no media to play.
     */
    private ExoPlayer init(Context context, String url) {
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context)
                .setAudioAttributes(AudioAttributes.DEFAULT, true)
                .build();
        exoPlayer.setPlayWhenReady(true);//当准备好时自动开始播放
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        if (url != null) {
            // 使用带缓存的MediaSource
            exoPlayer.setMediaSource(ExoCache.getMediaSource(context, url));
        }
        exoPlayer.prepare();
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

        });
        return exoPlayer;
    }
}

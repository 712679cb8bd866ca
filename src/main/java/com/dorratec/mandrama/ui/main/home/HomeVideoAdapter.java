/*
 * Binds HomeVideoBean items into full-page video cards, each with a cover image, title, subtitle
 * and an ExoPlayer view without controls. Players are created lazily per adapter position and
 * cached in playerList, which HomeFragment reads to play the selected page, pause the rest and
 * release them on destroy. Tapping the video toggles play and pause, and a listener hides the play
 * icon while the player is playing.
 */
package com.dorratec.mandrama.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.HomeVideoBean;
import com.dorratec.mandrama.databinding.ItemHomeVideoBinding;
import com.dorratec.mandrama.util.ExoCache;
import com.dorratec.mandrama.util.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class HomeVideoAdapter extends BaseRecyclerAdapter<HomeVideoBean> {

    /**
     * Keyed by adapter position, not by item; entries are never removed here, so a position keeps
     * its first player even if the item at that position changes.
     */
    private Map<Integer, ExoPlayer> playerList = new HashMap<>();

    protected HomeVideoAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemHomeVideoBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final HomeVideoBean item) {
        GlideUtils.loadImage(getmContext(), item.getIcon(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_video_title, item.getTitle());
        holder.setText(R.id.tv_video_sub_title, item.getRemark());
        StyledPlayerView videoView = holder.getView(R.id.video_view);
        ExoPlayer mPlayer;
        // A rebound holder reuses the cached player, so playback state survives scrolling. A new
        // player starts paused although init sets playWhenReady, which leaves starting playback to
        // the fragment's page selection.
        if (playerList.containsKey(position)) {
            mPlayer = playerList.get(position);
        } else {
            mPlayer = init(getmContext(), item.getVideo());
            mPlayer.pause();
            playerList.put(position, mPlayer);
        }

        videoView.setPlayer(mPlayer);
        videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        videoView.setUseController(false);
        ImageView imgPlay = holder.getImageView(R.id.img_play);

        // Shows the play icon whenever the player is not playing, which includes pausing,
        // buffering and the paused start. Each bind adds another listener to the same player.
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    imgPlay.setVisibility(View.GONE);
                } else {
                    imgPlay.setVisibility(View.VISIBLE);
                }
            }
        });

        final ExoPlayer mPlayer1 = mPlayer;
        videoView.setOnClickListener(view -> {
            if (mPlayer1.isPlaying()) {
                mPlayer1.pause();
            } else {
                mPlayer1.play();
            }
        });
    }

    public Map<Integer, ExoPlayer> getPlayerList() {
        return playerList;
    }

    /**
     * Returns null when no player has been created for that position.
     */
    public ExoPlayer getCurrentPlayer(int position) {
        return playerList.get(position);
    }

    /**
     * Builds a player that loops the current item (REPEAT_MODE_ONE) and prepares it; with a null
     * url no media source is set, so prepare runs on an empty playlist. The context argument feeds
     * only ExoCache.getMediaSource, while the builder uses the adapter's own context.
     */
    private ExoPlayer init(Context context, String videoUrl) {
        ExoPlayer player = new ExoPlayer.Builder(getmContext()).build();
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        if (videoUrl != null) {
           player.setMediaSource(ExoCache.getMediaSource(context, videoUrl));
        }
        player.prepare();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason){

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }
        });
        return player;
    }

}

/*
 * Plays one audio clip at a time through a single shared MediaPlayer, from a path or a content
 * Uri. Each play call stops and resets the player before loading the new source, prepares it
 * asynchronously and starts it once prepared. stopVoice resets the player, and destroy releases it
 * so the next play creates a new one.
 */
package com.dorratec.mandrama.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;

//播放工具类
public class VoicePlayUtil {

    /**
     * Shared by every call and created lazily; null after destroy().
     */
    private static MediaPlayer mediaPlayer ;

    public static void playVoice(String path){
        // Plays with no completion listener.
        playVoice(path, null);
    }

    public static void playVoice(String path, MediaPlayer.OnCompletionListener completionListener){
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            // reset() puts the player back in the idle state, so setDataSource is allowed whatever
            // state the previous clip left it in.
            mediaPlayer.reset();
            //给播放器设置文件地址
            mediaPlayer.setDataSource(path);
            //准备播放
            mediaPlayer.prepareAsync();

            //准备完成后开始播放
            mediaPlayer.setOnPreparedListener((mp)->{
                mp.start();
            });
            //监听播放完成
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            // Only IOException from loading the source is caught, and it is shown as a short
            // toast.
            ToastUtils.showShort("音频错误，请重试");
        }
    }

    //播放语音
    public static void playVoice(Context context, Uri uri, MediaPlayer.OnCompletionListener completionListener){
        if (uri == null) {
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            //给播放器设置文件地址
            mediaPlayer.setDataSource(context, uri);
            //准备播放
            mediaPlayer.prepareAsync();

            //准备完成后开始播放
            mediaPlayer.setOnPreparedListener((mp)->{
                mp.start();
            });
            //监听播放完成
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            ToastUtils.showShort("音频错误，请重试");
        }
    }


    //停止播放
    public static void stopVoice(){
        if (mediaPlayer!=null) {
            // reset() also drops a clip that is still preparing, so its pending start never fires.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }

    //释放资源
    public static void destroy(){
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field makes the next playVoice create a new player, since a released one
            // cannot be reused.
            mediaPlayer = null;
        }
    }

}

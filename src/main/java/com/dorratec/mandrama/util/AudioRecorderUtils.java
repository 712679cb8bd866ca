/*
 * Records microphone audio to an AAC .m4a file in the app's external Music directory and tracks
 * the elapsed time while recording. It can then convert a finished recording to MP3 with FFmpegKit
 * and publish that MP3 to the shared media library. An instance holds at most one MediaRecorder:
 * startRecord creates and starts it, stopRecord stops and releases it and returns the file, and
 * getDuration reads the start timestamp set in between. convertM4aToMp3 runs asynchronously,
 * deletes the source on success and hands the MP3 to insertMediaStore, which copies it into
 * MediaStore and reports through ConvertCallback. A static helper checks the RECORD_AUDIO
 * permission and asks the user for it.
 */
package com.dorratec.mandrama.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 录制工具
 * 注：使用时动态权限不要忘记申请
 */
public class AudioRecorderUtils {
    private MediaRecorder mMediaRecorder;
    private File mAudioFile;
    /**
     * Blocks a second start and gates both stopRecord and the live branch of getDuration.
     */
    private boolean isRecording = false;
    private long startTime = 0;
    /**
     * Set to 0 in startRecord and not assigned anywhere else, so getDuration reports 0 whenever no
     * recording is in progress.
     */
    private int recordDuration = 0;

    // 开始录制
    public boolean startRecord(Context context) {
        // A second call while recording returns false without touching the current recorder or
        // file.
        if (isRecording) {
            return false;
        }

        try {
            // 创建临时文件存放目录
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (externalFilesDir != null && !externalFilesDir.exists()) {
                externalFilesDir.mkdirs();
            }

            // 创建录制文件（设置文件命名规则）
            String fileName = "录音文件_" + DateUtils.getToday("yyyy_MM_dd_HH_mm_ss") + ".m4a";
            // The name carries a timestamp with one-second resolution, so two recordings started
            // within the same second get the same path.
            mAudioFile = new File(externalFilesDir, fileName);

            // MediaRecorder needs its setup calls in this order: source, output format, encoder
            // and its parameters, output file, prepare, start. Setting the encoder before the
            // output format throws IllegalStateException.
            mMediaRecorder = new MediaRecorder();
            // 设置音频源（麦克风）
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置输出格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // 设置编码格式
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 设置采样率
            mMediaRecorder.setAudioSamplingRate(44100);
            // 设置比特率
            mMediaRecorder.setAudioEncodingBitRate(128000);
            // 设置声道数
            mMediaRecorder.setAudioChannels(1); // 1=单声道，2=立体声
            // 设置输出文件
            mMediaRecorder.setOutputFile(mAudioFile.getAbsolutePath());
            // 准备录制
            mMediaRecorder.prepare();
            // 开始录制
            mMediaRecorder.start();

            // State changes only after start succeeds, so a failure in any setup call leaves
            // isRecording false.
            isRecording = true;
            startTime = System.currentTimeMillis();
            recordDuration = 0;
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Releasing drops the half-configured recorder, so the next startRecord builds a fresh
            // one. mAudioFile still points at the path that was never written.
            release();
            return false;
        }
    }

    /**
     * 将M4A文件转换为MP3
     * @param context 上下文
     * @param inputM4aFile 输入的M4A文件
     * @param listener 转换结果回调
     */
    public void convertM4aToMp3(Context context, File inputM4aFile, ConvertCallback listener) {
        // Derives the output path by text replacement, so /dir/录音文件_x.m4a becomes /dir/录音文件_x.mp3
        // next to the input.
        String mp3FilePath = inputM4aFile.getPath().replace(".m4a", ".mp3");
        // Quoting keeps paths with spaces intact as single arguments. -y overwrites an existing
        // MP3, and libmp3lame at 128k sets the encoder and the bitrate.
        String command = String.format(
                "-i \"%s\" -c:a libmp3lame -b:a 128k -y \"%s\"",
                inputM4aFile.getPath(),
                mp3FilePath
        );

        // The lambda runs when the FFmpeg session ends, on FFmpegKit's worker thread rather than
        // the caller's thread. Both listener methods are therefore reached off the main thread.
        FFmpegKit.executeAsync(command, session -> {
            ReturnCode returnCode = session.getReturnCode();

            if (ReturnCode.isSuccess(returnCode)) {
                // 转换成功，删除原M4A文件
                if (inputM4aFile.exists()) {
                    inputM4aFile.delete();
                }

                // The MediaStore copy runs on that same worker thread, after the source .m4a has
                // been removed.
                insertMediaStore(context, new File(mp3FilePath), listener);
            } else if (ReturnCode.isCancel(returnCode)) {
                listener.onConvertFailed("录制被取消");
            } else {
                listener.onConvertFailed("音频格式转换失败");
            }
        });
    }

    private void insertMediaStore(Context context, File newFile, ConvertCallback listener) {
        // A missing or empty MP3 returns silently, and neither listener method is called.
        if (!newFile.exists() || newFile.length() == 0) {
            return;
        }
        // Seconds since the epoch, the unit MediaStore expects for DATE_ADDED and DATE_MODIFIED.
        // The same value names the entry 录音_<seconds>.mp3, which is independent of the local file
        // name.
        long currentTimeInSeconds = System.currentTimeMillis() / 1000;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "录音_" + currentTimeInSeconds + ".mp3");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        // 将文件保存到Environment.DIRECTORY_MUSIC
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
        values.put(MediaStore.Audio.Media.DATE_ADDED, currentTimeInSeconds);
        values.put(MediaStore.Audio.Media.DATE_MODIFIED, currentTimeInSeconds);
        values.put(MediaStore.Audio.Media.SIZE, newFile.length());

        // insert creates the media row first; the file's bytes are written afterwards through the
        // returned Uri.
        Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                 InputStream inputStream = new FileInputStream(newFile)) {

                // The bytes are copied in 4 KB chunks into the MediaStore entry. The local mp3 is
                // kept and handed to the listener, which may upload or play it.
                byte[] buffer = new byte[4096];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                // 通知系统媒体库更新
                context.getContentResolver().notifyChange(uri, null);
                // Success hands back the local MP3 file, not the MediaStore Uri.
                listener.onConvertSuccess(newFile);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onConvertFailed("写入媒体库异常：" + e.getMessage());
            }
        } else {
            listener.onConvertFailed("MediaStore insert 返回uri null");
        }
    }

    /**
     * 格式转换结果回调接口
     */
    public interface ConvertCallback {
        void onConvertSuccess(File mp3File);
        void onConvertFailed(String reason);
    }

    /**
     * 停止录制
     */
    public File stopRecord() {
        // Returns null when nothing is recording, so callers must null-check the result.
        if (!isRecording || mMediaRecorder == null) {
            return null;
        }

        // stop throws a RuntimeException if no valid audio was captured, for example when it is
        // called right after start. That exception is only printed, and the file is still
        // returned.
        try {
            // 停止录制
            mMediaRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release sits in finally, so the recorder is freed even when stop throws.
            release();
        }

        isRecording = false;
        return mAudioFile;
    }

    /**
     * 获取当前录制时长（秒）
     */
    public int getDuration() {
        if (isRecording) {
            // Elapsed whole seconds, truncated, so 2,999 ms counts as 2.
            return (int) ((System.currentTimeMillis() - startTime) / 1000);
        }
        return recordDuration;
    }

    /**
     * 获取时间文字（00:00格式）
     */
    public String getFormatTime() {
        int duration = getDuration();
        // For example 125 seconds gives 02:05. Minutes are not capped at 59, so 3,700 seconds
        // gives 61:40.
        return String.format("%02d:%02d", duration / 60, duration % 60);
    }

    /**
     * 是否正在录制
     */
    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 释放MediaRecorder资源
     */
    private void release() {
        // The null check lets release run more than once, from both the start-failure and the stop
        // paths.
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Keeps returning the most recently started recording's path, even after stopRecord or a
     * failed start.
     */
    public File getCurrentFile() {
        return mAudioFile;
    }

    /**
     * 检查录音权限（显示对话框）
     * @param context Activity上下文
     * @return 是否有权限
     */
    public static boolean checkAudioPermission(Activity context) {
        // Returns false at once when permission is missing. The dialog and the system request
        // complete later, so callers must act on the permission result rather than on this return
        // value.
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
            ActivityUtility.showDialog(context, context.getString(R.string.app_audio_permissions_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Request code 111 identifies this request when the Activity receives the
                    // permission result.
                    EasyPermissions.requestPermissions(new PermissionRequest.Builder(
                            context,
                            111,
                            Collections.singletonList(Manifest.permission.RECORD_AUDIO).toArray(new String[0])
                    ).setRationale("请开始系统授权").setPositiveButtonText("允许").setNegativeButtonText("不允许").build());
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort("您已拒绝授权，该功能无法开启！");
                }
            });
            return false;
        }
        return true;
    }
}

package com.dorratec.mandrama.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector 的图片压缩引擎：长边缩到1920以内，JPEG质量80，保存到应用缓存目录。
 * 回调的值为null时表示不压缩，使用原图（小图、GIF或读取失败）
 */
public class ImageCompressEngine implements CompressFileEngine {

    /**
     * 小于这个大小（100K）的图片不压缩
     */
    private static final long IGNORE_SIZE = 100 * 1024;
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String result = null;
            try {
                result = compress(context, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (call != null) {
                call.onCallback(uri.toString(), result);
            }
        }
    }

    private static String compress(Context context, Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // GIFs would lose their animation, and anything that is not an image is left alone.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || "image/gif".equals(bounds.outMimeType)) {
            return null;
        }
        long length = length(context, uri);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (length >= 0 && length < IGNORE_SIZE && longSide <= MAX_SIDE) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) return null;
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        Matrix matrix = orientation(context, uri);
        if (matrix != null) {
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) bitmap.recycle();
            bitmap = rotated;
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File out = new File(dir, "CMP_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    private static Matrix orientation(Context context, Uri uri) {
        int value;
        try {
            ExifInterface exif;
            if (uri.getScheme() == null) {
                exif = new ExifInterface(uri.toString());
            } else if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                exif = new ExifInterface(uri.getPath());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try (InputStream in = open(context, uri)) {
                    exif = new ExifInterface(in);
                }
            } else {
                return null;
            }
            value = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            return null;
        }
        Matrix matrix = new Matrix();
        switch (value) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                return null;
        }
        return matrix;
    }

    private static InputStream open(Context context, Uri uri) throws Exception {
        if (uri.getScheme() == null) {
            return new FileInputStream(uri.toString());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    private static long length(Context context, Uri uri) {
        if (uri.getScheme() == null) return new File(uri.toString()).length();
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) return new File(uri.getPath()).length();
        return -1;
    }
}

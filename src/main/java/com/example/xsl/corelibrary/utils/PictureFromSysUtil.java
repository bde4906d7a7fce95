package com.example.xsl.corelibrary.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Avatar picture flow: album (request 273) or camera (274, started by AvatarDialog), then the
 * system crop (275), which writes to the file of {@link #outPutUri}.
 */
public class PictureFromSysUtil {

    public static final int REQUEST_ALBUM = 273;
    public static final int REQUEST_CAMERA = 274;
    public static final int REQUEST_CROP = 275;

    /** Where the crop writes its picture. */
    public static Uri outPutUri;
    /** Where the camera writes its shot (set by {@link #newCameraUri}). */
    public static Uri cameraUri;

    /**
     * A new MediaStore image entry for the camera to write to, kept in {@link #cameraUri}. A
     * content Uri, since the platform refuses file Uris as the camera's output.
     */
    public static Uri newCameraUri(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "camera_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return cameraUri;
    }

    /**
     * Crops the picture that the album returned.
     */
    public static void albumOnActivityResultStartPhotoZoom(Context context, Intent data) {
        startPhotoZoom(context, data.getData());
    }

    /**
     * Crops the shot that the camera wrote to {@link #cameraUri}.
     */
    public static void carmeraOnActivityResultStartPhotoZoom(Context context, Intent data) {
        startPhotoZoom(context, cameraUri);
    }

    private static void startPhotoZoom(Context context, Uri source) {
        String dir = CeleryToolsUtils.getSystemFilePath(context, Environment.DIRECTORY_PICTURES);
        outPutUri = Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        ((Activity) context).startActivityForResult(intent, REQUEST_CROP);
    }
}

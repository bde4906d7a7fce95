/*
 * Shows a bottom sheet with camera, album and cancel choices, and each choice first closes the
 * sheet. The camera choice creates a MediaStore entry through PictureFromSysUtil.newCameraUri and
 * passes it as EXTRA_OUTPUT, so the later crop step can read the shot's location from that class.
 * The album choice asks for any image. The calling activity must handle both request codes in
 * onActivityResult.
 */
package com.example.xsl.corelibrary.widgets.alertdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.example.xsl.corelibrary.R;
import com.example.xsl.corelibrary.utils.PictureFromSysUtil;

/**
 * Bottom sheet to take the avatar from the camera (request 274, shot written to
 * PictureFromSysUtil.cameraUri) or the album (request 273, ACTION_PICK image/*). The results
 * come to the activity's onActivityResult.
 */
public class AvatarDialog {

    public static void show(Context context) {
        // context must be an Activity because startActivityForResult needs one; any other context
        // throws ClassCastException here.
        final Activity activity = (Activity) context;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.core_avatar_dialog);
        dialog.findViewById(R.id.core_avatar_camera).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, PictureFromSysUtil.newCameraUri(activity));
            activity.startActivityForResult(intent, PictureFromSysUtil.REQUEST_CAMERA);
        });
        dialog.findViewById(R.id.core_avatar_album).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, PictureFromSysUtil.REQUEST_ALBUM);
        });
        dialog.findViewById(R.id.core_avatar_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The window exists only after show(). It is then made full width at the bottom of the
        // screen, with a transparent background so the layout's own shape shows.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

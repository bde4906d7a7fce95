/*
 * Shows a share sheet anchored to the bottom of the screen for a web link, through the Umeng share
 * library. Each public show overload puts the URL, title, description and a thumbnail into a UMWeb
 * and hands it to showDialog. The thumbnail can come from a string, a resource id, a Bitmap, a
 * File or a byte array. showDialog lists the entries of CIAWSUtils.share_list in a grid. Tapping
 * an entry starts a ShareAction for the matching platform with the caller's listener, then closes
 * the dialog. The host Activity must forward its results through onActivityResult so the library
 * receives what the launched platform apps return.
 */
package com.evvirio.awslibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class CIShareDialog {
    /**
     * Set by the show overloads to the application context rather than the Activity, so this
     * static field does not keep an Activity alive after it is destroyed.
     */
    private static Context context;

    /**
     * 将 Activity 的回调结果转交给友盟分享
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // UMShareAPI.get looks up the library instance for this Activity; the call belongs in the
        // host Activity's own onActivityResult.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享连接
     */
    public static void show(Activity context, String title, String shareUrl, String shareDec, String shareIcon, UMShareListener umShareListener) {
        // All five overloads build the same UMWeb; only the UMImage constructor differs, chosen by
        // the Java type of shareIcon.
        UMImage thumb = new UMImage(context, shareIcon);

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(shareDec); //描述
        showDialog(context, title, web, umShareListener);
    }

    /**
     * 分享连接
     */
    public static void show(Activity context, String title, String shareUrl, String shareDec, int shareIcon, UMShareListener umShareListener) {
        CIShareDialog.context = context.getApplicationContext();
        UMImage thumb = new UMImage(context, shareIcon);

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(shareDec); //描述
        showDialog(context, title, web, umShareListener);
    }

    /**
     * 分享连接
     */
    public static void show(Activity context, String title, String shareUrl, String shareDec, Bitmap shareIcon, UMShareListener umShareListener) {
        CIShareDialog.context = context.getApplicationContext();
        UMImage thumb = new UMImage(context, shareIcon);

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(shareDec); //描述
        showDialog(context, title, web, umShareListener);
    }

    /**
     * 分享连接
     *
     * @param shareIcon 分享图标文件
     */
    public static void show(Activity context, String title, String shareUrl, String shareDec, File shareIcon, UMShareListener umShareListener) {
        CIShareDialog.context = context.getApplicationContext();
        UMImage thumb = new UMImage(context, shareIcon);

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(shareDec); //描述
        showDialog(context, title, web, umShareListener);
    }

    /**
     * 分享连接
     *
     * @param shareIcon 分享图标字节数组
     */
    public static void show(Activity context, String title, String shareUrl, String shareDec, byte[] shareIcon, UMShareListener umShareListener) {
        CIShareDialog.context = context.getApplicationContext();
        UMImage thumb = new UMImage(context, shareIcon);

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(shareDec); //描述
        showDialog(context, title, web, umShareListener);
    }

    private static void showDialog(final Activity context, final String title, final UMWeb web, final UMShareListener umShareListener) {
        // Inflated with a null parent, so the root's layout params are ignored; the window width
        // and height set below decide the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.celery_share_dialog, null);
        GridView gridView = (GridView) view.findViewById(R.id.gridView);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        //通过style加载样式
        final Dialog dialog = new Dialog(context, R.style.bottomDialog);
        //将自定义View设置到dialog中
        dialog.setContentView(view);
        //点击窗口外面或返回键可取消弹出窗口
        dialog.setCanceledOnTouchOutside(true);
        // Both cancel paths close the sheet without creating a ShareAction.
        dialog.setCancelable(true);

        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //去掉窗体内边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获取窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With the decor padding removed, full width plus bottom gravity makes the sheet span the
        // screen edge to edge and take only the height of its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给dialogWindow
        dialogWindow.setAttributes(lp);
        //设置Dialog的出现位置和动画
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);

        // The adapter and the click handler both read CIAWSUtils.share_list, so a tapped position
        // maps to the entry shown as long as the list is not changed while the dialog is open.
        gridView.setAdapter(new ShareAdapter(context, CIAWSUtils.share_list));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // Position i indexes share_list directly, matching ShareAdapter, whose item id is
                // also the position.
                CIAWSUtils.SHARE_CHANNEL shareChannel = CIAWSUtils.share_list.get(i).getShareChannel();
                // The cases differ only in the SHARE_MEDIA constant; for example, a tap on a QZONE
                // entry shares the title and UMWeb to SHARE_MEDIA.QZONE. A channel with no case
                // only closes the dialog.
                switch (shareChannel) {
                    case WEIXIN:
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(title)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case WEIXIN_CIRCLE:
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText(title)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case QQ:
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withText(title)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case QZONE:
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .withText(title)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case SINA:
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.SINA)
                                .withText(title)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    default:
                        break;
                }
                // Dismissal happens right after share() is called, whatever the outcome; the
                // outcome goes to umShareListener instead.
                dialog.dismiss();
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text view works as a cancel button and only closes the sheet.
                dialog.dismiss();
            }
        });

        // Called last, so the window layout, animation and both listeners are in place before the
        // sheet appears.
        dialog.show();
    }

}

/*
 * Shows and edits the user's profile: avatar, nickname, sex, phone and birthday are first read
 * from CelerySpUtils preferences, and each edit calls the presenter's updateMyProfile with a small
 * params map and the view to refresh. Before that call the new display text is stored as the
 * view's tag; when backUpdateMyProfile arrives, the matching preference key is written and the tag
 * becomes the view's text. For the avatar, a permission grant opens AvatarDialog, onActivityResult
 * handles album, camera and crop results, a crop is uploaded with doUploadFile, and
 * uploadNewHeadSuccess feeds the new URL into the same update call.
 */
package com.evvirio.qhyseniorslibrary.aty.my;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.bean.MyProfile;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.MyProfileActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.MyProfileActivityPresenter;
import com.example.xsl.corelibrary.imageloader.ImageLoader;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.example.xsl.corelibrary.utils.CeleryToast;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;
import com.example.xsl.corelibrary.utils.PictureFromSysUtil;
import com.example.xsl.corelibrary.widgets.CircleImageView;
import com.example.xsl.corelibrary.widgets.alertdialog.AlertDialogOnclickListener;
import com.example.xsl.corelibrary.widgets.alertdialog.AvatarDialog;
import com.example.xsl.corelibrary.widgets.alertdialog.CeleryAlertDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyProfileActivity extends BaseActivity implements MyProfileActivityContract.View {

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.nickname_layout)
    LinearLayout nicknameLayout;
    @BindView(R.id.sex_tv_zv)
    TextView sexTvZv;
    @BindView(R.id.sex_layout_zv)
    LinearLayout sexLayoutZv;
    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.tel_layout)
    LinearLayout telLayout;
    @BindView(R.id.birthday_tv_zv)
    TextView birthdayTvZv;
    @BindView(R.id.birthday_layout_zv)
    LinearLayout birthdayLayoutZv;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.line_2)
    View line2;


    /**
     * Sex picker, built once in initSexOption and shown on each tap of the sex row.
     */
    private OptionsPickerView pvOptions;
    private RxPermissions rxPermissions;

    @Inject
    MyProfileActivityPresenter activityPresenter;
    @BindView(R.id.avatar_layout)
    LinearLayout avatarLayout;
    /**
     * Birthday picker, built once in initTimePicker and shown on each tap of the birthday row.
     */
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        toolBarInit();
        // Fills activityPresenter, which every edit path in this screen calls.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this, this))
                .build()
                .inject(this);
        // Binding comes before init, which writes straight into the bound text views.
        ButterKnife.bind(this);
        init();
        initSexOption();
        initTimePicker();
    }

    private void init() {
        navTitleText.setText("我的资料");
        rxPermissions = new RxPermissions(this);
        ImageLoader.with(mContext).load(CelerySpUtils.getString("USER_IMAGE_URL")).into(avatar);
        // With no stored nickname the account value is shown, so the name row is not blank.
        if (!CeleryToolsUtils.isEmpty(CelerySpUtils.getString("USER_NICKNAME"))) {
            nicknameTv.setText(CelerySpUtils.getString("USER_NICKNAME"));
        } else {
            nicknameTv.setText(CelerySpUtils.getString("ACCOUNT"));
        }
        // Stored sex codes: "1" shows 男, "2" shows 女, and any other value leaves the field empty.
        // equals is called on the stored value, so getString must return a non-null string even
        // for a missing key.
        if (CelerySpUtils.getString("USER_SEX").equals("1")) {
            sexTvZv.setText("男");
        } else if (CelerySpUtils.getString("USER_SEX").equals("2")) {
            sexTvZv.setText("女");
        } else {
            sexTvZv.setText("");
        }
        // The phone row shows the stored account value.
        telTv.setText(CelerySpUtils.getString("ACCOUNT"));
        birthdayTvZv.setText(CelerySpUtils.getString("USER_BIRTHDAY"));
    }

    @OnClick({R.id.avatar_layout, R.id.nickname_layout, R.id.sex_layout_zv, R.id.birthday_layout_zv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_layout:
                // RxPermissions' request emits one combined boolean that is true only when all
                // three permissions are granted, so a single denial shows the sd_hint toast
                // instead of the dialog.
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                AvatarDialog.show(mContext);
                            } else {
                                CeleryToast.showShort(mContext, getString(R.string.sd_hint));
                            }
                        });
                break;
            case R.id.nickname_layout:
                // The edit dialog opens prefilled with the nickname now shown, with type 1.
                CeleryAlertDialog.showEdit(mContext,
                        "修改昵称", "请输入昵称", nicknameTv.getText().toString(), 1,
                        new AlertDialogOnclickListener() {
                            @Override
                            public void positiveClick(int type, String value) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("nickName", value);
                                // The tag holds the pending nickname; it reaches the text only
                                // when backUpdateMyProfile is called for nicknameTv.
                                nicknameTv.setTag(value);
                                activityPresenter.updateMyProfile(nicknameTv, params);
                            }

                            @Override
                            public void negativeClick(int type, String value) {

                            }
                        });
                break;
            case R.id.sex_layout_zv:
                pvOptions.show();
                break;
            case R.id.birthday_layout_zv:
                pvTime.show(true);//弹出时间选择器
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code. Album and camera
        // results both lead on to cropping, and only the crop result is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // album pick
                case PictureFromSysUtil.REQUEST_ALBUM:
                    PictureFromSysUtil.albumOnActivityResultStartPhotoZoom(mContext, data);
                    break;
                // camera shot
                case PictureFromSysUtil.REQUEST_CAMERA:
                    PictureFromSysUtil.carmeraOnActivityResultStartPhotoZoom(mContext, data);
                    break;
                // cropped image ready
                case PictureFromSysUtil.REQUEST_CROP:
                    // The cropped file is taken from PictureFromSysUtil's static outPutUri, which
                    // the crop step must have set; the data Intent is not read here.
                    activityPresenter.doUploadFile(new File(PictureFromSysUtil.outPutUri.getPath()));
                    break;
            }
        }
    }

    @Override
    public void backMyProfile(MyProfile.DataBean data) {
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void backUpdateMyProfile(View tag, Map<String, Object> params) {
        if(tag instanceof ImageView) {
            ImageLoader.with(mContext).load(params.get("imageUrl")).into((ImageView) tag);
            CelerySpUtils.putString("USER_IMAGE_URL", params.get("imageUrl").toString());
        }
        if (tag instanceof TextView) {
            if (tag == nicknameTv) {
                CelerySpUtils.putString("USER_NICKNAME", params.get("nickName").toString());
            }
            if (tag == sexTvZv) {
                CelerySpUtils.putString("USER_SEX", params.get("sex").toString());
            }
            if (tag == birthdayTvZv) {
                CelerySpUtils.putString("USER_BIRTHDAY", (String)params.get("birthday"));
            }
            ((TextView) tag).setText(tag.getTag().toString());
        }

    }


    @Override
    public void uploadNewHeadSuccess(String newImageUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("imageUrl", newImageUrl);
        activityPresenter.updateMyProfile(avatar, params);
    }


    private void initSexOption() {
        //选项选择器
        final List<String> optionsItems = new ArrayList<>();
        optionsItems.add("男");
        optionsItems.add("女");
        // options1 is the index of the chosen item, 0 for 男 and 1 for 女, which the listener maps
        // to the sex codes 1 and 2.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Map<String, Object> params = new HashMap<>();
                if (optionsItems.get(options1).equals("男")) {
                    params.put("sex", 1);
                }
                if (optionsItems.get(options1).equals("女")) {
                    params.put("sex", 2);
                }
                // The label, not the code, becomes the tag, since backUpdateMyProfile shows the
                // tag as text.
                sexTvZv.setTag(optionsItems.get(options1));
                activityPresenter.updateMyProfile(sexTvZv, params);
            }
        })
                .isDialog(false)
                .build();
        pvOptions.setPicker(optionsItems);//一级选择器
    }


    private void initTimePicker() {
        // selectedDate is where the wheels open, 1 January 1990, and startDate is the earliest day
        // that can be picked, 1 January 1900; Calendar months count from zero, so 0 means January.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        selectedDate.set(1990, 0, 1);

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Map<String, Object> params = new HashMap<>();
                // The same formatted string goes into params and into the tag, so the stored
                // birthday and the shown text agree.
                params.put("birthday", CeleryToolsUtils.getDateToString(date.getTime(), "yyy-MM-dd"));
                birthdayTvZv.setTag(CeleryToolsUtils.getDateToString(date.getTime(), "yyy-MM-dd"));
                activityPresenter.updateMyProfile(birthdayTvZv, params);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#969696"))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setOutSideCancelable(true)
                .setTitleColor(getResources().getColor(R.color.textBlackColor))
                .setTitleSize(15)
                .setTitleText("选择日期")
                .isCyclic(false)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(selectedDate)
                .setBgColor(getResources().getColor(R.color.white))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2.3f)
                .isDialog(false)
                .build();
    }

}

/*
 * Detail screen for an elder, run in one of two modes chosen by the "type" intent extra. In mode
 * 0, the default when the extra is absent, it asks the presenter for an existing binding by
 * "bindingId" and fills the views when backElderDetail answers; its button then deletes. In any
 * other mode it fills the views at once from the serialized ElderInfo.DataBean in "data", and its
 * button binds the elder with the chosen relationship. MemberId is the state shared between these
 * paths: it is set by init or by backElderDetail and is read by the button click. onCreate must
 * build the relationship picker before any click can show it.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.R2;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.bean.ElderDetail;
import com.evvirio.qhyseniorslibrary.bean.ElderInfo;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.AddFamilyArchivesActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.AddFamilyArchivesActivityPresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FamilyArchivesDetailActivity extends BaseActivity implements AddFamilyArchivesActivityContract.View {
    @Inject
    AddFamilyArchivesActivityPresenter activityPresenter;

    /**
     * Id of the elder the button acts on; in mode 0 it stays null until backElderDetail delivers a
     * bean.
     */
    private String MemberId;
    /**
     * 0 for viewing or deleting a bound elder; any other value for adding one.
     */
    private int type;
    //选项选择器
    private OptionsPickerView optionsPickerView;
    @BindView(R2.id.name_tv)
    TextView nameTv;
    @BindView(R2.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R2.id.sex_tv)
    TextView sexTv;
    @BindView(R2.id.sex_layout)
    LinearLayout sexLayout;
    @BindView(R2.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R2.id.birthday_layout)
    LinearLayout birthdayLayout;
    @BindView(R2.id.relationship_layout)
    LinearLayout relationshipLayout;
    @BindView(R2.id.delete_btn)
    Button deleteBtn;
    @BindView(R2.id.age_tv)
    TextView ageTv;
    @BindView(R2.id.telTv)
    TextView telTv;
    @BindView(R2.id.tel_layout)
    LinearLayout telLayout;
    @BindView(R2.id.relationship_tv)
    TextView relationshipTv;
    @BindView(R2.id.bedNumTv)
    TextView bedNumTv;
    @BindView(R2.id.hint)
    TextView hint;
    @BindView(R2.id.view)
    View viewline;
    @BindView(R2.id.idCard_layout)
    LinearLayout idCardLayout;
    @BindView(R2.id.idCardTv)
    TextView idCardTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_archives_detail);
        toolBarInit();
        DaggerActivityComponent.builder().activityModule(new ActivityModule(this, this)).build().inject(this);
        // Injection and binding come before init because init both calls the presenter and writes
        // to the bound views.
        ButterKnife.bind(this);
        init();
        initRelations();
    }

    private void init() {
        navTitleText.setText("添加长者");
        // getIntExtra falls back to 0, so an intent with no "type" opens in delete mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {//绑定长者进来的
            String bindingId = getIntent().getStringExtra("bindingId");
            deleteBtn.setText("删除长者");
            activityPresenter.getElderDetail(bindingId);
        } else {//添加长者
            deleteBtn.setText("确认添加");
            // The cast expects the object that AddFamilyArchivesActivity puts under "data";
            // without that extra, dataBean is null and the next line throws.
            ElderInfo.DataBean dataBean = (ElderInfo.DataBean) getIntent().getSerializableExtra("data");
            MemberId = dataBean.getMemberId();
            nameTv.setText(dataBean.getMemberName());//姓名
            idCardTv.setText(dataBean.getIdentity());//身份证号
            sexTv.setText(dataBean.getSexValue());//男女
            birthdayTv.setText(dataBean.getBirthday());//生日
            // Appending "" turns the age into text, so setText shows its characters rather than
            // taking an int as a string resource id.
            ageTv.setText(dataBean.getAge() + "");//年龄
            telTv.setText(dataBean.getMobile());//联系电话
            bedNumTv.setText(dataBean.getRoomNo());//床位号
        }
    }

    @OnClick({R2.id.relationship_layout, R2.id.delete_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.relationship_layout) {//选择关系
            // The picker is created in initRelations during onCreate, so it exists by the time a
            // click arrives.
            optionsPickerView.show();
        } else if (id == R.id.delete_btn) {//根据type去执行添加与删除的方法
            if (type == 0) {//执行删除
                // Sends the MemberId that backElderDetail stored; before that callback arrives, it
                // is null.
                activityPresenter.deleteByElderId(MemberId);
            } else {//执行添加
                // Sends the current relationship text, which the picker sets, together with the id
                // taken from the intent data.
                activityPresenter.bindElder(relationshipTv.getText().toString(), MemberId);
            }
        }
    }

    @Override
    public void backElderDetail(ElderDetail.DataBean bean) {
        // A null bean leaves the views and MemberId unchanged.
        if (bean != null) {
            MemberId = bean.getMemberId();
            nameTv.setText(bean.getMemberName());//姓名
            idCardTv.setText(bean.getIdentity());//身份证号
            sexTv.setText(bean.getSexValue());//男女
            birthdayTv.setText(bean.getBirthday());//生日
            ageTv.setText(bean.getAge() + "");//年龄
            telTv.setText(bean.getMobile());//联系电话
            bedNumTv.setText(bean.getRoomNo());//床位号
            // Only this mode fills the relationship from the server side; in add mode it comes
            // from the picker.
            relationshipTv.setText(bean.getRelation());//关系
        }
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Builds a one-level picker over four fixed relationship labels; choosing a row writes its
     * label into relationshipTv.
     */
    private void initRelations() {
        final List<String> relations = new ArrayList<>();
        relations.add("子女");
        relations.add("父母");
        relations.add("本人");
        relations.add("其他");

        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first column is used: picking the third row gives options1 = 2, and
                // relations.get(2) is "本人".
                relationshipTv.setText(relations.get(options1));
            }
        })
                .setTitleText("关系")//标题文字
                .setTitleSize(15)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.textBlackColor))//标题文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.parseColor("#666666"))//取消按钮文字颜色
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setSubCalSize(15)//确定和取消文字大小
                .setTextColorCenter(getResources().getColor(R.color.textBlackColor))//设置选中项文字颜色
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.line))//设置分割线的颜色
                .setSelectOptions(0)//默认选中项

                .setBgColor(getResources().getColor(R.color.white))
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Hands the list to the picker built above; because only one list is given, options2 and
        // options3 go unused.
        optionsPickerView.setPicker(relations);//一级选择器
    }

    /**
     * Required by the shared contract; this screen gets its data from init and backElderDetail
     * instead.
     */
    @Override
    public void backElder(ElderInfo info) {

    }

}

/*
 * Shows one elder's archive details as text. newInstance stores the id in the arguments.
 * onCreateView binds the views, builds the Dagger component to inject the presenter, and asks it
 * for the details of that id. The presenter answers through backElderDetail, which builds the text
 * line by line and sets it on infoTv. bindLifecycle returns this fragment's bindToLifecycle
 * transformer through the contract.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.ElderDetail;
import com.evvirio.qhyseniorslibrary.di.component.DaggerFragmentComonent;
import com.evvirio.qhyseniorslibrary.di.module.FragmentModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyDataContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyDataPresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

/**
 * Elder data tab of the archive: the elder's details, one "label：value" line each.
 */
public class FamilyDataFragment extends BaseFragment implements FamilyDataContract.View {
    @BindView(R.id.info_tv)
    TextView infoTv;

    @Inject
    FamilyDataPresenter presenter;

    /**
     * Create the fragment through this factory, because onCreateView reads the binding id "id"
     * from the arguments.
     */
    public static FamilyDataFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        FamilyDataFragment fragment = new FamilyDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family_data, container, false);
        // Views are bound and the presenter injected before the request is made, because the reply
        // writes into infoTv.
        ButterKnife.bind(this, view);
        // FragmentModule gets this fragment in both of its arguments; the @Inject presenter field
        // stays null until this line runs.
        DaggerFragmentComonent.builder().fragmentModule(new FragmentModule(this, this)).build().inject(this);
        // getArguments is null unless the fragment came from newInstance, and this line then
        // throws.
        presenter.getElderDetail(getArguments().getString("id"));
        return view;
    }

    @Override
    public void backElderDetail(ElderDetail.DataBean bean) {
        // null means the request failed; the presenter has already shown why.
        if (bean == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        line(sb, "姓名", bean.getMemberName());
        line(sb, "关系", bean.getRelation());
        line(sb, "身份证号", bean.getIdentity());
        line(sb, "性别", bean.getSexValue());
        line(sb, "出生日期", bean.getBirthday());
        // Age, height, weight and BMI become text by string concatenation, so they never reach
        // line as null.
        line(sb, "年龄", bean.getAge() + "");
        line(sb, "联系电话", bean.getMobile());
        line(sb, "床位号", bean.getRoomNo());
        line(sb, "身高", bean.getHeight() + " cm");
        line(sb, "体重", bean.getWeight() + " kg");
        line(sb, "BMI", bean.getWeightExponent() + "");
        line(sb, "血型", bean.getBloodType());
        line(sb, "血型备注", bean.getBloodNote());
        line(sb, "护理状态", bean.getCareStatusName());
        line(sb, "医保类型", bean.getInsuranceTypeIdName());
        line(sb, "三甲医院", bean.getThreeHospital());
        // Up to five hobby values are joined with "、", skipping null and empty ones: "reading",
        // null, "", "walking", null gives "reading、walking", and five empties give an empty value.
        StringBuilder hobbies = new StringBuilder();
        for (String hobby : new String[]{bean.getHappyMap1(), bean.getHappyMap2(), bean.getHappyMap3(),
                bean.getHappyMap4(), bean.getHappyMap5()}) {
            if (!TextUtils.isEmpty(hobby)) {
                hobbies.append(hobbies.length() > 0 ? "、" : "").append(hobby);
            }
        }
        line(sb, "兴趣爱好", hobbies.toString());
        // trim drops the newline that ends the last line.
        infoTv.setText(sb.toString().trim());
    }

    /** Appends "label：value"; a missing value shows as empty rather than "null". */
    private static void line(StringBuilder sb, String label, String value) {
        // The separator is the full-width colon, and every line, the last included, ends in a
        // newline.
        sb.append(label).append("：").append(value == null ? "" : value).append('\n');
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Gives the presenter, through the contract, this fragment's RxLifecycle transformer.
        return this.bindToLifecycle();
    }
}

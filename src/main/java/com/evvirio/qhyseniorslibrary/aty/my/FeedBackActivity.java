/*
 * Feedback screen with a content field and a contact field. The submit handler checks the content
 * field, then the contact field, and shows a toast for the first that is empty; when both have
 * text it shows a success toast and finishes the activity.
 */
package com.evvirio.qhyseniorslibrary.aty.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.example.xsl.corelibrary.utils.CeleryToast;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;

public class FeedBackActivity extends BaseActivity {

    private EditText content_edt,contract_edt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        toolBarInit();

        init();
    }

    private void init() {
        navTitleText.setText("意见反馈");
        content_edt = (EditText) findViewById(R.id.content_edt);
        contract_edt = (EditText) findViewById(R.id.contract_edt);
    }

    /**
     * Public with a single View parameter, the form Android needs for a handler named in a layout
     * onClick attribute; this class does not register it itself.
     */
    public void submitOnClick(View v){
        // Content is checked before contact, so when both are empty only the content prompt
        // appears.
        if(CeleryToolsUtils.isEmpty(content_edt.getText().toString())){
            CeleryToast.showShort(mContext,"请输入反馈内容！");
        }else if(CeleryToolsUtils.isEmpty(contract_edt.getText().toString())){
            CeleryToast.showShort(mContext,"请输入联系方式！");
        }else{
            CeleryToast.showShort(mContext,"提交成功！");
            finish();
        }

    }
}

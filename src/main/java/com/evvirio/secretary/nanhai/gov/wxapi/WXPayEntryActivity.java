/*
 * Receives payment results that the WeChat SDK delivers by intent. onCreate and onNewIntent pass
 * each intent to IWXAPI.handleIntent, which calls onResp. onResp forwards pay responses as a
 * message to handler, which broadcasts success or failure under the WXPayResult action and key
 * strings and then closes the activity.
 */
package com.evvirio.secretary.nanhai.gov.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.evvirio.awslibrary.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 *
 * @describe 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = "WXPayEntryActivity";

	private IWXAPI api;
	private TextView paysSatus;
	private TextView confirm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The app id comes from the wxAppId string resource.
		api = WXAPIFactory.createWXAPI(this, getString(R.string.wxAppId));
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest intent before handing it on.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errStr = " + resp.errCode);
		// Responses of other types are only logged.
		if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
			// what=2 tags the message as a pay result, and arg1 carries the error code for
			// handleMessage.
			Message message=handler.obtainMessage();
			message.what=2;
			message.arg1=resp.errCode;
			message.sendToTarget();
		}
	}

	/**
	 * Created on the thread that builds the activity, so the toasts, broadcasts and finish run on
	 * that thread's looper.
	 */
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==2){
				// ERR_OK sends true and closes the activity. ERR_COMM and ERR_USER_CANCEL show a
				// toast, send false and close it. Any other code does nothing and leaves the
				// activity open.
				if(msg.arg1==BaseResp.ErrCode.ERR_OK){
					sendBroadcast(new Intent(getString(R.string.WXPayResult_Action)).putExtra(getString(R.string.WXPayResult_Key),true));
					finish();
				}else if(msg.arg1==BaseResp.ErrCode.ERR_COMM){
					Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
					sendBroadcast(new Intent(getString(R.string.WXPayResult_Action)).putExtra(getString(R.string.WXPayResult_Key),false));
					finish();
				}else if(msg.arg1==BaseResp.ErrCode.ERR_USER_CANCEL){
					Toast.makeText(WXPayEntryActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
					sendBroadcast(new Intent(getString(R.string.WXPayResult_Action)).putExtra(getString(R.string.WXPayResult_Key),false));
					finish();
				}
			}
		}
	};
}

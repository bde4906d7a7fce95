package com.evvirio.secretary.nanhai.gov.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * @file 微信回调
 */
public class WXEntryActivity extends WXCallbackActivity {

}

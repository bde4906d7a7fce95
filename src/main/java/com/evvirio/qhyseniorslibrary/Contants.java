/*
 * Holds shared constants: keys for saved login and profile values, event tags for list refreshes,
 * Intent extra keys, the success response code, paging defaults and the two service type ids.
 */
package com.evvirio.qhyseniorslibrary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *  常量
 */

public class Contants {

    //保存键值
    public static final String SP_TOKEN ="TOKEN";
    /**
     * Key for the flag that records whether the app has been started before.
     */
    public static final String SP_IS_FIRSTBOOT="IS_FIRSTBOOT";
    /** 用户账号 */
    public static final String SP_ACCOUNT ="ACCOUNT";
    /** 用户密码 */
    public static final String SP_PASSWORD="PASSWORD";
    /** 用户登录状态 */
    public static final String SP_LOGIN_STATE="IS_LOGIN";
    /** 用户昵称 */
    public static final String SP_USER_NICKNAME="USER_NICKNAME";
    /** 用户名字 */
    public static final String SP_USER_NAME="USER_NAME";
    /** 用户性别 */
    public static final String SP_USER_SEX="USER_SEX";
    /** 用户头像地址 */
    public static final String SP_USER_IMAGE_URL="USER_IMAGE_URL";
    /** 用户生日 */
    public static final String SP_USER_BIRTHDAY="USER_BIRTHDAY";
    /** 用户ID */
    public static final String SP_USER_ID="USER_ID";


    /**
     * Tags posted on the event bus to refresh the family list or the news list. The sender and the
     * subscriber must use the same string.
     */
    public static final String RXBUS_FAMILYLIST_UPDATE = "rxbus_familylist_update";
    public static final String RXBUS_NEWLIST_UPDATE = "rxbus_newlist_update";
    //请求成功
    public static final int CODE_SUCCESS = 200;
    /**
     * Extra keys for passing a URL, an image URL, a title and an id between screens through an
     * Intent.
     */
    public static final String INTENT_URL="intent_url";
    public static final String INTENT_IMAGE_URL="intent_image_url";
    public static final String INTENT_TITLE="intent_title";
    public static final String INTENT_ID="intent_id";
    /**
     * These are not final, so any code can change the paging values and every later reader sees
     * the change. Pages start at 1 with 15 items each.
     */
    public static int PAGE_NUMBER = 1;
    public static int PAGE_SIZE = 15;
    /**生活服务、康护服务 */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SERVICE_TYPE {
        /**
         * Members of an annotation type are implicitly public static final, so these read as the
         * int ids 1 and 2. SOURCE retention drops the annotation after compiling.
         */
        int LIFE_SERVICE = 1;
        int HEALTHY_SERVICE = 2;
    }
}

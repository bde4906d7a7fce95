/*
 * Declares the Retrofit HTTP endpoints of the app's backend, one abstract method per request, with
 * paths resolved against the base URL of the Retrofit instance that builds this interface.
 * Requests carry data in three ways: query strings from @Query or @QueryMap, form bodies from
 * @Field or @FieldMap under @FormUrlEncoded, and JSON RequestBody objects sent with an explicit
 * JSON content-type header. Every method returns an RxJava Observable except the OSS STS call,
 * which returns a Retrofit Call that the caller must execute or enqueue itself. The paged record
 * endpoints for logs, shopping, activities and hospitals share the arguments bindId, pageSize and
 * pageNum and wrap results in Response<List<T>>, while each matching detail endpoint takes a
 * single id.
 */
package com.evvirio.qhyseniorslibrary.http;

import com.evvirio.qhyseniorslibrary.bean.ActivityDataBean;
import com.evvirio.qhyseniorslibrary.bean.BannerInfo;
import com.evvirio.qhyseniorslibrary.bean.ElderDetail;
import com.evvirio.qhyseniorslibrary.bean.ElderInfo;
import com.evvirio.qhyseniorslibrary.bean.ExitInfo;
import com.evvirio.qhyseniorslibrary.bean.FamilyArchives;
import com.evvirio.qhyseniorslibrary.bean.HospitalDataBean;
import com.evvirio.qhyseniorslibrary.bean.LogDataBean;
import com.evvirio.qhyseniorslibrary.bean.LoginInfo;
import com.evvirio.qhyseniorslibrary.bean.MyProfile;
import com.evvirio.qhyseniorslibrary.bean.NewInfoDetail;
import com.evvirio.qhyseniorslibrary.bean.NewListInfo;
import com.evvirio.qhyseniorslibrary.bean.NewsBanner;
import com.evvirio.qhyseniorslibrary.bean.OssTsTBean;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.bean.ShoppingDataBean;
import com.evvirio.qhyseniorslibrary.bean.ShoppingDetailsDataBean;
import com.evvirio.qhyseniorslibrary.bean.SignInfo;
import com.evvirio.qhyseniorslibrary.bean.YearFeeDetail;
import com.evvirio.qhyseniorslibrary.mvp.model.YearFeeHintInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each method's annotations fix both the HTTP verb and the encoding, so a JSON RequestBody only
 * belongs on a method that carries the JSON header. Some calls split their data:
 * judgeVerificationCode sends mobile in the form body but verCode in the URL query, and newlike
 * puts the id in the path and the map in the form body. deleteFamily and deleteByElderId hit the
 * same path with the same two query names and differ only in Java parameter order, so passing
 * arguments in the other method's order sends each id under the wrong name.
 */
public interface ApiService {

    /**
     * sts认证
     */

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("ali/getOssSTS")
    Call<OssTsTBean> doGetOssTsT(@Body RequestBody body);


    /**
     * 首页轮播图
     *
     * @return
     * @url  viewpager/list
     */
    @GET("viewpager/list")
    Observable<BannerInfo> bannerImg();

    /**
     * 签到
     *
     * @return
     * @url  signIn/add
     */
    @FormUrlEncoded
    @POST("signIn/add")
    Observable<SignInfo> signIn(@FieldMap Map<String, Object> map);

    /**
     * 签到记录
     *
     * @return
     * @url signIn/list
     */
    @FormUrlEncoded
    @POST("signIn/list")
    Observable<LoginInfo> signInList(@QueryMap Map<String, Object> map);

    /**
     * 新闻列表
     *
     * @return
     * @url news/list
     */
    @GET("news/list")
    Observable<NewListInfo> newlist(@QueryMap Map<String, Object> map);

    /**
     * 身份检测，首页获取老人个人信息
     *
     * @return
     * @url binding/elder/getElder
     */
    @FormUrlEncoded
    @POST("binding/elder/getElder")
    Observable<ElderInfo> getElder(@Field("identity") String identity, @Field("userId") String userId);

    /**
     *  获取日志列表
     * @param bindId
     * @param pageSize
     * @param pageNum
     * @return
     */
    @GET("elder/record/gerLog")
    Observable<Response<List<LogDataBean>>> logList(@Query("bindId") String bindId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     *  获取日志详情
     * @param id
     * @return
     */
    @GET("elder/record/logDetail")
    Observable<Response<LogDataBean>> logDetails(@Query("id") String id);

    /**
     *  获取购物列表
     * @param bindId
     * @param pageSize
     * @param pageNum
     * @return
     */
    @GET("elder/record/gerShop")
    Observable<Response<List<ShoppingDataBean>>> shoppingList(@Query("bindId") String bindId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     *  获取购物详情
     * @param id
     * @return
     */
    @GET("elder/record/shopDetail")
    Observable<Response<ShoppingDetailsDataBean>> shoppingDetails(@Query("id") String id);

    /**
     *  获取活动列表
     * @param bindId
     * @param pageSize
     * @param pageNum
     * @return
     */
    @GET("elder/record/getActivit")
    Observable<Response<List<ActivityDataBean>>> activityList(@Query("bindId") String bindId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     *  获取活动详情
     * @param id
     * @return
     */
    @GET("elder/record/activitDetail")
    Observable<Response<ActivityDataBean>> activityDetails(@Query("id") String id);

    /**
     *  获取医院列表
     * @param bindId
     * @param pageSize
     * @param pageNum
     * @return
     */
    @GET("elder/record/gerDoctor")
    Observable<Response<List<HospitalDataBean>>> hospitalList(@Query("bindId") String bindId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     *  获取医院详情
     * @param id
     * @return
     */
    @GET("elder/record/doctorDetail")
    Observable<Response<HospitalDataBean>> hospitalDetails(@Query("id") String id);

    /**
     * 我的信息详情
     *
     * @param id
     * @return
     */
    @GET("myInfor/list/{id}")
    Observable<MyProfile> getMyProfile(@Path("id") String id);

    /**
     * 修改我的信息
     *
     * @param jsonBody
     * @return
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("myInfor/updateInfor")
    Observable<Response> updateMyProfile(@Body RequestBody jsonBody);

    /**
     * 登录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("login/login")
    Observable<LoginInfo> login(@FieldMap Map<String, Object> map);

    //绑定老人链接
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("binding/elder/save")
    Observable<Response> bindElder(@Body RequestBody json);

    /*首页 顶部导航图片 */
    @GET("news/topImg")
    Observable<NewsBanner> newtopImg();

    /*首页 通过id查询新闻详情*/
    @GET("news/{id}")
    Observable<NewInfoDetail> newDetail(@Path("id") String id);

    /*首页 通过id点赞新闻*/
    @FormUrlEncoded
    @POST("news/like/{id}")
    Observable<ExitInfo> newlike(@Path("id") String id, @FieldMap Map<String, Object> map);

    /**
     * 获取验证码
     *
     * @param mobile
     * @return
     * @url register/sendVerificationCode
     */
    @FormUrlEncoded
    @POST("register/sendVerificationCode")
    Observable<Response> sendVerificationCode(@Field("mobile") String mobile);

    /**
     * 验证验证码是否正确
     *
     * @param mobile
     * @return
     * @url register/judgeVerificationCode
     */
    @FormUrlEncoded
    @POST("register/judgeVerificationCode")
    Observable<Response> judgeVerificationCode(@Field("mobile") String mobile, @Query("verCode") String verCode);

    /**
     * 注册
     *
     * @param phoneNum
     * @param pwd
     * @param verCode
     * @return
     * @url register/register
     */
    @FormUrlEncoded
    @POST("register/register")
    Observable<Response> regist(@Field("phoneNum") String phoneNum, @Field("pwd") String pwd, @Field("verCode") String verCode);

    /**
     * 老人详情
     *
     * @param bindId
     * @return
     * @url binding/elder/gerDetail
     */
    @GET("binding/elder/gerDetail")
    Observable<ElderDetail> elderDetail(@Query("bindId") String bindId);


    /**
     * 年费缴纳
     *
     * @param
     * @return
     * @url expense/monthFee/pageApp
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("expense/monthFee/pageApp")
    Observable<YearFeeHintInfo> monthFee(@Body RequestBody jsonBody);

    /**
     * 年费缴纳详情
     *
     * @param
     * @return
     * @url expense/monthFee/getApp
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("expense/monthFee/getApp")
    Observable<YearFeeDetail> monthFeeDetail(@Body RequestBody jsonBody);

    /**
     * 家庭档案 家庭成员信息
     *
     * @return
     * @url /binding/elder/familyAll
     */
    @GET("binding/elder/familyAll")
    Observable<FamilyArchives> familyAll();


    /**
     * 删除关联
     *
     * @param customerRegisterId
     * @param memberId
     * @return
     * @url /binding/elder/deleteByElderId
     */
    @GET("binding/elder/deleteByElderId")
    Observable<Response> deleteFamily(@Query("customerRegisterId") String customerRegisterId, @Query("memberId") String memberId);

    /**
     * 删除关联
     *
     * @param memberId
     * @param customerRegisterId
     * @return
     * @url /binding/elder/deleteByElderId
     */
    @GET("binding/elder/deleteByElderId")
    Observable<Response> deleteByElderId(@Query("memberId") String memberId, @Query("customerRegisterId") String customerRegisterId);


}

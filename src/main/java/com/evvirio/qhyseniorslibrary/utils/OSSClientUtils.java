/*
 * Keeps one shared OSS client built from STS credentials and uploads local files to a fixed bucket
 * folder. initOSSClient must run first. It rebuilds the client when none exists, an hour has
 * passed, or an upload has failed; otherwise it returns the existing one. upLoadFile starts one
 * asynchronous put per path. Progress, per-file success, all-files success and failure callbacks
 * are posted to the main thread through a shared Handler. The static endpoint, oss and lastTime
 * are shared across all calls and threads.
 */
package com.evvirio.qhyseniorslibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evvirio.qhyseniorslibrary.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OSSClientUtils {

    /**
     * Replaced with the resource value on each rebuild and also used to form returned file URLs.
     */
    private static String endpoint="https://oss-cn-shenzhen.aliyuncs.com";
    //文件上传到的bucket，Bucket domain用来指定上传哪个Bucket
    private static String bucketName="example-bucket";
    //上传到对应bucket的虚拟目录
    private static String uploadObject = "example-uploads/";
    //Token失效时间，单位毫秒：1小时=60 * 60 * 1000
    private static long intervalTime = 60 * 60 * 1000;
    //上次存入token的时间
    private static long lastTime = 0;

    private static OSS oss=null;

    /**
     * Bound to the main looper, so every UpLoadListener callback runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 初始化aliyun Android OSS SDK
     */
    public static OSS initOSSClient(Context context, String accessKeyId, String accessKeySecret, String securityToken) {
        // When the client is still valid, the credentials passed in this call are not used and the
        // existing client is returned.
        if (isNeedInitOSSClient()) {//Token是否失效
            lastTime = System.currentTimeMillis();
            ClientConfiguration conf = new ClientConfiguration();//OSS配置
            conf.setConnectionTimeout(15 * 1000); // 建立连接的超时时间
            conf.setSocketTimeout(15 * 1000); // Socket层传输数据的超时时间
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            // The endpoint is the setting R.string.OSS_ENDPOINT; with an IP endpoint the SDK sends a
            // Host header only from setIpWithHeader.
            endpoint = context.getString(R.string.OSS_ENDPOINT);
            conf.setIpWithHeader(endpoint.substring(endpoint.indexOf("//") + 2));
            OSSStsTokenCredentialProvider mOssCredentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            oss = new OSSClient(context, endpoint, mOssCredentialProvider, conf);
        }
        return oss;
    }

    /**
     * 判读是否需要初始化OSSClient
     */
    public static boolean isNeedInitOSSClient() {
        // For a client built at time t, the check is true again from t + 3,600,000 ms, or
        // immediately once lastTime has been reset to 0.
        return oss == null || System.currentTimeMillis() - lastTime >=intervalTime;
    }

    public static void upLoadFile(Context context, UpLoadListener upLoadListener, String... fillPaths) {
        // Returns without calling any listener method, so the caller gets only a toast.
        if (oss==null){
            Toast.makeText(context, "OSSClient未初始化", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each call keeps its own results, filled on the main thread only.
        final Map<String, String> stringMap = new HashMap<>();
        final List<String> stringList = new ArrayList<>();
        for (int i = 0; i < fillPaths.length; i++) {
            // Keeps the file name's extension including the dot, or none. For example, the second
            // path "/sdcard/a.jpg" gives a key of uploadObject + current millis + "_1.jpg".
            String fileName = new File(fillPaths[i]).getName();
            String suffix = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".")) : "";
            // The index keeps keys distinct within one call even when several paths share the same
            // millisecond.
            String objectKey = uploadObject+System.currentTimeMillis()+"_"+i+suffix;
            PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, fillPaths[i]);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            upLoadListener.Progress(request.getUploadFilePath(),currentSize,totalSize);
                        }
                    });
                }
            });
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    final String url = endpoint.replace("https://", "https://" + request.getBucketName() + ".") + "/" + request.getObjectKey();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            stringMap.put(request.getUploadFilePath(),url);
                            stringList.add(request.getUploadFilePath());
                            upLoadListener.UploadSuccessSingle(request.getUploadFilePath(),url);
                            // UploadSuccess fires only once every path has succeeded, and never if
                            // any upload fails. A duplicated path counts twice here but keeps one
                            // map entry. With no paths, no callback fires at all.
                            if (stringList.size()==fillPaths.length){
                                upLoadListener.UploadSuccess(stringMap);
                            }
                        }
                    });
                }

                // A failure logs, tells the listener and resets lastTime to 0, so the next
                // initOSSClient builds a fresh client.
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    // Server-side errors are only logged; the listener learns just the file path
                    // through UploadFail.
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    //请求异常后重置时间，下次需要重新初始化OSSClient
                    lastTime = 0;
                    // Posted to the main thread like the other callbacks; it may fire once per
                    // failed file.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            upLoadListener.UploadFail(request.getUploadFilePath());
                        }
                    });
                }
            });
        }
    }

    /**
     * In every method, the first String is the local file path given to upLoadFile.
     */
    public interface UpLoadListener{
        void UploadSuccessSingle(String url,String ossUrl);
        void UploadSuccess(Map<String, String> ossUrl);
        void Progress(String url,long currentSize, long totalSize);
        void UploadFail(String url);
    }
}

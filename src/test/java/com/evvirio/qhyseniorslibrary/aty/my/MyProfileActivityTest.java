/*
 * Tests cover the profile screen's edits (nickname dialog, sex and birthday pickers) and avatar
 * upload, checking each result on screen, in CelerySpUtils storage and on the server through
 * StandIn.logIn, which returns the account's data. open logs in before building the screen.
 * nicknameDialog types into the edit dialog and confirms. field reads private picker fields by
 * reflection. resetOss clears the static client in OSSClientUtils so a client left by another test
 * is not reused. answerPermissions replies to the last permission request. The failure test runs
 * its steps in order, each changing stored state (user id, token, client) that the next one runs
 * against.
 */
package com.evvirio.qhyseniorslibrary.aty.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.evvirio.qhyseniorslibrary.bean.LoginInfo;
import com.evvirio.qhyseniorslibrary.bean.OssTsTBean;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.utils.OSSClientUtils;
import com.example.xsl.corelibrary.CoreLibrary;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.example.xsl.corelibrary.utils.PictureFromSysUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Request;

/** J25 profile edits and J26 avatar upload, on the profile screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {
    /**
     * Bytes written as the cropped image and expected back unchanged from the stored URL.
     */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mMwqThBEmIY1TCqYfhqAAAwZ3QQW4CDZgAAAABJRU5ErkJggg==");

    @Rule
    public StandIn server = new StandIn();

    /**
     * Logs in first so the screen starts with a session; before any edit the nickname shown equals
     * StandIn.MOBILE.
     */
    private MyProfileActivity open() {
        StandIn.logIn();
        return Robolectric.buildActivity(MyProfileActivity.class).setup().get();
    }

    /**
     * Returns the edit dialog rather than the loading dialog, so callers can check whether it
     * stayed open after a rejected entry.
     */
    private static Dialog nicknameDialog(MyProfileActivity a, String text) {
        a.nicknameLayout.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.core_alert_edit)).setText(text);
        edit.findViewById(R.id.core_alert_ok).performClick();
        return edit;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField only looks at the object's own class, so the field must be declared in
        // MyProfileActivity itself; a wrong T fails at the caller's assignment, not here.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    @Test
    public void newNicknameReachesServerStoreAndScreenBehindALoadingDialog() {
        MyProfileActivity a = open();
        assertEquals(StandIn.MOBILE, a.nicknameTv.getText().toString());
        // Surrounding spaces are entered on purpose: screen, store and server must all hold the
        // trimmed "老王".
        nicknameDialog(a, " 老王 ");
        // After OK, the latest dialog is the loading dialog, which must be showing while the
        // request runs.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("正在修改...", ((TextView) loading.findViewById(R.id.core_loading_text)).getText().toString());
        StandIn.waitFor(() -> "老王".equals(a.nicknameTv.getText().toString()) && !loading.isShowing());
        assertEquals("老王", CelerySpUtils.getString("USER_NICKNAME"));
        // Logging in again reads the account from the server, so this proves the change was saved
        // there, not only locally.
        assertEquals("老王", StandIn.logIn().getNickName());
    }

    @Test
    public void sexAndBirthdayPickersSendCodesAndDates() throws Exception {
        MyProfileActivity a = open();
        a.sexLayoutZv.performClick();
        OptionsPickerView<?> sex = field(a, "pvOptions");
        assertTrue(sex.isShowing());
        // Option index 1 shows "女" and stores code "2"; index 0 shows "男" and stores "1", that is,
        // index plus one for these two.
        sex.setSelectOptions(1);
        sex.returnData();
        StandIn.waitFor(() -> "女".equals(a.sexTvZv.getText().toString()));
        assertEquals("2", CelerySpUtils.getString("USER_SEX"));
        sex.setSelectOptions(0);
        sex.returnData();
        StandIn.waitFor(() -> "男".equals(a.sexTvZv.getText().toString()));
        assertEquals("1", CelerySpUtils.getString("USER_SEX"));

        a.birthdayLayoutZv.performClick();
        TimePickerView birthday = field(a, "pvTime");
        assertTrue(birthday.isShowing());
        Calendar day = Calendar.getInstance();
        // MARCH is month value 2 in Calendar, yet the text must read "03", so the screen formats
        // months from one.
        day.set(1948, Calendar.MARCH, 5);
        birthday.setDate(day);
        birthday.returnData();
        StandIn.waitFor(() -> "1948-03-05".equals(a.birthdayTvZv.getText().toString()));
        assertEquals("1948-03-05", CelerySpUtils.getString("USER_BIRTHDAY"));
        LoginInfo.DataBean saved = StandIn.logIn();
        // The server holds "1" because the last sex picked was index 0.
        assertEquals("1", saved.getSex());
        assertEquals("1948-03-05", saved.getBirthday());
    }

    private static void resetOss() throws Exception {
        Field oss = OSSClientUtils.class.getDeclaredField("oss");
        oss.setAccessible(true);
        // A null owner is allowed because the field is static.
        oss.set(null, null);
    }

    @Test
    public void emptyOrRefusedEditsAndUploadsChangeNothing() throws Exception {
        MyProfileActivity a = open();
        a.avatarLayout.performClick();
        // Denying all permissions gives the sd_hint toast and no dialog at all, so the avatar
        // chooser never opens.
        answerPermissions(a, PackageManager.PERMISSION_DENIED);
        assertEquals(a.getString(R.string.sd_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Two spaces trim to nothing: the warning is shown and the edit dialog stays open, then it
        // is dismissed by hand so later dialogs are new.
        Dialog edit = nicknameDialog(a, "  ");
        assertTrue(edit.isShowing());
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        edit.dismiss();
        // the server refuses another user's id: its message is shown, nothing is stored
        CelerySpUtils.putString("USER_ID", "2");
        nicknameDialog(a, "老王");
        Dialog loading = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> !loading.isShowing());
        assertEquals("无权修改该用户资料", ShadowToast.getTextOfLatestToast());
        assertEquals(StandIn.MOBILE, a.nicknameTv.getText().toString());
        // Nothing was written to the stored nickname after the refusal.
        assertEquals("", CelerySpUtils.getString("USER_NICKNAME"));
        // STS refused (log-in expired): a toast, the loading dialog closes, no avatar stored
        resetOss();
        // With the client cleared, the upload has to obtain credentials first, carrying this
        // token.
        CelerySpUtils.putString("TOKEN", "expired");
        File crop = new File(a.getFilesDir(), "crop.jpg");
        Files.write(crop.toPath(), PNG);
        // The crop result is read from this static URI, so pointing it at the written file makes
        // request 275 look like a finished crop.
        PictureFromSysUtil.outPutUri = Uri.fromFile(crop);
        // 275 is the crop request code, as asserted in the avatar test; the data intent may be
        // null because the image comes from outPutUri.
        a.onActivityResult(275, Activity.RESULT_OK, null);
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertEquals("正在上传...", ((TextView) uploading.findViewById(R.id.core_loading_text)).getText().toString());
        StandIn.waitFor(() -> !uploading.isShowing());
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", CelerySpUtils.getString("USER_IMAGE_URL"));
        // the store refuses the upload (a security token it never issued): the same
        ShadowToast.reset();
        // A client whose token the store never issued, so credentials exist but the upload itself
        // is refused.
        OSSClientUtils.initOSSClient(a, "id", "secret", "not-issued");
        a.onActivityResult(275, Activity.RESULT_OK, null);
        Dialog refused = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> !refused.isShowing());
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", CelerySpUtils.getString("USER_IMAGE_URL"));
        // no connection: the edit's loading dialog closes behind the message
        server.down();
        nicknameDialog(a, "老王");
        Dialog offline = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> !offline.isShowing());
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(StandIn.MOBILE, a.nicknameTv.getText().toString());
    }

    @Test
    public void severalFilesInOneCallAreStoredUnderTheirOwnKeys() throws Exception {
        resetOss();
        StandIn.logIn();
        // Real credentials are fetched through the app's Retrofit service with an empty JSON body,
        // which needs the log-in above.
        OssTsTBean.DataBean sts = HttpUtils.getService(CoreLibrary.getRetrofit())
                .doGetOssTsT(RequestBody.create(MediaType.parse("application/json"), "{}")).execute().body().getData();
        Context app = RuntimeEnvironment.getApplication();
        OSSClientUtils.initOSSClient(app, sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken());
        // Each file holds its own name as content, so each downloaded body shows which file went
        // under which key; "photo" has no extension.
        String[] paths = new String[3];
        String[] names = {"a.jpg", "b.jpg", "photo"};
        for (int i = 0; i < paths.length; i++) {
            File f = new File(app.getFilesDir(), names[i]);
            Files.write(f.toPath(), names[i].getBytes(StandardCharsets.UTF_8));
            paths[i] = f.getPath();
        }
        List<Map<String, String>> done = new ArrayList<>();
        // All three paths go in one call; the listener records only the combined UploadSuccess
        // map.
        OSSClientUtils.upLoadFile(app, new OSSClientUtils.UpLoadListener() {
            @Override
            public void UploadSuccessSingle(String url, String ossUrl) {
            }

            @Override
            public void UploadSuccess(Map<String, String> ossUrl) {
                // The map is copied so later changes by the uploader cannot alter what was
                // recorded.
                done.add(new HashMap<>(ossUrl));
            }

            @Override
            public void Progress(String url, long currentSize, long totalSize) {
            }

            @Override
            public void UploadFail(String url) {
                // A failed file raises an AssertionError carrying its path.
                throw new AssertionError(url);
            }
        }, paths);
        StandIn.waitFor(() -> !done.isEmpty());
        // After the first success the test waits and idles once more, so a second UploadSuccess
        // call would be recorded before checking for exactly one.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done.size());
        // The map is keyed by local path; the file without an extension gets a key ending in "_2",
        // its index in paths.
        assertTrue(done.get(0).get(paths[2]).endsWith("_2")); // a name without an extension
        for (int i = 0; i < paths.length; i++) {
            try (okhttp3.Response got = new OkHttpClient().newCall(new Request.Builder().url(done.get(0).get(paths[i])).build()).execute()) {
                assertEquals(names[i], got.body().string());
            }
        }
    }

    /**
     * Answers every permission of the last request with the same result, then idles so follow-up
     * work on the main thread runs.
     */
    private static void answerPermissions(Activity a, int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedAndCroppedAvatarIsUploadedAndStored() throws Exception {
        resetOss();
        MyProfileActivity a = open();
        a.avatarLayout.performClick();
        // The avatar row asks for three permissions at once.
        assertEquals(3, shadowOf(a).getLastRequestedPermission().requestedPermissions.length);
        answerPermissions(a, PackageManager.PERMISSION_GRANTED);
        ShadowDialog.getLatestDialog().findViewById(R.id.core_avatar_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Choosing the album starts ACTION_PICK with request code 273.
        assertEquals(273, pick.requestCode);
        // Returning a picked content URI leads straight to a crop request with code 275.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(275, crop.requestCode);
        // No cropper runs, so the bytes are written where the crop output URI points before the
        // crop result is delivered.
        Files.write(new File(PictureFromSysUtil.outPutUri.getPath()).toPath(), PNG);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        // Waits until an image URL is stored and the uploading dialog has closed.
        StandIn.waitFor(() -> !CelerySpUtils.getString("USER_IMAGE_URL").isEmpty()
                && !ShadowDialog.getLatestDialog().isShowing());
        String url = CelerySpUtils.getString("USER_IMAGE_URL");
        // The URL on the server must equal the stored one, and downloading it must return the
        // written bytes.
        assertEquals(url, StandIn.logIn().getImageUrl());
        try (okhttp3.Response got = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(PNG, got.body().bytes());
        }
    }
}

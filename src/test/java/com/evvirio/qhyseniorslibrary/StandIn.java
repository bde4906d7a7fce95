package com.evvirio.qhyseniorslibrary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.evvirio.qhyseniorslibrary.bean.LoginInfo;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.example.xsl.corelibrary.CoreLibrary;
import com.example.xsl.corelibrary.utils.CelerySpUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.StandInServer;

/**
 * Test rule: a fresh back-end stand-in on the port that R.string.SERVER_PATH names, with its
 * console captured so a test can read the verification codes it "sends".
 */
public class StandIn extends ExternalResource {
    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";

    private StandInServer server;
    private int port;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream out;

    @Override
    protected void before() throws Throwable {
        out = System.out;
        System.setOut(new PrintStream(console, true, "UTF-8"));
        port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.SERVER_PATH)).getPort();
        server = StandInServer.start(port);
    }

    /** Stops answering, as when the connection is lost. */
    public void down() {
        server.stop();
    }

    /** Back after {@link #down()}: a fresh stand-in with the seed data and no one logged in. */
    public void up() throws IOException {
        server = StandInServer.start(port);
    }

    @Override
    protected void after() {
        server.stop();
        System.setOut(out);
    }

    /** The last code the stand-in printed for this mobile number. */
    public String codeSentTo(String mobile) throws Exception {
        Matcher m = Pattern.compile("SMS to " + mobile + ": (\\d+)").matcher(console.toString("UTF-8"));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Logs the seed user in through the app's ApiService and stores what the log-in screen stores. */
    public static LoginInfo.DataBean logIn() {
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", MOBILE);
        form.put("password", PASSWORD);
        LoginInfo.DataBean user = HttpUtils.getService(CoreLibrary.getRetrofit()).login(form).blockingFirst().getData();
        CelerySpUtils.putString("ACCOUNT", MOBILE);
        CelerySpUtils.putString("USER_ID", user.getId());
        CelerySpUtils.putString("TOKEN", user.getToken());
        return user;
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

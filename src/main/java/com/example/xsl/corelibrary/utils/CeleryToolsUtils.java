package com.example.xsl.corelibrary.utils;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Input checks, keyboard, date text and file helpers.
 */
public class CeleryToolsUtils {

    /**
     * Chinese mobile number: 11 digits, 1 then 3-9.
     */
    public static boolean isPhoneNumberValid(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    public static void HideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True for null, "" or blanks only.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String getDateToString(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * "yyyy-MM-dd HH:mm" to text relative to now: 刚刚, N分钟前, N小时前 (today), 昨天 HH:mm,
     * MM-dd HH:mm (this year), else the date. Text that does not parse comes back as given.
     */
    public static String backFormatDateTime(String dateTime) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(dateTime);
        } catch (ParseException e) {
            return dateTime;
        }
        Calendar now = Calendar.getInstance();
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        long minutes = (now.getTimeInMillis() - then.getTimeInMillis()) / 60000;
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (minutes >= 0 && !then.before(today)) {
            if (minutes < 1) return "刚刚";
            if (minutes < 60) return minutes + "分钟前";
            return (minutes / 60) + "小时前";
        }
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (minutes >= 0 && !then.before(today)) {
            return "昨天 " + getDateToString(date.getTime(), "HH:mm");
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return getDateToString(date.getTime(), "MM-dd HH:mm");
        }
        return getDateToString(date.getTime(), "yyyy-MM-dd");
    }

    /**
     * The app's directory of the given type (e.g. Environment.DIRECTORY_DOWNLOADS) on external
     * storage, or under internal files when none is mounted.
     */
    public static String getSystemFilePath(Context context, String type) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(type);
        }
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Writes the stream to dir/fileName and closes it.
     *
     * @return the file, or null when writing failed
     */
    public static File savaFile(InputStream inputStream, String dir, String fileName) {
        File file = new File(dir, fileName);
        file.getParentFile().mkdirs();
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (IOException e) {
            L.e("savaFile: " + e.getMessage());
            file.delete();
            return null;
        }
    }
}

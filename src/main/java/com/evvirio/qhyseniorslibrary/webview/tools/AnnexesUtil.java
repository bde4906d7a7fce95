/*
 * Sorts file names into Annexes categories by suffix. getFileCls lowercases the name and tests the
 * document extensions first, then falls through to isPhoto, isMusic and isVideo in that order, and
 * finally to OTHER, so the first test that matches decides. Bitmap2IS turns a bitmap into an
 * in-memory JPEG stream.
 */
package com.evvirio.qhyseniorslibrary.webview.tools;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * @file 附件工具类
 */
public class AnnexesUtil {

    /**
     * 获取附件类型
     * @param Name 附件名称
     * @return
     */
    public static Annexes getFileCls(String Name) {
        // A null name throws here, before the helpers' own null checks can run.
        Name = Name.toLowerCase();

        // word
        if (Name.endsWith(".doc") || Name.endsWith(".docx")) {
            return Annexes.WORD;
        }
        // excel
        else if (Name.endsWith(".xls") || Name.endsWith(".xlsx")) {
            return Annexes.EXCEL;
        }
        // ppt
        else if (Name.endsWith(".ppt") || Name.endsWith(".pptx")) {
            return Annexes.PPT;
        }
        // pdf
        else if (Name.endsWith(".pdf")) {
            return Annexes.PDF;
        }
        // txt
        else if (Name.endsWith(".txt")) {
            return Annexes.TXT;
        }
        // 图片
        else if (isPhoto(Name)) {
            return Annexes.PICTURE;
        }
        // 音频
        else if (isMusic(Name)) {
            return Annexes.MUSIC;
        }
        // 视频
        else if (isVideo(Name)) {
            return Annexes.VIDEO;
        }
        //  其他
        return Annexes.OTHER;
    }

    /**
     * 将bitmap图片转换成流
     *
     * @param bm      bitmap图片
     * @return 流
     */
    private static InputStream Bitmap2IS(Bitmap bm) {

        // The whole compressed image is held in memory, and the returned stream reads a copy of
        // those bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 80 on the 0 to 100 scale.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * 判断文件是否为音乐
     *
     * @param fileName 文件名
     * @return
     */
    private static boolean isMusic(String fileName) {
        // A null name counts as not music.
        if (fileName == null) {
            return false;
        }
        String fileEnd = fileName.toLowerCase();
        // Suffixes are compared without a dot, so "song.mp3" matches, and so does any name that
        // merely ends in these letters, such as "camera".
        if (fileEnd.endsWith("mp3")
                || fileEnd.endsWith("m4a")
                || fileEnd.endsWith("wav")
                || fileEnd.endsWith("amr")
                || fileEnd.endsWith("awb")
                || fileEnd.endsWith("aac")
                || fileEnd.endsWith("flac")
                || fileEnd.endsWith("mid")
                || fileEnd.endsWith("midi")
                || fileEnd.endsWith("xmf")
                || fileEnd.endsWith("rtttl")
                || fileEnd.endsWith("rtx")
                || fileEnd.endsWith("ota")
                || fileEnd.endsWith("wma")
                || fileEnd.endsWith("ra")
                || fileEnd.endsWith("mka")
                || fileEnd.endsWith("m3u")
                || fileEnd.endsWith("pls")) {
            return true;
        }

        return false;
    }

    /**
     * 判断文件是否为图片
     *
     * @param fileName 文件名
     * @return
     */
    private static boolean isPhoto(String fileName) {
        if (fileName == null) {
            return false;
        }
        String fileEnd = fileName.toLowerCase();
        // "wbmp" also ends with "bmp", so listing both does not change the result.
        if (fileEnd.endsWith("jpg")
                || fileEnd.endsWith("jpeg")
                || fileEnd.endsWith("gif")
                || fileEnd.endsWith("png")
                || fileEnd.endsWith("bmp")
                || fileEnd.endsWith("wbmp")) {
            return true;
        }
        return false;
    }

    /**
     * 判断文件是否为视频
     *
     * @param fileName 文件名
     * @return
     */
    private static boolean isVideo(String fileName) {
        if (fileName == null) {
            return false;
        }

        String fileEnd = fileName.toLowerCase();

        // "rm" matches any name ending in those letters, including "clip.rm", and "rmvb" gives
        // true as well.
        if (fileEnd.endsWith("mpeg")
                || fileEnd.endsWith("mp4")
                || fileEnd.endsWith("mov")
                || fileEnd.endsWith("m4v")
                || fileEnd.endsWith("3gp")
                || fileEnd.endsWith("3gpp")
                || fileEnd.endsWith("3g2")
                || fileEnd.endsWith("3gpp2")
                || fileEnd.endsWith("avi")
                || fileEnd.endsWith("divx")
                || fileEnd.endsWith("wmv")
                || fileEnd.endsWith("asf")
                || fileEnd.endsWith("flv")
                || fileEnd.endsWith("mkv")
                || fileEnd.endsWith("mpg")
                || fileEnd.endsWith("rmvb")
                || fileEnd.endsWith("rm")
                || fileEnd.endsWith("vob")
                || fileEnd.endsWith("f4v")) {
            return true;
        }

        return false;
    }




}

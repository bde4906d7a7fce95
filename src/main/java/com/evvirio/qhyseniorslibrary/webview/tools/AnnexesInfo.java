/*
 * Mutable holder that pairs an attachment category with a path; both fields are null until set.
 */
package com.evvirio.qhyseniorslibrary.webview.tools;

/**
 * @file 附件信息
 */
public class AnnexesInfo {

    private Annexes annexes;

    private String path;

    public Annexes getAnnexes() {
        return annexes;
    }

    public void setAnnexes(Annexes annexes) {
        this.annexes = annexes;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

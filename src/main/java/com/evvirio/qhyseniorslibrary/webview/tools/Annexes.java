/*
 * Fixed set of attachment categories. Each holds a numeric code, a display name and a flag that is
 * true for WORD through TXT and false for PICTURE, MUSIC, VIDEO and OTHER.
 */
package com.evvirio.qhyseniorslibrary.webview.tools;

/**
 * @file 附件
 */

public enum Annexes {

    WORD(1,"WORD文档",true),
    EXCEL(2,"EXCEL文档",true),
    PPT(3,"PPT文档",true),
    PDF(4,"PDF文档",true),
    TXT(5,"文本",true),
    PICTURE(6,"图片",false),
    MUSIC(7,"音乐",false),
    VIDEO(8,"视频",false),
    OTHER(9,"其他",false);

    private int type;
    private String name;
    private boolean tbsOpen;

    Annexes(int Type, String Name, boolean TbsOpen){
        this.type = Type;
        this.name = Name;
        this.tbsOpen = TbsOpen;
    }

    public int getType() {
        return type;
    }

    /**
     * Setters change the single shared constant, so every user of that category sees the new
     * value.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTbsOpen() {
        return tbsOpen;
    }

    public void setTbsOpen(boolean tbsOpen) {
        this.tbsOpen = tbsOpen;
    }
}

package com.fenreren.jwjskandriod.readActivity.bean;

/**
 * A selection cursor's place in MarkView: indexes into its drawing lines.
 */
public class CursorLineInfo {
    private int startIndex;
    private int endIndex;

    public CursorLineInfo(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}

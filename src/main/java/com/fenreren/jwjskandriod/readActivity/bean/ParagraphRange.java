/*
 * Mutable holder pairing a paragraph index with two float bounds, minTop and maxBottom, all set
 * together by the constructor.
 */
package com.fenreren.jwjskandriod.readActivity.bean;

public class ParagraphRange {
    public int paragraphIndex;
    public float minTop;
    public float maxBottom;

    public ParagraphRange(int paragraphIndex, float minTop, float maxBottom) {
        this.paragraphIndex = paragraphIndex;
        this.minTop = minTop;
        this.maxBottom = maxBottom;
    }
}

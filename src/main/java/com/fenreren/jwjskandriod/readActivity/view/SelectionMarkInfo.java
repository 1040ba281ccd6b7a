/*
 * Holds the start and end marker rectangles of a text selection with the two elements they belong
 * to; the rectangles can be swapped through setters, while the elements are set only by the
 * constructor.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import android.graphics.RectF;

public class SelectionMarkInfo {
    RectF markLineStartRect;
    RectF markLineEndRect;
    private RElement startElement;
    private RElement endElement;

    /**
     * References are stored as given, so later edits to a passed RectF show up here.
     */
    public SelectionMarkInfo(RectF markLineStartRect, RectF markLineEndRect, RElement startElement, RElement endElement) {
        this.markLineStartRect = markLineStartRect;
        this.markLineEndRect = markLineEndRect;
        this.startElement = startElement;
        this.endElement = endElement;
    }

    public RectF getMarkLineStartRect() {
        return markLineStartRect;
    }

    public void setMarkLineStartRect(RectF markLineStartRect) {
        this.markLineStartRect = markLineStartRect;
    }

    public RectF getMarkLineEndRect() {
        return markLineEndRect;
    }

    public void setMarkLineEndRect(RectF markLineEndRect) {
        this.markLineEndRect = markLineEndRect;
    }
}

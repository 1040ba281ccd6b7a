/*
 * Represents one displayed line as a list of ShowChar entries, and rebuilds its text by joining
 * each entry's charData.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import java.util.List;

public class ShowLine {
    public float lintHeight;
    public List<ShowChar> CharsData = null;

    public String getLineData() {
        String lineData = "";
        // A null or empty list yields an empty string, never null.
        if (CharsData == null || CharsData.size() == 0) {
            return lineData;
        }
        for (ShowChar iterable_element : CharsData) {
            lineData += iterable_element.charData;
        }
        return lineData;
    }

    @Override
    public String toString() {
        return "ShowLine [CharsData=" + getLineData() + "]";
    }
}

/*
 * Represents one page: its title, position, chapter index and RLine lines, with its text and
 * length both derived from each line's toString.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import java.util.ArrayList;
import java.util.List;

public class TxtPage {
    int position = 0;
    String title;
    String chapterIndex = "1";
    List<RLine> lines = new ArrayList<>();
    public boolean isShielded;

    /**
     * Leaves position at 0 and chapterIndex at "1".
     */
    public TxtPage(String title) {
        this.title = title;
    }

    public TxtPage(int position, String title, String chapterIndex) {
        this.position = position;
        this.title = title;
        this.chapterIndex = chapterIndex;
    }

    public List<String> getLines() {
        List<String> result = new ArrayList<>();
        for (RLine line : lines) {
            result.add(line.toString());
        }
        return result;
    }

    /**
     * Sums characters, not words: lines "ab" and "cde" give 5.
     */
    public int countWords(){
        int count = 0;
        for (RLine line : lines) {
            count += line.toString().length();
        }
        return count;
    }


}

/*
 * Keeps one reading-position record per book in a static in-memory table and mirrors the whole
 * table to a JSON file in the book cache directory. The public setHistory replaces a book's entry
 * and rewrites the file, load replaces the table from that file, and clear empties both. The table
 * is shared by every caller; seveHistory and load are synchronized on the class, while getHistory
 * and setHistory touch the table directly. userChanged tracks the stored "email" preference
 * between calls.
 */
package com.fenreren.jwjskandriod.readActivity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.readActivity.utils.Constant;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

public class HistoryHelper {
    private static final String TAG = "HistoryHelper";
    /**
     * Keyed by bookId, so a later setHistory for the same book overwrites the earlier entry.
     */
    private static final Hashtable<Long, History> histories = new Hashtable<>();
    /**
     * Last preference value seen by userChanged; each call compares against it and then replaces
     * it.
     */
    private static String currentUser = "";

    /**
     * Builds a new History instead of editing the old one, so all four fields are replaced; with
     * save false the file stays behind memory until the next seveHistory.
     */
    private static void setHistory(long bookId, int chapterId, int offset, long time, boolean save) {
        History history = new History();
        history.bookId = bookId;
        history.chapterId = chapterId;
        history.offset = offset;
        history.time = time;
        histories.put(bookId, history);
        if (save) {
            seveHistory();
        }
    }

    public static void setHistory(long bookId, int chapterId, int offset, long time) {
        setHistory(bookId, chapterId, offset, time, true);
    }

    /**
     * Returns null both when no entry exists and when bookId is not a parseable long, e.g. "abc"
     * or null, because the parse exception is caught.
     */
    public static History getHistory(String bookId) {
        try {
            return histories.get(Long.parseLong(bookId));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Widened to long so it matches the Long keys stored by setHistory.
     */
    public static History getHistory(int bookId) {
        return histories.get((long) bookId);
    }

    private static File historyFile() {
        return FileUtils.getFile(Constant.BOOK_CACHE_PATH + "history.json");
    }

    /**
     * Rewrites the entire file with a snapshot of every entry as one JSON array; an IOException is
     * only logged, so memory can be ahead of disk.
     */
    public static synchronized void seveHistory() {
        File file = historyFile();
        try {
            ArrayList<History> list = new ArrayList<>();
            list.addAll(histories.values());
            try (Writer writer = new BufferedWriter(new FileWriter(file))) {
                writer.write(JSON.toJSONString(list));
                writer.flush();
            }
        } catch (IOException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * A missing or empty file does nothing; a read or parse error is logged and leaves the current
     * entries untouched.
     */
    public static synchronized void load() {
        File file = historyFile();
        if (file.exists() && file.length() > 0) {
            try {
                byte[] buffer = new byte[(int) file.length()];
                int length;
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    length = inputStream.read(buffer);
                }
                String data = new String(buffer, 0, length, StandardCharsets.UTF_8);
                JSONArray jsonArray = JSON.parseArray(data);
                List<History> list = jsonArray.toJavaList(History.class);
                // Cleared only after parsing succeeded, so an unreadable file cannot wipe the
                // in-memory table.
                histories.clear();
                for (History history : list) {
                    histories.put(history.bookId, history);
                }
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns true when the stored "email" preference (default "tourist") differs from the value
     * seen on the previous call; two calls in a row with no change in between give false on the
     * second.
     */
    public static Boolean userChanged() {
        String now = PreUtils.getString("email", "tourist");
        Boolean result = !now.equals(currentUser);
        currentUser = now;
        return result;
    }

    /**
     * Empties memory, then writes the now empty list to the file, so a later load restores
     * nothing.
     */
    public static void clear() {
        histories.clear();
        HistoryHelper.seveHistory();
    }

    public static class History {
        public long bookId = 0;
        public int chapterId = 0;
        public int offset = 0;
        public long time = 0;

        /**
         * Finds the list position whose getChapterId() equals chapterId as a decimal string, e.g.
         * chapterId 12 matches the entry with id "12"; a null or empty list or no match gives 0,
         * the first chapter.
         */
        public int getChapterIndex(List<TxtChapter> chapterList) {
            if (chapterList == null || chapterList.isEmpty()) {
                return 0;
            }
            String chapterIndex = "" + this.chapterId;
            for (int i = 0; i < chapterList.size(); i++) {
                if (Objects.equals(chapterList.get(i).getChapterId(), chapterIndex)) {
                    return i;
                }
            }
            return 0;
        }
    }
}

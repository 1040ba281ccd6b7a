/*
 * Part of the backend stand-in (see StubServer): the bookcase and its groups, reading history and
 * reading time, bookmarks (api.md 4.2, 4.4 R5-R7). The default group has id "" and holds the books
 * that are in no other group.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

import static stubserver.StubServer.need;

class Shelf {
    final StubServer s;

    Shelf(StubServer s) { this.s = s; routes(); }

    JSONObject entry(StubServer.User u, String bookId) {
        for (JSONObject e : u.shelf) if (e.getString("bookId").equals(bookId)) return e;
        return null;
    }

    JSONObject group(StubServer.User u, String id) {
        for (JSONObject g : u.groups) if (g.getString("bookcaseGroupId").equals(id)) return g;
        throw new StubServer.Fail(404, "Group not found");
    }

    JSONObject add(StubServer.User u, String bookId, String groupId) {
        JSONObject e = new JSONObject(true);
        e.put("bookcaseId", String.valueOf(++s.seq));
        e.put("bookId", bookId);
        e.put("bookcaseGroupId", groupId);
        e.put("addTime", System.currentTimeMillis());
        u.shelf.add(e);
        return e;
    }

    JSONObject groupJson(StubServer.User u, JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.put("bookcaseGroupId", g.getString("bookcaseGroupId"));
        o.put("name", g.getString("name"));
        o.put("bookCount", u.shelf.stream().filter(e -> e.getString("bookcaseGroupId").equals(g.getString("bookcaseGroupId"))).count());
        o.put("bookcases", new JSONArray());
        return o;
    }

    /** Reading state of a book for the filters of api.md 9.7: 1 in progress, 2 unread, 3 finished. */
    int readingRate(StubServer.User u, JSONObject b) {
        JSONObject h = u.history.get(b.getString("bookId"));
        if (h == null) return 2;
        return h.getIntValue("chapterId") >= s.content.chapters(b).size() ? 3 : 1;
    }

    boolean boughtAny(StubServer.User u, String bookId) { return u.bought.stream().anyMatch(k -> k.startsWith(bookId + "/")); }

    /** Filters shared by the bookcase and the history: reading state, bought, paid/free book, book state, on the shelf. */
    boolean matches(StubServer.Req r, StubServer.User u, JSONObject b) {
        String rate = r.s("readingRate"), sub = r.s("subscribeStatus"), type = r.s("bookType"), step = r.s("bookStepId"), col = r.s("collectStatus");
        String id = b.getString("bookId");
        boolean paid = s.content.chapters(b).stream().anyMatch(c -> !s.content.free((JSONObject) c));
        return (rate.isEmpty() || rate.equals(String.valueOf(readingRate(u, b))))
                && (sub.isEmpty() || sub.equals(boughtAny(u, id) ? "1" : "2"))
                && (type.isEmpty() || type.equals(paid ? "1" : "3"))
                && (step.isEmpty() || step.equals(b.getIntValue("bookStepId") >= 2 ? "2" : "1"))
                && (col.isEmpty() || col.equals(entry(u, id) != null ? "1" : "2"));
    }

    long lastRead(StubServer.User u, String bookId) {
        JSONObject h = u.history.get(bookId);
        return h == null ? 0 : h.getLongValue("time");
    }

    String today() { return LocalDate.now().toString(); }

    private void routes() {
        s.on("/book/listBookcaseGroup", 'T', r -> {
            List<JSONObject> l = new ArrayList<>(r.user.groups);
            List<String> pins = s.pins(r.user, "upBookcaseGroupTopN");
            Collections.reverse(pins);
            for (String id : pins) l.stream().filter(g -> !g.getString("bookcaseGroupId").isEmpty() && g.getString("bookcaseGroupId").equals(id)).findFirst().ifPresent(g -> { l.remove(g); l.add(1, g); });
            return l.stream().map(g -> groupJson(r.user, g)).collect(Collectors.toList());
        });
        s.on("/book/addBookcaseGroup", 'T', r -> {
            String name = r.s("name").trim();
            need(!name.isEmpty(), "Please enter a group name");
            need(r.user.groups.stream().noneMatch(g -> g.getString("name").equals(name)), "This group already exists");
            JSONObject g = new JSONObject(true);
            g.put("bookcaseGroupId", String.valueOf(++s.seq));
            g.put("name", name);
            r.user.groups.add(g);
            return List.of(groupJson(r.user, g));
        });
        s.on("/book/editBookcaseGroup", 'T', r -> {
            need(!r.s("bookcaseGroupId").isEmpty(), "The default group can't be renamed");
            need(!r.s("name").isBlank(), "Please enter a group name");
            JSONObject g = group(r.user, r.s("bookcaseGroupId"));
            g.put("name", r.s("name").trim());
            return List.of(groupJson(r.user, g));
        });
        s.on("/book/removeBookcaseGroup", 'T', r -> {
            need(!r.s("bookcaseGroupId").isEmpty(), "The default group can't be deleted");
            JSONObject g = group(r.user, r.s("bookcaseGroupId"));
            r.user.groups.remove(g);
            for (JSONObject e : r.user.shelf) if (e.getString("bookcaseGroupId").equals(r.s("bookcaseGroupId"))) e.put("bookcaseGroupId", "");
            return null;
        });
        s.on("/book/listUserBookcase", 'T', r -> {
            String group = r.s("bookcaseGroupId"), sort = r.s("sortType");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject e : r.user.shelf) {
                JSONObject b = s.content.books.get(e.getString("bookId"));
                if (b == null || !e.getString("bookcaseGroupId").equals(group) || !matches(r, r.user, b)) continue;
                JSONObject h = r.user.history.get(b.getString("bookId")), o = new JSONObject(true);
                o.put("bookcaseId", e.getString("bookcaseId"));
                o.put("bookId", b.getString("bookId"));
                o.put("bookcaseGroupId", group);
                o.put("readingChapterId", h == null ? null : h.getString("chapterId"));
                o.put("readingContentIndex", h == null ? 0 : h.getIntValue("contentIndex"));
                o.put("lastReadingTime", h == null ? 0 : h.getLongValue("time"));
                o.put("addTime", e.getLongValue("addTime"));
                o.put("chapterUpdateTime", s.content.updateTime(b));
                o.put("book", s.content.json(b, h == null ? "" : h.getString("lang"), r));
                rows.add(o);
            }
            rows.sort(Comparator.comparingLong((JSONObject o) -> sort.equals("1") ? o.getLongValue("addTime")
                    : sort.equals("3") ? o.getLongValue("chapterUpdateTime") : Math.max(o.getLongValue("lastReadingTime"), o.getLongValue("addTime"))).reversed());
            for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
            return Content.page(rows, r, 3000);
        });
        s.on("/book/addBookcase", 'T', r -> {
            JSONObject b = s.content.book(r.s("bookId"));
            need(r.user.shelf.size() < 2000, "The bookcase is full");
            String group = r.s("bookcaseGroupId");
            group(r.user, group);
            if (entry(r.user, b.getString("bookId")) == null) add(r.user, b.getString("bookId"), group);
            return null;
        });
        s.on("/book/updateBookcase", 'T', r -> {
            group(r.user, r.s("bookcaseGroupId"));
            List<String> ids = r.list("bookcaseIds");
            need(!ids.isEmpty(), "No books chosen");
            for (JSONObject e : r.user.shelf) if (ids.contains(e.getString("bookcaseId"))) e.put("bookcaseGroupId", r.s("bookcaseGroupId"));
            return null;
        });
        s.on("/book/removeBookcase", 'T', r -> {
            List<String> ids = r.list("bookcaseIds");
            r.user.shelf.removeIf(e -> ids.contains(e.getString("bookcaseId")));
            return null;
        });
        s.on("/book/listReadingHistory", 'T', r -> {
            String sort = r.s("sortType"), group = r.s("bookcaseGroupId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject h : r.user.history.values()) {
                JSONObject b = s.content.books.get(h.getString("bookId")), e = entry(r.user, h.getString("bookId"));
                if (b == null || !matches(r, r.user, b) || (!group.isEmpty() && (e == null || !group.equals(e.getString("bookcaseGroupId"))))) continue;
                JSONObject o = new JSONObject(true);
                o.put("bookId", b.getString("bookId"));
                o.put("chapterId", h.getString("chapterId"));
                o.put("percent", h.getString("percent"));
                o.put("isInBookCase", e != null);
                o.put("time", h.getLongValue("time"));
                o.put("chapterUpdateTime", s.content.updateTime(b));
                o.put("bookInfo", s.content.json(b, h.getString("lang"), r));
                rows.add(o);
            }
            rows.sort(Comparator.comparingLong((JSONObject o) -> sort.equals("3") ? o.getLongValue("chapterUpdateTime") : o.getLongValue("time")).reversed());
            return Content.page(rows, r, 10);
        });
        s.on("/book/addReadingHistory", 'T', r -> {
            JSONObject b = s.content.book(r.s("bookId"));
            s.content.chapter(b, r.s("chapterId"));
            JSONObject h = new JSONObject(true);
            h.put("bookId", b.getString("bookId"));
            h.put("chapterId", r.s("chapterId").trim());
            h.put("percent", r.s("percent"));
            h.put("contentIndex", r.i("contentIndex", 0));
            h.put("lang", Content.lang(b, r.s("lang")));
            h.put("time", System.currentTimeMillis());
            r.user.history.remove(b.getString("bookId"));
            r.user.history.put(b.getString("bookId"), h);
            int min = r.i("todayReadingMin", 0);
            if (min > r.user.readingMin.getOrDefault(today(), 0)) r.user.readingMin.put(today(), min);
            return null;
        });
        s.on("/book/addReadingTime", 'T', r -> { r.user.readingMin.merge(today(), 1, Integer::sum); return null; });
        s.on("/book/todayReadingTime", 'T', r -> r.user.readingMin.getOrDefault(today(), 0));
        s.on("/book/listFollowAuthorBook", 'U', r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (String id : r.user.follows) {
                for (Object a : s.data.getJSONArray("authors")) {
                    if (!((JSONObject) a).getString("authorId").equals(id)) continue;
                    JSONObject o = new JSONObject(true);
                    o.put("authorId", id);
                    o.put("author", ((JSONObject) a).getString("name"));
                    o.put("books", s.content.jsonList(s.content.sorted(s.content.books.values().stream().filter(b -> Content.original(b) && b.getString("authorId").equals(id)).collect(Collectors.toList()), "new"), r));
                    rows.add(o);
                }
            }
            return Content.page(rows, r, 10);
        });

        // bookmarks
        s.on("/book/listUserBookmark", 'T', r -> {
            List<JSONObject> l = r.user.bookmarks.stream().filter(m -> m.getString("bookId").equals(r.s("bookId"))).collect(Collectors.toList());
            Comparator<JSONObject> c = Comparator.comparingInt((JSONObject m) -> m.getIntValue("chapterId")).thenComparingInt(m -> m.getIntValue("location"));
            l.sort(r.b("sortAsc") ? c : c.reversed());
            return Content.page(l, r, 100);
        });
        s.on("/book/addBookmark", 'T', r -> {
            JSONObject b = s.content.book(r.s("bookId"));
            s.content.chapter(b, r.s("chapterId"));
            JSONObject m = new JSONObject(true);
            m.put("bookmarkId", String.valueOf(++s.seq));
            m.put("bookId", b.getString("bookId"));
            m.put("chapterId", r.s("chapterId").trim());
            m.put("chapterName", r.s("chapterName"));
            m.put("content", r.s("content"));
            m.put("location", r.i("location", 0));
            m.put("createTime", System.currentTimeMillis());
            r.user.bookmarks.add(m);
            return m;
        });
        s.on("/book/removeBookmark", 'T', r -> {
            need(r.user.bookmarks.removeIf(m -> m.getString("bookmarkId").equals(r.s("bookmarkId")) && m.getString("bookId").equals(r.s("bookId"))), "Bookmark not found");
            return null;
        });
    }
}

/*
 * Part of the backend stand-in (see StubServer): paragraph / chapter-end / book-list comments and their
 * likes, paragraph likes, system messages and chapter feedback (api.md 4.5, 4.6 L1-L3, 4.12, R10).
 * A reply to someone's comment leaves that user a message.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

import static stubserver.StubServer.need;

class Social {
    final StubServer s;
    final List<JSONObject> comments = new ArrayList<>();
    /** "bookId/chapterId/paragraphId" → principalIds who like it. */
    final Map<String, Set<String>> paragraphLikes = new HashMap<>();

    Social(StubServer s) { this.s = s; routes(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** Adds commentCount, likeCount, myYn, likeYn of a paragraph (or, for paragraphId 0, of the chapter end). */
    void paragraphStats(JSONObject o, StubServer.Req r, String bookId, String chapterId, int paragraphId) {
        String me = r.user == null ? "" : r.user.principalId;
        List<JSONObject> cs = comments.stream().filter(c -> bookId.equals(c.getString("bookId")) && chapterId.equals(c.getString("chapterId"))
                && (paragraphId == 0 ? c.getIntValue("type") == 1 : c.getIntValue("type") == 2 && c.getIntValue("paragraphId") == paragraphId)).collect(Collectors.toList());
        Set<String> likes = paragraphLikes.getOrDefault(bookId + "/" + chapterId + "/" + paragraphId, Set.of());
        o.put("commentCount", cs.size());
        o.put("likeCount", likes.size());
        o.put("myYn", cs.stream().anyMatch(c -> c.getString("principalId").equals(me)));
        o.put("likeYn", likes.contains(me));
    }

    JSONObject comment(String id) {
        for (JSONObject c : comments) if (c.getString("id").equals(id)) return c;
        throw new StubServer.Fail(404, "Comment not found");
    }

    String paragraphText(String bookId, String chapterId, int paragraphId) {
        JSONObject b = s.content.books.get(bookId);
        if (b == null || paragraphId < 1) return "";
        List<String> ps = s.content.paragraphs(s.content.chapter(b, chapterId), Content.lang(b, ""));
        return paragraphId <= ps.size() ? ps.get(paragraphId - 1) : "";
    }

    /** A comment item (api.md 3.4). */
    JSONObject json(JSONObject c, StubServer.Req r) {
        String me = r.user == null ? "" : r.user.principalId;
        StubServer.User author = s.users.get(c.getString("principalId"));
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "bookId", "chapterId", "paragraphId", "bookGroupId", "type", "level", "content", "createdAt", "principalId", "toCommentId", "ancestorId"})
            o.put(k, c.get(k));
        o.put("nickname", author == null ? "" : author.nickname);
        o.put("profileImgUrl", author == null ? "user_icon_1" : s.profile(author).getString("profileImgUrl"));
        o.put("bg", author == null ? null : author.profile.getString("bgParagraphComment"));
        o.put("likeCount", c.getJSONArray("likes").size());
        o.put("likeYn", c.getJSONArray("likes").contains(me) ? 1 : 0);
        o.put("myYn", c.getString("principalId").equals(me));
        List<JSONObject> replies = comments.stream().filter(x -> c.getString("id").equals(x.getString("ancestorId"))).collect(Collectors.toList());
        o.put("commentCount", replies.size());
        if (!c.getString("toCommentId").isEmpty()) {
            JSONObject to = comments.stream().filter(x -> x.getString("id").equals(c.getString("toCommentId"))).findFirst().orElse(null);
            StubServer.User tu = to == null ? null : s.users.get(to.getString("principalId"));
            o.put("toNickname", tu == null ? "" : tu.nickname);
            o.put("toContent", to == null ? "" : to.getString("content"));
            o.put("toProfileImgUrl", tu == null ? "user_icon_1" : s.profile(tu).getString("profileImgUrl"));
            o.put("toBg", tu == null ? null : tu.profile.getString("bgParagraphComment"));
        }
        if (!replies.isEmpty()) {
            JSONObject first = json(replies.get(0), r), l2 = new JSONObject(true);
            l2.put("cnt", replies.size());
            l2.put("firstId", first.getString("id"));
            l2.put("toCommentId", c.getString("id"));
            l2.put("firstComment", first);
            o.put("commentLeve2", l2);
        }
        String bookId = c.getString("bookId");
        JSONObject b = bookId.isEmpty() ? null : s.content.books.get(bookId);
        if (b != null) {
            String lang = Content.lang(b, "");
            o.put("bookName", Content.tr(b.get("name"), lang));
            o.put("bookIntro", Content.tr(b.get("intro"), lang));
            o.put("coverImgUrl", r.base + "/img/cover-" + bookId + ".png");
            JSONObject ch = s.content.chapter(b, c.getString("chapterId"));
            o.put("chapterName", Content.tr(ch.get("name"), lang));
            o.put("chapterIntro", s.content.paragraphs(ch, lang).get(0));
            o.put("paragraphIntro", paragraphText(bookId, c.getString("chapterId"), c.getIntValue("paragraphId")));
        }
        if (!c.getString("bookGroupId").isEmpty()) {
            JSONObject g = s.content.bookGroup(c.getString("bookGroupId"));
            o.put("title", g.getString("title"));
            o.put("description", g.getString("description"));
            o.put("bookCount", g.getJSONArray("bookIds").size());
            String first = g.getJSONArray("bookIds").getString(0);
            o.put("firstBook", s.content.json(s.content.book(first), "", r));
        }
        return o;
    }

    JSONObject add(StubServer.Req r, String bookId, String chapterId, int paragraphId, String bookGroupId, int type) {
        need(!r.s("content").isBlank(), "Please write something");
        JSONObject c = new JSONObject(true);
        c.put("id", String.valueOf(++s.seq));
        c.put("bookId", bookId);
        c.put("chapterId", chapterId);
        c.put("paragraphId", paragraphId);
        c.put("bookGroupId", bookGroupId);
        c.put("type", type);
        c.put("content", r.s("content").trim());
        c.put("createdAt", now());
        c.put("principalId", r.user.principalId);
        c.put("likes", new ArrayList<String>());
        String to = r.s("commentToId");
        if (!to.isEmpty()) {
            JSONObject target = comment(to);
            c.put("toCommentId", to);
            c.put("ancestorId", target.getString("ancestorId").isEmpty() ? to : target.getString("ancestorId"));
            c.put("level", 2);
            StubServer.User tu = s.users.get(target.getString("principalId"));
            if (tu != null && tu != r.user) message(tu, r.user.nickname + " replied to your comment", c.getString("content"), bookId, chapterId);
        } else {
            c.put("toCommentId", "");
            c.put("ancestorId", "");
            c.put("level", 1);
        }
        comments.add(c);
        return c;
    }

    void message(StubServer.User u, String title, String content, String bookId, String chapterId) {
        JSONObject m = new JSONObject(true);
        m.put("id", String.valueOf(++s.seq));
        m.put("title", title);
        m.put("content", content);
        m.put("createdAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date()));
        m.put("readingStatus", false);
        m.put("type", 1);
        m.put("bookId", bookId);
        m.put("chapterId", chapterId);
        u.msgs.add(0, m);
    }

    void like(JSONObject c, StubServer.User u) {
        List<Object> likes = c.getJSONArray("likes");
        if (!likes.remove(u.principalId)) likes.add(u.principalId);
    }

    /** System messages from data.json plus the user's own, with the user's read flags. */
    List<JSONObject> msgs(StubServer.User u) {
        List<JSONObject> l = new ArrayList<>(u.msgs);
        Set<String> read = new HashSet<>(s.pins(u, "readMsgs"));
        for (Object o : s.data.getJSONArray("messages")) {
            JSONObject m = (JSONObject) ((JSONObject) o).clone();
            m.put("readingStatus", read.contains(m.getString("id")));
            l.add(m);
        }
        return l;
    }

    private void routes() {
        s.on("/book/paragraph/comment/list", 'B', r -> {
            String bookId = s.content.book(r.s("bookId")).getString("bookId"), chapterId = r.s("chapterId").trim(), parent = r.s("commentId");
            int type = r.i("type", 2), paragraphId = r.i("paragraphId", 0);
            List<JSONObject> l = comments.stream().filter(c -> bookId.equals(c.getString("bookId")) && chapterId.equals(c.getString("chapterId"))
                    && (parent.isEmpty() ? c.getString("ancestorId").isEmpty() && c.getIntValue("type") == type && (type == 1 || c.getIntValue("paragraphId") == paragraphId)
                    : parent.equals(c.getString("ancestorId")))).collect(Collectors.toList());
            if (parent.isEmpty()) Collections.reverse(l);
            JSONObject d = new JSONObject(true);
            d.put("commentTotal", l.size());
            d.put("comments", Content.page(l, r, 10).stream().map(c -> json(c, r)).collect(Collectors.toList()));
            return d;
        });
        s.on("/book/paragraph/comment/add", 'U', r -> {
            JSONObject b = s.content.book(r.s("bookId"));
            s.content.chapter(b, r.s("chapterId"));
            int type = r.i("type", 2);
            return json(add(r, b.getString("bookId"), r.s("chapterId").trim(), type == 1 ? 0 : r.i("paragraphId", 0), "", type), r);
        });
        s.on("/book/paragraph/comment/delete", 'U', r -> {
            JSONObject c = comment(r.s("id"));
            need(c.getString("principalId").equals(r.user.principalId), "This is not your comment");
            comments.removeIf(x -> x == c || c.getString("id").equals(x.getString("ancestorId")));
            return null;
        });
        s.on("/book/paragraph/comment/likeOrUnlike", 'U', r -> { like(comment(r.s("commentId")), r.user); return null; });
        s.on("/book/myCommentList", 'U', r -> Content.page(comments.stream().filter(c -> c.getString("principalId").equals(r.user.principalId) && !c.getString("bookId").isEmpty())
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("id")).reversed()).map(c -> json(c, r)).collect(Collectors.toList()), r, 10));
        s.on("/book/bookGroup/myCommentList", 'U', r -> Content.page(comments.stream().filter(c -> c.getString("principalId").equals(r.user.principalId) && !c.getString("bookGroupId").isEmpty())
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("id")).reversed()).map(c -> json(c, r)).collect(Collectors.toList()), r, 10));
        s.on("/book/bookGroup/comment/list", 'B', r -> {
            String id = s.content.bookGroup(r.s("bookGroupId")).getString("id"), parent = r.s("commentId");
            List<JSONObject> l = comments.stream().filter(c -> id.equals(c.getString("bookGroupId")) && parent.equals(c.getString("ancestorId"))).collect(Collectors.toList());
            if (parent.isEmpty()) Collections.reverse(l);
            JSONObject d = new JSONObject(true);
            d.put("commentTotal", l.size());
            d.put("comments", Content.page(l, r, 10).stream().map(c -> json(c, r)).collect(Collectors.toList()));
            return d;
        });
        s.on("/book/bookGroup/comment/add", 'U', r -> json(add(r, "", "", 0, s.content.bookGroup(r.s("bookGroupId")).getString("id"), 0), r));
        s.on("/book/bookGroup/comment/delete", 'U', r -> {
            JSONObject c = comment(r.s("id"));
            need(c.getString("principalId").equals(r.user.principalId), "This is not your comment");
            comments.removeIf(x -> x == c || c.getString("id").equals(x.getString("ancestorId")));
            return null;
        });
        s.on("/book/bookGroup/comment/likeOrUnlike", 'U', r -> { like(comment(r.s("commentId")), r.user); return null; });

        // paragraph likes
        s.on("/book/paragraph/likeOrUnlike", 'U', r -> {
            JSONObject b = s.content.book(r.s("bookId"));
            s.content.chapter(b, r.s("chapterId"));
            String key = b.getString("bookId") + "/" + r.s("chapterId").trim() + "/" + r.i("paragraphId", 0);
            Set<String> likes = paragraphLikes.computeIfAbsent(key, k -> new LinkedHashSet<>());
            // type 1 likes (the likes page sends only that; liking again keeps one like), any other type takes the like away
            boolean like = r.i("type", 0) == 1;
            if (like && likes.add(r.user.principalId)) {
                JSONObject row = new JSONObject(true);
                row.put("key", key);
                row.put("bookId", b.getString("bookId"));
                row.put("bookName", Content.tr(b.get("name"), Content.lang(b, "")));
                row.put("giftName", paragraphText(b.getString("bookId"), r.s("chapterId").trim(), r.i("paragraphId", 0)));
                row.put("amount", 1);
                row.put("createTime", System.currentTimeMillis());
                r.user.settings.computeIfAbsent("paragraphLikes", k -> new ArrayList<JSONObject>());
                ((List<Object>) r.user.settings.get("paragraphLikes")).add(0, row);
            } else if (!like && likes.remove(r.user.principalId) && r.user.settings.get("paragraphLikes") != null) ((List<Object>) r.user.settings.get("paragraphLikes")).removeIf(o -> key.equals(((JSONObject) o).getString("key")));
            JSONObject d = new JSONObject(true);
            d.put("likeYn", likes.contains(r.user.principalId));
            d.put("likeCount", likes.size());
            return d;
        });
        s.on("/book/paragraph/like/list", 'B', r -> {
            String key = r.s("bookId") + "/" + r.s("chapterId").trim() + "/" + r.i("paragraphId", 0);
            List<JSONObject> rows = new ArrayList<>();
            for (String pid : paragraphLikes.getOrDefault(key, Set.of())) {
                StubServer.User u = s.users.get(pid);
                if (u == null) continue;
                JSONObject o = new JSONObject(true);
                o.put("id", key + "/" + pid);
                o.put("bookId", r.s("bookId"));
                o.put("chapterId", r.s("chapterId").trim());
                o.put("paragraphId", r.i("paragraphId", 0));
                o.put("principalId", pid);
                o.put("nickname", u.nickname);
                o.put("profileImgUrl", s.profile(u).getString("profileImgUrl"));
                rows.add(0, o);
            }
            JSONObject d = new JSONObject(true);
            d.put("total", rows.size());
            d.put("dtos", Content.page(rows, r, 20));
            return d;
        });
        s.on("/book/listUserParagraphLike", 'U', r -> {
            Object l = r.user.settings.get("paragraphLikes");
            return Content.page(l == null ? new ArrayList<>() : new ArrayList<>((List<?>) l), r, 20);
        });

        // messages and feedback
        s.on("/notification/msg/log/list", 'U', r -> {
            List<JSONObject> l = msgs(r.user);
            JSONObject d = new JSONObject(true);
            d.put("unreadingCount", l.stream().filter(m -> !m.getBooleanValue("readingStatus")).count());
            d.put("msgLogList", Content.page(l, r, 10));
            return d;
        });
        s.on("/notification/msg/log/update", 'U', r -> {
            List<String> read = s.pins(r.user, "readMsgs");
            for (JSONObject m : msgs(r.user)) {
                if (!r.b("isAll") && !m.getString("id").equals(r.s("msgLogId"))) continue;
                m.put("readingStatus", true);
                if (!read.contains(m.getString("id"))) read.add(m.getString("id"));
            }
            r.user.settings.put("readMsgs", read);
            for (JSONObject m : r.user.msgs) if (read.contains(m.getString("id"))) m.put("readingStatus", true);
            return null;
        });
        s.on("/notification/feedback/add", 'U', r -> {
            need(!r.s("content").isBlank(), "Please write something");
            JSONObject f = new JSONObject(true);
            f.put("id", String.valueOf(++s.seq));
            f.put("type", r.i("type", 2));
            f.put("bookId", r.s("bookId"));
            f.put("chapterId", r.s("chapterId").trim());
            f.put("title", r.s("title"));
            f.put("content", r.s("content"));
            f.put("email", r.s("email"));
            f.put("createdAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date()));
            f.put("readingStatus", false);
            r.user.feedback.add(0, f);
            return null;
        });
        s.on("/notification/feedback/list", 'U', r -> {
            List<JSONObject> l = r.user.feedback.stream().filter(f -> f.getIntValue("type") == r.i("type", 2)).collect(Collectors.toList());
            JSONObject d = new JSONObject(true);
            d.put("total", l.size());
            d.put("list", Content.page(l, r, 10));
            return d;
        });
    }
}

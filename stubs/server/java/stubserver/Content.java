/*
 * Part of the backend stand-in (see StubServer): books, chapters, authors, tags, home feeds, rankings,
 * search and book lists (api.md 4.3, 4.4 R1/R2/R9/R11, 4.7, 4.10, 4.11), computed from data.json's books.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.StubServer.need;

class Content {
    final StubServer s;
    final Map<String, JSONObject> books = new LinkedHashMap<>();

    Content(StubServer s) {
        this.s = s;
        for (Object o : s.data.getJSONArray("books")) books.put(((JSONObject) o).getString("bookId"), (JSONObject) o);
        routes();
    }

    // ---- helpers ----

    /** A text in the asked language: plain string, or {CN, TW, EN} with the first one as fallback. */
    static String tr(Object v, String lang) {
        if (!(v instanceof JSONObject)) return v == null ? null : v.toString();
        JSONObject m = (JSONObject) v;
        return m.containsKey(lang) ? m.getString(lang) : m.values().iterator().next().toString();
    }

    JSONObject book(String id) {
        JSONObject b = books.get(id);
        if (b == null) throw new StubServer.Fail(404, "Book not found");
        return b;
    }

    /** The language a book is served in: the asked one if the book has it, else its first. */
    static String lang(JSONObject b, String asked) {
        List<String> langs = b.getJSONArray("langs").toJavaList(String.class);
        return langs.contains(asked) ? asked : langs.get(0);
    }

    /** An original work, not a translation (translations carry the original's novelId). */
    static boolean original(JSONObject b) { return b.getString("bookId").equals(b.getString("novelId")); }

    JSONArray chapters(JSONObject b) { return b.getJSONArray("chapters"); }

    JSONObject chapter(JSONObject b, String chapterId) {
        int n;
        try { n = Integer.parseInt(chapterId.trim()); } catch (NumberFormatException e) { n = 0; }
        need(n >= 1 && n <= chapters(b).size(), "Chapter not found");
        return chapters(b).getJSONObject(n - 1);
    }

    List<String> paragraphs(JSONObject ch, String lang) {
        Object t = ch.get("text");
        JSONArray a = t instanceof JSONObject ? ((JSONObject) t).getJSONArray(((JSONObject) t).containsKey(lang) ? lang : ((JSONObject) t).keySet().iterator().next()) : (JSONArray) t;
        return a.toJavaList(String.class);
    }

    int words(JSONObject b, String lang) {
        int n = 0;
        for (Object c : chapters(b)) for (String p : paragraphs((JSONObject) c, lang)) n += lang.equals("EN") ? p.split("\\s+").length : p.length();
        return n;
    }

    boolean free(JSONObject ch) { return ch.getIntValue("price") == 0; }

    String authorName(JSONObject b) {
        for (Object o : s.data.getJSONArray("authors")) if (((JSONObject) o).getString("authorId").equals(b.getString("authorId"))) return ((JSONObject) o).getString("name");
        return "";
    }

    String channelName(String id) {
        for (Object o : s.data.getJSONArray("channels")) if (((JSONObject) o).getString("channelId").equals(id)) return ((JSONObject) o).getString("channelName");
        return "";
    }

    /** Tag key → tag (with its group's label under "group"). */
    JSONObject tag(int key) {
        for (Object g : s.data.getJSONArray("tags"))
            for (Object t : ((JSONObject) g).getJSONArray("children"))
                if (((JSONObject) t).getIntValue("key") == key) {
                    JSONObject out = (JSONObject) ((JSONObject) t).clone();
                    out.put("group", ((JSONObject) g).getString("label"));
                    out.put("parentId", ((JSONObject) g).getIntValue("key"));
                    return out;
                }
        return null;
    }

    List<Integer> tagKeys(JSONObject b) { return b.getJSONArray("tagKeys").toJavaList(Integer.class); }

    long updateTime(JSONObject b) {
        String last = chapters(b).getJSONObject(chapters(b).size() - 1).getString("time");
        return java.time.LocalDate.parse(last).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
    }

    int likes(JSONObject b) {
        int n = b.getIntValue("likes");
        for (StubServer.User u : s.users.values()) if (u.likedBooks.contains(b.getString("bookId"))) n++;
        return n;
    }

    /** A Book (api.md 3.1) as the user sees it in the language asked. */
    JSONObject json(JSONObject b, String asked, StubServer.Req r) {
        String lang = lang(b, asked), id = b.getString("bookId");
        StubServer.User u = r.user;
        JSONObject o = new JSONObject(true);
        o.put("bookId", id);
        o.put("novelId", b.getString("novelId"));
        o.put("name", tr(b.get("name"), lang));
        o.put("author", authorName(b));
        o.put("authorId", b.getString("authorId"));
        o.put("bookIntro", tr(b.get("intro"), lang));
        o.put("bookShortIntro", tr(b.get("intro"), lang).split("[。.！!]")[0]);
        o.put("coverImgUrl", r.base + "/img/cover-" + id + ".png");
        o.put("coverColor", b.getString("coverColor"));
        o.put("bookStepId", b.getIntValue("bookStepId"));
        boolean vip = chapters(b).stream().anyMatch(c -> !free((JSONObject) c));
        o.put("isVip", vip);
        o.put("vip", vip);
        o.put("chapterCount", chapters(b).size());
        o.put("wordCount", words(b, lang));
        o.put("isInBookcase", u != null && s.shelf.entry(u, id) != null);
        o.put("likeYn", u != null && u.likedBooks.contains(id));
        o.put("kingTicket", b.getIntValue("kingTicket"));
        JSONObject stat = new JSONObject();
        stat.put("ul", likes(b));
        o.put("versionStat", stat);
        JSONArray versions = new JSONArray();
        for (Object v : b.getJSONArray("versions") == null ? new JSONArray() : b.getJSONArray("versions")) {
            JSONObject vs = new JSONObject(true);
            vs.put("bookId", ((JSONObject) v).getString("bookId"));
            vs.put("showName", ((JSONObject) v).getString("showName"));
            JSONObject st = new JSONObject();
            st.put("uv", readers(((JSONObject) v).getString("bookId")) + ((JSONObject) v).getIntValue("uv"));
            vs.put("stat", st);
            versions.add(vs);
        }
        o.put("versionSet", versions);
        JSONObject multi = new JSONObject(true);
        JSONArray tags = new JSONArray();
        for (int k : tagKeys(b)) {
            JSONObject t = tag(k);
            if (t == null) continue;
            JSONObject mt = new JSONObject(true);
            mt.put("key", k);
            mt.put("label", t.getString("label"));
            mt.put("description", t.getString("description"));
            ((JSONArray) multi.computeIfAbsent(t.getString("group"), g -> new JSONArray())).add(mt);
            JSONObject tx = new JSONObject(true);
            tx.put("tagId", String.valueOf(k));
            tx.put("name", t.getString("label"));
            tags.add(tx);
        }
        o.put("multiTags", multi);
        o.put("tags", tags);
        JSONObject role = new JSONObject(true);
        for (String k : new String[]{"protagonist", "costar", "other"}) role.put(k, "");
        if (b.containsKey("role")) for (Map.Entry<String, Object> e : b.getJSONObject("role").entrySet()) role.put(e.getKey(), tr(e.getValue(), lang));
        o.put("bookRole", role);
        o.put("lang", lang);
        JSONArray langSet = new JSONArray();
        for (String l : b.getJSONArray("langs").toJavaList(String.class)) {
            JSONObject ls = new JSONObject(true);
            ls.put("key", l.equals("CN") ? 1 : l.equals("TW") ? 2 : 3);
            ls.put("name", l.equals("CN") ? "简体" : l.equals("TW") ? "繁體" : "English");
            ls.put("showName", ls.getString("name"));
            ls.put("ul", likes(b));
            langSet.add(ls);
        }
        o.put("langSet", langSet);
        o.put("firstChapterId", "1");
        JSONObject h = u == null ? null : u.history.get(id);
        o.put("readingChapterId", h == null ? null : h.getString("chapterId"));
        o.put("chapterUpdateTime", updateTime(b));
        o.put("bookCreateTime", chapters(b).getJSONObject(0).getString("time") + " 00:00:00");
        o.put("channlname", channelName(b.getString("channelId")));
        o.put("category", o.getString("channlname"));
        o.put("score", b.getDoubleValue("score"));
        o.put("hotScore", b.getIntValue("hot"));
        o.put("isMonthSubscribe", false);
        return o;
    }

    int readers(String bookId) {
        int n = 0;
        for (StubServer.User u : s.users.values()) if (u.history.containsKey(bookId)) n++;
        return n;
    }

    JSONArray jsonList(Collection<JSONObject> list, StubServer.Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject b : list) a.add(json(b, "", r));
        return a;
    }

    static <T> List<T> page(List<T> l, StubServer.Req r, int defLimit) {
        int off = Math.max(0, r.i("offset", 0)), lim = r.i("limit", defLimit);
        return off >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(off, Math.min(l.size(), off + Math.max(0, lim))));
    }

    /** Books in one or all channels ("" = all); EN books only where asked for. */
    List<JSONObject> inChannel(String channel, boolean en) {
        return books.values().stream().filter(b -> (channel.isEmpty() || channel.equals(b.getString("channelId")))
                && b.getJSONArray("langs").contains("EN") == en).collect(Collectors.toList());
    }

    boolean inGroup(JSONObject b, JSONObject group) {
        for (Object t : group.getJSONArray("showTags")) if (tagKeys(b).contains(((JSONObject) t).getIntValue("key"))) return true;
        return false;
    }

    List<JSONObject> sorted(List<JSONObject> l, String how) {
        Comparator<JSONObject> c;
        switch (how) {
            case "new": c = Comparator.comparingLong(this::updateTime); break;
            case "words": c = Comparator.comparingInt(b -> words(b, lang(b, ""))); break;
            case "likes": c = Comparator.comparingInt(this::likes); break;
            case "gifts": c = Comparator.comparingInt(b -> b.getIntValue("kingTicket")); break;
            case "score": c = Comparator.comparingDouble(b -> b.getDoubleValue("score")); break;
            default: c = Comparator.comparingInt(b -> b.getIntValue("hot") + readers(b.getString("bookId")));
        }
        List<JSONObject> out = new ArrayList<>(l);
        out.sort(c.reversed());
        return out;
    }

    /** The search / tag filters of S2 type 3 and K8: tags wanted and not wanted, state, length, sort. */
    List<JSONObject> filter(StubServer.Req r, Predicate<JSONObject> base) {
        List<Integer> in = r.list("inKeyList").stream().map(Integer::valueOf).collect(Collectors.toList());
        List<Integer> nin = r.list("ninKeyList").stream().map(Integer::valueOf).collect(Collectors.toList());
        int step = r.i("bookStepId", 0), words = r.i("wordSize", 0);
        List<JSONObject> out = books.values().stream().filter(base)
                .filter(b -> tagKeys(b).containsAll(in) && Collections.disjoint(tagKeys(b), nin))
                .filter(b -> step == 0 || b.getIntValue("bookStepId") == step)
                .filter(b -> words == 0 || (words == 1 ? words(b, lang(b, "")) < 5000 : words(b, lang(b, "")) >= 5000))
                .collect(Collectors.toList());
        return sorted(out, r.s("sortType").equals("2") ? "new" : r.s("sortType").equals("3") ? "words" : "hot");
    }

    JSONObject tagGroup(String id) {
        for (Object o : s.data.getJSONArray("tagGroups")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        throw new StubServer.Fail(404, "Tag group not found");
    }

    JSONArray showTags(JSONObject group) {
        JSONArray a = new JSONArray();
        for (Object o : group.getJSONArray("showTags")) {
            JSONObject t = (JSONObject) ((JSONObject) o).clone();
            t.put("isStatus", false);
            t.put("dimension", group.getString("id"));
            t.put("group", group.getString("id"));
            t.put("showTag", t.getString("name"));
            t.put("showTagIntro", t.getString("name"));
            t.put("tagList", new JSONArray());
            a.add(t);
        }
        return a;
    }

    List<JSONObject> tagGroups(StubServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.data.getJSONArray("tagGroups")) {
            JSONObject g = (JSONObject) o;
            if (r.s("tabId").isEmpty() || r.s("tabId").equals(g.getString("channelId"))) out.add(g);
        }
        if (r.user != null) for (String id : s.pins(r.user, "upTagGroupTopN")) out.stream().filter(g -> g.getString("id").equals(id)).findFirst().ifPresent(g -> { out.remove(g); out.add(0, g); });
        return out;
    }

    JSONObject bookGroup(String id) {
        for (Object o : s.data.getJSONArray("bookGroups")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        throw new StubServer.Fail(404, "Book list not found");
    }

    int groupLikes(JSONObject g) {
        int n = g.getIntValue("likes");
        for (StubServer.User u : s.users.values()) if (u.likedGroups.contains(g.getString("id"))) n++;
        return n;
    }

    /** A book list (api.md 3.5). */
    JSONObject groupJson(JSONObject g, StubServer.Req r) {
        JSONObject o = new JSONObject(true);
        o.put("id", g.getString("id"));
        o.put("title", g.getString("title"));
        o.put("description", g.getString("description"));
        o.put("likeYn", r.user != null && r.user.likedGroups.contains(g.getString("id")));
        o.put("ul", groupLikes(g));
        o.put("rank", g.getIntValue("rank"));
        o.put("type", 1);
        List<String> ids = g.getJSONArray("bookIds").toJavaList(String.class);
        o.put("bookCount", ids.size());
        o.put("bookIds", ids.stream().map(Long::valueOf).collect(Collectors.toList()));
        JSONArray bs = new JSONArray();
        for (String id : ids) bs.add(json(book(id), "", r));
        o.put("books", bs);
        return o;
    }

    // ---- routes ----

    private void routes() {
        s.on("/book/bookDetail", 'B', r -> json(book(r.s("bookId")), r.s("lang"), r));
        s.on("/book/listUserInterestBook", 'B', r -> {
            JSONObject b = r.s("bookId").isEmpty() ? null : book(r.s("bookId"));
            int key = r.i("showTagKey", 0);
            List<JSONObject> l = sorted(books.values().stream().filter(x -> x != b)
                    .filter(x -> key != 0 ? tagKeys(x).contains(key) : b == null || !Collections.disjoint(tagKeys(x), tagKeys(b)))
                    .filter(x -> b == null || x.getJSONArray("langs").contains("EN") == b.getJSONArray("langs").contains("EN"))
                    .collect(Collectors.toList()), "hot");
            return jsonList(page(l, r, 10), r);
        });
        s.on("/book/likeOrUnlike", 'U', r -> {
            String id = book(r.s("bookId")).getString("bookId");
            if (!r.user.likedBooks.remove(id)) r.user.likedBooks.add(id);
            return null;
        });
        s.on("/book/bookLangAndVersion", 'B', r -> {
            JSONObject d = new JSONObject();
            d.put("versionSet", json(book(r.s("bookId")), r.s("lang"), r).get("versionSet"));
            return d;
        });
        s.on("/book/author/detail", 'B', r -> {
            if (r.s("authorId").isEmpty()) return s.captcha(r);
            for (Object o : s.data.getJSONArray("authors")) {
                JSONObject a = (JSONObject) o;
                if (!a.getString("authorId").equals(r.s("authorId"))) continue;
                List<JSONObject> own = books.values().stream().filter(b -> original(b) && b.getString("authorId").equals(a.getString("authorId"))).collect(Collectors.toList());
                JSONObject d = new JSONObject(true);
                d.put("authorId", a.getString("authorId"));
                d.put("name", a.getString("name"));
                d.put("followYn", r.user != null && r.user.follows.contains(a.getString("authorId")));
                d.put("bookTotal", own.size());
                d.put("wordTotal", own.stream().mapToInt(b -> words(b, lang(b, ""))).sum());
                return d;
            }
            throw new StubServer.Fail(404, "Author not found");
        });
        s.on("/book/author/followOrUnfollow", 'U', r -> {
            need(s.data.getJSONArray("authors").stream().anyMatch(a -> ((JSONObject) a).getString("authorId").equals(r.s("authorId"))), "Author not found");
            if (!r.user.follows.remove(r.s("authorId"))) r.user.follows.add(r.s("authorId"));
            return null;
        });
        s.on("/book/listAuthorBook", 'B', r -> {
            int step = r.i("bookStepId", 0);
            return jsonList(page(books.values().stream().filter(b -> original(b) && b.getString("authorId").equals(r.s("authorId")))
                    .filter(b -> step == 0 || (step == 1 ? b.getIntValue("bookStepId") <= 1 : b.getIntValue("bookStepId") >= 2))
                    .collect(Collectors.toList()), r, 100), r);
        });

        // chapters
        s.on("/book/listChapter", 'B', r -> {
            JSONObject b = book(r.s("bookId"));
            String lang = lang(b, r.s("lang"));
            JSONArray out = new JSONArray();
            for (int i = 0; i < chapters(b).size(); i++) {
                JSONObject c = chapters(b).getJSONObject(i), o = new JSONObject(true);
                o.put("chapterId", String.valueOf(i + 1));
                o.put("chapterName", tr(c.get("name"), lang));
                o.put("novelId", b.getString("novelId"));
                o.put("bookId", b.getString("bookId"));
                o.put("isVip", !free(c));
                o.put("vip", !free(c));
                boolean auth = free(c) || (r.user != null && r.user.bought.contains(b.getString("bookId") + "/" + (i + 1)));
                o.put("hasAuth", auth);
                o.put("price", c.getIntValue("price"));
                o.put("userPrice", r.user != null && s.isVip(r.user) ? c.getIntValue("userPrice") : c.getIntValue("price"));
                o.put("juan", tr(c.get("juan"), lang));
                o.put("chapterPublishTime", c.getString("time"));
                o.put("feedbackYn", r.user != null && r.user.feedback.stream().anyMatch(f -> b.getString("bookId").equals(f.getString("bookId")) && String.valueOf(out.size() + 1).equals(f.getString("chapterId"))));
                o.put("shielded", false);
                o.put("disabled", false);
                o.put("toClear", false);
                o.put("extraChapterType", 0);
                o.put("buyRatio", "0");
                out.add(o);
            }
            return out;
        });
        s.on("/book/getChapter", 'B', r -> {
            JSONObject b = book(r.s("bookId")), c = chapter(b, r.s("chapterId"));
            String lang = lang(b, r.s("lang")), key = b.getString("bookId") + "/" + r.s("chapterId").trim();
            if (!free(c)) {
                if (r.user == null) throw new StubServer.Fail(401, "Please log in");
                if (!r.user.bought.contains(key)) {
                    if (r.user.tourist) throw new StubServer.Fail(311, "Please log in with an account to buy chapters");
                    if (!r.user.autoSub.contains(b.getString("bookId"))) throw new StubServer.Fail(403, "Chapter not bought");
                    s.money.buy(r.user, b, List.of(r.s("chapterId").trim()));
                }
            }
            StringBuilder text = new StringBuilder();
            JSONArray paras = new JSONArray();
            List<String> ps = paragraphs(c, lang);
            for (int i = 0; i < ps.size(); i++) {
                JSONObject p = new JSONObject(true);
                p.put("bookId", b.getString("bookId"));
                p.put("chapterId", r.s("chapterId").trim());
                p.put("paragraphId", i + 1);
                p.put("startIndex", text.length());
                text.append(ps.get(i));
                p.put("endIndex", text.length());
                if (i < ps.size() - 1) text.append('\n');
                s.social.paragraphStats(p, r, b.getString("bookId"), r.s("chapterId").trim(), i + 1);
                paras.add(p);
            }
            JSONObject d = new JSONObject(true);
            d.put("bookId", b.getString("bookId"));
            d.put("chapterId", r.s("chapterId").trim());
            d.put("chapterName", tr(c.get("name"), lang));
            d.put("content", text.toString());
            d.put("content0", text.toString());
            d.put("sayBody", tr(c.get("say"), lang) == null ? "" : tr(c.get("say"), lang));
            d.put("paragraphs", paras);
            s.social.paragraphStats(d, r, b.getString("bookId"), r.s("chapterId").trim(), 0);
            return d;
        });
        s.on("/book/listWordFile", 'B', r -> {
            JSONArray out = new JSONArray();
            for (Object f : s.data.getJSONArray("fonts")) { JSONObject o = new JSONObject(); o.put("url", r.abs(f.toString())); out.add(o); }
            return out;
        });
        s.on("/book/report", 'B', r -> r.base + "/h5/report.html?bookId=" + book(r.s("bookId")).getString("bookId") + "&type=" + r.s("reportType"));

        // search
        s.on("/book/hotSearch", 'B', r -> s.data.getJSONArray("hotSearch"));
        s.on("/book/search", 'B', r -> {
            String kw = r.s("keyword").trim().toLowerCase(), type = r.s("searchType");
            List<JSONObject> found;
            if (type.equals("3")) found = filter(r, b -> true);
            else {
                need(!kw.isEmpty(), "Please enter a keyword");
                found = sorted(books.values().stream().filter(b -> type.equals("2") ? authorName(b).toLowerCase().contains(kw)
                        : b.getJSONArray("langs").stream().anyMatch(l -> tr(b.get("name"), l.toString()).toLowerCase().contains(kw))).collect(Collectors.toList()), "hot");
            }
            JSONObject d = new JSONObject(true);
            d.put("books", jsonList(page(found, r, 10), r));
            d.put("recommendBooks", found.isEmpty() ? jsonList(sorted(inChannel("", false), "hot").subList(0, Math.min(3, inChannel("", false).size())), r) : new JSONArray());
            return d;
        });

        // home, tags, rankings
        s.on("/book/listTagGroupChannel", 'B', r -> {
            List<JSONObject> channels = new ArrayList<>();
            for (Object o : s.data.getJSONArray("channels")) {
                JSONObject c = (JSONObject) o;
                if ((r.s("channelId").isEmpty() || r.s("channelId").equals(c.getString("channelId")))
                        && (r.s("tabId").isEmpty() || r.s("tabId").equals(c.getString("channelId")))) channels.add(c);
            }
            if (r.user != null) for (String id : s.pins(r.user, "upChannelTopN")) channels.stream().filter(c -> c.getString("channelId").equals(id)).findFirst().ifPresent(c -> { channels.remove(c); channels.add(0, c); });
            int coff = r.i("channelOffset", 0), clim = r.i("channelLimit", 20);
            JSONArray out = new JSONArray();
            for (JSONObject c : channels.subList(Math.min(coff, channels.size()), Math.min(channels.size(), coff + clim))) {
                String id = c.getString("channelId");
                JSONObject o = new JSONObject(true);
                o.put("channelId", id);
                o.put("channelName", c.getString("channelName"));
                o.put("bookTabId", id);
                JSONArray groups = new JSONArray();
                for (Object g : s.data.getJSONArray("tagGroups")) {
                    if (!id.equals(((JSONObject) g).getString("channelId"))) continue;
                    JSONObject go = new JSONObject(true);
                    go.put("id", ((JSONObject) g).getString("id"));
                    go.put("title", ((JSONObject) g).getString("title"));
                    go.put("showTags", showTags((JSONObject) g));
                    groups.add(go);
                }
                o.put("tagGroups", groups);
                JSONObject tg = r.s("tagGroupId").isEmpty() ? null : tagGroup(r.s("tagGroupId"));
                o.put("books", jsonList(page(sorted(inChannel(id, false).stream().filter(b -> tg == null || inGroup(b, tg)).collect(Collectors.toList()), "hot"), r, 20), r));
                out.add(o);
            }
            return out;
        });
        s.on("/book/listTagGroup", 'B', r -> {
            int key = r.i("showTagKey", 0);
            JSONArray out = new JSONArray();
            List<JSONObject> groups = r.s("tagGroupId").isEmpty() ? page(tagGroups(r), r, 20) : List.of(tagGroup(r.s("tagGroupId")));
            for (JSONObject g : groups) {
                List<JSONObject> l = sorted(inChannel(g.getString("channelId"), false).stream()
                        .filter(b -> key != 0 ? tagKeys(b).contains(key) : inGroup(b, g)).collect(Collectors.toList()), "hot");
                JSONObject o = new JSONObject(true);
                o.put("id", g.getString("id"));
                o.put("title", g.getString("title"));
                o.put("channelId", g.getString("channelId"));
                o.put("dimensionIntro", g.getString("intro"));
                o.put("showTags", showTags(g));
                o.put("books", jsonList(r.s("tagGroupId").isEmpty() ? l.subList(0, Math.min(6, l.size())) : page(l, r, 20), r));
                out.add(o);
            }
            return out;
        });
        s.on("/book/en/recommend", 'B', r -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject b : sorted(inChannel("", true), "hot")) {
                JSONObject o = new JSONObject(true);
                o.put("type", 0);
                o.putAll(json(b, "EN", r));
                items.add(o);
            }
            for (Object g : s.data.getJSONArray("bookGroups")) {
                if (!"EN".equals(((JSONObject) g).getString("lang"))) continue;
                JSONObject gj = groupJson((JSONObject) g, r), o = new JSONObject(true);
                o.put("type", 1);
                o.put("name", gj.getString("title"));
                o.put("bookCount", gj.getIntValue("bookCount"));
                o.put("coverImgUrlList", gj.getJSONArray("books").stream().map(b -> ((JSONObject) b).getString("coverImgUrl")).collect(Collectors.toList()));
                o.put("bookGroup", gj);
                items.add(Math.min(2, items.size()), o);
            }
            return page(items, r, 20);
        });
        s.on("/book/listLevel2Tab", 'B', r -> {
            JSONArray out = new JSONArray();
            for (Object o : s.data.getJSONArray("rankTabs")) {
                JSONObject t = (JSONObject) o, x = new JSONObject(true);
                x.put("tabId", t.getString("tabId"));
                x.put("name", t.getString("name"));
                x.put("menuType", t.getString("menuType"));
                out.add(x);
            }
            return out;
        });
        s.on("/book/level2Tab/listMenu", 'B', r -> {
            JSONArray out = new JSONArray();
            for (Object o : s.data.getJSONArray("rankTabs")) {
                JSONObject t = (JSONObject) o;
                if (!t.getString("menuType").equals(r.s("menuType"))) continue;
                for (Object m : t.getJSONArray("menus")) {
                    JSONObject x = new JSONObject(true);
                    x.put("menuId", ((JSONObject) m).getString("menuId"));
                    x.put("menuType", t.getString("menuType"));
                    x.put("menuName", ((JSONObject) m).getString("menuName"));
                    out.add(x);
                }
            }
            return out;
        });
        s.on("/book/listJinjiangBook", 'B', r -> {
            String sort = "hot";
            for (Object o : s.data.getJSONArray("rankTabs")) {
                JSONObject t = (JSONObject) o;
                for (Object m : t.getJSONArray("menus")) {
                    JSONObject menu = (JSONObject) m;
                    if (r.s("menuId").isEmpty() ? t.getString("tabId").equals(r.s("level2TabId")) && m == t.getJSONArray("menus").get(0) : menu.getString("menuId").equals(r.s("menuId")))
                        sort = menu.getString("sort");
                }
            }
            return jsonList(page(sorted(inChannel(r.s("tabId"), false), sort), r, 20), r);
        });
        s.on("/book/listMenu", 'B', r -> {
            JSONArray out = new JSONArray();
            for (Object o : s.data.getJSONArray("rankTabs")) {
                JSONObject x = new JSONObject(true);
                x.put("tabId", ((JSONObject) o).getString("tabId"));
                x.put("name", ((JSONObject) o).getString("name"));
                x.put("ifYearTag", false);
                x.put("yearValue", "");
                out.add(x);
            }
            return out;
        });
        s.on("/book/listDateRankBook", 'B', r -> jsonList(page(sorted(inChannel("", false), r.i("rankType", 1) == 1 ? "gifts" : "hot"), r, 10), r));
        s.on("/book/tagMapping", 'B', r -> {
            JSONObject d = new JSONObject();
            d.put("children", s.data.getJSONArray("tags"));
            return d;
        });
        s.on("/book/tagDetail", 'B', r -> jsonList(page(filter(r, b -> !b.getJSONArray("langs").contains("EN")), r, 10), r));

        // book lists
        s.on("/book/listBookGroup", 'B', r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : s.data.getJSONArray("bookGroups")) {
                JSONObject g = (JSONObject) o;
                if (!"EN".equals(g.getString("lang")) && (r.s("tabId").isEmpty() || g.getJSONArray("bookIds").stream().anyMatch(id -> r.s("tabId").equals(book(id.toString()).getString("channelId")))))
                    l.add(groupJson(g, r));
            }
            return page(l, r, 10);
        });
        s.on("/book/getBookGroup", 'B', r -> {
            List<JSONObject> l = new ArrayList<>();
            for (String id : bookGroup(r.s("bookGroupId")).getJSONArray("bookIds").toJavaList(String.class)) l.add(book(id));
            return jsonList(page(l, r, 100), r);
        });
        s.on("/book/bookGroup/likeOrUnlike", 'U', r -> {
            String id = bookGroup(r.s("bookGroupId")).getString("id");
            if (!r.user.likedGroups.remove(id)) r.user.likedGroups.add(id);
            return null;
        });
        s.on("/book/listLikedBook", 'U', r -> {
            List<JSONObject> l = new ArrayList<>();
            for (String id : r.user.likedBooks) l.add(0, book(id));
            return jsonList(page(l, r, 10), r);
        });
        s.on("/book/listLikedBookGroup", 'U', r -> {
            List<JSONObject> l = new ArrayList<>();
            for (String id : r.user.likedGroups) l.add(0, groupJson(bookGroup(id), r));
            return page(l, r, 10);
        });
    }
}

/*
 * Part of the backend stand-in (see StubServer): wallet, VIP, recharge orders (Google Play flow),
 * chapter purchases and orders, auto-buy setting, gifts and gift rankings (api.md 4.4 R3/R4/R8, 4.8, 4.9).
 * Prices are split between coins and bonus coins by ratio1:ratio2; 314 when both don't cover them.
 * VIP: after spending config.vipSpend coins (1 coin = 1 cent of vipDistance), for a year.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

import static stubserver.StubServer.need;

/**
 * Registers wallet, recharge, chapter-purchase, book-setting and gift handlers on the StubServer
 * as soon as it is constructed, and keeps all state in memory. Pending recharge orders sit in a
 * map keyed by orderId, every gift sent goes into a newest-first list, and the rest lives on the
 * User objects. A recharge takes two calls: recharge opens an unpaid order for a configured
 * product, then paySuccess, given any non-blank purchaseToken or paymentId, credits its coins once
 * and adds any bonus as a grant that expires after 30 days. Chapter subscriptions and gifts both
 * charge through pay, which takes spent bonus coins from grants starting at the oldest end of the
 * list and reports a fresh VIP upgrade. Gift rankings are rebuilt on each request by summing one
 * book's gifts per principalId.
 */
class Money {
    final StubServer s;
    final Map<String, JSONObject> orders = new HashMap<>();
    final List<JSONObject> gifts = new ArrayList<>();

    Money(StubServer s) { this.s = s; routes(); }

    JSONObject cfg() { return s.data.getJSONObject("money"); }

    int distance(StubServer.User u) { return Math.max(0, cfg().getIntValue("vipSpend") - u.consumed); }

    /** Takes a price from the wallet; returns {coins, bonus} paid and whether the user just became VIP. */
    int[] pay(StubServer.User u, int total) {
        int r1 = cfg().getIntValue("ratio1"), r2 = cfg().getIntValue("ratio2");
        int bonus = Math.min(u.giftBalance, total * r2 / (r1 + r2)), coins = total - bonus;
        if (coins > u.balance) { bonus = Math.min(u.giftBalance, total - u.balance); coins = total - bonus; }
        if (coins > u.balance) throw new StubServer.Fail(314, "Not enough coins, please recharge");
        u.balance -= coins;
        u.giftBalance -= bonus;
        int left = bonus;
        for (int i = u.grants.size() - 1; i >= 0; i--) {
            JSONObject g = u.grants.get(i);
            int take = Math.min(left, g.getIntValue("balance"));
            g.put("balance", g.getIntValue("balance") - take);
            left -= take;
        }
        boolean wasVip = s.isVip(u);
        u.consumed += total;
        if (!wasVip && distance(u) == 0) u.vipSince = System.currentTimeMillis();
        return new int[]{coins, bonus, !wasVip && s.isVip(u) ? 1 : 0};
    }

    /** Buys the chapters not yet owned (VIP readers pay userPrice); all or nothing. */
    JSONObject buy(StubServer.User u, JSONObject b, List<String> chapterIds) {
        need(!chapterIds.isEmpty(), "No chapters chosen");
        String bookId = b.getString("bookId");
        List<String> toBuy = new ArrayList<>();
        int total = 0, saved = 0;
        for (String id : chapterIds) {
            JSONObject c = s.content.chapter(b, id);
            if (s.content.free(c) || u.bought.contains(bookId + "/" + id.trim()) || toBuy.contains(id.trim())) continue;
            toBuy.add(id.trim());
            total += s.isVip(u) ? c.getIntValue("userPrice") : c.getIntValue("price");
            saved += s.isVip(u) ? c.getIntValue("price") - c.getIntValue("userPrice") : 0;
        }
        int[] paid = pay(u, total);
        int bonusLeft = paid[1];
        for (String id : toBuy) {
            JSONObject c = s.content.chapter(b, id), o = new JSONObject(true);
            int price = s.isVip(u) ? c.getIntValue("userPrice") : c.getIntValue("price");
            int bonus = id.equals(toBuy.get(toBuy.size() - 1)) ? bonusLeft : Math.min(bonusLeft, price * paid[1] / Math.max(1, total));
            bonusLeft -= bonus;
            u.bought.add(bookId + "/" + id);
            o.put("bookId", bookId);
            o.put("chapterId", id);
            o.put("name", Content.tr(c.get("name"), Content.lang(b, "")));
            o.put("time", String.valueOf(System.currentTimeMillis()));
            o.put("wankoin", price - bonus);
            o.put("virkoin", bonus);
            o.put("saved", toBuy.indexOf(id) == 0 ? saved : 0);
            u.orders.add(0, o);
        }
        JSONObject d = new JSONObject(true);
        d.put("subChapterIds", toBuy);
        d.put("balance", u.balance);
        d.put("giftBalance", u.giftBalance);
        d.put("distanceMoney", distance(u));
        d.put("isHadUpgradeVip", paid[2] == 1);
        return d;
    }

    private void routes() {
        s.on("/portal/payment/balance", 'U', r -> {
            JSONObject d = new JSONObject(true);
            d.put("balance", r.user.balance);
            d.put("giftBalance", r.user.giftBalance);
            d.put("ratio1", cfg().getIntValue("ratio1"));
            d.put("ratio2", cfg().getIntValue("ratio2"));
            return d;
        });
        s.on("/portal/payment/vipDistance", 'U', r -> distance(r.user));
        s.on("/portal/payment/userAccountTotalData", 'U', r -> {
            JSONObject d = new JSONObject(true);
            d.put("saveAmount", r.user.orders.stream().mapToInt(o -> o.getIntValue("saved")).sum());
            d.put("consumerAmount", r.user.consumed);
            d.put("readingBookCount", r.user.history.size());
            d.put("readingTime", r.user.readingMin.values().stream().mapToInt(Integer::intValue).sum());
            return d;
        });
        s.on("/portal/payment/hw/getRechargePrice", 'B', r -> {
            need(r.s("paymentType").isEmpty() || r.s("paymentType").equals("GOOGLE"), "Unknown payment type");
            return s.data.getJSONArray("products");
        });
        s.on("/portal/payment/hw/recharge", 'U', r -> {
            JSONObject product = null;
            for (Object o : s.data.getJSONArray("products")) if (((JSONObject) o).getString("productId").equals(r.s("productId"))) product = (JSONObject) o;
            need(product != null, "Unknown product");
            JSONObject order = new JSONObject(true);
            order.put("orderId", "GP" + (++s.seq) + "x" + Integer.toHexString(s.random.nextInt()));
            order.put("principalId", r.user.principalId);
            order.put("product", product);
            order.put("paid", false);
            orders.put(order.getString("orderId"), order);
            JSONObject d = new JSONObject(true);
            d.put("orderId", order.getString("orderId"));
            d.put("formStr", "");
            d.put("orderStr", "");
            d.put("payment", null);
            return d;
        });
        s.on("/portal/payment/hw/paySuccess", 'U', r -> {
            JSONObject order = orders.get(r.s("orderId"));
            need(order != null && order.getString("principalId").equals(r.user.principalId), "Unknown order");
            need(!r.s("purchaseToken").isBlank() || !r.s("paymentId").isBlank(), "Payment not confirmed");
            if (order.getBooleanValue("paid")) return null;
            order.put("paid", true);
            JSONObject p = order.getJSONObject("product"), rec = new JSONObject(true);
            r.user.balance += p.getIntValue("amount");
            rec.put("orderId", order.getString("orderId"));
            rec.put("paymentAmount", p.getIntValue("paymentAmount"));
            rec.put("amount", p.getIntValue("amount"));
            rec.put("createTime", System.currentTimeMillis());
            rec.put("refundYn", false);
            r.user.recharges.add(0, rec);
            if (p.getIntValue("bonus") > 0) {
                r.user.giftBalance += p.getIntValue("bonus");
                JSONObject g = new JSONObject(true);
                g.put("amount", p.getIntValue("bonus"));
                g.put("balance", p.getIntValue("bonus"));
                g.put("obtainHow", "Recharge bonus");
                g.put("expiredAt", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30L * 86400000)));
                g.put("expired", false);
                r.user.grants.add(0, g);
            }
            return null;
        });
        s.on("/portal/payment/listUserRecharge", 'U', r -> Content.page(r.user.recharges, r, 100));
        s.on("/portal/payment/listUserVirkoinRecharge", 'U', r -> Content.page(r.user.grants, r, 10));
        s.on("/book/listUserBookSubscribe", 'U', r -> {
            Map<String, Integer> count = new LinkedHashMap<>();
            for (JSONObject o : r.user.orders) count.merge(o.getString("bookId"), 1, Integer::sum);
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : count.entrySet()) {
                JSONObject o = new JSONObject(true);
                o.put("book", s.content.json(s.content.book(e.getKey()), "", r));
                o.put("subscribeChapterCount", e.getValue());
                rows.add(o);
            }
            return Content.page(rows, r, 10);
        });
        s.on("/book/listUserOrder", 'U', r -> Content.page(r.user.orders.stream().filter(o -> o.getString("bookId").equals(r.s("bookId"))).collect(Collectors.toList()), r, 20));
        s.on("/book/getBookSetting", 'B', r -> {
            JSONObject b = s.content.book(r.s("bookId")), d = new JSONObject(true);
            d.put("bookId", b.getString("bookId"));
            d.put("autoSub", r.user != null && r.user.autoSub.contains(b.getString("bookId")));
            d.put("notOnShelf", b.getBooleanValue("notOnShelf"));
            d.put("banYn", b.getBooleanValue("banYn"));
            return d;
        });
        s.on("/book/bookSetting", 'U', r -> {
            String id = s.content.book(r.s("bookId")).getString("bookId");
            if (r.b("autoSub")) r.user.autoSub.add(id); else r.user.autoSub.remove(id);
            return null;
        });
        s.on("/book/subscribe", 'U', r -> buy(r.user, s.content.book(r.s("bookId")), r.list("chapterIds")));

        // gifts
        s.on("/book/giftList", 'B', r -> s.data.getJSONArray("gifts"));
        s.on("/book/sendGift", 'U', r -> {
            JSONObject b = s.content.book(r.s("bookId")), gift = null;
            for (Object o : s.data.getJSONArray("gifts")) if (((JSONObject) o).getString("giftId").equals(r.s("giftId"))) gift = (JSONObject) o;
            need(gift != null, "Unknown gift");
            int count = Math.max(1, r.i("count", 1)), price = gift.getIntValue("price") * count;
            int[] paid = pay(r.user, price);
            b.put("kingTicket", b.getIntValue("kingTicket") + gift.getIntValue("num") * count * 100);
            JSONObject g = new JSONObject(true);
            g.put("principalId", r.user.principalId);
            g.put("bookId", b.getString("bookId"));
            g.put("bookName", Content.tr(b.get("name"), Content.lang(b, "")));
            g.put("giftName", gift.getString("giftName") + " x" + gift.getIntValue("num") * count);
            g.put("amount", price);
            g.put("createTime", System.currentTimeMillis());
            gifts.add(0, g);
            r.user.gifts.add(0, g);
            JSONObject d = new JSONObject(true);
            d.put("balance", r.user.balance);
            d.put("rank", rank(b.getString("bookId"), r.user));
            d.put("isHadUpgradeVip", paid[2] == 1);
            return d;
        });
        s.on("/book/listBookGiftRank", 'B', r -> {
            String bookId = s.content.book(r.s("bookId")).getString("bookId");
            List<Map.Entry<String, Integer>> board = board(bookId);
            JSONObject d = new JSONObject(true);
            List<JSONObject> ranks = new ArrayList<>();
            for (Map.Entry<String, Integer> e : board) {
                StubServer.User u = s.users.get(e.getKey());
                JSONObject o = new JSONObject(true);
                o.put("username", u == null ? "" : u.nickname);
                o.put("userImg", u == null ? "user_icon_1" : u.profile.getString("profileImgUrl") == null ? "user_icon_1" : u.profile.getString("profileImgUrl"));
                o.put("amount", e.getValue());
                ranks.add(o);
            }
            int limit = r.i("limit", 10), mine = r.user == null ? 0 : board.stream().filter(e -> e.getKey().equals(r.user.principalId)).mapToInt(Map.Entry::getValue).sum();
            int rank = r.user == null ? 0 : rank(bookId, r.user);
            d.put("userRank", rank);
            d.put("distanceAmount", rank > 0 && rank <= limit ? 0 : board.size() < limit ? 1 - mine : board.get(limit - 1).getValue() - mine + 1);
            d.put("ranks", Content.page(ranks, r, 10));
            return d;
        });
        s.on("/book/listBookLatestGift", 'B', r -> {
            String bookId = s.content.book(r.s("bookId")).getString("bookId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : gifts) {
                if (!g.getString("bookId").equals(bookId) || rows.size() >= 10) continue;
                StubServer.User u = s.users.get(g.getString("principalId"));
                JSONObject o = new JSONObject(true);
                o.put("username", u == null ? "" : u.nickname);
                o.put("userImg", u == null || u.profile.getString("profileImgUrl") == null ? "user_icon_1" : u.profile.getString("profileImgUrl"));
                o.put("giftName", g.getString("giftName"));
                rows.add(o);
            }
            return rows;
        });
        s.on("/book/listUserGift", 'U', r -> Content.page(r.user.gifts, r, 20));
    }

    /** principalId → coins given to the book, highest first. */
    List<Map.Entry<String, Integer>> board(String bookId) {
        Map<String, Integer> sum = new HashMap<>();
        for (JSONObject g : gifts) if (g.getString("bookId").equals(bookId)) sum.merge(g.getString("principalId"), g.getIntValue("amount"), Integer::sum);
        List<Map.Entry<String, Integer>> l = new ArrayList<>(sum.entrySet());
        l.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        return l;
    }

    int rank(String bookId, StubServer.User u) {
        List<Map.Entry<String, Integer>> l = board(bookId);
        for (int i = 0; i < l.size(); i++) if (l.get(i).getKey().equals(u.principalId)) return i + 1;
        return 0;
    }
}

// Stand-in for the shop servers (store-api, shop-pay, apps-host .example): catalogue, users, OTPs, carts, wishlists,
// addresses and orders kept in memory; replies shaped as the com.brinoria.diya_library models read them.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import standin.StandInServer.Reply;

final class Shop {
    private static final Gson G = new GsonBuilder().disableHtmlEscaping().create();

    static final class P { String id, cat, title, slug, weight; int mrp, sale, stock, cod, sold; }
    static final class Addr { String id, name, mobile, door, street, city, district, state, landmark, pincode; }
    static final class User { String id, mobile; final Map<String, int[]> cart = new LinkedHashMap<>(); final Set<String> fav = new LinkedHashSet<>(); final List<Addr> addr = new ArrayList<>(); }
    static final class Order { String id, user, loginMobile, mobile, status, date, track, dispatched; String[] courier; boolean cod, placed; int amount, ship; Addr addr; final Map<String, Integer> items = new LinkedHashMap<>(); }

    // id, name, description
    private static final String[][] CATS = {
        {"1", "Diyas & Lamps", "Brass, clay and silver lamps for the daily aarti"},
        {"2", "Pooja Essentials", "Camphor, incense, kumkum and pooja thalis"},
        {"3", "Idols & Frames", "Brass idols, yantras and framed pictures of deities"},
        {"4", "Rudraksha & Malas", "Rudraksha, tulsi and sphatik malas and bracelets"}};
    // category|title|mrp|sale|stock|weight kg|cod|units sold
    private static final String[] ITEMS = {
        "1|Brass Akhand Diya|899|649|25|0.45|1|41", "1|Clay Diya Set of 12|299|199|60|0.9|1|88",
        "1|Silver Plated Kuber Diya|1499|1099|3|0.2|1|17", "1|Panch Aarti Deepak|749|599|18|0.35|1|23",
        "2|Pure Camphor 100 g|199|149|40|0.1|1|95", "2|Sandalwood Agarbatti Pack|249|179|0|0.25|1|70",
        "2|Brass Pooja Thali Set|1299|899|12|1.1|1|31", "2|Kumkum and Haldi Box|149|119|30|0.15|1|52",
        "3|Brass Ganesh Idol|1599|1199|12|0.8|1|29", "3|Lakshmi Ganesh Frame|699|499|15|0.6|1|36",
        "3|Panchmukhi Hanuman Idol|2499|1899|10|1.4|0|12", "3|Shri Yantra Copper|999|749|20|0.3|1|19",
        "4|Five Mukhi Rudraksha Mala|1199|799|14|0.1|1|47", "4|Tulsi Mala 108 Beads|299|199|35|0.05|1|58",
        "4|Sphatik Mala|899|649|11|0.1|1|21", "4|Navratna Bracelet|1999|1499|10|0.05|0|9"};
    // collection id, name (1: 25% off or more, 2: selling under 500)
    private static final String[][] COLLECTIONS = {{"1", "Festival Offers"}, {"2", "Under \u20B9500"}};
    // id, name, cash on delivery (1/0)
    private static final String[][] STATES = {
        {"1", "Andhra Pradesh", "1"}, {"2", "Bihar", "1"}, {"3", "Delhi", "1"}, {"4", "Gujarat", "1"}, {"5", "Karnataka", "1"},
        {"6", "Kerala", "1"}, {"7", "Madhya Pradesh", "1"}, {"8", "Maharashtra", "1"}, {"9", "Rajasthan", "1"},
        {"10", "Tamil Nadu", "1"}, {"11", "Telangana", "1"}, {"12", "Uttar Pradesh", "1"}, {"13", "West Bengal", "1"},
        {"14", "Jammu and Kashmir", "0"}, {"15", "Andaman and Nicobar Islands", "0"}};
    // id, name, letter, support number, region
    private static final String[][] LANGS = {
        {"1", "English", "E", "9000010001", "All India"}, {"2", "Tamil", "\u0BA4", "9000010002", "Tamil Nadu"},
        {"3", "Telugu", "\u0C24\u0C46", "9000010003", "Andhra Pradesh & Telangana"},
        {"4", "Hindi", "\u0939\u093F", "9000010004", "North India"}, {"5", "Kannada", "\u0C95", "9000010005", "Karnataka"}};
    // title, summary
    private static final String[][] BLOG = {
        {"Why we light a diya every evening", "What the evening lamp stands for and where to place it."},
        {"Choosing the right rudraksha", "Mukhi, size and how to wear a rudraksha mala."},
        {"Setting up a small home mandir", "Direction, height and the things every home mandir needs."},
        {"Camphor or ghee: which aarti lamp", "How the two lamps differ and when each is used."},
        {"Caring for brass pooja items", "Cleaning brass without harming its shine."},
        {"The meaning of the Shri Yantra", "Geometry, placement and daily worship of the yantra."},
        {"A Diwali pooja checklist", "Everything to keep ready before Lakshmi pooja."},
        {"Tulsi mala for daily japa", "Counting 108 beads and caring for the mala."},
        {"Kumkum and haldi in rituals", "Why the two powders appear in almost every ritual."},
        {"Picking a Ganesh idol for the home", "Trunk direction, posture and material."},
        {"Incense and the mind", "Choosing agarbatti for meditation and pooja."},
        {"Gifting for a griha pravesh", "Pooja gifts that suit a new home."}};
    private static final String[] AUTHORS = {"Meera Joshi", "Arjun Rao", "Kavya Iyer"};

    private static final List<P> PRODUCTS = new ArrayList<>();
    private static final Map<String, User> USERS = new LinkedHashMap<>();
    private static final Map<String, String> OTPS = new HashMap<>();
    private static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    private static final Map<String, String> FCM = new LinkedHashMap<>();
    private static final List<String[]> NOTIFY = new ArrayList<>();
    private static final Random RND = new Random();
    private static int nextUser = 1001, nextCart = 5001, nextAddr = 701, nextOrder = 10001;

    static {
        for (int i = 0; i < ITEMS.length; i++) {
            String[] c = ITEMS[i].split("\\|");
            P p = new P();
            p.id = String.valueOf(101 + i); p.cat = c[0]; p.title = c[1]; p.slug = slug(c[1]);
            p.mrp = Integer.parseInt(c[2]); p.sale = Integer.parseInt(c[3]); p.stock = Integer.parseInt(c[4]);
            p.weight = c[5]; p.cod = Integer.parseInt(c[6]); p.sold = Integer.parseInt(c[7]);
            PRODUCTS.add(p);
        }
    }

    private Shop() {}

    static synchronized String otpFor(String mobile) { return OTPS.get(mobile); }

    static synchronized void markPaid(String orderId) {
        Order o = ORDERS.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (!o.placed) { o.status = "Order Placed"; place(o); }
    }

    static synchronized Reply action(Map<String, String> f) {
        String a = f.getOrDefault("action", "");
        User u = USERS.get(f.getOrDefault("userId", f.getOrDefault("user_id", "")));
        switch (a) {
            case "app_new_design": return ok(home(num(f.get("limitkey"), 0)));
            case "categoryList_v1": {
                JsonArray arr = new JsonArray();
                for (String[] c : CATS) arr.add(obj("cat_id", c[0], "ctitle", c[1], "titles", c[2], "pcount", "" + inCat(c[0]).size(),
                        "pimage", img("cat" + c[0]), "category_url", slug(c[1]), "product_url", slug(c[1])));
                return ok(obj("categorylist", arr));
            }
            case "categoryFilter": return ok(list(page(inCat(f.get("id")), f), u, img("cat" + f.get("id"))));
            case "collectionList": return ok(list(page(inCollection(f.get("id")), f), u, img("col" + f.get("id"))));
            case "Search_product_data": {
                String q = f.getOrDefault("Search_data", "").trim().toLowerCase(Locale.ROOT);
                List<P> hits = q.isEmpty() ? new ArrayList<>() : PRODUCTS.stream().filter(p -> (p.title + " " + catName(p.cat)).toLowerCase(Locale.ROOT).contains(q)).collect(Collectors.toList());
                return ok(list(page(hits, f), u, null));
            }
            case "getCartItem": return ok(list(u == null ? new ArrayList<>() : u.cart.keySet().stream().map(Shop::product).collect(Collectors.toList()), u, null));
            case "getFavouriteItem": return ok(list(u == null ? new ArrayList<>() : u.fav.stream().map(Shop::product).collect(Collectors.toList()), u, null));
            case "dataForLocal": {
                JsonArray arr = new JsonArray();
                for (String[] it : items(f.get("proArray"))) { P p = product(it[0]); if (p != null) { JsonObject o = prod(p, u, null); o.addProperty("is_fav", "1"); arr.add(o); } }
                return ok(arr);
            }
            case "get_single_product": return ok(fullView(f, USERS.get(f.getOrDefault("user_id", f.getOrDefault("userId", "")))));
            case "getCartCount": return ok(obj("cart_count", u == null ? 0 : u.cart.size(), "wishlist_count", u == null ? 0 : u.fav.size()));
            case "addToCart": case "UpdateCart": return ok(putCart(u, items(f.get("proArray")), a.equals("addToCart")));
            case "deleteCartItem": {
                if (u == null) return ok(status("failed", "Login required"));
                String id = f.getOrDefault("cartid", "");
                boolean gone = u.cart.values().removeIf(c -> String.valueOf(c[0]).equals(id));
                return ok(status(gone ? "success" : "failed", gone ? "Item removed from your cart" : "No cart item " + id));
            }
            case "addToFavourite": {
                if (u == null) return ok(status("failed", "Login required"));
                String rem = "0";
                for (String[] it : items(f.get("proArray"))) {
                    if (product(it[0]) == null) continue;
                    if (u.fav.remove(it[0])) rem = "1"; else { u.fav.add(it[0]); rem = "0"; }
                }
                JsonObject o = status("success", rem.equals("0") ? "Added to your wishlist" : "Removed from your wishlist");
                o.addProperty("is_rem", rem);
                return ok(o);
            }
            case "SaveNotify": {
                String m = f.getOrDefault("mobile", ""), pid = f.getOrDefault("pro_id", "");
                if (!m.matches("\\d{10}") || product(pid) == null) return ok(status("failed", "Enter a valid mobile number"));
                NOTIFY.add(new String[]{m, f.getOrDefault("userId", ""), pid});
                return ok(status("success", "We will notify you at " + m));
            }
            case "getOtp": {
                String m = f.getOrDefault("mobile", f.getOrDefault("mobileno", "")).trim();
                if (!m.matches("\\d{10}")) return ok(status("failed", "Enter a valid mobile number"));
                OTPS.put(m, String.format(Locale.ROOT, "%04d", RND.nextInt(10000)));
                return ok(status("success", "OTP sent to " + m));
            }
            case "getUserData": return ok(login(f));
            case "addressCheck": {
                JsonArray states = new JsonArray();
                for (String[] s : STATES) states.add(obj("id", s[0], "english", s[1]));
                return ok(obj("getUserAddress", addresses(u), "getStateList", states));
            }
            case "getUserAddressSingle": {
                Addr ad = address(u, f.get("addID"));
                JsonArray arr = new JsonArray();
                arr.add(ad == null ? obj("id", "") : addr(ad));
                return ok(arr);
            }
            case "addUserAddress": return ok(saveAddress(u, f));
            case "deleteAddress": {
                Addr ad = address(u, f.get("deleteID"));
                if (ad != null) u.addr.remove(ad);
                JsonArray arr = new JsonArray();
                arr.add(status(ad != null ? "success" : "failed", ad != null ? "Address deleted" : "No such address"));
                return ok(arr);
            }
            case "LanguageList": {
                JsonArray arr = new JsonArray();
                for (String[] l : LANGS) arr.add(obj("id", Integer.parseInt(l[0]), "lname", l[1], "l_letter", l[2], "mobile", l[3], "stateText", l[4], "lang_image", img("lang" + l[0])));
                return ok(obj("LanguageList", arr, "wishlist_count", u == null ? 0 : u.fav.size()));
            }
            case "stockCheck": return ok(stockCheck(u, f));
            case "MyOrder_details": return ok(myOrders(f));
            case "fcmChange": return ok(fcmStore(f.get("android_id"), f.get("fcm_id")));
            case "blogCategory": {
                int pg = Math.max(1, num(f.get("page"), 1));
                JsonArray data = new JsonArray();
                for (int i = (pg - 1) * 10; i < Math.min(BLOG.length, pg * 10); i++) data.add(post(i, false));
                return ok(obj("blog", obj("current_page", pg, "last_page", (BLOG.length + 9) / 10, "data", data)));
            }
            case "blogSingleView": {
                String key = f.getOrDefault("title_id", f.getOrDefault("blog_url_title", ""));
                for (int i = 0; i < BLOG.length; i++) if (slug(BLOG[i][0]).equals(key) || String.valueOf(i + 1).equals(f.get("id"))) return ok(obj("blogSingleView", post(i, true)));
                return Reply.json(404, G.toJson(status("failed", "No blog post " + key)));
            }
            case "get_payment_type": {
                JsonArray arr = new JsonArray();
                arr.add(obj("status", "success", "type", f.getOrDefault("payment_method", "phonepe")));
                return ok(arr);
            }
            default: return Reply.json(400, G.toJson(status("failed", "Unknown action " + a)));
        }
    }

    /** api/codOrder (cod) and api/Phonepe (online, left unpaid until markPaid). */
    static synchronized Reply order(Map<String, String> f, boolean cod) {
        User u = USERS.get(f.getOrDefault("userId", ""));
        if (u == null) return Reply.json(401, G.toJson(status("failed", "Login required")));
        Addr ad = address(u, f.get("addressID"));
        if (ad == null) return Reply.json(400, G.toJson(status("failed", "Select a delivery address")));
        List<String> ids = indexed(f, "ProID"), qty = indexed(f, "Qty");
        Order o = new Order();
        for (int i = 0; i < ids.size(); i++) {
            P p = product(ids.get(i));
            int q = i < qty.size() ? num(qty.get(i), 1) : 1;
            if (p == null || q < 1) return Reply.json(400, G.toJson(status("failed", "Unknown product " + ids.get(i))));
            if (p.stock < q) return Reply.json(409, G.toJson(status("failed", p.stock == 0 ? p.title + " is out of stock" : "Only " + p.stock + " left of " + p.title)));
            o.items.merge(p.id, q, Integer::sum);
        }
        if (o.items.isEmpty()) return Reply.json(400, G.toJson(status("failed", "No products")));
        String warn = codWarning(o.items, ad);
        if (cod && !warn.isEmpty()) return Reply.json(409, G.toJson(status("failed", warn)));
        o.id = "DS" + nextOrder++; o.user = u.id; o.loginMobile = u.mobile; o.addr = ad; o.cod = cod;
        String m = f.getOrDefault("mobile", "").trim();
        o.mobile = m.isEmpty() ? ad.mobile : m;
        o.ship = cod ? codCharge(weight(o.items)) : 0;
        o.amount = o.ship + o.items.entrySet().stream().mapToInt(e -> product(e.getKey()).sale * e.getValue()).sum();
        o.date = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date());
        o.status = cod ? "Order Placed" : "Payment Pending";
        ORDERS.put(o.id, o);
        if (cod) {
            place(o);
            return ok(obj("status", "success", "amount", o.amount, "orderid", o.id, "encid", Integer.toHexString(o.id.hashCode()), "redirect_url", StandInServer.base + "/cod/" + o.id));
        }
        return ok(obj("orderid", o.id, "url", StandInServer.base + "/pay/" + o.id));
    }

    private static void place(Order o) {
        o.placed = true;
        User u = USERS.get(o.user);
        o.items.forEach((id, q) -> { P p = product(id); p.stock = Math.max(0, p.stock - q); p.sold += q; if (u != null) u.cart.remove(id); });
    }

    static synchronized Reply fcm(Map<String, String> f) {
        String t = null;
        for (String k : new String[]{"token", "fcm_id", "regId", "reg_id", "gcm_id"}) if (t == null || t.isEmpty()) t = f.get(k);
        JsonArray arr = new JsonArray();
        arr.add(fcmStore(f.getOrDefault("android_id", f.getOrDefault("deviceId", f.getOrDefault("device_id", ""))), t).get(0));
        return ok(arr);
    }

    private static JsonArray fcmStore(String device, String token) {
        boolean good = token != null && !token.trim().isEmpty();
        if (good) FCM.put(device == null || device.isEmpty() ? token : device, token);
        JsonArray arr = new JsonArray();
        arr.add(obj("status", good ? "success" : "failed", "isvalid", good ? "1" : "0", "msg", good ? "Token stored" : "Token missing"));
        return arr;
    }

    static Reply stored(Map<String, String> f) {
        JsonArray arr = new JsonArray();
        arr.add(obj("status", f.isEmpty() ? "failed" : "success", "isvalid", f.isEmpty() ? "0" : "1"));
        return ok(arr);
    }

    // ---- catalogue ----

    private static P product(String id) {
        for (P p : PRODUCTS) if (p.id.equals(id)) return p;
        return null;
    }

    private static List<P> inCat(String cat) { return PRODUCTS.stream().filter(p -> p.cat.equals(cat)).collect(Collectors.toList()); }

    private static List<P> inCollection(String id) {
        if ("1".equals(id)) return PRODUCTS.stream().filter(p -> pct(p) >= 25).collect(Collectors.toList());
        if ("2".equals(id)) return PRODUCTS.stream().filter(p -> p.sale < 500).collect(Collectors.toList());
        return new ArrayList<>();
    }

    private static String catName(String id) {
        for (String[] c : CATS) if (c[0].equals(id)) return c[1];
        return "";
    }

    private static int pct(P p) { return (p.mrp - p.sale) * 100 / p.mrp; }

    private static String stockText(P p) { return p.stock == 0 ? "Out of Stock" : p.stock < 10 ? "Only " + p.stock + " left" : "In Stock"; }

    private static String delivery(P p) { return p.stock == 0 ? "Currently unavailable" : "Delivery in " + (p.cod == 1 ? "4-6" : "6-8") + " days"; }

    private static String desc(P p) {
        return "<p>" + p.title + " from our " + catName(p.cat) + " range.</p><ul><li>Weight: " + p.weight + " kg</li><li>Cash on delivery: "
                + (p.cod == 1 ? "available" : "not available") + "</li><li>" + stockText(p) + "</li></ul>";
    }

    private static List<P> page(List<P> all, Map<String, String> f) {
        Set<String> seen = new LinkedHashSet<>(indexed(f, "ProId"));
        return all.stream().filter(p -> !seen.contains(p.id)).limit(10).collect(Collectors.toList());
    }

    private static JsonArray list(List<P> ps, User u, String catImage) {
        JsonArray arr = new JsonArray();
        for (P p : ps) if (p != null) arr.add(prod(p, u, catImage));
        return arr;
    }

    private static JsonArray images(P p) {
        JsonArray arr = new JsonArray();
        for (int i = 1; i <= 2; i++) arr.add(obj("src", img("p" + p.id + "_" + i), "alt", p.title, "img_id", i));
        return arr;
    }

    /** A product as DiyaLibGetProductList reads it: amounts are whole-rupee strings, total_amt is the selling price. */
    private static JsonObject prod(P p, User u, String catImage) {
        int[] c = u == null ? null : u.cart.get(p.id);
        JsonObject o = obj("id", p.id, "titles", p.title, "description", desc(p), "price", "" + p.mrp, "total_amt", "" + p.sale,
                "discount_amt", "" + (p.mrp - p.sale), "category", p.cat, "product_url", p.slug, "cat_image", catImage == null ? img("cat" + p.cat) : catImage, "weight", p.weight,
                "is_cod", "" + p.cod, "stock", "" + p.stock, "stocktext", stockText(p), "stockcolor", p.stock == 0 ? "#d32f2f" : p.stock < 10 ? "#f57c00" : "#388e3c",
                "is_fav", u != null && u.fav.contains(p.id) ? "1" : "0", "is_cart", c != null ? "1" : "0", "cart_id", c != null ? "" + c[0] : "0",
                "cart_qty", c != null ? "" + c[1] : "1", "qty", c != null ? "" + c[1] : "1", "delivery", delivery(p),
                "new", Integer.parseInt(p.id) > 100 + PRODUCTS.size() - 4 ? "1" : "0", "type", "item");
        o.addProperty("discount", pct(p));
        o.addProperty("sale", p.mrp > p.sale);
        o.add("images", images(p));
        return o;
    }

    private static JsonObject fullView(Map<String, String> f, User u) {
        String id = f.getOrDefault("pro_id", f.getOrDefault("product_id", ""));
        P p = product(id);
        if (p == null) for (P q : PRODUCTS) if (q.slug.equals(f.get("product_url"))) p = q;
        if (p == null) return status("failed", "No product " + id);
        JsonObject o = prod(p, u, null);
        o.addProperty("status", "success");
        o.addProperty("discount", "" + pct(p));
        o.addProperty("category_name", catName(p.cat));
        o.addProperty("discription", desc(p));
        o.addProperty("app_discriptions", desc(p));
        o.addProperty("purchase_count", "" + p.sold);
        o.addProperty("cartcount", "" + (u == null ? 0 : u.cart.size()));
        JsonArray tags = new JsonArray();
        tags.add(catName(p.cat));
        if (pct(p) >= 25) tags.add(COLLECTIONS[0][1]);
        o.add("tags", tags);
        JsonArray head = new JsonArray(), body = new JsonArray();
        head.add("Details"); body.add(desc(p));
        head.add("Delivery"); body.add(delivery(p) + (p.cod == 1 ? ". Cash on delivery from \u20B9" + codCharge(Double.parseDouble(p.weight)) + "." : ". Prepaid orders only."));
        o.add("dynamic_desc", obj("desc_head", head, "description", body));
        return o;
    }

    // ---- home page sections ----

    private static JsonObject card(P p) {
        return obj("pid", p.id, "ptitle", p.title, "product_url", p.slug, "total", "" + p.mrp, "price", "" + p.sale, "discount", "" + pct(p), "image_url", img("p" + p.id + "_1"));
    }

    private static JsonArray cards(List<P> ps) {
        JsonArray arr = new JsonArray();
        ps.forEach(p -> arr.add(card(p)));
        return arr;
    }

    private static JsonObject sec(int t, String head, String desc, JsonArray data) {
        JsonObject o = obj("template", t, "templateHeading", head, "templateDesc", desc, "collection_id", "", "collection_name", "");
        o.add("template" + t, data);
        return o;
    }

    private static JsonArray home(int from) {
        List<P> bySold = new ArrayList<>(PRODUCTS), byDisc = new ArrayList<>(PRODUCTS), newest = new ArrayList<>(PRODUCTS);
        bySold.sort(Comparator.comparingInt((P p) -> -p.sold));
        byDisc.removeIf(p -> p.stock == 0);
        byDisc.sort(Comparator.comparingInt((P p) -> -pct(p)));
        newest.sort(Comparator.comparing((P p) -> p.id).reversed());
        P deal = byDisc.get(0);
        List<JsonObject> s = new ArrayList<>();
        s.add(sec(1, "", "", arr(obj("id", "1", "image_url", img("slide1"), "link", "https://store.example/en?catid=1"),
                obj("id", "2", "image_url", img("slide2"), "link", "https://store.example/en/" + deal.slug + "?id=" + deal.id),
                obj("id", "3", "image_url", img("slide3"), "link", "https://store.example/en?catid=4"))));
        s.add(sec(2, "Best Sellers", "Most bought this month", cards(bySold.subList(0, 6))));
        JsonArray perCat = new JsonArray();
        for (String[] c : CATS) { P p = inCat(c[0]).get(0); perCat.add(obj("pid", p.id, "ptitle", c[1], "product_url", p.slug, "image_url", img("cat" + c[0]))); }
        s.add(sec(3, "Shop by Category", "", perCat));
        JsonArray banners = new JsonArray();
        for (String[] c : CATS) banners.add(obj("action", "category", "id", c[0], "url", c[1], "image_url", img("banner" + c[0])));
        s.add(sec(4, "Explore the Store", "", banners));
        JsonArray offers = new JsonArray();
        for (P p : byDisc.subList(0, 3)) { JsonObject o = card(p); o.addProperty("offer", "<b>" + pct(p) + "% OFF</b>"); o.addProperty("offer1", "Now \u20B9" + p.sale); offers.add(o); }
        s.add(sec(5, "Top Offers", "", offers));
        s.add(sec(7, "", "", arr(obj("id", "1", "short_description", "<b>" + PRODUCTS.size() + " products in " + CATS.length
                + " categories.</b> Cash on delivery from \u20B9" + codCharge(0.5) + ", free delivery on prepaid orders."))));
        s.add(sec(8, "", "", arr(obj("action", "collection", "id", COLLECTIONS[0][0], "url", COLLECTIONS[0][1], "image_url", img("col1")))));
        s.add(sec(9, CATS[0][1], CATS[0][2], cards(inCat("1"))));
        JsonObject d = card(deal);
        d.addProperty("discount_amnt", "" + (deal.mrp - deal.sale));
        d.addProperty("Available", "<font color=#388e3c>" + stockText(deal) + "</font>");
        s.add(sec(10, "Deal of the Day", "", arr(d)));
        s.add(sec(11, CATS[1][1], CATS[1][2], cards(inCat("2"))));
        s.add(sec(13, CATS[2][1], CATS[2][2], cards(inCat("3"))));
        JsonObject col = sec(14, COLLECTIONS[1][1], "Gifts that fit every budget", cards(inCollection("2")));
        col.addProperty("collection_id", COLLECTIONS[1][0]);
        col.addProperty("collection_name", COLLECTIONS[1][1]);
        s.add(col);
        s.add(sec(15, CATS[3][1], CATS[3][2], cards(inCat("4"))));
        JsonArray fresh = new JsonArray();
        for (P p : newest.subList(0, 4)) fresh.add(obj("action", "singleview", "id", p.id, "url", p.slug, "image_url", img("p" + p.id + "_2")));
        s.add(sec(16, "Just Arrived", "", fresh));
        s.add(sec(17, "Pair Them Up", "", cards(inCat("3").subList(0, 2))));
        JsonArray guides = new JsonArray();
        for (int i = 0; i < 3; i++) guides.add(obj("action", "url", "id", "" + (i + 1), "url", "https://store.example/blog/" + slug(BLOG[i][0]), "image_url", img("blog" + (i + 1))));
        s.add(sec(19, "From Our Blog", BLOG[0][1], guides));
        s.add(sec(20, "New Arrivals", "Fresh in the store", cards(newest.subList(0, 6))));
        s.add(sec(21, "Stories", "", arr(obj("id", "1"), obj("id", "2"), obj("id", "3"))));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(s.size(), Math.max(0, from) + 5); i++) out.add(s.get(i));
        return out;
    }

    private static JsonObject post(int i, boolean full) {
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - 86_400_000L * (3L * i + 1)));
        String cat = CATS[i % CATS.length][0];
        StringBuilder body = new StringBuilder("<p>" + BLOG[i][1] + "</p><p>From our " + catName(cat) + ":</p><ul>");
        for (P p : inCat(cat)) body.append("<li>").append(p.title).append(" \u2013 \u20B9").append(p.sale).append("</li>");
        JsonObject o = obj("id", i + 1, "title", BLOG[i][0], "short_desc", BLOG[i][1], "url2", img("blog" + (i + 1)),
                "post_date", date, "creator_name", AUTHORS[i % AUTHORS.length], "blog_url_title", slug(BLOG[i][0]));
        if (full) { o.addProperty("description", body.append("</ul>").toString()); o.addProperty("url1", img("blog" + (i + 1) + "_large")); }
        return o;
    }

    // ---- users, carts, addresses ----

    private static JsonObject login(Map<String, String> f) {
        String m = f.getOrDefault("mobile", "").trim(), otp = f.getOrDefault("otp", "").trim();
        if (otp.isEmpty() || !otp.equals(OTPS.get(m))) return status("failed", "Invalid OTP");
        OTPS.remove(m);
        User u = USERS.values().stream().filter(x -> x.mobile.equals(m)).findFirst().orElse(null);
        if (u == null) { u = new User(); u.id = String.valueOf(nextUser++); u.mobile = m; USERS.put(u.id, u); }
        for (String[] it : items(f.get("fav_pro_id"))) if (product(it[0]) != null) u.fav.add(it[0]);
        putCart(u, items(f.get("cart_pro_id")), true);
        if (!f.getOrDefault("fcm_id", "").isEmpty()) FCM.put(f.getOrDefault("android_id", u.id), f.get("fcm_id"));
        JsonArray carts = new JsonArray();
        u.cart.forEach((pid, c) -> carts.add(obj("cart_id", "" + c[0], "pro_id", pid, "cart_qty", "" + c[1])));
        JsonArray favs = new JsonArray();
        u.fav.forEach(favs::add);
        return obj("status", "success", "msg", "Login successful", "id", u.id, "mobileno", u.mobile, "name", "", "email", "",
                "fav_rem_pro", favs, "cart_rem_pro", carts);
    }

    private static JsonObject putCart(User u, List<String[]> items, boolean add) {
        if (u == null) return status("failed", "Login required");
        if (items.isEmpty()) return status("failed", "No product given");
        String last = "", msg = add ? "Added to your cart" : "Cart updated";
        for (String[] it : items) {
            P p = product(it[0]);
            if (p == null) return status("failed", "No product " + it[0]);
            int q = Math.max(1, num(it[1], 1));
            if (p.stock == 0) return status("failed", p.title + " is out of stock");
            if (q > p.stock) return status("failed", "Only " + p.stock + " left of " + p.title);
            int[] c = u.cart.get(p.id);
            if (c == null) u.cart.put(p.id, c = new int[]{nextCart++, q}); else c[1] = q;
            last = "" + c[0];
        }
        JsonObject o = status("success", msg);
        o.addProperty("last_id", last);
        JsonArray rem = new JsonArray();
        u.cart.keySet().forEach(pid -> rem.add(obj("id", pid)));
        o.add("rem_product", rem);
        return o;
    }

    private static Addr address(User u, String id) {
        if (u == null || id == null) return null;
        for (Addr a : u.addr) if (a.id.equals(id)) return a;
        return null;
    }

    private static String[] state(String id) {
        for (String[] s : STATES) if (s[0].equals(id)) return s;
        return null;
    }

    private static JsonObject addr(Addr a) {
        String[] st = state(a.state);
        return obj("id", a.id, "name", a.name, "mobile", a.mobile, "DoorNo", a.door, "street", a.street, "city", a.city, "district", a.district,
                "state", a.state, "statename", st == null ? "" : st[1], "address", a.landmark, "landmark", a.landmark, "pincode", a.pincode);
    }

    private static JsonArray addresses(User u) {
        JsonArray arr = new JsonArray();
        if (u != null) u.addr.forEach(a -> arr.add(addr(a)));
        return arr;
    }

    private static JsonObject saveAddress(User u, Map<String, String> f) {
        if (u == null) return status("failed", "Login required");
        String id = f.getOrDefault("addID", "");
        Addr a = id.isEmpty() ? new Addr() : address(u, id);
        if (a == null) return status("failed", "No address " + id);
        String name = f.getOrDefault("name", "").trim(), mobile = f.getOrDefault("mobile", "").trim(), pin = f.getOrDefault("pincode", "").trim();
        if (name.isEmpty() || f.getOrDefault("city", "").trim().isEmpty() || f.getOrDefault("Door_No", "").trim().isEmpty()) return status("failed", "Fill in name, door number and town");
        if (!mobile.matches("\\d{10}")) return status("failed", "Enter a valid mobile number");
        if (!pin.matches("\\d{6}")) return status("failed", "Enter a valid pincode");
        if (state(f.get("state")) == null) return status("failed", "Select a state");
        a.name = name; a.mobile = mobile; a.pincode = pin; a.state = f.get("state");
        a.door = f.getOrDefault("Door_No", ""); a.street = f.getOrDefault("street", ""); a.city = f.getOrDefault("city", "");
        a.district = f.getOrDefault("district", ""); a.landmark = f.getOrDefault("address", "");
        if (id.isEmpty()) { a.id = String.valueOf(nextAddr++); u.addr.add(a); }
        JsonObject o = status("success", id.isEmpty() ? "Address added" : "Address updated");
        o.addProperty("id", a.id);
        return o;
    }

    // ---- checkout and orders ----

    /** COD charge: 40 up to half a kilo, 25 more for each further half kilo. */
    static int codCharge(double kg) { return 40 + 25 * (int) Math.ceil(Math.max(0, kg - 0.5) / 0.5 - 1e-9); }

    private static double weight(Map<String, Integer> items) {
        return items.entrySet().stream().mapToDouble(e -> Double.parseDouble(product(e.getKey()).weight) * e.getValue()).sum();
    }

    private static String codWarning(Map<String, Integer> items, Addr a) {
        for (String id : items.keySet()) { P p = product(id); if (p != null && p.cod == 0) return "Cash on delivery is not available for " + p.title; }
        if (weight(items) > 5) return "Cash on delivery is not available above 5 kg";
        String[] st = a == null ? null : state(a.state);
        if (st != null && st[2].equals("0")) return "Cash on delivery is not available in " + st[1];
        return "";
    }

    private static JsonObject stockCheck(User u, Map<String, String> f) {
        Map<String, Integer> items = new LinkedHashMap<>();
        List<String> out = new ArrayList<>();
        StringBuilder msg = new StringBuilder();
        for (String id : indexed(f, "ProId")) {
            P p = product(id);
            if (p == null) continue;
            int[] c = u == null ? null : u.cart.get(id);
            items.put(id, c == null ? 1 : c[1]);
            if (p.stock == 0) { out.add(id); msg.append(msg.length() == 0 ? "Out of stock: " : ", ").append(p.title); }
        }
        double kg = f.containsKey("weight") ? num(f.get("weight"), weight(items)) : weight(items);
        int charge = codCharge(kg);
        String warn = items.isEmpty() ? "No products to check" : codWarning(items, address(u, f.get("address_id")));
        if (warn.isEmpty() && kg > 5) warn = "Cash on delivery is not available above 5 kg";
        JsonArray pay = arr(obj("method", "UPI, cards and net banking", "msg", "Pay Online", "delivery", "Free delivery", "type", "online"),
                obj("method", "Cash", "msg", "Cash On Delivery", "delivery", "COD charge \u20B9" + charge, "type", "cod"));
        JsonArray post = new JsonArray();
        for (String[] c : POSTAL) post.add(obj("id", c[0], "postel_name", c[1], "position", c[0], "link", c[2], "is_delete", "0"));
        return obj("msg", msg.toString(), "ProId", String.join(",", out), "cod_warning_msg", warn, "payment", pay, "PosatalMaster", post, "weight_amount", charge);
    }

    private static double num(String s, double dflt) {
        try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return dflt; }
    }

    // id, courier, tracking page (served here under its host)
    private static final String[][] POSTAL = {{"1", "Speed Post", "https://tracking.example/speedpost"}, {"2", "Courier", "https://tracking.example/courier"}};
    // back-office state: status an order must have, status it gets
    private static final Map<String, String[]> MOVES = Map.of("dispatched", new String[]{"Order Placed", "Dispatched"},
            "cancelled", new String[]{"Order Placed", "Canceled"}, "returned", new String[]{"Dispatched", "Returned"},
            "dispatched_returned", new String[]{"Dispatched", "Dispatched & Returned"});

    /** The back office moves an order on (dispatched, cancelled, returned, dispatched_returned); returns why not, or null. */
    static synchronized String orderState(String id, String state) {
        Order o = ORDERS.get(String.valueOf(id));
        String[] m = MOVES.get(String.valueOf(state));
        if (o == null || m == null) return "No order " + id + " or state " + state;
        if (!o.status.equals(m[0])) return "Order " + id + " is " + o.status;
        if (m[1].equals("Dispatched")) {
            o.courier = POSTAL[o.cod ? 1 : 0]; // the courier collects cash on delivery
            o.track = (o.cod ? "CR" : "EE") + o.id.substring(2) + "IN";
            o.dispatched = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date());
        }
        o.status = m[1];
        return null;
    }

    private static JsonArray myOrders(Map<String, String> f) {
        String uid = f.getOrDefault("user_Id", ""), mob = f.getOrDefault("mobileno", "");
        List<Order> mine = ORDERS.values().stream().filter(o -> (!uid.isEmpty() && o.user.equals(uid)) || (!mob.isEmpty() && o.loginMobile.equals(mob))).collect(Collectors.toList());
        JsonArray arr = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Order o = mine.get(i);
            Addr a = o.addr;
            JsonArray lines = new JsonArray();
            o.items.forEach((id, q) -> { P p = product(id); lines.add(obj("id", id, "image", img("p" + id + "_1") + "," + img("p" + id + "_2"), "qty", "" + q,
                    "amount", "" + p.sale * q, "title", p.title, "product_url", p.slug)); });
            String[] st = state(a.state);
            arr.add(obj("order_id", o.id, "order_status", o.status, "order_date", o.date, "track_id", o.track, "track_url", o.track == null ? "" : o.courier[2] + "/" + o.track,
                    "invoice", "https://shop-pay.example/invoice/" + o.id, "cod_cancel", o.status.equals("Canceled") ? "1" : "0", "name", a.name, "door_no", a.door, "street", a.street, "city", a.city, "address", a.landmark,
                    "district", a.district, "statename", st == null ? "" : st[1], "pincode", a.pincode, "address_id", a.id,
                    "delivery_mobile_number", o.mobile, "login_mobile", o.loginMobile, "TXN_AMOUNT", "" + o.amount, "shiping_amnt", "" + o.ship,
                    "payment_type", o.cod ? "COD" : "Online", "dispatch_date", o.dispatched, "is_dispatch", o.track == null ? 0 : 1, "imgarray", lines));
        }
        return arr;
    }

    // ---- pages opened in the app's WebViews ----

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width,initial-scale=1'><title>" + title
                + "</title><style>body{font-family:sans-serif;padding:16px}button{display:block;width:100%;margin:8px 0;padding:12px}</style></head><body><h2>"
                + title + "</h2>" + body + "</body></html>";
    }

    private static String button(String label, String js) { return "<button onclick=\"" + js + "\">" + label + "</button>"; }

    static synchronized String payPage(String id) {
        Order o = ORDERS.get(id);
        if (o == null || o.cod) return null;
        String info = "<p>Order <b id='order'>" + o.id + "</b><br>Amount <b>\u20B9" + o.amount + "</b></p>";
        if (o.placed) return page("Payment received", info + "<p id='status'>paid</p>" + button("My orders", "Android.showToast('my_order')") + button("Home", "Android.showToast('home')"));
        return page("Payment pending", info + "<p id='status'>pending: the payment provider has not confirmed this payment.</p>" + button("Check again", "location.reload()")
                + button("Try again", "Android.showToast('try_again')") + button("My cart", "Android.showToast('my_cart')") + button("Home", "Android.showToast('home')"));
    }

    static synchronized String codPage(String id) {
        Order o = ORDERS.get(id);
        if (o == null || !o.cod) return null;
        return page("Order placed", "<p>Order <b id='order'>" + o.id + "</b> will be delivered to " + o.addr.name + ", " + o.addr.city + " - " + o.addr.pincode
                + ".</p><p>Pay <b>\u20B9" + o.amount + "</b> (COD charge \u20B9" + o.ship + ") on delivery.</p>"
                + button("My orders", "Android.showToast('my_order')") + button("Continue shopping", "Android.showToast('home')"));
    }

    /** A courier's page for a track id ("speedpost/EE10001IN"). */
    static synchronized String trackPage(String path) {
        for (Order o : ORDERS.values()) if (o.track != null && (o.courier[2] + "/" + o.track).endsWith("/" + path))
            return page(o.courier[1] + " tracking", "<p>Track id <b id='track'>" + o.track + "</b><br>Order <b id='order'>" + o.id + "</b><br>Status <b id='status'>"
                    + o.status + "</b><br>Dispatched " + o.dispatched + " to " + o.addr.city + " - " + o.addr.pincode + "</p>");
        return null;
    }

    static synchronized String invoicePage(String id) {
        Order o = ORDERS.get(id);
        if (o == null) return null;
        Addr a = o.addr;
        StringBuilder rows = new StringBuilder("<table><tr><th>Item</th><th>Qty</th><th>Price</th><th>Amount</th></tr>");
        o.items.forEach((pid, q) -> { P p = product(pid); rows.append("<tr><td>").append(p.title).append("</td><td>").append(q).append("</td><td>\u20B9")
                .append(p.sale).append("</td><td>\u20B9").append(p.sale * q).append("</td></tr>"); });
        return page("Invoice " + o.id, "<p>" + o.date + " \u2013 " + (o.cod ? "Cash on delivery" : "Paid online") + " \u2013 " + o.status + "</p><p>" + a.name + "<br>"
                + a.door + ", " + a.street + ", " + a.city + "<br>" + a.district + " - " + a.pincode + "<br>Mobile " + o.mobile + "</p>" + rows
                + "<tr><td colspan='3'>Shipping</td><td>\u20B9" + o.ship + "</td></tr><tr><td colspan='3'><b>Total</b></td><td><b id='total'>\u20B9" + o.amount + "</b></td></tr></table>");
    }

    static String infoPage(String name) {
        switch (name) {
            case "about_us": return page("About us", "<p>A small store of pooja goods: " + PRODUCTS.size() + " products in " + CATS.length + " categories.</p>");
            case "shipping_policy": return page("Shipping policy", "<p>Orders ship within two days. Cash on delivery costs \u20B9" + codCharge(0.5)
                    + " up to half a kilo and \u20B925 for each further half kilo; it is not offered above 5 kg.</p>");
            case "refund_policy": return page("Cancellation & refund", "<p>Unused items can be returned within 7 days; refunds reach the original payment method within 5 working days.</p>");
            case "privacy_policy": return page("Privacy policy", "<p>Your mobile number is used only to sign you in with an OTP and to deliver your orders.</p>");
            case "terms_conditions": return page("Terms & conditions", "<p>Prices include taxes. Orders are confirmed once paid online or accepted for cash on delivery.</p>");
            default: return null;
        }
    }

    // ---- helpers ----

    private static Reply ok(JsonElement e) { return Reply.json(200, G.toJson(e)); }

    private static JsonObject status(String s, String msg) { return obj("status", s, "msg", msg); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    private static JsonArray arr(JsonObject... os) {
        JsonArray a = new JsonArray();
        for (JsonObject o : os) a.add(o);
        return a;
    }

    private static String img(String name) { return StandInServer.base + "/img/" + name + ".png"; }

    private static String slug(String s) { return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""); }

    private static int num(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return dflt; }
    }

    /** Values of KEY[0], KEY[1], ... in order. */
    private static List<String> indexed(Map<String, String> f, String key) {
        List<String> out = new ArrayList<>();
        for (int i = 0; f.containsKey(key + "[" + i + "]"); i++) out.add(f.get(key + "[" + i + "]").trim());
        return out;
    }

    private static final Pattern PID = Pattern.compile("\"productId\"\\s*:\\s*\"?(\\d+)"), QTY = Pattern.compile("\"qty\"\\s*:\\s*\"?(\\d+)");

    /** {productId, qty} pairs from the hand-built proArray text (values quoted or not). */
    private static List<String[]> items(String s) {
        List<String[]> out = new ArrayList<>();
        if (s == null) return out;
        for (String part : s.split("\\{")) {
            Matcher id = PID.matcher(part), q = QTY.matcher(part);
            if (id.find()) out.add(new String[]{id.group(1), q.find() ? q.group(1) : "1"});
        }
        return out;
    }
}

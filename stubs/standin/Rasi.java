// Stand-in for the horoscope text server (service.example .../getrasi.php): Hindi rasiphal per sign and period,
// put together from per-sign facts, per-area phrases and the date, as a one-line JSON array of {key_name, detail};
// also the calendar host's full-view page (rasifullviewhindi.php) with today's text of all twelve signs.
package standin;

import com.google.gson.JsonArray;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Random;

final class Rasi {
    static final String[] KEYS = {"mesam", "risabam", "mithunam", "kadakam", "simmam", "kanni", "thulam", "viruchakam", "dhanusu", "makaram", "kumbam", "meenam"};
    static final String[] NAMES = {"मेष", "वृषभ", "मिथुन", "कर्क", "सिंह", "कन्या", "तुला", "वृश्चिक", "धनु", "मकर", "कुंभ", "मीन"};
    private static final String[] LORD = {"मंगल", "शुक्र", "बुध", "चंद्र", "सूर्य", "बुध", "शुक्र", "मंगल", "गुरु", "शनि", "शनि", "गुरु"};
    private static final String[] NATURE = {"साहसी और ऊर्जावान", "धैर्यवान और व्यावहारिक", "जिज्ञासु और वाक्पटु", "भावुक और संवेदनशील",
        "आत्मविश्वासी और उदार", "विश्लेषक और परिश्रमी", "संतुलित और मिलनसार", "दृढ़ और गंभीर", "आशावादी और स्पष्टवादी",
        "अनुशासित और महत्वाकांक्षी", "स्वतंत्र और नए विचारों वाले", "कल्पनाशील और दयालु"};
    private static final String[] AREA = {"कार्य", "धन", "परिवार", "स्वास्थ्य"};
    private static final String[][] PARTS = {
        {"कार्यक्षेत्र में नई जिम्मेदारी मिल सकती है।", "सहकर्मियों का सहयोग मिलेगा और रुके काम पूरे होंगे।", "काम में देरी से मन थोड़ा परेशान रह सकता है।",
            "व्यापार में नया सौदा लाभ देगा।", "अधिकारियों से बातचीत में संयम रखें।", "नौकरी बदलने का विचार हो तो जल्दबाजी न करें।"},
        {"धन लाभ के योग हैं।", "अनावश्यक खर्च से बचें।", "रुका हुआ पैसा वापस मिल सकता है।", "निवेश सोच-समझकर करें।",
            "आय के नए स्रोत बन सकते हैं।", "उधार देने से पहले अच्छी तरह विचार करें।"},
        {"परिवार के साथ समय आनंद से बीतेगा।", "जीवनसाथी से मतभेद बातचीत से सुलझेंगे।", "मित्रों से शुभ समाचार मिलेगा।",
            "प्रेम संबंधों में मधुरता रहेगी।", "घर में किसी मांगलिक कार्य की चर्चा होगी।", "माता-पिता की सलाह लाभ देगी।"},
        {"स्वास्थ्य अच्छा रहेगा।", "खान-पान पर ध्यान दें।", "थकान महसूस हो सकती है, पूरा आराम करें।", "योग और ध्यान से लाभ होगा।",
            "पुरानी बीमारी में सुधार होगा।", "वाहन चलाते समय सावधानी रखें।"}};
    private static final String[] MOOD = {"शुभ", "मिला-जुला", "सामान्य", "उत्तम", "चुनौतीपूर्ण पर फलदायी"};
    private static final String[] COLOR = {"लाल", "हरा", "पीला", "सफेद", "नारंगी", "नीला", "गुलाबी", "भूरा", "बैंगनी", "आसमानी"};
    private static final String[] REMEDY = {"हनुमान चालीसा का पाठ करें।", "गाय को हरा चारा खिलाएं।", "सूर्य को जल अर्पित करें।", "शिवलिंग पर जल चढ़ाएं।",
        "जरूरतमंद को अन्न दान करें।", "गणेश जी को दूर्वा अर्पित करें।", "संध्या समय घी का दीपक जलाएं।"};
    private static final String[] MONTHS = {"जनवरी", "फ़रवरी", "मार्च", "अप्रैल", "मई", "जून", "जुलाई", "अगस्त", "सितंबर", "अक्टूबर", "नवंबर", "दिसंबर"};
    private static final String[] DAYS = {"सोमवार", "मंगलवार", "बुधवार", "गुरुवार", "शुक्रवार", "शनिवार", "रविवार"};
    private static final String[] HOUSE = {"स्वास्थ्य और व्यक्तित्व", "धन और वाणी", "साहस और भाई-बहन", "सुख, घर और माता", "संतान और शिक्षा",
        "रोग, ऋण और शत्रु", "विवाह और साझेदारी", "आयु और अचानक घटनाएँ", "भाग्य और धर्म", "कर्म और करियर", "लाभ और इच्छापूर्ति", "व्यय और विदेश"};
    private static final String[] NTH = {"पहले", "दूसरे", "तीसरे", "चौथे", "पाँचवें", "छठे", "सातवें", "आठवें", "नौवें", "दसवें", "ग्यारहवें", "बारहवें"};
    // transit by mean motion: planet, sign index on the reference date, reference date, days per sign, direction, good houses, texts, remedy
    private static final Object[][] TRANSIT = {
        {"गुरु", 2, "2025-05-14", 361, 1, new int[]{2, 5, 7, 9, 11}, "गुरु शुभ फल देंगे: %s से जुड़े कामों में उन्नति और मान-सम्मान मिलेगा।",
            "गुरु के फल मिले-जुले रहेंगे: %s से जुड़े मामलों में धैर्य रखें।", "गुरुवार को पीली वस्तुओं का दान करें।"},
        {"शनि", 11, "2025-03-29", 897, 1, new int[]{3, 6, 11}, "शनि मेहनत का पूरा फल देंगे; %s के मामलों में स्थिरता आएगी।",
            "शनि परीक्षा लेंगे; %s के मामलों में अनुशासन और संयम रखें।", "शनिवार को सरसों के तेल का दीपक जलाएं।"},
        {"राहु", 10, "2025-05-18", 566, -1, new int[]{3, 6, 10, 11}, "राहु अचानक लाभ और नए अवसर देगा, विशेषकर %s में।",
            "राहु भ्रम पैदा कर सकता है; %s के मामलों में सोच-समझकर निर्णय लें।", "दुर्गा सप्तशती का पाठ करें।"},
        {"केतु", 4, "2025-05-18", 566, -1, new int[]{3, 6, 11}, "केतु आध्यात्मिक रुचि और %s में राहत देगा।",
            "केतु %s के मामलों में अनिश्चितता ला सकता है; धैर्य रखें।", "गणेश जी की आराधना करें।"}};
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private Rasi() {}

    static String reply(String action, String rasi) {
        int s = Arrays.asList(KEYS).indexOf(rasi == null ? "" : rasi.trim());
        JsonArray out = new JsonArray();
        if (s < 0 || action == null) return "[]";
        LocalDate today = LocalDate.now();
        switch (action) {
            case "daily":
                for (int i = 0; i < 2; i++) add(out, today.plusDays(i).format(DMY), day(s, today, i));
                break;
            case "weekly":
                for (int i = 0; i < 2; i++) {
                    LocalDate mon = today.with(DayOfWeek.MONDAY).plusWeeks(i), sun = mon.plusDays(6);
                    add(out, mon.format(DMY) + " - " + sun.format(DMY), period(s, 2, mon.toEpochDay() / 7, hindi(mon) + " से " + hindi(sun), "यह सप्ताह",
                            r -> "<p><b>शुभ दिन:</b> " + DAYS[r.nextInt(7)] + "</p>"));
                }
                break;
            case "monthly":
                for (int i = -1; i <= 0; i++) {
                    LocalDate m = today.withDayOfMonth(1).plusMonths(i);
                    String name = MONTHS[m.getMonthValue() - 1] + " " + m.getYear();
                    add(out, name, period(s, 3, m.getYear() * 12L + m.getMonthValue(), name, "यह महीना",
                            r -> "<p><b>शुभ तिथियाँ:</b> " + picks(r, m.lengthOfMonth(), 3, null) + " " + MONTHS[m.getMonthValue() - 1] + "</p>"));
                }
                break;
            case "yearly":
                for (int i = -1; i <= 0; i++) {
                    int y = today.getYear() + i;
                    add(out, "" + y, period(s, 4, y, "वर्ष " + y, "यह वर्ष", r -> "<p><b>अनुकूल महीने:</b> " + picks(r, 12, 3, MONTHS) + "</p>"));
                }
                break;
            case "guru": add(out, "गुरु गोचर", transit(s, 0)); break;
            case "sani": add(out, "शनि गोचर", transit(s, 1)); break;
            case "rahukethu": add(out, "राहु केतु गोचर", transit(s, 2) + transit(s, 3)); break;
            default: break;
        }
        StringBuilder b = new StringBuilder();
        for (char c : out.toString().toCharArray()) b.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        return b.toString();
    }

    /** The full-view page (rasifullviewhindi.php): today's text of all twelve signs, as getrasi.php's daily gives it. */
    static String fullView() {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        for (int s = 0; s < KEYS.length; s++) b.append(day(s, LocalDate.now(), 0));
        return b.append("</body></html>").toString();
    }

    private static String day(int s, LocalDate today, int i) {
        LocalDate d = today.plusDays(i);
        return period(s, 1, d.toEpochDay(), (i == 0 ? "आज, " : "कल, ") + hindi(d), i == 0 ? "आज का दिन" : "कल का दिन",
                r -> "<p><b>शुभ समय:</b> " + (6 + r.nextInt(10)) + ":00 से " + "दो घंटे तक, " + DAYS[d.getDayOfWeek().getValue() - 1] + "</p>");
    }

    private static void add(JsonArray out, String key, String detail) { out.add(Shop.obj("key_name", key, "detail", detail)); }

    private static String hindi(LocalDate d) { return d.getDayOfMonth() + " " + MONTHS[d.getMonthValue() - 1] + " " + d.getYear(); }

    private static String period(int s, int kind, long unit, String label, String intro, java.util.function.Function<Random, String> extra) {
        Random r = new Random(s * 1_000_003L + kind * 10_007L + unit);
        StringBuilder b = new StringBuilder("<p><b>").append(NAMES[s]).append(" राशि – ").append(label).append("</b></p><p>")
                .append(NAMES[s]).append(" राशि के जातक ").append(NATURE[s]).append(" होते हैं। ").append(intro).append(" आपके लिए ")
                .append(MOOD[r.nextInt(MOOD.length)]).append(" रहेगा और राशि स्वामी ").append(LORD[s]).append(" का साथ मिलेगा।</p>");
        for (int a = 0; a < AREA.length; a++) b.append("<p><b>").append(AREA[a]).append(":</b> ").append(PARTS[a][r.nextInt(PARTS[a].length)]).append("</p>");
        b.append(extra.apply(r)).append("<p><b>शुभ अंक:</b> ").append(1 + r.nextInt(9)).append(", <b>शुभ रंग:</b> ").append(COLOR[r.nextInt(COLOR.length)])
                .append("</p><p><b>उपाय:</b> ").append(REMEDY[r.nextInt(REMEDY.length)]).append("</p>");
        return b.toString();
    }

    private static String picks(Random r, int n, int k, String[] names) {
        boolean[] on = new boolean[n];
        for (int c = 0; c < k; ) { int i = r.nextInt(n); if (!on[i]) { on[i] = true; c++; } }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) if (on[i]) b.append(b.length() == 0 ? "" : ", ").append(names == null ? "" + (i + 1) : names[i]);
        return b.toString();
    }

    private static String transit(int s, int t) {
        Object[] p = TRANSIT[t];
        LocalDate ref = LocalDate.parse((String) p[2]);
        long k = Math.floorDiv(LocalDate.now().toEpochDay() - ref.toEpochDay(), (long) (Integer) p[3]);
        int pos = (int) Math.floorMod((Integer) p[1] + (Integer) p[4] * k, 12L), h = (pos - s + 12) % 12 + 1;
        LocalDate since = ref.plusDays(k * (Integer) p[3]);
        boolean good = Arrays.stream((int[]) p[5]).anyMatch(x -> x == h);
        String topic = HOUSE[h - 1];
        StringBuilder b = new StringBuilder("<p><b>").append(NAMES[s]).append(" राशि – ").append(p[0]).append(" गोचर</b></p><p>").append(p[0]).append(' ')
                .append(MONTHS[since.getMonthValue() - 1]).append(' ').append(since.getYear()).append(" से ").append(NAMES[pos]).append(" राशि में हैं, जो आपकी राशि से ").append(NTH[h - 1]).append(" भाव में है। यह भाव ")
                .append(topic).append(" का है।</p><p>").append(String.format((String) (good ? p[6] : p[7]), topic)).append("</p>");
        if (t == 1 && (h == 12 || h == 1 || h == 2)) b.append("<p>आपकी राशि पर शनि की साढ़ेसाती चल रही है।</p>");
        if (t == 1 && (h == 4 || h == 8)) b.append("<p>आपकी राशि पर शनि की ढैय्या चल रही है।</p>");
        return b.append("<p><b>उपाय:</b> ").append(p[8]).append("</p>").toString();
    }
}

/*
 * Holds one home-page section as Gson builds it from JSON: a heading, a description, a collection
 * id and name, an integer template number, and one list per numbered template shape, each list
 * holding a nested record type. Gson creates instances through the implicit no-argument
 * constructor, so every String starts as an empty string and every list as a new empty ArrayList,
 * and any key missing from the JSON keeps that default. Getters return the stored references and
 * setters replace them, so a caller that adds to a returned list changes this object. No method
 * ties templateType to the lists, so any number of lists can be filled at once.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DiyaLibHomePageDynamic {
    /**
     * The JSON key is camel-case "templateDesc", but the field and its getter use the lowercase
     * spelling templatedesc. An absent key keeps "", but an explicit JSON null replaces "" with
     * null, because Gson writes null into non-primitive fields.
     */
    @SerializedName("templateDesc")
    private String templatedesc = "";

    /**
     * The JSON key "template" is read into a primitive int. An absent key, or a JSON null, leaves
     * it at 0, since Gson skips null for primitives. A quoted number such as "3" still parses to
     * 3, but a non-numeric string makes the whole parse fail.
     */
    @SerializedName("template")
    private int templateType;

    /**
     * The section title shown with this block. It has the same default rules as the other Strings:
     * "" when absent, and null when the JSON sends null.
     */
    @SerializedName("templateHeading")
    private String templateHeading = "";

    /**
     * The snake_case names are used in both the JSON key and the Java accessors (getCollection_id,
     * setCollection_id). Renaming the field alone keeps the binding, because the annotation fixes
     * the key.
     */
    @SerializedName("collection_id")
    private String collection_id = "";

    /**
     * Paired with collection_id, but nothing here checks that the two are set together. Either can
     * be "" while the other holds text.
     */
    @SerializedName("collection_name")
    private String collection_name = "";

    /**
     * Each instance gets its own list from this initializer, so instances never share a default
     * list. When the key is present, Gson builds a new ArrayList from the JSON array and replaces
     * this one rather than appending. "template1": [] yields an empty list, and "template1": null
     * leaves the field null.
     */
    @SerializedName("template1")
    private ArrayList<Template1Data> template1 = new ArrayList<>();

    @SerializedName("template2")
    private ArrayList<Template2Data> template2 = new ArrayList<>();

    @SerializedName("template3")
    private ArrayList<Template3Data> template3 = new ArrayList<>();

    @SerializedName("template4")
    private ArrayList<Template4Data> template4 = new ArrayList<>();

    @SerializedName("template5")
    private ArrayList<Template5Data> template5 = new ArrayList<>();

    @SerializedName("template6")
    private ArrayList<Template6Data> template6 = new ArrayList<>();

    @SerializedName("template7")
    private ArrayList<Template7Data> template7 = new ArrayList<>();

    @SerializedName("template8")
    private ArrayList<Template8Data> template8 = new ArrayList<>();

    @SerializedName("template9")
    private ArrayList<Template9Data> template9 = new ArrayList<>();

    @SerializedName("template10")
    private ArrayList<Template10Data> template10 = new ArrayList<>();

    @SerializedName("template11")
    private ArrayList<Template11Data> template11 = new ArrayList<>();

    /**
     * Gson matches each list by its exact key, so the field name, the annotation string and the
     * element type must change together. For example, pointing "template13" at Template14Data
     * would still parse, since the two shapes share keys, but getTemplate13 would then need a
     * different type.
     */
    @SerializedName("template13")
    private ArrayList<Template13Data> template13 = new ArrayList<>();

    @SerializedName("template14")
    private ArrayList<Template14Data> template14 = new ArrayList<>();

    @SerializedName("template15")
    private ArrayList<Template15Data> template15 = new ArrayList<>();

    @SerializedName("template16")
    private ArrayList<Template16Data> template16 = new ArrayList<>();

    @SerializedName("template17")
    private ArrayList<Template17Data> template17 = new ArrayList<>();

    @SerializedName("template19")
    private ArrayList<Template19Data> template19 = new ArrayList<>();

    @SerializedName("template20")
    private ArrayList<Template20Data> template20 = new ArrayList<>();

    @SerializedName("template21")
    private ArrayList<Template21Data> template21 = new ArrayList<>();

    /**
     * Returns the field as stored: "" by default, the parsed text, or null if the JSON or a setter
     * supplied null.
     */
    public final String getCollection_id() {
        return this.collection_id;
    }

    public final String getCollection_name() {
        return this.collection_name;
    }

    /**
     * Returns the live list, not a copy. Calling add or clear on the result changes what every
     * later caller of getTemplate1 sees, and the result is null only if the JSON sent null or
     * setTemplate1(null) was called.
     */
    public final ArrayList<Template1Data> getTemplate1() {
        return this.template1;
    }

    public final ArrayList<Template10Data> getTemplate10() {
        return this.template10;
    }

    public final ArrayList<Template11Data> getTemplate11() {
        return this.template11;
    }

    public final ArrayList<Template13Data> getTemplate13() {
        return this.template13;
    }

    public final ArrayList<Template14Data> getTemplate14() {
        return this.template14;
    }

    public final ArrayList<Template15Data> getTemplate15() {
        return this.template15;
    }

    public final ArrayList<Template16Data> getTemplate16() {
        return this.template16;
    }

    public final ArrayList<Template17Data> getTemplate17() {
        return this.template17;
    }

    public final ArrayList<Template19Data> getTemplate19() {
        return this.template19;
    }

    public final ArrayList<Template2Data> getTemplate2() {
        return this.template2;
    }

    public final ArrayList<Template20Data> getTemplate20() {
        return this.template20;
    }

    public final ArrayList<Template21Data> getTemplate21() {
        return this.template21;
    }

    public final ArrayList<Template3Data> getTemplate3() {
        return this.template3;
    }

    public final ArrayList<Template4Data> getTemplate4() {
        return this.template4;
    }

    public final ArrayList<Template5Data> getTemplate5() {
        return this.template5;
    }

    public final ArrayList<Template6Data> getTemplate6() {
        return this.template6;
    }

    public final ArrayList<Template7Data> getTemplate7() {
        return this.template7;
    }

    public final ArrayList<Template8Data> getTemplate8() {
        return this.template8;
    }

    public final ArrayList<Template9Data> getTemplate9() {
        return this.template9;
    }

    public final String getTemplateHeading() {
        return this.templateHeading;
    }

    /**
     * Returns 0 both when the JSON omitted "template" and when it sent 0 or null, so callers
     * cannot tell those cases apart from this value alone.
     */
    public final int getTemplateType() {
        return this.templateType;
    }

    /**
     * Returns the value read from the "templateDesc" key; the lowercase getter name does not
     * change which key is parsed.
     */
    public final String getTemplatedesc() {
        return this.templatedesc;
    }

    /**
     * Stores the argument without validation; null is accepted and is what getCollection_id will
     * then return.
     */
    public final void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public final void setCollection_name(String collection_name) {
        this.collection_name = collection_name;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show up through getTemplate1. When this object is written back out with Gson, the list is
     * serialized under "template1".
     */
    public final void setTemplate1(ArrayList<Template1Data> template1) {
        this.template1 = template1;
    }

    public final void setTemplate10(ArrayList<Template10Data> template10) {
        this.template10 = template10;
    }

    public final void setTemplate11(ArrayList<Template11Data> template11) {
        this.template11 = template11;
    }

    public final void setTemplate13(ArrayList<Template13Data> template13) {
        this.template13 = template13;
    }

    public final void setTemplate14(ArrayList<Template14Data> template14) {
        this.template14 = template14;
    }

    public final void setTemplate15(ArrayList<Template15Data> template15) {
        this.template15 = template15;
    }

    public final void setTemplate16(ArrayList<Template16Data> template16) {
        this.template16 = template16;
    }

    public final void setTemplate17(ArrayList<Template17Data> template17) {
        this.template17 = template17;
    }

    public final void setTemplate19(ArrayList<Template19Data> template19) {
        this.template19 = template19;
    }

    public final void setTemplate2(ArrayList<Template2Data> template2) {
        this.template2 = template2;
    }

    public final void setTemplate20(ArrayList<Template20Data> template20) {
        this.template20 = template20;
    }

    public final void setTemplate21(ArrayList<Template21Data> template21) {
        this.template21 = template21;
    }

    public final void setTemplate3(ArrayList<Template3Data> template3) {
        this.template3 = template3;
    }

    public final void setTemplate4(ArrayList<Template4Data> template4) {
        this.template4 = template4;
    }

    public final void setTemplate5(ArrayList<Template5Data> template5) {
        this.template5 = template5;
    }

    public final void setTemplate6(ArrayList<Template6Data> template6) {
        this.template6 = template6;
    }

    public final void setTemplate7(ArrayList<Template7Data> template7) {
        this.template7 = template7;
    }

    public final void setTemplate8(ArrayList<Template8Data> template8) {
        this.template8 = template8;
    }

    public final void setTemplate9(ArrayList<Template9Data> template9) {
        this.template9 = template9;
    }

    public final void setTemplateHeading(String templateHeading) {
        this.templateHeading = templateHeading;
    }

    /**
     * Accepts any int, including negatives and numbers with no matching list, because nothing here
     * checks the value.
     */
    public final void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * Spelled with lowercase "desc" to match the field. Serialization still writes the value under
     * the camel-case key "templateDesc".
     */
    public final void setTemplatedesc(String templatedesc) {
        this.templatedesc = templatedesc;
    }

    /**
     * Element of the "template1" array with three string keys: image_url, id and link. Each starts
     * as "" and keeps it when the element omits the key.
     */
    public static final class Template1Data {
        @SerializedName("image_url")
        private String image_url = "";
        /**
         * Here the key is plain "id", unlike the product shapes, which read their id from "pid".
         */
        @SerializedName("id")
        private String id = "";
        @SerializedName("link")
        private String link = "";

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getLink() {
            return this.link;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Element of the "template10" array, a product record without product_url but with two extra
     * keys, "Available" and "discount_amnt". Price-like values are kept as Strings, so any
     * arithmetic needs the caller to parse them first.
     */
    public static final class Template10Data {
        /**
         * Bound to "pid", not "id", so a JSON element that carries only "id" leaves this field as
         * "".
         */
        @SerializedName("pid")
        private String id = "";

        /**
         * Bound to "ptitle". When written back with Gson, the value appears under "ptitle", not
         * "title".
         */
        @SerializedName("ptitle")
        private String title = "";

        /**
         * Kept as a String, so Gson reads a bare JSON number as its text; for example, "total": 3
         * becomes "3". Nothing here checks that the text is numeric.
         */
        @SerializedName("total")
        private String total = "";

        /**
         * A JSON number is read verbatim as text: "price": 499 gives "499" and "price": 499.0
         * gives "499.0". That difference matters if callers compare the strings or show them
         * directly.
         */
        @SerializedName("price")
        private String price = "";

        @SerializedName("discount")
        private String discount = "";

        @SerializedName("image_url")
        private String image_url = "";

        /**
         * The key is capitalised "Available", and Gson matches case exactly, so a lowercase
         * "available" key in the JSON would be skipped and this field would stay "".
         */
        @SerializedName("Available")
        private String available = "";

        /**
         * Read separately from "discount", and no code here derives one from the other or checks
         * them against price; each holds only what its own key carried.
         */
        @SerializedName("discount_amnt")
        private String discount_amnt = "";

        public final String getAvailable() {
            return this.available;
        }

        public final String getDiscount() {
            return this.discount;
        }

        public final String getDiscount_amnt() {
            return this.discount_amnt;
        }

        /**
         * Returns the value parsed from "pid", since the field is named id while the key differs.
         */
        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        /**
         * Returns text, not a number, so callers must parse it; parsing "" would fail for the
         * default value.
         */
        public final String getPrice() {
            return this.price;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTotal() {
            return this.total;
        }

        public final void setAvailable(String available) {
            this.available = available;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setDiscount_amnt(String discount_amnt) {
            this.discount_amnt = discount_amnt;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Element of the "template11" array. It has the same seven keys and field names as
     * Template2Data, Template9Data, Template13Data, Template14Data, Template15Data, Template17Data
     * and Template20Data. Because these are distinct types, an element of one cannot be placed in
     * another's list without copying each field.
     */
    public static final class Template11Data {
        /**
         * The per-product link. It uses its own key, separate from image_url, and defaults to ""
         * when the element has none.
         */
        @SerializedName("product_url")
        private String product_url = "";
        @SerializedName("total")
        private String total = "";
        @SerializedName("price")
        private String price = "";
        @SerializedName("discount")
        private String discount = "";
        @SerializedName("image_url")
        private String image_url = "";
        /**
         * As in the other product shapes, the key is "pid" and the field is id; getId returns the
         * "pid" value.
         */
        @SerializedName("pid")
        private String id = "";
        @SerializedName("ptitle")
        private String title = "";

        public final String getDiscount() {
            return this.discount;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTotal() {
            return this.total;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Element of the "template13" array, with the same seven-key product shape as Template11Data,
     * so the same parsing rules apply: strings default to "", and numbers become their text.
     */
    public static final class Template13Data {
        @SerializedName("product_url")
        private String product_url = "";
        @SerializedName("total")
        private String total = "";
        @SerializedName("price")
        private String price = "";
        @SerializedName("discount")
        private String discount = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("pid")
        private String id = "";
        @SerializedName("ptitle")
        private String title = "";

        public final String getDiscount() {
            return this.discount;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTotal() {
            return this.total;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Element of the "template14" array, with the seven-key product shape, including "pid" read
     * into id and "ptitle" read into title.
     */
    public static final class Template14Data {
        @SerializedName("product_url")
        private String product_url = "";
        @SerializedName("total")
        private String total = "";
        @SerializedName("price")
        private String price = "";
        @SerializedName("discount")
        private String discount = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("pid")
        private String id = "";
        @SerializedName("ptitle")
        private String title = "";

        public final String getDiscount() {
            return this.discount;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTotal() {
            return this.total;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Element of the "template15" array, with the seven-key product shape. Price, total and
     * discount stay as Strings, so nothing here rejects non-numeric text.
     */
    public static final class Template15Data {
        @SerializedName("product_url")
        private String product_url = "";
        @SerializedName("total")
        private String total = "";
        @SerializedName("price")
        private String price = "";
        @SerializedName("discount")
        private String discount = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("pid")
        private String id = "";
        @SerializedName("ptitle")
        private String title = "";

        public final String getDiscount() {
            return this.discount;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTotal() {
            return this.total;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Element of the "template16" array with four keys: action, image_url, url and id.
     * Template4Data, Template8Data and Template19Data have the same four keys. Nothing here
     * interprets action; it is kept as the raw text from the JSON.
     */
    public static final class Template16Data {
        @SerializedName("action")
        private String action = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("url")
        private String url = "";
        /**
         * Here the key is plain "id", not "pid", matching the other action shapes.
         */
        @SerializedName("id")
        private String id = "";

        public final String getAction() {
            return this.action;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setAction(String action) {
            this.action = action;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Element of the "template17" array, with the seven-key product shape shared with
     * Template11Data.
     */
    public static final class Template17Data {
        @SerializedName("product_url")
        private String product_url = "";
        @SerializedName("total")
        private String total = "";
        @SerializedName("price")
        private String price = "";
        @SerializedName("discount")
        private String discount = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("pid")
        private String id = "";
        @SerializedName("ptitle")
        private String title = "";

        public final String getDiscount() {
            return this.discount;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTotal() {
            return this.total;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Element of the "template19" array, with the same four keys as Template16Data. Missing keys
     * stay "".
     */
    public static final class Template19Data {
        @SerializedName("action")
        private String action = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("url")
        private String url = "";
        @SerializedName("id")
        private String id = "";

        public final String getAction() {
            return this.action;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setAction(String action) {
            this.action = action;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Element of the "template20" array, with the seven-key product shape shared with
     * Template11Data.
     */
    public static final class Template20Data {
        @SerializedName("product_url")
        private String product_url = "";
        @SerializedName("total")
        private String total = "";
        @SerializedName("price")
        private String price = "";
        @SerializedName("discount")
        private String discount = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("pid")
        private String id = "";
        @SerializedName("ptitle")
        private String title = "";

        public final String getDiscount() {
            return this.discount;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTotal() {
            return this.total;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Element of the "template21" array that keeps only "id". Any other keys in each array element
     * are skipped by Gson, so they are lost if this object is written back to JSON.
     */
    public static final class Template21Data {
        @SerializedName("id")
        private String id = "";

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Element of the "template2" array, with the seven-key product shape: product_url, total,
     * price, discount, image_url, plus "pid" into id and "ptitle" into title.
     */
    public static final class Template2Data {
        @SerializedName("product_url")
        private String product_url = "";
        @SerializedName("total")
        private String total = "";
        @SerializedName("price")
        private String price = "";
        @SerializedName("discount")
        private String discount = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("pid")
        private String id = "";
        @SerializedName("ptitle")
        private String title = "";

        public final String getDiscount() {
            return this.discount;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTotal() {
            return this.total;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Element of the "template3" array, a shorter product record with only product_url, image_url,
     * "pid" and "ptitle". Any price fields in the JSON elements are skipped.
     */
    public static final class Template3Data {
        @SerializedName("product_url")
        private String product_url = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("pid")
        private String id = "";
        @SerializedName("ptitle")
        private String title = "";

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Element of the "template4" array, with the four-key action shape shared with Template8Data,
     * Template16Data and Template19Data.
     */
    public static final class Template4Data {
        @SerializedName("action")
        private String action = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("url")
        private String url = "";
        @SerializedName("id")
        private String id = "";

        public final String getAction() {
            return this.action;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setAction(String action) {
            this.action = action;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Element of the "template5" array: the four keys of Template3Data plus two separate text
     * keys, "offer" and "offer1". Each is read independently, and either may be "" while the other
     * holds text.
     */
    public static final class Template5Data {
        @SerializedName("product_url")
        private String product_url = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("pid")
        private String id = "";
        @SerializedName("ptitle")
        private String title = "";
        /**
         * Only the exact keys "offer" and "offer1" are read. A key such as "offer2" in the JSON is
         * skipped.
         */
        @SerializedName("offer")
        private String offer = "";
        @SerializedName("offer1")
        private String offer1 = "";

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getOffer() {
            return this.offer;
        }

        public final String getOffer1() {
            return this.offer1;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setOffer(String offer) {
            this.offer = offer;
        }

        public final void setOffer1(String offer1) {
            this.offer1 = offer1;
        }

        public final void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Element of the "template6" array carrying only "id". A list of these holds nothing but ids.
     */
    public static final class Template6Data {
        @SerializedName("id")
        private String id = "";

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Element of the "template7" array with "id" and "short_description"; the snake_case key is
     * also the field and accessor name.
     */
    public static final class Template7Data {
        @SerializedName("id")
        private String id = "";
        @SerializedName("short_description")
        private String short_description = "";

        public final String getId() {
            return this.id;
        }

        public final String getShort_description() {
            return this.short_description;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setShort_description(String short_description) {
            this.short_description = short_description;
        }
    }

    /**
     * Element of the "template8" array, with the four-key action shape: action, image_url, url and
     * id.
     */
    public static final class Template8Data {
        @SerializedName("action")
        private String action = "";
        @SerializedName("image_url")
        private String image_url = "";
        @SerializedName("url")
        private String url = "";
        @SerializedName("id")
        private String id = "";

        public final String getAction() {
            return this.action;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setAction(String action) {
            this.action = action;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Element of the "template9" array, with the seven-key product shape shared with
     * Template2Data. As elsewhere, a numeric "price" or "total" arrives as its text form.
     */
    public static final class Template9Data {
        @SerializedName("product_url")
        private String product_url = "";
        @SerializedName("total")
        private String total = "";
        @SerializedName("price")
        private String price = "";
        @SerializedName("discount")
        private String discount = "";
        @SerializedName("image_url")
        private String image_url = "";
        /**
         * The key is "pid"; an element that uses "id" instead leaves this field as "".
         */
        @SerializedName("pid")
        private String id = "";
        @SerializedName("ptitle")
        private String title = "";

        public final String getDiscount() {
            return this.discount;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImage_url() {
            return this.image_url;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTotal() {
            return this.total;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTotal(String total) {
            this.total = total;
        }
    }
}

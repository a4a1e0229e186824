/*
 * Holds shared user-facing messages and server addresses as public static strings.
 * upiPaymentDataOperation shows NET_CHECK when no network is available.
 */
package brinoria.diya_library;

public class UseString {
    /**
     * These fields are not final, so any code can reassign them at runtime and every later reader
     * sees the new value. The BASE_ values end in '/'.
     */
    public static String BASE_URL_FEEDBACK = "https://www.devhost.example/apps/";
    public static String BASE_URL_PAYMENT = "https://appvendor.example/paytm/";
    public static String BASE_URL_REFERRER = "https://devhost.example/apps/";
    /**
     * These are plain text messages, not addresses.
     */
    public static String NET_CHECK = "Check Your Internet Connection";
    public static String NET_CHECK_LOAD = "Please check your internet connectivity and try again";
    public static String RESPONSE_MSG = "Something went wrong. Please try after some time";

    public static String BASE_URL = "https://appvendor.example/admin/api/";


    /**
     * Unlike the BASE_ values, these point at full pages, not at directory prefixes.
     */
    public static String URL_PAYMENT = "https://appvendor.example/paytm/pgRedirect.php";
    public static String BASE_URL_FCM_REG = "https://devhost.example/appgcm/gcmshop/";
    public static String URL_COD_PAYMENT = "https://appvendor.example/cod_response.php";

    /**
     * These point at static information pages.
     */
    public static String URL_ABOUT = "https://appvendor.example/admin/about_us.php";
    public static String URL_TERMS = "https://appvendor.example/admin/terms_conditions.php";
    public static String URL_PRIVACY = "https://appvendor.example/admin/privacy_policy.php";
    public static String URL_REFUND = "https://appvendor.example/admin/refund_policy.php";
    public static String URL_SHIPPING = "https://appvendor.example/admin/shipping_policy.php";

}

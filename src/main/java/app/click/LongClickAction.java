/*
 * Long-click listener whose behaviour is chosen by an int kind fixed at construction. Kinds 1 to 6
 * each delegate to a static handler on one library screen and return its answer. Every other kind
 * returns true, marking the long press as consumed so the view does no further long-press
 * handling.
 */
package app.click;

import android.view.View;

import com.brinoria.diya_library.activity.DiyaLibBlogFullView;
import com.brinoria.diya_library.activity.DiyaLibPaymentCod;
import com.brinoria.diya_library.activity.DiyaLibPaymentUpiNewPhonePe;
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew;
import com.brinoria.diya_library.activity.DiyaLibWebView;
import com.brinoria.diya_library.fragment.DiyaLibFragmentMyAccount;

public final class LongClickAction implements View.OnLongClickListener {

    public final int kind;

    public LongClickAction(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Negative or unknown kinds reach default, which also consumes the press.
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return DiyaLibBlogFullView.consumeLongClick(view);
            case 2:
                return DiyaLibPaymentCod.consumeLongClick(view);
            case 3:
                return DiyaLibPaymentUpiNewPhonePe.onWebLongClick(view);
            case 4:
                return DiyaLibProductFullViewNew.onWebViewLongClick(view);
            case 5:
                return DiyaLibWebView.consumeLongClick(view);
            case 6:
                return DiyaLibFragmentMyAccount.consumeLongClick(view);
            case 7:
                return true;
            case 8:
                return true;
            case 9:
                return true;
            case 10:
                return true;
            default:
                return true;
        }
    }
}

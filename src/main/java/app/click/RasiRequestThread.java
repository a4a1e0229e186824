/*
 * Background thread that sends one form request built from two strings and hands the raw response
 * to a Handler. args[0] fills the action field and args[1] the get_rasi field. Both branches of
 * the kind switch do identical work, so the kind value does not change the outcome.
 */
package app.click;

import android.os.Handler;
import android.os.Message;

import app.remote.FormRequestClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class RasiRequestThread extends Thread {

    public final int kind;

    /**
     * Needs at least two entries. A shorter array throws ArrayIndexOutOfBoundsException on this
     * thread before any request is sent.
     */
    public final String[] args;
    public final Handler handler;

    public RasiRequestThread(String[] args, Handler handler, int kind) {
        this.kind = kind;
        this.args = args;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArrayList<HashMap<String, String>> datas = new ArrayList<>();
                HashMap<String, String> data = new HashMap<>();
                // Concatenating with an empty string turns a null entry into the text null instead
                // of failing.
                data.put("action", "" + this.args[0]);
                data.put("get_rasi", "" + this.args[1]);
                datas.add(data);
                String response = FormRequestClient.postRasiRequest(datas);
                // The response travels in obj with what left at 0, so the handler receives it on
                // the handler's own thread.
                Message msg = new Message();
                msg.obj = response;
                this.handler.sendMessage(msg);
                return;
            default:
                ArrayList<HashMap<String, String>> datas2 = new ArrayList<>();
                HashMap<String, String> data2 = new HashMap<>();
                data2.put("action", "" + this.args[0]);
                data2.put("get_rasi", "" + this.args[1]);
                datas2.add(data2);
                String response2 = FormRequestClient.postRasiRequest(datas2);
                Message msg2 = new Message();
                msg2.obj = response2;
                this.handler.sendMessage(msg2);
                return;
        }
    }
}

/*
 * Activity form for adding or updating a user's contact and address details. onCreate reads the
 * "click" and "activity_from" extras and loads the stored user records from shared preferences,
 * prefilling the form from the first record unless "click" is "add". The state picker fetches the
 * state list once, caches it, and shows a searchable dialog that writes the chosen name as the
 * view's text and its id as its tag. addDetails validates the fields in a fixed order and hands
 * off to addUser, which posts the form, saves the returned records and moves on to a screen chosen
 * by activity_from.
 */
package brinoria.diya_library.register;

import a4.t_2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import i9.i_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.activity.DiyaActivityPlaceOrder;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.pojo.DiyaStateList;
import brinoria.diya_library.pojo.DiyaStatePojo;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.search_dialog.ContactSearchDialogCompat;
import brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat;
import brinoria.diya_library.search_dialog.core.SearchResultListener;

import sc.u_2;

public class DiyaActivityUserReg extends AppCompatActivity {
    public Toolbar toolbar;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public AppCompatEditText editTextName, editTextMobile, editTextMobilealter, editTextEmail, editTextAddress, editTextPincode;
    public TextView text_add, state_spinner;
    public DiyaAPIInterface diyaApiInterface;
    /**
     * Set to 1 whenever the state field is tapped, and checked by getState so that a finished load
     * opens the picker straight away.
     */
    public int click_val = 0;
    /**
     * click picks add or update mode, and activity_from picks the screen shown after a successful
     * save. edit_id stays empty in add mode and holds the record id in update mode, and it is sent
     * to the server as "edit_id".
     */
    public String activity_from = "", click = "", user_id="", edit_id = "";
    /**
     * Cache of states from the server, filled by getState and reused by later taps so the list is
     * fetched only once per activity instance.
     */
    public ArrayList<DiyaStatePojo> state_arrayList = new ArrayList<>();
    /**
     * User records decoded from the "ARRAY_USER_DETAILS" preference. addUser replaces them with
     * the server's reply on success.
     */
    public ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.diya_layout_user_reg);

        // The API interface is created once here and used by both addUser and getState.
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);
        text_add = (TextView) findViewById(R.id.text_add);
        editTextName = (AppCompatEditText) findViewById(R.id.editTextName);
        editTextMobile = (AppCompatEditText) findViewById(R.id.editTextMobile);
        editTextMobilealter = (AppCompatEditText) findViewById(R.id.editTextMobilealter);
        editTextEmail = (AppCompatEditText) findViewById(R.id.editTextEmail);
        editTextAddress = (AppCompatEditText) findViewById(R.id.editTextAddress);
        editTextPincode = (AppCompatEditText) findViewById(R.id.editTextPincode);
        state_spinner = (TextView) findViewById(R.id.state_spinner);


        // These extras decide the form mode and the later navigation, so they are read before the
        // mode branch below.
        Intent i = getIntent();
        if (i != null) {
            click = i.getStringExtra("click");
            activity_from = i.getStringExtra("activity_from");
        }

        // Let the multi-line address field scroll inside the parent scroll view
        editTextAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the address field has focus, the parent is told not to intercept touches,
                // so a drag scrolls the text instead of the page. An ACTION_SCROLL event releases
                // the parent and is consumed; every other event returns false so the field still
                // handles taps and cursor moves.
                if (editTextAddress.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });


        // Any value of "click" other than "add" is treated as update mode. Both branches read the
        // first stored user record, so the stored list must hold at least one entry.
        if (!click.equals("add")) {

            getSupportActionBar().s("Update User Details");
            text_add.setText("Update");

            Type type = new p9.a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType();
            arrayListUser = new i_2().b(diyaSharedPreference.getString(DiyaActivityUserReg.this, "ARRAY_USER_DETAILS"), type);

            editTextName.setText("" + arrayListUser.get(0).getName());
            editTextMobile.setText("" + arrayListUser.get(0).getLoginMobile());
            editTextMobilealter.setText("" + arrayListUser.get(0).getMobile());
            editTextEmail.setText("" + arrayListUser.get(0).getEmail());
            editTextPincode.setText("" + arrayListUser.get(0).getPincode());
            editTextAddress.setText("" + arrayListUser.get(0).getAddress());
            state_spinner.setText("" + arrayListUser.get(0).getState_name());
            // The state id is kept in the view's tag, separate from the displayed name, because
            // addUser sends the tag as "state".
            state_spinner.setTag("" + arrayListUser.get(0).getState_id());

            // Keeping the existing record id makes the server request an edit of that record
            // rather than a new entry.
            edit_id = arrayListUser.get(0).getId() + "";
            user_id = arrayListUser.get(0).getUser_id() + "";

        } else {

            Type type = new p9.a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType();
            arrayListUser = new i_2().b(diyaSharedPreference.getString(DiyaActivityUserReg.this, "ARRAY_USER_DETAILS"), type);

            getSupportActionBar().s("Add User Details");
            text_add.setText("Add");
            editTextName.setText("");
            editTextMobile.setText("");
            editTextMobilealter.setText("");
            editTextEmail.setText("");
            editTextPincode.setText("");
            editTextAddress.setText("");
            editTextMobile.setText("");
            editTextMobile.setEnabled(true);

            edit_id = "";
            // In add mode only the user_id is taken from the stored record. edit_id is left empty
            // so the server creates a new entry.
            user_id = arrayListUser.get(0).getUser_id() + "";
        }
        // The main mobile field stays editable in both modes.
        editTextMobile.setEnabled(true);


        state_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click_val = 1;
                // The network check runs before the cache test, so even a cached list cannot be
                // opened while offline.
                if (!UseMe.isNetworkAvailable(view.getContext())) {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                    return;
                }
                if (state_arrayList.size()!=0) {
                    state_list();
                } else {
                    getState(view.getContext());
                }
            }
        });


    }


    /**
     * Checks run in a fixed order and the first failure shows a toast and returns, so at most one
     * message appears per tap. For example, a t_2.c value of 9 for the mobile field stops at the
     * mobile check, before the email or state are looked at.
     */
    public void addDetails(View view) {

        if (!UseMe.isNetworkAvailable(view.getContext())) {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
            return;
        }

        if (t_2.c(editTextName) == 0) {
            UseMe.toast_center(view.getContext(), "Enter Name");
            return;
        }


        if (t_2.c(editTextMobile) == 0) {
            UseMe.toast_center(view.getContext(), "Enter Mobile Number");
            return;
        }
        if (t_2.c(editTextMobile) < 10) {
            UseMe.toast_center(view.getContext(), "Enter Vaild Mobile Number");
            return;
        } else if (t_2.c(editTextMobilealter) != 0) {
            if (t_2.c(editTextMobilealter) < 10) {
                UseMe.toast_center(view.getContext(), "Enter Vaild Alter Mobile Number");
                return;
            } else if (editTextMobilealter.getText().toString().trim().equals(editTextMobile.getText().toString().trim())) {
                UseMe.toast_center(view.getContext(), "Mobile and alter mobile number must be different");
                return;
            }
        }

        // Email is optional too, and its format is validated only when the field is not empty.
        if (t_2.c(editTextEmail) != 0) {
            if (!UseMe.EmailValidation(editTextEmail.getText().toString().trim())) {
                UseMe.toast_center(view.getContext(), "Enter Vaild Email Address");
                return;
            }
        }

        // The state is checked by its displayed text. Its id in the tag is read later by addUser.
        if (state_spinner.getText().toString().trim().length() == 0) {
            UseMe.toast_center(view.getContext(), "Select State");
            return;
        }

        if (t_2.c(editTextAddress) == 0) {
            UseMe.toast_center(view.getContext(), "Enter Address");
            return;
        }

        if (t_2.c(editTextPincode) == 0) {
            UseMe.toast_center(view.getContext(), "Enter Pincode");
            return;
        }
        if (t_2.c(editTextPincode) < 6) {
            UseMe.toast_center(view.getContext(), "Enter Vaild Pincode");
            return;
        }


        addUser(view.getContext());


    }

    private void addUser(final Context context) {

        // The in-memory list is emptied before the request so the reply is not appended to old
        // records. If the request fails, the list stays empty but the stored preference is
        // unchanged.
        arrayListUser.clear();

        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Adding...");
        mProgress.setCancelable(false);
        mProgress.show();

        System.out.println("== diya name " + editTextName.getText().toString().trim());
        System.out.println("== diya mobile " + editTextMobile.getText().toString().trim());
        System.out.println("== diya email " + editTextEmail.getText().toString().trim());
        System.out.println("== diya address " + editTextAddress.getText().toString().trim());
        System.out.println("== diya pincode " + editTextPincode.getText().toString().trim());
        System.out.println("== diya state name " + state_spinner.getText().toString().trim());
        System.out.println("== diya state id " + state_spinner.getTag().toString().trim());

        System.out.println("== diya user_id " + diyaSharedPreference.getString(context,"USER_ID"));
        System.out.println("== diya edit_id " + edit_id);


        HashMap<String, String> params = new HashMap<>();
        params.put("action", "add_address");
        params.put("name", "" + editTextName.getText().toString().trim());
        // The alternate mobile is sent when its t_2.c value is non-zero; otherwise the main mobile
        // is sent.
        params.put("mobile", t_2.n(params, "login_mobile", "" + diyaSharedPreference.getString(DiyaActivityUserReg.this, "USER_MOBILE"), "").append((t_2.c(editTextMobilealter) != 0 ? editTextMobilealter : editTextMobile).getText().toString().trim()).toString());
        params.put("email", "" + editTextEmail.getText().toString().trim());
        params.put("address", "" + editTextAddress.getText().toString().trim());
        params.put("pincode", "" + editTextPincode.getText().toString().trim());
        params.put("state", "" + state_spinner.getTag().toString().trim());
        // An empty value here means add, and a record id means update, following the mode chosen
        // in onCreate.
        params.put("edit_id", "" + edit_id);
        params.put("user_id", t_2.k(diyaSharedPreference, context, "USER_ID", new StringBuilder().append("")));
        params.put("primary", "1");
        sc.b_2<List<DiyaOtpCheck.UserDtail>> call = diyaApiInterface.addUser(params);
        call.B(new sc.d_2<List<DiyaOtpCheck.UserDtail>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaOtpCheck.UserDtail>> call, u_2<List<DiyaOtpCheck.UserDtail>> response) {
                // When the reply holds no list, only a generic toast is shown and the form stays
                // filled for a retry. When it has one, the first element supplies the saved user
                // name, so a non-empty reply is assumed.
                if (response.b != null) {

                    System.out.println("== diya user_status " + response.b.get(0).getUser_status());
                    System.out.println("== diya user_status " + response.b.get(0).getName());
                    arrayListUser.addAll(response.b);
                    diyaSharedPreference.putString(context, "USER_NAME", "" + response.b.get(0).getName());
                    // The whole reply list is serialised back under "ARRAY_USER_DETAILS", the same
                    // key onCreate reads. The next opening of this form therefore prefills from
                    // the saved data.
                    String jj = new i_2().f(arrayListUser);
                    diyaSharedPreference.putString(context, "ARRAY_USER_DETAILS", jj);
                    mProgress.dismiss();
                    // Only "my_place_order" and "my_account" lead to another screen. For any other
                    // value, the progress dialog closes and this form stays open.
                    if (activity_from.equals("my_place_order")) {
                        Intent intent = new Intent(DiyaActivityUserReg.this, DiyaActivityPlaceOrder.class);
                        startActivity(intent);
                        finish();

                    } else if( activity_from.equals("my_account")) {
                        Intent intent = new Intent(DiyaActivityUserReg.this, DiyaMyAccount.class);
                        intent.putExtra("activity_from", "home");
                        startActivity(intent);
                        finish();
                    }
                } else {
                    mProgress.dismiss();
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaOtpCheck.UserDtail>> call, Throwable t) {
                // On failure the progress dialog is dismissed so the non-cancelable dialog does
                // not block the screen.
                call.cancel();
                mProgress.dismiss();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    private void getState(final Context context) {

        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading");
        mProgress.setCancelable(false);
        mProgress.show();

        // The request carries only the "get_state" action.
        HashMap<String, String> params = t_2.p("action", "get_state");

        sc.b_2<List<DiyaStateList>> call = diyaApiInterface.getStateList(params);
        call.B(new sc.d_2<List<DiyaStateList>>() {
            @Override
            public void onFailure(sc.b_2<List<DiyaStateList>> call, Throwable t) {
                mProgress.dismiss();
                call.cancel();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }

            @Override
            public void onResponse(sc.b_2<List<DiyaStateList>> call, u_2<List<DiyaStateList>> response) {

                if (response.b != null) {

                    // Clearing first keeps the cache free of duplicates if the list is loaded
                    // again.
                    state_arrayList.clear();
                    for (int i = 0; i < response.b.size(); i++) {
                        System.out.println("=== getCountry " + response.b.get(i).getStatus());
                        System.out.println("=== getCountry " + response.b.get(i).getId());
                        System.out.println("=== getCountry " + response.b.get(i).getEnglish());

                        // Each server entry is reduced to its id and English name, the two values
                        // the picker shows and stores.
                        DiyaStatePojo cv = new DiyaStatePojo(response.b.get(i).getId(), response.b.get(i).getEnglish());
                        state_arrayList.add(cv);
                    }

                    // The picker opens only when the load came from a tap on the state field and
                    // at least one state came back.
                    if (click_val == 1) {
                        if (state_arrayList.size()!=0) {
                            state_list();
                        }
                    }
                }

                // The dialog is dismissed whether or not a list came back. An empty reply gives no
                // message, and the next tap fetches again because the cache is still empty.
                mProgress.dismiss();
            }
        });

    }

    /**
     * Opens the searchable state dialog over the cached list and does nothing when the list is
     * empty. A selection hides the keyboard and writes the state name as text and the id as tag,
     * which addDetails and addUser then read.
     */
    private void state_list() {
        if (!state_arrayList.isEmpty()) {

            ContactSearchDialogCompat<DiyaStatePojo> dialog = new ContactSearchDialogCompat<>(DiyaActivityUserReg.this, "Select State",
                    "Search State", null, state_arrayList,
                    new SearchResultListener<DiyaStatePojo>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog,
                                               DiyaStatePojo item, int position) {
                            UseMe.hideKeyboardFrom(DiyaActivityUserReg.this, state_spinner);
                            state_spinner.setText("" + item.getState_name());
                            state_spinner.setTag("" + item.getState_id());

                            dialog.dismiss();
                        }
                    });
            dialog.show();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button. The call still falls through to the
        // superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}

/*
 * Lists the device's contacts in a RecyclerView, each row showing name, number, operator, state
 * and an operator logo, with one AdMob banner and one Audience Network banner below. onCreate
 * builds the progress dialog and then calls loadContacts, which hands this activity to a new
 * ContactsLoadTask. The three lookup helpers share one prefix rule: a number exactly three
 * characters long is looked up whole, and a longer one by its first four characters, in
 * NumberLookupDb. ContactAdapter binds ContactEntry objects to rows, and each row's click goes to
 * a ContactItemClickListener built for that entry.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.data.NumberLookupDb;
import app.handlers.ContactItemClickListener;
import app.handlers.ContactsLoadTask;
import app.handlers.PhoneContactsAdListener;
import app.model.ContactEntry;
import app.model.PhoneLocation;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactsActivity extends AppCompatActivity {
//to load phone contacts
    public AdView adView;
    public RecyclerView recyclerView;
    public Intent intent;
    public ProgressDialog progressDialog;
    public ArrayList<ContactEntry> contacts = new ArrayList<>();

    /**
     * Returns the lowercased operator for the number's prefix, or "invalid" when no row matches.
     * For example, "9876543210" is looked up as "9876" and "987" as "987". A number shorter than
     * three characters, including an empty one, skips the lookup and gets "invalid".
     */
    public String getOperatorImageKey(String phNo){

        // A new NumberLookupDb is built on every call, so each lookup opens its own helper.
        NumberLookupDb databaseHelper = new NumberLookupDb(this);
        SQLiteDatabase database = databaseHelper.getDatabase();
        PhoneLocation locationData = null;
        String num = "";



        // Only the exact-three case takes three characters; anything longer is cut to four, so a
        // fourth digit always narrows the match.
        if (phNo.length() == 3) {
            num = phNo.substring(0, 3);
            locationData = databaseHelper.findByNumber(database, num);
        }else if (phNo.length() > 3) {
            num = phNo.substring(0, 4);
            locationData = databaseHelper.findByNumber(database, num);
        }

        // This default is the result whenever the prefix has no row or the number is too short to
        // look up.
        String imgOperator = "invalid";
        if(locationData != null){
            imgOperator = locationData.operator.toLowerCase();
        }

        // Logs the chosen key at error level under the tag "images:::".
        Log.e("images:::",imgOperator);
        return imgOperator;

    }




    /**
     * Same prefix rule as getOperatorImageKey, but returns the operator unchanged in case, and
     * null rather than "invalid" when nothing matches.
     */
    public String getOperator(String phNo){

        NumberLookupDb databaseHelper = new NumberLookupDb(this);
        SQLiteDatabase database = databaseHelper.getDatabase();
        PhoneLocation locationData = null;
        String num = "";



        if (phNo.length() == 3) {
            num = phNo.substring(0, 3);
            locationData = databaseHelper.findByNumber(database, num);
        }else if (phNo.length() > 3) {
            num = phNo.substring(0, 4);
            locationData = databaseHelper.findByNumber(database, num);
        }

        String operator = null;
        if(locationData != null){
            operator = locationData.operator;
        }

        return operator;
    }

    /**
     * Returns the state stored for the number's three- or four-character prefix, or null when
     * there is no match or the number is shorter than three characters.
     */
    public String getState(String phNo){
        NumberLookupDb databaseHelper = new NumberLookupDb(this);
        SQLiteDatabase database = databaseHelper.getDatabase();
        PhoneLocation locationData = null;
        String num = "";



        if (phNo.length() == 3) {
            num = phNo.substring(0, 3);
            locationData = databaseHelper.findByNumber(database, num);
        }else if (phNo.length() > 3) {
            num = phNo.substring(0, 4);
            locationData = databaseHelper.findByNumber(database, num);
        }

        String state = null;
        if(locationData != null){
            state = locationData.state;
        }
        return state;
    }

    /**
     * Binds ContactEntry items to rows inflated from all_contact_display, with a logo picked from
     * the entry's operator text.
     */
    public class ContactAdapter extends RecyclerView.Adapter {
        public List<ContactEntry> contacts;
        /**
         * Returned for every position, so all rows share one view type and one holder class.
         */
        public int viewType = 2200;
        public final PhoneContactsActivity activity = PhoneContactsActivity.this;

        @Override
        public int getItemViewType(int position) {
            return viewType;
        }

        /**
         * Keeps the caller's list itself, so getItemCount and binding follow whatever that list
         * holds at the time.
         */
        public ContactAdapter(Context context, ArrayList<ContactEntry> contactEntries) {
            this.contacts = contactEntries;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.all_contact_display, viewGroup, false);

            return new ContactViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ContactViewHolder.
            ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;

                ContactEntry contact = contacts.get(position);
                contactViewHolder.nameView.setText(contact.getName());
                contactViewHolder.numberView.setText(contact.getNumber());
                contactViewHolder.operatorView.setText(contact.operator);
                contactViewHolder.stateView.setText(contact.getState());


            Log.e("LLL_Name : ", contact.operator.toLowerCase()+"        ");
            // The operator is lowercased and compared with a fixed set of drawable names, and the
            // first equal name sets the logo. An operator stored as "SomeNet" becomes "somenet";
            // it matches no name and falls to the invalid drawable.
            if(contact.operator.toLowerCase().equals("vodafoneindia")){
                contactViewHolder.logoView.setImageResource(R.drawable.vodafoneindia);
            }
            else if(contact.operator.toLowerCase().equals("bsnlmobile")){
                contactViewHolder.logoView.setImageResource(R.drawable.bsnlmobile);
            }
            else if(contact.operator.toLowerCase().equals("idea")){
                contactViewHolder.logoView.setImageResource(R.drawable.idea);
            }
            else if(contact.operator.toLowerCase().equals("tatadocomo")){
                contactViewHolder.logoView.setImageResource(R.drawable.tatadocomo);
            }
            else if(contact.operator.toLowerCase().equals("zong")){
                contactViewHolder.logoView.setImageResource(R.drawable.zong);
            }
            else if(contact.operator.toLowerCase().equals("uninor")){
                contactViewHolder.logoView.setImageResource(R.drawable.uninor);
            }
            else if(contact.operator.toLowerCase().equals("bsnlcdma")){
                contactViewHolder.logoView.setImageResource(R.drawable.bsnlcdma);
            }
            else if(contact.operator.toLowerCase().equals("bsnlgsm")){
                contactViewHolder.logoView.setImageResource(R.drawable.bsnlgsm);
            }
            else if(contact.operator.toLowerCase().equals("vodafone")){
                contactViewHolder.logoView.setImageResource(R.drawable.vodafone);
            }
            else if(contact.operator.toLowerCase().equals("videoconmobile")){
                contactViewHolder.logoView.setImageResource(R.drawable.videoconmobile);
            }
            else if(contact.operator.toLowerCase().equals("virginmobilecdma")){
                contactViewHolder.logoView.setImageResource(R.drawable.virginmobilecdma);
            }
            else if(contact.operator.toLowerCase().equals("virginmobilegsm")){
                contactViewHolder.logoView.setImageResource(R.drawable.virginmobilegsm);
            }
            else if(contact.operator.toLowerCase().equals("ufone")){
                contactViewHolder.logoView.setImageResource(R.drawable.ufone);
            }
            else if(contact.operator.toLowerCase().equals("telenor")){
                contactViewHolder.logoView.setImageResource(R.drawable.telenor);
            }
            else if(contact.operator.toLowerCase().equals("tataindicom")){
                contactViewHolder.logoView.setImageResource(R.drawable.tataindicom);
            }
            else if(contact.operator.toLowerCase().equals("reliancemobilecdma")){
                contactViewHolder.logoView.setImageResource(R.drawable.reliancemobilecdma);
            }
            else if(contact.operator.toLowerCase().equals("reliancemobilegsm")){
                contactViewHolder.logoView.setImageResource(R.drawable.reliancemobilegsm);
            }
            else if(contact.operator.toLowerCase().equals("reliancejio")){
                contactViewHolder.logoView.setImageResource(R.drawable.reliancejio);
            }
            else if(contact.operator.toLowerCase().equals("telenorindia")){
                contactViewHolder.logoView.setImageResource(R.drawable.telenorindia);
            }
            else if(contact.operator.toLowerCase().equals("airtelindia")){
                contactViewHolder.logoView.setImageResource(R.drawable.airtelindia);
            }
            else{
                contactViewHolder.logoView.setImageResource(R.drawable.invalid);
            }

            // Rows are recycled, so visibility is set both ways here; otherwise a row hidden for
            // an empty operator would stay hidden when reused for a contact that has one.
            if(contact.operator.equals(""))
                contactViewHolder.operatorView.setVisibility(View.GONE);
            else
                contactViewHolder.operatorView.setVisibility(View.VISIBLE);

            // A fresh listener is attached on each bind, so a recycled row always acts on the
            // contact it now shows.
            contactViewHolder.container.setOnClickListener(new ContactItemClickListener(this, contact));


        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        public class ContactViewHolder extends RecyclerView.ViewHolder {


            public TextView nameView;
            public TextView numberView;
            public ImageView logoView;
            public TextView operatorView;
            public TextView stateView;
            public LinearLayout container;

            /**
             * Looks up the child views once per inflated row, so binding only sets values on them.
             */
            public ContactViewHolder(View itemView) {
                super(itemView);


                logoView = itemView.findViewById(R.id.images);
                nameView = itemView.findViewById(R.id.tvName);
                numberView = itemView.findViewById(R.id.tvNumber);
                operatorView = itemView.findViewById(R.id.tvOpertaor);
                stateView = itemView.findViewById(R.id.tvState);
                container = itemView.findViewById(R.id.linerLayout);
            }
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_contacts);

        recyclerView = findViewById(R.id.lvDisplayAllContacts);
        // The dialog is built and given its message here, before loadContacts starts the task.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Waiting...");


        loadContacts();





        // The AdMob banner is requested, and then a PhoneContactsAdListener is attached with this
        // activity and the view.
        final com.google.android.gms.ads.AdView googleAdmobAdView2=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        googleAdmobAdView2.loadAd(adRequest);
        googleAdmobAdView2.setAdListener(new PhoneContactsAdListener(this,googleAdmobAdView2));

        loadBannerAd();



    }
    /**
     * Creates an Audience Network banner 50 dp high, with the placement ID read from the
     * adv_banner_id string. It adds the banner to banner_container and then requests an ad, and
     * each call adds another banner view.
     */
    public void loadBannerAd() {
        adView = new AdView(this, getResources().getString(R.string.adv_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }

    /**
     * Each call creates a new ContactsLoadTask for this activity.
     */
    public void loadContacts() {

        new ContactsLoadTask(this).execute();
    }

    /**
     * Starts CallerLoaction1Activity and finishes this one before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), CallerLoaction1Activity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }


}

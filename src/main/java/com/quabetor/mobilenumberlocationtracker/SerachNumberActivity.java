/*
 * Looks up a phone number's operator and state by its three- or four-character prefix in
 * NumberLookupDb, and shows them with an operator logo in a popup and as a marker on a Google map.
 * onCreate wires the views, the search and popup buttons and an AdMob banner, then asks for the
 * map. onMapReady first marks lat and longi, which come from the device's location when
 * findLocation runs. If the launching intent carries "phone_no", it then repeats the lookup, fills
 * the popup and moves the marker to the stored coordinates. onDestroy removes the location updates
 * that findLocation requested.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.data.BlockedDatabase;
import app.data.NumberLookupDb;
import app.handlers.AddClickListener;
import app.handlers.ConfirmBlockListener;
import app.handlers.DialClickListener2;
import app.handlers.LocationListener2;
import app.handlers.SearchAdListener;
import app.handlers.SearchNumberClickListener3;
import app.handlers.SmsClickListener2;
import app.model.PhoneLocation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.hbb20.CountryCodePicker;

import java.util.List;

public class SerachNumberActivity extends AppCompatActivity implements OnMapReadyCallback {

	public Intent intent;
	public final Context context = this;
	public RelativeLayout popup_layout;
	public TextView state, callerNumberText, network;

	public ImageView call_btn, sms_btn, block_btn, add_btn, logoView;
	public AppCompatImageView searshBtn;
	public CountryCodePicker ccpicker;

	public SupportMapFragment mapFragment;
	public GoogleMap map;
	public EditText editText;
	/**
	 * Both stay 0 unless findLocation finds a last known fix, so the first marker sits at 0,0 when
	 * there is no fix or permission.
	 */
	public double lat = 0;
	public double longi = 0;
	/** Takes the updates of every provider findLocation asks; onDestroy removes them. */
	public LocationListener2 locationListener = new LocationListener2(this);


	/**
	 * Same prefix rule as onMapReady. It returns the operator in lowercase, or "invalid" when
	 * nothing matches, and that value then falls to the invalid drawable.
	 */
	public String getOperatorImageKey(String phNo) {

		NumberLookupDb databaseHelper = new NumberLookupDb(this);
		SQLiteDatabase database = databaseHelper.getDatabase();
		PhoneLocation locationData = null;
		String num = "";

		if (phNo.length() == 3) {
			num = phNo.substring(0, 3);
			locationData = databaseHelper.findByNumber(database, num);
		} else if (phNo.length() > 3) {
			num = phNo.substring(0, 4);
			locationData = databaseHelper.findByNumber(database, num);
		}

		String imgOperator = "invalid";
		if (locationData != null) {
			imgOperator = locationData.operator.toLowerCase();
		}

		return imgOperator;

	}

	/**
	 * Returns the state for the prefix, or null when there is no match or the number is shorter
	 * than three characters.
	 */
	public String getState(String phNo) {

		NumberLookupDb databaseHelper = new NumberLookupDb(this);
		SQLiteDatabase database = databaseHelper.getDatabase();
		PhoneLocation locationData = null;
		String num = "";

		if (phNo.length() == 3) {
			num = phNo.substring(0, 3);
			locationData = databaseHelper.findByNumber(database, num);
		} else if (phNo.length() > 3) {
			num = phNo.substring(0, 4);
			locationData = databaseHelper.findByNumber(database, num);
		}

		String stateName = null;
		if (locationData != null) {
			stateName = locationData.state;
		}

		return stateName;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_serach_number);
		
		ccpicker = findViewById(R.id.ccp);
		
		searshBtn = findViewById(R.id.search);
		editText = findViewById(R.id.et_phone);
		
		state = findViewById(R.id.Stateid);
		callerNumberText = findViewById(R.id.Callernumber);
		network = findViewById(R.id.Networkid);
		
		popup_layout = findViewById(R.id.popupid);
		
		call_btn = findViewById(R.id.pop_call);
		sms_btn = findViewById(R.id.pop_sms);
		block_btn = findViewById(R.id.pop_block);
		add_btn = findViewById(R.id.pop_add);
		logoView = findViewById(R.id.imgLogo);
		


		BlockedDatabase blockedDatabase = new BlockedDatabase(this);
				

		// This helper and its database are passed to the search button's listener together.
		NumberLookupDb databaseHelper = new NumberLookupDb(this);
		SQLiteDatabase database = databaseHelper.getDatabase();
		

		// The cast requires R.id.map to be a SupportMapFragment. onMapReady runs later, once the
		// map has loaded.
		mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);
		
	
	
	
	
		 AdView googleAdmobAdView2=findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		googleAdmobAdView2.loadAd(adRequest);
		googleAdmobAdView2.setAdListener(new SearchAdListener(this,googleAdmobAdView2));
		
		searshBtn.setOnClickListener(new SearchNumberClickListener3(this, databaseHelper, database));
		call_btn.setOnClickListener(new DialClickListener2(this));
		sms_btn.setOnClickListener(new SmsClickListener2(this));
		block_btn.setOnClickListener(new ConfirmBlockListener(this));
		add_btn.setOnClickListener(new AddClickListener(this));
	}





	@Override
	public void onMapReady(GoogleMap googleMap) {

		map=googleMap;

		// findLocation needs API 23 because it calls checkSelfPermission. On older devices lat and
		// longi keep their current values.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			findLocation(this);
		}

		// Marks the device position, or 0,0, at zoom level 5 before any number lookup.
		LatLng markerPosition = new LatLng(lat,longi);


		map.addMarker(new MarkerOptions()
				.position(markerPosition)
				.title("Marker in India"));
		map.moveCamera(CameraUpdateFactory.newLatLng(markerPosition));
		CameraUpdate zoom = CameraUpdateFactory.zoomTo(5);
		map.animateCamera(zoom);

		NumberLookupDb databaseHelper = new NumberLookupDb(this);
		SQLiteDatabase database = databaseHelper.getDatabase();
		intent = getIntent();

		// The popup and number lookup run only when the activity was started with a "phone_no"
		// extra.
		if(intent.getStringExtra("phone_no") != null) {

			InputMethodManager inputMgr =
					(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			String num = "";
			String phNo = intent.getStringExtra("phone_no");
			PhoneLocation locationData = null;
			popup_layout.setVisibility(View.VISIBLE);
			// Look the number up by its first three or four digits.
			if (phNo.length() == 3) {
				num = phNo.substring(0, 3);
				locationData = databaseHelper.findByNumber(database, num);
			} else if (phNo.length() > 3) {
				num = phNo.substring(0, 4);
				locationData = databaseHelper.findByNumber(database, num);
			}

			// With country code "91" and phNo "9876543210", this shows "+91 9876543210". It is set
			// even when the prefix has no match.
			callerNumberText.setText("+" + ccpicker.getSelectedCountryCode() + " " + phNo);


			// Without a match, state, network and logo are left as they were and the map keeps the
			// device marker.
			if (locationData != null) {
				ccpicker.getDefaultCountryNameCode().equals("91");
				// getState and getOperatorImageKey each repeat the same prefix lookup on their own
				// helper.
				state.setText(getState(phNo));

				callerNumberText.setText("+" + ccpicker.getSelectedCountryCode() + " " + phNo);
				network.setText(locationData.operator);

				String imgVal=getOperatorImageKey(phNo);

				// locationData is non-null here, so imgVal is the matched operator in lowercase.
				// The first drawable name equal to it wins, and an unknown operator gets the
				// invalid logo.
				if(imgVal.toLowerCase().equals("vodafoneindia")){
					logoView.setImageResource(R.drawable.vodafoneindia);
				}
				else if(imgVal.toLowerCase().equals("bsnlmobile")){
					logoView.setImageResource(R.drawable.bsnlmobile);
				}
				else if(imgVal.toLowerCase().equals("idea")){
					logoView.setImageResource(R.drawable.idea);
				}
				else if(imgVal.toLowerCase().equals("tatadocomo")){
					logoView.setImageResource(R.drawable.tatadocomo);
				}
				else if(imgVal.toLowerCase().equals("zong")){
					logoView.setImageResource(R.drawable.zong);
				}
				else if(imgVal.toLowerCase().equals("uninor")){
					logoView.setImageResource(R.drawable.uninor);
				}
				else if(imgVal.toLowerCase().equals("bsnlcdma")){
					logoView.setImageResource(R.drawable.bsnlcdma);
				}
				else if(imgVal.toLowerCase().equals("bsnlgsm")){
					logoView.setImageResource(R.drawable.bsnlgsm);
				}
				else if(imgVal.toLowerCase().equals("vodafone")){
					logoView.setImageResource(R.drawable.vodafone);
				}
				else if(imgVal.toLowerCase().equals("videoconmobile")){
					logoView.setImageResource(R.drawable.videoconmobile);
				}
				else if(imgVal.toLowerCase().equals("virginmobilecdma")){
					logoView.setImageResource(R.drawable.virginmobilecdma);
				}
				else if(imgVal.toLowerCase().equals("virginmobilegsm")){
					logoView.setImageResource(R.drawable.virginmobilegsm);
				}
				else if(imgVal.toLowerCase().equals("ufone")){
					logoView.setImageResource(R.drawable.ufone);
				}
				else if(imgVal.toLowerCase().equals("telenor")){
					logoView.setImageResource(R.drawable.telenor);
				}
				else if(imgVal.toLowerCase().equals("tataindicom")){
					logoView.setImageResource(R.drawable.tataindicom);
				}
				else if(imgVal.toLowerCase().equals("reliancemobilecdma")){
					logoView.setImageResource(R.drawable.reliancemobilecdma);
				}
				else if(imgVal.toLowerCase().equals("reliancemobilegsm")){
					logoView.setImageResource(R.drawable.reliancemobilegsm);
				}
				else if(imgVal.toLowerCase().equals("reliancejio")){
					logoView.setImageResource(R.drawable.reliancejio);
				}
				else if(imgVal.toLowerCase().equals("telenorindia")){
					logoView.setImageResource(R.drawable.telenorindia);
				}
				else if(imgVal.toLowerCase().equals("airtelindia")){
					logoView.setImageResource(R.drawable.airtelindia);
				}
				else{
					logoView.setImageResource(R.drawable.invalid);
				}


				// Clearing removes the device-position marker, so only the number's marker stays
				// on the map.
				map.clear();


				// The marker takes the looked-up coordinates and the state as its title, and the
				// camera moves there and zooms to 5.
				markerPosition = new LatLng(locationData.latitude, locationData.longitude);
				map.addMarker(new MarkerOptions()
						.position(markerPosition)
						.title(locationData.state));
				map.moveCamera(CameraUpdateFactory.newLatLng(markerPosition));
				map.animateCamera(CameraUpdateFactory.newLatLng(markerPosition));
				zoom = CameraUpdateFactory.zoomTo(5);
				map.animateCamera(zoom);

			}
		}


	}

	/**
	 * Static, so any activity can call it; hiding needs a window token, which is why a view is
	 * found or made first.
	 */
	public static void hideKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager)
				activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		//Find the currently focused view, so we can grab the correct window token from it.
		View view = activity.getCurrentFocus();
		//If no view currently has focus, create a new one, just so we can grab a window token
		// from it
		if (view == null) {
			view = new View(activity);
		}
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Goes through the enabled providers and asks each for updates into locationListener. If
	 * neither fine nor coarse permission is granted, it returns at the first provider, so no
	 * updates are requested and lat and longi are unchanged.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	public void findLocation(Context context)
	{
		Log.d("Find Location","in find_location");
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		List<String> providers = locationManager.getProviders(true);
		for (String provider : providers) {
			if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=       PackageManager.PERMISSION_GRANTED &&
					checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=       PackageManager.PERMISSION_GRANTED) {
				return;
			}
			// Updates are requested at least 1000 ms apart with no minimum distance. Every provider
			// reports to the same listener, and the last provider with a non-null fix decides lat
			// and longi.
			locationManager.requestLocationUpdates(provider, 1000, 0, locationListener);
			// The last known fix is read right away, because the updates requested above arrive
			// later.
			Location lastKnown = locationManager.getLastKnownLocation(provider);
			if (lastKnown != null) {
				lat = lastKnown.getLatitude();
				longi = lastKnown.getLongitude();
			}
		}
	}

	/**
	 * Removing updates from the single listener stops every provider that findLocation registered.
	 */
	@Override
	public void onDestroy() {
		((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
		super.onDestroy();
	}

	/**
	 * Opens Main2Activity and finishes this screen before the default back handling runs.
	 */
	@Override
	public void onBackPressed() {
		intent = new Intent(this.getApplicationContext(), Main2Activity.class);
		startActivity(intent);
		finish();
		super.onBackPressed();
	}
}

/*
 * Main screen: three checkboxes turn the whole feature, call flashing and message flashing on or
 * off, and two buttons open the flash-settings and ring-mode screens. Each box's state is kept in
 * "MYPREFS" as "yes" or "no" under "enablecheck", "callcheck" and "sms", the keys the receivers
 * check before blinking. A banner ad loads at creation. Every button press also requests a
 * full-screen ad, which this activity shows itself from onReceiveAd once the ad is ready.
 */
package com.dradatra.flash.on.call.sms;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class AppsMainRouterActivity extends Activity implements
OnCheckedChangeListener, OnClickListener,AdListener {
	/**
	 * Ad unit identifier given to the full-screen ad in onCreate.
	 */
	String FULL_ID="ca-app-pub-0000000000000000/0000000000";
	private CheckBox checkEnable,checkCall,checkSms;
	Button flashBtn,modeBtn;
	TextView tvOne,tvTwo,tvThree;
	Typeface museo;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	InterstitialAd interstitialAds;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.apps_router_activity);

		//init check box
		checkEnable =(CheckBox)findViewById(R.id.appscheck_enableapp);
		checkCall =(CheckBox)findViewById(R.id.appscheck_falshoncall);
		checkSms =(CheckBox)findViewById(R.id.appscheck_textflash);

		//init buttons
		flashBtn =(Button)findViewById(R.id.appsbtn_flash);
		modeBtn =(Button)findViewById(R.id.appsbtn_modes);

		//set fonts to textviews
		tvOne =(TextView)findViewById(R.id.appstv_enableapp);
		tvTwo =(TextView)findViewById(R.id.appstv_flashoncall);
		tvThree =(TextView)findViewById(R.id.appstv_flashonsms);

		try{
			museo = Typeface.createFromAsset(getAssets(), "fonts/Museo900-Regular.otf");
			tvOne.setTypeface(museo);
			tvTwo.setTypeface(museo);
			tvThree.setTypeface(museo);
		} catch(Exception e){ }


		//init adview
		AdView adView=(AdView)findViewById(R.id.appsads_router);
		AdRequest adr = new AdRequest();
		adr.addTestDevice("36675B9678CB1589");
		adr.addTestDevice("3DFC8CBC08EA9F27");
		adr.addTestDevice("328C2B98FA1EE9EC");
		adView.loadAd(adr);

		interstitialAds =new InterstitialAd(this, FULL_ID);
		// This activity listens to the full-screen ad, so the ad's load result arrives in
		// onReceiveAd below.
		interstitialAds.setAdListener(this);

		//reading shared preference for saved checkbox state
		sharedPreferences = getSharedPreferences("MYPREFS", MODE_PRIVATE);
		editor=sharedPreferences.edit();

		// A missing key counts as enabled, the same "yes" default the receivers use, so on first
		// run every box starts checked.
		String check=sharedPreferences.getString("enablecheck", "yes");
		if(check.equals("yes"))
			checkEnable.setChecked(true);
		else
			checkEnable.setChecked(false);

		String s=sharedPreferences.getString("callcheck", "yes");
		if(s.equals("yes"))
			checkCall.setChecked(true);
		else
			checkCall.setChecked(false);

		s=sharedPreferences.getString("sms", "yes");
		if(s.equals("yes"))
			checkSms.setChecked(true);
		else
			checkSms.setChecked(false);

		//setting listener to buttons
		flashBtn.setOnClickListener(this);
		modeBtn.setOnClickListener(this);
		//setting listener to checkboxes
		checkEnable.setOnCheckedChangeListener(this);
		checkCall.setOnCheckedChangeListener(this);
		checkSms.setOnCheckedChangeListener(this);

	}

	@Override
	public void onCheckedChanged(CompoundButton chck, boolean isChecked) {
		switch(chck.getId())
		{
		case R.id.appscheck_enableapp:
			// Each change is committed at once, so the next broadcast the receivers handle reads
			// the new state.
			if (chck.isChecked()) {
				editor.putString("enablecheck","yes");
			}
			else{
				editor.putString("enablecheck", "no");
			}
			editor.commit();
			break;
		case R.id.appscheck_falshoncall:
			if (chck.isChecked()) {
				editor.putString("callcheck","yes");

			}
			else{
				editor.putString("callcheck", "no");
			}
			editor.commit();
			break;
		case R.id.appscheck_textflash:
			if (chck.isChecked()) {
				editor.putString("sms","yes");
			}
			else{
				editor.putString("sms", "no");
			}
			editor.commit();
			break;
			default:
				editor.commit();
				break;
		}

	}

	@Override
	public void onClick(View v) {
		//loading full-screen ad
		AdRequest adr = new AdRequest();
	    adr.addTestDevice("36675B9678CB1589");
		adr.addTestDevice("3DFC8CBC08EA9F27");
		adr.addTestDevice("328C2B98FA1EE9EC");
	interstitialAds.loadAd(adr);
		switch(v.getId())
		{
		case R.id.appsbtn_flash:
			startActivity(new Intent(this, AppsFlashSetting.class));
			break;
		case R.id.appsbtn_modes:
			startActivity(new Intent(this, AppsRingModes.class));
			break;
		}

	}

	@Override
	public void onDismissScreen(Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
		// Shows the full-screen ad only once it has finished loading; otherwise nothing happens.
		if(interstitialAds.isReady())
		{
			interstitialAds.show();
		}

	}
}

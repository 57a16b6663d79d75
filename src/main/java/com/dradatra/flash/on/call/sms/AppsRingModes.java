/*
 * Screen with three checkboxes that choose in which ringer modes (normal, vibrate or silent) the
 * flash may blink. Each state is stored in "MYPREFS" as "yes" or "no" under "ring", "vibrate" and
 * "silent". Both receivers read the ringer mode at the moment of the event and check the matching
 * key. Missing keys read as "yes", so by default the flash works in every mode.
 */
package com.dradatra.flash.on.call.sms;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class AppsRingModes extends Activity implements OnCheckedChangeListener {
	private CheckBox checkSilent,checkRing,checkVibrate;
	SharedPreferences sharedPreferences;
	TextView tvOne,tvTwo,tvThree;
	Typeface museo;
	SharedPreferences.Editor editor = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.apps_ring_modes);

		//init checkboxes
		checkSilent  = (CheckBox)findViewById(R.id.appscheck_silent);
		checkRing = (CheckBox)findViewById(R.id.appscheck_normal);
		checkVibrate = (CheckBox)findViewById(R.id.appscheck_vibrate);

		//init adview
		AdView adView = (AdView)findViewById(R.id.appsads_ringmodes);
		AdRequest   adr = new AdRequest();
		adr.addTestDevice("36675B9678CB1589");
		adr.addTestDevice("3DFC8CBC08EA9F27");
		adr.addTestDevice("328C2B98FA1EE9EC");
		adView.loadAd(adr);

		//sharedPreference
		sharedPreferences = getSharedPreferences("MYPREFS", MODE_PRIVATE);
		editor=sharedPreferences.edit();

		//set fonts
		tvOne =(TextView)findViewById(R.id.appstv_normal);
		tvTwo =(TextView)findViewById(R.id.appstv_vibrate);
		tvThree =(TextView)findViewById(R.id.appstv_silent);
		try{
			museo = Typeface.createFromAsset(getAssets(), "fonts/Museo900-Regular.otf");
			tvOne.setTypeface(museo);
			tvTwo.setTypeface(museo);
			tvThree.setTypeface(museo);
		} catch(Exception e){ }

		// Restores each box from its stored string; any value other than "yes" leaves the box
		// unchecked.
		String s=sharedPreferences.getString("silent", "yes");
		if(s.equals("yes"))
			checkSilent.setChecked(true);
		else
			checkSilent.setChecked(false);
		s=sharedPreferences.getString("ring", "yes");
		if(s.equals("yes"))
			checkRing.setChecked(true);
		else
			checkRing.setChecked(false);
		s=sharedPreferences.getString("vibrate", "yes");
		if(s.equals("yes"))
			checkVibrate.setChecked(true);
		else
			checkVibrate.setChecked(false);
		// Set after the restoring setChecked calls, so that restoring does not trigger writes.
		checkSilent.setOnCheckedChangeListener(this);
		checkRing.setOnCheckedChangeListener(this);
		checkVibrate.setOnCheckedChangeListener(this);

	}

	@Override
	public void onCheckedChanged(CompoundButton chck, boolean isChecked) {
		// Dispatches on the view id, so one listener serves all three boxes; each case commits at
		// once so the next broadcast sees the change.
		switch(chck.getId())
		{
		case R.id.appscheck_normal:
			if (chck.isChecked()) {

				editor.putString("ring","yes");

			}
			else{
				editor.putString("ring", "no");
			}
			editor.commit();
			break;
		case R.id.appscheck_vibrate:
			if (chck.isChecked()) {
				editor.putString("vibrate","yes");
			}
			else{
				editor.putString("vibrate", "no");
			}
			editor.commit();
			break;
		case R.id.appscheck_silent:
			if (chck.isChecked()) {
				editor.putString("silent","yes");
			}
			else{
				editor.putString("silent", "no");
			}
			editor.commit();
			break;
		// Any other id changes nothing and only commits the editor.
		default:
			editor.commit();
			break;
		}


	}
}

/*
 * Lets the user set three flash values with seek bars and saves each one to the shared "MYPREFS"
 * preferences, as the raw progress string, the moment it changes. The receivers read the same
 * keys: "seekamount" for calls, "seeksms" for messages and "seekinterval" for both. The labels
 * show derived values: counts are progress divided by 12, and the interval is progress divided by
 * 50, in seconds. At creation the stored values are read back into the bars, with defaults of 25,
 * 50 and 50.
 */
package com.dradatra.flash.on.call.sms;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.text.DecimalFormat;

public class AppsFlashSetting extends Activity implements OnSeekBarChangeListener {
	SeekBar seekAmount,seekInterval,seekSmsAmount;
	TextView tvAmountShow,tvIntervalShow,tvSmsShow,tvOne,tvTwo,tvThree;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	Typeface museo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.apps_flash_setting);
		//init seekBar
		seekAmount = (SeekBar)findViewById(R.id.appsseek_seekamount);
		seekInterval = (SeekBar)findViewById(R.id.appsseek_seekinterval);
		seekSmsAmount =(SeekBar)findViewById(R.id.appsseek_seeksms);

		//set onchangelistener
		seekAmount.setOnSeekBarChangeListener(this);
		seekInterval.setOnSeekBarChangeListener(this);
		seekSmsAmount.setOnSeekBarChangeListener(this);

		//value labels
		tvAmountShow =(TextView)findViewById(R.id.appstv_amount_rate);
		tvIntervalShow =(TextView)findViewById(R.id.appstv_interval);
		tvSmsShow=(TextView)findViewById(R.id.appstv_smsrate);
		AdView adView =(AdView)findViewById(R.id.appsads_flashsetting);
		AdRequest adRequest = new AdRequest();
		// Registers three devices to receive test ads; each of the three screens repeats the same
		// list in its ad request.
		adRequest.addTestDevice("36675B9678CB1589");
		adRequest.addTestDevice("3DFC8CBC08EA9F27");
		adRequest.addTestDevice("328C2B98FA1EE9EC");
		adView.loadAd(adRequest);
		//init state
		sharedPreferences = getSharedPreferences("MYPREFS", MODE_PRIVATE);
		editor=sharedPreferences.edit();
		tvOne =(TextView)findViewById(R.id.appstxt_flash_interval);
		tvTwo = (TextView)findViewById(R.id.appstxt_amount);
		tvThree =(TextView)findViewById(R.id.appstxt_sms);
		try{
			museo = Typeface.createFromAsset(getAssets(), "fonts/Museo900-Regular.otf");
			tvOne.setTypeface(museo);
			tvTwo.setTypeface(museo);
			tvThree.setTypeface(museo);
		} catch(Exception e){ }

		 // Values are stored as strings of the raw progress, so parseInt reads them back directly;
		 // a missing key falls back to its default.
		 String value = sharedPreferences.getString("seekamount", "25");
		 tvAmountShow.setText(value);
		 seekAmount.setProgress(Integer.parseInt(value));
		 value = sharedPreferences.getString("seekinterval", "50");
		 tvIntervalShow.setText(value);
		 seekInterval.setProgress(Integer.parseInt(value));
		 value = sharedPreferences.getString("seeksms", "50");
		 tvSmsShow.setText(value);
		 seekSmsAmount.setProgress(Integer.parseInt(value));
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch(seekBar.getId())
		 {

		 case R.id.appsseek_seekamount:
			 // Integer division gives whole cycles: progress 30 shows 2, since 30/12 = 2 with the
			 // remainder dropped.
			 tvAmountShow.setText(String.valueOf(progress/12));
			 editor.putString("seekamount", String.valueOf(progress));
			 editor.commit();
			 break;
		 case R.id.appsseek_seeksms:
			 tvSmsShow.setText(String.valueOf(progress/12));
			 editor.putString("seeksms", String.valueOf(progress));
			 editor.commit();
			 break;
		 case R.id.appsseek_seekinterval:
			 DecimalFormat df = new DecimalFormat("0.0");
			 // Shows seconds to one decimal: progress 75 gives 1.5, which matches the receivers'
			 // step of 75*20 = 1500 ms.
			 tvIntervalShow.setText(df.format(progress/50.0));
			 editor.putString("seekinterval", String.valueOf(progress));
			 editor.commit();
			 break;
		 }
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}

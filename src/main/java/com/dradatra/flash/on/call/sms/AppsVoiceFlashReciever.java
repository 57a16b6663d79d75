/*
 * On phone-state broadcasts, starts blinking the camera flash when a call rings and stops it when
 * the call is answered or ends. A RINGING state sets the shared isRinging flag and starts a
 * thread. That thread checks "enablecheck", "callcheck" and the key for the current ringer mode,
 * then switches torch mode for up to "seekamount" cycles at the "seekinterval" step. OFFHOOK and
 * IDLE clear the flag, which the blink loop checks before every step. The camera is opened once
 * per loop and released when the loop ends.
 */
package com.dradatra.flash.on.call.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.util.Log;

public class AppsVoiceFlashReciever extends BroadcastReceiver {
	private Camera camera;
	Camera.Parameters params;
	private boolean isBlinkOn;
	/**
	 * Static so that a later OFFHOOK or IDLE broadcast, handled by another receiver instance, can
	 * stop a loop started by the RINGING one; volatile so that the loop's thread sees the change.
	 */
	static volatile boolean isRinging = false;
	String val;
	SharedPreferences sharedPreferences;
	@Override
	public void onReceive(final Context context, Intent intent) {
		sharedPreferences = context.getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);

		 // The thread is built for every broadcast but started only in the RINGING branch; the
		 // preferences are read inside it, off the broadcast's own thread.
		 Thread t=new Thread(new Runnable() {
	        	public void run() {

	        		if(sharedPreferences.getString("enablecheck", "yes").equals("yes")
	        				&& sharedPreferences.getString("callcheck", "yes").equals("yes") )
	        		{
	        		    AudioManager am =(AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	        			switch(am.getRingerMode()){
	        			case AudioManager.RINGER_MODE_NORMAL:
	        				val =sharedPreferences.getString("ring", "yes");
	        				if(val.equals("yes"))
	        					blinkFlash();
	        				break;
	        			case AudioManager.RINGER_MODE_SILENT:
	        				val =sharedPreferences.getString("silent", "yes");
	        				if(val.equals("yes"))
	        					blinkFlash();
	        				break;
	        			case AudioManager.RINGER_MODE_VIBRATE:
	        				val =sharedPreferences.getString("vibrate", "yes");
	        				if(val.equals("yes"))
	        					blinkFlash();
	        				break;
	        			}
	        		}
	        	}
	        });
		//incoming call ringing
		String phonestate=intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		if(phonestate.equals(TelephonyManager.EXTRA_STATE_RINGING))
		{
			// Set before the thread starts, so the loop's first check sees true.
			isRinging=true;
			t.start();
			Log.e("log", "ring");

		}
		//ongoing call
		else if(phonestate.equals(TelephonyManager.EXTRA_STATE_OFFHOOK))
		{
			isRinging=false;
			Log.e("log", "off hook");

		}
		//disconnected call
		else if(phonestate.equals(TelephonyManager.EXTRA_STATE_IDLE))
        {
        	isRinging=false;
        	Log.e("log", "idle");
        }
	}
	private void blinkFlash ()
	{
		String blinkPattern = "0101010101010101010101010101010101010101";
		long blinkDelay;int i=0;
		String val = sharedPreferences.getString("seekinterval", "50");
		blinkDelay = Long.parseLong(val)*20;
		val = sharedPreferences.getString("seekamount", "25");
		int amount = Integer.parseInt(val)/12;
		getCamera();
		// Stops after amount*2 steps, or as soon as isRinging is cleared, so an answered call ends
		// blinking within one blinkDelay. Example: seekamount 25 gives 25/12 = 2 cycles, that is 4
		// steps of 1000 ms at the default interval.
		while((i<amount*2)&&(isRinging))
		{
			Log.e("value in loop",""+isRinging);
			// Even indexes hold '0' and turn the light on; odd ones hold '1' and turn it off.
			if(blinkPattern.charAt(i) == '0')
			{
				turnOnBlink();
			}
			else
			{
				turnOffBlink();
			}
			try {
				Thread.sleep(blinkDelay);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			i++;
		}

		try{
			camera.release();
		}catch(Exception e){}
	}
	/*
	 * turning On blink
	 */
	private void turnOnBlink()
	{
		if (!isBlinkOn) {
			getCamera();
			// Returns early if the camera or its parameters could not be obtained, so the loop
			// then only sleeps.
			if (camera == null || params == null) {
				return;
			}

			params = camera.getParameters();
			params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(params);
			camera.startPreview();
			isBlinkOn=true;
		}
	}

	/*
	 * getting camera
	 */
	private void getCamera()
	{
		if(camera == null)
		{
			try {
				camera = Camera.open();

				params = camera.getParameters();
			} catch (RuntimeException e) {
			}
		}
	}
	/*
	 * turning off blink
	 */
	private void  turnOffBlink()
	{

		if (isBlinkOn) {
			if (camera == null || params == null) {
				return;
			}
			params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(params);
			camera.stopPreview();
			isBlinkOn=false;
		}
	}
}

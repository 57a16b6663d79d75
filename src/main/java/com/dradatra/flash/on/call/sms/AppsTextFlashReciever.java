/*
 * Blinks the camera flash on a received broadcast when the feature and message flashing are both
 * enabled and the current ringer mode is allowed, all read from "MYPREFS". The blinking runs on a
 * new thread. It opens the camera once, switches torch mode on and off for the number of cycles
 * set by "seeksms" at the "seekinterval" step, then releases the camera. The on and off helpers
 * share the camera, its parameters and an on flag, so each acts only when the light is in the
 * other state.
 */
package com.dradatra.flash.on.call.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.AudioManager;

public class AppsTextFlashReciever extends BroadcastReceiver {
	private Camera camera;
	Camera.Parameters params;
	private boolean isFlashActive;
	String val;
	SharedPreferences sharedPreferences;
	@Override
	public void onReceive(Context context, Intent intent) {
		sharedPreferences = context.getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
		if(sharedPreferences.getString("enablecheck", "yes").equals("yes")
			&& sharedPreferences.getString("sms", "yes").equals("yes"))
		{
		    // Blinks on its own thread so the loop, which sleeps between steps, does not hold up
		    // onReceive.
		    Thread t=new Thread(new Runnable() {
		    	public void run() {
		    		blinking();
		    	}
		    });
		    AudioManager am =(AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
			// The thread starts only for the three ringer modes listed, and only when the matching
			// ring-mode key is "yes".
			switch(am.getRingerMode()){
			case AudioManager.RINGER_MODE_NORMAL:
				val =sharedPreferences.getString("ring", "yes");
				if(val.equals("yes"))
					t.start();
				break;
			case AudioManager.RINGER_MODE_SILENT:
				val =sharedPreferences.getString("silent", "yes");
				if(val.equals("yes"))
					t.start();
				break;
			case AudioManager.RINGER_MODE_VIBRATE:
				val =sharedPreferences.getString("vibrate", "yes");
				if(val.equals("yes"))
					t.start();
				break;
			}
		}
	}
	private void blinking()
	{
		String blinkPattern = "0101010101010101010101010101010101010101";
		long blinkDelay;int i=0;
		String val = sharedPreferences.getString("seekinterval", "50");
		// Step length in ms is seekinterval*20, so 50 gives 1000 ms, the "1.0" seconds shown on
		// the settings screen.
		blinkDelay = Long.parseLong(val)*20;
		val = sharedPreferences.getString("seeksms","50");
		// seeksms 60 gives 5 on/off cycles, as the settings label shows 60/12 = 5.
		int amount = Integer.parseInt(val)/12;
		getCamera();
		// Each cycle is two steps: even indexes of the pattern hold '0' and turn the light on, and
		// odd ones hold '1' and turn it off. With amount 2, steps 0 to 3 give on, off, on, off.
		for(i=0;i<amount*2;i++)
		{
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
		}
		// The catch also covers a camera that never opened, where the field is still null.
		try{
			camera.release();
		}catch(Exception e){}
	}
	/*
	 * turning On blink
	 */
	private void turnOnBlink()
	{
		if (!isFlashActive) {
			getCamera();
			// If opening the camera or reading its parameters failed, both helpers return early
			// and the loop only sleeps through its steps.
			if (camera == null || params == null) {
				return;
			}

			params = camera.getParameters();
			params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(params);
			camera.startPreview();
			isFlashActive=true;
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
			} catch (Exception e) {
			}
		}
	}
	/*
	 * turning off blink
	 */
	private void  turnOffBlink()
	{
		if (isFlashActive) {
			if (camera == null || params == null) {
				return;
			}
			params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(params);
			camera.stopPreview();
			isFlashActive= false;
		}
	}
}

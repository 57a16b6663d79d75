/*
 * Broadcasts phone-state and SMS intents through the manifest and checks how the flash receivers
 * drive the camera, as recorded by the RecordingCamera shadow. Each helper idles the main looper
 * so delivery finishes before it returns. Blinking is observed after it happens: awaitRelease
 * polls until a release is noted, then assertBlinks compares the event list and timing. Settings
 * are written to "MYPREFS" first, because the receivers read them when a broadcast arrives.
 */
package com.dradatra.flash.on.call.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Both receivers, reached through the manifest by broadcasts, blinking Robolectric's camera. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingCamera.class)
public class FlashRecieversTest {
	private Context context;
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		prefs = context.getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
		// RecordingCamera's lists are static, so events from an earlier test would stay in them
		// without this.
		RecordingCamera.events.clear();
		RecordingCamera.times.clear();
	}

	@After
	public void hangUp() {
		// Sends the same idle state that answeringOrHangingUpStopsTheBlinking shows ending a blink
		// run, so no run carries on into the next test.
		phoneState(TelephonyManager.EXTRA_STATE_IDLE);
	}

	private void phoneState(String state) {
		context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, state));
		// Runs the queued broadcast on the main looper, so onReceive has run when this returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void sms() {
		// The intent carries no message, so this only shows that an SMS broadcast is reacted to.
		context.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED"));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void ringerMode(int mode) {
		((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(mode);
	}

	/** Waits for a receiver's thread to release the camera, or a while when none may. */
	private void awaitRelease(long timeoutMs) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		// Polls every 10 ms. A timeout does not fail here; the assertion after it does. With no
		// release expected, it waits the full time so that a wrong blink has time to show.
		while (!RecordingCamera.events.contains("released") && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
	}

	/** Asserts that many on/off blinks, then the release, at steps of at least stepMs on average. */
	private void assertBlinks(int blinks, long stepMs) {
		// For 2 blinks: torch, off, torch, off, released.
		String[] expected = new String[blinks * 2 + 1];
		for (int i = 0; i < blinks * 2; i++) {
			expected[i] = i % 2 == 0 ? "torch" : "off";
		}
		expected[blinks * 2] = "released";
		assertEquals(Arrays.asList(expected), RecordingCamera.events);
		// Measured from the first torch to the last off, so the release delay is not counted.
		long span = RecordingCamera.times.get(blinks * 2 - 1) - RecordingCamera.times.get(0);
		long steps = blinks * 2 - 1;
		// For 2 blinks at 20 ms there are 3 steps, so the span must lie from 55 ms up to but not
		// including 140 ms.
		assertTrue("span " + span, span >= steps * stepMs - 5 && span < steps * stepMs * 3 / 2 + 50);
	}

	@Test
	public void ringingBlinksTheTorchAsSet() throws Exception {
		// Expected to give two blinks 20 ms apart.
		prefs.edit().putString("seekinterval", "1").putString("seekamount", "24").commit();
		phoneState(TelephonyManager.EXTRA_STATE_RINGING);
		awaitRelease(5000);
		assertBlinks(2, 20);
	}

	@Test
	public void answeringOrHangingUpStopsTheBlinking() throws Exception {
		for (String state : new String[] {TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE}) {
			RecordingCamera.events.clear();
			prefs.edit().putString("seekinterval", "5").putString("seekamount", "96").commit();
			phoneState(TelephonyManager.EXTRA_STATE_RINGING);
			// Lets the blinking start before the call is answered or ended.
			Thread.sleep(250);
			phoneState(state);
			awaitRelease(5000);
			assertEquals("released", RecordingCamera.events.get(RecordingCamera.events.size() - 1));
			// A full run at these settings would take more events than this, so fewer than 10
			// shows it was cut short.
			assertTrue(state + " " + RecordingCamera.events, RecordingCamera.events.size() < 10);
		}
	}

	@Test
	public void callFlashIsGatedByEnableCallAndRingerModeKey() throws Exception {
		prefs.edit().putString("seekinterval", "1").putString("seekamount", "12").commit();
		// Each key is closed on its own, and then opened again before the next one, so only the
		// last run has all three open.
		String[][] closed = {{"enablecheck", "no"}, {"callcheck", "no"}, {"vibrate", "no"}};
		ringerMode(AudioManager.RINGER_MODE_VIBRATE);
		for (String[] gate : closed) {
			prefs.edit().putString(gate[0], gate[1]).commit();
			phoneState(TelephonyManager.EXTRA_STATE_RINGING);
			awaitRelease(300);
			assertEquals(gate[0], Collections.emptyList(), RecordingCamera.events);
			prefs.edit().putString(gate[0], "yes").commit();
		}
		// With every gate open, the same ringing now blinks once.
		phoneState(TelephonyManager.EXTRA_STATE_RINGING);
		awaitRelease(5000);
		assertBlinks(1, 20);
	}

	@Test
	public void smsWithNoSavedSettingsBlinksAsTheSettingsScreenDefaults() throws Exception {
		long start = System.currentTimeMillis();
		sms();
		long held = System.currentTimeMillis() - start;
		// Blinking takes about seven seconds, so a fast return shows that it runs off the main
		// thread.
		assertTrue("onReceive held the main thread " + held + " ms", held < 1000);
		// Four blinks at 1000 ms give 7 steps, so the span must be at least 6995 ms and under
		// 10550 ms.
		awaitRelease(15000);
		assertBlinks(4, 1000);
	}

	@Test
	public void smsBlinksTheCountAndStepThatTheSettingsScreenShows() throws Exception {
		// The values that ScreensTest expects the settings screen to show as 5 flashes per SMS,
		// with this interval giving 100 ms steps here.
		prefs.edit().putString("seeksms", "60").putString("seekinterval", "5").commit();
		sms();
		awaitRelease(5000);
		assertBlinks(5, 100);
	}

	@Test
	public void smsFlashIsGatedByEnableSmsAndRingerModeKey() throws Exception {
		prefs.edit().putString("seeksms", "12").putString("seekinterval", "1").commit();
		String[][] closed = {{"enablecheck", "no"}, {"sms", "no"}, {"silent", "no"}};
		ringerMode(AudioManager.RINGER_MODE_SILENT);
		for (String[] gate : closed) {
			prefs.edit().putString(gate[0], gate[1]).commit();
			sms();
			awaitRelease(300);
			assertEquals(gate[0], Collections.emptyList(), RecordingCamera.events);
			prefs.edit().putString(gate[0], "yes").commit();
		}
		sms();
		awaitRelease(5000);
		assertBlinks(1, 20);
	}
}

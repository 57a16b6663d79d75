/*
 * Opens the entry, flash-settings and ring-mode screens with Robolectric, clicks or moves their
 * widgets, and reads back what each stores as strings in "MYPREFS". Reopening a screen after a
 * change checks that it restores the saved state. The entry screen is also reached through the
 * launcher intent, and its buttons are checked to start the two settings screens. The last test
 * checks each label's text and bundled font.
 */
package com.dradatra.flash.on.call.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

/** The three screens, opened as Android opens them, and what they store in "MYPREFS". */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private Context context;
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		prefs = context.getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
	}

	private <T extends Activity> T open(Class<T> screen) {
		// setup() takes the screen through creation to resumed, so listeners are attached and
		// saved values are loaded.
		return Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
	}

	private static boolean checked(Activity screen, int id) {
		return ((CheckBox) screen.findViewById(id)).isChecked();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The README's start command: the launcher opens the entry screen. */
	@Test
	public void launcherOpensEntryScreenWithSavedBoxes() {
		// Saved before launch so the entry screen has to read them. The sms key is left unset.
		prefs.edit().putString("enablecheck", "no").putString("callcheck", "yes").commit();
		// Resolved from the manifest, so a change to the launcher activity fails the next check.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(AppsMainRouterActivity.class.getName(), launch.getComponent().getClassName());
		Activity entry = Robolectric.buildActivity(AppsMainRouterActivity.class, launch).setup().get();
		// Each row pairs a label with its checkbox.
		int[][] rows = {{R.id.appstv_enableapp, R.id.appscheck_enableapp},
			{R.id.appstv_flashoncall, R.id.appscheck_falshoncall}, {R.id.appstv_flashonsms, R.id.appscheck_textflash}};
		StringBuilder shown = new StringBuilder(entry.getClass().getSimpleName() + " opened:");
		for (int[] row : rows) {
			shown.append(" ").append(text(entry, row[0])).append(checked(entry, row[1]) ? " [x]" : " [ ]");
		}
		// Printed so the screen as shown can be seen in the test output.
		System.out.println(shown);
		// A missing key (sms) counts as yes.
		assertEquals(AppsMainRouterActivity.class.getSimpleName()
				+ " opened: Enable app [ ] Flash on call [x] Flash on SMS [x]", shown.toString());
	}

	@Test
	public void entryBoxesStoreYesOrNo() {
		Activity entry = open(AppsMainRouterActivity.class);
		// Each key is unset at first, so the first click must store "no" and the second "yes".
		String[] keys = {"enablecheck", "callcheck", "sms"};
		int[] boxes = {R.id.appscheck_enableapp, R.id.appscheck_falshoncall, R.id.appscheck_textflash};
		for (int i = 0; i < boxes.length; i++) {
			entry.findViewById(boxes[i]).performClick();
			assertEquals(keys[i], "no", prefs.getString(keys[i], null));
			entry.findViewById(boxes[i]).performClick();
			assertEquals(keys[i], "yes", prefs.getString(keys[i], null));
		}
	}

	@Test
	public void entryButtonsOpenTheSettingsScreens() {
		Activity entry = open(AppsMainRouterActivity.class);
		entry.findViewById(R.id.appsbtn_flash).performClick();
		// The start is recorded rather than performed, so getNextStartedActivity reads it back in
		// order.
		assertEquals(AppsFlashSetting.class.getName(),
				shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
		entry.findViewById(R.id.appsbtn_modes).performClick();
		assertEquals(AppsRingModes.class.getName(),
				shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void seekBarsStoreAndShowTheirValuesAndRestoreThem() {
		Activity screen = open(AppsFlashSetting.class);
		// The defaults with nothing saved: 2 flashes per call, 1.0 s interval and 4 per SMS.
		// FlashRecieversTest expects an SMS to blink with these values when no settings are saved.
		assertEquals("2", text(screen, R.id.appstv_amount_rate));
		assertEquals("1.0", text(screen, R.id.appstv_interval));
		assertEquals("4", text(screen, R.id.appstv_smsrate));

		((SeekBar) screen.findViewById(R.id.appsseek_seekamount)).setProgress(60);
		((SeekBar) screen.findViewById(R.id.appsseek_seekinterval)).setProgress(75);
		((SeekBar) screen.findViewById(R.id.appsseek_seeksms)).setProgress(36);
		// setProgress triggers each bar's listener, which stores the progress as a string.
		assertEquals("60", prefs.getString("seekamount", null));
		assertEquals("75", prefs.getString("seekinterval", null));
		assertEquals("36", prefs.getString("seeksms", null));

		// A new screen has to read the saved values: progress 60 shows "5", 75 shows "1.5" and 36
		// shows "3".
		Activity reopened = open(AppsFlashSetting.class);
		assertEquals(60, ((SeekBar) reopened.findViewById(R.id.appsseek_seekamount)).getProgress());
		assertEquals("5", text(reopened, R.id.appstv_amount_rate));
		assertEquals("1.5", text(reopened, R.id.appstv_interval));
		assertEquals("3", text(reopened, R.id.appstv_smsrate));
	}

	@Test
	public void ringModeBoxesStoreYesOrNoAndRestore() {
		Activity screen = open(AppsRingModes.class);
		String[] keys = {"ring", "vibrate", "silent"};
		int[] boxes = {R.id.appscheck_normal, R.id.appscheck_vibrate, R.id.appscheck_silent};
		for (int i = 0; i < boxes.length; i++) {
			// All three boxes start checked with nothing saved.
			assertTrue(keys[i], checked(screen, boxes[i]));
			screen.findViewById(boxes[i]).performClick();
			assertEquals(keys[i], "no", prefs.getString(keys[i], null));
		}
		// Clicked a second time, so vibrate flips back to "yes" while the other two stay "no".
		screen.findViewById(R.id.appscheck_vibrate).performClick();
		assertEquals("yes", prefs.getString("vibrate", null));

		Activity reopened = open(AppsRingModes.class);
		// The reopened screen reflects the saved mix: normal and silent unchecked, vibrate
		// checked.
		assertFalse(checked(reopened, R.id.appscheck_normal));
		assertTrue(checked(reopened, R.id.appscheck_vibrate));
		assertFalse(checked(reopened, R.id.appscheck_silent));
	}

	@Test
	public void screensSetTheMuseoFontOnTheirLabels() {
		Activity entry = open(AppsMainRouterActivity.class);
		Activity flash = open(AppsFlashSetting.class);
		Activity modes = open(AppsRingModes.class);
		Object[][] labels = {
			{entry, R.id.appstv_enableapp, "Enable app"}, {entry, R.id.appstv_flashoncall, "Flash on call"},
			{entry, R.id.appstv_flashonsms, "Flash on SMS"}, {flash, R.id.appstxt_flash_interval, "Flash interval (seconds)"},
			{flash, R.id.appstxt_amount, "Flashes per call"}, {flash, R.id.appstxt_sms, "Flashes per SMS"},
			{modes, R.id.appstv_normal, "Normal mode"}, {modes, R.id.appstv_vibrate, "Vibrate mode"},
			{modes, R.id.appstv_silent, "Silent mode"}};
		for (Object[] label : labels) {
			TextView view = ((Activity) label[0]).findViewById((Integer) label[1]);
			assertEquals(label[2], view.getText().toString());
			// The family name that Robolectric's shadow typeface records has to include the font
			// file's name, which shows the bundled font was set on the label.
			ShadowTypeface font = Shadow.extract(view.getTypeface());
			assertTrue(label[2] + ": " + font.getFontDescription().getFamilyName(),
					font.getFontDescription().getFamilyName().contains("Museo900-Regular.otf"));
		}
	}
}

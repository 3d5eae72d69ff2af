/*
 * Test helpers that drive an input screen through Robolectric. start builds and shows the screen,
 * and fill, check and choose set its views. calculate clicks the button and takes the intent it
 * launched. The assert helpers check the extras handed to FinalActivity, the validation toasts and
 * the menu. Views keep their state between calls, so values carry over within a test.
 */
package com.garreza.caloriecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives an input screen the way a user does, for the screens' tests. */
class Screens {

	static <T extends Activity> T start(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		// Runs the work posted to the main looper during setup, so the screen has settled before a
		// test touches its views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static void fill(Activity activity, int fieldId, String text) {
		((EditText) activity.findViewById(fieldId)).setText(text);
	}

	static void check(Activity activity, int buttonId, boolean checked) {
		((CompoundButton) activity.findViewById(buttonId)).setChecked(checked);
	}

	/** Selects an activity level and a fitness goal by their positions in the arrays. */
	static void choose(Activity activity, int activityLevel, int fitnessGoal) {
		((Spinner) activity.findViewById(R.id.activitylevelSpinner)).setSelection(activityLevel);
		((Spinner) activity.findViewById(R.id.fitnessgoalSpinner)).setSelection(fitnessGoal);
		// Spinner selection callbacks can be posted to the main looper rather than run at once.
		// Idling lets the screen see the new positions before Calculate is clicked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks Calculate and returns the intent it started, or null. */
	static Intent calculate(Activity activity) {
		activity.findViewById(R.id.calculateButton).performClick();
		// getNextStartedActivity removes the intent it returns, so each call sees only what this
		// click started; null means nothing started.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertResults(Intent intent, String bmr, String rmr, String dailyCalorie) {
		// The intent must be non-null here, and the figures must arrive as strings under these
		// three keys.
		assertEquals(FinalActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(bmr, intent.getStringExtra("bmrValueString"));
		assertEquals(rmr, intent.getStringExtra("rmrValueString"));
		assertEquals(dailyCalorie, intent.getStringExtra("dailyCalorieValueString"));
	}

	/** Fills every field but the last, then the last with a lone point, then gender-less: a toast each. */
	static void assertErrorPaths(Activity activity, int... fieldIds) {
		check(activity, R.id.maleradio, true);
		for (int i = 0; i < fieldIds.length - 1; i++) {
			fill(activity, fieldIds[i], "30");
		}
		assertNull(calculate(activity));
		assertEquals("Please fill in all the fields!", ShadowToast.getTextOfLatestToast());

		// A lone point is not empty but is not a number either, so it reaches the number check
		// instead of the empty-field check.
		fill(activity, fieldIds[fieldIds.length - 1], ".");
		assertNull(calculate(activity));
		assertEquals("Please enter valid numbers!", ShadowToast.getTextOfLatestToast());

		fill(activity, fieldIds[fieldIds.length - 1], "30");
		((RadioGroup) activity.findViewById(R.id.radioGroup1)).clearCheck();
		assertNull(calculate(activity));
		assertEquals("Please select your gender!", ShadowToast.getTextOfLatestToast());
	}

	static void assertMenu(Activity activity, String privacyUri) {
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));

		activity.onOptionsItemSelected(menu.findItem(R.id.action_share));
		assertEquals("Proceed to the results screen to share!", ShadowToast.getTextOfLatestToast());

		activity.onOptionsItemSelected(menu.findItem(R.id.action_rate));
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.garreza.caloriecalculator", rate.getDataString());
		// Started intents are now resolved against the package manager, which has no store app, so
		// the screen falls back to its toast. The check is turned off again so the privacy intent
		// is recorded.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.onOptionsItemSelected(menu.findItem(R.id.action_rate));
		assertEquals("No app store is installed!", ShadowToast.getTextOfLatestToast());
		shadowOf(activity.getApplication()).checkActivities(false);

		activity.onOptionsItemSelected(menu.findItem(R.id.action_privacy));
		Intent privacy = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals(privacyUri, privacy.getDataString());

		activity.onOptionsItemSelected(menu.findItem(R.id.action_about));
		AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		TextView message = about.findViewById(android.R.id.message);
		assertTrue(message.getText().toString().startsWith("Calorie Calculator is a simple"));
		about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The button's dismissal goes through the main looper, so the looper is idled before
		// isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(about.isShowing());
	}
}

/*
 * Tests the results screen on the intent a real calculation produces. The metric example runs on
 * MetricActivity, and its captured intent starts FinalActivity. The tests then read the three
 * labelled lines and the text the share item sends.
 */
package com.garreza.caloriecalculator;

import static com.garreza.caloriecalculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {

	/** Runs the worked metric example and opens the results screen with the intent it starts. */
	private FinalActivity resultsOfMetricExample() {
		MetricActivity metric = start(MetricActivity.class);
		check(metric, R.id.maleradio, true);
		fill(metric, R.id.ageEditText, "30");
		fill(metric, R.id.cmEditText, "175");
		fill(metric, R.id.weightEditText, "70");
		choose(metric, 2, 0);
		// Passing the captured intent, rather than hand-made extras, ties these expectations to
		// MetricActivityTest's first case: 1701, 1648 and 2110.
		return Robolectric.buildActivity(FinalActivity.class, calculate(metric)).setup().get();
	}

	private static String text(FinalActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheFigures() {
		FinalActivity activity = resultsOfMetricExample();
		assertEquals("BMR: 1701 calories/day", text(activity, R.id.bmrTextView));
		assertEquals("RMR: 1648 calories/day", text(activity, R.id.rmrTextView));
		assertEquals("Daily calorie intake: 2110 calories/day",
				text(activity, R.id.dailyCalorieTextView));
	}

	@Test
	public void shareSendsTheFiguresAsText() {
		FinalActivity activity = resultsOfMetricExample();
		// RoboMenu stands in for the options menu the framework would build, so
		// onCreateOptionsMenu is called by hand before the share item can be found.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(R.id.action_share));

		// The activity starts a chooser rather than the send intent itself, so the send intent is
		// unwrapped from the chooser's EXTRA_INTENT extra.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("BMR: 1701 calories/day\nRMR: 1648 calories/day\n"
				+ "Daily calorie intake: 2110 calories/day", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}

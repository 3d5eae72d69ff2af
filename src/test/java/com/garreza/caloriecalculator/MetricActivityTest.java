/*
 * Checks MetricActivity's figures for a male and a female case, the toast for each missing or
 * invalid input, and its menu actions.
 */
package com.garreza.caloriecalculator;

import static com.garreza.caloriecalculator.Screens.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetricActivityTest {

	@Test
	public void calculatesForEachGender() {
		MetricActivity activity = start(MetricActivity.class);
		check(activity, R.id.maleradio, true);
		fill(activity, R.id.ageEditText, "30");
		fill(activity, R.id.cmEditText, "175");
		fill(activity, R.id.weightEditText, "70");
		choose(activity, 2, 0);
		// FinalActivityTest reruns this male case and expects these three figures on the results
		// screen.
		assertResults(calculate(activity), "1701", "1648", "2110");

		// Age 30 carries over from the male case.
		check(activity, R.id.femaleradio, true);
		fill(activity, R.id.cmEditText, "165");
		fill(activity, R.id.weightEditText, "60");
		choose(activity, 0, 1);
		assertResults(calculate(activity), "1393", "1320", "1672");
	}

	@Test
	public void missingFieldOrGenderOpensNothing() {
		assertErrorPaths(start(MetricActivity.class),
				R.id.ageEditText, R.id.cmEditText, R.id.weightEditText);
	}

	@Test
	public void menu() {
		assertMenu(start(MetricActivity.class),
				"https://privacy.example/calorie-calculator-app-privacy-policy");
	}
}

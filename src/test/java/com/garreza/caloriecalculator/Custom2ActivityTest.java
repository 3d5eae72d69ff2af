/*
 * Checks Custom2Activity's figures for a male and a female case, the toast for each missing or
 * invalid input, and its menu actions.
 */
package com.garreza.caloriecalculator;

import static com.garreza.caloriecalculator.Screens.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Custom2ActivityTest {

	@Test
	public void calculatesForEachGenderAndUnit() {
		Custom2Activity activity = start(Custom2Activity.class);
		check(activity, R.id.maleradio, true);
		fill(activity, R.id.ageEditText, "30");
		fill(activity, R.id.feetEditText, "5");
		fill(activity, R.id.inchEditText, "10");
		fill(activity, R.id.weightEditText, "154");
		choose(activity, 2, 0);
		assertResults(calculate(activity), "1711", "1663", "2122");

		check(activity, R.id.femaleradio, true);
		// Age 30 and 5 feet carry over. With the weight toggle checked, 59 gives the same BMR and
		// RMR that ImperialActivityTest gets from 130, and spinner positions 4 and 2 change only
		// the daily figure.
		check(activity, R.id.weightToggleButton, true);
		fill(activity, R.id.inchEditText, "4");
		fill(activity, R.id.weightEditText, "59");
		choose(activity, 4, 2);
		assertResults(calculate(activity), "1380", "1293", "3147");
	}

	@Test
	public void missingFieldOrGenderOpensNothing() {
		assertErrorPaths(start(Custom2Activity.class), R.id.ageEditText, R.id.feetEditText,
				R.id.inchEditText, R.id.weightEditText);
	}

	@Test
	public void menu() {
		assertMenu(start(Custom2Activity.class),
				"https://policy.example/calorie-calculator-app-privacy-policy");
	}
}

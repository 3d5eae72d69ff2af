/*
 * Checks Custom1Activity's figures for a male and a female case, the toast for each missing or
 * invalid input, and its menu actions.
 */
package com.garreza.caloriecalculator;

import static com.garreza.caloriecalculator.Screens.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Custom1ActivityTest {

	@Test
	public void calculatesForEachGenderAndUnit() {
		Custom1Activity activity = start(Custom1Activity.class);
		check(activity, R.id.maleradio, true);
		check(activity, R.id.heightToggleButton, true);
		check(activity, R.id.weightToggleButton, true);
		fill(activity, R.id.ageEditText, "30");
		fill(activity, R.id.heightEditText, "70");
		fill(activity, R.id.weightEditText, "150");
		choose(activity, 2, 0);
		assertResults(calculate(activity), "1687", "1645", "2092");

		// Age 30 carries over from the first case. With both toggles unchecked, 165 and 60 give
		// the same BMR and RMR as the female case in MetricActivityTest.
		check(activity, R.id.femaleradio, true);
		check(activity, R.id.heightToggleButton, false);
		check(activity, R.id.weightToggleButton, false);
		fill(activity, R.id.heightEditText, "165");
		fill(activity, R.id.weightEditText, "60");
		choose(activity, 3, 0);
		assertResults(calculate(activity), "1393", "1320", "1923");
	}

	@Test
	public void missingFieldOrGenderOpensNothing() {
		// The order matters: the last id is the field left blank, then set to a lone point.
		assertErrorPaths(start(Custom1Activity.class),
				R.id.ageEditText, R.id.heightEditText, R.id.weightEditText);
	}

	@Test
	public void menu() {
		assertMenu(start(Custom1Activity.class),
				"https://privacy-policy.example/calorie-calculator");
	}
}

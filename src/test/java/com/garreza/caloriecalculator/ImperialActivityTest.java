/*
 * Checks ImperialActivity's figures for a male and a female case, the toast for each missing or
 * invalid input, and its menu actions.
 */
package com.garreza.caloriecalculator;

import static com.garreza.caloriecalculator.Screens.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImperialActivityTest {

	@Test
	public void calculatesForEachGender() {
		ImperialActivity activity = start(ImperialActivity.class);
		check(activity, R.id.maleradio, true);
		fill(activity, R.id.ageEditText, "30");
		fill(activity, R.id.feetEditText, "5");
		fill(activity, R.id.inchEditText, "10");
		fill(activity, R.id.weightEditText, "154");
		choose(activity, 2, 0);
		assertResults(calculate(activity), "1711", "1663", "2122");

		// Age 30 and 5 feet stay from the male case; only gender, inches, weight and the spinners
		// change.
		check(activity, R.id.femaleradio, true);
		fill(activity, R.id.inchEditText, "4");
		fill(activity, R.id.weightEditText, "130");
		// BMR and RMR match the Custom2 female case, but the activity position here is lower, so
		// only the daily figure differs.
		choose(activity, 1, 2);
		assertResults(calculate(activity), "1380", "1293", "2277");
	}

	@Test
	public void missingFieldOrGenderOpensNothing() {
		assertErrorPaths(start(ImperialActivity.class), R.id.ageEditText, R.id.feetEditText,
				R.id.inchEditText, R.id.weightEditText);
	}

	@Test
	public void menu() {
		assertMenu(start(ImperialActivity.class), "https://policies.example/app-privacy-policy");
	}
}

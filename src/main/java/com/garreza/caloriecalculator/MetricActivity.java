/*
 * Collects gender, age, height in centimetres and weight from the layout, estimates BMR, RMR and a
 * daily calorie target, and opens FinalActivity with the three rounded-down values. The two
 * spinner listeners store the chosen activity level and fitness goal in fields, and the calculate
 * button's click handler reads those fields along with the text boxes and radio group. The options
 * menu separately handles share, rate, privacy and about actions.
 */
package com.garreza.caloriecalculator;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MetricActivity extends AppCompatActivity {

	/**
	 * Truncated integer copies of bmr, rmr and dailyCalorie, written on each successful
	 * calculation just before they are turned into strings.
	 */
	int dailyCalorieInt, bmrInt, rmrInt;
	/**
	 * Boxed inputs and results, overwritten on every click that gets past input checking, so they
	 * only hold values from the latest valid calculation.
	 */
	Double age, height, weight, bmr, rmr, dailyCalorie;
	/**
	 * activityLevel and fitnessGoal hold the spinner text last reported by the listeners; the
	 * other three are the string extras sent to FinalActivity.
	 */
	String activityLevel, fitnessGoal, bmrValueString, rmrValueString, dailyCalorieValueString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both SDKs are initialised before setContentView, so they are set up before any view of
		// this screen exists.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		AppBrain.init(this);

		setContentView(R.layout.activity_metric);

		final RadioGroup genderGroup = findViewById (R.id.radioGroup1);
		final EditText ageEditText = findViewById (R.id.ageEditText);
		final EditText cmEditText = findViewById (R.id.cmEditText);
		final EditText weightEditText = findViewById (R.id.weightEditText);
		final Spinner activityLevelSpinner = findViewById (R.id.activitylevelSpinner);
		ArrayAdapter<CharSequence> activityLevelAdapter = ArrayAdapter.createFromResource
				(this, R.array.activitylevel_array, android.R.layout.simple_spinner_item);
		activityLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		activityLevelSpinner.setAdapter(activityLevelAdapter);
		// Stores the visible text rather than the position, so the click handler compares it to
		// the exact strings in the activitylevel_array resource.
		activityLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				activityLevel = activityLevelSpinner.getSelectedItem().toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		final Spinner fitnessGoalSpinner = findViewById (R.id.fitnessgoalSpinner);
		ArrayAdapter<CharSequence> fitnessGoalAdapter = ArrayAdapter.createFromResource
				(this, R.array.fitnessgoal_array, android.R.layout.simple_spinner_item);
		fitnessGoalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fitnessGoalSpinner.setAdapter(fitnessGoalAdapter);
		// Same pattern as the activity spinner: the handler matches the stored text against "Lose
		// Weight" and "Gain Weight"; any other entry leaves the calorie figure unadjusted.
		fitnessGoalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				fitnessGoal = fitnessGoalSpinner.getSelectedItem().toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		Button calculateButton = findViewById(R.id.calculateButton);

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Empty boxes are rejected here with a toast, so parseDouble only sees non-empty
				// text and the catch below handles text that is not a number.
				if (!ageEditText.getText().toString().equals("") &&
						!cmEditText.getText().toString().equals("") &&
						!weightEditText.getText().toString().equals("")) {

					try {
						age = Double.parseDouble(ageEditText.getText().toString());
						height = Double.parseDouble(cmEditText.getText().toString());
						weight = Double.parseDouble(weightEditText.getText().toString());
					} catch (NumberFormatException e) {
						Toast.makeText(MetricActivity.this, "Please enter valid numbers!",
								Toast.LENGTH_SHORT).show();
						// Returning stops the handler, so no formula runs and fields assigned
						// before the failing parse keep their new values.
						return;
					}

					int radio = genderGroup.getCheckedRadioButtonId();
					// getCheckedRadioButtonId gives -1 when no button in the group is checked.
					if (radio == -1) {
						Toast.makeText(MetricActivity.this, "Please select your gender!",
								Toast.LENGTH_SHORT).show();
					}

					else {
						if (radio == R.id.maleradio) {
							// Example: weight 70, height 175, age 30 gives bmr = 66.5 + 962.5 +
							// 875.525 - 202.65 = 1701.875 and rmr = 700 + 1093.75 - 150 + 5 =
							// 1648.75.
							bmr = 66.5 + (13.75 * weight) + (5.003 * height) - (6.755 * age);
							rmr = (10.0 * weight) + (6.25 * height) - (5.0 * age) + 5.0;
							// The factor picked here scales bmr, not rmr; for example, "Moderate
							// exercise" with bmr 1701.875 gives 2637.90625, and "Lose Weight" then
							// multiplies that by 0.8 to give 2110.325. If the stored text matches
							// none of the five strings, dailyCalorie gets no new value in this
							// pass.
							if (activityLevel.equals("Little to no exercise")) {
								dailyCalorie = bmr * 1.2;
								if (fitnessGoal.equals("Lose Weight")) {
									dailyCalorie = dailyCalorie * 0.8;
								} else if (fitnessGoal.equals("Gain Weight")) {
									dailyCalorie = dailyCalorie * 1.2;
								}
							} else if (activityLevel.equals("Light exercise")) {
								dailyCalorie = bmr * 1.375;
								if (fitnessGoal.equals("Lose Weight")) {
									dailyCalorie = dailyCalorie * 0.8;
								} else if (fitnessGoal.equals("Gain Weight")) {
									dailyCalorie = dailyCalorie * 1.2;
								}
							} else if (activityLevel.equals("Moderate exercise")) {
								dailyCalorie = bmr * 1.55;
								if (fitnessGoal.equals("Lose Weight")) {
									dailyCalorie = dailyCalorie * 0.8;
								} else if (fitnessGoal.equals("Gain Weight")) {
									dailyCalorie = dailyCalorie * 1.2;
								}
							} else if (activityLevel.equals("Heavy exercise")) {
								dailyCalorie = bmr * 1.725;
								if (fitnessGoal.equals("Lose Weight")) {
									dailyCalorie = dailyCalorie * 0.8;
								} else if (fitnessGoal.equals("Gain Weight")) {
									dailyCalorie = dailyCalorie * 1.2;
								}
							} else if (activityLevel.equals("Very heavy exercise")) {
								dailyCalorie = bmr * 1.9;
								if (fitnessGoal.equals("Lose Weight")) {
									dailyCalorie = dailyCalorie * 0.8;
								} else if (fitnessGoal.equals("Gain Weight")) {
									dailyCalorie = dailyCalorie * 1.2;
								}
							}

							// intValue truncates toward zero, so 1701.875, 1648.75 and 2110.325
							// become 1701, 1648 and 2110 rather than being rounded.
							bmrInt = bmr.intValue();
							rmrInt = rmr.intValue();
							dailyCalorieInt = dailyCalorie.intValue();

							bmrValueString = Integer.toString(bmrInt);
							rmrValueString = Integer.toString(rmrInt);
							dailyCalorieValueString = Integer.toString(dailyCalorieInt);

							// The three strings are passed under keys matching their field names,
							// and the receiving screen has to read them under the same keys;
							// request code 1 is passed with the call.
							Intent intent = new Intent(MetricActivity.this, FinalActivity.class);
							intent.putExtra("bmrValueString", bmrValueString);
							intent.putExtra("rmrValueString", rmrValueString);
							intent.putExtra("dailyCalorieValueString", dailyCalorieValueString);
							startActivityForResult(intent, 1);

						} else if (radio == R.id.femaleradio) {
							// Uses different constants from the male branch, and rmr subtracts 161
							// instead of adding 5. Example: weight 60, height 165, age 30 gives
							// bmr 1393.85 and rmr 1320.25.
							bmr = 655.1 + (9.563 * weight) + (1.85 * height) - (4.676 * age);
							rmr = (10.0 * weight) + (6.25 * height) - (5.0 * age) - 161.0;

							// Same five activity factors and the same 0.8 and 1.2 goal adjustments
							// as the male branch; a change to either branch has to be copied to
							// the other.
							if (activityLevel.equals("Little to no exercise")) {
								dailyCalorie = bmr * 1.2;
								if (fitnessGoal.equals("Lose Weight")) {
									dailyCalorie = dailyCalorie * 0.8;
								} else if (fitnessGoal.equals("Gain Weight")) {
									dailyCalorie = dailyCalorie * 1.2;
								}
							} else if (activityLevel.equals("Light exercise")) {
								dailyCalorie = bmr * 1.375;
								if (fitnessGoal.equals("Lose Weight")) {
									dailyCalorie = dailyCalorie * 0.8;
								} else if (fitnessGoal.equals("Gain Weight")) {
									dailyCalorie = dailyCalorie * 1.2;
								}
							} else if (activityLevel.equals("Moderate exercise")) {
								dailyCalorie = bmr * 1.55;
								if (fitnessGoal.equals("Lose Weight")) {
									dailyCalorie = dailyCalorie * 0.8;
								} else if (fitnessGoal.equals("Gain Weight")) {
									dailyCalorie = dailyCalorie * 1.2;
								}
							} else if (activityLevel.equals("Heavy exercise")) {
								dailyCalorie = bmr * 1.725;
								if (fitnessGoal.equals("Lose Weight")) {
									dailyCalorie = dailyCalorie * 0.8;
								} else if (fitnessGoal.equals("Gain Weight")) {
									dailyCalorie = dailyCalorie * 1.2;
								}
							} else if (activityLevel.equals("Very heavy exercise")) {
								dailyCalorie = bmr * 1.9;
								if (fitnessGoal.equals("Lose Weight")) {
									dailyCalorie = dailyCalorie * 0.8;
								} else if (fitnessGoal.equals("Gain Weight")) {
									dailyCalorie = dailyCalorie * 1.2;
								}
							}

							// Truncation, string conversion and launching FinalActivity are the
							// same as in the male branch, so both genders produce identical
							// extras.
							bmrInt = bmr.intValue();
							rmrInt = rmr.intValue();
							dailyCalorieInt = dailyCalorie.intValue();

							bmrValueString = Integer.toString(bmrInt);
							rmrValueString = Integer.toString(rmrInt);
							dailyCalorieValueString = Integer.toString(dailyCalorieInt);

							Intent intent = new Intent(MetricActivity.this, FinalActivity.class);
							intent.putExtra("bmrValueString", bmrValueString);
							intent.putExtra("rmrValueString", rmrValueString);
							intent.putExtra("dailyCalorieValueString", dailyCalorieValueString);
							startActivityForResult(intent, 1);
						}
					}
				}

				else {
					// Shown when any of the three text boxes is empty; gender is only checked
					// after all three hold parsable numbers.
					Toast.makeText(MetricActivity.this, "Please fill in all the fields!",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Each item id is tested with its own if rather than else-if, and every path, whether an
		// item matched or not, reaches the call to the superclass at the end.
		if (item.getItemId() == R.id.action_share) {
			Toast.makeText(this, "Proceed to the results screen to share!", Toast.LENGTH_SHORT).show();
		}

		if (item.getItemId() == R.id.action_rate) {
			// The market scheme asks an installed store app to open this package's listing; if no
			// app handles it, startActivity throws ActivityNotFoundException, which is turned into
			// a toast.
			Uri uri = Uri.parse("market://details?id=com.garreza.caloriecalculator");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "No app store is installed!", Toast.LENGTH_SHORT).show();
			}
		}

		if (item.getItemId() == R.id.action_privacy) {
			Uri uri = Uri.parse("https://privacy.example/calorie-calculator-app-privacy-policy");
			// Opens the policy page through whichever app handles ACTION_VIEW for an https URI.
			Intent goToPrivacy = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(goToPrivacy);
		}

		if (item.getItemId() == R.id.action_about) {
			// The builder is tied to this activity, so the dialog uses its window and theme.
			AlertDialog.Builder builder = new AlertDialog.Builder(MetricActivity.this);
			builder.setTitle("About Calorie Calculator");
			builder.setMessage("Calorie Calculator is a simple 3-step fitness app to calculate your" +
					" BMR (Basal Metabolic Rate), RMR (Resting Metabolic Rate) and Daily calorie intake. " +
					"\n\nBMR and RMR is the amount of calories burned by you while at rest for 24 hours. " +
					"They represent the energy sufficient for the functioning of vital body organs like heart, " +
					"lungs, nervous system, kidneys, muscles and skin." +
					"\n\nDaily calorie intake estimates the amount of calories needed based on your " +
					"activity level and fitness goal.");
			builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Cancelling just dismisses the dialog; it performs no other action.
					dialog.cancel();
				}
			});

			AlertDialog alert = builder.create();
			alert.show();
		}

		// The superclass's result is returned even for items handled above.
		return super.onOptionsItemSelected(item);
	}
}

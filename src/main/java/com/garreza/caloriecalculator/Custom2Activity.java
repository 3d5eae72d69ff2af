/*
 * Collects a person's age, height in feet and inches, weight, gender, activity level and fitness
 * goal, then computes basal and resting metabolic rates and a daily calorie figure and opens
 * FinalActivity with them. The two spinner listeners write the chosen labels into fields, and the
 * calculate button's click handler later reads those fields along with the text boxes, so the
 * spinners must have reported a selection before a calculation runs. Results are truncated to
 * whole numbers and sent as strings in the intent. The options menu gives a share hint, a store
 * rating link, a privacy page and an about dialog.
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
import android.widget.ToggleButton;

import com.appbrain.AppBrain;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Single screen whose state lives in the fields below, rewritten on each calculate click.
 */
public class Custom2Activity extends AppCompatActivity {

    /**
     * Hold the exact label text of the selected spinner items; the calculation matches on these
     * strings, so they must stay in step with the string arrays.
     */
    String activityLevel, fitnessGoal;
    /**
     * Height is in inches and weight in pounds by the time the formulas use them; feet and inches
     * are only intermediate parsed values.
     */
    Double age, height, weight, bmr, rmr, dailyCalorie, feet, inches;
    /**
     * Truncated copies of bmr, rmr and dailyCalorie, for example 1749.0 becomes 1749.
     */
    int bmrInt, rmrInt, dailyCalorieInt;
    /**
     * String forms of the truncated results, which are what the next screen receives.
     */
    String bmrValueString, rmrValueString, dailyCalorieValueString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ad SDKs are initialised before setContentView, so they are ready before the layout
        // is shown.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        AppBrain.init(this);

        setContentView(R.layout.activity_custom2);

        RadioGroup genderGroup = findViewById(R.id.radioGroup1);

        final EditText ageEditText = findViewById(R.id.ageEditText);
        final EditText feetEditText = findViewById(R.id.feetEditText);
        final EditText inchEditText = findViewById(R.id.inchEditText);
        final EditText weightEditText = findViewById(R.id.weightEditText);

        final ToggleButton weightToggleButton = findViewById(R.id.weightToggleButton);

        final Spinner activityLevelSpinner = findViewById(R.id.activitylevelSpinner);
        // Spinner entries come from a string array resource, and the matching in the click handler
        // compares against this text.
        ArrayAdapter<CharSequence> activityLevelAdapter = ArrayAdapter.createFromResource(this,
                R.array.activitylevel_array, android.R.layout.simple_spinner_item);
        activityLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activityLevelSpinner.setAdapter(activityLevelAdapter);

        // Android reports the first item as selected when the spinner is laid out, so
        // activityLevel is normally set even if the user never touches the spinner.
        activityLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
                // Stores the label rather than the position, so reordering the array does not
                // change which multiplier is used, but renaming an entry does.
                activityLevel = activityLevelSpinner.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final Spinner fitnessGoalSpinner = findViewById(R.id.fitnessgoalSpinner);
        ArrayAdapter<CharSequence> fitnessGoalAdapter = ArrayAdapter.createFromResource(this,
                R.array.fitnessgoal_array, android.R.layout.simple_spinner_item);
        fitnessGoalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fitnessGoalSpinner.setAdapter(fitnessGoalAdapter);

        // Same pattern as the activity spinner: the visible label is kept in fitnessGoal for the
        // later calculation.
        fitnessGoalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
                fitnessGoal = fitnessGoalSpinner.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    // All input reading and calculation happen inside this click handler; onCreate only wires up
    // views.
    Button calculateButton = findViewById(R.id.calculateButton);

    calculateButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Any empty text box stops the calculation with a toast, and nothing is parsed or
            // computed.
            if (ageEditText.getText().toString().equals("") || feetEditText.getText().toString().equals("") || inchEditText.getText().toString().equals("") || weightEditText.getText().toString().equals("")) {
                Toast.makeText(Custom2Activity.this, "Please fill in all the fields!", Toast.LENGTH_SHORT).show();
            } else {
                // Parsing is all-or-nothing: if any field is not a number, the handler returns
                // before the gender check, so no stale partial input is used.
                try {
                    age = Double.parseDouble(ageEditText.getText().toString());
                    feet = Double.parseDouble(feetEditText.getText().toString());
                    inches = Double.parseDouble(inchEditText.getText().toString());
                    // Height in inches
                    height = feet * 12 + inches;
                    // Example: 5 feet and 10 inches gives 5 * 12 + 10 = 70 inches of height.
                    weight = Double.parseDouble(weightEditText.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(Custom2Activity.this, "Please enter valid numbers!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Toggle on means the weight was entered in kilograms; convert to pounds
                if (weightToggleButton.isChecked()) {
                    // Example: 70 kg becomes 70 * 2.204 = 154.28 lb, and the formulas below then
                    // work in pounds.
                    weight = weight * 2.204;
                }

                // getCheckedRadioButtonId returns -1 when no button is checked, which here shows a
                // toast and skips navigation.
                int radio = genderGroup.getCheckedRadioButtonId();
                if (radio == -1) {
                    Toast.makeText(Custom2Activity.this, "Please select your gender!", Toast.LENGTH_SHORT).show();
                } else if (radio == R.id.maleradio) {
                    // Example for a 30-year-old man of 160 lb and 70 in: 66 + 996.8 + 889 - 202.8
                    // = 1749.0.
                    bmr = 66 + (6.23 * weight) + (12.7 * height) - (6.76 * age);
                    // Example for the same inputs: 724.8 + 1110.9 - 150 + 5 = 1690.7, which
                    // becomes 1690 after truncation.
                    rmr = (4.53 * weight) + (15.87 * height) - (5.0 * age) + 5.0;

                    // The activity label must equal one of these five strings exactly; if none
                    // matches, dailyCalorie is not assigned in this pass and keeps its earlier
                    // value.
                    if (activityLevel.equals("Little to no exercise")) {
                        // The activity multiplier scales bmr, and the goal then adjusts it: 0.8
                        // for losing, 1.2 for gaining, and unchanged for any other goal.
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
                        // Example: a bmr of 1749.0 gives 1749 * 1.55 = 2710.95, which becomes
                        // 2168.76 to lose weight (2168) or 3253.14 to gain (3253).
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

                    // intValue truncates toward zero rather than rounding, so 2710.95 becomes
                    // 2710.
                    bmrInt = bmr.intValue();
                    rmrInt = rmr.intValue();
                    dailyCalorieInt = dailyCalorie.intValue();
                    bmrValueString = Integer.toString(bmrInt);
                    rmrValueString = Integer.toString(rmrInt);
                    dailyCalorieValueString = Integer.toString(dailyCalorieInt);

                    // The three figures travel to FinalActivity as string extras under these keys.
                    Intent intent = new Intent(Custom2Activity.this, FinalActivity.class);
                    intent.putExtra("bmrValueString", bmrValueString);
                    intent.putExtra("rmrValueString", rmrValueString);
                    intent.putExtra("dailyCalorieValueString", dailyCalorieValueString);
                    // Started with request code 1, so this screen stays on the back stack under
                    // the results screen.
                    startActivityForResult(intent, 1);

                } else if (radio == R.id.femaleradio) {
                    // The female formulas use different coefficients, and the RMR offset is -161
                    // instead of +5; the activity and goal handling below is the same as in the
                    // male branch.
                    bmr = 655 + (4.35 * weight) + (4.7 * height) - (4.7 * age);
                    rmr = (4.53 * weight) + (15.87 * height) - (5.0 * age) - 161.0;

                    // Same five labels, multipliers and goal factors as the male branch, so a
                    // change to one branch has to be repeated here.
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

                    // Same truncation and string conversion as the male branch.
                    bmrInt = bmr.intValue();
                    rmrInt = rmr.intValue();
                    dailyCalorieInt = dailyCalorie.intValue();
                    bmrValueString = Integer.toString(bmrInt);
                    rmrValueString = Integer.toString(rmrInt);
                    dailyCalorieValueString = Integer.toString(dailyCalorieInt);

                    // The results screen receives the same extra keys whichever gender branch ran.
                    Intent intent = new Intent(Custom2Activity.this, FinalActivity.class);
                    intent.putExtra("bmrValueString", bmrValueString);
                    intent.putExtra("rmrValueString", rmrValueString);
                    intent.putExtra("dailyCalorieValueString", dailyCalorieValueString);
                    startActivityForResult(intent, 1);
                }
            }
        }
    });
}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource supplies the share, rate, privacy and about items checked in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sharing is not done on this screen; the item only shows a hint pointing to the results
        // screen.
        if (item.getItemId() == R.id.action_share) {
            Toast.makeText(Custom2Activity.this, "Proceed to the results screen to share!", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.action_rate) {
            // The market scheme opens the app's store listing and needs an installed store app to
            // handle it.
            Uri uri = Uri.parse("market://details?id=com.garreza.caloriecalculator");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // If no app can handle the store intent, startActivity throws
            // ActivityNotFoundException, which becomes a toast instead of a crash.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(Custom2Activity.this, "No app store is installed!", Toast.LENGTH_SHORT).show();
            }
        }
        // Opens the privacy page with a generic view intent, so whichever browser is installed
        // shows it.
        if (item.getItemId() == R.id.action_privacy) {
            Uri uri = Uri.parse("https://policy.example/calorie-calculator-app-privacy-policy");
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(browserIntent);
        }
        if (item.getItemId() == R.id.action_about) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("About Calorie Calculator");
            // The dialog text is fixed here and is not loaded from resources.
            builder.setMessage("Calorie Calculator is a simple 3-step fitness app to calculate your BMR (Basal Metabolic Rate), RMR (Resting Metabolic Rate) and Daily calorie intake. \n\n" + "BMR and RMR is the amount of calories burned by you while at rest for 24 hours. They represent the energy sufficient for the functioning of vital body organs like heart, lungs, nervous system, kidneys, muscles and skin.\n\n" + "Daily calorie intake estimates the amount of calories needed based on your activity level and fitness goal.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling just dismisses the dialog, and no other state changes.
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
        // Each item is checked in turn, and the superclass result is returned for every item,
        // including those handled above.
        return super.onOptionsItemSelected(item);
    }

}

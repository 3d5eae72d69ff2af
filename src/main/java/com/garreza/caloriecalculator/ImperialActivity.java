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

public class ImperialActivity extends AppCompatActivity {
    //variable declarations//
    String activityLevel, fitnessGoal, bmrValueString, rmrValueString, dailyCalorieValueString;
    /**
     * These are boxed Double fields that hold the last computed values between clicks. Weight is
     * in pounds and height in inches.
     */
    Double age, feet, inches, height, weight, bmr, rmr, dailyCalorie;
    int bmrInt, rmrInt, dailyCalorieInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        AppBrain.init(this);
        setContentView(R.layout.activity_imperial);

        final RadioGroup genderGroup = findViewById(R.id.radioGroup1);
        final EditText ageEditText = findViewById(R.id.ageEditText);
        final EditText feetEditText = findViewById(R.id.feetEditText);
        final EditText inchEditText = findViewById(R.id.inchEditText);
        final EditText weightEditText = findViewById(R.id.weightEditText);

        final Spinner activitylevelSpinner = findViewById(R.id.activitylevelSpinner); //activitylevelSpinner//
        ArrayAdapter<CharSequence> activitylevelSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.activitylevel_array, android.R.layout.simple_spinner_item); //create an ArrayAdapter using the string array and a default spinner layout//
        activitylevelSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //specify the layout to use when the list of choices appears//
        activitylevelSpinner.setAdapter(activitylevelSpinnerAdapter); //apply the adapter to the spinner//
        activitylevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label text, not the position, is stored because the calculation below
                // matches on the text.
                activityLevel = activitylevelSpinner.getSelectedItem().toString();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final Spinner fitnessgoalSpinner = findViewById(R.id.fitnessgoalSpinner); //fitnessgoalSpinner//
        ArrayAdapter<CharSequence> fitnessgoalSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.fitnessgoal_array, android.R.layout.simple_spinner_item); //create an ArrayAdapter using the string array and a default spinner layout//
        fitnessgoalSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //specify the layout to use when the list of choices appears//
        fitnessgoalSpinner.setAdapter(fitnessgoalSpinnerAdapter); //apply the adapter to the spinner//
        fitnessgoalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The goal label text is stored for the same text match in the calculation.
                fitnessGoal = fitnessgoalSpinner.getSelectedItem().toString();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final Button calculateButton = findViewById(R.id.calculateButton);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only completely empty fields are stopped here. Any other text goes to
                // Double.parseDouble below, and text that is not a number shows a toast there.
                if (ageEditText.getText().toString().equals("") || feetEditText.getText().toString().equals("") || inchEditText.getText().toString().equals("") || weightEditText.getText().toString().equals("")){
                    Toast.makeText(ImperialActivity.this, "Please fill in all the fields!", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        age = Double.parseDouble(ageEditText.getText().toString());
                        feet = Double.parseDouble(feetEditText.getText().toString());
                        inches = Double.parseDouble(inchEditText.getText().toString());
                        // Height is kept in total inches so the imperial equations can use it
                        // directly. For example, 5 ft 10 in gives 12*5+10 = 70.
                        height = 12*feet+inches;
                        weight = Double.parseDouble(weightEditText.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(ImperialActivity.this, "Please enter valid numbers!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // RadioGroup returns -1 when no button is checked. The calculation runs only
                    // for the two known radio ids.
                    int radioId = genderGroup.getCheckedRadioButtonId();

                    //check if user selected gender//
                    if (radioId == -1) {
                        Toast.makeText(ImperialActivity.this, "Please select your gender!", Toast.LENGTH_SHORT).show();
                    } else if (radioId == R.id.maleradio) { //check for male//

                        //harris-benedict equation//
                        bmr = 66 + (6.23 * weight) + (12.7 * height) - (6.76 * age); //male//
                        //mifflin-st jeor equation//
                        rmr = (4.53 * weight) + (15.87 * height) - (5 * age) + 5; //male//

                        // Labels are compared by exact, case-sensitive text, so these literals
                        // must stay identical to the entries in activitylevel_array and
                        // fitnessgoal_array. Renaming an entry in the resource alone makes its
                        // branch unreachable.
                        if (activityLevel.equals("Little to no exercise")) { //little to no exercise//
                            // The activity multiplier rises from 1.2 to 1.9 across the five
                            // levels. It is applied to the BMR value only, never to the RMR value.
                            dailyCalorie = bmr * 1.2;
                            if (fitnessGoal.equals("Lose Weight")) { //lose weight//
                                // Lose Weight takes 20% off and Gain Weight adds 20%. Any other
                                // goal keeps the activity-adjusted value. For example, 1873.6 *
                                // 1.55 = 2904.08 becomes 2323.264 for losing or 3484.896 for
                                // gaining.
                                dailyCalorie = dailyCalorie * 0.8;
                            } else if (fitnessGoal.equals("Gain Weight")) { //gain weight//
                                dailyCalorie = dailyCalorie * 1.2;
                            }
                        } else if (activityLevel.equals("Light exercise")) { //light exercise//
                            dailyCalorie = bmr * 1.375;
                            if (fitnessGoal.equals("Lose Weight")) { //lose weight//
                                dailyCalorie = dailyCalorie * 0.8;
                            } else if (fitnessGoal.equals("Gain Weight")) { //gain weight//
                                dailyCalorie = dailyCalorie * 1.2;
                            }
                        } else if (activityLevel.equals("Moderate exercise")) { //moderate exercise//
                            dailyCalorie = bmr * 1.55;
                            if (fitnessGoal.equals("Lose Weight")) { //lose weight//
                                dailyCalorie = dailyCalorie * 0.8;
                            } else if (fitnessGoal.equals("Gain Weight")) { //gain weight//
                                dailyCalorie = dailyCalorie * 1.2;
                            }
                        } else if (activityLevel.equals("Heavy exercise")) { //heavy exercise//
                            dailyCalorie = bmr * 1.725;
                            if (fitnessGoal.equals("Lose Weight")) { //lose weight//
                                dailyCalorie = dailyCalorie * 0.8;
                            } else if (fitnessGoal.equals("Gain Weight")) { //gain weight//
                                dailyCalorie = dailyCalorie * 1.2;
                            }
                        } else if (activityLevel.equals("Very heavy exercise")) { //very heavy exercise//
                            dailyCalorie = bmr * 1.9;
                            if (fitnessGoal.equals("Lose Weight")) { //lose weight//
                                dailyCalorie = dailyCalorie * 0.8;
                            } else if (fitnessGoal.equals("Gain Weight")) { //gain weight//
                                dailyCalorie = dailyCalorie * 1.2;
                            }
                        }

                        // intValue truncates toward zero rather than rounding, so 1873.6 is shown
                        // as 1873 and 2323.264 as 2323.
                        bmrInt = bmr.intValue(); //change data type to int//
                        rmrInt = rmr.intValue(); //change data type to int//
                        dailyCalorieInt = dailyCalorie.intValue(); //change data type to int//

                        bmrValueString = Integer.toString(bmrInt); //change data type to String//
                        rmrValueString = Integer.toString(rmrInt); //change data type to String//
                        dailyCalorieValueString = Integer.toString(dailyCalorieInt); //change data type to String//

                        //start a new activity//
                        Intent i = new Intent(ImperialActivity.this, FinalActivity.class);
                        // The values are sent as decimal strings, not numbers, so they must be
                        // read back with getStringExtra under these same keys.
                        i.putExtra("bmrValueString", bmrValueString); //send the String variable//
                        i.putExtra("rmrValueString", rmrValueString); //send the String variable//
                        i.putExtra("dailyCalorieValueString", dailyCalorieValueString); //send the String variable//
                        // Request code 1 identifies this launch of the results screen. A value of
                        // 0 or more is needed for a result to be delivered back.
                        startActivityForResult(i, 1); //1 is the requestcode//
                    } else if (radioId == R.id.femaleradio) { //female//

                        //harris-benedict equation//
                        bmr = 655 + (4.35 * weight) + (4.7 * height) - (4.7 * age); //female//
                        //mifflin-st jeor equation//
                        rmr = (4.53 * weight) + (15.87 * height) - (5 * age) - 161; //female//

                        if (activityLevel.equals("Little to no exercise")) { //little to no exercise//
                            dailyCalorie = bmr * 1.2;
                            if (fitnessGoal.equals("Lose Weight")) { //lose weight//
                                dailyCalorie = dailyCalorie * 0.8;
                            } else if (fitnessGoal.equals("Gain Weight")) { //gain weight//
                                dailyCalorie = dailyCalorie * 1.2;
                            }
                        } else if (activityLevel.equals("Light exercise")) { //light exercise//
                            dailyCalorie = bmr * 1.375;
                            if (fitnessGoal.equals("Lose Weight")) { //lose weight//
                                dailyCalorie = dailyCalorie * 0.8;
                            } else if (fitnessGoal.equals("Gain Weight")) { //gain weight//
                                dailyCalorie = dailyCalorie * 1.2;
                            }
                        } else if (activityLevel.equals("Moderate exercise")) { //moderate exercise//
                            dailyCalorie = bmr * 1.55;
                            if (fitnessGoal.equals("Lose Weight")) { //lose weight//
                                dailyCalorie = dailyCalorie * 0.8;
                            } else if (fitnessGoal.equals("Gain Weight")) { //gain weight//
                                dailyCalorie = dailyCalorie * 1.2;
                            }
                        } else if (activityLevel.equals("Heavy exercise")) { //heavy exercise//
                            dailyCalorie = bmr * 1.725;
                            if (fitnessGoal.equals("Lose Weight")) { //lose weight//
                                dailyCalorie = dailyCalorie * 0.8;
                            } else if (fitnessGoal.equals("Gain Weight")) { //gain weight//
                                dailyCalorie = dailyCalorie * 1.2;
                            }
                        } else if (activityLevel.equals("Very heavy exercise")) { //very heavy exercise//
                            dailyCalorie = bmr * 1.9;
                            if (fitnessGoal.equals("Lose Weight")) { //lose weight//
                                dailyCalorie = dailyCalorie * 0.8;
                            } else if (fitnessGoal.equals("Gain Weight")) { //gain weight//
                                dailyCalorie = dailyCalorie * 1.2;
                            }
                        }

                        bmrInt = bmr.intValue(); //change data type to int//
                        rmrInt = rmr.intValue(); //change data type to int//
                        dailyCalorieInt = dailyCalorie.intValue(); //change data type to int//

                        bmrValueString = Integer.toString(bmrInt); //change data type to String//
                        rmrValueString = Integer.toString(rmrInt); //change data type to String//
                        dailyCalorieValueString = Integer.toString(dailyCalorieInt); //change data type to String//

                        //start a new activity//
                        Intent i = new Intent(ImperialActivity.this, FinalActivity.class);
                        // The keys and value types must stay the same as in the male branch so the
                        // results screen gets the same extras from either gender.
                        i.putExtra("bmrValueString", bmrValueString); //send the String variable//
                        i.putExtra("rmrValueString", rmrValueString); //send the String variable//
                        i.putExtra("dailyCalorieValueString", dailyCalorieValueString); //send the String variable//
                        startActivityForResult(i, 1); //1 is the requestcode//
                    }

                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each check compares against a different menu id, so at most one branch runs for a given
        // item. Sharing is not offered on this screen. The toast points the user to the results
        // screen.
        if (item.getItemId() == R.id.action_share) {
            Toast.makeText(this, "Proceed to the results screen to share!", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.action_rate) {
            // A market URI is opened with ACTION_VIEW so that a store app can show this package's
            // listing.
            Uri uri = Uri.parse("market://details?id=com.garreza.caloriecalculator");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No app store is installed!", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.action_privacy) {
            Uri uri = Uri.parse("https://policies.example/app-privacy-policy");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        }
        if (item.getItemId() == R.id.action_about) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("About Calorie Calculator");
            builder.setMessage("Calorie Calculator is a simple 3-step fitness app to calculate your BMR (Basal Metabolic Rate), RMR (Resting Metabolic Rate) and Daily calorie intake. \n\nBMR and RMR is the amount of calories burned by you while at rest for 24 hours. They represent the energy sufficient for the functioning of vital body organs like heart, lungs, nervous system, kidneys, muscles and skin.\n\nDaily calorie intake estimates the amount of calories needed based on your activity level and fitness goal.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // cancel closes the dialog. The OK button has no other effect.
                    dialog.cancel();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        }
        // The superclass result is returned even after one of the branches above has handled the
        // item.
        return super.onOptionsItemSelected(item);
    }

}

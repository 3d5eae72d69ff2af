/*
 * Collects age, height, weight, gender, activity level and fitness goal, computes BMR, RMR and a
 * daily calorie figure, and hands them as strings to FinalActivity. The two spinner listeners
 * store the selected entry text in fields, and the calculate button's click handler reads those
 * fields later. Each click parses the three text fields, converts them to centimetres and
 * kilograms if the toggles are on, then takes the male or female formula branch. The options menu
 * offers a share hint, a store rating link, a privacy page and an about dialog.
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

public class Custom1Activity extends AppCompatActivity {

	/**
	 * Boxed results of the last calculation; the int and String fields below hold the same values
	 * after truncation and formatting.
	 */
	Double rmr;
	Double bmr;
	Double dailyCalorie;
	int rmrInt;
	int bmrInt;
	int dailyCalorieInt;
	
	/**
	 * User inputs as parsed; height and weight are overwritten in place with metric values when a
	 * unit toggle is checked.
	 */
	Double age;
	Double height;
	Double weight;
	
	/**
	 * Selected spinner text, compared against literal strings during the calculation, so the array
	 * resource entries must match those literals exactly.
	 */
	String activityLevel;
	String fitnessGoal;
	
	/**
	 * Truncated results as decimal strings, sent to FinalActivity under extra keys equal to these
	 * field names.
	 */
	String rmrValueString;
	String bmrValueString;
	String dailyCalorieValueString;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		
		// Both ad SDKs are initialised before the layout is inflated.
		StartAppSDK.init(this , "YOUR_STARTAPP_APP_ID" , true);
		
		AppBrain.init(this);
		setContentView(R.layout.activity_custom1);
		
		//defining variables
		
		final RadioGroup genderGroup = findViewById(R.id.radioGroup1);
		
		final EditText ageEditText = findViewById(R.id.ageEditText);
		final EditText heightEditText = findViewById(R.id.heightEditText);
		final EditText weightEditText = findViewById(R.id.weightEditText);
		
		final ToggleButton heightToggleButton = findViewById(R.id.heightToggleButton);
		final ToggleButton weightToggleButton = findViewById(R.id.weightToggleButton);
						
		//defining activitylevelspinner
		
		final Spinner activityLevelSpinner= findViewById(R.id.activitylevelSpinner);
		ArrayAdapter<CharSequence> activityLevelAdapter= ArrayAdapter.createFromResource(this, R.array.activitylevel_array,android.R.layout.simple_spinner_item );
		activityLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		activityLevelSpinner.setAdapter(activityLevelAdapter);
		activityLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			public void onItemSelected(AdapterView<?> parent ,View v , int pos,long id)
			{
				// Stores the entry's display text rather than its position, because the
				// calculation branches on the text.
				activityLevel = activityLevelSpinner.getSelectedItem().toString();
					
			}
		
			public void onNothingSelected(AdapterView<?> parent ){}
		
		});
		
		//defining fitnesgoal spinner
		
		final Spinner fitnessGoalSpinner = findViewById(R.id.fitnessgoalSpinner);
		ArrayAdapter<CharSequence> fitnessGoalAdapter= ArrayAdapter.createFromResource(this, R.array.fitnessgoal_array,android.R.layout.simple_spinner_item);
		fitnessGoalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fitnessGoalSpinner.setAdapter(fitnessGoalAdapter);
		fitnessGoalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			
			public void onItemSelected(AdapterView<?> parent ,View v , int pos,long id)
			{
								
				// Same pattern as the activity spinner: the goal is kept as text and matched
				// against the "Lose Weight" and "Gain Weight" literals.
				fitnessGoal = fitnessGoalSpinner.getSelectedItem().toString();
			
			}
			public void onNothingSelected(AdapterView<?> parent ){}
			 
		});
		
		
		
		Button calculateButton = findViewById(R.id.calculateButton);
		calculateButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick (View arg0)
			{
				
				//check if fields are blank
					
				if ((!ageEditText.getText().toString().equals("")) && (!heightEditText.getText().toString().equals("")) && (!weightEditText.getText().toString().equals("")))
				{	
										
				try {
					// Text made only of spaces passes the blank check above but fails here, and
					// the catch below reports it.
					age = Double.parseDouble(ageEditText.getText().toString());
					height = Double.parseDouble(heightEditText.getText().toString());
					weight = Double.parseDouble(weightEditText.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(Custom1Activity.this, "Please enter valid numbers!", Toast.LENGTH_SHORT).show();
					// Returning stops the handler, so no conversion or calculation runs on partial
					// input.
					return;
				}
				
				// A checked toggle means the height was typed in inches, for example 69 in becomes
				// 175.26 cm.
				if(heightToggleButton.isChecked()==true){
					
					height = height*2.54; //cm
				}
				
				if(weightToggleButton.isChecked()==true){
					
					// A checked toggle means the weight was typed in pounds, for example 150 lb
					// becomes 67.95 kg.
					weight = weight*0.453; //kgs
				}
				
				//calculation
				
				int genderRadioId = genderGroup.getCheckedRadioButtonId();
				
				// getCheckedRadioButtonId returns -1 when no button in the group is checked, so
				// nothing is calculated or launched in that case.
				if(genderRadioId==-1) //if gender not selected
				{
					Toast.makeText(Custom1Activity.this, "Please select your gender!", Toast.LENGTH_SHORT).show();
				}
			
				else if (genderRadioId == R.id.maleradio)
				{
		        	//calculating male bmr and rmr
					
				bmr = 66.5 + (13.75*weight) + (5.003*height) - (6.755*age);
				// For 70 kg, 175 cm and age 30, bmr = 66.5 + 962.5 + 875.525 - 202.65 = 1701.875
				// and rmr = 700 + 1093.75 - 150 + 5 = 1648.75.
				rmr = (10.0*weight) + (6.25*height) - (5.0*age) + 5.0;
							
			
				//Daily Calorie
				
					if (activityLevel.equals("Little to no exercise"))
					{
						// Each activity branch scales bmr by its factor, and the goal then
						// multiplies by 0.80 or 1.20. Any other goal text leaves the scaled value
						// unchanged.
						dailyCalorie = 1.2 * bmr;
					
						if (fitnessGoal.equals("Lose Weight"))
						{	
							dailyCalorie = dailyCalorie * 0.80; 
						}
					
						else if (fitnessGoal.equals("Gain Weight"))
						{	
							dailyCalorie = dailyCalorie * 1.20;
						}
				
					}
					
					else if (activityLevel.equals("Light exercise"))
					{
						// Continuing the example, 1.375 * 1701.875 = 2340.078; with "Lose Weight"
						// this becomes 1872.06.
						dailyCalorie = 1.375 * bmr;
							
						if (fitnessGoal.equals("Lose Weight"))
						{
							dailyCalorie = dailyCalorie * 0.80;
						}
							
						else if (fitnessGoal.equals("Gain Weight"))
						{	
							dailyCalorie = dailyCalorie * 1.20; 
						}
				
					}
					
					else if (activityLevel.equals("Moderate exercise"))
					{
						dailyCalorie = 1.55 * bmr;
							
						if (fitnessGoal.equals("Lose Weight"))
						{
							dailyCalorie = dailyCalorie * 0.80; 
						}
							
						else if (fitnessGoal.equals("Gain Weight"))
						{
							dailyCalorie = dailyCalorie * 1.20;
						}
				
					}
						
					else if (activityLevel.equals("Heavy exercise"))
					{
						dailyCalorie = 1.725 * bmr;
							
						if (fitnessGoal.equals("Lose Weight"))
						{
							dailyCalorie = dailyCalorie * 0.80; 
						}
							
						else if (fitnessGoal.equals("Gain Weight"))
						{
							dailyCalorie = dailyCalorie * 1.20;
						}
				
					}
						
					else if (activityLevel.equals("Very heavy exercise"))
					{
						dailyCalorie = 1.9 * bmr;
							
						if (fitnessGoal.equals("Lose Weight"))
						{
							dailyCalorie = dailyCalorie * 0.80; 
						}
							
						else if (fitnessGoal.equals("Gain Weight"))
						{
							dailyCalorie = dailyCalorie * 1.20;
						}
				
					}
							
					//casting to integer
				
					bmrInt = bmr.intValue();
					// intValue truncates toward zero, so 1648.75 becomes 1648 and 1701.875 becomes
					// 1701. The daily figure of 1872.06 becomes 1872.
					rmrInt = rmr.intValue();
					dailyCalorieInt = dailyCalorie.intValue();
				
					//converting integers to strings
				
					bmrValueString = Integer.toString(bmrInt);
					rmrValueString = Integer.toString(rmrInt);
					dailyCalorieValueString = Integer.toString(dailyCalorieInt);
				
					Intent intent = new Intent (Custom1Activity.this,FinalActivity.class);
					intent.putExtra("bmrValueString",bmrValueString);
					intent.putExtra("rmrValueString",rmrValueString);
					intent.putExtra("dailyCalorieValueString",dailyCalorieValueString);
				
					// Opens the results screen with request code 1, carrying the three strings
					// added above.
					startActivityForResult(intent,1);
							
				}
				
				else if (genderRadioId == R.id.femaleradio)
				{
		        	//calculating female bmr and rmr
		
				 bmr= 655.1 + (9.563*weight)+ (1.850*height) - (4.676*age);
				 // This uses the same weight, height and age terms as the male RMR, but subtracts
				 // 161 instead of adding 5. For 60 kg, 165 cm and age 25: rmr = 600 + 1031.25 -
				 // 125 - 161 = 1345.25 and bmr = 655.1 + 573.78 + 305.25 - 116.9 = 1417.23.
				 rmr= (10.0*weight) + (6.25*height) - (5.0*age) - 161.0;		
			
				 
				//Daily Calorie
				
					if (activityLevel.equals("Little to no exercise"))
					{
						// These activity factors and goal multipliers are identical to the male
						// branch; only the bmr they scale differs.
						dailyCalorie = 1.2 * bmr;
					
						if (fitnessGoal.equals("Lose Weight"))
						{	
							dailyCalorie = dailyCalorie * 0.80; 
						}
					
						else if (fitnessGoal.equals("Gain Weight"))
						{	
							dailyCalorie = dailyCalorie * 1.20;
						}
				
					}
					
					else if (activityLevel.equals("Light exercise"))
					{
						dailyCalorie = 1.375 * bmr;
							
						if (fitnessGoal.equals("Lose Weight"))
						{
							dailyCalorie = dailyCalorie * 0.80;
							}
							
						else if (fitnessGoal.equals("Gain Weight"))
						{	
							dailyCalorie = dailyCalorie * 1.20; 
						}
				
					}
					
					else if (activityLevel.equals("Moderate exercise"))
					{
						dailyCalorie = 1.55 * bmr;
							
						if (fitnessGoal.equals("Lose Weight"))
						{
							dailyCalorie = dailyCalorie * 0.80; 
						}
							
						else if (fitnessGoal.equals("Gain Weight"))
						{
							dailyCalorie = dailyCalorie * 1.20;
						}
				
					}
						
					else if (activityLevel.equals("Heavy exercise"))
					{
						dailyCalorie = 1.725 * bmr;
							
						if (fitnessGoal.equals("Lose Weight"))
						{
							dailyCalorie = dailyCalorie * 0.80; 
						}
							
						else if (fitnessGoal.equals("Gain Weight"))
						{
							dailyCalorie = dailyCalorie * 1.20;
						}
				
					}
						
					else if (activityLevel.equals("Very heavy exercise"))
					{
						dailyCalorie = 1.9 * bmr;
							
						if (fitnessGoal.equals("Lose Weight"))
						{
							dailyCalorie = dailyCalorie * 0.80; 
						}
							
						else if (fitnessGoal.equals("Gain Weight"))
						{
							dailyCalorie = dailyCalorie * 1.20;
						}
					}
						
					//casting to integer
				
					bmrInt = bmr.intValue();
					rmrInt = rmr.intValue();
					// Same truncation as the male branch, for example a female bmr of 1417.23
					// becomes 1417.
					dailyCalorieInt = dailyCalorie.intValue();
				
					//converting integers to strings
				
					bmrValueString = Integer.toString(bmrInt);
					rmrValueString = Integer.toString(rmrInt);
					dailyCalorieValueString = Integer.toString(dailyCalorieInt);
				
					// Same extras and request code as the male branch, so FinalActivity receives
					// identical keys whichever gender is chosen.
					Intent intent = new Intent (Custom1Activity.this,FinalActivity.class);
					intent.putExtra("bmrValueString",bmrValueString);
					intent.putExtra("rmrValueString",rmrValueString);
					intent.putExtra("dailyCalorieValueString",dailyCalorieValueString);
				
					startActivityForResult(intent,1);
		
				}
				
	    	
				}
				
				else 
				{
					// Reached when any of age, height or weight is an empty string.
					Toast.makeText(Custom1Activity.this, "Please fill in all the fields!", Toast.LENGTH_SHORT).show();
				}		
			}
		});
					
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
			
		// Inflates the shared main menu; returning true makes it visible.
		getMenuInflater().inflate(R.menu.main, menu);
			
		return true;
			
	}
	
	public boolean onOptionsItemSelected(MenuItem item)
	{
		
		
		
		// The menu item checks are separate ifs rather than else-ifs, but each compares against a
		// different id, so at most one branch runs.
		if (item.getItemId()== R.id.action_share)
		{
			Toast.makeText(Custom1Activity.this, "Proceed to the results screen to share!", Toast.LENGTH_SHORT).show();
		}
		
		if (item.getItemId()==R.id.action_rate)
		{
			// The market scheme is handled by an installed store app, if there is one. When no
			// activity accepts it, startActivity throws ActivityNotFoundException, which the catch
			// turns into a toast.
			Uri uri = Uri.parse("market://details?id=com.garreza.caloriecalculator");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(Custom1Activity.this, "No app store is installed!", Toast.LENGTH_SHORT).show();
			}
		
		}
		
		
		
		if (item.getItemId() == R.id.action_privacy)
		{
			 Uri uri = Uri.parse("https://privacy-policy.example/calorie-calculator");
			 Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
			 startActivity(browserIntent);
		}
		
		if (item.getItemId()==R.id.action_about)
		{	
			    // Builds a fresh dialog on every selection. The single "Ok" button cancels it, and
			    // it has no other effect.
			    AlertDialog.Builder builder = new AlertDialog.Builder(this);
			    builder.setTitle("About Calorie Calculator");
			    builder.setMessage("Calorie Calculator is a simple 3-step fitness app to calculate your BMR (Basal Metabolic Rate), RMR (Resting Metabolic Rate) and Daily calorie intake. \n\nBMR and RMR is the amount of calories burned by you while at rest for 24 hours. They represent the energy sufficient for the functioning of vital body organs like heart, lungs, nervous system, kidneys, muscles and skin.\n\nDaily calorie intake estimates the amount of calories needed based on your activity level and fitness goal.");
			    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
			    {
			        public void onClick(DialogInterface dialog, int which) 
			        {
			        	dialog.cancel();
			        }
			    });
			   
			    AlertDialog alert = builder.create();
			    alert.show();
		}

		// The result from the superclass is returned even when an item was handled above.
		return super.onOptionsItemSelected(item);
		
	}
	
}

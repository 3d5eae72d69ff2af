/*
 * Reads the three figure strings from the starting intent, wraps each in a label and unit, and
 * shows them in three text views. It keeps the lines joined for the share item, which sends that
 * text through a chooser.
 */
package com.garreza.caloriecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Shows the BMR, RMR and daily calorie strings that the input screens pass as extras, and shares
 * them as plain text.
 */
public class FinalActivity extends AppCompatActivity {

	/**
	 * Set once in onCreate to the three lines joined by newlines. The share action reads it, so it
	 * depends on onCreate having run first.
	 */
	String resultsText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_final);

		Intent intent = getIntent();
		// getStringExtra gives null for a missing key, and string concatenation then puts the word
		// null into the line.
		String bmrLine = "BMR: " + intent.getStringExtra("bmrValueString") + " calories/day";
		String rmrLine = "RMR: " + intent.getStringExtra("rmrValueString") + " calories/day";
		String dailyCalorieLine = "Daily calorie intake: "
				+ intent.getStringExtra("dailyCalorieValueString") + " calories/day";

		((TextView) findViewById(R.id.bmrTextView)).setText(bmrLine);
		((TextView) findViewById(R.id.rmrTextView)).setText(rmrLine);
		((TextView) findViewById(R.id.dailyCalorieTextView)).setText(dailyCalorieLine);

		resultsText = bmrLine + "\n" + rmrLine + "\n" + dailyCalorieLine;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_share) {
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, resultsText);
			startActivity(Intent.createChooser(sendIntent, "Share your results"));
		}
		return super.onOptionsItemSelected(item);
	}
}

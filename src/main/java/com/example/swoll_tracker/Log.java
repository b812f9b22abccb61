package com.example.swoll_tracker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Log extends ActionBarActivity {
	/**
	 * These names must match the list in Graphs exactly, because each key is the date followed by
	 * one of these names.
	 */
	final String[] values = { "Bench Press", "Curls", "Squats", "Deadlift",
			"Pullu-ps", "Pushups", "Situps", "Upright Rows", "Bent-over Row",
			"Lunges", "Chest Fly", "Shoulder Fly", "Tricep Extension",
			"Pull-down", "Shoulder Shrugs", "Crunches", "Leg Press" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_log);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The caller must pass a "date" extra in the same format Graphs builds. If no extras are
		// passed, this line throws.
		String date = bundle.getString("date");
		int reps;
		
		//Accessing shared preferences
		SharedPreferences settings = 
				getSharedPreferences("log", MODE_PRIVATE);
		//loops through the string array and updates the view
		String[] repsL = new String[values.length];

		ListView list = (ListView) findViewById(R.id.listView1);

		//This loops through the number of array values to get the data
		//for each workout, then it is added to a list for the user to view
		for (int i = 0; i < values.length; i++) {
			// A workout with no saved entry for this date shows as 0.
			reps = 
					settings.getInt(date+values[i], 0);
			// Each row reads, for example, "Curls : 12".
			repsL[i] = values[i] + " : " + reps;
		}


		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, repsL);

		list.setAdapter(adapter);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.log, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}

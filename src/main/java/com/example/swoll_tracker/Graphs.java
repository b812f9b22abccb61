package com.example.swoll_tracker;

import java.util.Calendar;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.jjoe64.graphview.GraphView.GraphViewData;
import com.jjoe64.graphview.GraphView.LegendAlign;
import com.jjoe64.graphview.GraphViewSeries;
import com.jjoe64.graphview.GraphViewSeries.GraphViewSeriesStyle;
import com.jjoe64.graphview.LineGraphView;

/*idea of this is to create a line graph with workouts as the titles*/


public class Graphs extends ActionBarActivity {
	/**
	 * These names are part of the stored keys, so they must match the list in Log and the names
	 * used when entries were saved. A renamed entry no longer finds its old data.
	 */
	final String[] values = { "Bench Press", "Curls", "Squats", "Deadlift",
			"Pullu-ps", "Pushups", "Situps", "Upright Rows", "Bent-over Row",
			"Lunges", "Chest Fly", "Shoulder Fly", "Tricep Extension",
			"Pull-down", "Shoulder Shrugs", "Crunches", "Leg Press" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_graphs);
		
		Calendar c = Calendar.getInstance();
		// Days is fixed at 31, so shorter months read keys for days they lack, and those days plot
		// as 0.
		int days = 31, yr = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, so one is added to get the usual month number.
		int month = c.get(Calendar.MONTH)+1;
		String month1 = month+"", year1 = "/"+yr;
		if (month < 10)
			month1 = "0"+month;
		
		//Creating series for input into graph
		//First value is the x, while the second is the y
		LineGraphView graphView = new LineGraphView(this, "Workouts");
		
		
		for (int i = 0; i < values.length; i++) {
			// Sized 32 so the index can be the day of the month. Point 0 is always 0 because no
			// day 0 is read.
			GraphViewData[] data = new GraphViewData[32];
			//This data is the data for one specific work out
			int[] works = getDataFromMonth(days, month1, year1, values[i]);
			for (int x = 0; x < 32; x++) {
				data[x] = new GraphViewData(x, works[x]);
			}
			
			//Randomly create a line color
			int R = (int) ((Math.random() * 249) + 1);
			// Each channel falls in 1 to 249, and the colors change every time the screen is
			// created.
			int G = (int) ((Math.random() * 249) + 1);
			int B = (int) ((Math.random() * 249) + 1);
			
			//Create a series and set it into the graph
			//This statement and the following uses rgb for the line color
			GraphViewSeriesStyle style = 
					new GraphViewSeriesStyle(
							Color.rgb(R, G, B), 3);
			GraphViewSeries series = 
					new GraphViewSeries(values[i], 
							style, data);
			graphView.addSeries(series);
		}
		
		//finding the linear layout to place the graph into
		LinearLayout layout = 
				(LinearLayout) findViewById(R.id.myLayout);
		
		//This way the background color can be set to black
		layout.setBackgroundColor(Color.rgb(0,0,0));
		
		//Setting this graph to allow for scrolling
		graphView.setViewPort(2, 10);
		// Zooming works together with the viewport set above, so the user can scroll through the
		// month.
		graphView.setScalable(true);
		graphView.setShowLegend(true);
		graphView.setLegendWidth(200);
		graphView.setLegendAlign(LegendAlign.BOTTOM);
		graphView.setBackgroundColor(Color.rgb(0,0,0));
		
		//Put the graph into the layout
		layout.addView(graphView);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.graphs, menu);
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
	
	
	/**
	 * This method will return an int[] of all daily workout data from
	 * one month.
	 * @param days -- number of days in the month to read
	 * @param month -- two-digit month number, e.g. "03"
	 * @param year -- the year prefixed with a slash, e.g. "/" + year
	 * @param work -- use which work out to get the data for 
	 * @return int[] where the index is the day of the month and the value
	 * is the value of that workout for that day
	 */
	int[] getDataFromMonth(int days, String month, String year, String work){
		// This is the same "log" preferences file that Log reads, kept private to the app.
		SharedPreferences settings =
				getSharedPreferences("log", MODE_PRIVATE);
		//Making array where array position is the date and the
		//value in pos is the value of the data
		int[] data = new int[32];
		
		//For each day in the month, get the data the user entered
		for(int i = 1; i < days+1; i++){
			String d = Integer.toString(i);
			String date;
			
			//adds a 0 in front of the single digit day
			if(i < 10){
				// The key is a two-digit month, a slash, a two-digit day, then the year string
				// with its leading slash. The workout name is added after that.
				date = month+"/0"+d+year;
			}
			else{
				// Missing entries come back as 0, so days with no workout plot as 0.
				date = month+"/"+d+year;
			}
			//Getting data from the day
			data[i] = 
					settings.getInt(date+work,0);
		}
		
		return data;
	}
}

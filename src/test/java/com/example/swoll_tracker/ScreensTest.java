/*
 * Robolectric tests that seed the "log" shared preferences, where each key is an MM/dd/yyyy date
 * followed by an exercise name and each value is a rep count, then start the Log and Graphs
 * activities and check what they read back. Log gets the day to show from a "date" intent extra,
 * while Graphs is checked through its layout and its getDataFromMonth method. A third test checks
 * the Settings menu item on both screens.
 */
package com.example.swoll_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jjoe64.graphview.GraphView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Keeps the current month and year and only replaces the day, so every key the tests build
	 * falls in the month that Graphs reads.
	 */
	private static String day(int day) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, day);
		return new SimpleDateFormat("MM/dd/yyyy").format(c.getTime());
	}

	private static void save(String key, int reps) {
		// commit() writes synchronously, so the activity built right after this call already sees
		// the value.
		RuntimeEnvironment.getApplication().getSharedPreferences("log", Context.MODE_PRIVATE).edit().putInt(key, reps).commit();
	}

	@Test
	public void logListsEachWorkoutOfTheDate() {
		save(day(5) + "Curls", 12);
		save(day(6) + "Squats", 40);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Log.class).putExtra("date", day(5));
		Log log = Robolectric.buildActivity(Log.class, intent).setup().get();
		ListView list = (ListView) log.findViewById(R.id.listView1);
		// Seventeen rows show for the date, with 0 for any exercise that has no entry that day, so
		// the day-6 Squats value must not appear here.
		assertEquals(17, list.getAdapter().getCount());
		assertEquals("Bench Press : 0", list.getAdapter().getItem(0));
		assertEquals("Curls : 12", list.getAdapter().getItem(1));
		assertEquals("Squats : 0", list.getAdapter().getItem(2));
	}

	@Test
	public void graphsReadsThisMonthsEntries() {
		save(day(5) + "Squats", 50);
		save(day(20) + "Squats", 60);
		Graphs graphs = Robolectric.buildActivity(Graphs.class).setup().get();
		LinearLayout layout = (LinearLayout) graphs.findViewById(R.id.myLayout);
		View graph = layout.getChildAt(0);
		assertTrue(graph instanceof GraphView);
		// Gives the graph a 480x800 size and draws it to a bitmap, so its drawing code runs with a
		// nonzero width and height.
		graph.layout(0, 0, 480, 800);
		graph.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));

		String date = day(1);
		// day(1) gives MM/01/yyyy, so substring(0, 2) is the month and substring(5) is the
		// four-digit year. The result is indexed by day of month, so it needs at least 32 slots,
		// and slot 0 stays 0.
		int[] squats = graphs.getDataFromMonth(31, date.substring(0, 2), date.substring(5), "Squats");
		for (int d = 0; d < 32; d++)
			assertEquals(d == 5 ? 50 : d == 20 ? 60 : 0, squats[d]);
	}

	private static void assertSettingsMenu(Activity activity) {
		RoboMenu menu = new RoboMenu(activity);
		// Both calls must return true: creating the menu has to add an action_settings item titled
		// Settings, and selecting that item has to be reported as handled.
		assertTrue(activity.onCreateOptionsMenu(menu));
		MenuItem item = menu.findItem(R.id.action_settings);
		assertEquals("Settings", item.getTitle().toString());
		assertTrue(activity.onOptionsItemSelected(item));
	}

	@Test
	public void bothScreensHandleSettings() {
		assertSettingsMenu(Robolectric.buildActivity(Graphs.class).setup().get());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Log.class).putExtra("date", day(1));
		assertSettingsMenu(Robolectric.buildActivity(Log.class, intent).setup().get());
	}
}

/*
 * Stand-in for GraphView 3's LineGraphView (com.jjoe64.graphview), which no registry serves:
 * a GraphView that draws each series as joined lines.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class LineGraphView extends GraphView {
	public LineGraphView(Context context, String title) {
		super(context, title);
	}

	@Override
	void drawSeries(Canvas canvas, GraphViewData[] values, Paint paint) {
		for (int i = 1; i < values.length; i++)
			canvas.drawLine(toX(values[i - 1].x), toY(values[i - 1].y), toX(values[i].x), toY(values[i].y), paint);
	}
}

/*
 * Stand-in for GraphView 3's GraphViewSeries (com.jjoe64.graphview), which no registry serves:
 * one described series of points with its line colour and thickness.
 */
package com.jjoe64.graphview;

import com.jjoe64.graphview.GraphView.GraphViewData;

public class GraphViewSeries {
	public static class GraphViewSeriesStyle {
		final int color, thickness;

		public GraphViewSeriesStyle(int color, int thickness) {
			this.color = color;
			this.thickness = thickness;
		}
	}

	final String description;
	final GraphViewSeriesStyle style;
	final GraphViewData[] values;

	public GraphViewSeries(String description, GraphViewSeriesStyle style, GraphViewData[] values) {
		this.description = description;
		this.style = style;
		this.values = values;
	}
}

/*
 * Stand-in for GraphView 3 (com.jjoe64.graphview), which no registry serves, with only the members
 * that Graphs calls.
 */
package com.jjoe64.graphview;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Draws a titled chart as an Android View. onDraw fits the y range to the points of every added
 * series, always stretching it to include zero. It then lays out the title, a grid of four
 * divisions with axis labels, each series clipped to the plot and drawn by the subclass's
 * drawSeries, and an optional legend at the bottom. The x range comes from setViewPort; when the
 * graph is scalable, pinches resize that range around its centre and drags pan it. toX and toY
 * read layout fields that onDraw sets.
 */
public abstract class GraphView extends View {
	public static class GraphViewData {
		final double x, y;

		public GraphViewData(double x, double y) {
			this.x = x;
			this.y = y;
		}
	}

	public enum LegendAlign { BOTTOM }

	private final String title;
	private final List<GraphViewSeries> series = new ArrayList<>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private double viewStart, viewSize, minY, spanY;
	private float left, bottom, width, height, lastX;
	private boolean showLegend;
	private float legendWidth;
	private LegendAlign legendAlign;
	// Set only while the graph is scalable.
	private ScaleGestureDetector scaler;

	public GraphView(Context context, String title) {
		super(context);
		this.title = title;
		paint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
	}

	public void addSeries(GraphViewSeries s) {
		series.add(s);
	}

	public void setViewPort(double start, double size) {
		viewStart = start;
		viewSize = size;
		invalidate();
	}

	public void setScalable(boolean scalable) {
		scaler = !scalable ? null : new ScaleGestureDetector(getContext(),
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				double center = viewStart + viewSize / 2;
				viewSize /= detector.getScaleFactor();
				setViewPort(center - viewSize / 2, viewSize);
				return true;
			}
		});
	}

	public void setShowLegend(boolean showLegend) {
		this.showLegend = showLegend;
	}

	public void setLegendWidth(float legendWidth) {
		this.legendWidth = legendWidth;
	}

	public void setLegendAlign(LegendAlign legendAlign) {
		this.legendAlign = legendAlign;
	}

	/** Draws one series with the paint already set to its colour and thickness. */
	abstract void drawSeries(Canvas canvas, GraphViewData[] values, Paint paint);

	float toX(double x) {
		return (float) (left + (x - viewStart) / viewSize * width);
	}

	float toY(double y) {
		return (float) (bottom - (y - minY) / spanY * height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float text = paint.getTextSize(), row = text * 1.5f;
		float legend = showLegend && legendAlign == LegendAlign.BOTTOM ? series.size() * row : 0;
		left = text * 3;
		width = getWidth() - left - text * 2;
		bottom = getHeight() - legend - row;
		height = bottom - row * 2;
		double maxY = 0;
		minY = 0;
		for (GraphViewSeries s : series)
			for (GraphViewData d : s.values) {
				minY = Math.min(minY, d.y);
				maxY = Math.max(maxY, d.y);
			}
		spanY = maxY > minY ? maxY - minY : 1;

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(title, getWidth() / 2f, row, paint);
		for (int i = 0; i <= 4; i++) {
			double x = viewStart + viewSize * i / 4, y = minY + spanY * i / 4;
			paint.setColor(Color.GRAY);
			paint.setStrokeWidth(1);
			canvas.drawLine(left, toY(y), left + width, toY(y), paint);
			paint.setColor(Color.WHITE);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(String.format("%.1f", x), toX(x), bottom + row, paint);
			paint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(String.format("%.0f", y), left - text / 3, toY(y) + text / 3, paint);
		}

		canvas.save();
		canvas.clipRect(left, bottom - height, left + width, bottom);
		for (GraphViewSeries s : series) {
			paint.setColor(s.style.color);
			paint.setStrokeWidth(s.style.thickness);
			drawSeries(canvas, s.values, paint);
		}
		canvas.restore();

		if (legend == 0)
			return;
		paint.setColor(Color.DKGRAY);
		canvas.drawRect(left, bottom + row * 1.2f, left + legendWidth, getHeight(), paint);
		paint.setTextAlign(Paint.Align.LEFT);
		float y = bottom + row * 0.8f;
		for (GraphViewSeries s : series) {
			y += row;
			paint.setColor(s.style.color);
			paint.setStrokeWidth(s.style.thickness);
			canvas.drawLine(left + text / 2, y - text / 3, left + text * 1.5f, y - text / 3, paint);
			paint.setColor(Color.WHITE);
			canvas.drawText(s.description, 0, paint.breakText(s.description, true, legendWidth - text * 2, null),
					left + text * 2, y, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (scaler == null)
			return super.onTouchEvent(event);
		scaler.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaler.isInProgress())
			setViewPort(viewStart - (event.getX() - lastX) / width * viewSize, viewSize);
		lastX = event.getX();
		return true;
	}
}

package com.zallador.polygonview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zallador.polygonview.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PolygonMath;

/**
 * Draws a regular polygon with spokes from its centre, plus data polygons whose vertices lie along
 * those spokes.
 */
public class PolygonView extends View {
	public static final float INCREMENT_SPEED_DEFAULT = .05f;
	public static final float INCREMENT_SPEED_FAST = .10f;
	public static final float INCREMENT_SPEED_SLOW = .025f;
	public static final float INCREMENT_SPEED_INSTANT = 0f;

	/**
	 * Starts at 1 so graphs drawn without an animation call appear at full size.
	 */
	private float animationProgress = 1;
	private boolean animating = false;
	private float incrementSpeed = INCREMENT_SPEED_DEFAULT;
	/**
	 * Zero means no arbitrary maximum; onMeasure then scales values against the radius itself.
	 */
	private int arbitraryMaxValue = 0;

	Paint mainPaint = new Paint();
	List<Point> basePoints;

	/**
	 * polygonalGraphs and graphPaints are index-aligned; every add goes to both lists together.
	 */
	List<double[]> polygonalGraphs;
	List<Paint> graphPaints;
	List<List<Point>> graphPoints;

	private int peaks;

	/*
	 * Bitmap to draw in a backgroud
	 */
	private Bitmap backgroundBitmap;

	/*
	 * Bitmap as originally set, kept unscaled so each measure pass scales from it.
	 */
	private Bitmap sourceBitmap;

	/*
	 * Sets x coordinate of the start point of the shape skeleton. By default is
	 * the center(measureWidth/2)
	 */
	private double sourceX;

	/*
	 * Sets y coordinate of the start point of the shape skeleton. By default is
	 * the center(measureHeight/2)
	 */
	private double sourceY;

	private int radius;

	/*
	 * Creates instance with default properties without predefined size of
	 * circumscribed circle radius. Use only if you want to set display
	 * parameters manually.
	 */
	public PolygonView(Context context) {
		// Radius stays 0 here, so onMeasure builds no points until the view has a non-zero size.
		super(context);
		peaks = 6;
		mainPaint.setColor(Color.BLACK);
		mainPaint.setStrokeWidth(4f);
		mainPaint.setStyle(Paint.Style.FILL);
		polygonalGraphs = new ArrayList<double[]>();
		graphPaints = new ArrayList<>();
		graphPoints = new ArrayList<List<Point>>();

	}

	/*
	 * Creates shape objects that automatically fit to the view size containing
	 * minimum amound of data for display.
	 */
	public PolygonView(Context context, int peaks) {
		super(context);
		// A polygon needs at least three vertices.
		if (peaks <= 2) {
			throw new IllegalArgumentException("Number of peaks should not be lower than 3");
		}
		this.peaks = peaks;
		mainPaint.setColor(Color.BLACK);
		mainPaint.setStrokeWidth(4f);
		mainPaint.setStyle(Paint.Style.FILL);
		polygonalGraphs = new ArrayList<double[]>();
		graphPaints = new ArrayList<>();
		graphPoints = new ArrayList<List<Point>>();

	}

	/*
	 * Creates shape objects that has minimum amound of data for display with
	 * predefined size of cicumscribed circle radius and center to this radius.
	 */
	public PolygonView(Context context, int peaks, int pixelRadius, double sourceX, double sourceY) {
		super(context);
		this.sourceX = sourceX;
		this.sourceY = sourceY;

		if (peaks <= 2) {
			throw new IllegalArgumentException("Number of peaks should not be lower than 3");
		}
		this.peaks = peaks;
		radius = pixelRadius;

		mainPaint.setColor(Color.BLACK);
		mainPaint.setStrokeWidth(4f);
		mainPaint.setStyle(Paint.Style.FILL);
		polygonalGraphs = new ArrayList<double[]>();
		graphPaints = new ArrayList<>();
		graphPoints = new ArrayList<List<Point>>();

	}

	/*
	 * Creates shape objects that has minimum amound of data for display and
	 * predefined size of circumscribed circle radius and center to this radius.
	 */
	public PolygonView(Context context, int peaks, int pixelRadius, Point source) {
		super(context);
		sourceX = source.getX();
		sourceY = source.getY();

		if (peaks <= 2) {
			throw new IllegalArgumentException("Number of peaks should not be lower than 3");
		}
		this.peaks = peaks;
		radius = pixelRadius;

		mainPaint.setColor(Color.BLACK);
		mainPaint.setStrokeWidth(4f);
		mainPaint.setStyle(Paint.Style.FILL);
		polygonalGraphs = new ArrayList<double[]>();
		graphPaints = new ArrayList<>();
		graphPoints = new ArrayList<List<Point>>();
	}

	/*
	 * Defines a super current instance for XML creation, retrieves custom
	 * attributes from xml file.
	 */
	public PolygonView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray styledAttr = context.obtainStyledAttributes(attrs, R.styleable.PolygonView, 0, 0);

		peaks = styledAttr.getInt(R.styleable.PolygonView_peaks, 6);

		// XML input below three falls back to six peaks instead of throwing.
		if (peaks <= 2) {
			peaks = 6;
		}

		mainPaint.setColor(Color.BLACK);
		mainPaint.setStrokeWidth(4f);
		mainPaint.setStyle(Paint.Style.FILL);
		polygonalGraphs = new ArrayList<double[]>();
		graphPaints = new ArrayList<>();
		graphPoints = new ArrayList<List<Point>>();
	}

	public Paint getMainPaint() {
		return mainPaint;
	}

	public void setSource(Point source) {
		if (source == null) {
			throw new NullPointerException("Point object should be initialized before used as a source point.");
		}
		sourceX = source.getX();
		sourceY = source.getY();
	}

	public void setSource(double sourceX, double sourceY) {
		this.sourceX = sourceX;
		this.sourceY = sourceY;
	}

	public Point getSource() {
		return new Point(sourceX, sourceY);
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public int getRadius() {
		return this.radius;
	}

	public int getArbitraryMaxValue(){
		return arbitraryMaxValue;
	}
	
	public void setArbitraryMaxValue(int maxValue){
		if(maxValue <= 0)
			throw new IllegalArgumentException ("0 or negative is not acceptable value for arbitraryMaxValue.");
		this.arbitraryMaxValue = maxValue;
	}
	
	/*
	 * sets inner polygon graph that represents a series of data. Bets used for
	 * data comparsion between polygons
	 */
	public void setPolygonalGraph(double ... points) {
		graphPaints.add(null);
		polygonalGraphs.add(points);
	}
	
	/**
	 * A null maxValue throws on unboxing; a non-positive one throws before the graph is added.
	 */
	public void setPolygonalGraph(Integer maxValue, double[] points) {
		setArbitraryMaxValue(maxValue);
		graphPaints.add(null);
		polygonalGraphs.add(points);
	}

	public void setPolygonalGraph(Paint paint, double ... points) {
		graphPaints.add(paint);
		polygonalGraphs.add(points);
	}
	
	public void setPolygonalGraph(Integer maxValue, Paint paint, double ... points) {
		setArbitraryMaxValue(maxValue);
		graphPaints.add(paint);
		polygonalGraphs.add(points);
	}

	/*
	 * Creates an array of values that are used for calculation of view points.
	 */
	private double[] createAngles(int peaks) {
		double[] result = new double[peaks];

		double offset = 2d / result.length;
		for (int i = 0; i < result.length; i++) {
			result[i] = offset * i;
		}

		return result;
	}

	/*
	 * Transforms angle multipliers (in units of PI) to points on the
	 * circumscribed circle.
	 */
	private List<Point> anglesToPoints(double[] values) {
		List<Point> result = new ArrayList<Point>();
		for (double mult : values) {
			// Angle 0 lies to the right of the source; since screen y grows downward, rising
			// angles run clockwise.
			result.add(pointOnCircle(mult * Math.PI));
		}
		return result;
	}

	/*
	 * Creates points of shape that also represent points of segments that are
	 * used for comparsion with other series.
	 */
	private List<Point> createGraphPoints(double[] angles, double[] parts) {
		List<Point> result = new ArrayList<>();

		// Values beyond peaks are ignored; missing ones become 0, placing that vertex on the
		// source.
		for (int i = 0; i < peaks; i++) {
			if (i >= parts.length)
				result.add(pointAtRadius(angles[i] * Math.PI, 0));
			else
				result.add(pointAtRadius(angles[i] * Math.PI, parts[i]));
		}

		return result;
	}

	/*
	 * Returns the point on the circumscribed circle at the given angle.
	 */
	private Point pointOnCircle(double angle) {
		double pointX = sourceX + radius * Math.cos(angle);
		double pointY = sourceY + radius * Math.sin(angle);
		return new Point(pointX, pointY);
	}

	/*
	 * Returns the point at the given (floored) distance from the source along
	 * the given angle. The distance must lie between 0 and the radius.
	 */
	private Point pointAtRadius(double angle, double onRadius) {
		// The distance is floored before the check, so 99.9 with radius 99 passes and is drawn at
		// 99.
		int mRadius = (int) Math.floor(onRadius);
		// Scaled values outside 0 to radius abort point creation for the whole measure pass.
		if (mRadius > radius || mRadius < 0) {
			throw new IllegalArgumentException(
					"Provided radius point value should not be a negative or higher than original radius."
							+ " On Radius: " + onRadius + ", mRadius: " + radius + ", radius(math.floor): "
							+ mRadius);
		}
		double pointX = sourceX + mRadius * Math.cos(angle);
		double pointY = sourceY + mRadius * Math.sin(angle);
		return new Point(pointX, pointY);
	}

	/*
	 * Method to measure shape beside height or width of incoming View.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int height = getMeasuredHeight();
		int width = getMeasuredWidth();
		setMeasuredDimension(width, height);
		/*
		 * Defines start point on center of view for shape rendering.
		 */
		setSource(width / 2., height / 2.);
		/*
		 * Defines radius of circle to use as a base space for shape to get
		 * ranks and to define peaks positions.
		 */
		if (height > width)
			setRadius((int) (width * .95) / 2);
		else
			setRadius((int) (height * .95) / 2);

		// Points are only rebuilt for a positive radius; otherwise earlier points are kept.
		if (radius > 0) {
			if(basePoints != null) basePoints.clear();
			basePoints = anglesToPoints(createAngles(peaks));
			// Rebuilt from scratch so repeated measure passes do not duplicate graphs.
			if (graphPoints != null) graphPoints.clear();
			for (double[] arr : polygonalGraphs) {
				double[] application = PolygonMath.prepareValues(arr);
				// Without an arbitrary maximum the radius itself serves as the scale maximum.
				double maxVal = arbitraryMaxValue == 0? radius: arbitraryMaxValue;
				application = PolygonMath.scaleToRadius(application, maxVal, getRadius());
				graphPoints.add(createGraphPoints(createAngles(peaks), application));
			}
		}
		if (sourceBitmap != null && width > 0 && height > 0) {
			// Resized to the measured size so drawBitmap at 0, 0 covers the view.
			backgroundBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, true);
		}
	}

	/*
	 * Setter for background Image.
	 */
	public void setBackgroundBitmap(Bitmap bitmap) {
		backgroundBitmap = bitmap;
		sourceBitmap = bitmap;
	}

	/*
	 * Method that draws shape according to input data. Also involves an
	 * animation paramter.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		// A background bitmap replaces the drawn outline and spokes.
		if (backgroundBitmap != null) {
			canvas.drawBitmap(backgroundBitmap, 0, 0, null);
		} else {
			drawPolygon(canvas, basePoints, mainPaint);
			drawSpokes(canvas, basePoints, mainPaint);
		}
		// Graphs are drawn only after setIncrement has enabled animation.
		if(animating)
			for(List<Point> arr: graphPoints){
				// Paints are matched to graphs by list position; a null entry falls back to
				// mainPaint.
				if(graphPaints.get(graphPoints.indexOf(arr)) != null )
					drawAnimatedPolygon(canvas, arr, graphPaints.get(graphPoints.indexOf(arr)));
				else
					drawAnimatedPolygon(canvas, arr, mainPaint);
			}

		// Advances by incrementSpeed until within one step of 1. From 0.9 at 0.05: 0.95, then 1.0,
		// which no longer passes 0.95001 and stops.
		if(animationProgress <= 1.00001 - incrementSpeed 
				&& animationProgress != 1.0f){
			animationProgress += incrementSpeed;
			invalidate();
		}
	}

	/*
	 * Sets animation progress parameter and defines if any animation will
	 * happen and the speed of animationx according to animationProgress
	 * parameter
	 */
	public void setIncrement(float progress, float speed) {
		// Progress above 1 is clamped to 1.
		if (progress > 1)
			progress = 1;
		// Non-positive progress or any speed other than the four constants is ignored silently;
		// floats are compared exactly.
		if (progress <= 0
				|| !(speed == INCREMENT_SPEED_DEFAULT || speed == INCREMENT_SPEED_FAST
						|| speed == INCREMENT_SPEED_SLOW || speed == INCREMENT_SPEED_INSTANT)) {
			return;
		}
		this.animationProgress = speed == INCREMENT_SPEED_INSTANT ? 1 : progress;
		this.incrementSpeed = speed;
		animating = true;
		invalidate();
	}
	
	public void setIncrement(float progress) {
		setIncrement(progress, INCREMENT_SPEED_DEFAULT);
	}

	private void drawAnimatedPolygon(Canvas canvas, List<Point> points, Paint paint) {
		if (points == null) {
			return;
		}
		for (int i = 0; i < points.size(); i++) {
			// Each coordinate blends from the radius value toward the target: x 200, radius 100,
			// progress 0.5 gives 150.
			float startX = points.get(PolygonMath.wrapIndex(i, points.size())).getXFloat() * animationProgress
					+ (1 - animationProgress) * getRadius();
			float startY = points.get(PolygonMath.wrapIndex(i, points.size())).getYFloat() * animationProgress
					+ (1 - animationProgress) * getRadius();
			// On the last pass i + 1 equals points.size(), so it is passed through wrapIndex like
			// i.
			float stopX = points.get(PolygonMath.wrapIndex(i + 1, points.size())).getXFloat() * animationProgress
					+ (1 - animationProgress) * getRadius();
			float stopY = points.get(PolygonMath.wrapIndex(i + 1, points.size())).getYFloat() * animationProgress
					+ (1 - animationProgress) * getRadius();
			canvas.drawLine(startX, startY, stopX, stopY, paint);
		}
	}

	private void drawPolygon(Canvas canvas, List<Point> points, Paint paint) {
		if (points == null) {
			return;
		}
		for (int i = 0; i < points.size(); i++) {
			float startX = points.get(PolygonMath.wrapIndex(i, points.size())).getXFloat();
			float startY = points.get(PolygonMath.wrapIndex(i, points.size())).getYFloat();
			// On the last pass i + 1 equals points.size(), so it is passed through wrapIndex like
			// i.
			float stopX = points.get(PolygonMath.wrapIndex(i + 1, points.size())).getXFloat();
			float stopY = points.get(PolygonMath.wrapIndex(i + 1, points.size())).getYFloat();
			canvas.drawLine(startX, startY, stopX, stopY, paint);
		}
	}

	private void drawSpokes(Canvas canvas, List<Point> points, Paint paint) {
		if (points == null) {
			return;
		}
		for (int i = 0; i < points.size(); i++) {
			float startX = points.get(PolygonMath.wrapIndex(i, points.size())).getXFloat();
			float startY = points.get(PolygonMath.wrapIndex(i, points.size())).getYFloat();
			// Every spoke ends at the source point.
			float stopX = (float) sourceX;
			float stopY = (float) sourceY;
			canvas.drawLine(startX, startY, stopX, stopY, paint);
		}
	}

}

/*
 * A view that picks a random string of digits once, at construction, and draws it over random
 * noise. The constructor reads the digit count, text size, noise amounts and background from XML
 * attributes, with defaults. onMeasure sizes the view from the count and text size, and onDraw
 * spaces the digits over equal slots. The noise lines and points change position and colour on
 * every redraw, while the digits stay fixed for the view's life.
 */
package gov.elviria.m3.emv.app.phone.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Draws a verification code: CodeCount random digits in CodeTextSize, over LineNumber noise lines
 * and PointNumber noise points, on the BackGround colour.
 */
public class ValidationCode extends View {
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int codeCount;
    private final float codeTextSize;
    private final int lineNumber;
    private final int pointNumber;
    private final int backGround;
    private final String code;

    public ValidationCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ValidationCode);
        codeCount = a.getInteger(R.styleable.ValidationCode_CodeCount, 4);
        // The default is 20sp in pixels: with a scaledDensity of 2 that is 40px.
        codeTextSize = a.getDimension(R.styleable.ValidationCode_CodeTextSize, 20 * getResources().getDisplayMetrics().scaledDensity);
        lineNumber = a.getInteger(R.styleable.ValidationCode_LineNumber, 2);
        pointNumber = a.getInteger(R.styleable.ValidationCode_PointNumber, 50);
        backGround = a.getColor(R.styleable.ValidationCode_BackGround, Color.LTGRAY);
        a.recycle();
        StringBuilder sb = new StringBuilder();
        // Each digit is 0–9; a count of 0 or less gives an empty code.
        for (int i = 0; i < codeCount; i++) sb.append(random.nextInt(10));
        code = sb.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // There is one text-size slot per digit plus one spare, and the height is two text sizes:
        // 4 digits at 40px ask for 200 by 80, which resolveSize then fits to the parent's limits.
        int w = (int) (codeTextSize * (codeCount + 1));
        int h = (int) (codeTextSize * 2);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawColor(backGround);
        paint.setTextSize(codeTextSize);
        paint.setColor(Color.BLACK);
        float step = w / (float) (codeCount + 1);
        for (int i = 0; i < code.length(); i++) {
            // Digit i starts at step*(i+0.5): at 200px wide with 4 digits, step is 40, so x = 20,
            // 60, 100, 140. The baseline (h + size)/2 puts the text about half a text height below
            // the middle.
            canvas.drawText(String.valueOf(code.charAt(i)), step * (i + 0.5f), (h + codeTextSize) / 2f, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < lineNumber; i++) {
            // Line channels stay below 200, so lines are never near white; nextInt(w + 1) lets
            // their ends fall on the right and bottom edges.
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(w + 1), random.nextInt(h + 1), random.nextInt(w + 1), random.nextInt(h + 1), paint);
        }
        for (int i = 0; i < pointNumber; i++) {
            paint.setColor(Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
            canvas.drawPoint(random.nextInt(w + 1), random.nextInt(h + 1), paint);
        }
    }
}

/*
 * Shows the welcome layout and wires its start button, sending raw touch events to a
 * ButtonTouchListener and clicks to a WelcomeNextClickListener that receives this activity.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import app.listeners.WelcomeNextClickListener;

import base.ActivityBase;
import base.ButtonTouchListener;

import scan.to.pdf.scanner.app.free.document.converter.R;

public class WelcomeActivity extends ActivityBase {
    public static final int DEFAULT_VALUE = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        AppCompatButton btnStart = findViewById(R.id.btnStart);
        // Android calls the touch listener before the view's own touch handling, which is where
        // the click is raised.
        btnStart.setOnTouchListener(new ButtonTouchListener());
        btnStart.setOnClickListener(new WelcomeNextClickListener(this));
    }
}

package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.listeners.SplashNavigator;

import base.ActivityBase;

import scan.to.pdf.scanner.app.free.document.converter.R;

public class SplashActivity extends ActivityBase {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // SplashNavigator runs on the main thread 1500 ms after each onStart, so coming back to
        // this screen schedules it again.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 1500);
    }
}

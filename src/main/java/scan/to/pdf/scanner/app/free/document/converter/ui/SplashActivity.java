package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.listeners.SplashNavigator;

import base.ActivityBase;

import scan.to.pdf.scanner.app.free.document.converter.R;

public class SplashActivity extends ActivityBase {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // SplashNavigator runs on the main thread 1500 ms after each onStart. Leaving the screen
        // first cancels it, and coming back schedules it again.
        handler.postDelayed(new SplashNavigator(this), 1500);
    }

    @Override
    public final void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
    }
}

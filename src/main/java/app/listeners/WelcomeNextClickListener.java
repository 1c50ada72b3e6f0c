/*
 * Handles the welcome screen's next button by recording that the welcome screen was passed,
 * opening IntroActivity and finishing the welcome screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import storage.AppPreferences;

import scan.to.pdf.scanner.app.free.document.converter.ui.IntroActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.WelcomeActivity;

/**
 * Click listener to trigger next action from welcome screen
 */
public final class WelcomeNextClickListener implements View.OnClickListener {

  public final WelcomeActivity activity;

  public WelcomeNextClickListener(WelcomeActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    //continue to intro activity
    AppPreferences.getInstance(this.activity.context).setFlag("welcome.screen.passed");
    // The flag is stored first, so SplashNavigator sends later launches at least as far as
    // IntroActivity rather than back here.
    this.activity.startActivity(new Intent(this.activity.context, IntroActivity.class));
    this.activity.finish();
  }
}

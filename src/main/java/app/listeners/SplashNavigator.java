/*
 * Picks the screen that follows the splash from three stored onboarding flags, then finishes the
 * splash activity. Checks run from most complete to least. All three flags lead to MainActivity,
 * the welcome and intro flags lead to PaywallActivity, and the welcome flag alone leads to
 * IntroActivity. Anything else, including set intro flags with no welcome flag, leads to
 * WelcomeActivity.
 */
package app.listeners;

import android.content.Intent;

import storage.AppPreferences;

import scan.to.pdf.scanner.app.free.document.converter.ui.IntroActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.MainActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.PaywallActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.SplashActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.WelcomeActivity;

public final class SplashNavigator implements Runnable{
  /**
   * Supplies the context for preferences and intents, and is the activity finished afterwards.
   */
  public final SplashActivity activity;
  public SplashNavigator(SplashActivity activity){
    this.activity = activity;
  }

  @Override
  public void run() {
    //Start home activity
    if(AppPreferences.getInstance(this.activity.context).getFlag("intro.premium.screen.passed") &&
        AppPreferences.getInstance(this.activity.context).getFlag("welcome.screen.passed") &&
        AppPreferences.getInstance(this.activity.context).getFlag("intro.passed")) {
      this.activity.startActivity(new Intent(this.activity.context, MainActivity.class));
      // Finishing after the start removes the splash from the back stack.
      this.activity.finish();
    }
    else if(AppPreferences.getInstance(this.activity.context).getFlag("welcome.screen.passed") &&
        AppPreferences.getInstance(this.activity.context).getFlag("intro.passed")) {
      // Only the premium-intro flag is missing here, so the paywall is shown.
      this.activity.startActivity(new Intent(this.activity.context, PaywallActivity.class));
      this.activity.finish();
    }
    else if(AppPreferences.getInstance(this.activity.context).getFlag("welcome.screen.passed")) {
      this.activity.startActivity(new Intent(this.activity.context, IntroActivity.class));
      this.activity.finish();
    }
    else{
      this.activity.startActivity(new Intent(this.activity.context, WelcomeActivity.class));
      this.activity.finish();
    }
  }
}

/*
 * Shows the settings layout and has no behavior of its own beyond what ActivityBase supplies.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.os.Bundle;

import base.ActivityBase;

import scan.to.pdf.scanner.app.free.document.converter.R;

public class SettingsActivity extends ActivityBase {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}

/*
 * Routes one click to one of three screen actions picked by the integer code given at
 * construction: 0 goes back on a DistortActivity, 1 replaces it with CameraActivity, and any other
 * code hides the add-signature panel of a PdfSignaturesActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import base.ActivityBase;

import scan.to.pdf.scanner.app.free.document.converter.R;
import scan.to.pdf.scanner.app.free.document.converter.ui.CameraActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.DistortActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.PdfSignaturesActivity;

public final class ActivityActionClickListener implements View.OnClickListener {
    /**
     * Each branch casts target without a check, so its runtime type must match this code or the
     * click throws ClassCastException.
     */
    public final int action;

    public final ActivityBase target;

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                ((DistortActivity)this.target).onBackPressed();
                break;
            case 1:
                DistortActivity distortActivity = (DistortActivity)this.target;
                Intent intent = new Intent(distortActivity.context, CameraActivity.class);
                distortActivity.startActivity(intent);
                // Finishing after the start removes the distort screen, so going back from the
                // camera does not return to it.
                distortActivity.finish();
                break;
            default:
                ((PdfSignaturesActivity)this.target).findViewById(R.id.rlAddSignature).setVisibility(View.GONE);
                break;
        }

    }

    public ActivityActionClickListener(ActivityBase target, int action) {
        this.action = action;
        this.target = target;
    }
}

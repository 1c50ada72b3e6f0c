/*
 * Handles the HD choice in the camera screen's size menu. If Application.initialized is false it
 * only opens PaywallActivity and changes nothing. Otherwise it shows "HD" in the label, marks the
 * first of four option views with buttonSecondary, resets the other three to textPrimary and calls
 * toggleSizesView. The Large, Standard and Small listeners mark the second, third and fourth
 * views, so all four must receive the same option views in the same order.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import scan.to.pdf.scanner.app.free.document.converter.Application;
import scan.to.pdf.scanner.app.free.document.converter.R;
import scan.to.pdf.scanner.app.free.document.converter.ui.CameraActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.PaywallActivity;

import resources.ResourceColors;

public final class HdOptionClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final TextView label;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;

    @Override
    public final void onClick(View view) {
        // On this path the label and colours are left as they were, so the previous size stays
        // selected.
        if (!Application.initialized) {
            Intent intent = new Intent(this.activity.context, PaywallActivity.class);
            this.activity.startActivity(intent);
        } else {
            this.label.setText("HD");
            this.firstOption.setTextColor(ResourceColors.getColor(this.activity.getResources(), R.color.buttonSecondary));
            this.secondOption.setTextColor(ResourceColors.getColor(this.activity.getResources(), R.color.textPrimary));
            this.thirdOption.setTextColor(ResourceColors.getColor(this.activity.getResources(), R.color.textPrimary));
            this.fourthOption.setTextColor(ResourceColors.getColor(this.activity.getResources(), R.color.textPrimary));
            this.activity.toggleSizesView(null);
        }

    }

    public HdOptionClickListener(CameraActivity activity, TextView label, TextView firstOption, TextView secondOption, TextView thirdOption, TextView fourthOption) {
        super();
        this.activity = activity;
        this.label = label;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
    }
}

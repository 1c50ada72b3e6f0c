/*
 * Handles the Small choice in the camera screen's size menu. It shows "Small" in the label, marks
 * the fourth of four option views with buttonSecondary, resets the other three to textPrimary and
 * calls toggleSizesView. It makes no paywall check. The same four views must be shared, in the
 * same order, with the HD, Large and Standard listeners, or the highlight lands on the wrong
 * option.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import scan.to.pdf.scanner.app.free.document.converter.R;
import scan.to.pdf.scanner.app.free.document.converter.ui.CameraActivity;

import resources.ResourceColors;

public final class SmallOptionClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final TextView label;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;

    @Override
    public final void onClick(View view) {
        this.label.setText("Small");
        this.firstOption.setTextColor(ResourceColors.getColor(this.activity.getResources(), R.color.textPrimary));
        this.secondOption.setTextColor(ResourceColors.getColor(this.activity.getResources(), R.color.textPrimary));
        this.thirdOption.setTextColor(ResourceColors.getColor(this.activity.getResources(), R.color.textPrimary));
        this.fourthOption.setTextColor(ResourceColors.getColor(this.activity.getResources(), R.color.buttonSecondary));
        this.activity.toggleSizesView(null);
    }

    public SmallOptionClickListener(CameraActivity activity, TextView label, TextView firstOption, TextView secondOption, TextView thirdOption, TextView fourthOption) {
        super();
        this.activity = activity;
        this.label = label;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
    }
}

/*
 * One listener class serves two screens. The integer code decides which activity type the untyped
 * target is cast to before its back handling runs.
 */
package handlers;

import android.view.View;

import scan.to.pdf.scanner.app.free.document.converter.ui.PdfSignaturesActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.PdfSummaryActivity;

/**
 * Back buttons: 2 for the signatures screen, 3 for the summary screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;

    public BackClickListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any other code does nothing. A target of the wrong type for its code fails with
        // ClassCastException on click.
        switch (code) {
            case 2:
                ((PdfSignaturesActivity) target).onBackPressed();
                break;
            case 3:
                ((PdfSummaryActivity) target).onBackPressed();
                break;
        }
    }
}

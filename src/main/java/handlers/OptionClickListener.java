package handlers;

import android.view.View;

import com.divyanshu.draw.widget.DrawView;

import scan.to.pdf.scanner.app.free.document.converter.ui.PdfSummaryActivity;

/**
 * 4 clears the signature canvas; 5 (file compression) opens the PDF settings, whose quality
 * choices set the compression.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;

    public OptionClickListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 4:
                ((DrawView) target).clearCanvas();
                break;
            case 5:
                ((PdfSummaryActivity) target).openPdfSettings(view);
                break;
        }
    }
}

/*
 * Summary screen for a scan: it shows the page image passed as a byte array extra, titles the
 * document with today's date and links onward. The signature button opens PdfSignaturesActivity
 * and forwards this activity's filename extra, while openPdfSettings opens PdfSettingsActivity
 * with no extras.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import handlers.BackClickListener;
import handlers.OptionClickListener;

import base.ActivityBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import scan.to.pdf.scanner.app.free.document.converter.Application;
import scan.to.pdf.scanner.app.free.document.converter.R;

public class PdfSummaryActivity extends ActivityBase {
    /**
     * Used as the start offset when decoding the byte array.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_summary);
        findViewById(R.id.btnBack).setOnClickListener(new BackClickListener(3, this));
        TextView tvSignature = findViewById(R.id.btnSignature);
        TextView tvFileSize = findViewById(R.id.btnFileCompression);
        TextView tvPdfSettings = findViewById(R.id.btnPdfSettings);
        TextView tvTitle = findViewById(R.id.tvTitle);
        ImageButton ibContinue = findViewById(R.id.btnContinue);
        ImageView ivPremiumSignature = findViewById(R.id.ivSignaturePremium);
        // When Application.initialized is true, the ivSignaturePremium icon is hidden with GONE,
        // so it takes no layout space either.
        if (Application.initialized) {
            ivPremiumSignature.setVisibility(View.GONE);
        }
        tvSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentSignature = new Intent(context, PdfSignaturesActivity.class);
                intentSignature.putExtra("filename", getIntent().getStringExtra("filename"));
                startActivity(intentSignature);
            }
        });
        // The date uses the device locale and the MM-dd-yyyy pattern (two-digit month and day,
        // four-digit year) and is appended after the fixed text Scan To PDF.
        String date = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        tvTitle.setText(String.format("Scan To PDF %s", date));
        tvFileSize.setOnClickListener(new OptionClickListener(5, this));
        ImageView ivDisplay = findViewById(R.id.ivDisplay);
        if (getIntent().hasExtra("byteArray")) {
            // Offset 0 and the array's full length decode the whole byte array; if the array holds
            // no decodable image, decodeByteArray returns null and the view shows nothing.
            Bitmap bitmap = BitmapFactory.decodeByteArray(getIntent().getByteArrayExtra("byteArray"), DEFAULT_VALUE, getIntent().getByteArrayExtra("byteArray").length);
            ivDisplay.setImageBitmap(bitmap);
        }
    }

    public void openPdfSettings(View view) {
        Intent intentPdfSettings = new Intent(context, PdfSettingsActivity.class);
        startActivity(intentPdfSettings);
    }
}

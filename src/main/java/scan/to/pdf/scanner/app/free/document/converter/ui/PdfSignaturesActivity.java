/*
 * Shows a scanned page with a drawing pad and a horizontal strip of saved signatures that can be
 * placed on the page. onCreate loads the page image from the file named in the intent and wires
 * the clear, cancel and save controls to the DrawView, then calls loadSignatures. loadSignatures
 * fills the signatures list from the names listed in preferences and hands it to a
 * SignatureAdapter. That adapter calls back into selectSignature, with this activity as its
 * listener.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gesture.DragScaleImageView;

import app.listeners.ActivityActionClickListener;
import app.listeners.SaveSignatureClickListener;
import app.listeners.TouchListenerWrapper;

import com.divyanshu.draw.widget.DrawView;

import handlers.BackClickListener;
import handlers.OptionClickListener;

import adapters.SignatureAdapter;

import base.ActivityBase;

import model.SignatureItem;

import logging.Logger;

import storage.AppPreferences;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import scan.to.pdf.scanner.app.free.document.converter.R;

@SuppressLint("ClickableViewAccessibility")
public class PdfSignaturesActivity extends ActivityBase implements SignatureAdapter.SignatureSelectListener {
    /**
     * Adapter position that opens the add-signature panel instead of placing a signature.
     */
    public static final int ADD_SIGNATURE_POSITION = 0;
    public ArrayList<SignatureItem> signatures = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_signatures);

        findViewById(R.id.btnBack).setOnClickListener(new BackClickListener(2, this));
        ImageView ivDisplay = findViewById(R.id.ivDisplay);
        // The file is read from app-private storage with openFileInput, and try-with-resources
        // closes the stream; on any failure the stack trace is printed and the finally block sets
        // the still-null bitmap, leaving the image empty.
        if (getIntent().hasExtra("filename")) {
            Bitmap bitmap = null;
            try (InputStream in = context.openFileInput(getIntent().getStringExtra("filename"))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ivDisplay.setImageBitmap(bitmap);
            }
        }
        DrawView drawView = findViewById(R.id.drawView);
        findViewById(R.id.tvClear).setOnClickListener(new OptionClickListener(4, drawView));
        findViewById(R.id.btnSignatureCancel).setOnClickListener(new ActivityActionClickListener(this, 2));
        findViewById(R.id.btnSignatureSave).setOnClickListener(new SaveSignatureClickListener(this, drawView, 1));

        loadSignatures();
    }

    public final void loadSignatures() {
        // Cleared first so that calling this again rebuilds the list instead of appending to it.
        signatures.clear();
        AppPreferences.getInstance(context);
        // The preference holds signature names separated by commas; getInstance is called first
        // with its return value ignored, and the static preferences field is read afterwards.
        String preference = AppPreferences.preferences.getString("data.signatures", "");
        String[] split = preference.split(",");
        String path = context.getFilesDir().getAbsolutePath();
        File directory = new File(path);
        File[] files = directory.listFiles();
        // listFiles returns null when the directory cannot be listed, so the empty array makes the
        // loop below add nothing.
        if (files == null) {
            files = new File[0];
        }
        for (File file : files) {
            for (int index = 0; index < split.length; index++) {
                String fileName = split[index];
                // A file is kept when its absolute path contains one of the names and ends in
                // .png; for names sig1,sig2, a file at files/sig1.png is added through sig1.
                if (file.getAbsolutePath().contains(fileName) && file.getAbsolutePath().endsWith(".png")) {
                    Logger.log("FileName:%s", file.getAbsolutePath());
                    SignatureItem signatureItem = new SignatureItem();
                    signatureItem.path = file.getAbsolutePath();
                    signatures.add(signatureItem);
                }
            }
        }
        RecyclerView rvSignatures = findViewById(R.id.rvSignatures);
        // A new horizontal layout manager and adapter are set on each call, so the strip shows the
        // list just built.
        rvSignatures.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvSignatures.setAdapter(new SignatureAdapter(context, signatures, this));
    }

    @Override
    public final void selectSignature(int position, SignatureItem item) {
        if (position == ADD_SIGNATURE_POSITION) {
            RelativeLayout rlAddSignature = findViewById(R.id.rlAddSignature);
            rlAddSignature.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout playground = findViewById(R.id.playground);
            DragScaleImageView signatureView = new DragScaleImageView(getApplicationContext());
            signatureView.setImageBitmap(BitmapFactory.decodeFile(item.path));
            // The placed signature is a 250 by 250 pixel DragScaleImageView added to the
            // playground layout, and touch events on it go to a TouchListenerWrapper built around
            // that same view.
            RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(250, 250);
            imageLayoutParams.addRule(RelativeLayout.BELOW);
            signatureView.setLayoutParams(imageLayoutParams);
            playground.addView(signatureView);
            signatureView.setOnTouchListener(new TouchListenerWrapper(signatureView));
        }
    }
}

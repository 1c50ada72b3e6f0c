/*
 * Serves two click actions chosen by an integer code. Code 0, for a DistortActivity with an
 * ExtTrapezImageView, starts a background ProcessTask over the view's original-image cache with an
 * ImageLoadCallback that wraps a DistortCallback. Any other code, for a PdfSignaturesActivity with
 * a DrawView, turns the drawing into a PNG with white made transparent and writes it to a private
 * file. It then appends the file name to the "data.signatures" preference, hides the add panel and
 * reloads the signature list. Any exception on that path goes to the crash reporter instead of the
 * caller.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.divyanshu.draw.widget.DrawView;
import com.wwdablu.soumya.extimageview.trapez.ExtTrapezImageView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import scan.to.pdf.scanner.app.free.document.converter.R;
import scan.to.pdf.scanner.app.free.document.converter.ui.DistortActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.PdfSignaturesActivity;

import app.image.OriginalImageCache;
import core.ComponentHolder;
import crashcore.CrashController;
import crashcore.CrashReport;
import crashcore.CrashReportTask;
import crashreporting.CrashlyticsComponent;
import imageload.ImageLoadCallback;
import base.ActivityBase;
import storage.AppPreferences;
import tasks.ProcessTask;

public final class SaveSignatureClickListener implements View.OnClickListener {
    public final int action;

    public final ActivityBase target;

    /**
     * Must be an ExtTrapezImageView for code 0 and a DrawView otherwise, to match the casts in
     * onClick.
     */
    public final View view;

    @Override
    public final void onClick(View clicked) {
        switch(this.action) {
            case 0:
                DistortActivity distortActivity = (DistortActivity)this.target;
                ExtTrapezImageView imageView = (ExtTrapezImageView)this.view;
                DistortCallback distortCallback = new DistortCallback(distortActivity, imageView);
                ImageLoadCallback loadCallback = new ImageLoadCallback(imageView, distortCallback);
                OriginalImageCache imageCache = imageView.originalCache;
                // Clicks arrive on the UI thread, so the processing is moved onto a new thread.
                new Thread(new ProcessTask(1, imageCache, loadCallback)).start();
                break;
            default:
                PdfSignaturesActivity signaturesActivity = (PdfSignaturesActivity)this.target;
                DrawView drawView = (DrawView)this.view;

                try {
                    Bitmap drawing = drawView.getBitmap();
                    Bitmap signature = null;
                    if (drawing != null) {
                        int width = drawing.getWidth();
                        int height = drawing.getHeight();
                        // One int per pixel, so an 800x400 drawing needs 320000 entries.
                        int pixelCount = width * height;
                        int[] pixels = new int[pixelCount];
                        drawing.getPixels(pixels, 0, width, 0, 0, width, height);

                        // white pixels become transparent
                        for(int i = 0; i < pixelCount; ++i) {
                            // Only exact opaque white (0xFFFFFFFF) matches; near-white
                            // anti-aliased edge pixels keep their colour.
                            if (pixels[i] == Color.WHITE) {
                                pixels[i] = Color.TRANSPARENT;
                            }
                        }

                        // ARGB_8888 keeps the alpha channel, so the cleared pixels stay
                        // transparent in the PNG.
                        signature = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

                    }

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 50 does not change the output.
                    signature.compress(Bitmap.CompressFormat.PNG, 50, stream);
                    byte[] bytes = stream.toByteArray();
                    // Recycled only after the bytes are copied out; the bitmap cannot be drawn
                    // afterwards.
                    signature.recycle();
                    // The current time in milliseconds names the file, e.g. "1700000000000.png".
                    String fileName = String.format("%s.png", System.currentTimeMillis());
                    // MODE_PRIVATE puts the file in the app's internal files directory, and
                    // try-with-resources closes it even if the write fails.
                    try (OutputStream out = signaturesActivity.context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                        out.write(bytes);
                    }


                    AppPreferences.getInstance(signaturesActivity.context);
                    String saved = AppPreferences.preferences.getString("data.signatures", "");
                    AppPreferences.getInstance(signaturesActivity.context);
                    // Names form a comma-terminated list: "" becomes "1700000000000.png,", and a
                    // later save appends "1700000500000.png,".
                    String updated = String.format("%s%s,", saved, fileName);
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    AppPreferences.preferences.edit().putString("data.signatures", updated).apply();

                    signaturesActivity.findViewById(R.id.rlAddSignature).setVisibility(View.GONE);
                    signaturesActivity.loadSignatures();
                } catch (Exception e) {
                    CrashlyticsComponent crashlytics = ComponentHolder.getInstance().get(CrashlyticsComponent.class);
                    if (crashlytics == null) {
                        // Without the crash component, this throws out of onClick instead of
                        // reporting the error.
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    CrashController controller = crashlytics.core.controller;
                    // The report records the exception, the current time and the thread that
                    // handled the click.
                    CrashReport report = new CrashReport(controller, System.currentTimeMillis(), e, Thread.currentThread());
                    controller.taskQueue.submit(new CrashReportTask(report));
                }
                break;
        }

    }

    public SaveSignatureClickListener(ActivityBase target, View view, int action) {
        this.action = action;
        this.target = target;
        this.view = view;
    }
}

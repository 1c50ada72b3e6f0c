/*
 * Shows a picture that arrives as JPEG bytes under the "byteArray" extra in an ExtTrapezImageView.
 * It also wires back, retake, rotate and continue buttons to shared listener classes, most of
 * which receive the image view.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import base.ActivityBase;

import com.wwdablu.soumya.extimageview.trapez.ExtTrapezImageView;

import handlers.BackOrRotateLeftClickListener;
import handlers.RotateRightClickListener;

import app.listeners.ActivityActionClickListener;
import app.listeners.SaveSignatureClickListener;

import scan.to.pdf.scanner.app.free.document.converter.R;

public class DistortActivity extends ActivityBase {

    /**
     * Static, so it outlives this activity and still holds the last decoded picture when a later
     * start carries no extra.
     */
    public static Bitmap capturedBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distort);

        (findViewById(R.id.btnBack)).setOnClickListener(new ActivityActionClickListener(this, 0));

        TextView retake = findViewById(R.id.btnRetake);
        TextView rotateLeft = findViewById(R.id.btnRotateLeft);
        TextView rotateRight = findViewById(R.id.btnRotateRight);
        AppCompatButton continueButton = findViewById(R.id.btnContinue);

        ExtTrapezImageView imageView = findViewById(R.id.iv_display_free);
        if (getIntent().hasExtra("byteArray")) {
            capturedBitmap = BitmapFactory.decodeByteArray(getIntent().getByteArrayExtra("byteArray"), 0, getIntent().getByteArrayExtra("byteArray").length);
            // The view gets a separate, mutable ARGB_8888 copy, so capturedBitmap stays as
            // decoded.
            Bitmap captured = capturedBitmap.copy(Bitmap.Config.ARGB_8888, true);

            imageView.setImageBitmap(captured);
        }

        // The back and retake handlers differ only in the int passed to
        // ActivityActionClickListener.
        continueButton.setOnClickListener(new SaveSignatureClickListener(this, imageView, 0));
        rotateRight.setOnClickListener(new RotateRightClickListener(1, imageView));
        rotateLeft.setOnClickListener(new BackOrRotateLeftClickListener(3, imageView));
        retake.setOnClickListener(new ActivityActionClickListener(this, 1));
    }
}
